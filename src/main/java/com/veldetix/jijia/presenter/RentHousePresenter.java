/*
 * Requests pages of rental listings, moving a StateManager between content, empty and error states
 * and handing list data to a HouseCallBack. onRefreshLoading serves the first load or a refresh
 * and finishes the SmartRefreshLayout when one was given, while onLoadMoreRequest fetches further
 * pages with the same requstBean and leaves the state display alone. Both requests add
 * CommonUtil.httpParams to the bean's fields, and the bean is read at the moment each request
 * starts.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.interfacejijia.HouseCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.zhouyou.http.exception.ApiException;

public class RentHousePresenter extends BasePresenter {


    HouseRequstBean requstBean;
    SmartRefreshLayout smartRefreshLayout;
    StateManager stateManager;
    private HouseCallBack houseCallBack;


    /**
     * Gets the StateManager for target from the base class and also keeps target as the refresh
     * layout when it is a SmartRefreshLayout, so responses can end its refresh.
     */
    public RentHousePresenter(Object target) {
        stateManager = getStateManage(target);
        if (target instanceof SmartRefreshLayout) {
            smartRefreshLayout = (SmartRefreshLayout) target;
        }
    }


    /**
     * This constructor leaves stateManager and smartRefreshLayout null, so the success handling of
     * onRefreshLoading needs an instance built with the Object constructor.
     */
    public RentHousePresenter(HouseRequstBean requstBean) {
        this.requstBean = requstBean;
    }

    public RentHousePresenter setRequstBean(HouseRequstBean bean) {
        requstBean = bean;
        return this;
    }

    public void setHouseCallBack(HouseCallBack houseCallBack) {
        this.houseCallBack = houseCallBack;
    }

    @Override
    public void onRefreshLoading(boolean isRefresh) {

        // isRefresh and the state manager are both handed to StateAppCallBack.
        AppRepository.getInstance().RentHouseListPost(requstBean).params(CommonUtil.httpParams).
                execute(new StateAppCallBack<String>(stateManager, isRefresh) {


                    // An empty response ends the refresh and shows CommonUtil.HouseTipToast(0).
                    @Override
                    public void onEmpty() {
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                        }
                        CommonUtil.HouseTipToast(0);
                    }

                    @Override
                    public void onSuccessOk(String result) {
                        if (null != smartRefreshLayout) {
                            smartRefreshLayout.finishRefresh();
                        }
                        HouseListBean houseListBean = GsonUtils.toBean(result, HouseListBean.class);

                        if (houseListBean != null) {

                            // A parsed list with no items shows the empty state without notifying
                            // houseCallBack; only a non-empty list reaches onIndexSuccess, and a
                            // failed parse shows the error state.
                            if (houseListBean.getData().getListData().isEmpty()) {
                                stateManager.showEmpty();
                            } else {
                                stateManager.showContent();
                                if (houseCallBack != null) {
                                    houseCallBack.onIndexSuccess(houseListBean);
                                }
                            }
                        } else {
                            stateManager.showError();
                        }
                    }
                });

    }


    /**
     * houseCallBack must be set before this runs, because both callbacks call it without a null
     * check.
     */
    public void onLoadMoreRequest() {

        AppRepository.getInstance().RentHouseListPost(requstBean).params(CommonUtil.httpParams).
                execute(new AppCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        houseCallBack.onCommonError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);

                        HouseListBean houseListBean = GsonUtils.toBean(s, HouseListBean.class);

                        // The bean is handed over as parsed; after that
                        // ShuntIndexUntils.PageDataType gets the page index of the request just
                        // made, together with 3.
                        houseCallBack.onSecondSuccess(houseListBean);

                        ShuntIndexUntils.PageDataType(requstBean.getPageIndex(), 3);

                    }
                });

    }
}
