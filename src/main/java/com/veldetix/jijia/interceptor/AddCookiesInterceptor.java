/*
 * Adds saved session cookies to outgoing requests, except for requests whose URL contains "Login".
 * It reads the JSON list of cookie strings that ReceivedCookiesInterceptor stores under
 * "CookieTwo" and adds one Cookie header per entry before passing the request on.
 */
package com.veldetix.jijia.interceptor;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加请求头
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        //如果不是登录接口，就需要添加已保存的cookie
        if (!original.url().toString().contains("Login")){
            // A missing or empty saved value skips parsing, so the request goes out with no added
            // Cookie headers.
            String cookiString = SPUtils.getInstance().getString("CookieTwo");
            if (!StringUtils.isEmpty(cookiString)){
                List<String> cookie = GsonUtils.parseJsonArrayWithGson(cookiString, String[].class);
                for (int i = 0; i < cookie.size(); i ++) {
                    builder.addHeader("Cookie", cookie.get(i));
                }
            }
        }

        return chain.proceed(builder.build());
    }
}
