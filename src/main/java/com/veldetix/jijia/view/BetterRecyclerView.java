/*
 * Tracks one pointer from its touch-down and records where it started. While no drag is under way,
 * each move is compared against the touch slop and the directions the layout manager can scroll,
 * and super may intercept only when the motion mainly follows a scrollable axis. Coordinates are
 * rounded to whole pixels by adding 0.5 before the int cast. For example, 10.6 becomes 11.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A RecyclerView inside another scrolling list: it takes a drag only when the drag goes along its
 * own scroll direction, so a horizontal row does not catch the page's vertical scrolling.
 */
public class BetterRecyclerView extends RecyclerView {

    /**
     * Distance in pixels, already scaled for the screen, that a finger must move before the motion
     * counts as a scroll.
     */
    private final int touchSlop;
    /**
     * -1 until the first ACTION_DOWN sets a real pointer id.
     */
    private int scrollPointerId = -1;
    private int initialTouchX;
    private int initialTouchY;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // On ACTION_DOWN only one finger is down, so index 0 is the tracked pointer and
                // its point becomes the origin.
                scrollPointerId = e.getPointerId(0);
                initialTouchX = (int) (e.getX() + 0.5f);
                initialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A newly added finger takes over as the tracked pointer, and its point becomes
                // the new origin.
                scrollPointerId = e.getPointerId(actionIndex);
                initialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                initialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(scrollPointerId);
                // When the tracked pointer is not in this event, it returns false without asking
                // super.
                if (index < 0) {
                    return false;
                }
                int x = (int) (e.getX(index) + 0.5f);
                int y = (int) (e.getY(index) + 0.5f);
                // Once the list is already dragging, super alone decides, so a scroll that has
                // begun keeps going.
                if (getScrollState() != SCROLL_STATE_DRAGGING && getLayoutManager() != null) {
                    int dx = x - initialTouchX;
                    int dy = y - initialTouchY;
                    boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    boolean startScroll = false;
                    // Example: a horizontal list with touchSlop 16. dx 20 and dy 5 starts a
                    // scroll, while dx 10 and dy 30 does not, because vertical scrolling is not
                    // possible there.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                        startScroll = true;
                    }
                    // Because of the short-circuit, super does not see this move when startScroll
                    // is false, and the method returns false.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }
            case MotionEvent.ACTION_POINTER_UP:
                if (e.getPointerId(actionIndex) == scrollPointerId) {
                    // When the tracked finger lifts, the other of the first two pointers takes
                    // over and becomes the new origin.
                    int newIndex = actionIndex == 0 ? 1 : 0;
                    scrollPointerId = e.getPointerId(newIndex);
                    initialTouchX = (int) (e.getX(newIndex) + 0.5f);
                    initialTouchY = (int) (e.getY(newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(e);
            default:
                return super.onInterceptTouchEvent(e);
        }
    }
}
