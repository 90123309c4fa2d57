/*
 * Loads the user's message push settings with config version V1 and passes them to a
 * PushSettingCallBack. The StateManager, built from the view object given to the constructor,
 * shows content or an error. Set the callback before calling getHttpData, because a successful
 * parse calls it directly.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.PushSettingBean;
import com.veldetix.jijia.interfacejijia.PushSettingCallBack;

public class PushSettingPresenter extends BasePresenter {

    StateManager stateManager;
    PushSettingCallBack pushSettingCallBack;

    public void setPushSettingCallBack(PushSettingCallBack pushSettingCallBack) {
        this.pushSettingCallBack = pushSettingCallBack;
    }

    public PushSettingPresenter(Object view) {
        stateManager = getStateManage(view);
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestGetSelectUserCusConfig("V1").execute(new StateAppCallBack<String>(stateManager) {
            @Override
            public void onSuccessOk(String s) {
                // Only onSuccessOk is overridden here; a bean with null data shows the error state
                // and does not reach the callback.
                PushSettingBean settingBean = GsonUtils.toBean(s, PushSettingBean.class);
                if (settingBean != null && settingBean.getData() != null) {
                    stateManager.showContent();
                    pushSettingCallBack.settingCallBack(settingBean);
                } else {
                    stateManager.showError();
                }
            }
        });
    }
}
