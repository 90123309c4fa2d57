/*
 * Binds closed-deal rows showing a house's picture, title, a layout line made of orientation,
 * floor, total floors and area, the contract date, the total price and the unit price.
 */
package com.veldetix.jijia.adapter.houselist;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.ClinchListBean;
import com.veldetix.jijia.utils.CommonUtil;

public class ClinchListAdapter extends BaseQuickAdapter<ClinchListBean.DataBean,BaseViewHolder> {
    public ClinchListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClinchListBean.DataBean item) {
        String houseinfo = "";
        String orientationPrefix = "";
        // The orientation and its "/" are added only when the orientation is present. For example,
        // orientation "南", floor 5 and 18 floors give "南/5楼层/18层/" plus the formatted area and
        // "㎡". Without an orientation the line starts at "5楼层".
        if (!StringUtils.isEmpty(item.getOrientation())) {
            orientationPrefix = item.getOrientation() + "/";
        }
        houseinfo = orientationPrefix + item.getFloorNum() + "楼层/" + item.getSumFloor() + "层/" + CommonUtil.formatNum(item.getProducingArea())+"㎡";
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl(),(ImageView)helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_house_type,houseinfo);
        helper.setText(R.id.tv_area_sq,"签约时间："+item.getSignContractDate());
        // The total price gets the unit the item carries, while the unit price always gets "元/㎡".
        helper.setText(R.id.tv_price,CommonUtil.formatNum(item.getPrice())+item.getPriceUnit());
        helper.setText(R.id.unit_price,CommonUtil.formatNum(item.getUnitPrice())+"元/㎡");
    }
}
