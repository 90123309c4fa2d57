/*
 * Shows one short toast at a time: each call cancels the previous toast and builds a new one
 * around a fresh TextView whose colours, padding and rounded background come from the current
 * static settings. Calls from other threads are posted to the main looper. Because show reads the
 * settings when it runs, a setter called before the post runs still affects that toast.
 */
package com.veldetix.jijia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.veldetix.jijia.JiJiaAppliction;

/**
 * Toast with its own look: background colour, text colour and position stay set for the next
 * toasts. The message may carry spans (coloured numbers, for example).
 */
public class MyToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The last toast shown, kept only so the next show can cancel it.
     */
    private static Toast sToast;
    private static int gravity = Gravity.CENTER;
    private static int xOffset;
    private static int yOffset;
    private static int bgColor = 0xCC000000;
    private static int msgColor = Color.WHITE;

    private MyToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        MyToastUtils.gravity = gravity;
        MyToastUtils.xOffset = xOffset;
        MyToastUtils.yOffset = yOffset;
    }

    public static void setBgColor(int backgroundColor) {
        bgColor = backgroundColor;
    }

    public static void setMsgColor(int msgColor) {
        MyToastUtils.msgColor = msgColor;
    }

    public static void showShort(CharSequence text) {
        // show creates views and a Toast, which this code does only on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text);
        } else {
            HANDLER.post(() -> show(text));
        }
    }

    private static void show(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        // Uses the application instance, so it must exist before any toast is shown.
        Context context = JiJiaAppliction.getInstance();
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(msgColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Example: at density 3 the padding is 48 px across and 24 px down, and the corners round
        // at 12 px.
        int padH = (int) (16 * density);
        int padV = (int) (8 * density);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(4 * density);
        textView.setBackground(background);

        sToast = new Toast(context);
        sToast.setView(textView);
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.setGravity(gravity, xOffset, yOffset);
        sToast.show();
    }
}
