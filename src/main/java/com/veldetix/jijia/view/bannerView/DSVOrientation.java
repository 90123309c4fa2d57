package com.veldetix.jijia.view.bannerView;

/**
 * Scroll direction of a DiscreteScrollView.
 */
public enum DSVOrientation {
    HORIZONTAL,
    VERTICAL
}
