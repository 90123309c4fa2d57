/*
 * Binds map-category items: each shows a label and an icon, and both switch between an "on" and an
 * "off" look depending on the item's checked flag.
 */
package com.veldetix.jijia.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseLocationInfo;

public class HouseLoctionMapAdapter extends BaseQuickAdapter<HouseLocationInfo, BaseViewHolder> {
    public HouseLoctionMapAdapter() {
        super(R.layout.house_map_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, HouseLocationInfo item) {
        helper.setText(R.id.text_name,item.getText());
        // A checked item gets its on-image and green text, and an unchecked one its off-image and
        // grey text. Both branches set the image and the colour so recycled rows do not keep the
        // other state.
        if (item.ischeck()){
            helper.setImageResource(R.id.image_type,item.getImage_on());
            helper.setTextColor(R.id.text_name, Color.parseColor("#5E9630"));
        }else {
            helper.setImageResource(R.id.image_type,item.getImage_off());
            helper.setTextColor(R.id.text_name, Color.parseColor("#999999"));
        }



    }
}
