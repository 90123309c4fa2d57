/*
 * Lists recommended agents with avatar, badge, shortened name, brand, rating summary and sign
 * type, and caps the number of rows through setItemCount. Tapping the avatar opens an agent
 * details page with the agent ID, and the message icon starts a chat through CommonUtil. The phone
 * and rapid icons are only registered as child clicks, for the owner's item-child-click listener
 * to handle.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.entity.ConsultAgentBean;
import com.veldetix.jijia.utils.CommonUtil;

public class RecommendAgentAdapter extends BaseQuickAdapter<ConsultAgentBean.DataBean.AgentCBean, BaseViewHolder> {

    public RecommendAgentAdapter() {
        super(R.layout.item_recommend_agent_layout);
    }

    /**
     * Row cap read by getItemCount. It starts at 0, so no rows show until setItemCount is called.
     */
    private int count;

    @Override
    protected void convert(BaseViewHolder helper, ConsultAgentBean.DataBean.AgentCBean item) {
        CommonUtil.LoadingImage(mContext, R.mipmap.agent_default_icon, item.getImageUrl(), (ImageView) helper.getView(R.id.agent_iv));
        // The rapid icon shows only when the agent has a non-empty validation ID; here setGone(id,
        // true) means visible.
        if (!StringUtils.isEmpty(item.getAgentValidationID())) {
            helper.setGone(R.id.rapid_iv, true);
        } else {
            helper.setGone(R.id.rapid_iv, false);
        }
        // Names longer than six characters are cut to their first six plus an ellipsis; for
        // example, an eight-character name shows six characters and "…".
        if (item.getAgentName().length() > 6) {
            helper.setText(R.id.nameTV, item.getAgentName().substring(0, 6) + "…");
        } else {
            helper.setText(R.id.nameTV, item.getAgentName());
        }
        // The brand text and brand icon are shown or hidden together, depending on whether a brand
        // name exists.
        if (StringUtils.isEmpty(item.getBrandName())) {
            helper.setGone(R.id.brandNameTV, false);
            helper.setGone(R.id.brandNameIV, false);
        }else {
            helper.setGone(R.id.brandNameTV, true);
            helper.setGone(R.id.brandNameIV, true);
        }
        helper.setText(R.id.brandNameTV, item.getBrandName());
        helper.setText(R.id.rateOfAcclaim, "90天评价" + item.getEvaluationPersonNum() + "人丨" + item.getFeedbackRateStr());
        // The divider is hidden on the row whose layout position equals the last shown index.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.getView(R.id.view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.signTV, item.getSignTypeStr());
        helper.getView(R.id.agent_msg_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.JumpAgentIdMessage(mContext, item.getSysCode(), item.getID(), item.getAgentName(), item.getMobile());
            }
        });
        helper.getView(R.id.agent_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AgentDetailsActivity.class);
                intent.putExtra("url", "http://appapi.example/Agent/Index?id=" + item.getID());
                intent.putExtra("AgentID", item.getID());
                ActivityUtils.startActivity(intent);
            }
        });
        helper.addOnClickListener(R.id.agent_phone_iv);
        helper.addOnClickListener(R.id.rapid_iv);
    }

    /**
     * Stores the row cap and returns it; getItemCount applies it.
     */
    public int setItemCount(int count) {
        this.count = count;
        return this.count;
    }


    @Override
    public int getItemCount() {
        // Returns the smaller of the data size and the cap, for example 3 rows for 5 agents with a
        // cap of 3, and 2 rows for 2 agents with the same cap.
        return getData().size() < count ? getData().size() : count;
    }
}
