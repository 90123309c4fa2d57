/*
 * Cancels a service-agent entry by id and passes the parsed ServiceAgentCancelBean to the
 * ServiceAgentView, with the dialog handed to AppCallBack for the request. The id and view both
 * come through the constructor. On a network error, a centred short toast follows the base
 * handling; other errors are left to AppCallBack.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ServiceAgentCancelBean;
import com.veldetix.jijia.interfacejijia.ServiceAgentView;
import com.zhouyou.http.exception.ApiException;

public class ServiceAgentCancelPresenter extends BasePresenter {


    String id;
    ServiceAgentView serviceAgentView;

    public ServiceAgentCancelPresenter(String id, ServiceAgentView serviceAgentView) {
        this.serviceAgentView = serviceAgentView;
        this.id = id;
    }

    @Override
    public void getHttpData(Dialog mWeiboDialog) {
        // The base implementation runs with the same dialog before the request is issued.
        super.getHttpData(mWeiboDialog);
        AppRepository.getInstance().requestpostServiceAgent(id).execute(new AppCallBack<String>(mWeiboDialog) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                serviceAgentView.CancelServiceAgent(GsonUtils.toBean(s, ServiceAgentCancelBean.class));
            }


            @Override
            public void onNetworkError(ApiException e) {
                super.onNetworkError(e);
                // ToastUtils keeps this gravity for later toasts too, so toasts shown elsewhere
                // afterwards also appear centred unless it is reset.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("网络异常");
            }
        });
    }
}
