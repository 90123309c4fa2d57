/*
 * Sends a user subscription request built from a RequestAddUserSubscribeBean and passes the parsed
 * reply to an AddUserSubscribeCallBack. The request bean is a public field whose default instance
 * the chained setter replaces. The callback must be set before getHttpData, since the success path
 * calls it without a null check. Errors never reach the callback; they are shown as a long toast
 * of the exception message.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AddUserSubscribeBackBean;
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean;
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack;
import com.zhouyou.http.exception.ApiException;

public class AddUserSubscribePresenter extends BasePresenter{
    /**
     * Public, so callers can fill in the default instance directly instead of replacing it through
     * the setter.
     */
    public RequestAddUserSubscribeBean requestAddUserSubscribeBean =new RequestAddUserSubscribeBean();
    AddUserSubscribeCallBack addUserSubscribeCallBack;
    public AddUserSubscribePresenter setRequestAddUserSubscribeBean(RequestAddUserSubscribeBean requestAddUserSubscribeBean) {
        this.requestAddUserSubscribeBean=requestAddUserSubscribeBean;
        return this;
    }
    public AddUserSubscribePresenter setAddUserSubscribeCallBack(AddUserSubscribeCallBack addUserSubscribeCallBack) {
        this.addUserSubscribeCallBack=addUserSubscribeCallBack;
        return this;
    }
    @Override
    public void getHttpData(Dialog tipdialog) {
        super.getHttpData(tipdialog);
        AppRepository.getInstance().requestPostAddUserSubscribe(requestAddUserSubscribeBean)
                .execute(new AppCallBack<String>(tipdialog) {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        AddUserSubscribeBackBean addUserSubscribeBackBean= GsonUtils.toBean(str,AddUserSubscribeBackBean.class);
                        // Only the parsed bean is checked. Any parsed reply is forwarded whatever
                        // its code, and the callback decides what counts as success.
                        if(addUserSubscribeBackBean!=null){
                            addUserSubscribeCallBack.SubscribeCallBack(addUserSubscribeBackBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }
}
