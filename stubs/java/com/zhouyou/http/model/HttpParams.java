// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters in insertion order. GET sends them as the query string, POST as form,
 * multipart or query fields depending on the body.
 */
public class HttpParams {

    /** Read directly by the app (urlParamsMap.get / remove). */
    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(Map<String, String> params) {
        if (params != null) {
            urlParamsMap.putAll(params);
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
    }

    public void clear() {
        urlParamsMap.clear();
    }

    public boolean isEmpty() {
        return urlParamsMap.isEmpty();
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
