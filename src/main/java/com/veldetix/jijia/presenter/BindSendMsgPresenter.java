/*
 * Requests an SMS for a phone number and SMS type and gives the parsed reply to a LoginView. As in
 * BindNewPhonePresenter, the constructor casts the view to Context for notifications. getHttpData
 * does not call super.getHttpData. It overrides onEmpty to close the dialog itself and show a
 * fixed failure notice.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.content.Context;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.utils.CommonUtil;

public class BindSendMsgPresenter extends BasePresenter {
    String phoneNum;
    String smsType;
    LoginView loginView;
    Context context;
    public BindSendMsgPresenter(String phoneNum, String smsType, LoginView loginView) {
        this.phoneNum=phoneNum;
        this.smsType=smsType;
        this.loginView=loginView;
        this.context= (Context) loginView;
    }

    @Override
    public void getHttpData(Dialog tipdialog) {
        AppRepository.getInstance().requestSendMsg(phoneNum,smsType)
                .execute(new AppCallBack<String>(tipdialog)  {
                    // Only defers to the base class, so start behaviour is unchanged.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        ApiSendMsgBean apiSendMsgBean= GsonUtils.toBean(str,ApiSendMsgBean.class);
                        // Any parseable reply goes to sendMsg whatever its code, and the view
                        // decides whether the SMS was sent.
                        if(apiSendMsgBean!=null){
                            loginView.sendMsg(apiSendMsgBean);
                        }else{
                            CommonUtil.showNotification(context,"操作失败，请稍后再试");
                        }
                    }
                    @Override
                    public void onEmpty() {
                        // This override does not call super.onEmpty, so it dismisses the dialog
                        // itself, when one was given, before showing the notice.
                        if(tipdialog!=null){
                            tipdialog.dismiss();
                        }
                        CommonUtil.showNotification(context,"操作失败，请稍后再试");
                    }
                });
    }
}
