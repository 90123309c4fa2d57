package com.veldetix.jijia.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.veldetix.jijia.view.WheelRecyclerView;

/**
 * 滚轮 for dates in the personal information screen; the same wheel as WheelRecyclerView.
 */
public class WheelView extends WheelRecyclerView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
