package com.drarodor.androidbaselibrary.untils;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.base.BaseApplication;

/**
 * 基础工具
 */
public class Utils {

    private Utils() {
    }

    /**
     * 退出登录：服务端返回未登录（Code 2001）时调用。
     * 清空本地保存的登录信息和 cookie，再发登录状态变化的广播，
     * 收到广播的页面重新读取 isLogin（此时为 false）刷新成未登录状态。
     */
    public static void LoginOut() {
        SPUtils sp = SPUtils.getInstance();
        sp.put(ConstantsOL.LoginData.username, "");
        sp.put(ConstantsOL.Preferences.PREF_STR_IMAEURL, "");
        sp.put(ConstantsOL.LoginData.IsLogin, false);
        sp.put(ConstantsOL.LoginData.phoneNum, "");
        sp.put(ConstantsOL.LoginData.WeiXinIsBinding, false);
        sp.put(ConstantsOL.LoginData.CookieId, "");
        sp.put(ConstantsOL.LoginData.UnionID, "");
        if (sp.getInt(ConstantsOL.Preferences.ExtensionCode) > 0) {
            sp.put(ConstantsOL.Preferences.ExtensionCode, 0);
        }
        sp.remove("CookieTwo");
        sp.remove("Sex");
        sp.remove("Birthday");
        sp.put("FeedBackTipsNum", 0);
        sp.put("hasSubscribe", false);

        BaseApplication application = BaseApplication.getInstance();
        if (application != null) {
            Intent intent = new Intent();
            intent.setAction(ConstantsOL.BroadcastReceiverStr.LOGINOK);
            application.sendBroadcast(intent);
        }
    }
}
