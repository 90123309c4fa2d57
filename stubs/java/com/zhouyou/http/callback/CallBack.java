// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.Utils;

import java.lang.reflect.Type;

/**
 * Result of one request. onStart runs on the calling thread before the request goes out;
 * onSuccess, onError and onCompleted run on the Android main thread. onSuccess receives the raw
 * response body when T is String, otherwise the body parsed by Gson into T.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /** T as bound by the subclass, e.g. String for {@code new AppCallBack<String>() {}}. */
    public Type getType() {
        return Utils.findTypeArgument(getClass(), CallBack.class, 0);
    }
}
