/*
 * Loads the service agents for a city and either passes the list to the ServiceAgentView or
 * switches the state layout to an empty view with a custom message. The StateManager is resolved
 * from the object given to the constructor. setCityID and setServiceAgentView must run before
 * getHttpData. Only onSuccessOk is overridden, so errors and other responses are left to
 * StateAppCallBack.
 */
package com.veldetix.jijia.presenter;

import android.view.Gravity;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.R;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ServiceAgentBean;
import com.veldetix.jijia.interfacejijia.ServiceAgentView;

public class ServiceAgentPresenter extends BasePresenter {


    private ServiceAgentView serviceAgentView;

    StateManager stateManager;

    /**
     * Sent to requestGetServiceAgent; it stays 0 if setCityID is never called.
     */
    private int cityID;

    public ServiceAgentPresenter setCityID(int cityID) {
        this.cityID = cityID;
        return this;
    }

    public ServiceAgentPresenter(Object object) {
        stateManager = getStateManage(object);
    }

    public ServiceAgentPresenter setServiceAgentView(ServiceAgentView serviceAgentView) {
        this.serviceAgentView = serviceAgentView;
        return this;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().requestGetServiceAgent(cityID).execute(new StateAppCallBack<String>(stateManager) {
            @Override
            public void onSuccessOk(String s) {
                ServiceAgentBean serviceAgentBean = GsonUtils.toBean(s, ServiceAgentBean.class);
                // A null list and an empty list both lead to the empty view. The empty text is
                // recentred and relabelled before showEmpty, so the message is in place when the
                // view appears.
                if (serviceAgentBean.getData()==null||serviceAgentBean.getData().size()==0){
                    TextView textView = (TextView) stateManager.getStateLayout().getEmptyView().findViewById(R.id.tv_empty_state);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText("暂无经纪人信息\n吉家经纪人真诚为您服务");
                    stateManager.showEmpty();
                }else {
                    // Content is shown before the view receives the data.
                    stateManager.showContent();
                    serviceAgentView.getData(serviceAgentBean);
                }
            }
        });
    }
}
