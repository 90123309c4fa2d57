/*
 * Binds each agent from an assessment result to a list row showing the avatar, name, store name
 * and score, and sets up three separate tap targets. setBuildingID should be called before a phone
 * tap, because the call listener reads the field when it fires, not when the row is bound. A
 * message tap clears the shared static BaseAndroidUntils.HouseInfoJson and then opens the agent
 * message screen. A phone tap packs the agent ID and building ID into JSON for
 * CommonUtil.callPhone, and a row tap opens AgentDetailsActivity. Only the last row shows the
 * footer, and agents with IsConfinement 1 have the message button hidden.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.utils.CommonUtil;

/**
 *    desc:   经纪人评估
 */
public class AgentEvaluationAdapter extends BaseQuickAdapter<SelectAssessmentResultBean.DataBean.AgentListBean, BaseViewHolder> {
    /**
     * Stays 0 until setBuildingID is called, and is sent as a string in the phone-call JSON.
     */
    int buildingID;//楼盘ID

    public AgentEvaluationAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns this so the setter can be chained straight onto the constructor call.
     */
    public AgentEvaluationAdapter setBuildingID(int buildingID) {
        this.buildingID = buildingID;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SelectAssessmentResultBean.DataBean.AgentListBean item) {
        // The default agent icon resource is passed together with the image URL to CommonUtil,
        // which draws the round avatar.
        CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, item.getImageUrl(), (ImageView) holder.getView(R.id.agent_evaluation_iv));
        holder.setText(R.id.agent_evaluation_name_tv, item.getAgentName());//经纪人姓名
        holder.setText(R.id.agent_evaluation_store_name_tv, item.getStoreName());//门店名称
        // The score gets the points suffix appended, so a score of 95 becomes "95分".
        holder.setText(R.id.agent_evaluation_code_tv, item.getAgentScore() + "分");//经纪人评分

        holder.getView(R.id.agent_evaluation_msg_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the shared static house JSON before the message screen opens, so no
                // house info set elsewhere is carried into this agent message.
                BaseAndroidUntils.HouseInfoJson="";
                CommonUtil.JumpAgentIdMessage(mContext, item.getSysCode(), item.getID(), item.getAgentName(), item.getMobile());
            }
        });
        holder.getView(R.id.agent_evaluation_phone_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
                mdPhoneDateInfo.setAgentID(item.getID());
                mdPhoneDateInfo.setHouseID(buildingID + "");
                // The phone position is the fixed value 14 for every call started from this list.
                mdPhoneDateInfo.setPhonePosition(14);

                // The serialized info travels with the agent's mobile number into
                // CommonUtil.callPhone.
                String strPhoneJson = GsonUtils.toJson(mdPhoneDateInfo);
                CommonUtil.callPhone(mContext, item.getMobile(), strPhoneJson);
            }
        });
        holder.getView(R.id.agent_evaluation_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AgentDetailsActivity.class);
                // The detail screen receives two extras: a page address ending in the agent ID,
                // and the raw AgentID.
                intent.putExtra("url", "http://appapi.agency.example/Agent/Index?id=" + item.getID());
                intent.putExtra("AgentID", item.getID());
                ActivityUtils.startActivity(intent);
            }
        });
        // The footer shows only at the last position, so with 5 agents only position 4 shows it.
        // The else branch is needed because a recycled holder keeps the visibility it had for its
        // earlier row.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.getView(R.id.foot_view).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.foot_view).setVisibility(View.GONE);
        }
        // IsConfinement 1 hides the message button and 0 shows it. Any other value leaves whatever
        // visibility the recycled view already had.
        if (item.getIsConfinement()==1){
            holder.getView(R.id.agent_evaluation_msg_rl).setVisibility(View.GONE);
        }else if (item.getIsConfinement()==0){
            holder.getView(R.id.agent_evaluation_msg_rl).setVisibility(View.VISIBLE);
        }
    }
}
