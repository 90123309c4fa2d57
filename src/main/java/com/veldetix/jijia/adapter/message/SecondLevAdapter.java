/*
 * Binds second-level message items to rows of the item_second_level layout. Each row holds two
 * alternative blocks: msgType 701 shows the new-house card, and every other type shows the plain
 * message block. Both blocks are filled on every bind whichever one is visible. Clicks on
 * ll_secondlev_info are routed to the adapter's child-click listener, and a tap on the new-house
 * card opens NewHouseDetailsActivity directly.
 */
package com.veldetix.jijia.adapter.message;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.MegSecondLevBean;
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.MaxHeightLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SecondLevAdapter extends BaseQuickAdapter<MegSecondLevBean.DataBean, BaseViewHolder> {
    public SecondLevAdapter() {
        super(R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MegSecondLevBean.DataBean item) {

        // With setGone, true means VISIBLE and false means GONE. Exactly one of the two blocks is
        // therefore laid out for any msgType.
        if (item.getMsgType() == 701) {
            helper.setGone(R.id.qmll_secondlev, false);
            helper.setGone(R.id.qmll_newhouse, true);
        } else {
            helper.setGone(R.id.qmll_secondlev, true);
            helper.setGone(R.id.qmll_newhouse, false);
        }

        helper.setText(R.id.tv_secondlev_time,item.getCreateTime());
        helper.setText(R.id.tv_secondlev_tittle,item.getMsgTitle());
        // The subtitle is shown only for message groups 6 and 7. Other groups remove it from the
        // layout, and its old text is left as it was.
        if (item.getMsgGroup() == 6 || item.getMsgGroup() == 7){

            helper.setGone(R.id.tv_secondlev_subtittle,true);
            helper.setText(R.id.tv_secondlev_subtittle,item.getMsgSubTitle());
        }else {
            helper.setGone(R.id.tv_secondlev_subtittle,false);

        }

        helper.setText(R.id.tv_secondlev_content, item.getMsgContent());

        // Registering the child id lets the screen that owns this adapter handle taps on the info
        // area through the adapter's item-child click callback.
        helper.addOnClickListener(R.id.ll_secondlev_info);

        // Type 204 removes the info area, so no child click can come from it.
        if (item.getMsgType() == 204 ){
            helper.getView(R.id.ll_secondlev_info).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_secondlev_info).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.ctv_tag, item.getMsgTitle());
        helper.setText(R.id.contentTitleTv, item.getName());
        // The district line is area and business district separated by four spaces, plus "/range"
        // only when areaRange is non-empty, e.g. "A    B/80-120".
        helper.setText(R.id.tv_price, item.getAreaName() + "    "+item.getShangQuanName() + (item.getAreaRange().isEmpty()?"":"/"+item.getAreaRange()));
        helper.setText(R.id.buildingAvgPriceTv, item.getBuildingAvgPrice());
        helper.setText(R.id.contentTv, item.getMsgContent());
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getCover_Photo(),(ImageView)helper.getView(R.id.contentIv));

        // contentLayout is looked up through the base library's R class rather than the app's own
        // R.
        helper.getView(com.drarodor.androidbaselibrary.R.id.contentLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newHouseDetail = new Intent(mContext, NewHouseDetailsActivity.class);
                // The new-house id is cast to long, so the "houseId" extra is stored as a long
                // here, while the other message adapters store it as an int.
                newHouseDetail.putExtra("houseId",(long)item.getNewHouseID());
                ActivityUtils.startActivity(newHouseDetail);
            }
        });

        TagFlowLayout mTagFlowLayout = helper.getView(R.id.id_flowlayout);
        MaxHeightLayout maxHeightLayout = helper.getView(R.id.layout1);

        List<MegSecondLevBean.DataBean.FeaturesNameAndColorBean> messageTag = new ArrayList<>();

        messageTag = item.getFeaturesNameAndColor();
        // A null or empty feature list hides the whole tag container and leaves the flow layout's
        // adapter untouched. A non-empty list shows the container and rebuilds one ColorTextView
        // per feature from its name, text colour and background colour.
        if(messageTag != null && messageTag.size() > 0){
            maxHeightLayout.setVisibility(View.VISIBLE);
            TagAdapter adapter = new TagAdapter<MegSecondLevBean.DataBean.FeaturesNameAndColorBean>(messageTag) {
                @Override
                public View getView(FlowLayout parent, int position, MegSecondLevBean.DataBean.FeaturesNameAndColorBean messageTag) {
                    ColorTextView tv =  (ColorTextView) LayoutInflater.from(mContext).inflate(R.layout.item_msg_flowlayout,
                            parent, false);

                    tv.setCtvTitleText(messageTag.getNameX());
                    tv.setCtvTitleTextColor(messageTag.getColor());
                    tv.setCtvBackgroundColor(messageTag.getBgColor());
                    return tv;
                }
            };
            //设置适配器
            mTagFlowLayout.setAdapter(adapter);
        }else {
            maxHeightLayout.setVisibility(View.GONE);
        }
    }
}
