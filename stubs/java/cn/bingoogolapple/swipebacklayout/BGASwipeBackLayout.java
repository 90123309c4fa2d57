// Stand-in replacement for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout), written from the app's calls.
package cn.bingoogolapple.swipebacklayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the activity content and moves it with a rightward swipe; released past the threshold (or
 * flung) the content slides out and the activity closes, otherwise it slides back.
 */
class BGASwipeBackLayout extends FrameLayout {

    private final BGASwipeBackHelper mHelper;
    private final int mTouchSlop;
    private final int mEdgeSize;
    private final int mMinFlingVelocity;
    private float mDownX;
    private float mDownY;
    private boolean mTracking;
    private boolean mDragging;
    private ValueAnimator mAnimator;
    private VelocityTracker mVelocityTracker;

    BGASwipeBackLayout(Context context, BGASwipeBackHelper helper) {
        super(context);
        mHelper = helper;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 8;
        mEdgeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    boolean isSliding() {
        return mDragging || mAnimator != null;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean hitsProblemView(View view, float x, float y) {
        for (Class<? extends View> problem : BGASwipeBackHelper.sProblemViewClasses) {
            if (problem.isInstance(view)) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && hitsProblemView(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Tracks a gesture; returns true once it has become a rightward swipe from a valid start. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mTracking = mHelper.canSwipe() && content() != null
                        && (!mHelper.mIsOnlyTrackingLeftEdge || mDownX <= mEdgeSize)
                        && !hitsProblemView(content(), mDownX, mDownY);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (mTracking && !mDragging && dx > mTouchSlop && dx > Math.abs(dy) * 1.5f) {
                    mDragging = true;
                    mDownX += mTouchSlop;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        boolean wasDragging = mDragging;
        track(ev);
        if (content == null || !mDragging && !wasDragging) {
            return mTracking;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float translation = Math.max(0, ev.getX() - mDownX);
                // Only this activity's content moves, and no edge shadow is drawn; the library's
                // layout by default also draws a shadow along the edge and slides the activity
                // underneath along with the swipe.
                content.setTranslationX(translation);
                mHelper.onSlide(getWidth() > 0 ? translation / getWidth() : 0);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDragging = false;
                mTracking = false;
                boolean close = content.getTranslationX() > getWidth() * mHelper.mSwipeBackThreshold || velocity > mMinFlingVelocity;
                settle(content, close);
                return true;
            }
            default:
                return true;
        }
    }

    private void settle(final View content, final boolean close) {
        ValueAnimator animator = ValueAnimator.ofFloat(content.getTranslationX(), close ? getWidth() : 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            content.setTranslationX(value);
            mHelper.onSlide(getWidth() > 0 ? value / getWidth() : 0);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (close) {
                    mHelper.onExecuted();
                } else {
                    mHelper.onCancel();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }
}
