/*
 * Application base that configures the app-wide libraries once in onCreate. It sets the global
 * instance, lets the subclass fill in the request settings, configures the WebSocket client and
 * then sets up EasyHttp. The EasyHttp setup uses the base URL, the timeout, the common params and
 * four interceptors, all supplied by the subclass. It then opens the local database and keeps the
 * DAO session, and configures logging, swipe-back and the emoji provider. A static block sets the
 * default SmartRefreshLayout header and footer before any instance exists.
 */
package com.drarodor.androidbaselibrary.base;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.drarodor.androidbaselibrary.db.BaseOpenHelper;
import com.dhh.websocket.Config;
import com.dhh.websocket.RxWebSocket;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;
import com.veldetix.jijia.greendao.DaoMaster;
import com.veldetix.jijia.greendao.DaoSession;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.greenrobot.greendao.query.QueryBuilder;

public abstract class BaseApplication extends Application {

    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static BaseApplication singleton;
    private BaseOpenHelper mHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private SQLiteDatabase db;
    private String TAG = "BaseAndroid";
    /**
     * Seconds; multiplied by 1000 when passed to EasyHttp, so the default 60 becomes 60000 ms for
     * the read, write and connect timeouts.
     */
    private int timeOut = 60;
    private HttpParams httpParams = new HttpParams();

    private String baseURL;

    public static BaseApplication getInstance() {
        return singleton;
    }

    public BaseApplication() {
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setHttpParams(HttpParams httpParams) {
        this.httpParams = httpParams;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Registered from the static initializer, so every SmartRefreshLayout created
                // afterwards gets the classic header and a classic footer with drawable size 20.
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }




    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the subclass hooks called next can already use getInstance.
        singleton = this;//只能创建一次
        // baseURL, TAG, timeOut and httpParams are read only once, just below, so their setters
        // must run in the subclass constructor or inside initHttpParams.
        initHttpParams();
        initWebSocket();
        //--------------初始化一些工具
        Utils.init(this);//初始化工具类
        EasyHttp.init(this);//初始化框架
        // The interceptors are added in this order: header, add cookies, received cookies, then
        // retry and change IP.
        EasyHttp.getInstance().setBaseUrl(baseURL)
                .debug(TAG, false)
                .setReadTimeOut(timeOut * 1000)
                .setWriteTimeOut(timeOut * 1000)
                .setConnectTimeout(timeOut * 1000)
                .addCommonParams(httpParams)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getAddCookiesInterceptor())
                .addInterceptor(getReceivedCookiesInterceptor())
                .addInterceptor(getRetryAndChangeIpInterceptor());

        //----------初始化本地数据库
        setDatabase();
        // 打印日志的管理配置
        LogUtils.getConfig()
                .setLogSwitch(true)//日志开关
                .setConsoleSwitch(true)//输出到控制台开关
                .setGlobalTag(TAG);
        // Passing null to the swipe-back init.
        BGASwipeBackHelper.init(this, null);//侧滑
        //---设置emj工具
        EmojiManager.install(new GoogleEmojiProvider());
    }


    /**
     * 初始化 websocket
     */
    public void initWebSocket() {
        //自定义okhttp3
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The WebSocket client pings every 60 seconds, and RxWebSocket reconnects 3 seconds after
        // a drop.
        builder.pingInterval(60, TimeUnit.SECONDS);//websocket设置心跳
        RxWebSocket.setConfig(new Config.Builder()
                .setShowLog(false, TAG) //是否输出debug调试日志
                .setClient(builder.build()) //传入自定义的OkHttpClient
                .setReconnectInterval(3, TimeUnit.SECONDS) //断线重连间隔
                .build());
    }

    public abstract void initHttpParams();

    public abstract Interceptor getHeaderInterceptor();

    public abstract Interceptor getAddCookiesInterceptor();

    public abstract Interceptor getReceivedCookiesInterceptor();

    public abstract Interceptor getRetryAndChangeIpInterceptor();

    private void setDatabase() {
        // Opens or creates the database named "jijiamessage"; the writable connection is shared by
        // the DaoMaster and every session it creates.
        mHelper = new BaseOpenHelper(this, "jijiamessage", null);
        db = mHelper.getWritableDatabase();
        // 注意：该数据库连接属于DaoMaster，所以多个Session指的是相同的数据库连接。
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        // Turns off greenDAO's logging of query SQL and bound values.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }
}
