/*
 * Binds at most three hot neighbouring communities. Each row shows the name, second-hand and
 * rental listing counts with area and business district, the average price, an optional mark, and
 * a picture. Tapping a row opens the community detail screen for that building code.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.entity.CommunityDetailBean;
import com.veldetix.jijia.utils.CommonUtil;

public class CommunityHotAdapter extends BaseQuickAdapter<CommunityDetailBean.DataBean.BuildHotListBean, BaseViewHolder> {

    public CommunityHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDetailBean.DataBean.BuildHotListBean item) {
        // Area and business district are joined by two spaces. A null value would print as "null".
        String areaName = item.getAreaName() + "  " + item.getShangQuanName();

        helper.setText(R.id.tv_title, item.getBuildingName());
        // For example, 12 second-hand and 3 rental listings give "二手房12套/租房3套/" followed by the
        // area text.
        helper.setText(R.id.tv_house_type, "二手房" + item.getEsfNum() + "套/租房" + item.getCzfNum() + "套" + "/" + areaName);

        helper.setText(R.id.unit_price, item.getAvgPriceStr());
        // The mark is hidden when it is null or empty, and shown with its text otherwise.
        if (StringUtils.isEmpty(item.getMarkMsg())) {
            helper.getView(R.id.mark_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.mark_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.mark_tv,item.getMarkMsg());
        }


        RoundImageView roundedImageView = helper.getView(R.id.iv_pic);
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), roundedImageView);

        // The listener is set on every bind so it captures this row's item and its building code.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommunityDetailActivity.class);
                intent.putExtra("BuildingCode", item.getBuildingCode());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        // This replaces the base count, so only data rows are counted, capped at three. For
        // example, five items show three rows and two items show two.
        if (getData().size()<3){
            return getData().size();
        }else {
        return 3;
        }


    }
}
