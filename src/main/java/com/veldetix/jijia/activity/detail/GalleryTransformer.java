/*
 * Fades and shrinks ViewPager pages by their offset from the centre; pages beyond ±1 get alpha 0.5
 * and scale 0.9.
 */
package com.veldetix.jijia.activity.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

public class GalleryTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 0.9f;//缩放的最小比例
    private static final float MAX_ALPHA = 0.5f;//透明度的最大变化

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            // 这是一个屏幕外的页面
            page.setAlpha(MAX_ALPHA);
            page.setScaleX(MAX_SCALE);
            page.setScaleY(MAX_SCALE);
        } else if (position <= 0) { // 这是主页左侧的页面
            // Alpha grows linearly to 1 at the centre, e.g. -0.5 gives 0.5 + 0.5 × 0.5 = 0.75.
            page.setAlpha(MAX_ALPHA + (position + 1) * (1 - MAX_ALPHA));
        } else { // 这是主页右侧的页面
            page.setAlpha(MAX_ALPHA + (1 - position) * (1 - MAX_ALPHA));
        }
            // Scale is 1 − |position| but no less than 0.9, e.g. 0.05 gives 0.95.
            float scaleFactor = Math.max(MAX_SCALE, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
    }
}
