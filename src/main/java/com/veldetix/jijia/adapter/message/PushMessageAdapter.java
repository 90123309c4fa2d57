/*
 * Binds push-message groups to rows of the item_message layout, showing the group name, latest
 * title, formatted creation time, group icon and an unread marker.
 */
package com.veldetix.jijia.adapter.message;

import com.drarodor.androidbaselibrary.untils.IMTimeUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.PushMessageBean;
import com.veldetix.jijia.utils.CommonUtil;

public class PushMessageAdapter extends BaseQuickAdapter<PushMessageBean.DataBean, BaseViewHolder> {
    public PushMessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMessageBean.DataBean item) {

        // tv_count_num is made invisible on every row, and unread state is shown through tv_num
        // and the dot instead.
        helper.setVisible(R.id.tv_count_num,false);
        helper.setText(R.id.tv_message_name, item.getGroupName());
        helper.setText(R.id.tv_message, item.getMsgTitle());
        helper.setText(R.id.tv_lastmsg_time, IMTimeUtils.DateFormatDefault(item.getCreateTime(), "yyyy/MM/dd HH:mm:ss"));
        RoundImageView roundImageView = helper.getView(R.id.iv_headimg);
        CommonUtil.LoadingImage(mContext, R.mipmap.info_default, item.getGroupIcon(), roundImageView);
        // A positive unread count shows text such as "【3条】" and the dot. Zero or a negative count
        // clears the text and hides the dot, which also resets recycled rows.
        if (item.getNotReadNum() > 0) {
            helper.setText(R.id.tv_num, "【" + item.getNotReadNum() + "条】");
            helper.setVisible(R.id.iv_head_dian, true);
        } else {
            helper.setText(R.id.tv_num, "");
            helper.setVisible(R.id.iv_head_dian, false);
        }

    }
}
