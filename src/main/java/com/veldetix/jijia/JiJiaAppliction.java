package com.veldetix.jijia;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.veldetix.jijia.interceptor.AddCookiesInterceptor;
import com.veldetix.jijia.interceptor.HeaderInterceptor;
import com.veldetix.jijia.interceptor.ReceivedCookiesInterceptor;
import com.veldetix.jijia.interceptor.RetryAndChangeIpInterceptor;
import com.veldetix.jijia.utils.JiJiaToastUtil;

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
