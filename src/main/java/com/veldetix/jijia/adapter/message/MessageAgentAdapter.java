/*
 * Shows agent messages: time, title, content, agent and store names, score and avatar. Each row
 * also holds a nested house list built with a new MsgAgentHouseAdapter on every bind. The IM,
 * phone and avatar views are registered as child click targets, so their taps reach the
 * child-click listener the owner sets on this adapter. A tap on a nested house opens a detail
 * screen chosen by house type.
 */
package com.veldetix.jijia.adapter.message;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.entity.MessageAgentBean;
import com.veldetix.jijia.utils.CommonUtil;

public class MessageAgentAdapter extends BaseQuickAdapter<MessageAgentBean.DataBean, BaseViewHolder> {
    public MessageAgentAdapter() {
        super(R.layout.itm_message_agent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageAgentBean.DataBean item) {
        helper.setText(R.id.agent_text_time, item.getCreateTime());
        helper.setText(R.id.tv_msgagent_tittle, item.getMsgTitle());
        helper.setText(R.id.tv_msgagent_context, item.getMsgContent());
        helper.setText(R.id.tv_message_agname, item.getAgentName());
        helper.setText(R.id.tv_message_md, item.getStoreName());
        helper.setText(R.id.tv_agent_score,"评分："+item.getAgentScore());
        QMUIRadiusImageView mImage=helper.getView(R.id.iv_agent_image);
        CommonUtil.LoadingImage(mContext,R.mipmap.agent_default_icon,item.getImageUrl(),mImage);
        RecyclerView rvAgent = helper.getView(R.id.rv_agent_list);
        rvAgent.setLayoutManager(new LinearLayoutManager(mContext));
        MsgAgentHouseAdapter msgAgentHouseAdapter = new MsgAgentHouseAdapter();
        rvAgent.setAdapter(msgAgentHouseAdapter);
        // setNewData replaces the inner list, so houses from a recycled row's earlier item do not
        // remain.
        msgAgentHouseAdapter.setNewData(item.getNewHouseList());
        // addOnClickListener only registers view ids. The outer adapter's item-child click
        // listener handles the taps.
        helper.addOnClickListener(R.id.iv_agent_im);
        helper.addOnClickListener(R.id.iv_message_phone);

       helper.addOnClickListener(R.id.iv_agent_image);
        msgAgentHouseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("houseId", msgAgentHouseAdapter.getItem(position).getHouseID());
            // houseType 2 opens SecondHouseDetailActivity; any other value opens
            // RentHouseDeatilActivity. Both receive the same houseId extra.
            if(msgAgentHouseAdapter.getItem(position).getHouseType() ==2){
                intent.setClass(mContext, SecondHouseDetailActivity.class);
            }else{
                intent.setClass(mContext, RentHouseDeatilActivity.class);
            }
            mContext.startActivity(intent);
        });
    }
}
