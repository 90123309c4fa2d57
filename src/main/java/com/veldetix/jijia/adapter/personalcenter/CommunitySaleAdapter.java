/*
 * Binds a community's resale entries into rows and opens the resale detail screen on tap. It
 * follows the same per-row steps as the rental rows: image, a summary such as
 * "3室2厅1卫/<area>㎡/<orientation>", title and building. The difference is in the price: the total
 * price carries its unit in one view, and the second view shows the price per square metre.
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
import com.veldetix.jijia.entity.CommunityEsBean;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * 二手房销售
 */
public class CommunitySaleAdapter extends BaseQuickAdapter<CommunityEsBean.DataBean.EsfListBean, BaseViewHolder> {


    public CommunitySaleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityEsBean.DataBean.EsfListBean item) {
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), (ImageView) helper.getView(R.id.community_lease_pic));
        String type = item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫" + "/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡/" + item.getOrientation();
        helper.setText(R.id.community_lease_name_tv, item.getTitle());
        helper.setText(R.id.community_lease_type_tv, type);
        helper.setText(R.id.community_lease_time_tv, item.getBuildingName());
        // The total price and its unit share one text view. The view with the unit-style ID
        // instead gets the unit price with a fixed 元/㎡ suffix. Both use the same community_lease_*
        // IDs as the rental rows.
        helper.setText(R.id.community_lease_price_tv, CommonUtil.formatNum(item.getPrice()) + item.getPriceUnit());
        helper.setText(R.id.community_lease_price_unit_tv, CommonUtil.formatNum(item.getUnitPrice()) + "元/㎡");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                // As in the rental rows, the entry ID travels under the "houseId" extra, but the
                // target is the resale detail screen.
                intent.putExtra("houseId", item.getID());
                ActivityUtils.startActivity(intent);

            }
        });
    }
}
