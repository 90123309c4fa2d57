/*
 * Pages through a caller-supplied list of prebuilt views in a ViewPager. Each page reports taps by
 * position to an optional callback, and the current primary page is recorded for later lookup.
 */
package com.veldetix.jijia.adapter.houselist;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak;

import java.util.ArrayList;
import java.util.List;

public class BDViewPagerAdapter extends PagerAdapter {


    /**
     * The views themselves are the pages. The list can be replaced later through setmListViews.
     */
    private List<View> mListViews;


    public BDViewPagerAdapter() {
        mListViews = new ArrayList<>();

    }

    public BDViewPagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;

    }

    /**
     * Holds the last page the ViewPager made primary. It is null until setPrimaryItem first runs.
     */
    View contentView;

    /**
     * Replacing the list calls notifyDataSetChanged so the pager asks for a new count and new
     * pages.
     */
    public void setmListViews(List<View> mListViews) {
        this.mListViews = mListViews;
        notifyDataSetChanged();
    }

    private HouseDetailImageCallBak imageCallBak;

    public void setImageCallBak(HouseDetailImageCallBak imageCallBak) {
        this.imageCallBak = imageCallBak;
    }


    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (mListViews == null) {
            return 0;
        }
        return mListViews.size();//返回数组的长度
    }

    //初始化position位置的界面
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // An empty list yields null instead of a page.
        if (mListViews.size() == 0){
            return null;
        }
        View view = mListViews.get(position);
        // The listener is set again each time the page is created, so the position it reports
        // matches this page.
        view.setOnClickListener(v -> {
            if (imageCallBak != null) {
                imageCallBak.ClickCallBack(position);
            }
        });
        // The same View object from the list is added here. It must not already have a parent when
        // the page is created.
        container.addView(view);
        return view;
    }

    //销毁position位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the view that was instantiated for this page, even if the list has been swapped.
        container.removeView((View) object);
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The object is the View returned by instantiateItem, so getContentView returns the
        // current page view.
        contentView = (View) object;
    }

    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // A page's key object is its own view, so identity comparison matches the two.
        return (arg0 == arg1);
    }

}
