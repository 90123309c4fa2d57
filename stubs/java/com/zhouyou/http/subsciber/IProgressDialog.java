// Stand-in replacement for RxEasyHttp 2.x (com.zhouyou.http), written from the app's calls.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

/** Supplies the dialog that ProgressDialogCallBack shows while its request runs. */
public interface IProgressDialog {
    Dialog getDialog();
}
