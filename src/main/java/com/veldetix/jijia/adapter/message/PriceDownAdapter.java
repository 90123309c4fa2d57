/*
 * Binds price-drop notices to rows of the item_msg_house_list layout. Each row shows the new
 * price, the old price struck through, a layout line with an optional unit price, a shortened
 * building name with its district, the drop rate, and a state label and icon from houseState.
 * Tapping a row opens a detail screen chosen by houseType, the same way as the new-house message
 * list.
 */
package com.veldetix.jijia.adapter.message;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.entity.MsgPriceDownBean;
import com.veldetix.jijia.utils.CommonUtil;

public class PriceDownAdapter extends BaseQuickAdapter<MsgPriceDownBean.DataBean, BaseViewHolder> {
    public PriceDownAdapter() {
        super(R.layout.item_msg_house_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MsgPriceDownBean.DataBean item) {
        ImageView concertImgType = helper.getView(R.id.concert_img_type);
        RoundImageView roundImageView = helper.getView(R.id.concert_img);
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), roundImageView);
        TextView priceTv = helper.getView(R.id.concert_price_tv);
        priceTv.setText(CommonUtil.formatNum(item.getNewPrice()) + item.getPriceUnit());
        TextView oldPriceTv = helper.getView(R.id.concert_oldprice_tv);
        // The strike-through flag is OR-ed onto the paint's existing flags so that other paint
        // flags such as anti-aliasing are kept.
        oldPriceTv.getPaint().setFlags(oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceTv.setText(CommonUtil.formatNum(item.getOldPrice()) + item.getPriceUnit());
        String priceStyleUnit = "";
        // Only second-hand houses (type 2) get a "·unit price" suffix. When the item's unit-price
        // unit is an empty string, it falls back to "元/m²".
        if (item.getHouseType() == 2) {
            priceStyleUnit = "·" + CommonUtil.formatNum(item.getUnitPrice()) + (item.getUnitPriceUnit().isEmpty() ? "元/m²" : item.getUnitPriceUnit());
        }
        // The title combines rooms, halls, bathrooms and area, e.g. 3, 2, 1 and 89 give
        // "3室2厅1卫·89㎡" plus any unit-price suffix.
        helper.setText(R.id.concert_title_tv, item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫" + "·"
                + CommonUtil.formatNum(item.getProducingArea()) + "㎡"+priceStyleUnit);
        String address = "";
        // Building names longer than 12 characters are cut to their first 12 and given "...". A
        // 15-character name therefore shows 12 characters plus the ellipsis.
        if (item.getBuildingName().length() > 12) {
            address = item.getBuildingName().substring(0, 12) + "...";
        } else {
            address = item.getBuildingName();
        }
        helper.setText(R.id.concert_building_name, address + "  " + item.getAreaName() + "—" + item.getShangQuanName());
        TextView priceRiseTv = helper.getView(R.id.concert_priceincrease);
        // The rate is made positive with Math.abs before formatting, because the down arrow
        // already carries the direction. A rate of -5 and a rate of 5 both display as a drop.
        priceRiseTv.setText("↓" + CommonUtil.formatNum(Math.abs(item.getRate())) + "%");
        // State 5 labels the price as the deal price and shows the deal icon, and state 6 shows
        // the off-shelf icon. Any other state has its icon cleared with resource 0, so a recycled
        // row does not keep a previous icon.
        if (item.getHouseState() == 5) {
            helper.setText(R.id.concert_price_title_tv, "成交价格");
            concertImgType.setImageResource(R.mipmap.concert_deal);
        } else if (item.getHouseState() == 6) {
            helper.setText(R.id.concert_price_title_tv, "最后一次报价");
            concertImgType.setImageResource(R.mipmap.off_the_shelves);
        } else {
            helper.setText(R.id.concert_price_title_tv, "最后一次报价");
            concertImgType.setImageResource(0);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int houseId = item.getID();
                Intent housedeatil = new Intent();
                housedeatil.putExtra("houseId", houseId);
                if (item.getHouseType() == 2) {
                    housedeatil.setClass(mContext, SecondHouseDetailActivity.class);
                } else if (item.getHouseType() == 3) {
                    housedeatil.setClass(mContext, RentHouseDeatilActivity.class);
                }
                ActivityUtils.startActivity(housedeatil);
            }
        });

    }
}
