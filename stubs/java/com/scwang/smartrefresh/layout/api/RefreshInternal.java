// Stand-in replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * What a header or footer shows to its refresh layout.
 */
public interface RefreshInternal {

    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Called once the layout has measured the header or footer. */
    default void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    /** Called when the refresh or load finishes; returns how long (ms) to keep showing the result. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
