/*
 * Binds up to three second-hand sale listings of a community detail response into rows. Each row
 * has a VR or video marker, a title, a layout line, the total price, the unit price, tag chips and
 * a picture. A tap opens the second-hand detail screen with the listing ID. The row logic matches
 * the rental adapter but adds a per-square-metre price field.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.entity.CommunityDetailBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;
import com.veldetix.jijia.view.MaxHeightLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunitySaleAdapter extends BaseQuickAdapter<CommunityDetailBean.DataBean.EsfListBean, BaseViewHolder> {

    public CommunitySaleAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, final CommunityDetailBean.DataBean.EsfListBean item) {
        // VR takes priority: a VR listing starts the top and bottom animations and hides the video
        // marker, otherwise the video marker follows isTvHouse. Both markers are always set, since
        // view holders are reused.
        if (item.isVrHouse()){
            ImageView vrImage =  helper.getView(R.id.vr_yj);
            ImageView vrTop =  helper.getView(R.id.ivVrTop);
            ImageView ivVrBottom =  helper.getView(R.id.ivVrBottom);
            UtilsKt.vrAnimationTop(vrTop);
            UtilsKt.vrAnimationBottom(ivVrBottom);
            helper.setVisible(R.id.iv_vrhouse,true);
            helper.setVisible(R.id.iv_tvhouse,false);
        }else {
            helper.setVisible(R.id.iv_vrhouse,false);
            if (item.isTvHouse()) {
                helper.setVisible(R.id.iv_tvhouse,true);
            }else {
                helper.setVisible(R.id.iv_tvhouse,false);
            }
        }
        //"2室2厅3卫/50㎡/朝北/附近广场  天王寺    奈良    有电梯   ";
        String location = item.getAreaName() + "  " + item.getShangQuanName();
        // The leading slash is part of the segment, so an empty orientation removes it entirely
        // rather than leaving an empty "//".
        String esfDirection = "";
        if (StringUtils.isEmpty(item.getOrientationName())){
            esfDirection = "";
        }else {
            esfDirection = "/"+item.getOrientationName();
        }
        // Example: 3, 2 and 1 rooms with area 120 and orientation 南 give "3室2厅1卫/120㎡/南/" followed
        // by area and district.
        String houseType = item.getCountF()+"室"+item.getCountT()+"厅"+item.getCountW()+"卫/" + CommonUtil.formatNum(item.getProducingArea())+"㎡"+esfDirection+"/"+location;
        // The unit price is the formatted number plus "元/㎡" and goes into tv_size, while tv_price
        // holds the total price with the unit sent by the server.
        String price = CommonUtil.formatNum(item.getUnitPrice())+"元/㎡";
        helper.setText(R.id.tv_housing_name_list, item.getTitle());
        helper.setText(R.id.tv_house_type, houseType);
        helper.setText(R.id.tv_price, CommonUtil.formatNum(item.getPrice())+item.getPriceUnit());
        helper.setText(R.id.tv_size, price);
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
        MaxHeightLayout maxHeightLayout = helper.getView(R.id.mFlowLayout);
        ArrayList<String> datas = new ArrayList<>();
        List<CommunityDetailBean.DataBean.EsfListBean.MarkNameAndColorBean> markNameBeans = item.getMarkNameAndColor();
        // An empty tag list hides the wrapper, so a reused row loses its old chips. Otherwise a
        // fresh TagAdapter is attached on every bind.
        if (markNameBeans.size() > 0){
            maxHeightLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(new TagAdapter<CommunityDetailBean.DataBean.EsfListBean.MarkNameAndColorBean>(markNameBeans) {
                @Override
                public View getView(FlowLayout parent, int position, CommunityDetailBean.DataBean.EsfListBean.MarkNameAndColorBean element) {
                    // Each chip is inflated from item_flowlayout unattached and styled with the
                    // tag's name, text color and background color.
                    ColorTextView tv = (ColorTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout, parent, false);
                    tv.setCtvTitleText(element.getName());
                    tv.setCtvTitleTextColor(element.getColor());
                    tv.setCtvBackgroundColor(element.getBgColor());
                    return tv;
                }
            });
        }else {
            maxHeightLayout.setVisibility(View.GONE);
        }
        RoundImageView list = helper.getView(R.id.iv_pic_list);
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl(), list);
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
            // The listing ID is sent under the "houseId" extra.
            intent.putExtra("houseId",item.getID());
            ActivityUtils.startActivity(intent);
        });
    }
    @Override
    public int getItemCount() {
        // The row count is capped at three: four items show 3 rows, one shows 1, an empty list
        // shows none.
        return getData().size()<3?getData().size():3;
    }
}
