/*
 * Adds a set of Owin-* headers to every outgoing request: a random value, a ten-digit timestamp, a
 * device id, a signature over those three values, the MAC address, the app version, the stored
 * city id and a version tag chosen from the URL. The request body is read into a string and signed
 * by the Alibaba security component, and the result is sent as the wToken header. The component is
 * initialized lazily and kept in a static field once initialization succeeds. isInitAVMP is
 * refreshed on each request, and avmpSign either signs or returns an empty string depending on its
 * value.
 */
package com.veldetix.jijia.interceptor;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.avmp.IJAQAVMPSignComponent;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.veldetix.jijia.JiJiaAppliction;
import com.veldetix.jijia.api.JIJIAApiService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 添加请求头
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * Holds the component only after its initialize() call returned true; while this is null,
     * initAVMP tries again on the next request.
     */
    private static IJAQAVMPSignComponent jaqVMPComp;

    /**
     * 是否初始化成功
     */
    public static boolean isInitAVMP = false;

    /**
     * 设备的唯一ID
     */
    String owinUid = "";
    /**
     * Builds a copy of the request with the original headers plus the added ones; the URL and body
     * pass through unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        //每次请求的时候都要初始化加固sdk
        isInitAVMP = initAVMP();

        Request original = chain.request();
        String url = original.url().toString();
        //获取原请求头
        Headers.Builder builder = original.headers().newBuilder();
        //生成随机数
        String random = BaseAndroidUntils.getRandom();
        //生成时间戳
        String stamp = System.currentTimeMillis() + "";
        // The first ten digits of the millisecond string are whole seconds; for example,
        // "1234567890123" becomes "1234567890".
        String time = stamp.substring(0,10);

        //获取请求中的参数
        RequestBody requestBody = original.body();
        // When there is no body, bodyJson stays empty and wToken is computed from an empty string.
        String bodyJson = "";
        if (requestBody!=null){
            bodyJson = getRequestBody(requestBody);
        }
        LogUtils.d("反爬虫***要签名的body"+bodyJson);


        //唯一标识，有权限就用imei号，没有就用其他唯一码替代
        if (ActivityCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // With the permission granted, the IMEI is used, and a null IMEI falls back to the
            // pseudo id; the id is recomputed on every request.
            owinUid = PhoneUtils.getIMEI();
            if (owinUid == null) {
                owinUid = BaseAndroidUntils.getUniquePsuedoID();
            }
        } else {
            owinUid = BaseAndroidUntils.getUniquePsuedoID();
        }
        //签名
        String sign = BaseAndroidUntils.getSign(random,time,owinUid, "YOUR_ACCESS_SECRET");
        //协议类型
        builder.add("Owin-RequestT","android");
        //唯一标识
        builder.add("Owin-Uid",owinUid);
        //随机数
        builder.add("Owin-Rand",random);
        //敏感信息签名
        builder.add("Owin-Sign",sign);
        //timestamp
        builder.add("Owin-Ts",time);
        //mac地址
        builder.add("Owin-MAC", DeviceUtils.getMacAddress());
        //App的版本号
        builder.add("Owin-AppVersion", AppUtils.getAppVersionName());
        //城市id
        builder.add("Owin-City", "" + SPUtils.getInstance().getInt("city_id",1));
        //请求体签名 wToken
        builder.add("wToken",avmpSign(bodyJson));
        //按接口选择版本号 V1、V2、V3
        if (url.contains(JIJIAApiService.getEsfSelectAdvisoryAgent)||url.contains(JIJIAApiService.getCzfelectAdvisoryAgent)||url.contains(JIJIAApiService.getHomeActivitiesList)||url.contains(JIJIAApiService.getSelectOptimizationHouse)||url.contains(JIJIAApiService.getPersonalHistoryList)||url.contains(JIJIAApiService.getParameter)||url.contains(JIJIAApiService.getMyDemandEntrusted)||url.contains(JIJIAApiService.getUserAppMsgGroup)||url.contains(JIJIAApiService.getBuildingList)||url.contains(JIJIAApiService.postInsertNewHouseOpening)||url.contains(JIJIAApiService.getNHDetails)||url.contains(JIJIAApiService.GetMySubscribeHouseNumForIndex)||url.contains(JIJIAApiService.postAddUserSubscribe)||url.contains(JIJIAApiService.GetMySubscribeHouseNumForInfo)||url.contains(JIJIAApiService.getMySubscribe)||url.contains(JIJIAApiService.getMySubscribeHouseList)||url.contains(JIJIAApiService.postCancelUserSubscribe)||url.contains(JIJIAApiService.GetSeachSingleContract)||url.contains(JIJIAApiService.getSelectShopOfficeHomePageNavMenu)||url.contains(JIJIAApiService.GetSeachSingleContractDetails)||url.contains(JIJIAApiService.getSelectAppNavMenu)||url.contains(JIJIAApiService.GetMySubscribeTodayHouseList)||url.contains(JIJIAApiService.GetCzfShopOfficeDetail)||url.contains(JIJIAApiService.GetEsfShopOfficeDetail)||url.contains(JIJIAApiService.GetSeachSingleFlowInfo)||url.contains(JIJIAApiService.PostAddStepServiceEvaluate)||url.contains(JIJIAApiService.GetHouseSeeList)){
            // This list is checked before the V3 list, so a URL containing names from both lists
            // gets V2. Matching is by substring, so any URL containing one of these names matches.
            builder.add("Owin-Version","V2");
        }else if (url.contains(JIJIAApiService.getSencondDetails)||url.contains(JIJIAApiService.getRentDetails)||url.contains(JIJIAApiService.getSelectCitys)||url.contains(JIJIAApiService.getSelectDetail)){
            builder.add("Owin-Version","V3");
        }else {
            // Every URL that matches neither list is tagged V1.
            builder.add("Owin-Version","V1");
        }
        // Replaces the request's headers with the builder's. Since the builder uses add, a header
        // name already present on the original request ends up with two values.
        return chain.proceed(original.newBuilder().headers(builder.build()).build());
    }

    /**
     * Synchronized because requests can run on several threads at once. After the component is
     * initialized successfully, later calls return true without calling initialize() again.
     */
    private  synchronized boolean initAVMP() {
        try {
            if (jaqVMPComp != null) {
                return true;
            }
            // getInterface and initialize are called on every request until one initialization
            // succeeds.
            IJAQAVMPSignComponent comp = SecurityGuardManager.getInstance(JiJiaAppliction.getInstance()).getInterface(IJAQAVMPSignComponent.class);
            boolean initSecurityResult = comp.initialize();
            LogUtils.d("反爬虫***初始化成功"+initSecurityResult);
            // Only a successfully initialized component is kept; a false result leaves jaqVMPComp
            // null, so the next request retries.
            if (initSecurityResult) {
                jaqVMPComp = comp;
            }
            return initSecurityResult;
        } catch (JAQException ex) {
            // The error code is logged and false is returned; the request still goes out, and
            // wToken will be empty.
            LogUtils.d("反爬虫***错误代码" + (ex.getErrorCode()));
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Signs the body's UTF-8 bytes and returns the result decoded as UTF-8. It returns an empty
     * string when isInitAVMP is false or signing throws, so it relies on intercept having set
     * isInitAVMP just before the call.
     */
    public synchronized static String avmpSign(String bodyJson) {
        try {
            if(!isInitAVMP) return "";
            byte[] result = jaqVMPComp.avmpSign(3, bodyJson.getBytes("UTF-8"));
            String signResult = new String(result, "UTF-8");
            LogUtils.d("反爬虫***签名"+signResult);
            return signResult;
        } catch (JAQException e) {
            LogUtils.d("反爬虫***错误代码" + (e.getErrorCode()));
        } catch (UnsupportedEncodingException e) {
            LogUtils.d("反爬虫***错误" + (e.getMessage()));
        }
        return "";
    }

    /**
     * 解析请求服务器的请求参数
     *
     * @param request 请求参数
     * @return String
     */
    private String getRequestBody(RequestBody request) {
        // Copies the body into an in-memory buffer so it can be read as text; if writing fails, an
        // empty string is returned.
        Buffer buffer = new Buffer();
        try {
            request.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        Charset UTF8 = StandardCharsets.UTF_8;
        MediaType contentType = request.contentType();
        // The charset is taken from the Content-Type, with UTF-8 used when there is no content
        // type or it names no charset.
        if (contentType != null) {
            UTF8 = contentType.charset(StandardCharsets.UTF_8);
        }
        return buffer.readString(UTF8);
    }
}
