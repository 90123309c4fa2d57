// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.utils.Utils;

import java.lang.reflect.Type;

/**
 * Like CallBackProxy for the Observable-returning execute: the body is read as the envelope R
 * (declared by the subclass) around the given data type, and the Observable emits R.getData().
 */
public abstract class CallClazzProxy<R extends ApiResult<T>, T> {

    private final Type dataType;

    public CallClazzProxy(Type dataType) {
        this.dataType = dataType;
    }

    public Type getCallType() {
        return dataType;
    }

    /** The envelope type with T replaced by the data type. */
    public Type getType() {
        Type envelope = Utils.findTypeArgument(getClass(), CallClazzProxy.class, 0);
        return Utils.replaceVariables(envelope, dataType);
    }
}
