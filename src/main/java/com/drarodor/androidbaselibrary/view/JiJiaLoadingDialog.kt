/*
 * Loading dialog built through the nested CustomBuilder. create inflates the loading layout,
 * passes its image view and the loading drawable to BaseAndroidUntils.LoadingGif, and sets the
 * layout as the content of a new tip dialog.
 */
package com.drarodor.androidbaselibrary.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.drarodor.androidbaselibrary.R
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * <功能描述>
 * 加载框
 */

class JiJiaLoadingDialog : QMUITipDialog {
    constructor(context: Context) : super(context)


    class CustomBuilder(val mContext: Context) {

        fun create(): QMUITipDialog {
            // The returned dialog is a plain QMUITipDialog, not a JiJiaLoadingDialog instance.
            val dialog = QMUITipDialog(mContext)
            val inflater: LayoutInflater = LayoutInflater.from(mContext)
            val layout: View = inflater.inflate(R.layout.dialog_loading, null, false)
            val iv_loading_gif : ImageView = layout.findViewById(R.id.iv_loading_gif)

            BaseAndroidUntils.LoadingGif(R.drawable.dialog_loading,iv_loading_gif)

            dialog.setContentView(layout)
            return dialog
        }
    }
}
