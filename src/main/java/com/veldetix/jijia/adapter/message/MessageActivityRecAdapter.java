/*
 * Works like MessageActivityAdapter, but rows are grouped under date headers. Each row carries its
 * own header, shown only when its date differs from the previous row's. Type 102 rows show the
 * activity picture with activity_icon as placeholder; other types show title, source and time,
 * read count and a thumbnail with hot_bg as placeholder. A tap bumps the click count, rebinds the
 * row, and opens ShareWebDetailsActivity with url, image, description and title.
 */
package com.veldetix.jijia.adapter.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.entity.MegSecondLevBean;
import com.veldetix.jijia.utils.CommonUtil;

public class MessageActivityRecAdapter extends BaseQuickAdapter<MegSecondLevBean.DataBean, BaseViewHolder> {
    public MessageActivityRecAdapter() {
        super(R.layout.item_activity_rec_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MegSecondLevBean.DataBean item) {
        RelativeLayout title_rl = helper.getView(R.id.title_rl);
        TextView tv_info_title = helper.getView(R.id.tv_title);
        TextView tv_info_tittle = helper.getView(R.id.tv_info_tittle);
        TextView tv_info_time = helper.getView(R.id.tv_info_time);
        RoundImageView iv_info_pic = helper.getView(R.id.iv_info_pic);
        RoundImageView iv_info_activity_pic = helper.getView(R.id.iv_info_activity_pic);
        ImageView marks_iv = helper.getView(R.id.marks_iv);
        TextView tv_read_num = helper.getView(R.id.tv_read_num);
        // The header text is always set; the block below decides whether it is visible.
        tv_info_title.setText(item.getDate());
        // Position 0, or a list with one item, always shows the header. For dates [A, A, B],
        // positions 0 and 2 show headers and position 1 hides its header. Equal dates must sit
        // next to each other in the data, or the headers repeat.
        if (getData().size() > 1 && helper.getLayoutPosition() > 0) {
            String s = getData().get(helper.getLayoutPosition() - 1).getDate();
            if (item.getDate().equals(s)) {
                title_rl.setVisibility(View.GONE);
            } else {
                title_rl.setVisibility(View.VISIBLE);
            }
        } else {
            title_rl.setVisibility(View.VISIBLE);
        }
        if (item.getMsgType() == 102) {
            tv_info_tittle.setVisibility(View.GONE);
            tv_info_time.setVisibility(View.GONE);
            iv_info_pic.setVisibility(View.GONE);
            iv_info_activity_pic.setVisibility(View.VISIBLE);
            marks_iv.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_info_tittle, "");
            helper.setText(R.id.tv_info_time, "");
            tv_read_num.setText("");
            CommonUtil.LoadingImage(mContext, R.mipmap.activity_icon, item.getMsgTitleImg(), iv_info_activity_pic);
        } else {
            tv_info_tittle.setVisibility(View.VISIBLE);
            tv_info_time.setVisibility(View.VISIBLE);
            iv_info_pic.setVisibility(View.VISIBLE);
            iv_info_activity_pic.setVisibility(View.GONE);
            marks_iv.setVisibility(View.GONE);
            tv_read_num.setText(item.getClickNum() + "阅读");
            helper.setText(R.id.tv_info_tittle, item.getMsgTitle().length() > 20 ? item.getMsgTitle().substring(0, 20) + "..." : item.getMsgTitle());
            helper.setText(R.id.tv_info_time, item.getSourceInfo() + "  " + item.getTime());
            CommonUtil.LoadingImage(mContext,R.mipmap.hot_bg,item.getMsgTitleImg(),iv_info_pic);
        }
        helper.itemView.setOnClickListener(view -> {
            getData().get(helper.getLayoutPosition()).setClickNum(item.getClickNum() + 1);
            notifyItemChanged(helper.getLayoutPosition());
            Intent intent = new Intent(mContext, ShareWebDetailsActivity.class);
            intent.putExtra("url", item.getUrl());
            intent.putExtra("image", item.getMsgTitleImg());
            intent.putExtra("content", item.getDescriptions());
            intent.putExtra("name", item.getMsgTitle());
            // Only msgType 101 adds the className extra; every other type opens the screen without
            // it.
            if (item.getMsgType() == 101) {
                intent.putExtra("className", "MessageActivitySecInfo");
            }
            ActivityUtils.startActivity(intent);
        });
    }
}
