// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk), written from the app's calls.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-click login needs the carrier's number-lookup service, which is not available here: every
 * login start answers the listener, on the main thread, with CODE_UNAVAILABLE and a JSON
 * explanation, and no authorisation page is shown. The app then falls back to its SMS login.
 */
public class OneKeyLoginManager {
    public static final int CODE_UNAVAILABLE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OneKeyLoginListener loginListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The timeout (seconds) does not matter: the answer comes at once.
     */
    public void setOneKeyLoginListener(int timeoutSeconds, OneKeyLoginListener listener) {
        loginListener = listener;
    }

    /**
     * Accepted and unused, since no authorisation page is ever shown.
     */
    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void LoginStart(boolean autoFinish) {
        final OneKeyLoginListener listener = loginListener;
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.getPhoneCode(CODE_UNAVAILABLE,
                        "{\"innerCode\":" + CODE_UNAVAILABLE + ",\"innerDesc\":\"one-click login is not available\"}");
            }
        });
    }

    /**
     * There is no authorisation page to close.
     */
    public void finishAuthActivity() {
    }
}
