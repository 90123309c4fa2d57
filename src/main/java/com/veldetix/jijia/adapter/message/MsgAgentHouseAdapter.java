/*
 * Binds agent-recommended house listings to rows of the item_msgagent_list layout. The list
 * adapter calls convert for each visible row, and convert fills the image, text, unit-price and
 * VR/TV badge views from one NewHouseListBean. Rows are recycled, so every view state set here is
 * set on both sides of each condition.
 */
package com.veldetix.jijia.adapter.message;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.MessageAgentBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;

public class MsgAgentHouseAdapter extends BaseQuickAdapter<MessageAgentBean.DataBean.NewHouseListBean, BaseViewHolder> {
    public MsgAgentHouseAdapter() {
        super(R.layout.item_msgagent_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageAgentBean.DataBean.NewHouseListBean item) {
        QMUIRadiusImageView roundImageView = helper.getView(R.id.iv_agenthouse_img);
        // The default mipmap is handed to the loader along with the item's image URL and the
        // rounded image view.
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), roundImageView);
        helper.setText(R.id.tv_agenthouse_name, item.getBuildingName());
        // Builds the layout line from the room count, hall count, area and orientation, e.g.
        // countF 3, countT 2, area 89 and orientation 南 give "3室2厅/89m²/南".
        helper.setText(R.id.tv_agenthouse_type, item.getCountF() + "室" + item.getCountT() + "厅" + "/" + item.getProducingArea() + "m²" + "/" + item.getOrientation());
        helper.setText(R.id.tv_agenthouse_city, item.getAreaName() + "  " + item.getShangQuanName() );
        // The total price goes through formatNumOne, and the item's own price unit is appended to
        // it.
        helper.setText(R.id.tv_agenthouse_price, CommonUtil.formatNumOne(item.getPrice()) + item.getPriceUnit());
        helper.setText(R.id.tv_agenthouse_uprice, item.getAvgPrice() + "元/m²");
        // With this library's setGone, true means VISIBLE and false means GONE. So the
        // per-square-metre price shows only for houseType 2 and is removed from the layout for
        // every other type.
        if(item.getHouseType() == 2){
            helper.setGone(R.id.tv_agenthouse_uprice,true);
        }else {
            helper.setGone(R.id.tv_agenthouse_uprice,false);
        }


        ConstraintLayout vrHouse = helper.getView(R.id.iv_vrhouse);
        ImageView vrTop = helper.getView(R.id.ivVrTop);
        ImageView vrBottom = helper.getView(R.id.ivVrBottom);
        ImageView tvHouse = helper.getView(R.id.ijVrList);
        // A VR listing shows the animated VR badge and takes precedence over the TV flag. The
        // ijVrList icon is hidden when the row is VR.
        if(item.isVrHouse()){
            vrHouse.setVisibility(View.VISIBLE);
            tvHouse.setVisibility(View.GONE);
            // The two VR icon animations are started on every bind of a VR row.
            UtilsKt.vrAnimationTop(vrTop);
            UtilsKt.vrAnimationBottom(vrBottom);
        }else {
            vrHouse.setVisibility(View.GONE);
            if(item.isTvHouse()){
                tvHouse.setVisibility(View.VISIBLE);
            }else {
                tvHouse.setVisibility(View.GONE);
            }
        }
    }
}
