/*
 * Sends the request that removes the WeChat binding from the account and hands the parsed result
 * to a PersonalInfoView. The same dialog is given to the base getHttpData and to the AppCallBack,
 * and setPersonalInfoView must be called before the request is made.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.RemoveWeChatBindBean;
import com.veldetix.jijia.interfacejijia.PersonalInfoView;

public class RemoveWeChatBindPresenter extends BasePresenter {

    private PersonalInfoView personalInfoView;

    public RemoveWeChatBindPresenter setPersonalInfoView(PersonalInfoView personalInfoView) {
        this.personalInfoView = personalInfoView;
        return this;
    }

    @Override
    public void getHttpData(Dialog dialog) {
        super.getHttpData(dialog);
        AppRepository.getInstance().PostRemoveBindingWeiXin().execute(new AppCallBack<String>(dialog) {
            @Override
            public void onSuccessOk(String result) {
                super.onSuccessOk(result);
                // Only onSuccessOk is overridden, so other outcomes are left to AppCallBack and
                // the view hears nothing of them; the bean is passed on as parsed, with no check
                // of its contents.
                RemoveWeChatBindBean bean = GsonUtils.toBean(result, RemoveWeChatBindBean.class);
                personalInfoView.removeWeChatBindCallBack(bean);
            }
        });
    }
}
