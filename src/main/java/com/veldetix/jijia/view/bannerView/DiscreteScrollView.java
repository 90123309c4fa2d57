/*
 * Lays items out in a line and, through its own snap helper, lets each scroll settle with one item
 * on the anchor: the centre, or a fixed start edge once setCurrentViewX is given. currentItem
 * holds that item's adapter position. It is updated when scrolling goes idle or scrollToPosition
 * is called, and item-changed listeners hear only real moves. While scrolling, the optional
 * ScaleTransformer gets each child's offset measured in item sizes, and scroll listeners get a
 * start, progress values and an end.
 */
package com.veldetix.jijia.view.bannerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播列表: a RecyclerView that always comes to rest with one item, the current item, in the
 * middle (or with its left edge at the x set by setCurrentViewX). Listeners hear when the current
 * item changes and when a scroll starts, goes on and ends; a ScaleTransformer sizes the items by
 * their distance from the current one.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * Horizontal from the start; setOrientation switches the same manager between the two axes.
     */
    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    /**
     * Milliseconds per item that smoothScrollToPosition spends, turned into a speed per pixel in
     * calculateSpeedPerPixel.
     */
    private int itemTransitionTimeMillis = 150;
    /**
     * -1 means items are centred; any value of 0 or more is a pixel offset on the scroll axis for
     * the item's start edge, read through anchor and distanceToAnchor.
     */
    private int currentViewX = -1;
    private int currentItem;
    /**
     * Makes onScrollStart fire once per gesture, even though a drag followed by settling passes
     * through two non-idle states.
     */
    private boolean scrolling;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unchecked")
    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new CurrentItemSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    scrolling = false;
                    onScrollStopped();
                } else if (!scrolling) {
                    scrolling = true;
                    // If the current item is not laid out, no start is reported, but scrolling is
                    // still set, so the start is not retried until the scroll goes idle.
                    ViewHolder holder = getViewHolder(currentItem);
                    if (holder != null) {
                        // Iterating over a copy lets a listener add listeners during the callback
                        // without breaking the loop.
                        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                            listener.onScrollStart(holder, currentItem);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                transformItems();
                View closest = findClosestToAnchor();
                int newPosition = closest == null ? currentItem : getChildAdapterPosition(closest);
                // The nearest child's offset in item sizes, with its sign flipped: a 300 px item
                // whose centre is 150 px before the anchor gives 0.5. Math.max(1, ...) keeps a
                // zero-size child from dividing by zero.
                float scrollPosition = closest == null ? 0 : -distanceToAnchor(closest) / (float) Math.max(1, size(closest));
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                    // currentItem is still the item from before the scroll; newPosition is the
                    // item that would settle if the scroll stopped now.
                    listener.onScroll(scrollPosition, currentItem, newPosition,
                            getViewHolder(currentItem), getViewHolder(newPosition));
                }
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.VERTICAL
                ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.itemTransformer = transformer;
        // Applies the new transformer at once to the children already laid out.
        transformItems();
    }

    /**
     * How long moving on by one item takes in smoothScrollToPosition.
     */
    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    public void setOverScrollEnabled(boolean enabled) {
        setOverScrollMode(enabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    /**
     * Puts the current item's start edge at x instead of centring it.
     */
    public void setCurrentViewX(int x) {
        this.currentViewX = x;
        // The relayout reruns the transformer against the new anchor; the items themselves move
        // only at the next snap.
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        // Compared before currentItem is overwritten, so listeners hear only a real change.
        final boolean changed = position != currentItem;
        currentItem = position;
        // This puts the target at the start edge, not yet on the anchor; the posted step below
        // moves it there.
        layoutManager.scrollToPositionWithOffset(position, 0);
        // once laid out, move the item to its resting place
        post(() -> {
            snapCurrentItem();
            if (changed) {
                // The holder may be null if the item still has no view; the listeners are told
                // anyway.
                notifyCurrentItemChanged(getViewHolder(currentItem), currentItem);
            }
        });
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Ignores the box and returns the move that brings the target onto the anchor:
                // with the anchor at 540 and a target spanning 1000 to 1400, its centre 1200 gives
                // -660.
                return anchor() - (currentViewX >= 0 ? viewStart : (viewStart + viewEnd) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                View child = getChildAt(0);
                int itemSize = child == null ? Math.max(1, getWidth()) : Math.max(1, size(child));
                // Time per pixel from the first child's size: 150 ms over a 300 px item gives 0.5
                // ms per pixel, so each item takes about the set time whatever its size.
                return itemTransitionTimeMillis / (float) itemSize;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout, so children that have just been added are scaled too.
        transformItems();
    }

    private void snapCurrentItem() {
        // Does nothing when the item has no view yet.
        View view = layoutManager.findViewByPosition(currentItem);
        if (view == null) {
            return;
        }
        int distance = distanceToAnchor(view);
        // A positive distance means the item is past the anchor, and scrollBy with that amount
        // moves the content back by the same pixels.
        if (distance != 0) {
            if (layoutManager.canScrollHorizontally()) {
                scrollBy(distance, 0);
            } else {
                scrollBy(0, distance);
            }
        }
        transformItems();
    }

    @SuppressWarnings("unchecked")
    private void onScrollStopped() {
        // The child nearest the anchor is the one the snap helper settled, so its position becomes
        // the current item.
        View closest = findClosestToAnchor();
        if (closest == null) {
            return;
        }
        int position = getChildAdapterPosition(closest);
        // A child with no adapter position ends the stop without callbacks.
        if (position == NO_POSITION) {
            return;
        }
        ViewHolder holder = getChildViewHolder(closest);
        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
            // onScrollEnd fires on every stop, even when the item did not change; change listeners
            // are told only on a change.
            listener.onScrollEnd(holder, position);
        }
        if (position != currentItem) {
            currentItem = position;
            notifyCurrentItemChanged(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrentItemChanged(@Nullable ViewHolder holder, int position) {
        for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // 0 means the child sits on the anchor, and 1 means one item size past it: a 300 px
            // child whose centre is 150 px past the anchor gets 0.5.
            itemTransformer.transformItem(child, distanceToAnchor(child) / (float) Math.max(1, size(child)));
        }
    }

    @Nullable
    private ViewHolder getViewHolder(int position) {
        View view = layoutManager.findViewByPosition(position);
        return view == null ? null : getChildViewHolder(view);
    }

    private View findClosestToAnchor() {
        View closest = null;
        // Only a strictly smaller distance wins, so on a tie the earlier child is kept.
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(distanceToAnchor(child));
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    /**
     * Where the current item rests: its centre at the middle, or its start edge at currentViewX.
     */
    private int anchor() {
        if (currentViewX >= 0) {
            return currentViewX;
        }
        // With no currentViewX the anchor is half the view's size on the scroll axis: 540 for a
        // view 1080 pixels wide.
        return layoutManager.canScrollHorizontally() ? getWidth() / 2 : getHeight() / 2;
    }

    /**
     * How far the child is past its resting place (negative: not yet there).
     */
    private int distanceToAnchor(View child) {
        boolean horizontal = layoutManager.canScrollHorizontally();
        int start = horizontal ? child.getLeft() : child.getTop();
        // Compares the start edge when currentViewX is set, and the centre otherwise: left 400 and
        // width 300 give a point of 550, which is 10 past an anchor of 540.
        int point = currentViewX >= 0 ? start : start + size(child) / 2;
        return point - anchor();
    }

    private int size(View child) {
        return layoutManager.canScrollHorizontally() ? child.getWidth() : child.getHeight();
    }

    private class CurrentItemSnapHelper extends LinearSnapHelper {

        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull LayoutManager lm, @NonNull View targetView) {
            // Snaps by the distance from the anchor rather than from the centre, so a snap lands
            // on the same place as snapCurrentItem.
            int distance = distanceToAnchor(targetView);
            return lm.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
        }

        @Override
        public View findSnapView(LayoutManager lm) {
            // Gives the helper the child nearest the anchor instead of the centre, so aligning to
            // setCurrentViewX works too.
            return findClosestToAnchor();
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        /**
         * The holder is nullable because scrollToPosition can report an item that has no view yet.
         */
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * scrollPosition is the nearest item's offset from the anchor in item sizes, with its sign
         * flipped: positive while that item is still short of the anchor.
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
