/*
 * Shows at most three sale listings from an assessment's nearby data, with the cap enforced by
 * getItemCount. Each row gets a VR or TV badge, a layout/area line, the total price with its unit,
 * the unit price per ㎡, the purpose type name, the district and community name, and a picture. A
 * divider follows every visible row except the last. A tap opens SecondHouseDetailActivity with
 * the listing ID as the houseId extra. Apart from the two extra text fields and the target screen,
 * it binds rows the same way as CommunityEvaluationRentAdapter.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;

/**
 *    desc:  获取评估结果 /周边数据 相关 出售成交
 */
public class CommunityEvaluationSaleAdapter extends BaseQuickAdapter<SelectAssessmentResultBean.DataBean.SaleListBean, BaseViewHolder> {
    public CommunityEvaluationSaleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAssessmentResultBean.DataBean.SaleListBean item) {

        // VR takes precedence: it shows the VR badge and animations and hides the TV label. A
        // non-VR row shows the TV label only when isTVHouse is true, and the VR badge is hidden.
        if (item.isVrHouse()){
            ImageView vr_yj = helper.getView(R.id.vr_yj);
            ImageView ivVrTop = helper.getView(R.id.ivVrTop);
            ImageView ivVrBottom = helper.getView(R.id.ivVrBottom);
            // The animations are restarted each time a VR row is bound.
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


        // Counts of 2, 1 and 1 with an area of 60 give "2室1厅1卫/" + formatNum(60) + "㎡".
        String condition = item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡";
        String address = item.getAreaName() + "  " + item.getBuildingName();
        // The unit price comes from getUnitPrice, not from an average-price field, and always
        // carries the 元/㎡ suffix.
        String unitPrice = CommonUtil.formatNum(item.getUnitPrice()) + "元/㎡";//单价

        helper.setText(R.id.tv_history_housing_name, item.getTitle()); //房源标题
        helper.setText(R.id.tv_history_house_type, condition); //房屋类型  （x室x厅x卫/㎡）
        // The total price is followed by whatever unit string the item supplies.
        helper.setText(R.id.tv_history_total_price, CommonUtil.formatNum(item.getPrice()) + item.getPriceUnit());// 详情总价
        helper.setText(R.id.tv_history_area_sq, address);// 区域 + 小区名称
        helper.setText(R.id.tv_history_unit_price, unitPrice);//单价（元/㎡）
        helper.setText(R.id.history_purposename_tv, item.getPurposeTypeName());//用途类型

        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), (ImageView) helper.getView(R.id.iv_history_pic));

        // Divider rule matching the three-row cap: position 2 is hidden when there are at least
        // three records, position 1 when there are two, and the only row when there is one.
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
        // The listener is rebound on every convert, so a recycled row opens the sale listing it
        // currently displays.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int houseId = item.getID();
                Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                intent.putExtra("houseId", houseId);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at three; fewer records show as they are, so 2 records give 2 rows.
        return getData().size() <= 3 ? getData().size() : 3;
    }
}
