/*
 * Asks the server about a mobile number through AppRepository and reports to a BindPhoneView. A
 * non-null parsed ApiSendMsgBean goes to bindCallBack, while a null parse result or any error
 * shows the same failure notification.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.content.Context;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.interfacejijia.BindPhoneView;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

/**
 * 检验是否第三方登陆
 */
public class VerifyThirdPresenter extends BasePresenter {
    String mobile;
    Context context;
    BindPhoneView bindPhoneView;
    /**
     * The view doubles as the Context for notifications, so the BindPhoneView passed in must also
     * be a Context subclass such as an Activity, or this cast throws ClassCastException.
     */
    public VerifyThirdPresenter(String mobile, BindPhoneView bindPhoneView){
        this.mobile=mobile;
        this.bindPhoneView=bindPhoneView;
        this.context=(Context) bindPhoneView;
    }
    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestVerifyThird(mobile).execute(new AppCallBack<String>(tipDialog){
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                ApiSendMsgBean apiSendMsgBean = GsonUtils.toBean(response, ApiSendMsgBean.class);
                if(apiSendMsgBean==null){
                    CommonUtil.showNotification(context,"操作失败，请稍后再试");
                }else{
                    bindPhoneView.bindCallBack(apiSendMsgBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                if(tipDialog!=null){
                    tipDialog.dismiss();
                }
                CommonUtil.showNotification(context,"操作失败，请稍后再试");
            }
        });
    }
}
