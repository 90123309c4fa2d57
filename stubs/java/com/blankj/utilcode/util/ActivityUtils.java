// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/** Starts activities and reads or finishes the activity stack kept by {@link Utils}. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public static void startActivity(Intent intent, Bundle options) {
        Context context = getTopActivityOrApp();
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent, options);
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(clz, null);
    }

    public static void startActivity(Class<? extends Activity> clz, Bundle options) {
        startActivity(new Intent(getTopActivityOrApp(), clz), options);
    }

    /** True when an activity of exactly this class is alive and not finishing. */
    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivityList()) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) return true;
        }
        return false;
    }

    /** Finishes every live activity of exactly this class. */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivityList()) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) activity.finish();
        }
    }

    /** The most recently created or resumed live activity, or null when there is none. */
    public static Activity getTopActivity() {
        List<Activity> list = Utils.getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing()) return activity;
        }
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static Context getTopActivityOrApp() {
        Activity top = getTopActivity();
        return top != null && !top.isFinishing() ? top : Utils.getApp();
    }
}
