/*
 * Binds message entries in two layouts within one row type. When msgType is 102, the row shows
 * only the large activity picture and the marker icon; any other type shows the title, source and
 * date, read count and thumbnail. A tap increments the entry's click count, rebinds that row so
 * the count updates, and opens ShareWebDetailsActivity with the url and a fixed className extra.
 * MessageActivitySecAdapter creates one instance per group.
 */
package com.veldetix.jijia.adapter.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.entity.MegSecondLevBean;
import com.veldetix.jijia.utils.CommonUtil;

public class MessageActivityAdapter extends BaseQuickAdapter<MegSecondLevBean.DataBean, BaseViewHolder> {
    public MessageActivityAdapter() {
        super(R.layout.item_activity_info);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MegSecondLevBean.DataBean item) {
        TextView tv_info_tittle = helper.getView(R.id.tv_info_tittle);
        TextView tv_info_time = helper.getView(R.id.tv_info_time);
        RoundImageView iv_info_pic = helper.getView(R.id.iv_info_pic);
        RoundImageView iv_info_activity_pic = helper.getView(R.id.iv_info_activity_pic);
        ImageView marks_iv = helper.getView(R.id.marks_iv);
        TextView tv_read_num = helper.getView(R.id.tv_read_num);

        CommonUtil.LoadingImage(mContext,item.getMsgTitleImg(),iv_info_pic);
        // Each branch sets every view's visibility and either fills or clears its text, so a
        // recycled row shows nothing left over from an item of the other type.
        if (item.getMsgType() == 102) {
            tv_info_tittle.setVisibility(View.GONE);
            tv_info_time.setVisibility(View.GONE);
            iv_info_pic.setVisibility(View.GONE);
            iv_info_activity_pic.setVisibility(View.VISIBLE);
            marks_iv.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_info_tittle,"");
            helper.setText(R.id.tv_info_time,"");
            tv_read_num.setText("");
            CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getMsgTitleImg(),iv_info_activity_pic);
        } else {
            tv_info_tittle.setVisibility(View.VISIBLE);
            tv_info_time.setVisibility(View.VISIBLE);
            iv_info_pic.setVisibility(View.VISIBLE);
            iv_info_activity_pic.setVisibility(View.GONE);
            marks_iv.setVisibility(View.GONE);
            tv_read_num.setText(item.getClickNum()+"阅读");
            // A title over 20 characters is cut to 20 plus "..."; shorter titles show whole.
            helper.setText(R.id.tv_info_tittle, (item.getMsgTitle().length()>20?item.getMsgTitle().substring(0,20)+"...":item.getMsgTitle()));
            helper.setText(R.id.tv_info_time, item.getSourceInfo() + "  " + item.getDate());
            CommonUtil.LoadingImage(mContext,item.getMsgTitleImg(),iv_info_pic);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the count plus one into the entry at the row's current position.
                // notifyItemChanged then rebinds the row, so a read count of 11 shows as 12.
                getData().get(helper.getLayoutPosition()).setClickNum(item.getClickNum() + 1);
                notifyItemChanged(helper.getLayoutPosition());

                Intent intent = new Intent(mContext, ShareWebDetailsActivity.class);
                intent.putExtra("url", item.getUrl());
                intent.putExtra("className", "MessageActivitySecInfo");
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
