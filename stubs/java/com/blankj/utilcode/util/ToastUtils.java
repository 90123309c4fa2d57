// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Platform toasts on the main thread. Gravity and colours are static settings: once set they
 * apply to every later toast until set again. A new toast replaces the one still showing.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int UNSET = -1;

    private static Toast sToast;
    private static int sGravity = UNSET;
    private static int sXOffset;
    private static int sYOffset;
    private static Integer sBgColor;
    private static Integer sMsgColor;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setBgColor(int backgroundColor) {
        sBgColor = backgroundColor;
    }

    public static void setMsgColor(int msgColor) {
        sMsgColor = msgColor;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        final CharSequence message = text == null ? "null" : text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(message, duration);
        } else {
            MAIN.post(() -> showNow(message, duration));
        }
    }

    private static void showNow(CharSequence text, int duration) {
        if (sToast != null) sToast.cancel();
        Toast toast = Toast.makeText(Utils.getApp(), text, duration);
        if (sGravity != UNSET) toast.setGravity(sGravity, sXOffset, sYOffset);
        // Text toasts of apps targeting Android 11+ have no view to colour.
        View view = toast.getView();
        if (view != null) {
            if (sBgColor != null) {
                Drawable background = view.getBackground();
                if (background != null) {
                    background.setColorFilter(sBgColor, PorterDuff.Mode.SRC_IN);
                } else {
                    view.setBackgroundColor(sBgColor);
                }
            }
            if (sMsgColor != null) {
                TextView message = view.findViewById(android.R.id.message);
                if (message != null) message.setTextColor(sMsgColor);
            }
        }
        sToast = toast;
        toast.show();
    }
}
