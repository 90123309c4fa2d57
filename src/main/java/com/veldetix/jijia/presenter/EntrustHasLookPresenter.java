/*
 * Fetches the viewing records for one house and switches a state manager between content and
 * empty. The constructor stores the house type and system code and builds the StateManager from
 * the callback object. getHttpData sends both values to the repository and parses the JSON into an
 * EntrustHasLookBean. The view must be set through setEntrustHasLookView before a non-empty
 * response arrives, because it is called without a null check.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.EntrustHasLookBean;
import com.veldetix.jijia.interfacejijia.EntrustHasLookView;

/**
 * 委托带看记录页面presenter
 */
public class EntrustHasLookPresenter extends BasePresenter {
    StateManager stateManager;
    EntrustHasLookView entrustHasLookView;

    public EntrustHasLookPresenter(String houseType, String sysCode, Object callBack) {
        HouseType = houseType;
        SysCode = sysCode;
        // getStateManage turns the callback object into the StateManager that both
        // StateAppCallBack and the success branch below use.
        stateManager = getStateManage(callBack);
    }

    String HouseType;
    String SysCode;


    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestgetSelectUserHouseBySysCode(HouseType, SysCode).execute(new StateAppCallBack<String>(stateManager) {
            @Override
            public void onSuccessOk(String o) {
                EntrustHasLookBean entrustHasLookBean= GsonUtils.toBean(o,EntrustHasLookBean.class);
                // A null bean, a null data list or a zero-size list all go to the empty state;
                // only one or more records show content.
                if(entrustHasLookBean!=null&&entrustHasLookBean.getData()!=null&&entrustHasLookBean.getData().size()!=0){
                    stateManager.showContent();
                    entrustHasLookView.getEntrustHasLookData(entrustHasLookBean);
                }else {
                    stateManager.showEmpty();
                }
            }
        });
    }

    public EntrustHasLookView getEntrustHasLookView() {
        return entrustHasLookView;
    }

    public void setEntrustHasLookView(EntrustHasLookView entrustHasLookView) {
        this.entrustHasLookView = entrustHasLookView;
    }
}
