/*
 * Handles callbacks from the Tencent XG push SDK. On registration the device token is stored in
 * SPUtils under "XGToken". A pass-through text message has its custom content parsed with
 * GsonUtils; when that content carries user data, the message group is rebroadcast with action
 * "xgTextMessage". Each shown notification sends a bare "getXGPulsh" broadcast, and the click,
 * unregister, tag and account callbacks do nothing.
 */
package com.veldetix.jijia.broadcast;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.veldetix.jijia.entity.XGTextMessageBean;

public class XGBaseReceiver extends XGPushBaseReceiver {

    @Override//注册
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
        // The int argument is not checked, so whatever token the result holds is stored, replacing
        // any earlier value under the same key.
        SPUtils.getInstance().put("XGToken",xgPushRegisterResult.getToken());
        LogUtils.dTag("信鸽Toke",xgPushRegisterResult.getToken());
    }

    @Override//消息
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        LogUtils.d(xgPushTextMessage.toString());
        // Messages whose custom content is not JSON with user data are ignored, because MsgGroup
        // is read from it.
        XGTextMessageBean xgTextMessageBean = GsonUtils.toBean(xgPushTextMessage.getCustomContent(), XGTextMessageBean.class);
        if (xgTextMessageBean == null || xgTextMessageBean.getUserData() == null) {
            return;
        }
        // No target package is set, so any receiver registered for "xgTextMessage" gets this
        // broadcast.
        Intent intent = new Intent();
        intent.setAction("xgTextMessage");
        intent.putExtra("MsgGroup",xgTextMessageBean.getUserData().getMsgGroup());
        context.sendBroadcast(intent);
    }

    @Override//展示通知
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        LogUtils.d(xgPushShowedResult.toString());
        // Carries no extras; receivers learn only that a notification was shown.
        context.sendBroadcast(new Intent("getXGPulsh"));
    }

    @Override//单击通知
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
    }

    @Override
    public void onUnregisterResult(Context context, int i) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {

    }
}
