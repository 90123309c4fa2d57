/*
 * Turns elements of any of five mark-name bean types into tag views for a TagFlowLayout, inflating
 * item_sec_flowlayout into a ColorTextView for each entry. getView picks the styling by testing
 * each element's runtime type in turn, so one generic adapter serves tag lists built from
 * different bean classes. Callers pass the list and a Context at construction; the library then
 * asks for one view per position.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.BaseHouseDetailBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.newhouse.entity.FeaturesNameAndColor;
import com.veldetix.jijia.querydeal.entity.DealDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 标签的adapter
 */
public class HouseTagAdapter<T> extends TagAdapter<T> {
    /**
     * Used only to obtain the LayoutInflater, so it must be non-null before any tag view is built.
     */
    Context context;

    public HouseTagAdapter(List<T> mTagDatas, Context context) {
        super(mTagDatas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, T markNameBean) {
        ColorTextView tv = (ColorTextView) LayoutInflater.from(context).inflate(R.layout.item_sec_flowlayout,
                parent, false);
        // Home-list tags ignore any colors on the bean and always use the fixed text color
        // #FF91A2A2 and background #FFEDEFF2; the other four types take name, text color and
        // background color from the bean itself, in the same three calls.
        if (markNameBean instanceof HouseListBean.DataBean.ListDataBean.MarkNameBean){
            HouseListBean.DataBean.ListDataBean.MarkNameBean bean = (HouseListBean.DataBean.ListDataBean.MarkNameBean) markNameBean;
            tv.setCtvTitleText(bean.getName());
            tv.setCtvTitleTextColor("#FF91A2A2");
            tv.setCtvBackgroundColor("#FFEDEFF2");
        }else if (markNameBean instanceof HouseDetailsResponseBean.DataBean.HouseInfoBean.MarkNameBean) {
            HouseDetailsResponseBean.DataBean.HouseInfoBean.MarkNameBean bean = (HouseDetailsResponseBean.DataBean.HouseInfoBean.MarkNameBean) markNameBean;
            tv.setCtvTitleText(bean.getName());
            tv.setCtvTitleTextColor(bean.getColor());
            tv.setCtvBackgroundColor(bean.getBgColor());
        }else if (markNameBean instanceof BaseHouseDetailBean.MarkNameBean) {
            BaseHouseDetailBean.MarkNameBean bean = (BaseHouseDetailBean.MarkNameBean)markNameBean;
            tv.setCtvTitleText(bean.getName());
            tv.setCtvTitleTextColor(bean.getColor());
            tv.setCtvBackgroundColor(bean.getBgColor());
        }else if (markNameBean instanceof  DealDetailBean.DataBean.BuildingAllBean.BuildingBean.MarkNameAndColorBean){
            DealDetailBean.DataBean.BuildingAllBean.BuildingBean.MarkNameAndColorBean bean = (DealDetailBean.DataBean.BuildingAllBean.BuildingBean.MarkNameAndColorBean)markNameBean;
            tv.setCtvTitleText(bean.getName());
            tv.setCtvTitleTextColor(bean.getColor());
            tv.setCtvBackgroundColor(bean.getBgColor());
        } else if (markNameBean instanceof FeaturesNameAndColor) {
            FeaturesNameAndColor bean = (FeaturesNameAndColor) markNameBean;
            tv.setCtvTitleText(bean.getName());
            tv.setCtvTitleTextColor(bean.getColor());
            tv.setCtvBackgroundColor(bean.getBgColor());
        }
        // An element of none of the five types still returns the inflated view, with no title or
        // colors set by this method.
        return tv;
    }
}
