// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.request;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET that streams the body into savePath/saveName (default: the app's external download
 * folder, and the last segment of the URL), reporting progress and then the file's path.
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {

    private static final long PROGRESS_INTERVAL_MS = 100;

    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request generateRequest() throws ApiException {
        return new Request.Builder()
                .url(withQuery(httpUrl(), params))
                .headers(headers.build())
                .get()
                .build();
    }

    public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
        callBack.onStart();
        final File target = targetFile();
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                try {
                    Request request = generateRequest();
                    final Call call = EasyHttp.getOkHttpClient().newCall(request);
                    emitter.setCancellable(call::cancel);
                    EasyHttp.log("--> download " + request.url() + " to " + target);
                    try (Response response = call.execute()) {
                        if (!response.isSuccessful()) {
                            throw new ApiException(ApiException.SERVER_ERROR,
                                    "下载失败 " + response.code() + " " + response.message());
                        }
                        ResponseBody body = response.body();
                        long total = body == null ? -1 : body.contentLength();
                        File dir = target.getParentFile();
                        if (dir != null && !dir.exists()) {
                            dir.mkdirs();
                        }
                        long read = 0;
                        long lastReport = 0;
                        try (InputStream in = body == null ? null : body.byteStream();
                             OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while (in != null && (n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                read += n;
                                long now = SystemClock.uptimeMillis();
                                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                    lastReport = now;
                                    emitter.onNext(new long[]{read, total, 0});
                                }
                            }
                        }
                        emitter.onNext(new long[]{read, total, 1});
                        emitter.onNext(target.getAbsolutePath());
                        emitter.onComplete();
                    }
                } catch (Throwable t) {
                    target.delete();
                    emitter.tryOnError(t);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object item) {
                        if (item instanceof long[]) {
                            long[] p = (long[]) item;
                            callBack.update(p[0], p[1], p[2] == 1);
                        } else {
                            callBack.onComplete((String) item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        callBack.onError(ApiException.handleException(e));
                    }
                });
    }

    private File targetFile() {
        File dir;
        if (savePath != null && !savePath.isEmpty()) {
            dir = new File(savePath);
        } else {
            Context context = EasyHttp.getContext();
            dir = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null && context != null) {
                dir = context.getFilesDir();
            }
            if (dir == null) {
                dir = new File(System.getProperty("java.io.tmpdir"));
            }
        }
        String name = saveName;
        if (name == null || name.isEmpty()) {
            String path = url == null ? "" : url.trim();
            int q = path.indexOf('?');
            if (q >= 0) {
                path = path.substring(0, q);
            }
            name = path.substring(path.lastIndexOf('/') + 1);
            if (name.isEmpty()) {
                name = "download_" + System.currentTimeMillis();
            }
        }
        return new File(dir, name);
    }
}
