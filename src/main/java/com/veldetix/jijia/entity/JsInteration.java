/*
 * Exposes back() to WebView JavaScript through @JavascriptInterface; the method has an empty body.
 */
package com.veldetix.jijia.entity;

import android.webkit.JavascriptInterface;

/**
 * js 回调到 Android
 */
public class JsInteration {

    @JavascriptInterface
    public void back(){

    }

}
