/*
 * Shows nearby-facility categories, each as a title with an icon chosen by matching the title text
 * exactly against six fixed category names. A title that matches none of them leaves the ImageView
 * unchanged, so a recycled row can still show the icon of a previous item.
 */
package com.veldetix.jijia.adapter.houselist;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.PeripheryIconBean;

public class PeripheryIconAdapter extends BaseQuickAdapter<PeripheryIconBean, BaseViewHolder> {
    public PeripheryIconAdapter() {
        super(R.layout.item_periphery_icon);
    }
    @Override
    protected void convert(BaseViewHolder helper, PeripheryIconBean item) {
        helper.setText(R.id.periphery_title_tv,item.getPeripheryTitle());
        ImageView imageView = helper.getView(R.id.periphery_title_iv);
        // StringUtils.equals accepts null on either side, so a null title just falls through every
        // branch and sets no icon.
        if (StringUtils.equals(item.getPeripheryTitle(),"地铁")){
            imageView.setImageResource(R.mipmap.new_metro_icon);
        }else if (StringUtils.equals(item.getPeripheryTitle(),"学校")){
            imageView.setImageResource(R.mipmap.new_school_icon);
        }else if (StringUtils.equals(item.getPeripheryTitle(),"购物")){
            imageView.setImageResource(R.mipmap.new_shop_icon);
        }else if (StringUtils.equals(item.getPeripheryTitle(),"医院")){
            imageView.setImageResource(R.mipmap.new_hospital_icon);
        }else if (StringUtils.equals(item.getPeripheryTitle(),"餐饮")){
            imageView.setImageResource(R.mipmap.new_food_icon);
        }else if (StringUtils.equals(item.getPeripheryTitle(),"公交")){
            imageView.setImageResource(R.mipmap.new_bus_icon);
        }
    }
}
