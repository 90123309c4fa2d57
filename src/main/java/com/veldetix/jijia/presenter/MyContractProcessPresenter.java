/*
 * Requests the flow information for one contract flow and sets its StateManager to error or
 * content depending on the reply. The flow is identified by the flowID given to the constructor.
 * The state manager is built once from the object passed to the constructor. getHttpData then
 * updates the state layout according to whether the reply parsed and carried data.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.GsonContractProcess;
import com.veldetix.jijia.interfacejijia.MyContractProcessView;

/**
 * @名称：MyContractProcessPresenter
 */


@SuppressWarnings({"ALL", "UnusedReturnValue"})
public class MyContractProcessPresenter extends BasePresenter {
    MyContractProcessView myContractProcessView;
    // Fixed at construction, so every getHttpData call asks for the same flow.
    int flowID;
    StateManager stateManager;

    public MyContractProcessView getMyContractProcessView() {
        return myContractProcessView;
    }

    public void setMyContractProcessView(MyContractProcessView myContractProcessView) {
        this.myContractProcessView = myContractProcessView;
    }

    public MyContractProcessPresenter(int flowID, Object object) {
        this.flowID = flowID;
        this.stateManager = getStateManage(object);
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestgetSeachSingleFlowInfo(flowID).execute(new StateAppCallBack<String>(stateManager) {

            @Override
            public void onSuccessOk(String s) {
                GsonContractProcess contractProcess = GsonUtils.toBean(s, GsonContractProcess.class);
                // A missing bean and missing data both count as an error. This presenter has no
                // separate empty state.
                if (contractProcess == null || contractProcess.getData() == null) {
                    stateManager.showError();
                } else {
                    stateManager.showContent();
                }
            }
        });
    }


}
