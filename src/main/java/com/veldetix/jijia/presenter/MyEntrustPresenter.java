/*
 * Loads the user's entrusted demands, filtered by EntrustType, and reports them to MyEntrustView
 * while switching the StateManager. setEntrustType and setMyEntrustView must be called before
 * getHttpData. The request reads EntrustType when it is built, and the reply handler calls the
 * view without a null check.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Utils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MyEntrustBean;
import com.veldetix.jijia.interfacejijia.MyEntrustView;

/**
 * 我的委托-P
 */


@SuppressWarnings({"ALL", "UnusedReturnValue"})
public class MyEntrustPresenter extends BasePresenter {
    MyEntrustView myEntrustView;
    StateManager stateManager;
    // Sent as the request's filter. If it was never set, it is 0.
    int EntrustType;

    public MyEntrustPresenter setEntrustType(int entrustType) {
        EntrustType = entrustType;
        return this;
    }

    public MyEntrustPresenter(Object object) {
        stateManager = this.getStateManage(object);
    }

    public MyEntrustView getMyEntrustView() {
        return myEntrustView;
    }

    public void setMyEntrustView(MyEntrustView myEntrustView) {
        this.myEntrustView = myEntrustView;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestGetMyDemandEntrusted(EntrustType).execute(new StateAppCallBack<String>(stateManager) {
            @Override
            public void onSuccess(String s) {
                MyEntrustBean bean = GsonUtils.toBean(s, MyEntrustBean.class);
                // A reply that does not parse only tells the view it is empty. The StateManager is
                // left in whatever state it had.
                if (bean == null) {
                    myEntrustView.showEmpty();
                    return;
                }
                // With no rows, code 2000 is a valid empty result: the content layout is shown and
                // the view uses its own empty state. Any other code shows the error state, and
                // code 2001 also calls Utils.LoginOut().
                if (bean.getData() == null || bean.getData().size() == 0) {
                    if (bean.getCode() == 2000) {
                        stateManager.showContent();
                        myEntrustView.showEmpty();
                    } else {
                        stateManager.showError();
                        if (bean.getCode() == 2001) {
                            Utils.LoginOut();
                        }
                    }
                } else {
                    stateManager.showContent();
                    myEntrustView.getData(bean);
                }
            }

            @Override
            public void onSuccessOk(String s) {
            }
        });
    }
}
