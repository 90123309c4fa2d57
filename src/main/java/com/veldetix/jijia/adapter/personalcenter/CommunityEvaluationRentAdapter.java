/*
 * Shows at most three rental listings from an assessment's nearby data, with the cap enforced by
 * getItemCount. Each row gets a VR or TV badge, a layout/area line, the price with its unit, the
 * district and community name, and a picture. A divider follows every visible row except the last.
 * Tapping a row opens RentHouseDeatilActivity with the listing's ID as the houseId extra.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;

/**
 *    desc:  获取评估结果 /周边数据 相关 租赁成交
 */
public class CommunityEvaluationRentAdapter extends BaseQuickAdapter<SelectAssessmentResultBean.DataBean.RentalListBean, BaseViewHolder> {

    public CommunityEvaluationRentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAssessmentResultBean.DataBean.RentalListBean item) {
        // VR wins over TV. A VR listing shows the VR badge, starts its animations and hides the TV
        // label. Otherwise the TV label follows isTVHouse, and the VR badge is always hidden.
        if (item.isVrHouse()){
            ImageView vr_yj = helper.getView(R.id.vr_yj);
            ImageView ivVrTop = helper.getView(R.id.ivVrTop);
            ImageView ivVrBottom = helper.getView(R.id.ivVrBottom);
            // The two VR images get their top and bottom animations started on every bind of a VR
            // row.
            UtilsKt.vrAnimationTop(ivVrTop);
            UtilsKt.vrAnimationBottom(ivVrBottom);
            helper.setVisible(R.id.iv_vrhouse,true);
            helper.setVisible(R.id.iv_tv_lable,false);

        }else {
            if (item.isTVHouse()){
                helper.setVisible(R.id.iv_tv_lable,true);
            }else {
                helper.setVisible(R.id.iv_tv_lable,false);
            }
            helper.setVisible(R.id.iv_vrhouse,false);

        }

        // Counts of 3, 2 and 1 with an area of 89.5 give "3室2厅1卫/" + formatNum(89.5) + "㎡".
        String condition = item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡";
        // District and community name are separated by two spaces.
        String title = item.getAreaName() + "  " + item.getBuildingName();
        helper.setText(R.id.tv_history_housing_name, item.getTitle()); //房源标题
        helper.setText(R.id.tv_history_house_type, condition); //房屋类型  （x室x厅x卫/㎡）
        helper.setText(R.id.tv_history_total_price, CommonUtil.formatNum(item.getPrice()) + item.getPriceUnit());// 详情总价
        helper.setText(R.id.tv_history_area_sq, title);// 区域 + 小区名称
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), (ImageView) helper.getView(R.id.iv_history_pic));
        // Divider rule: with three or more records, position 2 is hidden; with two, position 1;
        // with one, no line is shown.
        if (getData().size() >= 3) {
            if (helper.getLayoutPosition() != 2) {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }
        } else if (getData().size() == 2) {
            if (helper.getLayoutPosition() != 1) {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled row always opens the listing it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int houseId = item.getID();
                Intent intent = new Intent(mContext, RentHouseDeatilActivity.class);
                // houseId is put as an int extra.
                intent.putExtra("houseId", houseId);
                ActivityUtils.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the count at three, so 5 rentals give 3 rows and 1 rental gives 1 row.
        return getData().size() <= 3 ? getData().size() : 3;
    }
}
