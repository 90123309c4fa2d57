/*
 * OkHttp interceptor that forwards each request unchanged and returns the chain's response; any
 * IOException from proceed propagates.
 */
package com.drarodor.androidbaselibrary.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ExceptionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request);
    }
}
