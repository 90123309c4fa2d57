package com.veldetix.jijia.view.ratingbar;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Supplies one star view per index. The state passed in is one of STATE_NONE, STATE_HALF or
 * STATE_FULL.
 */
public interface IRatingView {
    /**
     * 未评分
     */
    int STATE_NONE = 0;
    /**
     * 半评分
     */
    int STATE_HALF = 1;

    /**
     * 满评分
     */
    int STATE_FULL = 2;

    /**
     * 获取每一个评分的view
     *
     * @param context  上下文
     * @param index    索引
     * @param duration 时长
     * @return 评分的view
     */
    ViewGroup getRatingView(Context context, int index, int duration);

    /**
     * 设置状态值
     *
     * @param state    状态
     * @param index    索引
     * @param duration 时长
     */
    void setCurrentState(int state, int index, int duration);
}
