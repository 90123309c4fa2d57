/*
 * Sends the cancel-user-subscription request through two entry points that differ in who receives
 * the result. getHttpData(Dialog) parses the reply into CancelUserSubscribeBean and passes it to
 * the SubscribeHouseView only when it is non-null. cancelSubscribe(Dialog) passes the bean to the
 * CancelSubscribeCallBack even when it is null. Both dismiss the given dialog on success and show
 * the error message as a long toast on failure. The setters return this, so they can be chained
 * before the call.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CancelUserSubscribeBean;
import com.veldetix.jijia.interfacejijia.CancelSubscribeCallBack;
import com.veldetix.jijia.interfacejijia.SubscribeHouseView;
import com.zhouyou.http.exception.ApiException;

public class CancelSubscribePresenter extends BasePresenter {

    CancelSubscribeCallBack cancelSubscribeCallBack;

    public CancelSubscribePresenter setCancelSubscribeCallBack(CancelSubscribeCallBack cancelSubscribeCallBack) {
        this.cancelSubscribeCallBack = cancelSubscribeCallBack;
        return this;
    }

    SubscribeHouseView subscribeHouseView;

    public SubscribeHouseView getSubscribeHouseView() {
        return subscribeHouseView;
    }

    public CancelSubscribePresenter setSubscribeHouseView(SubscribeHouseView subscribeHouseView) {
        this.subscribeHouseView = subscribeHouseView;
        return this;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        // The dialog is handed to the callback and is also dismissed directly in onSuccess, so a
        // non-null dialog is required.
        AppRepository.getInstance().requestPostCancelUserSubscribe().execute(new AppCallBack<String>(tipDialog) {
            @Override
            public void onSuccess(String s) {
                tipDialog.dismiss();
                CancelUserSubscribeBean cancelUserSubscribeBean = GsonUtils.toBean(s, CancelUserSubscribeBean.class);
                if (cancelUserSubscribeBean != null) {
                    if (subscribeHouseView != null) {
                        subscribeHouseView.CancelCallBack(cancelUserSubscribeBean);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Base error handling runs before the toast. cancelSubscribe's onError does not
                // call super, so the base handling is skipped on that path.
                super.onError(e);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    public void cancelSubscribe(Dialog tipDialog) {
        AppRepository.getInstance().requestPostCancelUserSubscribe().execute(new AppCallBack<String>(tipDialog) {
            @Override
            public void onSuccess(String s) {
                tipDialog.dismiss();
                CancelUserSubscribeBean cancelUserSubscribeBean = GsonUtils.toBean(s, CancelUserSubscribeBean.class);
                // A reply that fails to parse gives a null bean, which is still forwarded, so the
                // receiver must accept null.
                if (cancelSubscribeCallBack != null) {
                    cancelSubscribeCallBack.cancelCallBack(cancelUserSubscribeBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
