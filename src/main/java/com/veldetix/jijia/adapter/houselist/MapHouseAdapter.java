/*
 * Binds up to ten map-search house results into item_map_house cards, each showing a name, a
 * rooms/halls/area line, the price and a cover image. Tapping a card opens the second-hand or
 * rental detail screen according to the item's house type. The last shown card sets its right
 * spacer differently from the others.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * 地图房源列表adapter
 */
public class MapHouseAdapter extends BaseQuickAdapter<HouseListBean.DataBean.ListDataBean, BaseViewHolder> {

    public MapHouseAdapter() {
        super(R.layout.item_map_house);
    }

    @Override
    public int getItemCount() {

        // Caps the reported count at 10 when there are more data items, so rows beyond the tenth
        // are never bound.
        if (getData().size() > 10){
            return 10;
        }

        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListBean.DataBean.ListDataBean item) {
        // Falls back to the building name when the title is null, empty or only whitespace.
        if (StringUtils.isTrimEmpty(item.getTitle())){
            helper.setText(R.id.tv_map_budname,item.getBuildingName());
        }else {
            helper.setText(R.id.tv_map_budname,item.getTitle());
        }
        helper.setText(R.id.tv_map_house_type,item.getCountF()+"室"+item.getCountT()+"厅/"+CommonUtil.formatNum(item.getProducingArea())+"m²");
        helper.setText(R.id.tv_map_price,CommonUtil.formatNum(item.getPrice())+item.getPriceUnit());
        QMUIRadiusImageView miv = helper.getView(R.id.iv_map_image);
        CommonUtil.LoadingImage(mContext,R.mipmap.house_bg,item.getImageUrl(),miv);

        RelativeLayout rl = helper.getView(R.id.ll_map_item);
        rl.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.putExtra("houseId",item.getID());
            // Type 2 opens SecondHouseDetailActivity and every other type RentHouseDeatilActivity,
            // both receiving the ID under the key houseId.
            if (item.getHouseType() == 2){
                //二手房
                intent.setClass(mContext, SecondHouseDetailActivity.class);
            }else {
                //出租房
                intent.setClass(mContext, RentHouseDeatilActivity.class);
            }
            mContext.startActivity(intent);
        });

        if (getData().size() > 1){

            // The last visible index is size − 1 capped at 9 to match getItemCount: 15 items give
            // 9, 4 items give 3. That row passes true to setGone and every other row false; with a
            // single item this block is skipped and the spacer keeps its current state.
            int pos = getData().size() - 1;

            if (pos > 9){
                pos = 9;
            }
            if (helper.getAdapterPosition() == (pos)){
                helper.setGone(R.id.rightEmptyView,true);
            }else {
                helper.setGone(R.id.rightEmptyView,false);
            }

        }

    }
}
