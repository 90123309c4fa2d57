// Stand-in replacement for QMUI Android 1.x (com.qmuiteam.qmui), written from the app's calls.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;

/**
 * A button of a QMUIDialog: its text and what a tap on it does.
 */
public class QMUIDialogAction {

    final Context mContext;
    final CharSequence mText;
    final ActionListener mListener;

    public QMUIDialogAction(Context context, CharSequence text, ActionListener listener) {
        mContext = context;
        mText = text;
        mListener = listener;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
