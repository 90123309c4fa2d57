// Stand-in replacement for QMUI Android 1.x (com.qmuiteam.qmui), written from the app's calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An untitled dialog with a white rounded panel; built by MessageDialogBuilder.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * A message with a row of action buttons under it. A tap on a button calls its listener with
     * the dialog and the button's index.
     */
    public static class MessageDialogBuilder {

        private final Context mContext;
        private CharSequence mMessage;
        private final List<QMUIDialogAction> mActions = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            mContext = context;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder addAction(QMUIDialogAction action) {
            mActions.add(action);
            return this;
        }

        public QMUIDialog create() {
            final QMUIDialog dialog = new QMUIDialog(mContext);
            float density = mContext.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);
            LinearLayout panel = new LinearLayout(mContext);
            panel.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            panel.setBackground(background);
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextColor(Color.parseColor("#333333"));
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            message.setPadding(padding, padding, padding, padding);
            panel.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout actions = new LinearLayout(mContext);
            actions.setGravity(Gravity.END);
            actions.setPadding(padding / 2, 0, padding / 2, padding / 2);
            for (int i = 0; i < mActions.size(); i++) {
                final QMUIDialogAction action = mActions.get(i);
                final int index = i;
                TextView button = new TextView(mContext);
                button.setText(action.mText);
                // Every action gets this fixed colour, size and padding; the QMUI dialog takes its
                // action styling from its theme attributes.
                button.setTextColor(Color.parseColor("#5CA52A"));
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                button.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
                button.setOnClickListener(v -> {
                    if (action.mListener != null) {
                        action.mListener.onClick(dialog, index);
                    }
                });
                actions.addView(button);
            }
            panel.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(panel);
            return dialog;
        }
    }
}
