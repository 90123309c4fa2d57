/*
 * Lists chat contacts with the newest conversation first. setNewData sorts the incoming list by
 * last send time before passing it to the base adapter; data added through other base methods is
 * not sorted here. Each row shows the last message, a time string from IMTimeUtils and an unread
 * badge. The avatar is greyed when agentState is 1, and a type marker shows when userType is 3.
 */
package com.veldetix.jijia.adapter.message;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.drarodor.androidbaselibrary.entity.FriendDBInfo;
import com.drarodor.androidbaselibrary.untils.IMTimeUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<FriendDBInfo, BaseViewHolder> {
    public MessageListAdapter() {
        super(R.layout.item_message);
    }

    @Override
    public void setNewData(List<FriendDBInfo> data) {
        // Sorts the caller's list in place, so the caller sees the new order too.
        SortFriendDBInfo(data);
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendDBInfo item) {
        helper.setText(R.id.tv_message, item.getLastSendMsg());
        helper.setText(R.id.tv_lastmsg_time, IMTimeUtils.getTimeStr(item.getLastSendTime()));
        int newMsg = item.getNewMsg();
        // A second argument of true to setGone shows the view, and false hides it. A count of 3
        // shows "3"; zero or a negative count hides the badge.
        if (newMsg > 0) {
            helper.setGone(R.id.tv_count_num, true);
            helper.setText(R.id.tv_count_num, newMsg + "");
        } else {
            helper.setGone(R.id.tv_count_num, false);
        }
        CommonUtil.LoadingImage(mContext,R.mipmap.agent_default_icon,item.getHeadImg(),(ImageView) helper.getView(R.id.iv_headimg));

        ColorMatrix colorMatrix = new ColorMatrix();
        RoundImageView imageView = helper.getView(R.id.iv_headimg);
        // setSaturation(0) builds a greyscale filter. The other branch clears the filter so a
        // recycled avatar does not stay grey.
        if(item.getAgentState() == 1){
            colorMatrix.setSaturation(0);
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            helper.setText(R.id.tv_message_name,item.getNickName());
        }else{
            imageView.setColorFilter(null);
            helper.setText(R.id.tv_message_name,item.getNickName());
        }

        // Rows are recycled, so the marker is set in both branches and an earlier item's marker
        // does not carry over.
        if(item.getUserType()==3){
            helper.setGone(R.id.ivLinkmanType,true);
        }else {
            helper.setGone(R.id.ivLinkmanType,false);
        }
    }
    /**
     * Orders entries by parsed time, newest first: the later time returns -1 and moves ahead.
     * Times must match yyyy-MM-dd HH:mm:ss. When either time fails to parse, the trace is printed
     * and the pair counts as equal. Equal times also return 0, and Collections.sort is stable, so
     * ties keep their input order.
     */
    public void SortFriendDBInfo(List<FriendDBInfo> data){
        Collections.sort(data,(friendDBInfo,t1) -> {
            // Each comparison creates its own formatter, so comparisons share no formatter
            // instance.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = sdf.parse(friendDBInfo.getLastSendTime());
                Date date1 = sdf.parse(t1.getLastSendTime());
                if(date.getTime() > date1.getTime()){
                    return -1;
                }else if(date.getTime() < date1.getTime()){
                    return 1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        });
    }
}
