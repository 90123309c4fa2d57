// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * POST. With upJson the body is that JSON and the params go in the query string; with file
 * params the body is multipart/form-data (params first, then the files); otherwise the params
 * go as an application/x-www-form-urlencoded body.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String json;
    private final List<FilePart> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest params(String key, File file, ProgressResponseCallBack callBack) {
        return params(key, file, file.getName(), callBack);
    }

    public PostRequest params(String key, File file, String fileName, ProgressResponseCallBack callBack) {
        files.add(new FilePart(key, file, fileName, callBack));
        return this;
    }

    @Override
    protected Request generateRequest() throws ApiException {
        HttpUrl httpUrl = httpUrl();
        Map<String, String> all = allParams().urlParamsMap;
        RequestBody body;
        if (json != null) {
            httpUrl = withQuery(httpUrl, allParams());
            body = RequestBody.create(JSON, json);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : all.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.addFormDataPart(e.getKey(), e.getValue());
                }
            }
            for (FilePart part : files) {
                String type = URLConnection.guessContentTypeFromName(part.fileName);
                RequestBody fileBody = RequestBody.create(
                        MediaType.parse(type != null ? type : "application/octet-stream"), part.file);
                builder.addFormDataPart(part.key, part.fileName, new ProgressRequestBody(fileBody, part.callBack));
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> e : all.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.add(e.getKey(), e.getValue());
                }
            }
            body = builder.build();
        }
        return new Request.Builder()
                .url(httpUrl)
                .headers(headers.build())
                .post(body)
                .build();
    }

    private static final class FilePart {
        final String key;
        final File file;
        final String fileName;
        final ProgressResponseCallBack callBack;

        FilePart(String key, File file, String fileName, ProgressResponseCallBack callBack) {
            this.key = key;
            this.file = file;
            this.fileName = fileName != null ? fileName : file.getName();
            this.callBack = callBack;
        }
    }

    /** Reports the bytes of a file part as they are written. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressResponseCallBack callBack;

        ProgressRequestBody(RequestBody delegate, ProgressResponseCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            if (callBack == null) {
                delegate.writeTo(sink);
                return;
            }
            final long total = contentLength();
            final long[] written = {0};
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written[0] += byteCount;
                    if (written[0] < total) {
                        callBack.onResponseProgress(written[0], total, false);
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
            callBack.onResponseProgress(written[0], total, true);
        }
    }
}
