/*
 * Binds each nearby-house record to a list row: three images loaded through CommonUtil with a
 * shared default placeholder, a shortened building name, a room and area summary, and a formatted
 * price with its unit. Row taps go to the single OnItemClickListener registered through
 * setOnItemClickListener. The click handler calls that listener directly, so it must be set before
 * any row is tapped. Only the row bound at the last data position shows foot_view.
 */
package com.veldetix.jijia.adapter.indexfrag;

import android.view.View;

import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.IndexNearHouseBean;
import com.veldetix.jijia.utils.CommonUtil;

public class IndexNearHouseAdapter extends BaseQuickAdapter<IndexNearHouseBean.DataBean, BaseViewHolder> {

    /**
     * Holds the one listener for the whole adapter; each call to setOnItemClickListener replaces
     * it.
     */
    OnItemClickListener mOnItemClickListener;


    public IndexNearHouseAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, IndexNearHouseBean.DataBean item) {
        RoundImageView imageView1 = helper.getView(R.id.index_neaeby_housing_item_iv1);
        RoundImageView imageView2 = helper.getView(R.id.index_neaeby_housing_item_iv2);
        RoundImageView imageView3 = helper.getView(R.id.index_neaeby_housing_item_iv3);

        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl(),imageView1);
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl02(),imageView2);
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl03(),imageView3);

        // For example, countF 3, countT 2 and area 89 give "3室2厅/" followed by formatNum(89) and
        // "㎡". CommonUtil.formatNum does the number formatting.
        String houseInfo = item.getCountF()+"室"+item.getCountT()+"厅/"+CommonUtil.formatNum(item.getProducingArea())+"㎡";

        // A name longer than 8 characters is cut to its first 8 plus "...", so a 10-character name
        // shows 8 characters and an ellipsis. Names of 8 or fewer characters are shown whole.
        helper.setText(R.id.index_neaeby_housing_item_title,item.getBuildingName().length()>8?item.getBuildingName().substring(0,8)+"...":item.getBuildingName());
        helper.setText(R.id.index_neaeby_housing_item_area,houseInfo);
        helper.setText(R.id.index_neaeby_housing_item_price,CommonUtil.formatNum(item.getPrice())+item.getPriceUnit());

        helper.itemView.setOnClickListener(view -> {
            mOnItemClickListener.OnItemClick(item);
        });

        // Rows are recycled, so both branches set the footer's visibility. With 5 items, only
        // layout position 4 shows foot_view.
        if (helper.getLayoutPosition()==getData().size()-1){
            helper.getView(R.id.foot_view).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.foot_view).setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener{
        public void OnItemClick(IndexNearHouseBean.DataBean item);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
