/*
 * Handles Huawei push callbacks: a new token is saved to shared preferences under "HWToken", and
 * each incoming message has its data and notification body logged. The data is then parsed into
 * XGTextMessageBean, and when that carries userData it is rebroadcast as an "xgTextMessage" intent
 * with the message group.
 */
package com.veldetix.jijia.broadcast

import android.content.Intent
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.veldetix.jijia.entity.XGTextMessageBean

/**
 *    @desc   :  华为 推送 接收
 */
class JJWHmsMessageService : HmsMessageService() {
    /**
     * A null or empty token is skipped, so a previously stored token is not overwritten.
     */
    override fun onNewToken(p0: String?) {
        if (!TextUtils.isEmpty(p0)) {
            SPUtils.getInstance().put("HWToken", p0)
        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        if (remoteMessage != null) {
            if (remoteMessage.data != null && remoteMessage.data.isNotEmpty()) {
                LogUtils.d("Message data payload: ${remoteMessage.data}")
            }
            if (remoteMessage.notification != null) {
                LogUtils.d("Message Notification Body: ${remoteMessage.notification.body}")
            }
        }

        // Parsing also runs when remoteMessage is null. The result is null-checked before use, so
        // a payload that yields no bean or no userData sends no broadcast.
        val bean = GsonUtils.toBean(remoteMessage?.data, XGTextMessageBean::class.java)
        if (bean?.userData != null) {
            val intent = Intent()
            intent.action = "xgTextMessage"
            intent.putExtra("MsgGroup",bean.userData.msgGroup)
            sendBroadcast(intent)
        }
    }
}
