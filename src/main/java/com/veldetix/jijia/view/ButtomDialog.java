/*
 * Wraps the given view in a dialog styled with R.style.DialogStyle that closes on a touch outside.
 * Its window sits at the bottom, full width, with the height of its content. The window settings
 * are skipped when getWindow() returns null.
 */
package com.veldetix.jijia.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.veldetix.jijia.R;

/**
 * 底部弹窗: shows the given content full width at the bottom of the screen.
 */
public class ButtomDialog extends Dialog {

    public ButtomDialog(Context context, View contentView) {
        super(context, R.style.DialogStyle);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
