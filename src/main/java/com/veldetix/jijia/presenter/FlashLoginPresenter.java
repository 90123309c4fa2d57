/*
 * Sends a one-tap login request and hands the parsed LoginBean to a callback. The context, request
 * and callback are set through chained setters. getHttpData posts the request and, on success,
 * parses the JSON into a LoginBean. A null parse result and any ApiException both show the same
 * notification asking the user to try another login method, but only when a context has been set.
 */
package com.veldetix.jijia.presenter;

import android.content.Context;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.FlashLoginRequest;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.interfacejijia.FlashLoginCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

/**
 * 一键登录的Presenter
 */
public class FlashLoginPresenter extends BasePresenter {
    /**
     * Starts as an empty FlashLoginRequest, so getHttpData still has a request to send if
     * setFlashLoginRequest is never called.
     */
    FlashLoginRequest flashLoginRequest = new FlashLoginRequest();

    public FlashLoginPresenter setFlashLoginRequest(FlashLoginRequest flashLoginRequest) {
        this.flashLoginRequest = flashLoginRequest;
        return this;
    }

    Context context;

    public FlashLoginPresenter setContext(Context context) {
        this.context = context;
        return this;
    }

    FlashLoginCallBack flashLoginCallBack;

    public FlashLoginPresenter setFlashLoginCallBack(FlashLoginCallBack flashLoginCallBack) {
        this.flashLoginCallBack = flashLoginCallBack;
        return this;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().FlashLoginPost(flashLoginRequest).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                LoginBean loginBean = GsonUtils.toBean(o, LoginBean.class);
                // Only a null bean counts as failure here; a non-null bean is passed on without
                // checking its fields.
                if (loginBean == null) {
                    if (context != null) {
                        CommonUtil.showNotification(context, "未登录成功，请尝试其他登录方式");
                    }
                } else {
                    // The callback is optional: without one a successful login is dropped, just as
                    // failures are silent without a context.
                    if (flashLoginCallBack != null) {
                        flashLoginCallBack.flashLoginCallBack(loginBean);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

                if (context != null) {
                    CommonUtil.showNotification(context, "未登录成功，请尝试其他登录方式");
                }
            }
        });
    }
}
