/*
 * Fills rows for followed agents. Info type 7 (the new-house source, per the inline comments)
 * decides the badge, the IM button, the phone-tracking payload and the agent page URL. After
 * setting texts and the avatar, convert attaches three click handlers. The phone icon serializes
 * an MDPhoneDateInfo to JSON and hands it with the mobile number to CommonUtil.callPhone. The IM
 * icon clears the shared BaseAndroidUntils.HouseInfoJson and forwards the entry to the listener
 * registered through setOnItemClickListener. The avatar opens AgentDetailsActivity. The IM handler
 * calls the listener directly, so one must be registered before an IM icon can be tapped.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.utils.CommonUtil;

public class ConcertAgentAdapter extends BaseQuickAdapter<ConcernBean.DataBean.AgentListBean, BaseViewHolder> {

    /**
     * Receives IM icon taps; it holds nothing until setOnItemClickListener is called.
     */
    ConcertAgentAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Used as the context for CommonUtil.callPhone; the other handlers use the base class's
     * mContext.
     */
    Context context;

    public ConcertAgentAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConcernBean.DataBean.AgentListBean item) {
        // Resets the badge image on every bind. Both branches below then set the visibility of the
        // badge and of the IM icon, so a recycled row never keeps the previous entry's state.
        helper.setImageResource(R.id.newhouseTV, R.mipmap.adviser_icon);
        // For type 7, the badge shows, and the IM icon shows only when getIsNewHouseIM returns 1.
        // Every other type hides the badge and always shows the IM icon.
        if (item.getInfoType() == 7) {
            //InfoType 表示接口是新房接口
            helper.getView(R.id.newhouseTV).setVisibility(View.VISIBLE);
            //表示增加了判断是否是可IM咨询的标记
            if (item.getIsNewHouseIM() == 1) {
                helper.getView(R.id.service_agent_im_iv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.service_agent_im_iv).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.newhouseTV).setVisibility(View.GONE);
            helper.getView(R.id.service_agent_im_iv).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.brandNameTv, item.getBrandName());
        helper.setText(R.id.storeTv, item.getCityName() + "    " + item.getStoreName());
        // This list hides the score block and the registration-type view unconditionally.
        helper.getView(R.id.scoreLL).setVisibility(View.GONE);

        helper.getView(R.id.service_agent_regType_tv).setVisibility(View.GONE);

        CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, item.getImageUrl(), (ImageView) helper.getView(R.id.service_agent_icon_iv));
        // Names longer than five characters are cut to their first five plus "...". A
        // seven-character name shows five characters and the ellipsis; names of five or fewer show
        // whole.
        helper.setText(R.id.service_agent_name_tv, item.getAgentName().length() > 5 ? item.getAgentName().substring(0, 5) + "..." : item.getAgentName());

        helper.setText(R.id.service_agent_sq_tv, item.getCityName() + "  " + item.getShangQuanName());
        helper.setText(R.id.service_agent_servenum_tv, String.valueOf(item.getServeNum()));
        helper.setText(R.id.service_agent_servecode_tv, item.getAgentScore());

        item.getMobile();
        item.getEnterprisePhone();
        item.getExtensionNumber();
        helper.getView(R.id.service_agent_mobile_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
                mdPhoneDateInfo.setAgentID(item.getID());
                // Type 7 calls record position value 69 and also put the agent's mobile in the
                // payload. All other types record 10 and leave the mobile unset.
                if (item.getInfoType() == 7) {
                    //是新房接口
                    mdPhoneDateInfo.setPhonePosition(69);
                    mdPhoneDateInfo.setAgentMobile(item.getMobile());
                } else {
                    mdPhoneDateInfo.setPhonePosition(10);
                }
                // The JSON payload goes with the mobile number to CommonUtil.callPhone, which
                // receives both.
                String houseDetailMessage = GsonUtils.toJson(mdPhoneDateInfo);
                CommonUtil.callPhone(context, item.getMobile(), houseDetailMessage);
            }
        });
        helper.getView(R.id.service_agent_im_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the static shared house-info string before the callback runs, so the
                // callback never sees a value left there by other code.
                BaseAndroidUntils.HouseInfoJson = "";
                // getLayoutPosition is read when the tap happens, so it reflects the row's current
                // position rather than its position at bind time.
                mOnItemClickListener.OnItemClick(item, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.service_agent_icon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches start AgentDetailsActivity with the same "AgentID" extra. They
                // differ only in the base of the page URL passed as "url", and type 7 also shows a
                // short toast.
                if (item.getInfoType() == 7) {
                    //是新房接口
                    ToastUtils.showShort("跳转到顾问详情页面");
                    Intent intent = new Intent(mContext, AgentDetailsActivity.class);
                    intent.putExtra("url", "http://newhouseapi.homes.example/Agent/NewHouseAgent?id=" + item.getID());
                    intent.putExtra("AgentID", item.getID());
                    ActivityUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, AgentDetailsActivity.class);
                    intent.putExtra("url", "http://appapi.homes.example/Agent/Index?id=" + item.getID());
                    intent.putExtra("AgentID", item.getID());
                    ActivityUtils.startActivity(intent);
                }
            }
        });

    }

    /**
     * Callback contract for IM taps: it receives the tapped agent entry and its layout position.
     */
    public interface OnItemClickListener {
        public void OnItemClick(ConcernBean.DataBean.AgentListBean beans, int pos);
    }

    public void setOnItemClickListener(ConcertAgentAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
