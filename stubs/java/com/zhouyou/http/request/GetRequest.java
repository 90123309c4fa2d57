// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.request;

import com.zhouyou.http.exception.ApiException;

import okhttp3.Request;

/** GET: the common and request params go in the query string. */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() throws ApiException {
        return new Request.Builder()
                .url(withQuery(httpUrl(), allParams()))
                .headers(headers.build())
                .get()
                .build();
    }
}
