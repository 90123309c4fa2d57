// Stand-in replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps its content (the children that are not a header or footer). Pulling down at the top of
 * the content shows the header and, past the header height, starts a refresh; pulling up at the
 * bottom does the same with the footer and load-more. The header, footer and content move together
 * by the current offset (the "spinner").
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final int ANIMATION_DURATION = 250;
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private int mSpinner;
    private int mHeaderHeight;
    private int mFooterHeight;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private boolean mIsBeingDragged;
    private ValueAnimator mAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RefreshKernel mKernel = new Kernel();

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet is passed to the superclass only, so srl-prefixed XML attributes on this
     * layout (such as enabling refresh or load-more, or a header height) have no effect in this
     * stub, unlike the library, which reads them in its constructor.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(60);
        mFooterHeight = dp(60);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureHeaderAndFooter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
    }

    private void ensureHeaderAndFooter() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader == null && child instanceof RefreshHeader) {
                setRefreshHeader((RefreshHeader) child);
            } else if (mRefreshFooter == null && child instanceof RefreshFooter) {
                setRefreshFooter((RefreshFooter) child);
            } else if (mRefreshContent == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader == null) {
            // With no creator set, this stub falls back to ClassicsHeader and ClassicsFooter,
            // unlike the library, whose built-in defaults are BezierRadarHeader and
            // BallPulseFooter.
            RefreshHeader header = sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            setRefreshHeader(header);
        }
        if (mRefreshFooter == null) {
            RefreshFooter footer = sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            setRefreshFooter(footer);
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null && mRefreshHeader.getView().getParent() == this) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (header.getView().getParent() == null) {
            addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        header.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * MAX_DRAG_RATE));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null && mRefreshFooter.getView().getParent() == this) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        if (footer.getView().getParent() == null) {
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        footer.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
        return this;
    }

    private boolean isEdgeView(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isEdgeView(child)) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int exact = edgeHeight(header, height, dp(60));
            header.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY));
            int threshold = header.getLayoutParams() != null && header.getLayoutParams().height > 0
                    && !(mRefreshHeader instanceof TwoLevelHeader) ? exact : dp(60);
            if (threshold != mHeaderHeight) {
                mHeaderHeight = threshold;
            }
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int exact = edgeHeight(footer, height, dp(60));
            footer.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY));
            mFooterHeight = exact;
        }
    }

    private int edgeHeight(View view, int layoutHeight, int fallback) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            return lp.height;
        }
        if (lp != null && lp.height == LayoutParams.MATCH_PARENT) {
            return Math.max(fallback, layoutHeight);
        }
        return fallback;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isEdgeView(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            contentBottom = Math.max(contentBottom, ct + child.getMeasuredHeight() + lp.bottomMargin);
        }
        if (contentBottom == top) {
            contentBottom = b - t - getPaddingBottom();
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDragHeader());
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.layout(left, contentBottom, left + footer.getMeasuredWidth(), contentBottom + footer.getMeasuredHeight());
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    private boolean isTwoLevelEnabled() {
        return mRefreshHeader instanceof TwoLevelHeader && ((TwoLevelHeader) mRefreshHeader).isEnableTwoLevel();
    }

    private int maxDragHeader() {
        return isTwoLevelEnabled() ? Math.max(getHeight(), (int) (mHeaderHeight * MAX_DRAG_RATE)) : (int) (mHeaderHeight * MAX_DRAG_RATE);
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    /** Moves header, content and footer to the given offset and tells the listener. */
    private void moveSpinner(int spinner, boolean isDragging) {
        int old = mSpinner;
        mSpinner = spinner;
        applySpinner();
        if (mMultiPurposeListener == null) {
            return;
        }
        if (spinner > 0 || old > 0) {
            int offset = Math.max(spinner, 0);
            mMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, offset / (float) mHeaderHeight,
                    offset, mHeaderHeight, maxDragHeader());
        }
        if (spinner < 0 || old < 0) {
            int offset = Math.max(-spinner, 0);
            mMultiPurposeListener.onFooterMoving(mRefreshFooter, isDragging, offset / (float) mFooterHeight,
                    offset, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
        }
    }

    private void animateSpinner(int to, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == to) {
            mAnimator = null;
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    // ---------------------------------------------------------------- states

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, mHeaderHeight, maxDragHeader());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator(mRefreshFooter, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    private void springBack() {
        animateSpinner(0, () -> setState(RefreshState.None));
    }

    // ---------------------------------------------------------------- touch

    private boolean canScroll(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean tryStartDrag(MotionEvent ev) {
        if (mState != RefreshState.None || mRefreshContent == null && getChildCount() == 0) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View content = mRefreshContent;
        float cx = content == null ? 0 : mDownX - content.getLeft() - content.getTranslationX();
        float cy = content == null ? 0 : mDownY - content.getTop() - content.getTranslationY();
        if (dy > 0 && mEnableRefresh && !canScroll(content, -1, cx, cy)) {
            mIsBeingDragged = true;
        } else if (dy < 0 && mEnableLoadMore && !canScroll(content, 1, cx, cy)) {
            mIsBeingDragged = true;
        }
        if (mIsBeingDragged) {
            mDragStartY = mDownY + (dy > 0 ? mTouchSlop : -mTouchSlop);
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return mIsBeingDragged;
    }

    /**
     * A drag starts only from touch interception here, once the move passes the touch slop and the
     * content cannot scroll further that way. This stub takes no part in nested scrolling, unlike
     * the library's layout, which implements the nested-scrolling parent interface and can take
     * over a pull passed up from a nested scrolling child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    tryStartDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && !tryStartDrag(ev)) {
                    return true;
                }
                onDrag(ev.getY() - mDragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private void onDrag(float distance) {
        int spinner = (int) (distance * DRAG_RATE);
        if (spinner > 0) {
            if (!mEnableRefresh) {
                spinner = 0;
            }
            spinner = Math.min(spinner, maxDragHeader());
        } else if (spinner < 0) {
            if (!mEnableLoadMore) {
                spinner = 0;
            }
            spinner = Math.max(spinner, (int) (-mFooterHeight * MAX_DRAG_RATE));
        }
        moveSpinner(spinner, true);
        if (spinner > 0) {
            if (isTwoLevelEnabled() && spinner >= mHeaderHeight * ((TwoLevelHeader) mRefreshHeader).getFloorRate()) {
                setState(RefreshState.ReleaseToTwoLevel);
            } else if (spinner >= mHeaderHeight) {
                setState(RefreshState.ReleaseToRefresh);
            } else {
                setState(RefreshState.PullDownToRefresh);
            }
        } else if (spinner < 0) {
            setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void onRelease() {
        switch (mState) {
            case ReleaseToTwoLevel:
                setState(RefreshState.TwoLevelReleased);
                break;
            case ReleaseToRefresh:
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderReleased(mRefreshHeader, mHeaderHeight, maxDragHeader());
                }
                animateSpinner(mHeaderHeight, this::startRefreshing);
                break;
            case ReleaseToLoad:
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onFooterReleased(mRefreshFooter, mFooterHeight, (int) (mFooterHeight * MAX_DRAG_RATE));
                }
                animateSpinner(-mFooterHeight, this::startLoading);
                break;
            default:
                springBack();
                break;
        }
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    /**
     * Shows the header and then refreshes, as if the user had pulled. The listeners run once the
     * header has moved in, so a listener set right after this call still gets the refresh.
     */
    @Override
    public boolean autoRefresh() {
        ensureHeaderAndFooter();
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        mHandler.post(() -> {
            if (mState == RefreshState.PullDownToRefresh && !mIsBeingDragged) {
                setState(RefreshState.ReleaseToRefresh);
                animateSpinner(mHeaderHeight, this::startRefreshing);
            }
        });
        return true;
    }

    /** Ends a running refresh: the header shows its result, then springs back. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState != RefreshState.Refreshing) {
            return this;
        }
        int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderFinish(mRefreshHeader, true);
        }
        setState(RefreshState.RefreshFinish);
        mHandler.postDelayed(() -> {
            if (mState == RefreshState.RefreshFinish) {
                springBack();
            }
        }, delay);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(this::finishRefresh, Math.max(0, delayed));
        return this;
    }

    /** Ends a running load-more: the footer shows its result, then springs back. */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState != RefreshState.Loading) {
            return this;
        }
        int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, true) : 0;
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterFinish(mRefreshFooter, true);
        }
        setState(RefreshState.LoadFinish);
        mHandler.postDelayed(() -> {
            if (mState == RefreshState.LoadFinish) {
                springBack();
            }
        }, delay);
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    private class Kernel implements RefreshKernel {

        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            if (open) {
                animateSpinner(Math.max(getHeight(), mHeaderHeight), () -> setState(RefreshState.TwoLevel));
            } else {
                springBack();
            }
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            if (mState == RefreshState.TwoLevel || mState == RefreshState.TwoLevelReleased) {
                setState(RefreshState.TwoLevelFinish);
                springBack();
            }
            return this;
        }
    }
}
