/*
 * Turns network callback events into StateManager screen states and toasts. onStart shows loading,
 * and onError picks the network-error or error state depending on connectivity. onSuccess parses
 * the response's string form as a BaseApiResult and chooses the empty, error or content state,
 * then passes content to the subclass's onSuccessOk. A null stateManager skips only the state
 * changes and onEmpty; toasts, logout and onSuccessOk still run.
 */
package com.drarodor.androidbaselibrary.http;

import android.view.Gravity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.Utils;

public abstract class StateAppCallBack<T> extends CallBack<T> {
    StateManager stateManager;
    /**
     * False unless the two-argument constructor sets it; when true, onStart leaves the current
     * state instead of showing loading.
     */
    boolean isRefresh;

    public StateAppCallBack(final StateManager stateManager) {
        this.stateManager = stateManager;
    }

    public StateAppCallBack(final StateManager stateManager, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.stateManager = stateManager;
    }

    @Override
    public void onStart() {
        if (!isRefresh) {
            if (stateManager != null) {
                stateManager.showLoading();
            }
        }
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {
        LogUtils.d("错误" + e.getMessage());
        // Connectivity is checked against the application context. An offline device gets the
        // network-error state and a fixed toast, while any other failure gets the error state and
        // the exception's message as the toast.
        boolean b = Utils.isNetworkAvailable(BaseApplication.getInstance());
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        if (!b) {
            if (stateManager != null) {
                stateManager.showNetError();
            }
            ToastUtils.showShort("网络异常，请检查网络");
        } else {
            if (stateManager != null) {
                stateManager.showError();
            }
            ToastUtils.showShort(e.getMessage());
        }
    }


    @Override
    public void onSuccess(T response) {
        // A null parse result returns with no state change and no subclass hook.
        BaseApiResult baseApiResult = GsonUtils.toBean(response.toString(), BaseApiResult.class);


        if (baseApiResult == null) return;
        if (baseApiResult.getData() == null) {
            // Code 2000 with null data counts as an empty result; any other code with null data
            // shows the error state and calls LoginOut when isNoLogin is true.
            if (baseApiResult.getCode() == 2000) {
                if (stateManager != null) {
                    stateManager.showEmpty();
                    onEmpty();
                }
            } else {
                if (stateManager != null) stateManager.showError();
                if (baseApiResult.isNoLogin()) {
                    com.drarodor.androidbaselibrary.untils.Utils.LoginOut();
                }
            }
        } else {
            // Only a non-null data field reaches onSuccessOk, which receives the original response
            // rather than the parsed result.
            if (stateManager != null) stateManager.showContent();
            onSuccessOk(response);
        }
    }

    public abstract void onSuccessOk(T response);

    public void onEmpty() {

    }
}
