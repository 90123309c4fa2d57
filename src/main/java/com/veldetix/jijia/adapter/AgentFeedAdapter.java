/*
 * Binds agent feedback rows for a house: a validation badge, a chat button, the agent's avatar,
 * name, viewing count, last viewing time, feedback text and a "useful" counter. It also registers
 * child clicks that the screen owning the adapter handles.
 */
package com.veldetix.jijia.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.AgentFeedBean;
import com.veldetix.jijia.utils.CommonUtil;

public class AgentFeedAdapter extends BaseQuickAdapter<AgentFeedBean.DataBean,BaseViewHolder> {
    public AgentFeedAdapter() {
        super(R.layout.item_agent_feedback);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentFeedBean.DataBean item) {
        RoundImageView imageView = helper.getView(R.id.iv_headimage);
        // The badge is shown only when a validation ID is present, and hidden when it is null or
        // empty. Both branches set visibility because rows are recycled and would otherwise keep
        // the previous item's state.
        if (!StringUtils.isEmpty(item.getAgentValidationID())) {
            helper.setGone(R.id.tv_agent_va_status,true);
        }else {
            helper.setGone(R.id.tv_agent_va_status,false);
        }
        // Only the value 1 hides the chat button. Any other value shows it again on a recycled
        // row.
        if (item.getIsConfinement() == 1) {
            //禁言
            helper.getView(R.id.iv_im).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_im).setVisibility(View.VISIBLE);
        }
        CommonUtil.LoadingImage(mContext,R.mipmap.agent_default_icon,item.getImageUrl(),imageView);
        helper.setText(R.id.tv_username, item.getAgentName());
        helper.setText(R.id.tv_look_num, "带看本房" + item.getHouseSeeCount() + "次");
        helper.setText(R.id.tv_look_time, "最新带看  " + item.getLastSeeTime());
        helper.setText(R.id.tv_comment, item.getFeedbackInfo());
        // A value of 1 means the user already marked this feedback useful, so the row gets the
        // highlight colour and the filled icon. Any other value gets the grey colour and the plain
        // icon.
        if (item.getHasClick()==1){
            helper.setTextColor(R.id.tv_goods, mContext.getResources().getColor(R.color.maincolor));
            helper.setImageResource(R.id.iv_goods,R.mipmap.goods_ok);
        }else {
            helper.setTextColor(R.id.tv_goods, mContext.getResources().getColor(R.color.colorCommon2));
            helper.setImageResource(R.id.iv_goods,R.mipmap.goods);
        }
        // For example, a useful count of 7 shows "有用(7)".
        helper.setText(R.id.tv_goods,"有用("+item.getUsefulCount()+")");
        // These clicks reach the adapter's child-click listener. The chat click can only fire
        // while the chat button is visible.
        helper.addOnClickListener(R.id.rl_goods);
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_im);
        helper.addOnClickListener(R.id.iv_headimage);
        helper.addOnClickListener(R.id.tv_agent_va_status);
    }
}
