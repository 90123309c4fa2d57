/*
 * Acts as an OkHttp interceptor: a response whose code falls outside 200–299 triggers one more
 * attempt with a rewritten URL, and whatever that attempt returns is passed back without further
 * checks.
 */
package com.veldetix.jijia.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries a failed request once, switching the host to its backup domain where one is known.
 */
class RetryAndChangeIpInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (!response.isSuccessful) {
            var url = request.url().toString()
            if (url.contains("http://appapi.primary.example/")) {
                url = url.replace("http://appapi.primary.example/", "http://appapi.primary.example/")
            } else if (url.contains("http://userapi.primary.example/")) {
                url = url.replace("http://userapi.primary.example/", "http://userapi.backup.example/")
            } else if (url.contains("http://messagecenter.primary.example/")) {
                url = url.replace("http://messagecenter.primary.example/", "http://messagecenter.backup.example/")
            } else if (url.contains("http://flume.primary.example/")) {
                url = url.replace("http://flume.primary.example/", "http://flume.backup.example/")
            } else if (url.contains("ws://im.primary.example:29000")) {
            }
            // The new request is built from the response's request, so its method, headers and
            // body carry over and only the URL changes.
            val newRequest = response.request().newBuilder()
                    .url(url)
                    .build()
            // The first body is closed before proceeding again so that its connection is released
            // instead of left open.
            response.body()?.close()
            response = chain.proceed(newRequest)
        }
        return response
    }
}
