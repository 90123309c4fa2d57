/*
 * Binds "guess you like" recommendation items into rows of item_guess_like: a VR or video marker,
 * a picture, a short layout line, the location with the building name, and the price. No click
 * handling is attached here.
 */
package com.veldetix.jijia.adapter.houselist;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.GuessLikeBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;

public class DetailGuessLikeAdapter extends BaseQuickAdapter<GuessLikeBean.DataBean, BaseViewHolder> {

    public DetailGuessLikeAdapter() {
        super(R.layout.item_guess_like);
    }
    @Override
    protected void convert(BaseViewHolder holder, GuessLikeBean.DataBean dataBean) {
        // VR takes priority over video, and both markers are set on every bind because rows are
        // recycled.
        if (dataBean.isVrHouse()){
            ImageView vrImage =  holder.getView(R.id.vr_yj);
            ImageView vrTop =  holder.getView(R.id.ivVrTop);
            ImageView ivVrBottom =  holder.getView(R.id.ivVrBottom);
            UtilsKt.vrAnimationTop(vrTop);
            UtilsKt.vrAnimationBottom(ivVrBottom);
            holder.setVisible(R.id.iv_vrhouse,true);
            holder.setVisible(R.id.iv_tvhouse,false);
        }else {
            holder.setVisible(R.id.iv_vrhouse,false);
            if (dataBean.isTvHouse()) {
                holder.setVisible(R.id.iv_tvhouse,true);
            }else {
                holder.setVisible(R.id.iv_tvhouse,false);
            }
        }
        QMUIRadiusImageView imageView =  holder.getView(R.id.img_guess_like);
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,dataBean.getImageUrl(), imageView);

        // The bathroom count is left out here: 3, 2 and area 98 give "3室2厅/98㎡".
        String houseType = dataBean.getCountF()+"室"+dataBean.getCountT()+"厅/"+ CommonUtil.formatNum(dataBean.getProducingArea())+"㎡";
        holder.setText(R.id.housetp_guess_like,houseType);
        // The location line is area and district separated by two spaces, then a slash and the
        // building name.
        holder.setText(R.id.address_guess_like,dataBean.getAreaName()+"  "+dataBean.getShangQuanName()+"/"+dataBean.getBuildingName());
        // This uses formatNumOne rather than the formatNum used by the other adapters, followed by
        // the unit sent by the server.
        holder.setText(R.id.price_guess_like,CommonUtil.formatNumOne(dataBean.getPrice()) + dataBean.getPriceUnit());

    }
}
