/*
 * Fetches a list from the repository and uses the result to drive a state view. The constructor
 * gets a StateManager from the given object. getHttpData fetches through a StateAppCallBack bound
 * to that manager, then shows either the error state or the content and forwards the parsed bean.
 * The callback must be set before the response arrives.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.GongyuHouseAttentionBean;
import com.veldetix.jijia.interfacejijia.GongyuHouseCallBack;

public class JiangRoomPresenter extends BasePresenter {

    GongyuHouseCallBack gongyuHouseCallBack;
    StateManager stateManager;

    public JiangRoomPresenter setGongyuHouseCallBack(GongyuHouseCallBack gongyuHouseCallBack) {
        this.gongyuHouseCallBack = gongyuHouseCallBack;
        return this;
    }

    public JiangRoomPresenter(Object object) {
        this.stateManager = getStateManage(object);
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestgetSelectUserJiangRoomAttentionList().execute(new StateAppCallBack<String>(stateManager) {
            @Override
            public void onSuccessOk(String s) {
                GongyuHouseAttentionBean gongyuHouseAttentionBean = GsonUtils.toBean(s, GongyuHouseAttentionBean.class);
                // A null bean or a null data field counts as an error. Any non-null data field
                // shows content and reaches the callback, whatever it holds.
                if (gongyuHouseAttentionBean == null || gongyuHouseAttentionBean.getData() == null) {
                    stateManager.showError();
                } else {
                    stateManager.showContent();
                    gongyuHouseCallBack.gongyuHouseCallBack(gongyuHouseAttentionBean);
                }
            }
        });
    }
}
