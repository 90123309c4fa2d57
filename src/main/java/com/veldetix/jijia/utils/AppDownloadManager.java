/*
 * Enqueues one APK download with the system DownloadManager and follows it through two channels
 * that are live only between resume() and onPause(). The first is a ContentObserver on the
 * downloads provider: each change makes updateView query the stored request and pass its byte
 * counts to the listener. The second is a receiver for the completion broadcast. When the
 * completion matches the stored request id, the receiver reports the last counts, broadcasts
 * "Update" and installs the file if it exists. mReqId and apkFile are set only by downloadApk.
 */
package com.veldetix.jijia.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 版本更新下载: the APK goes through the system DownloadManager into the app's external Downloads
 * folder as title + versionCode + ".apk" (the name CommonUtil.isapkDownload looks for). The request
 * id is kept in SP "mReqId". Progress reaches the listener between resume() and onPause(); when the
 * download ends the "Update" broadcast closes the progress dialog and the installer opens.
 */
public class AppDownloadManager {

    private static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");

    /**
     * Holds the activity weakly so this manager does not keep it alive; each method that uses it
     * returns early once it has been collected.
     */
    private final WeakReference<Activity> weakReference;
    private final DownloadManager mDownloadManager;
    private final DownloadChangeObserver mDownLoadChangeObserver;
    private final DownloadReceiver mDownloadReceiver;
    /**
     * Stays -1 until downloadApk enqueues a request; updateView treats any negative id as nothing
     * to query.
     */
    private long mReqId = -1;
    private File apkFile;
    /**
     * Guards against registering twice and against unregistering what was never registered, which
     * unregisterReceiver rejects with an exception.
     */
    private boolean registered;
    private OnUpdateListener mUpdateListener;

    public AppDownloadManager(Activity activity) {
        weakReference = new WeakReference<>(activity);
        mDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The main-looper handler makes onChange, and so the listener's update calls, run on the
        // UI thread.
        mDownLoadChangeObserver = new DownloadChangeObserver(new Handler(Looper.getMainLooper()));
        mDownloadReceiver = new DownloadReceiver();
    }

    public void setUpdateListener(OnUpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }

    public void downloadApk(String apkUrl, String title, String desc) {
        Activity activity = weakReference.get();
        if (activity == null || mDownloadManager == null) {
            return;
        }
        // Example: title "jijia" and version code 12 give "jijia12.apk"; the same name goes to the
        // request below, so apkFile points at the file the download writes.
        String fileName = title + AppUtils.getAppVersionCode() + ".apk";
        apkFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        // 删除旧的安装包
        if (apkFile.exists()) {
            // Removes a file left under this name earlier before the new download targets the same
            // path; a failed delete is not reported.
            apkFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setDescription(desc);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType("application/vnd.android.package-archive");
        mReqId = mDownloadManager.enqueue(request);
        // Saved as a string; the field itself is set only here, so a new instance still starts at
        // -1.
        SPUtils.getInstance().put("mReqId", String.valueOf(mReqId));
    }

    /**
     * Starts watching the download; call from onResume.
     */
    public void resume() {
        Activity activity = weakReference.get();
        if (activity == null || registered) {
            return;
        }
        // notifyForDescendants is true, so changes to any download row under this URI fire the
        // observer, not only this request's; updateView filters by id.
        activity.getContentResolver().registerContentObserver(DOWNLOADS_URI, true, mDownLoadChangeObserver);
        // ACTION_DOWNLOAD_COMPLETE is broadcast for each finished download; the receiver compares
        // the id itself.
        activity.registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        registered = true;
    }

    /**
     * Stops watching; call from onPause.
     */
    public void onPause() {
        Activity activity = weakReference.get();
        if (activity == null || !registered) {
            return;
        }
        activity.getContentResolver().unregisterContentObserver(mDownLoadChangeObserver);
        activity.unregisterReceiver(mDownloadReceiver);
        registered = false;
    }

    private void updateView() {
        // Nothing has been enqueued yet, so there is no query and no listener call.
        if (mReqId < 0 || mDownloadManager == null) {
            return;
        }
        int soFar = 0;
        int total = 0;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mReqId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            // If the row is gone, both counts stay 0 and the listener still gets update(0, 0).
            if (c != null && c.moveToFirst()) {
                soFar = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // COLUMN_TOTAL_SIZE_BYTES is -1 until the size is known, so a listener must check
                // total before dividing by it.
                total = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            }
        } finally {
            // The cursor is closed even if reading a column throws.
            if (c != null) {
                c.close();
            }
        }
        if (mUpdateListener != null) {
            mUpdateListener.update(soFar, total);
        }
    }

    class DownloadChangeObserver extends ContentObserver {

        DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            updateView();
        }
    }

    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            long completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completions of other downloads are ignored.
            if (completeId != mReqId) {
                return;
            }
            // Pushes the final byte counts before the progress dialog is closed.
            updateView();
            // 关闭下载进度框
            context.sendBroadcast(new Intent("Update"));
            // Installs only when the target file is present; apkFile is null if downloadApk never
            // ran on this instance.
            if (apkFile != null && apkFile.exists()) {
                AppUtils.installApp(apkFile);
            }
        }
    }

    public interface OnUpdateListener {
        /**
         * Called on the main thread with the bytes downloaded so far and the total bytes, as read
         * from the DownloadManager row.
         */
        void update(int currentByte, int totalByte);
    }
}
