/*
 * Loads house viewing records for a system code and chooses between the content, empty and error
 * screens. The view and the StateManager come from the constructor, and the system code from a
 * chained setter called before getHttpData. The request overrides onSuccess, so every successful
 * response is parsed there. A null bean shows the error state, data with entries goes to the view,
 * and an empty or missing list shows content plus the view's own empty state. Errors reach the
 * view after the base handling.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Utils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.HouseRecordBean;
import com.veldetix.jijia.interfacejijia.HouseRecordView;
import com.zhouyou.http.exception.ApiException;

public class HouseRecordPresenter extends BasePresenter {
    String sysCode;

    public HouseRecordPresenter setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public HouseRecordPresenter setHouseRecordView(HouseRecordView houseRecordView) {
        this.houseRecordView = houseRecordView;
        return this;
    }

    HouseRecordView houseRecordView;

    /**
     * The view given here can be replaced later through setHouseRecordView.
     */
    public HouseRecordPresenter(HouseRecordView houseRecordView, Object mySateCallBack) {
        this.houseRecordView = houseRecordView;
        stateManager = getStateManage(mySateCallBack);

    }

    StateManager stateManager;

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestGetSelectUserHouseSeeList(sysCode).execute(new StateAppCallBack<String>(stateManager) {
            @Override
            public void onSuccessOk(String o) {

            }

            @Override
            public void onSuccess(String o) {
                HouseRecordBean recordBean = GsonUtils.toBean(o, HouseRecordBean.class);
                // A null parse result uses the StateManager's error screen, unlike an empty list,
                // which uses the view's empty state.
                if (recordBean == null) {
                    stateManager.showError();
                } else {
                    if (recordBean.getData() != null) {
                        // Once data is non-null, its size is either above zero or exactly zero, so
                        // one of these two branches always runs.
                        if (recordBean.getData().size() > 0) {
                            stateManager.showContent();
                            houseRecordView.getData(recordBean);
                        } else if (recordBean.getData().size() == 0) {
                            // The StateManager stays on content and the view draws its own empty
                            // state, instead of calling stateManager.showEmpty.
                            stateManager.showContent();
                            houseRecordView.showEmpty();
                        }
                    } else {
                        // When data is null and the response code is 2001, Utils.LoginOut() runs
                        // first, then the same empty display as for an empty list.
                        if (recordBean.getCode() == 2001) {
                            Utils.LoginOut();
                        }
                        stateManager.showContent();
                        houseRecordView.showEmpty();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Base error handling runs first, then the view is told through onError.
                super.onError(e);
                houseRecordView.onError();
            }
        });
    }
}
