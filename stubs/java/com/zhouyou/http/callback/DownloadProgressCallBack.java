// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.callback;

/**
 * Callback of DownloadRequest: onStart, then update(...) while bytes arrive (the last call has
 * done == true), then onComplete(path of the saved file), or onError. All but onStart run on the
 * Android main thread.
 */
public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    public DownloadProgressCallBack() {
    }

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onCompleted() {
    }

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);
}
