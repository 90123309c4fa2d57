package com.veldetix.jijia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.veldetix.jijia.interceptor.AddCookiesInterceptor;
import com.veldetix.jijia.interceptor.HeaderInterceptor;
import com.veldetix.jijia.interceptor.ReceivedCookiesInterceptor;
import com.veldetix.jijia.interceptor.RetryAndChangeIpInterceptor;
import com.drarodor.androidbaselibrary.untils.WebSocketUntils;
import com.tencent.android.tpush.XGPushManager;
import com.veldetix.jijia.utils.JiJiaToastUtil;
import com.veldetix.jijia.utils.NotificationUtils;

import okhttp3.Interceptor;

/**
 * The app's Application. BaseApplication does the setup (EasyHttp, websocket, database, tools);
 * this class gives it the API host and the interceptors.
 */
public class JiJiaAppliction extends BaseApplication {

    /**
     * Relative API paths of JIJIAApiService (api/Home/..., api/Esf/..., API/Transaction/...)
     * resolve against this host; the user centre, new houses and the message centre use full
     * URLs of their own.
     */
    private static final String BASE_URL = "http://appapi.estate.example/";

    private static JiJiaAppliction instance;

    public static JiJiaAppliction getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set first: code run from BaseApplication.onCreate may already ask for the instance.
        instance = this;
        super.onCreate();
        JiJiaToastUtil.init(this);
        //百度地图
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // 信鸽推送: the token arrives at XGBaseReceiver (SP XGToken), which CommonUtil.rigstPlush sends on.
        XGPushManager.registerPush(this);
        // 聊天通知: WebSocketUntils broadcasts a chat message that arrives while the app is in the
        // background, so the receiver lives as long as the process.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                new NotificationUtils(context).sendNotification(intent.getStringExtra("tittle"),
                        notificationText(intent.getIntExtra("code", 200), intent.getStringExtra("content")));
            }
        }, new IntentFilter(WebSocketUntils.MessageNotification));
    }

    /**
     * The notification line of a chat message: text as sent, the other kinds by name (their
     * content is a picture path, a voice file or a house card).
     */
    static String notificationText(int code, String content) {
        switch (code) {
            case 201:
                return "[房源]";
            case 204:
                return "[图片]";
            case 205:
                return "[语音]";
            default:
                return content;
        }
    }

    @Override
    public void initHttpParams() {
        setBaseURL(BASE_URL);
    }

    @Override
    public Interceptor getHeaderInterceptor() {
        return new HeaderInterceptor();
    }

    @Override
    public Interceptor getAddCookiesInterceptor() {
        return new AddCookiesInterceptor();
    }

    @Override
    public Interceptor getReceivedCookiesInterceptor() {
        return new ReceivedCookiesInterceptor();
    }

    @Override
    public Interceptor getRetryAndChangeIpInterceptor() {
        return new RetryAndChangeIpInterceptor();
    }
}
