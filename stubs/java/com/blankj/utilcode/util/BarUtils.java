// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import android.content.res.Resources;

/** System bar sizes. */
public final class BarUtils {

    private BarUtils() {
    }

    /** The status bar height in pixels, from the framework's status_bar_height dimension. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
