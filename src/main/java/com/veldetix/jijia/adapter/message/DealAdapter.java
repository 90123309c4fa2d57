/*
 * Shows completed deals as house rows: an image, the formatted price with its unit, a room, hall,
 * bath and area summary, and the building name followed by the area and ShangQuan names. A fixed
 * label sits beside the price. The adapter has no click handling of its own.
 */
package com.veldetix.jijia.adapter.message;

import android.widget.TextView;

import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.MsgDealBean;
import com.veldetix.jijia.utils.CommonUtil;

public class DealAdapter extends BaseQuickAdapter<MsgDealBean.DataBean, BaseViewHolder> {

    public DealAdapter() {
        super(R.layout.item_msg_house_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDealBean.DataBean item) {

        RoundImageView concertImg = helper.getView(R.id.concert_img);

        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl(),concertImg);

        TextView concertPriceTv = helper.getView(R.id.concert_price_tv);

        concertPriceTv.setText(CommonUtil.formatNum(item.getPrice())+item.getPriceUnit());

        // For example, counts 3, 2 and 1 with area 89 give "3室2厅1卫·" followed by formatNum(89) and
        // "㎡".
        helper.setText(R.id.concert_title_tv,item.getCountF()+"室"+item.getCountT()+"厅"+item.getCountW()+"卫·"+CommonUtil.formatNum(item.getProducingArea())+"㎡");
        helper.setText(R.id.concert_building_name,item.getBuildingName()+"  "+item.getAreaName()+"—"+item.getShangQuanName());
        helper.setText(R.id.concert_price_title_tv,"成交价格");
    }
}
