/*
 * Saves cookies from responses so AddCookiesInterceptor can send them later. For the login,
 * entrust, phone-change and flash-login endpoints, it keeps only Set-Cookie values that contain
 * "jjdc" but not "ykjjdc" and stores them under "CookieTwo" as a JSON list. For the postShuntIndex
 * endpoint, it stores every Set-Cookie value, but only while CommonUtil.isLogin() is false.
 */
package com.veldetix.jijia.interceptor;

import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.JIJIAApiService;
import com.veldetix.jijia.utils.CommonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 存入cookie
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        //如果请求的是登录相关的接口，就把他的cookie存起来
        if ((request.url().toString().contains(JIJIAApiService.postLogin))||(request.url().toString().contains(JIJIAApiService.postAddEntrusted))||(request.url().toString().contains(JIJIAApiService.postChangePhone))||(request.url().toString().contains(JIJIAApiService.postFlashLogin))){
            // A response with no Set-Cookie headers leaves the stored list unchanged; otherwise
            // the list is replaced, even with an empty list when no header passes the filter.
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                List<String> cookieTwo = new ArrayList<>();
                for (String header : originalResponse.headers("Set-Cookie")) {
                    // "ykjjdc" also contains "jjdc", so it has to be excluded explicitly.
                    if (header.contains("jjdc")&&!header.contains("ykjjdc")){
                        cookieTwo.add(header);
                    }
                }
                SPUtils.getInstance().put("CookieTwo", GsonUtils.toJson(cookieTwo));
            }
        }else if (request.url().toString().contains(JIJIAApiService.postShuntIndex)) {
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                List<String> cookieTwo = new ArrayList<>();
                for (String header : originalResponse.headers("Set-Cookie")) {
                    if (!CommonUtil.isLogin()){
                        cookieTwo.add(header);
                        // The list is saved after each header is added, so the last save holds
                        // every header collected.
                        SPUtils.getInstance().put("CookieTwo", GsonUtils.toJson(cookieTwo));
                    }
                }
            }
        }
        return originalResponse;
    }

}
