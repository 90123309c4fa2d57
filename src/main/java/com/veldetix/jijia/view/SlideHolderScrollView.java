/*
 * Reports each vertical scroll change of this NestedScrollView to one optional listener, after the
 * base class has updated its own scroll state. Setting a listener replaces any earlier one, and
 * null turns the reports off.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A vertical scroll view that reports its scroll position, so detail screens can fade their
 * title bar in and jump to sections.
 */
public class SlideHolderScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener;

    public SlideHolderScrollView(Context context) {
        super(context);
    }

    public SlideHolderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideHolderScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // y and oldy are the new and previous vertical offsets in pixels, so a listener can
            // work out both direction and distance.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * Declared inside this class, so the view passed to the listener is typed as
     * SlideHolderScrollView.
     */
    public interface ScrollViewListener {
        void onScrollChanged(SlideHolderScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
