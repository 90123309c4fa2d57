/*
 * Binds up to three rental listings of a community detail response into rows. Each row shows a VR
 * or video marker, a title, a layout/area/orientation/location line, the price with its unit,
 * colored tag chips and a picture. A tap opens the rental detail screen with the listing ID.
 * getItemCount caps the visible rows, so convert only ever sees the first three items.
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
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.entity.CommunityDetailBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;
import com.veldetix.jijia.view.MaxHeightLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunityRentAdapter extends BaseQuickAdapter<CommunityDetailBean.DataBean.CzfListBean, BaseViewHolder> {

    public CommunityRentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommunityDetailBean.DataBean.CzfListBean item) {
        // VR wins over video: a VR listing shows only the VR marker and starts its top and bottom
        // animations, otherwise the video marker follows isTvHouse. Every branch sets both markers
        // because rows are recycled.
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
        // The orientation segment carries its own leading slash, so an empty orientation drops the
        // whole segment instead of leaving "//".
        String czfDirection = "";
        if (StringUtils.isEmpty(item.getOrientationName())){
            czfDirection = "";
        }else {
            czfDirection = "/"+item.getOrientationName();
        }
        //"2室2厅3卫/50㎡/朝北/附近广场  天王寺    奈良    有电梯   ";
        String location = item.getAreaName() + "  " + item.getShangQuanName();
        // Example: 2, 1 and 1 rooms with area 89 and orientation 南 give "2室1厅1卫/89㎡/南/" plus area
        // and district; the area digits are whatever formatNum returns.
        String houseType = item.getCountF()+"室"+item.getCountT()+"厅"+item.getCountW()+"卫/"+ CommonUtil.formatNum(item.getProducingArea())+"㎡"+czfDirection+"/"+location;
        helper.setText(R.id.tv_housing_name_list, item.getTitle());
        helper.setText(R.id.tv_house_type, houseType);
        // The formatted price is followed by the unit the server sends.
        helper.setText(R.id.tv_price, CommonUtil.formatNum(item.getPrice())+item.getPriceUnit());
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
        MaxHeightLayout maxHeightLayout = helper.getView(R.id.mFlowLayout);
        ArrayList<String> datas = new ArrayList<>();
        List<CommunityDetailBean.DataBean.CzfListBean.MarkNameAndColorBean> markNameBeans = item.getMarkNameAndColor();
        // When there are tags, the wrapper is shown and a new TagAdapter is attached on each bind.
        // When there are none, the whole wrapper is hidden, so a recycled row drops its old chips.
        if (markNameBeans.size() > 0){
            maxHeightLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(new TagAdapter<CommunityDetailBean.DataBean.CzfListBean.MarkNameAndColorBean>(markNameBeans) {
                @Override
                public View getView(FlowLayout parent, int position, CommunityDetailBean.DataBean.CzfListBean.MarkNameAndColorBean element) {
                    // Each chip is inflated from item_flowlayout without being attached to the
                    // parent, then takes the tag's name, text color and background color.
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
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listing ID is an int and is passed as the "houseId" extra.
                int houseId = item.getID();
                Intent intent = new Intent(mContext, RentHouseDeatilActivity.class);
                intent.putExtra("houseId",houseId);
                ActivityUtils.startActivity(intent);
            }
        });

    }
    @Override
    public int getItemCount() {

        // This is the smaller of the list size and 3: five items show 3 rows, two show 2, none
        // shows 0.
        return getData().size()<3?getData().size():3;
    }
}
