/*
 * Binds each agent record from the service-agent list into a list row: brand, store, avatar,
 * shortened name, a registration-type label, service count and score. The row also gets three
 * click targets. The phone icon dials the agent's mobile number with a small JSON payload. The
 * chat icon hands the item to the listener set via setOnItemClickListener. The avatar opens the
 * agent detail screen. The listener must be registered before the chat icon is tapped, because the
 * chat handler calls it directly.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Context;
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
import com.veldetix.jijia.entity.ServiceAgentBean;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * Rows are built from the layout id given to the constructor; the base adapter supplies mContext,
 * which the click handlers use.
 */
public class ServiceAgentAdapter extends BaseQuickAdapter<ServiceAgentBean.DataBean, BaseViewHolder> {
    /**
     * Set through setOnItemClickListener; only the chat icon's click handler reads it.
     */
    OnItemClickListener mOnItemClickListener;
    Context context;

    public ServiceAgentAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ServiceAgentBean.DataBean item) {
        // The badge image is reset on every bind, and its visibility is then chosen by the regType
        // branches below.
        helper.setImageResource(R.id.newhouseTV, R.mipmap.exclusive_icon);
        helper.setText(R.id.brandNameTv, item.getBrandName());
        helper.setText(R.id.storeTv, item.getCityName() + "    " + item.getStoreName());
        CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, item.getImageUrl(), (ImageView) helper.getView(R.id.service_agent_icon_iv));
        // Names longer than five characters are cut to their first five plus an ellipsis; for
        // example, a seven-character name shows as its first five characters followed by "...".
        helper.setText(R.id.service_agent_name_tv, item.getAgentName().length() > 5 ? item.getAgentName().substring(0, 5) + "..." : item.getAgentName());
        // Only -1, 0, 1 and 2 are handled. With -1 the label is cleared and both it and the badge
        // are hidden. With 0, 1 or 2 each view shows its own label text and the badge. Any other
        // value changes neither view, so both keep whatever this recycled holder last showed.
        if (item.getRegType() == -1) {
            helper.setText(R.id.service_agent_regType_tv, "");
            helper.getView(R.id.service_agent_regType_tv).setVisibility(View.GONE);
            helper.getView(R.id.newhouseTV).setVisibility(View.GONE);
        } else if (item.getRegType() == 0) {
            helper.setText(R.id.service_agent_regType_tv, "您填写TA的推广码");
            helper.getView(R.id.service_agent_regType_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.newhouseTV).setVisibility(View.VISIBLE);
        } else if (item.getRegType() == 1) {
            helper.setText(R.id.service_agent_regType_tv, "您首次评价TA的带看");
            helper.getView(R.id.service_agent_regType_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.newhouseTV).setVisibility(View.VISIBLE);
        } else if (item.getRegType() == 2) {
            helper.setText(R.id.service_agent_regType_tv, "您扫描TA电子名片注册");
            helper.getView(R.id.service_agent_regType_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.newhouseTV).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.service_agent_sq_tv, item.getCityName() + "  " + item.getShangQuanName());
        // The serve count is converted to a String so that setText treats it as text, not as a
        // resource id.
        helper.setText(R.id.service_agent_servenum_tv, String.valueOf(item.getServeNum()));
        helper.setText(R.id.service_agent_servecode_tv, item.getAgentScore());
        item.getMobile();
        item.getEnterprisePhone();
        item.getExtensionNumber();
        helper.getView(R.id.service_agent_mobile_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the payload for callPhone: the agent ID plus a fixed phone-position value
                // of 11, serialized to JSON with GsonUtils.
                MDPhoneDateInfo dateInfo=  new MDPhoneDateInfo();
                dateInfo.setAgentID(item.getID());
                dateInfo.setPhonePosition(11);
                String json =GsonUtils.toJson(dateInfo);
                CommonUtil.callPhone(mContext, item.getMobile(), json);
            }
        });
        helper.getView(R.id.service_agent_im_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared static HouseInfoJson is reset to an empty string before the listener
                // runs. The position is read at click time, so it reflects the row's current
                // layout position rather than the position at bind time.
                BaseAndroidUntils.HouseInfoJson = "";
                mOnItemClickListener.OnItemClick(item, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.service_agent_icon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives two extras, both keyed to the agent's ID: a page
                // address built from that ID under "url", and the ID itself under "AgentID".
                Intent intent = new Intent(mContext, AgentDetailsActivity.class);
                String url = "http://appapi.housing.example/Agent/Index?id=" + item.getID();
                intent.putExtra("url", url);
                intent.putExtra("AgentID", item.getID());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Callback for the chat icon; it receives the bound item and its layout position at the moment
     * of the click.
     */
    public interface OnItemClickListener {
        void OnItemClick(ServiceAgentBean.DataBean item, int position);
    }
}
