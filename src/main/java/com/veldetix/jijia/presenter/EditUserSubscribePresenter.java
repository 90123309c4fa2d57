/*
 * Sends a ModifySubscriptionsRequestBean to update the user's subscriptions and hands the parsed
 * EditUserSubscribeReturnBean to an EditUserSubscribeCallBack. The request bean comes from the
 * constructor and the callback from a chained setter. The setter must run before getHttpData,
 * because a successful parse calls the callback without a null check. Errors show the exception's
 * message as a long toast.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.EditUserSubscribeReturnBean;
import com.veldetix.jijia.entity.ModifySubscriptionsRequestBean;
import com.veldetix.jijia.interfacejijia.EditUserSubscribeCallBack;
import com.zhouyou.http.exception.ApiException;

public class EditUserSubscribePresenter extends BasePresenter {
    /**
     * The inline default is always replaced, since the only constructor assigns its argument here.
     */
    ModifySubscriptionsRequestBean modifySubscriptionsRequestBean = new ModifySubscriptionsRequestBean();
    EditUserSubscribeCallBack editUserSubscribeCallBack;

    public EditUserSubscribeCallBack getEditUserSubscribeCallBack() {
        return editUserSubscribeCallBack;
    }

    public EditUserSubscribePresenter setEditUserSubscribeCallBack(EditUserSubscribeCallBack editUserSubscribeCallBack) {
        this.editUserSubscribeCallBack = editUserSubscribeCallBack;
        return this;
    }

    public EditUserSubscribePresenter(ModifySubscriptionsRequestBean modifySubscriptionsRequestBean) {
        this.modifySubscriptionsRequestBean = modifySubscriptionsRequestBean;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestPostEditUserSubscribe(modifySubscriptionsRequestBean)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccess(String jsonObject) {
                        super.onSuccess(jsonObject);
                        EditUserSubscribeReturnBean editUserSubscribeReturnBean = GsonUtils.toBean(jsonObject, EditUserSubscribeReturnBean.class);
                        // A null parse result skips the callback; otherwise it receives a freshly
                        // parsed copy of the same JSON.
                        if (editUserSubscribeReturnBean != null) {
                            editUserSubscribeCallBack.EditSubscribeCallBack(GsonUtils.toBean(jsonObject, EditUserSubscribeReturnBean.class));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows the exception's own message text to the user rather than a fixed
                        // string.
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }
}
