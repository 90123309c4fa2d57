/*
 * Fills rows of booked house viewings: date, intention, intended price, agent name, optional store
 * name and agent avatar. Three click handlers work from the bound entry. The call button builds an
 * MDPhoneDateInfo carrying the agent ID, the house ID and position value 13, serializes it and
 * passes it to CommonUtil.callPhone. The online-consult button clears the shared
 * BaseAndroidUntils.HouseInfoJson and calls CommonUtil.JumpAgentIdMessage. The avatar opens
 * AgentDetailsActivity for the agent.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.entity.EntrustHasLookBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * 预约看房列表的Adapter
 */
public class EntrustHasLookAdapter extends BaseQuickAdapter<EntrustHasLookBean.DataBean, BaseViewHolder> {


    OnItemClickListener mOnItemClickListener;

    public EntrustHasLookAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntrustHasLookBean.DataBean item) {
        // Shows at most the first ten characters of the date string. A 19-character date-time
        // string is cut to its first 10 characters; a string of 10 or fewer shows whole.
        helper.setText(R.id.entrust_look_list_date_tv, item.getSeeDateStr().length() > 10 ? item.getSeeDateStr().substring(0, 10) : item.getSeeDateStr());
        helper.setText(R.id.entrust_look_list_intention_tv1, item.getIntentionalStr());
        helper.setText(R.id.entrust_look_list_price_num_tv, item.getIntentionalPriceStr());
        helper.setText(R.id.entrust_look_list_agentname_tv, item.getAgentName());
        // StringUtils.isEmpty is true for both null and "", so the store view hides in either
        // case. Setting visibility in both branches keeps a recycled row from showing the last
        // entry's store state.
        if (StringUtils.isEmpty(item.getStoreName())) {
            helper.getView(R.id.entrust_look_list_storename_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.entrust_look_list_storename_tv).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.entrust_look_list_storename_tv, item.getStoreName());
        CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, item.getAgentImageUrl(), (ImageView) helper.getView(R.id.entrust_look_list_agenticon_iv));

        helper.getView(R.id.entrust_look_list_call_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
                mdPhoneDateInfo.setAgentID(item.getAgentID());
                // Concatenating with "" turns the numeric entry ID into the String the setter
                // takes.
                mdPhoneDateInfo.setHouseID("" + item.getID());
                // Records position value 13 for calls made from this list.
                mdPhoneDateInfo.setPhonePosition(13);
                String houseDetailMessage = GsonUtils.toJson(mdPhoneDateInfo);
                CommonUtil.callPhone(mContext, item.getMobile(), houseDetailMessage);
            }
        });
        // The online-consult button shows only for agent IDs above zero; 0 or a negative ID hides
        // it. Its listener is still attached below, but a hidden view receives no taps.
        if (item.getAgentID() > 0) {
            helper.getView(R.id.entrust_look_list_online_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.entrust_look_list_online_tv).setVisibility(View.GONE);
        }
        //在线咨询
        helper.getView(R.id.entrust_look_list_online_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseAndroidUntils.HouseInfoJson = "";
                // Hands the agent's system code, ID, name and mobile to
                // CommonUtil.JumpAgentIdMessage in that order.
                CommonUtil.JumpAgentIdMessage(mContext, item.getAgentSysCode(), item.getAgentID(), item.getAgentName(), item.getMobile());
            }
        });
        helper.getView(R.id.entrust_look_list_agenticon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AgentDetailsActivity.class);
                // The page URL and the "AgentID" extra both use the entry's agent ID, not the
                // entry's own ID.
                intent.putExtra("url", "http://appapi.homes.example/Agent/Index?id=" + item.getAgentID());
                intent.putExtra("AgentID", item.getAgentID());
                ActivityUtils.startActivity(intent);
            }
        });


    }

    /**
     * Callback contract: it receives a viewing entry and a position.
     */
    public interface OnItemClickListener {
        public void OnItemClick(EntrustHasLookBean.DataBean beans, int pos);
    }

    public void setOnItemClickListener(EntrustHasLookAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
