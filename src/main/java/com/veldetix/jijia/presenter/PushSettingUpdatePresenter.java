/*
 * Sends one push setting change, the value and sceneType given to the constructor, and passes the
 * parsed reply to the PushSettingCallBack. The Dialog given to getHttpData goes to both the base
 * presenter and AppCallBack. A network failure shows a centered short toast instead of notifying
 * the callback.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.PushSettingUpdateBean;
import com.veldetix.jijia.interfacejijia.PushSettingCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 消息中心设置修改
 */
public class PushSettingUpdatePresenter extends BasePresenter {

    /**
     * New setting value sent with the update, together with sceneType.
     */
    int value;
    int sceneType;

    PushSettingCallBack pushSettingCallBack;

    public void setPushSettingCallBack(PushSettingCallBack pushSettingCallBack){
        this.pushSettingCallBack = pushSettingCallBack;
    }

    public PushSettingUpdatePresenter(int value, int sceneType) {
        this.value = value;
        this.sceneType = sceneType;
    }

    @Override
    public void getHttpData(Dialog loadDialog) {
        super.getHttpData(loadDialog);
        AppRepository.getInstance()
                .requestGetSelectUserCusConfig(value,sceneType)
                .execute(new AppCallBack<String>(loadDialog) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        PushSettingUpdateBean registerBean = GsonUtils.toBean(s , PushSettingUpdateBean.class);
                        // Any reply that parses reaches the callback whatever its code; only a
                        // body that fails to parse is dropped.
                        if (registerBean != null) {
                            pushSettingCallBack.settingUpdateCallBack(registerBean);
                        }
                    }

                    @Override
                    public void onNetworkError(ApiException e) {
                        super.onNetworkError(e);
                        // setGravity is a static ToastUtils setting, so toasts shown after this
                        // one are also centered.
                        ToastUtils.setGravity(Gravity.CENTER,0,0);
                        ToastUtils.showShort("网络异常");
                    }
                });
    }
}
