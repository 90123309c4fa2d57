// Stand-in replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnTwoLevelListener;

/**
 * A header with a "second floor": it wraps an ordinary header (its first RefreshHeader child, or a
 * ClassicsHeader) and, when pulled past floorRate times the header height and released, asks its
 * listener whether to open the floor, which then fills the whole layout until finishTwoLevel.
 */
public class TwoLevelHeader extends FrameLayout implements RefreshHeader {

    protected RefreshInternal mRefreshHeader;
    protected RefreshKernel mRefreshKernel;
    protected OnTwoLevelListener mTwoLevelListener;
    protected int mFloorDuration = 1000;
    protected float mFloorRate = 1.9f;
    protected boolean mEnableTwoLevel = true;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureInnerHeader();
    }

    /** Finds the wrapped header among the children, or adds a ClassicsHeader at the bottom. */
    protected void ensureInnerHeader() {
        if (mRefreshHeader != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params instanceof LayoutParams && ((LayoutParams) params).gravity == -1) {
                    ((LayoutParams) params).gravity = Gravity.BOTTOM;
                }
                return;
            }
        }
        ClassicsHeader header = new ClassicsHeader(getContext());
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mRefreshHeader = header;
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        mEnableTwoLevel = enabled;
        return this;
    }

    public boolean isEnableTwoLevel() {
        return mEnableTwoLevel;
    }

    public float getFloorRate() {
        return mFloorRate;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    /** Closes the second floor; nothing happens when this header is not inside a refresh layout. */
    public TwoLevelHeader finishTwoLevel() {
        if (mRefreshKernel != null) {
            mRefreshKernel.finishTwoLevel();
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        ensureInnerHeader();
        mRefreshHeader.onInitialized(kernel, height, maxDragHeight);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        ensureInnerHeader();
        mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
        if (newState == RefreshState.TwoLevelReleased && mRefreshKernel != null) {
            mRefreshKernel.startTwoLevel(mTwoLevelListener == null || mTwoLevelListener.onTwoLevel(refreshLayout));
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        ensureInnerHeader();
        return mRefreshHeader.onFinish(refreshLayout, success);
    }
}
