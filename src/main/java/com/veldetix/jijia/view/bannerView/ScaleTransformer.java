package com.veldetix.jijia.view.bannerView;

import android.view.View;

/**
 * Shrinks the items of a DiscreteScrollView the farther they are from the current one: full size
 * in the middle, minScale one item away.
 */
public class ScaleTransformer {

    private final float minScale;

    private ScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    /**
     * @param position the item's distance from the current position in items: 0 current, -1 the
     *                 one before, 1 the one after
     */
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (1f - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private float minScale = 0.8f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale);
        }
    }
}
