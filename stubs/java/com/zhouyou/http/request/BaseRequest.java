// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.request;

import android.util.Log;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.Utils;

import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * What GET, POST and download requests share: the URL (an absolute URL goes as it is, a relative
 * one resolves against this request's baseUrl or else the global one), params, headers, and the
 * execute family that runs the call on an I/O thread and delivers on the Android main thread.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    static final Gson GSON = new Gson();

    protected final String url;
    protected String baseUrl;
    protected final HttpParams params = new HttpParams();
    protected final Headers.Builder headers = new Headers.Builder();
    /**
     * Kept for the callers; they only matter to a dynamic-params interceptor, which this app
     * does not install, so they change nothing on the wire.
     */
    protected boolean accessToken;
    protected boolean timeStamp;

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return self();
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return self();
    }

    public R accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return self();
    }

    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return self();
    }

    /** The OkHttp request this builder stands for. */
    protected abstract Request generateRequest() throws ApiException;

    protected HttpUrl httpUrl() throws ApiException {
        String target = url == null ? "" : url.trim();
        HttpUrl absolute = HttpUrl.parse(target);
        if (absolute != null) {
            return absolute;
        }
        String base = baseUrl != null ? baseUrl : EasyHttp.getInstance().getBaseUrl();
        HttpUrl baseHttpUrl = base == null ? null : HttpUrl.parse(base.trim());
        HttpUrl resolved = baseHttpUrl == null ? null : baseHttpUrl.resolve(target);
        if (resolved == null) {
            throw new ApiException(ApiException.UNKNOWN, "无效的请求地址: " + url);
        }
        return resolved;
    }

    /** Common params first, then this request's own (which win on the same key). */
    protected HttpParams allParams() {
        HttpParams all = EasyHttp.getInstance().getCommonParams();
        all.put(params);
        return all;
    }

    protected static HttpUrl withQuery(HttpUrl httpUrl, HttpParams httpParams) {
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if ("".equals(httpUrl.encodedQuery())) {
            // "path?" plus params gives "path?a=1", not "path?&a=1"
            builder.encodedQuery(null);
        }
        for (Map.Entry<String, String> e : httpParams.urlParamsMap.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    /** Runs the call on an I/O thread and emits the body of a 2xx answer; disposing cancels it. */
    protected Observable<String> bodyObservable() {
        // Each call goes out once with no retry in this stub, unlike RxEasyHttp, which by default
        // retries a failed request up to three times.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    Request request = generateRequest();
                    final Call call = EasyHttp.getOkHttpClient().newCall(request);
                    emitter.setCancellable(call::cancel);
                    EasyHttp.log("--> " + request.method() + " " + request.url());
                    try (Response response = call.execute()) {
                        EasyHttp.log("<-- " + response.code() + " " + request.url());
                        if (!response.isSuccessful()) {
                            throw new ApiException(ApiException.SERVER_ERROR,
                                    "服务器错误 " + response.code() + " " + response.message());
                        }
                        ResponseBody body = response.body();
                        emitter.onNext(body == null ? "" : body.string());
                        emitter.onComplete();
                    }
                } catch (Throwable t) {
                    emitter.tryOnError(t);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Emits the body parsed into {@code type} (the raw body for String). */
    public <T> Observable<T> execute(final Type type) {
        return bodyObservable().map(new Function<String, T>() {
            @Override
            public T apply(String body) throws Exception {
                return parse(body, type);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        return execute((Type) clazz);
    }

    /** Emits the envelope's data; an envelope that is not ok ends in an ApiException. */
    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        final Type envelopeType = proxy.getType();
        final Type dataType = proxy.getCallType();
        return bodyObservable().map(new Function<String, T>() {
            @Override
            public T apply(String body) throws Exception {
                return unwrap(body, envelopeType, dataType);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        final Type type = callBack.getType();
        return subscribe(callBack, new Function<String, T>() {
            @Override
            public T apply(String body) throws Exception {
                return parse(body, type);
            }
        });
    }

    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        CallBack<T> callBack = proxy.getCallBack();
        final Type envelopeType = proxy.getType();
        final Type dataType = callBack.getType();
        return subscribe(callBack, new Function<String, T>() {
            @Override
            public T apply(String body) throws Exception {
                return unwrap(body, envelopeType, dataType);
            }
        });
    }

    private <T> Disposable subscribe(final CallBack<T> callBack, Function<String, T> converter) {
        callBack.onStart();
        return bodyObservable()
                .map(converter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        callBack.onSuccess(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        Log.w("EasyHttp", "request failed: " + url, e);
                        callBack.onError(ApiException.handleException(e));
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        callBack.onCompleted();
                    }
                });
    }

    @SuppressWarnings("unchecked")
    static <T> T parse(String body, Type type) throws ApiException {
        if (Utils.isRawBody(type)) {
            return (T) body;
        }
        T value = GSON.fromJson(body, type);
        if (value == null) {
            throw new ApiException(ApiException.SERVER_ERROR, "解析错误: 空响应");
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static <T> T unwrap(String body, Type envelopeType, Type dataType) throws ApiException {
        if (Utils.isRawBody(dataType)) {
            return (T) body;
        }
        ApiResult<T> result = GSON.fromJson(body, envelopeType);
        if (result == null) {
            throw new ApiException(ApiException.SERVER_ERROR, "解析错误: 空响应");
        }
        if (!result.isOk()) {
            throw new ApiException(result.getCode(), result.getMsg());
        }
        T data = result.getData();
        if (data == null) {
            throw new ApiException(result.getCode(), "数据为空");
        }
        return data;
    }
}
