package com.veldetix.jijia.view.marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the item views of a marquee.MarqueeView from its data: subclasses build one view per item
 * in generateMarqueeItemView.
 *
 * @param <V> item view type
 * @param <E> data type
 */
public abstract class MarqueeFactory<V extends View, E> {

    protected Context mContext;
    protected List<E> datas = new ArrayList<>();
    protected List<V> mViews = new ArrayList<>();
    /**
     * The item each view of mViews was made from.
     */
    private List<E> mViewDatas = new ArrayList<>();
    private MarqueeView<V, E> mMarqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        mViews = new ArrayList<>();
        mViewDatas = new ArrayList<>();
        for (E data : this.datas) {
            V view = generateMarqueeItemView(data);
            if (view != null) {
                mViews.add(view);
                mViewDatas.add(data);
            }
        }
        if (mMarqueeView != null) {
            mMarqueeView.refreshViews();
        }
    }

    public List<V> getMarqueeViews() {
        return mViews;
    }

    public List<E> getData() {
        return datas;
    }

    E getViewData(int position) {
        return mViewDatas.get(position);
    }

    void attachedToMarqueeView(MarqueeView<V, E> marqueeView) {
        mMarqueeView = marqueeView;
    }
}
