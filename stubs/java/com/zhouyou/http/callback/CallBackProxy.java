// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.utils.Utils;

import java.lang.reflect.Type;

/**
 * Wraps a CallBack so that the response body is read as the envelope R (declared by the
 * subclass, e.g. {@code new CallBackProxy<BaseApiResult<T>, T>(callBack) {}}) and the callback
 * receives R.getData(). When T is String the body passes through unchanged.
 */
public abstract class CallBackProxy<R extends ApiResult<T>, T> {

    private final CallBack<T> callBack;

    public CallBackProxy(CallBack<T> callBack) {
        this.callBack = callBack;
    }

    public CallBack<T> getCallBack() {
        return callBack;
    }

    /** The envelope type with T replaced by the callback's data type. */
    public Type getType() {
        Type envelope = Utils.findTypeArgument(getClass(), CallBackProxy.class, 0);
        return Utils.replaceVariables(envelope, callBack.getType());
    }
}
