package com.drarodor.androidbaselibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页下拉刷新头：SmartRefreshLayout 的经典刷新头（下拉提示、刷新进度、上次更新时间），
 * 上次更新时间是否显示由 setEnableLastTime 控制
 */
public class ClassicsHeader extends com.scwang.smartrefresh.layout.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
