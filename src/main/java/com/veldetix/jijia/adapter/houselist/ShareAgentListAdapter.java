/*
 * Fills rows of item_share_agent_list with an agent's name and picture. The picture is loaded
 * through CommonUtil.LoadingCircleImage, and agent_default_icon is passed as the fallback image
 * resource.
 */
package com.veldetix.jijia.adapter.houselist;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.ServiceAgentBean;
import com.veldetix.jijia.utils.CommonUtil;

public class ShareAgentListAdapter extends BaseQuickAdapter<ServiceAgentBean.DataBean, BaseViewHolder> {
    public ShareAgentListAdapter() {
        super(R.layout.item_share_agent_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceAgentBean.DataBean item) {
        ImageView agent_iv = helper.getView(R.id.agent_iv);

        helper.setText(R.id.agent_name_tv, item.getAgentName());

        // The resource is passed first so that a row without an image URL still gets an icon.
        CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, item.getImageUrl(), agent_iv);
    }
}
