/*
 * Click callback that StateLayout attaches to the empty, error and network-error panels.
 */
package com.drarodor.androidbaselibrary.view.statemanager;

import android.view.View;

/**
 * 状态页的回调
 */
public interface StateListener {

    /**
     * 点击空数据、错误、网络异常页
     */
    interface OnClickListener {
        void onClick(View v);
    }
}
