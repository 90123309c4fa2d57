/*
 * Response envelope whose Code, Data and Msg fields back the ApiResult getters; Code 2000 counts
 * as success and 2001 as not logged in.
 */
package com.drarodor.androidbaselibrary.base;

import com.zhouyou.http.model.ApiResult;

/**
 * 自定义示例-没有额外的外层大括号示例基类
 */
public class BaseApiResult<T> extends ApiResult<T> {
    int Code;
    T Data;
    String Msg;

    @Override
    public int getCode() {

        return Code;
    }

    @Override
    public String getMsg() {
        return Msg;
    }

    @Override
    public T getData() {
        return Data;
    }

    /*
     * server is ok: Code 为 2000
     */
    @Override
    public boolean isOk() {
        return Code == 2000;
    }


    /*
     * 未登录: Code 为 2001
     */
    public boolean isNoLogin() {
        return Code == 2001;
    }
}
