/*
 * Loads the user's contract list and moves a single StateManager between content, empty and error
 * states. The receivers that have been set decide what runs. When myContractView is set, it calls
 * requestgetSeachSingleContract and parses a GsonContractList. When contractListCallBack is set,
 * it calls getSeachSingleContract and parses a ContractListBean. If both are set, both requests go
 * out and update the same StateManager, so the reply that lands last decides the final state.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ContractListBean;
import com.veldetix.jijia.entity.GsonContractList;
import com.veldetix.jijia.interfacejijia.ContractListCallBack;
import com.veldetix.jijia.interfacejijia.MyContractView;

/**
 * 我的合同P
 */

public class MyContractPresenter extends BasePresenter {
    ContractListCallBack contractListCallBack;
    MyContractView myContractView;
    StateManager stateManager;

    public MyContractPresenter setContractListCallBack(ContractListCallBack contractListCallBack) {
        this.contractListCallBack = contractListCallBack;
        return this;
    }

    public void setMyContractView(MyContractView myContractView) {
        this.myContractView = myContractView;
    }

    /**
     * The object is passed to getStateManage once, and every later request reuses the resulting
     * StateManager.
     */
    public MyContractPresenter(Object object) {
        this.stateManager = getStateManage(object);
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        // The receivers must be set before getHttpData. With neither set, only super.getHttpData()
        // runs.
        if (myContractView != null) {
            AppRepository.getInstance().requestgetSeachSingleContract().execute(new StateAppCallBack<String>(stateManager) {
                @Override
                public void onSuccess(String s) {
                    GsonContractList contractList = GsonUtils.toBean(s, GsonContractList.class);
                    // A null bean or null data shows the error state. An empty list shows the
                    // empty state. A non-empty list shows content first and then hands the list to
                    // the view.
                    if (contractList != null && contractList.getData() != null) {
                        if (contractList.getData().size() == 0) {
                            // The empty text is set before showEmpty so that the empty layout
                            // displays it.
                            stateManager.getStateLayout().setEmptyText("暂无合同信息");
                            stateManager.showEmpty();
                        } else {
                            stateManager.showContent();
                            if (myContractView != null) {
                                myContractView.myContractCallback(contractList);
                            }
                        }
                    } else {
                        stateManager.showError();
                    }
                }

                // Left empty on purpose, because all handling for this request is in onSuccess.
                @Override
                public void onSuccessOk(String s) {
                }
            });
        }
        if (contractListCallBack != null) {
            AppRepository.getInstance().getSeachSingleContract().execute(new StateAppCallBack<String>(stateManager) {
                @Override
                public void onSuccess(String s) {
                    ContractListBean contractList = GsonUtils.toBean(s, ContractListBean.class);
                    if (contractList == null) {
                        stateManager.showError();
                    } else {
                        // Unlike the GsonContractList branch, this one checks isSuccess(). A bean
                        // with success false shows the error state even if it carries data.
                        if (contractList.isSuccess()) {
                            // Null data and an empty list are treated the same here: both show the
                            // empty state.
                            if (contractList.getData() != null && contractList.getData().size() != 0) {
                                stateManager.showContent();
                                if (contractListCallBack != null) {
                                    contractListCallBack.contractListCallBack(contractList);
                                }
                            } else {
                                stateManager.getStateLayout().setEmptyText("暂无合同信息");
                                stateManager.showEmpty();
                            }
                        } else {
                            stateManager.showError();
                        }
                    }
                }

                @Override
                public void onSuccessOk(String s) {
                }
            });
        }

    }

}
