/*
 * Loads the entrusted-dynamic status list for a trade and shows it or an empty state. The setters
 * return this, so a caller can chain the view, trade ID, trade type and system code before calling
 * getHttpData. getHttpData sends only tradeID and tradeType to the repository. The StateManager
 * built in the constructor is shared by StateAppCallBack and the success handler.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.EntrustHouseStateBean;
import com.veldetix.jijia.interfacejijia.EntrustHouseStateView;

/**
 * 委托状态页面presenter
 */
public class EntrustHouseStatePresenter extends BasePresenter {
    EntrustHouseStateView entrustHouseStateView;

    /**
     * Chained setter; the view must be set before a non-empty response arrives, because
     * onSuccessOk calls it directly.
     */
    public EntrustHouseStatePresenter setEntrustHouseStateView(EntrustHouseStateView entrustHouseStateView) {
        this.entrustHouseStateView = entrustHouseStateView;
        return this;
    }

    public EntrustHouseStatePresenter setTradeID(String tradeID) {
        this.tradeID = tradeID;
        return this;
    }

    public EntrustHouseStatePresenter setTradeType(String tradeType) {
        this.tradeType = tradeType;
        return this;
    }

    public EntrustHouseStatePresenter setSysCode(String sysCode) {
        SysCode = sysCode;
        return this;
    }

    StateManager stateManager;

    public EntrustHouseStatePresenter(Object mySateCallBack) {
        stateManager=getStateManage(mySateCallBack);
    }

    String tradeID;
    String tradeType;
    String SysCode;
    @Override
    public void getHttpData() {
        super.getHttpData();
        // tradeID and tradeType are sent as null if their setters were never called before this
        // request.
        AppRepository.getInstance().requestGetDemandEntrustedDynamic(tradeID,tradeType).execute(new StateAppCallBack<String>(stateManager) {

            @Override
            public void onSuccessOk(String o) {
                EntrustHouseStateBean entrustHouseStateBean= GsonUtils.toBean(o,EntrustHouseStateBean.class);
                // Content shows only when data holds at least one entry; a null bean, null list or
                // empty list all show the empty state.
                if(entrustHouseStateBean!=null&&entrustHouseStateBean.getData()!=null&&entrustHouseStateBean.getData().size()>0){
                    stateManager.showContent();
                    entrustHouseStateView.getData(entrustHouseStateBean);
                }else {
                    stateManager.showEmpty();
                }
            }
        });
    }
}
