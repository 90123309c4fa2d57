/*
 * Posts an extension code to bind it and sends the result either to an
 * ISBindingExtensionCodeCallBack or to a toast. The code comes from the constructor and the
 * callback from a chainable setter. That setter must run before getHttpData, because any parseable
 * response goes straight to the callback. The caller's dialog is handed to the AppCallBack and is
 * also dismissed explicitly on both success and error.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.BindingCodeCallBackBean;
import com.veldetix.jijia.interfacejijia.ISBindingExtensionCodeCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class BindingExtensionCodePresenter extends BasePresenter {

    ISBindingExtensionCodeCallBack isBindingExtensionCodeCallBack;
    String  extensionCode;

    public BindingExtensionCodePresenter setIsBindingExtensionCodeCallBack(ISBindingExtensionCodeCallBack isBindingExtensionCodeCallBack) {
        this.isBindingExtensionCodeCallBack = isBindingExtensionCodeCallBack;
        return this;
    }

    public BindingExtensionCodePresenter(String  extensionCode) {
        this.extensionCode = extensionCode;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestPostBindingExtensionCode(extensionCode).execute(new AppCallBack<String>(tipDialog) {

            @Override
            public void onSuccess(String response) {
                // The dialog is optional; a null dialog just skips the dismiss.
                if(tipDialog != null){
                    tipDialog.dismiss();
                }
                BindingCodeCallBackBean b =   GsonUtils.toBean(response,BindingCodeCallBackBean.class);
                if(b != null){
                    isBindingExtensionCodeCallBack.bindingCodeCallBack(b);
                }else{
                    CommonUtil.SetToast();
                    ToastUtils.showLong("绑定异常");

                }
            }

            @Override
            public void onError(ApiException e) {
                if(tipDialog != null){
                    tipDialog.dismiss();
                }
                // Errors never reach the callback. The exception message is shown as a long toast,
                // after CommonUtil.SetToast() is called just as on the success path.
                CommonUtil.SetToast();
                ToastUtils.showLong(e.getMessage());
            }
        });


    }
}
