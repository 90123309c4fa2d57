package com.veldetix.jijia.view.marquee;

import android.view.View;

/**
 * marquee 条目点击回调, E 是 MarqueeAdapter 的数据类型
 */
public interface OnItemClickListener<V extends View, E> {
   /**
    * Called with the clicked item view, the data it was built from and its position.
    */
   void onItemClickListener(V view, E data, int position);
}
