/*
 * Binds each community entry of a list response into a row: the building name, a summary line, the
 * average price string, an optional mark label and a picture. The summary line holds the
 * second-hand and rental listing counts, then the area and business district. Tapping a row opens
 * the community detail screen, keyed by the building code.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.entity.CommunityListBaen;
import com.veldetix.jijia.utils.CommonUtil;

public class CommunityListAdapter  extends BaseQuickAdapter<CommunityListBaen.DataBean.BuildListBean, BaseViewHolder> {

    public CommunityListAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, final CommunityListBaen.DataBean.BuildListBean item) {

        // Area and district are joined by two spaces, and this text closes the summary line built
        // below.
        String location = item.getAreaName() + "  " + item.getShangQuanName();

        helper.setText(R.id.tv_housing_name_list, item.getBuildingName());

        // Example: 12 second-hand and 3 rental listings give "二手房12套/租房3套/" followed by the
        // location text.
        helper.setText(R.id.tv_house_type, "二手房" +  item.getEsfNum() + "套/租房" + item.getCzfNum() + "套/" + location );

        //后台数据
        helper.setText(R.id.tv_price, item.getAvgPriceStr());
        TextView marTv = helper.getView(R.id.mark_tv);
        // Both branches set visibility and text, so a recycled row never keeps the label of an
        // earlier item.
        if (StringUtils.isEmpty(item.getMarkMsg())){
            marTv.setVisibility(View.GONE);
            marTv.setText("");
        }else{
            marTv.setVisibility(View.VISIBLE);
            marTv.setText(item.getMarkMsg());
        }

        RoundImageView list = helper.getView(R.id.iv_pic);
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl(), list);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The building code is sent under the "BuildingCode" extra key, and the receiving
                // screen has to read that same key.
                Intent intent = new Intent(mContext, CommunityDetailActivity.class);
                intent.putExtra("BuildingCode",item.getBuildingCode());
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
