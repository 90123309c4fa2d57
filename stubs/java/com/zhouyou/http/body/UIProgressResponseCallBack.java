// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.body;

import android.os.Handler;
import android.os.Looper;

/** Upload progress delivered on the Android main thread. */
public abstract class UIProgressResponseCallBack implements ProgressResponseCallBack {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onResponseProgress(final long bytesWritten, final long contentLength, final boolean done) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUIResponseProgress(bytesWritten, contentLength, done);
            }
        });
    }

    public abstract void onUIResponseProgress(long bytesWritten, long contentLength, boolean done);
}
