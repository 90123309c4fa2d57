// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.model;

/**
 * A response envelope. The app's BaseApiResult supplies the fields and their meaning; the
 * requests reached through CallBackProxy / CallClazzProxy parse the body into it, check isOk()
 * and hand getData() to the caller.
 */
public abstract class ApiResult<T> {

    public abstract int getCode();

    public abstract String getMsg();

    public abstract T getData();

    public abstract boolean isOk();
}
