/*
 * Binds a community's rental entries into list rows and opens the rental detail screen when a row
 * is tapped. BaseQuickAdapter calls convert for each row it binds, passing the entry at that
 * position. Each call loads the cover image, builds a one-line layout summary, and sets the title,
 * building, price and unit texts. It also installs a new click listener, so a recycled row always
 * launches with the ID of the entry it currently shows.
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
import com.veldetix.jijia.entity.CommunityLeaseBean;
import com.veldetix.jijia.utils.CommonUtil;

public class CommunityLeaseAdapter extends BaseQuickAdapter<CommunityLeaseBean.DataBean.CzfListBean, BaseViewHolder> {


    public CommunityLeaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityLeaseBean.DataBean.CzfListBean item) {
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), (ImageView) helper.getView(R.id.community_lease_pic));
        // Joins room, hall and bath counts with the area and orientation. For example, counts 2, 1
        // and 1 with orientation 南 give "2室1厅1卫/<area>㎡/南", where the area is whatever
        // CommonUtil.formatNum returns.
        String type = item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫" + "/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡/" + item.getOrientation();
        helper.setText(R.id.community_lease_name_tv, item.getTitle());
        helper.setText(R.id.community_lease_type_tv, type);

        helper.setText(R.id.community_lease_time_tv, item.getBuildingName());
        // The price and its unit go to separate text views here, unlike the resale rows, which put
        // both in one view.
        helper.setText(R.id.community_lease_price_tv, String.valueOf(CommonUtil.formatNum(item.getPrice())));
        helper.setText(R.id.community_lease_price_unit_tv, item.getPriceUnit());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RentHouseDeatilActivity.class);
                // The detail screen reads the entry ID from the "houseId" extra.
                intent.putExtra("houseId", item.getID());
                ActivityUtils.startActivity(intent);
            }
        });

    }
}
