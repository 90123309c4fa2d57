/*
 * Binds each viewing-record entry, an agent visit with its list of houses, into a row. The row
 * shows the visit date, agent name, store, a score as five star images and a nested list of the
 * houses seen, plus buttons for consulting, rating, calling and opening details. convert derives
 * everything from the item on each bind and creates a fresh LookDataAdapter for the nested list,
 * which shows at most three houses while the count text shows the full size. Every click handler
 * sets isFirst on the hosting PersonalHouseRecordActivity before leaving, so the adapter only
 * works inside that activity. The rating and details handlers share one Intent to WebViewActivity
 * and differ only in the url extra they write.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.activity.personal.PersonalHouseRecordActivity;
import com.veldetix.jijia.api.JIJIAApiService;
import com.veldetix.jijia.entity.HouseRecordBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.List;

public class HouseRecordAdapter extends BaseQuickAdapter<HouseRecordBean.DataBean, BaseViewHolder> {
    public HouseRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseRecordBean.DataBean item) {
        // set数据
        helper.setText(R.id.seedate_tv, item.getSeeDate());
        helper.setText(R.id.agent_score_tv, CommonUtil.formatNum(item.getAgentScore()));
        // Shows the full list size even though the nested list draws at most three rows; a list of
        // 5 houses shows "5" with three rows.
        helper.setText(R.id.house_record_num_tv1, item.getHouseList().size() + "");
        helper.setText(R.id.list_look_agentname_tv, item.getAgentName());
        helper.setText(R.id.list_look_storename_tv, item.getStoreName());
        // 设置评价星
        int AgentScore = (int) Math.floor(item.getAgentScore());
        // IsEvaluate 1 shows the score and labels the button to view the existing rating; any
        // other value hides the score and labels it to start one. The evaluate click handler reads
        // the same flag, so the label and the action stay matched.
        if(item.getIsEvaluate() == 1){
            //已评价
            helper.getView(R.id.agent_score_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.evaluate,"查看评价");
            helper.getView(R.id.agent_score_tv).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.agent_score_ll).setVisibility(View.GONE);
            helper.setText(R.id.evaluate,"我要评价");
            helper.getView(R.id.agent_score_tv).setVisibility(View.GONE);
        }
        // Agent ID 0 hides both the consult and rating buttons; otherwise rating is always shown
        // and online consult only when IsConfinement is 0.
        if (item.getAgentID() == 0) {
            helper.getView(R.id.online_consult).setVisibility(View.GONE);
            helper.getView(R.id.evaluate).setVisibility(View.GONE);
        }else{
            if(item.getIsConfinement()==0){
                helper.getView(R.id.online_consult).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.online_consult).setVisibility(View.GONE);
            }
            helper.getView(R.id.evaluate).setVisibility(View.VISIBLE);
        }
        // Each case sets all five star images, lighting the first AgentScore of them.
        switch (AgentScore ) {
            case 0:
                ((ImageView)helper.getView(R.id.agent_score_iv1) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv2) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv3) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv4) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv5) ).setImageResource(R.mipmap.score_off_icon);
                break;
            case 1:
                ((ImageView)helper.getView(R.id.agent_score_iv1) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv2) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv3) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv4) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv5) ).setImageResource(R.mipmap.score_off_icon);
                break;
            case 2:
                ((ImageView)helper.getView(R.id.agent_score_iv1) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv2) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv3) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv4) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv5) ).setImageResource(R.mipmap.score_off_icon);
                break;
            case 3:
                ((ImageView)helper.getView(R.id.agent_score_iv1) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv2) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv3) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv4) ).setImageResource(R.mipmap.score_off_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv5) ).setImageResource(R.mipmap.score_off_icon);
                break;
            case 4:
                ((ImageView)helper.getView(R.id.agent_score_iv1) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv2) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv3) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv4) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv5) ).setImageResource(R.mipmap.score_off_icon);
                break;
            case 5:
                ((ImageView)helper.getView(R.id.agent_score_iv1) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv2) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv3) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv4) ).setImageResource(R.mipmap.score_icon);
                ((ImageView)helper.getView(R.id.agent_score_iv5) ).setImageResource(R.mipmap.score_icon);
                break;
        }
        RecyclerView recyclerView = helper.getView(R.id.list_look_data);
        List<HouseRecordBean.DataBean.HouseListBean> houseList = item.getHouseList();
        // A new layout manager and adapter are made on every bind, so the nested list never keeps
        // houses from an item this row showed earlier.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        LookDataAdapter lookDataAdapter = new LookDataAdapter(R.layout.item_list_look_data);
        recyclerView.setAdapter(lookDataAdapter);
        lookDataAdapter.addData(houseList);
        CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon,item.getImageUrl(),(ImageView) helper.getView(R.id.list_look_agenticon_iv));
        // One Intent serves both the rating and the details handlers; each writes the url extra
        // right before starting, overwriting whatever the other put there.
        Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        // These three values are read at bind time from the adapter's data at the holder's layout
        // position and captured by the handlers below.
        String sysCode = getData().get(helper.getLayoutPosition()).getSysCode();
        int houseType = getData().get(helper.getLayoutPosition()).getHouseType();
        int agentID = getData().get(helper.getLayoutPosition()).getAgentID();
        // This cast throws ClassCastException unless the adapter's context is a
        // PersonalHouseRecordActivity.
        PersonalHouseRecordActivity mConActivity =(PersonalHouseRecordActivity) mContext;
        helper.getView(R.id.online_consult).setOnClickListener(view -> {
            // Resets the shared static BaseAndroidUntils.HouseInfoJson before opening the agent
            // chat, so any earlier value is gone when it opens.
            mConActivity.isFirst = true;
            BaseAndroidUntils.HouseInfoJson = "";
            CommonUtil.JumpAgentIdMessage(mContext,item.getAgentSysCode(),item.getAgentID(),item.getAgentName(),item.getMobile());
        });
        helper.getView(R.id.list_look_agenticon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConActivity.isFirst = true;
                // Only a positive agent ID opens AgentDetailsActivity, with the ID both in the
                // page url and as the AgentID extra.
                if (item.getAgentID() > 0) {
                    Intent intent = new Intent(mContext, AgentDetailsActivity.class);
                    intent.putExtra("url", "http://appapi.homes.example/Agent/Index?id=" + item.getAgentID());
                    intent.putExtra("AgentID", item.getAgentID());
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        helper.getView(R.id.evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this handler sets isFirst to false; the others set it to true.
                mConActivity.isFirst = false;
                if(item.getIsEvaluate() == 1){
                    // Example: agent 12 with sysCode S1, already rated, opens the result page with
                    // "agentID=12&sysCode=S1" appended; when unrated, the item's houseType is
                    // inserted between the two.
                    intent.putExtra("url", JIJIAApiService.getAgentEvaluateResult+ "agentID=" + agentID + "&sysCode=" +sysCode);
                    ActivityUtils.startActivity(intent);
                }else{
                    intent.putExtra("url", JIJIAApiService.getEvaluateAgent + "agentID=" + agentID + "&houseType=" + item.getHouseType() + "&sysCode=" +sysCode);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        helper.getView(R.id.house_record_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConActivity.isFirst = true;
                // Uses the houseType captured at bind time, while the rating handler reads
                // item.getHouseType() at click time.
                intent.putExtra("url", JIJIAApiService.getUserHouseLookDetailList + "houseType=" + houseType + "&sysCode=" +sysCode);
                ActivityUtils.startActivity(intent);
            }
        });
        helper.getView(R.id.mobile_consult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConActivity.isFirst = true;
                // With a mobile number, the call carries a JSON record of the agent ID and phone
                // position 12; without one, it calls CommonUtil.ServiceTel() and passes an empty
                // JSON string.
                if(!StringUtils.isEmpty(item.getMobile())){
                    MDPhoneDateInfo mDPhoneDateInfom=new MDPhoneDateInfo();
                    mDPhoneDateInfom.setAgentID(item.getAgentID());
                    mDPhoneDateInfom.setPhonePosition(12);
                    String phoneInfoJson = GsonUtils.toJson(mDPhoneDateInfom);
                    CommonUtil.callPhone(mContext,item.getMobile(),phoneInfoJson);
                }else {
                    CommonUtil.callPhone(mContext,CommonUtil.ServiceTel(),"");
                }
            }
        });
    }
}
