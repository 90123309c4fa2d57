/*
 * Binds house items from a message list to rows of the item_house_list layout. For each row,
 * convert sets the VR/TV badges, builds the layout, price and area text, fills a tag flow layout
 * from the item's mark list and loads the cover image. It also attaches a click handler that opens
 * a second-hand or rental detail screen, chosen by houseType.
 */
package com.veldetix.jijia.adapter.message;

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
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.entity.MsgNewHouseBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NewHouseAdapter extends BaseQuickAdapter<MsgNewHouseBean.DataBean, BaseViewHolder> {
    public NewHouseAdapter() {
        super(R.layout.item_house_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, MsgNewHouseBean.DataBean item) {

        // A VR row shows the iv_vrhouse badge and starts its animations, and the TV icon is
        // hidden. A non-VR row hides the VR badge and shows the TV icon only when isTvHouse is
        // true. setVisible here toggles between VISIBLE and INVISIBLE, so hidden badges still take
        // their space.
        if (item.isVrHouse()){
            ImageView vrYj=helper.getView(R.id.vr_yj);
            ImageView vrTop = helper.getView(R.id.ivVrTop);
            ImageView vrBottom = helper.getView(R.id.ivVrBottom);
            UtilsKt.vrAnimationTop(vrTop);
            UtilsKt.vrAnimationBottom(vrBottom);

            helper.setVisible(R.id.iv_vrhouse,true);
            helper.setVisible(R.id.ijVrList,false);


        }else {
            if (item.isTvHouse()){
                helper.setVisible(R.id.ijVrList,true);
            }else {
                helper.setVisible(R.id.ijVrList,false);
            }
            helper.setVisible(R.id.iv_vrhouse,false);
        }

        String typestyle;
        // The average-price text is the formatted unit price followed by the item's average-price
        // unit. It is prepared up front but used only for houseType 2.
        String pricextstyle  = CommonUtil.formatNum(item.getUnitPrice()) + item.getAvgPriceUnit();

        // The orientation segment is added only when orientationName is non-empty. This avoids a
        // trailing slash: "3室2厅/89㎡" rather than "3室2厅/89㎡/".
        if (StringUtils.isEmpty(item.getOrientationName())){
            typestyle =  item.getCountF() + "室" + item.getCountT() + "厅" + "/" + CommonUtil.formatNum(item.getProducingArea()) +"㎡" ;
        }else {
            typestyle =  item.getCountF() + "室" + item.getCountT() + "厅" + "/" + CommonUtil.formatNum(item.getProducingArea()) +"㎡"+ "/"+item.getOrientationName();
        }
        // Area and business-district names are joined with two spaces.
        String adressaty = item.getAreaName()+"  "+item.getShangQuanName();
        String priceStyle =  CommonUtil.formatNum(item.getPrice()) + item.getPriceUnit();
        helper.setText(R.id.tv_house_title, item.getBuildingName());
        helper.setText(R.id.tv_house_type,typestyle);
        helper.setText(R.id.tv_house_price,priceStyle);
        // Type 2 shows the average price, and type 3 clears the field.
        if(item.getHouseType() == 2){
            helper.setText(R.id.tv_house_average_price,pricextstyle);
        }else if(item.getHouseType() == 3){
            helper.setText(R.id.tv_house_average_price,"");

        }
        helper.setText(R.id.tv_area_sq,adressaty);

        TagFlowLayout mTagFlowLayout = helper.getView(R.id.id_flowlayout);

        List<MsgNewHouseBean.DataBean.MarkNameAndColorBean> messageTag = new ArrayList<>();
        // The empty list created on the previous line is replaced at once by the item's mark list,
        // which becomes the tag source.
        messageTag = item.getMarkNameAndColor();

        final List<MsgNewHouseBean.DataBean.MarkNameAndColorBean> finalMessageTag = messageTag;
        // The anonymous TagAdapter inflates one ColorTextView per mark, using that mark's name,
        // text colour and background colour. Setting the adapter on each bind rebuilds the tags
        // for the recycled row.
        TagAdapter adapter1 = new TagAdapter<MsgNewHouseBean.DataBean.MarkNameAndColorBean>(finalMessageTag) {
            @Override
            public View getView(FlowLayout parent, int position, MsgNewHouseBean.DataBean.MarkNameAndColorBean messageTag) {
                ColorTextView tv =  (ColorTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout,
                        parent, false);

                tv.setCtvTitleText(messageTag.getName());
                tv.setCtvTitleTextColor(messageTag.getColor());
                tv.setCtvBackgroundColor(messageTag.getBgColor());

                return tv;
            }
        };
        //设置适配器
        mTagFlowLayout.setAdapter(adapter1);

        RoundImageView roundImageView = helper.getView(R.id.iv_pic);
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), roundImageView);

        // A new listener is installed on each bind and reads the item captured for this bind, so a
        // recycled row opens the house it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int houseId = item.getID();
                Intent housedeatil = new Intent();
                housedeatil.putExtra("houseId", houseId);
                // The house id travels as an int extra under "houseId". Type 2 opens the
                // second-hand detail screen and type 3 opens the rental detail screen.
                if (item.getHouseType() == 2) {
                    housedeatil.setClass(mContext, SecondHouseDetailActivity.class);
                } else if (item.getHouseType() == 3) {
                    housedeatil.setClass(mContext, RentHouseDeatilActivity.class);
                }
                ActivityUtils.startActivity(housedeatil);
            }
        });

    }
}
