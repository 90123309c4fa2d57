/*
 * Wraps the HTTP library's CallBack so each request shows an optional dialog on start, dismisses
 * it on success or error, and routes the outcome to overridable hooks. Successful bodies are
 * parsed into BaseApiResult, which decides between onSuccessOk, onEmpty and onErrorMsg. Failures
 * go to onNetworkError or onCommonError, depending on whether the network is available.
 */
package com.drarodor.androidbaselibrary.http;

import android.app.Dialog;
import android.view.Gravity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.Utils;

public abstract class AppCallBack<T> extends CallBack<T> {

    private Dialog tipDialog;

    public AppCallBack(Dialog tipDialog) {
        super();
        this.tipDialog = tipDialog;
    }

    public AppCallBack() {
        super();
    }

    @Override
    public void onStart() {
        if (tipDialog != null) {
            tipDialog.show();
        }
        showLoading();
    }

    /**
     * Does nothing; the dialog is dismissed in onSuccess and onError instead.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (!Utils.isNetworkAvailable(BaseApplication.getInstance())) {
            onNetworkError(e);
        } else {
            onCommonError(e);
        }
    }

    @Override
    public void onSuccess(T t) {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        // t.toString() is parsed, so t must not be null, and if parsing yields null no hook runs
        // at all. When the result is ok, onSuccessOk runs first and onEmpty follows only if data
        // is null. A not-logged-in result logs out before onErrorMsg shows the message.
        BaseApiResult mBaseApiResult = GsonUtils.toBean(t.toString(), BaseApiResult.class);
        if (mBaseApiResult != null) {
            if (mBaseApiResult.isOk()) {
                onSuccessOk(t);
                if (mBaseApiResult.getData() == null) {
                    onEmpty();
                }
            } else {
                if (mBaseApiResult.isNoLogin()) {
                    com.drarodor.androidbaselibrary.untils.Utils.LoginOut();
                }
                onErrorMsg(mBaseApiResult.getMsg());
            }
        }

    }

    public void onSuccessOk(T t) {

    }

    /**
     * 网络异常
     *
     * @param e 网络异常回调
     */
    public void onNetworkError(ApiException e) {

    }

    public void onEmpty() {

    }

    public void onErrorMsg(String msg) {
        if (!StringUtils.isTrimEmpty(msg)) {
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 默认异常
     *
     * @param e 默认异常回调
     */
    public void onCommonError(ApiException e) {
        // Codes 1009 and 1010 get fixed centered toasts, and any other code shows the exception's
        // own message.
        if (e.getCode() == 1009) {
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort("网络异常");
        } else {
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            if (e.getCode() == 1010) {
                ToastUtils.showShort("服务异常");
            } else {
                ToastUtils.showShort(e.getMessage());
            }
        }
    }

    public void showLoading() {

    }
}
