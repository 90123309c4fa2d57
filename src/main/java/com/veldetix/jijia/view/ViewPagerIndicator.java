/*
 * Builds one dot view per page in dotContainer and recolours the dots when the pager reports a new
 * page. The constructor clears the container first, so building a new indicator on the same
 * container after the page count changes starts fresh. It does not register itself: the caller
 * adds it as the pager's page change listener.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldetix.jijia.R;

/**
 * 圆点指示器: fills dotContainer with one dot per page and marks the current page's dot. Pass it
 * to ViewPager.addOnPageChangeListener.
 */
public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

    private final LinearLayout dotContainer;
    private final int count;

    public ViewPagerIndicator(Context context, ViewPager viewPager, LinearLayout dotContainer, int count) {
        this.dotContainer = dotContainer;
        this.count = count;
        // The container is cleared before the count check, so with zero or one page it ends up
        // empty.
        dotContainer.removeAllViews();
        // A single page needs no dots.
        if (count <= 1) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // 6 dp and 3 dp converted to pixels: at density 2.0 each dot is 12 px square, with 6 px of
        // margin on each side.
        int size = (int) (6 * density);
        int margin = (int) (3 * density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            dotContainer.addView(dot, params);
        }
        // Marks the dot for the page the pager already shows when construction ends.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        // position % count lets positions past count wrap around: with 3 dots, page 7 lights dot
        // 1.
        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            ((ImageView) dotContainer.getChildAt(i)).setImageResource(i == position % count
                    ? R.drawable.banner_indicator_selected_circle
                    : R.drawable.banner_indicator_noraml_circle);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With one page or none there are no dots, so there is nothing to mark.
        if (count > 1) {
            select(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
