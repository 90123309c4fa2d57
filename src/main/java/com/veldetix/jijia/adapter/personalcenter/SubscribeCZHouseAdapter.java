/*
 * Renders a subscribed rental listing as a row showing a truncated title, layout and area, monthly
 * rent, district with building, a purpose label and a picture. Tapping the row opens the rental
 * detail screen for that listing's ID. Each bind recomputes every text from the item and replaces
 * the row's click listener.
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
import com.veldetix.jijia.entity.MySubscribeListBean;
import com.veldetix.jijia.utils.CommonUtil;

public class SubscribeCZHouseAdapter extends BaseQuickAdapter<MySubscribeListBean.DataBean.CzfListBean, BaseViewHolder> {
    public SubscribeCZHouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MySubscribeListBean.DataBean.CzfListBean item) {
        // Joins the room, hall and bathroom counts with their unit characters, then appends "/",
        // the area formatted by CommonUtil.formatNum and "㎡". For example, counts of 2, 1 and 1
        // give "2室1厅1卫/" followed by the formatted area.
        final String houseType = item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡";
        String areaSq = item.getAreaName() + "  " + item.getBuildingName();
        // Titles longer than 12 characters are cut to 12 plus "..."; a 15-character title
        // therefore shows its first 12 characters and an ellipsis.
        helper.setText(R.id.tv_history_housing_name, item.getTitle().length() > 12 ? item.getTitle().substring(0, 12) + "..." : item.getTitle());
        helper.setText(R.id.tv_history_house_type, houseType);
        // The price is shown as a monthly rent, with the "元/月" suffix.
        helper.setText(R.id.tv_history_total_price, CommonUtil.formatNum(item.getPrice()) + "元/月");
        helper.setText(R.id.tv_history_area_sq, areaSq);
        // Purpose types 1 to 4 each map to their own label. Every other value, including 0, falls
        // to the default label.
        switch (item.getPurposeType()) {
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
        // The default picture resource is passed along with the URL to CommonUtil.LoadingImage for
        // this row's image view.
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), (ImageView) helper.getView(R.id.iv_history_pic));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = item.getID();
                // The detail screen reads the listing ID from the "houseId" extra as an int.
                Intent _intent = new Intent(mContext, RentHouseDeatilActivity.class);
                _intent.putExtra("houseId", id);
                ActivityUtils.startActivity(_intent);
            }
        });
    }
}
