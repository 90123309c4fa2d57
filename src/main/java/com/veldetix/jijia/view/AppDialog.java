/*
 * Collects a title, a message and two button texts with their listeners, then create() inflates
 * the given layout, fills each view it finds and sets the layout as the content of an AppDialog
 * styled with R.style.DialogStyle. The setters only store values, so they may be called in any
 * order before create(). A view id missing from the layout is skipped, and a null title or message
 * hides its view.
 */
package com.veldetix.jijia.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldetix.jijia.R;

/**
 * 提示框 built from a layout with a title (R.id.tv_title), a message (R.id.tv_message) and two
 * buttons: positive R.id.tv_cancel on the left, negative R.id.tvSure on the right. A button with
 * no text set stays hidden.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private final Context context;
        private final int layoutId;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context, @LayoutRes int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public AppDialog create() {
            // The dialog is made first because the button click handlers set up below must capture
            // it.
            final AppDialog dialog = new AppDialog(context, R.style.DialogStyle);
            // No parent is passed, so the layout is inflated on its own and is attached to the
            // dialog only by setContentView below.
            View layout = LayoutInflater.from(context).inflate(layoutId, null);
            setText(layout, R.id.tv_title, title);
            setText(layout, R.id.tv_message, message);
            setButton(dialog, layout, R.id.tv_cancel, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, layout, R.id.tvSure, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * A null text hides the view, while an empty string still shows it, just blank.
         */
        private static void setText(View layout, int id, String text) {
            TextView textView = layout.findViewById(id);
            if (textView == null) {
                return;
            }
            if (text == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(text);
            }
        }

        /**
         * With a listener, a click only calls that listener with the given which constant and does
         * not dismiss the dialog, so the listener must dismiss it if needed. Without a listener, a
         * click just dismisses.
         */
        private static void setButton(final AppDialog dialog, View layout, int id, String text,
                                      final DialogInterface.OnClickListener listener, final int which) {
            TextView button = layout.findViewById(id);
            if (button == null) {
                return;
            }
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The lambda captures dialog, listener and which, which is why they are final
            // parameters.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
