/*
 * Static factories that start each GET or POST as a request parsing BaseApiResult-wrapped
 * responses.
 */
package com.drarodor.androidbaselibrary.http;

public class HttpManager {

    public static CustomGetRequest get(String url){
        return new CustomGetRequest(url);
    }

    public static CustomPostRequest post(String url){
        return new CustomPostRequest(url);
    }
}
