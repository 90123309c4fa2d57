/*
 * Builds the Authorization value for push requests: the lower-case MD5 hex of XID, token and the
 * current time as yyyyMMddHHmmss, joined to that time by a colon and then Base64-encoded without
 * line wraps.
 */
package com.veldetix.jijia.presenter;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 推送
 */
class PushPresenter {
    final String XID = "YOUR_MC_ID";
    final String token = "YOUR_MC_TOKEN";

    PushPresenter() {

    }

    String getAuth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = TimeUtils.date2String(new Date(), format);
        return Base64.encodeToString((EncryptUtils.encryptMD5ToString(XID + token + date).toLowerCase() + ":" + date).getBytes(),
                Base64.NO_WRAP);
    }

}
