package com.drarodor.androidbaselibrary.untils;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.adapter.IMChatAdapter;
import com.drarodor.androidbaselibrary.db.MessageDBUntils;
import com.drarodor.androidbaselibrary.entity.MessageDBInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * IM 超时倒计时：
 * 下拉同步消息超时后结束刷新；
 * 发送的消息超时仍未收到服务器回执（状态仍为 0）时标记为发送失败（状态 2）
 */
public class IMCountDownTimer extends CountDownTimer {

    /**
     * 发送失败的消息状态，0 发送中，1 已送达
     */
    public static final int STATUS_FAIL = 2;

    private SmartRefreshLayout refreshLayout;
    private String msgToken;
    private IMChatAdapter chatAdapter;

    /**
     * 下拉刷新超时
     */
    public IMCountDownTimer(long millisInFuture, long countDownInterval, SmartRefreshLayout refreshLayout) {
        super(millisInFuture, countDownInterval);
        this.refreshLayout = refreshLayout;
    }

    /**
     * 消息发送超时
     *
     * @param msgToken    消息ID
     * @param chatAdapter 显示这条消息的列表
     */
    public IMCountDownTimer(long millisInFuture, long countDownInterval, String msgToken, IMChatAdapter chatAdapter) {
        super(millisInFuture, countDownInterval);
        this.msgToken = msgToken;
        this.chatAdapter = chatAdapter;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (chatAdapter != null && !StringUtils.isTrimEmpty(msgToken)) {
            markFail();
        }
    }

    private void markFail() {
        //数据库里已是送达状态（回执已到）就不处理
        MessageDBInfo dbInfo = MessageDBUntils.getInstance().searchMsgState(msgToken);
        if (dbInfo != null) {
            if (dbInfo.getStatus() != 0) {
                return;
            }
            MessageDBUntils.getInstance().UpdateMessageState(dbInfo, STATUS_FAIL);
        }
        List<MessageDBInfo> data = chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MessageDBInfo item = data.get(i);
            if (StringUtils.equals(msgToken, item.getMsgID())) {
                // a row loaded from the database is the entity marked above, already at STATUS_FAIL
                if (item.getStatus() == 0 || item.getStatus() == STATUS_FAIL) {
                    item.setStatus(STATUS_FAIL);
                    chatAdapter.notifyItemChanged(i + chatAdapter.getHeaderLayoutCount());
                }
                break;
            }
        }
    }
}
