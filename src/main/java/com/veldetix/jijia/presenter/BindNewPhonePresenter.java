/*
 * Binds a new phone number by sending messNo and the number, and reports the result to a
 * ChangePhoneView. The constructor also casts the view to Context for notifications, so the view
 * must be a Context or construction throws ClassCastException. A reply with data goes to
 * changePhone, and a reply without data shows the server's message. An unparseable reply or a
 * network failure shows a fixed notice.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.content.Context;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.BindNewPhoneBean;
import com.veldetix.jijia.interfacejijia.ChangePhoneView;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class BindNewPhonePresenter extends BasePresenter {
    String messNo;
    String phoneNum;
    ChangePhoneView changePhoneView;
    Context context;
    public BindNewPhonePresenter(String messNo, String phoneNum, ChangePhoneView changePhoneView) {
        this.messNo=messNo;
        this.phoneNum=phoneNum;
        this.changePhoneView=changePhoneView;
        this.context= (Context) changePhoneView;
    }

    @Override
    public void getHttpData(Dialog tipdialog) {
        super.getHttpData(tipdialog);
        AppRepository.getInstance().requestChangePhone(messNo,phoneNum).execute(new AppCallBack<String>(tipdialog) {
            @Override
            public void onSuccess(String str) {
                super.onSuccess(str);
                BindNewPhoneBean bindNewPhoneBean= GsonUtils.toBean(str,BindNewPhoneBean.class);
                // The presence of data, not a status code, decides success. For example, a reply
                // carrying only a message shows that message as a notification.
                if(bindNewPhoneBean!=null&&bindNewPhoneBean.getData()!=null){
                    changePhoneView.changePhone(bindNewPhoneBean);
                }else if(bindNewPhoneBean!=null&&bindNewPhoneBean.getData()==null){
                    CommonUtil.showNotification(context,bindNewPhoneBean.getMsg());
                }else{
                    CommonUtil.showNotification(context,"操作失败，请稍后再试");
                }
            }

            @Override
            public void onNetworkError(ApiException e) {
                super.onNetworkError(e);
                CommonUtil.showNotification(context,"网络连接失败，请检查网络设置");
            }
        });
    }
}
