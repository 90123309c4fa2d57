/*
 * Turns scrolling of a RecyclerView driven by a SnapHelper into page events for subclasses. Each
 * onScrolled finds the snap view, fires onPageSelected when its position changes, and fires
 * onPageScrolled with a page index, an absolute page fraction and an absolute pixel distance. When
 * scrolling goes idle, onScrollStateChanged reads the currentPosition stored by onScrolled and
 * sends a final zero-offset call. The helper must be the RecyclerView's fling listener before
 * scrolling starts.
 */
package com.veldetix.jijia.interfacejijia;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

public abstract class SnapPageScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Taken from the RecyclerView's fling listener on the first onScrolled, then kept.
     */
    protected SnapHelper snapHelper;
    /**
     * Adapter position of the last snap view; -1 until onScrolled has found one.
     */
    public int currentPosition = -1;

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (currentPosition == -1) return;

        switch(newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                onPageScrolled(currentPosition, 0.f, 0); // onPageScrolled的end调用(滑动完毕回调)
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (snapHelper == null) {
            RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
            // snapHelper通过recyclerView设置，需要确保recyclerView.setOnFlingListener(snapHelper)
            if (onFlingListener instanceof SnapHelper) {
                snapHelper = (SnapHelper) onFlingListener;
            }
        }

        View snapView = null;
        int position = -1;
        // With no layout manager or no snap view, such as in an empty list, position stays -1 and
        // nothing is reported.
        if (layoutManager != null && (snapView = snapHelper.findSnapView(layoutManager)) != null) {
            position = layoutManager.getPosition(snapView);
        }

        // 无效
        if (position == -1) return;

        int nextPosition = position;
        if (currentPosition != nextPosition) {
            currentPosition = nextPosition;
            onPageSelected(position);
        }

        int distance = 0;
        float framePercent = 0f;
        // The distance to the snapped spot divided by the view's width or height gives a fraction,
        // e.g. -250 px on a 1000 px page gives -0.25.
        int[]distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distances != null) {
            if (layoutManager.canScrollHorizontally()) {
                distance = distances[0];
                framePercent = distances[0] / (float) snapView.getWidth();
            } else {
                distance = distances[1];
                framePercent = distances[1] / (float) snapView.getHeight();
            }
        }

        float absFrame = 0;
        int absDistance = 0;
        int pageNum = position;
        // A value of zero or less is reported against the snap view; a positive one is reported
        // against the item before it, so a previous item 700 px away on a 1000 px page yields
        // position-1, 0.7, 700.
        if (framePercent <= 0) {
            absFrame = Math.abs(framePercent);
            absDistance = Math.abs(distance);
        } else {
            pageNum = position - 1;
            distance = 0;
            framePercent = 0f;
            View preview = layoutManager.findViewByPosition(pageNum);
            // Stays zero when the previous item has no laid-out view, as at position 0.
            int[]previewDistances = {0, 0};
            if (preview != null) {
                previewDistances = snapHelper.calculateDistanceToFinalSnap(layoutManager, preview);
            }
            if (previewDistances != null) {
                if (layoutManager.canScrollHorizontally()) {
                    distance = previewDistances[0];
                    framePercent = previewDistances[0] / (float) snapView.getWidth();
                } else {
                    distance = previewDistances[1];
                    framePercent = previewDistances[1] / (float) snapView.getHeight();
                }
            }
            absFrame = Math.abs(framePercent);
            absDistance = Math.abs(distance);
        }
        onPageScrolled(pageNum, absFrame, absDistance);// onPageScrolled的process滑动过程中的滑动进度
    }
}
