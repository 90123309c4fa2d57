/*
 * Extends the library's two-level refresh header so that a TwoLevelHeaderCallBack set through
 * setCallBack is told when the two-level stage finishes. onStateChanged forwards each state to the
 * wrapped header, then fades that header out when two-level opens and back in when it closes.
 */
package com.veldetix.jijia.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.veldetix.jijia.interfacejijia.TwoLevelHeaderCallBack;

public class MyTwoLevelHeader extends TwoLevelHeader {
    TwoLevelHeaderCallBack callBack;

    public MyTwoLevelHeader(Context context) {
        super(context);
    }

    public MyTwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTwoLevelHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public MyTwoLevelHeader setCallBack(TwoLevelHeaderCallBack callBack){

         this.callBack=callBack;
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout,
                               RefreshState oldState, RefreshState newState) {
        mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                // Restores full opacity if an earlier two-level release left the wrapped header
                // faded out; the check skips the case where the wrapped header's view is this
                // header itself.
                if (mRefreshHeader.getView().getAlpha() == 0 && mRefreshHeader.getView() != this) {
                    mRefreshHeader.getView().setAlpha(1);
                }
                break;
            case TwoLevelReleased:
                if (mRefreshHeader.getView() != this) {
                    mRefreshHeader.getView()
                            .animate().alpha(0f).setDuration(mFloorDuration / 2);
                }
                // The fade takes half of mFloorDuration, so 500 ms for 1000. Two-level opens
                // unless a listener is set and its onTwoLevel returns false.
                mRefreshKernel.startTwoLevel(mTwoLevelListener == null || mTwoLevelListener.onTwoLevel(refreshLayout));
                break;
            case TwoLevelFinish:
                if (mRefreshHeader.getView() != this) {
                    mRefreshHeader.getView()
                            .animate().alpha(1f).setDuration(mFloorDuration / 2);
                    // The callback fires only when the wrapped header is a separate view and a
                    // callback has been set.
                    if (callBack!=null){
                        callBack.onTwoLevelFinsh(refreshLayout);
                    }
                }
                break;
            case Refreshing:
                break;
            default:
                break;
        }
    }
}
