// Stand-in for the Huawei HMS push service base (com.huawei.hms.push), written from the app's calls.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The base the app's push service extends. Without HMS nothing calls it from outside; a run or
 * test can start the service with an intent carrying EXTRA_TOKEN (delivered to onNewToken) or
 * EXTRA_DATA with optional EXTRA_TITLE/EXTRA_BODY (delivered to onMessageReceived).
 */
public class HmsMessageService extends Service {
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BODY = "body";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra(EXTRA_TOKEN)) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            }
            if (intent.hasExtra(EXTRA_DATA)) {
                onMessageReceived(new RemoteMessage(intent.getStringExtra(EXTRA_DATA),
                        intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_BODY)));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
