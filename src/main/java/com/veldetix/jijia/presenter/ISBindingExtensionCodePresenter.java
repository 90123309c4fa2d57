/*
 * Requests the extension-code binding status, with no parameters, and forwards the parsed
 * ExtensionCodeBean to a callback. The callback is stored in the verifyMobileForWithThirdCallBack
 * field and set through a chained setter. getHttpData takes a dialog but passes it only to the
 * base class, not to AppCallBack. A null parse result and any ApiException both leave the callback
 * uncalled.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ExtensionCodeBean;
import com.veldetix.jijia.interfacejijia.ISBindingExtensionCodeCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 我的--是否绑定过推广码
 */
public class ISBindingExtensionCodePresenter extends BasePresenter {
    ISBindingExtensionCodeCallBack verifyMobileForWithThirdCallBack;


    public ISBindingExtensionCodeCallBack getVerifyMobileForWithThirdCallBack() {
        return verifyMobileForWithThirdCallBack;
    }

    public ISBindingExtensionCodePresenter setVerifyMobileForWithThirdCallBack(ISBindingExtensionCodeCallBack verifyMobileForWithThirdCallBack) {
        this.verifyMobileForWithThirdCallBack = verifyMobileForWithThirdCallBack;
        return this;
    }

    @Override
    public void getHttpData(Dialog dialog) {
        super.getHttpData(dialog);
        AppRepository.getInstance().requestPostISBindingExtensionCode().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                ExtensionCodeBean verifyMobileForWithThirdBean = GsonUtils.toBean(s, ExtensionCodeBean.class);
                // The callback must be set before a non-null result arrives, because it is called
                // here without a check.
                if (verifyMobileForWithThirdBean != null) {
                    verifyMobileForWithThirdCallBack.extensionCodeCallBack(verifyMobileForWithThirdBean);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
