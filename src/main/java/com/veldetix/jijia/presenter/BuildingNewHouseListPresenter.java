/*
 * Fetches a building's new-house records described by a RequstBuildingNewHouseBean and passes them
 * to newHouseCallBack on a fragment callback chosen by the request's house type. The request bean
 * starts as an empty instance and can be replaced through its setter. House type 2 goes to the
 * MsgEsfFragmentCallBack, type 3 to the MsgCzfFragmentCallBack, and any other value delivers
 * nothing. getHttpData() drives the StateManager and reports page 1, while getHttpData(Dialog)
 * reports the bean's own page index.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MsgNewHouseBean;
import com.veldetix.jijia.entity.RequstBuildingNewHouseBean;
import com.veldetix.jijia.interfacejijia.MsgCzfFragmentCallBack;
import com.veldetix.jijia.interfacejijia.MsgEsfFragmentCallBack;

public class BuildingNewHouseListPresenter extends BasePresenter {

    StateManager stateManager;
    boolean isRefresh;
    MsgEsfFragmentCallBack msgEsfFragmentCallBack;
    MsgCzfFragmentCallBack msgCzfFragmentCallBack;
    RequstBuildingNewHouseBean requstBuildingNewHouseBean = new RequstBuildingNewHouseBean();

    public void setMsgEsfFragmentCallBack(MsgEsfFragmentCallBack msgEsfFragmentCallBack) {
        this.msgEsfFragmentCallBack = msgEsfFragmentCallBack;
    }

    public void setMsgCzfFragmentCallBack(MsgCzfFragmentCallBack msgCzfFragmentCallBack) {
        this.msgCzfFragmentCallBack = msgCzfFragmentCallBack;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public BuildingNewHouseListPresenter(Object s){
        // The base class resolves the passed object into the StateManager that the state-driven
        // load uses.
        this.stateManager = getStateManage(s);

    }

    public void setRequstBuildingNewHouseBean(RequstBuildingNewHouseBean requstBuildingNewHouseBean) {
        this.requstBuildingNewHouseBean = requstBuildingNewHouseBean;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        // isRefresh is read when this call is made, but the house type is read from the field only
        // when the response arrives. Replacing the request bean during a call changes which
        // fragment receives the result.
        AppRepository.getInstance().requestBuildingNewHouseList(requstBuildingNewHouseBean).execute(new StateAppCallBack<String>(stateManager, isRefresh) {
            @Override
            public void onSuccessOk(String response) {
                MsgNewHouseBean b = GsonUtils.toBean(response, MsgNewHouseBean.class);
                // A missing or empty list shows the StateManager's empty screen, and no fragment
                // callback runs.
                if (b != null && b.getData() != null && b.getData().size() != 0) {
                    stateManager.showContent();
                    // Only the callback that matches the house type is called, so it must have
                    // been set before loading.
                    if (requstBuildingNewHouseBean.getHouseType() == 2) {
                        msgEsfFragmentCallBack.newHouseCallBack(b,1);
                    } else if (requstBuildingNewHouseBean.getHouseType() == 3) {
                        msgCzfFragmentCallBack.newHouseCallBack(b,1);
                    }
                } else {
                    stateManager.showEmpty();
                }
            }

        });
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestBuildingNewHouseList(requstBuildingNewHouseBean).execute(new AppCallBack<String>() {

            @Override
            public void onSuccessOk(String response) {
                MsgNewHouseBean b = GsonUtils.toBean(response, MsgNewHouseBean.class);
                // Here an empty but non-null list is still delivered, tagged with the request's
                // page index.
                if (b != null && b.getData() != null) {
                    if (requstBuildingNewHouseBean.getHouseType() == 2) {
                        msgEsfFragmentCallBack.newHouseCallBack(b,requstBuildingNewHouseBean.getPageIndex());
                    } else if (requstBuildingNewHouseBean.getHouseType() == 3) {
                        msgCzfFragmentCallBack.newHouseCallBack(b,requstBuildingNewHouseBean.getPageIndex());
                    }
                } else {
                    // When there is no body or data, every callback that has been set receives
                    // dataError, whatever the house type.
                    if (msgEsfFragmentCallBack != null) msgEsfFragmentCallBack.dataError();
                    if (msgCzfFragmentCallBack != null) msgCzfFragmentCallBack.dataError();
                }
            }

        });
    }
}
