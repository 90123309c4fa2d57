/*
 * Hosts a WebView that loads the URL passed in the Intent, sending signed request headers and
 * replaying stored cookies. The page drives the app through links with the js scheme:
 * shouldOverrideUrlLoading reads the link's authority and query parameters to open native detail
 * or list screens, place calls, start a login, set the title, or record share data. A login
 * started from the page finishes through a broadcast, which resyncs cookies and then calls a named
 * JavaScript function back. Empty hook methods (initView, loadError, showShare, addHistory,
 * showVRShare, PageFinished) and SubLayoutId let subclasses supply their own layout and behaviour.
 */
package com.veldetix.jijia.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.inter.WebViewInterface;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.ProgressWebView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.detail.OfficeDetailActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.list.RentHouseActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.activity.personal.AgentListActivity;
import com.veldetix.jijia.interceptor.HeaderInterceptor;
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.LoginManager;
import com.zhouyou.http.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class WebViewActivity extends BaseActivity implements WebViewInterface {

    /**
     * Public so subclasses and the hooks they override can load pages or run scripts on it.
     */
    public ProgressWebView webView;
    ImageView ivClose;
    public RelativeLayout common_title_tb;
    public String InfoID, InfoType, CityID;
    private LinearLayout ll_net_error_state;
    public TextView tvTitle;
    /**
     * Share data for the current page. It is filled by the share links and by JavascriptText after
     * each page load, and read by subclasses in showShare.
     */
    public String Title = "", TitleImage = "", Descrptions = "", Url = "";
    /**
     * These three flags are only ever set to true here, by the matching js action just before
     * shareJS copies the link's share fields.
     */
    public boolean shareFriends;
    public boolean shareWeb;
    public boolean shareWechat;
    private LoginManager loginManager;
    /**
     * Set when the page asks for a login through the loginWithCallback action. The broadcast
     * receiver acts only while it is true and then clears it, so each page request triggers at
     * most one callback.
     */
    private boolean loginWithCallback;
    private String url = "http://m.homesite.example";
    //专属网页传递的回调函数
    private String fun = "";

    @Override
    protected int getLayoutId() {
        // The base SubLayoutId returns webview_layout, so the zero branch is only taken when a
        // subclass returns 0.
        int layoutId = SubLayoutId();
        if (layoutId == 0) {
            return R.layout.webview_layout;
        } else {
            return layoutId;
        }


    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        loginManager = new LoginManager(this);

        //注册广播接收登陆事件
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.veldetix.jijia.loginok");
        // Unregistered in onDestroy. While registered, every login success broadcast reaches this
        // screen.
        registerReceiver(broadcastReceiver, intentFilter);

        // Hides the base activity's own title bar; this layout uses common_title_tb and tvTitle
        // instead.
        commonTitleTb.setVisibility(View.GONE);
        url = getIntent().getStringExtra("url");
        webView = (ProgressWebView) findViewById(R.id.jijai_webview);
        tvTitle = (TextView) findViewById(R.id.common_title_webview);
        common_title_tb = findViewById(R.id.common_title_tb);
        ll_net_error_state = (LinearLayout) findViewById(R.id.ll_web_error_state);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> finish());
        initWebSetting();
        // initView runs after the views are found but before getNetWorkState, so a subclass's
        // loadError can already use the views its initView set up.
        initView();
        if (!StringUtils.isEmpty(url)) {
            // Cookies are installed before getNetWorkState's first load so that this request
            // carries them.
            syncCookie(url);
        }
        webView.setWebViewInterface(this);
        getNetWorkState();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if ("js".equals(uri.getScheme())) {
                    String action = uri.getAuthority();
                    if (StringUtils.equals(getString(R.string.linktohousedetail), action)) {
                        String housepk = uri.getQueryParameter("id");
                        String housetype = uri.getQueryParameter("housetype");
                        String purposetype = uri.getQueryParameter("purposetype");
                        // With no id there is nothing to open, so the link is consumed without
                        // doing anything.
                        if (StringUtils.isEmpty(housepk)) {
                            return true;
                        }
                        Intent intent = new Intent();
                        // parseInt requires id, and housetype in the office case, to be integer
                        // strings.
                        intent.putExtra("houseId", Integer.parseInt(housepk));
                        // purposetype 3, 4 or 7 opens the office detail screen. Otherwise
                        // housetype 2 opens a second-hand listing and 3 a rental. Any other value
                        // leaves the Intent with no component, so the check below skips the jump.
                        if (StringUtils.equals(purposetype, "3") || StringUtils.equals(purposetype, "4") || StringUtils.equals(purposetype, "7")) {
                            intent.putExtra("InfoType", Integer.parseInt(housetype));
                            intent.setClass(WebViewActivity.this, OfficeDetailActivity.class);
                        } else {
                            if (StringUtils.equals(housetype, "2")) {
                                intent.setClass(WebViewActivity.this, SecondHouseDetailActivity.class);
                            } else if (StringUtils.equals(housetype, "3")) {
                                intent.setClass(WebViewActivity.this, RentHouseDeatilActivity.class);
                            }
                        }
                        if (intent.getComponent() != null) {
                            JumpActivity(intent);
                        }
                    } else if (StringUtils.equals("returnuserhouselook", action)) {
                        finish();
                    } else if (StringUtils.equals("esfDetail", action) && !StringUtils.isEmpty(uri.getQueryParameter("id"))) {
                        Intent intent = new Intent(WebViewActivity.this, SecondHouseDetailActivity.class);
                        intent.putExtra("houseId", Integer.valueOf(uri.getQueryParameter("id")));
                        JumpActivity(intent);
                    } else if (StringUtils.equals("czfDetail", action) && !StringUtils.isEmpty(uri.getQueryParameter("id"))) {
                        Intent intent = new Intent(WebViewActivity.this, RentHouseDeatilActivity.class);
                        intent.putExtra("houseId", Integer.valueOf(uri.getQueryParameter("id")));
                        JumpActivity(intent);
                    } else if ("mobile".equals(action)) {
                        //拨打经纪人电话
                        String Mobile = uri.getQueryParameter("Mobile");
                        CommonUtil.callPhone(WebViewActivity.this, Mobile, "");
                    } else if ("lineconsult".equals(action)) {
                        //在线咨询经纪人
                        BaseAndroidUntils.HouseInfoJson = "";
                        String SysCode = uri.getQueryParameter("AgentSysCode");
                        String AgentName = uri.getQueryParameter("AgentName");
                        String Mobile = uri.getQueryParameter("Mobile");
                        String AgentID = uri.getQueryParameter("AgentID");
                        CommonUtil.JumpAgentIdMessage(WebViewActivity.this, SysCode, Integer.valueOf(AgentID), AgentName, Mobile);
                    } else if ("rentalhouselist".equals(action)) {
                        //跳转租房房源列表
                        String AgentID = uri.getQueryParameter("AgentID");
                        Intent intent = new Intent(WebViewActivity.this, RentHouseActivity.class);
                        intent.putExtra("AgentID", Integer.valueOf(AgentID));
                        JumpActivity(intent);
                    } else if ("salehouselist".equals(action)) {
                        //跳转二手房房源列表
                        String AgentID = uri.getQueryParameter("AgentID");
                        Intent intent = new Intent(WebViewActivity.this, SecondHouseActivity.class);
                        intent.putExtra("AgentID", Integer.valueOf(AgentID));
                        JumpActivity(intent);
                    } else if ("loginWithCallback".equals(action)) {
                        //保存方法名
                        fun = uri.getQueryParameter("callback");
                        // Only starts the login. The callback named in fun runs later, from the
                        // broadcast receiver, once the login success broadcast arrives.
                        loginManager.requestFlashLogin();
                        loginWithCallback = true;
                    } else if ("sethtmltitle".equals(action)) {
                        String Title = uri.getQueryParameter("p");
                        // p=1 and p=2 set the two fixed titles; any other value leaves the title
                        // unchanged.
                        if (Title.equals("1")) {
                            setTittle("经纪人评价");
                        } else if (Title.equals("2")) {
                            setTittle("房源评价");
                        }
                    } else if ("isattention".equals(action)) {
                        // Asks for a refresh only when one of these screens is in the back stack
                        // and can pick up the updateAgent broadcast.
                        if (ActivityUtils.isActivityExistsInStack(AgentListActivity.class) || ActivityUtils.isActivityExistsInStack(SecondHouseDetailActivity.class) || ActivityUtils.isActivityExistsInStack(RentHouseDeatilActivity.class)) {
                            CommonUtil.sendBroad("updateAgent", WebViewActivity.this);
                        }
                    } else if ("share".equals(action)) {
                        if (!StringUtils.isEmpty(uri.getQueryParameter("Title"))) {
                            Title = uri.getQueryParameter("Title").replace("\ufffd", "%");
                        }
                        TitleImage = uri.getQueryParameter("TitleImage");
                        if (!StringUtils.isEmpty(uri.getQueryParameter("Descriptions"))) {
                            Descrptions = uri.getQueryParameter("Descriptions").replace("\ufffd", "%");
                        }

                        Url = uri.getQueryParameter("Url");
                        InfoID = uri.getQueryParameter("InfoID");
                        CityID = uri.getQueryParameter("CityID");
                        // A history entry needs both ids, so a share link without InfoID or CityID
                        // is never recorded.
                        if (!StringUtils.isEmpty(InfoID) && !StringUtils.isEmpty(CityID)) {
                            addHistory();
                        }
                        LogUtils.d("Title==" + Title);
                        showShare();
                    } else if ("shareVR".equals(action)) {
                        showVRShare();
                    } else if ("shareFriends".equals(action)) {
                        shareFriends = true;
                        // Unlike the share action, these three only store the fields: they neither
                        // record history nor call showShare.
                        shareJS(uri);
                    } else if ("shareWeb".equals(action)) {
                        shareWeb = true;
                        shareJS(uri);
                    } else if ("shareWechat".equals(action)) {
                        shareWechat = true;
                        shareJS(uri);
                    } else if ("newsClick".equals(uri.getAuthority())) {

                    } else if ("newhouseInfo".equals(uri.getAuthority())) {
                        //跳转新房楼盘详情
                        String id = uri.getQueryParameter("id");
                        Intent intent = new Intent(WebViewActivity.this, NewHouseDetailsActivity.class);
                        // Without an id the Intent is built but never started.
                        if (id != null) {
                            intent.putExtra("houseId", Long.valueOf(id));
                            startActivity(intent);
                        }
                    } else if ("buildingDetails".equals(uri.getAuthority())) {
                        //跳转小区详情
                        String id = uri.getQueryParameter("id");
                        Intent intent = new Intent(WebViewActivity.this, CommunityDetailActivity.class);
                        if (id != null) {
                            intent.putExtra("BuildingCode", Integer.valueOf(id));
                            startActivity(intent);
                        }
                    } else if ("back".equals(uri.getAuthority())) {
                        // Goes back in web history first and closes the screen only when there is
                        // none.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                    return true;
                } else if (url.startsWith("tel:")) {
                    //call
                    String number = url.substring(url.lastIndexOf("/") + 5);
                    CommonUtil.callPhone(WebViewActivity.this, number, "");
                } else {
                    Map<String, String> headers = new HashMap<>();
                    String ownUrl = WebViewActivity.this.url;
                    // Signed headers are added only when the link's host equals the host of the
                    // URL this screen was opened with; links to any other host load with an empty
                    // header map.
                    if (ownUrl != null && StringUtils.equals(Uri.parse(ownUrl).getHost(), uri.getHost())) {
                        headers = getHeadList();
                    }
                    view.loadUrl(url, headers);
                    // The close icon appears once there is web history to go back through, and is
                    // hidden otherwise.
                    if (view.canGoBack()) {
                        ivClose.setVisibility(View.VISIBLE);
                    } else {
                        ivClose.setVisibility(View.GONE);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                PageFinished(view, url);
                // Runs the subclass hook first, then reads the page's share values.
                JavascriptText();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                }
            }
        });
        ll_net_error_state.setOnClickListener(v -> getNetWorkState());
    }

    @SuppressLint("JavascriptInterface")

    public void initWebSetting() {
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allows some http content inside an https page, which the platform blocks by default
            // from Lollipop on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);//设置是否启用应用程序临时缓存
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);//设置是否启用了DOM存储API。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setAllowFileAccessFromFileURLs(false);//设置在file:scheme URL的上下文中是否可以通过file:url执行JavaScript。
        settings.setAllowFileAccess(true);//设置是否允许在 WebView 中访问文件.
        settings.setAllowContentAccess(true);//设置是否允许WebView使用内容URL访问。
        settings.setLoadsImagesAutomatically(true);//设置WebView是否应加载图片资源
        String userAgent = settings.getUserAgentString();
        // Appends a marker to the platform user agent, so every request from this WebView carries
        // it.
        userAgent += ";originFromAndWebView";
        settings.setUserAgentString(userAgent);
    }

    public void syncCookie(String loadingUrl) {
        String cookieString = SPUtils.getInstance().getString("CookieTwo");
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Clears every cookie in the app's WebView store, not just those for this host, before the
        // saved set is written back.
        cookieManager.removeAllCookie();
        if (!StringUtils.isEmpty(cookieString)) {
            // CookieTwo holds a JSON array of cookie strings; each one is set against loadingUrl,
            // so all of them apply to that URL's host.
            List<String> cookieList = GsonUtils.parseJsonArrayWithGson(cookieString, String[].class);
            for (int i = 0; i < cookieList.size(); i++) {
                cookieManager.setCookie(loadingUrl, cookieList.get(i));
            }
        }
        // flush writes cookies to storage on API 21 and above; older versions need
        // CookieSyncManager, created just above, to do the same.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    private void getNetWorkState() {
        // Also called when the error layout is tapped, so each tap retries the load or shows the
        // error again.
        boolean networkAvailable = Utils.isNetworkAvailable(this);
        if (networkAvailable) {
            ll_net_error_state.setVisibility(View.GONE);
            webView.loadUrl(url, getHeadList());
        } else {
            ll_net_error_state.setVisibility(View.VISIBLE);
            loadError();
        }
    }

    //网页返回手机分享网页
    public void showShare() {

    }


    public void loadError() {

    }

    //添加历史记录
    public void addHistory() {

    }


    //显示VR分享
    public void showVRShare() {
    }

    @Override
    public void setTittle(String Title) {
        tvTitle.setText(Title);
    }

    //初始化布局以及view控件
    public void initView() {

    }

    public void shareJS(Uri uri) {
        if (!StringUtils.isEmpty(uri.getQueryParameter("Title"))) {
            Title = uri.getQueryParameter("Title").replace("\ufffd", "%");
        }
        TitleImage = uri.getQueryParameter("TitleImage");
        if (!StringUtils.isEmpty(uri.getQueryParameter("Descriptions"))) {
            Descrptions = uri.getQueryParameter("Descriptions").replace("\ufffd", "%");
        }
        Url = uri.getQueryParameter("Url");
    }

    public Map<String, String> getHeadList() {

        String signRandom = BaseAndroidUntils.getRandom();
        String authCodeTime = System.currentTimeMillis() + "";
        // Keeps the first 10 digits of the millisecond clock, which is whole seconds; for example,
        // 1234567890123 becomes 1234567890.
        String authCode = authCodeTime.substring(0, 10);


        String SecurityKey = "SecurityKey";
        String Uid;
        // The device IMEI is used when the phone-state permission is granted and it is not null;
        // otherwise a pseudo ID built from the device is used, so Uid always gets a value.
        if (ActivityCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String deviceId = PhoneUtils.getIMEI();
            if (deviceId == null) {
                deviceId = BaseAndroidUntils.getUniquePsuedoID();
            }
            Uid = deviceId;
        } else {
            Uid = BaseAndroidUntils.getUniquePsuedoID();
        }
        // The random value, timestamp and Uid that are signed are the same ones sent below as
        // Owin-Rand, Owin-Ts and Owin-Uid.
        String strToSign = BaseAndroidUntils.getSign(signRandom, authCode, Uid, SecurityKey);
        Map<String, String> headlist = new HashMap<>();
        headlist.put("Owin-RequestT", "android");
        headlist.put("Owin-Version", "V1");
        headlist.put("Owin-WebVersion", "1");
        // The city comes from the stored city_id and falls back to 1 when none is saved.
        headlist.put("Owin-City", SPUtils.getInstance().getInt("city_id", 1) + "");
        headlist.put("Owin-Rand", signRandom);
        headlist.put("Owin-Sign", strToSign);
        headlist.put("Owin-Ts", authCode);
        headlist.put("Owin-Uid", Uid);
        // mtop header
        String wToken = HeaderInterceptor.avmpSign("");
        headlist.put("wToken", wToken);
        return headlist;
    }

    public void JavascriptText() {
        // evaluateJavascript exists only from KitKat on; older versions skip the page query and
        // still call showShare.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:shareTitle()", value -> {
                // Results arrive JSON encoded, so a string comes back quoted and the quotes are
                // removed. The string null, returned when the page gives no value, is skipped and
                // the previous field value is kept.
                if (!value.isEmpty() && !"null".equals(value)) {
                    Title = value.replace("\"", "");
                }
            });
            webView.evaluateJavascript("javascript:shareTitleImage()", value -> {
                if (!value.isEmpty() && !"null".equals(value)) {
                    TitleImage = value.replace("\"", "");
                }
            });

            webView.evaluateJavascript("javascript:shareDescriptions()", value -> {
                if (!value.isEmpty() && !"null".equals(value)) {
                    Descrptions = value.replace("\"", "");
                }
            });
            webView.evaluateJavascript("javascript:shareUrl()", value -> {
                if (!value.isEmpty() && !"null".equals(value)) {
                    Url = value.replace("\"", "");
                }
            });
        }
        // The callbacks above are delivered later on the UI thread, so this call sees the share
        // values that were set before this page's results arrive.
        showShare();
    }

    public void PageFinished(WebView view, String url) {

    }

    //注册登录广播
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (StringUtils.equals(action, "com.veldetix.jijia.loginok")) {
                // The page's callback runs only if a login is actually in effect and this screen
                // is the one that asked for it.
                if (CommonUtil.isLogin()) {
                    if (loginWithCallback) {
                        loginWithCallback = false;
                        //重置cookies
                        syncCookie(webView.getUrl());
                        // Only a plain JavaScript identifier is accepted: onLogin passes, while
                        // a();b is rejected and nothing is called.
                        if (fun != null && fun.matches("[A-Za-z_$][\\w$]*"))
                            webView.loadUrl("javascript:" + fun + "()", getHeadList());

                    }

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through web history first, and only then leaves through the swipe-back helper,
        // ignoring presses while a swipe is in progress.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (mSwipeBackHelper.isSliding()) {
                return;
            }
            mSwipeBackHelper.backward();
        }
    }

    /**
     * The null check covers layouts that lack common_title_tb, where findViewById returned null.
     */
    public void GoneTittle() {
        if (common_title_tb != null)
            common_title_tb.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Subclasses override this to supply their own layout, which must still contain the view ids
     * looked up in initVariables.
     */
    public int SubLayoutId() {
        return R.layout.webview_layout;
    }

    /**
     * Takes a View so that a layout's onClick attribute can point to it; like back, it does
     * nothing while a swipe is in progress.
     */
    public void CloseAction(View view) {
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }
}
