/*
 * A GET request whose three execute forms declare the response as BaseApiResult<T>, with T as the
 * result type, so every call through it parses that wrapper.
 */
package com.drarodor.androidbaselibrary.http;

import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

public class CustomGetRequest extends GetRequest {
    public CustomGetRequest(String url) {
        super(url);
    }

    @Override
    public <T> Observable<T> execute(final Type type) {
        // The empty braces create an anonymous subclass, which keeps BaseApiResult<T> in its
        // generic superclass where reflection can read it.
        return super.execute(new CallClazzProxy<BaseApiResult<T>, T>(type) {
        });
    }

    @Override
    public <T> Observable<T> execute(final Class<T> clazz) {
        return super.execute(new CallClazzProxy<BaseApiResult<T>, T>(clazz) {
        });
    }

    @Override
    public <T> Disposable execute(final CallBack<T> callBack) {
        return super.execute(new CallBackProxy<BaseApiResult<T>, T>(callBack) {
        });
    }
}
