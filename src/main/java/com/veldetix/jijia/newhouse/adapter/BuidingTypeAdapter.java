/*
 * Binds each HXBuildingimage to a buiding_type_layout row: a picture with a house_bg placeholder,
 * a line of type, area and orientation, the total price text, and a sale status label styled from
 * the item.
 */
package com.veldetix.jijia.newhouse.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.newhouse.entity.HXBuildingimage;
import com.veldetix.jijia.utils.CommonUtil;

public class BuidingTypeAdapter extends BaseQuickAdapter<HXBuildingimage, BaseViewHolder> {
    public BuidingTypeAdapter() {
        super(R.layout.buiding_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HXBuildingimage hxBuildingimage) {
        CommonUtil.LoadingImage(mContext, R.mipmap.house_bg, hxBuildingimage.getImgUrl(), (ImageView) baseViewHolder.getView(R.id.ivHouseTypePic));
        // Types longer than 5 characters are cut to their first 4 plus "...", so a 6-character
        // type shows only 4 characters, while a type of exactly 5 stays whole.
        if (hxBuildingimage.getHuxingType().length() > 5) {
            baseViewHolder.setText(R.id.tvBuidingType, hxBuildingimage.getHuxingType().substring(0, 4) + "...  " + hxBuildingimage.getArea() + "  " + hxBuildingimage.getOrientationName());
        } else {
            baseViewHolder.setText(R.id.tvBuidingType, hxBuildingimage.getHuxingType() + "  " + hxBuildingimage.getArea() + "  " + hxBuildingimage.getOrientationName());
        }

        baseViewHolder.setText(R.id.tvBuidingPrice, hxBuildingimage.getTotalPriceStr());

        // An empty status name hides the label; otherwise its text and background colors come from
        // the item as strings, which Color.parseColor must accept or it throws
        // IllegalArgumentException.
        if (TextUtils.isEmpty((hxBuildingimage.getSellingStatusName().getName()))) {
            baseViewHolder.setVisible(R.id.tv_sell, false);
        } else {
            baseViewHolder.setVisible(R.id.tv_sell, true);
            baseViewHolder.setText(R.id.tv_sell, hxBuildingimage.getSellingStatusName().getName());
            baseViewHolder.setTextColor(R.id.tv_sell, Color.parseColor(hxBuildingimage.getSellingStatusName().getColor()));
            baseViewHolder.setBackgroundColor(R.id.tv_sell, Color.parseColor(hxBuildingimage.getSellingStatusName().getBgColor()));
        }

    }
}
