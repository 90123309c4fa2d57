package com.drarodor.androidbaselibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 通用弹框：内容 View、宽高、位置由调用方指定
 */
public class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    public CommonDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * @param context    上下文（Activity）
     * @param style      弹框样式
     * @param view       弹框内容
     * @param width      宽，px 或 MATCH_PARENT(-1) / WRAP_CONTENT(-2)
     * @param height     高，px 或 MATCH_PARENT(-1) / WRAP_CONTENT(-2)
     * @param gravity    位置，如 Gravity.CENTER、Gravity.BOTTOM
     * @param cancelable 返回键和点击外部是否关闭
     */
    public static CommonDialog getDialog(Context context, @StyleRes int style, View view, int width, int height,
                                         int gravity, boolean cancelable) {
        CommonDialog dialog = new CommonDialog(context, style);
        // 同一个 View 再次创建弹框时先从旧的弹框里移出来
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
