/*
 * Binds the list of agents to consult about a house. Each row shows the agent's avatar, score,
 * brand and store, feedback rate, and tag labels, plus a follow button that adds or removes a
 * follow through the repository. After a successful follow change the item's flag is updated and
 * the whole list is redrawn. If the agent-list screen is in the back stack, an "updateAgent"
 * broadcast is sent. When the user is not logged in, a follow tap is handed to the screen's
 * callback instead.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.personal.AgentListActivity;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ConsultAgentBean;
import com.veldetix.jijia.interfacejijia.HousedetailCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AgentConsultAdapter extends BaseQuickAdapter<ConsultAgentBean.DataBean.AgentCBean, BaseViewHolder> {

    public AgentConsultAdapter() {
        super(R.layout.item_agent_listc);
    }

    /**
     * Set this before the user taps follow while logged out. When it is null, that tap does
     * nothing.
     */
    HousedetailCallBack housedetailCallBack;

    /**
     * Returns this adapter so the call can be chained after construction.
     */
    public AgentConsultAdapter setHousedetailCallBack(HousedetailCallBack housedetailCallBack) {
        this.housedetailCallBack = housedetailCallBack;
        return this;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ConsultAgentBean.DataBean.AgentCBean item) {

        RoundImageView imageView = helper.getView(R.id.iv_agent_image);
        // A confinement value of 1 hides the chat entry; any other value shows it. Both branches
        // run so recycled rows reset.
        if (item.getIsConfinement()==1){
            //禁言
            helper.getView(R.id.ll_a_im).setVisibility(View.GONE);

        }else {
            helper.getView(R.id.ll_a_im).setVisibility(View.VISIBLE);
        }
        CommonUtil.LoadingImage(mContext, R.mipmap.agent_default_icon, item.getImageUrl(), imageView);

        helper.setText(R.id.tv_tv_agent_name, item.getAgentName());
        // For example, a score of 4.8 shows "评分：4.8".
        helper.setText(R.id.tv_agent_source, "评分：" + item.getAgentScore());
        helper.setText(R.id.tv_agent_md, item.getBrandName() + "  -  " + item.getStoreName());

        helper.setText(R.id.favorable_rate_tv, item.getFeedbackRateStr());


        helper.addOnClickListener(R.id.ll_a_im);
        helper.addOnClickListener(R.id.ll_a_phone);
        helper.addOnClickListener(R.id.iv_agent_image);


        //加关注按钮
        QMUIRoundButton qmuiRoundButton = helper.getView(R.id.button_add_attention);
        // The button's background drawable is cast to the QMUI round drawable so that its stroke
        // colour can be changed per item.
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) qmuiRoundButton.getBackground();
        // A followed agent gets a grey stroke with the text "已关注". An unfollowed one gets a green
        // stroke with "+关注". The click handler below relies on this text.
        if (item.isFollow()) {
            background.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#999999")));
            qmuiRoundButton.setText("已关注");
            qmuiRoundButton.setTextColor(mContext.getResources().getColor(R.color.colorCommon2));
        } else {
            background.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#5CA52A")));
            qmuiRoundButton.setTextColor(mContext.getResources().getColor(R.color.maincolor));
            qmuiRoundButton.setText("+关注");
        }
        qmuiRoundButton.setBackground(background);
        qmuiRoundButton.setOnClickListener(v -> {
            // The current state is read from the button text, not from the item. That text matches
            // "已关注" only when this bind took the followed branch. A new listener capturing this
            // row's item and holder is set on every bind.
            if (StringUtils.equals(qmuiRoundButton.getText().toString(), new String("已关注"))) {
                //取消关注
                AppRepository.getInstance().requestpostDeleteFollowInfoList(item.getID() + "", "4").execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String string) {
                        // The string result is parsed into BaseApiResult, and only code 2000
                        // counts as success. The toast showing the server message is shown
                        // whatever the code.
                        BaseApiResult baseApiResult = GsonUtils.toBean(string, BaseApiResult.class);
                        if (baseApiResult.getCode() == 2000) {
                            item.setFollow(false);
                            // Redrawing every row rebinds this button, so its stroke and text
                            // switch to the new follow state.
                            notifyDataSetChanged();
                            // The broadcast is sent only when the agent-list screen exists in the
                            // back stack, so that screen can refresh.
                            if (ActivityUtils.isActivityExistsInStack(AgentListActivity.class)) {
                                CommonUtil.sendBroad("updateAgent", mContext);
                            }
                        }
                        CommonUtil.SetToast();
                        ToastUtils.showShort(baseApiResult.getMsg());
                    }
                });

            } else {

                // A logged-in user follows the agent straight away. Otherwise the callback
                // receives getAdapterPosition() minus 1; for example, adapter position 3 is passed
                // as 2.
                if (CommonUtil.isLogin()) {
                    AddCAttention(item);
                } else {
                    if (housedetailCallBack != null)
                        housedetailCallBack.AgentConsultOk(helper.getAdapterPosition() - 1);
                }


            }
        });


        TagFlowLayout layout = helper.getView(R.id.tagfl_agent_tag);
        // The tag list must not be null. An empty list hides the layout, but an adapter is still
        // set on it.
        if (item.getAgentMarkList().size() > 0) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        // A new tag adapter is built on every bind, so the flow layout always shows this row's
        // tags.
        layout.setAdapter(new TagAdapter<String>(item.getAgentMarkList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_tag, null);
                TextView textView = view.findViewById(R.id.tv_gent_tag);
                QMUIRoundLinearLayout layout = view.findViewById(R.id.layout);
                // An empty tag gets a transparent background and no text, so it takes up a blank
                // slot rather than showing a coloured chip.
                if (StringUtils.isEmpty(s)) {
                    layout.setBackgroundColor(0);
                    textView.setText("");
                } else {
                    layout.setBackgroundColor(mContext.getResources().getColor(R.color.text_bg));
                    textView.setText(s);
                }

                return view;
            }
        });

    }

    /**
     * Sends the add-follow request with type "4", the same type the remove request uses. On code
     * 2000 it marks the item followed, redraws the list and may broadcast "updateAgent". The
     * server message is shown in every case.
     */
    public void AddCAttention(ConsultAgentBean.DataBean.AgentCBean item) {
        AppRepository.getInstance().requestPostAddFollowInfoListist(item.getID() + "", "4").execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                BaseApiResult result = GsonUtils.toBean(s, BaseApiResult.class);
                if (result.getCode() == 2000) {
                    item.setFollow(true);
                    notifyDataSetChanged();
                    if (ActivityUtils.isActivityExistsInStack(AgentListActivity.class)) {
                        CommonUtil.sendBroad("updateAgent", mContext);
                    }
                }
                CommonUtil.SetToast();
                ToastUtils.showShort(result.getMsg());
            }
        });

    }

}
