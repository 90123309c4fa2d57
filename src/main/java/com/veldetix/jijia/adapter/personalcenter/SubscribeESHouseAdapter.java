/*
 * Renders a subscribed second-hand sale listing as a row showing a truncated title, layout and
 * area, total price, unit price, district with building, a purpose label and a picture. Tapping
 * the row opens the second-hand house detail screen for that listing's ID. Every text is rebuilt
 * from the item on each bind, so recycled rows carry no stale values.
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
import com.veldetix.jijia.entity.MySubscribeListBean;
import com.veldetix.jijia.utils.CommonUtil;

public class SubscribeESHouseAdapter extends BaseQuickAdapter<MySubscribeListBean.DataBean.EsfListBean, BaseViewHolder> {

    OnItemClickListener mOnItemClickListener;

    public SubscribeESHouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper,final MySubscribeListBean.DataBean.EsfListBean item) {
        // The layout text is built as the room, hall and bathroom counts followed by "/", the
        // formatted area and "㎡". For example, 3, 2 and 1 give "3室2厅1卫/" plus the formatted area.
        final String houseType = item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡";
        String areaSq = item.getAreaName() + "  " + item.getBuildingName();
        // The unit price is formatted by CommonUtil.formatNum and suffixed with "元/㎡". The total
        // price on the next lines gets "万元", so it is displayed in units of ten thousand yuan.
        String avgPrice = CommonUtil.formatNum(item.getUnitPrice()) + "元/㎡";
        // Titles over 12 characters are shortened to their first 12 plus "..."; shorter titles are
        // shown unchanged.
        helper.setText(R.id.tv_history_housing_name, item.getTitle().length() > 12 ? item.getTitle().substring(0, 12) + "..." : item.getTitle());
        helper.setText(R.id.tv_history_house_type, houseType);
        helper.setText(R.id.tv_history_total_price, CommonUtil.formatNum(item.getPrice()) + "万元");
        helper.setText(R.id.tv_history_area_sq, areaSq);
        helper.setText(R.id.tv_history_unit_price, avgPrice);
        // Unlike a plain fallback, purpose type 0 has its own label here. Values 1 to 4 map to
        // their own labels, and anything else gets the default label.
        switch (item.getPurposeType()){
            case 0:
                helper.setText(R.id.history_purposename_tv, "不限");
                break;
            case 1:
                helper.setText(R.id.history_purposename_tv, "住宅");
                break;
            case 2:
                helper.setText(R.id.history_purposename_tv, "别墅");
                break;
            case 3:
                helper.setText(R.id.history_purposename_tv, "商铺");
                break;
            case 4:
                helper.setText(R.id.history_purposename_tv, "写字楼");
                break;
            default:
                helper.setText(R.id.history_purposename_tv, "其他");
                break;
        }
        // The placeholder resource is handed to CommonUtil.LoadingImage together with the image
        // URL for the row's picture view.
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), (ImageView) helper.getView(R.id.iv_history_pic));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = item.getID();
                // The listing ID travels as the int extra "houseId" to the second-hand detail
                // screen.
                Intent _intent = new Intent(mContext, SecondHouseDetailActivity.class);
                _intent.putExtra("houseId", id);
                ActivityUtils.startActivity(_intent);
            }
        });
    }
}
