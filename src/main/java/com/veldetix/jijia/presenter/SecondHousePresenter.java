/*
 * Fetches pages of the second-hand house list for one HouseRequstBean and hands them to a
 * HouseCallBack. onRefreshLoading drives a StateManager through content, empty and error states,
 * and it ends the pull-to-refresh animation when the constructor was given a SmartRefreshLayout.
 * onLoadMoreRequest fetches a further page without any page state and reports straight to the
 * callback. Both send the shared CommonUtil.httpParams with the request bean, so onRefreshLoading
 * needs the Object constructor followed by setRequstBean; the bean-only constructor leaves
 * stateManager null.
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

import io.reactivex.disposables.Disposable;

/**
 * 二手房列表
 */
public class SecondHousePresenter extends BasePresenter {

    /**
     * Handle of the latest refresh request. Each new refresh disposes the previous one, so an
     * older reply no longer reaches the screen once a newer refresh has started.
     */
    Disposable disposable;
    //加入刷新控件
    StateManager stateManager;
    SmartRefreshLayout smartRefreshLayout;

    private  HouseCallBack houseCallBack;

    public SecondHousePresenter(Object manager) {
        // The same object is turned into a StateManager by the base class and, if it is a
        // SmartRefreshLayout, also kept so the refresh can be finished when the reply arrives.
        stateManager = getStateManage(manager);
        if (manager instanceof SmartRefreshLayout)
            smartRefreshLayout = (SmartRefreshLayout) manager;
    }

    HouseRequstBean requstBean;

    public SecondHousePresenter(HouseRequstBean requstBean) {
        this.requstBean = requstBean;
    }

    public SecondHousePresenter setRequstBean(HouseRequstBean requstBean) {
        this.requstBean = requstBean;
        return this;
    }

    public void setHouseCallBack(HouseCallBack houseCallBack) {
        this.houseCallBack = houseCallBack;
    }

    @Override
    public void onRefreshLoading(boolean isRetry) {
        if (disposable != null) disposable.dispose();
        disposable = AppRepository.getInstance().SecondHouseListPost(requstBean).params(CommonUtil.httpParams).execute(new StateAppCallBack<String>(stateManager, isRetry) {
            @Override
            public void onEmpty() {
                // This override only finishes the refresh and shows the tip toast; it does not
                // change the state manager itself.
                if (smartRefreshLayout != null) smartRefreshLayout.finishRefresh();
                CommonUtil.HouseTipToast(0);
            }
            @Override
            public void onSuccessOk(String response) {
                if (smartRefreshLayout != null) smartRefreshLayout.finishRefresh();
                HouseListBean sreviceListBean = GsonUtils.toBean(response, HouseListBean.class);
                if (sreviceListBean != null) {

                    // getData() is read without a check, so a parsed reply must carry data. An
                    // empty list shows the empty state and skips the callback.
                    if (sreviceListBean.getData().getListData().isEmpty()) {
                        stateManager.showEmpty();
                    } else {
                        stateManager.showContent();
                        if (houseCallBack != null){
                            houseCallBack.onIndexSuccess(sreviceListBean);
                        }
                    }
                } else {
                    // A reply that fails to parse shows the error state.
                    stateManager.showError();
                }
            }
        });
    }

    public void onLoadMoreRequest(){
        // No disposable is kept for load-more, so a later refresh does not cancel it.
        AppRepository
                .getInstance()
                .SecondHouseListPost(requstBean)
                .params(CommonUtil.httpParams)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // houseCallBack is used without a null check here and in onSuccess, so it
                        // must be set before load-more is requested.
                        houseCallBack.onCommonError(e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        HouseListBean houseListBean = GsonUtils.toBean(response, HouseListBean.class);
                        houseCallBack.onSecondSuccess(houseListBean);
                        // The page index from the request bean is recorded only after the callback
                        // has run.
                        ShuntIndexUntils.PageDataType(requstBean.getPageIndex(), 2);
                    }

                });
    }
}
