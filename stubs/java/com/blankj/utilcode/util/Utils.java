// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the Application and follows its activities through lifecycle callbacks: the activity
 * stack (most recent last) and the number of started activities.
 */
public final class Utils {

    private static Application sApp;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static int sStartedCount;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    moveToTop(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    sStartedCount++;
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    moveToTop(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    if (sStartedCount > 0) sStartedCount--;
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ACTIVITIES.remove(activity);
                }
            };

    private Utils() {
    }

    public static void init(Application app) {
        // In this stub a null Application leaves everything unchanged. AndroidUtilCode's
        // init(null) instead looks up the process's Application itself.
        if (app == null || sApp == app) return;
        if (sApp != null) sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        sApp = app;
        ACTIVITIES.clear();
        sStartedCount = 0;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        if (sApp == null) {
            // Before init(): the process's Application, as the framework knows it.
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) init((Application) app);
            } catch (Exception e) {
                throw new IllegalStateException("Utils.init(Application) has not been called", e);
            }
            // Failing here raises IllegalStateException. AndroidUtilCode's getApp throws
            // NullPointerException when it can find no Application.
            if (sApp == null) throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApp;
    }

    private static void moveToTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    /** The live activities, oldest first, most recently created or resumed last. */
    static List<Activity> getActivityList() {
        return new ArrayList<>(ACTIVITIES);
    }

    static boolean isForeground() {
        return sStartedCount > 0;
    }
}
