/*
 * Fetches one page of transaction records for a building, selected by BuildingID, PageIndex and
 * PageSize, which the chained setters fill in before a request. There are two request paths.
 * getHttpData() drives the StateManager built from the constructor argument, showing content or
 * error and passing the data on. getHttpData(Dialog) leaves page state alone and reports success
 * or failure only through CommunityDealCallBack. Both paths use communityDealCallBack without a
 * null check, so it must be set first.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CommunityDealBean;
import com.veldetix.jijia.interfacejijia.CommunityDealCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 根据楼盘Id查询找楼盘交易记录
 */
public class SelectBuildingTransactionRecordPresenter extends BasePresenter {

    //楼盘Id
    int BuildingID;

    //当前页
    int PageIndex;
    //每页条数
    int PageSize;

    StateManager stateManager;
    CommunityDealCallBack communityDealCallBack;

    /**
     * Passed to StateAppCallBack as its second argument on the state-managed path; the dialog path
     * does not read it.
     */
    public SelectBuildingTransactionRecordPresenter setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }

    //是否刷新
    boolean isRefresh;



    public SelectBuildingTransactionRecordPresenter setCommunityDealCallBack(CommunityDealCallBack communityDealCallBack) {
        this.communityDealCallBack = communityDealCallBack;
        return this;
    }

    public SelectBuildingTransactionRecordPresenter setBuildingID(int buildingID) {
        BuildingID = buildingID;
        return this;
    }

    public SelectBuildingTransactionRecordPresenter setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public SelectBuildingTransactionRecordPresenter setPageSize(int pageSize) {
        PageSize = pageSize;
        return this;
    }

    /**
     * The base class converts the manager object, and only getHttpData() uses the resulting
     * StateManager.
     */
    public SelectBuildingTransactionRecordPresenter(Object manager) {
        stateManager = this.getStateManage(manager);
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        // The fields are read when the request is built, so setters called later only affect the
        // next request.
        AppRepository.getInstance().requestgetSelectBuildingTransactionRecord(BuildingID, PageIndex, PageSize)
                .execute(new StateAppCallBack<String>(stateManager, this.isRefresh) {
                    @Override
                    public void onSuccessOk(String response) {
                        CommunityDealBean houseDeal = GsonUtils.toBean(response, CommunityDealBean.class);
                        // A reply with no data counts as an error, not as an empty page.
                        if (houseDeal == null || houseDeal.getData() == null) {
                            stateManager.showError();
                        } else {
                            stateManager.showContent();
                            communityDealCallBack.DealCallBack(houseDeal);
                        }
                    }
                });

    }

    public void getHttpData(Dialog mCommonDialog) {
        super.getHttpData(mCommonDialog);
        AppRepository.getInstance().requestgetSelectBuildingTransactionRecord(BuildingID, PageIndex, PageSize)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        CommunityDealBean houseDeal = GsonUtils.toBean(response, CommunityDealBean.class);
                        // A null bean or null data is treated like a network failure, so the
                        // callback sees one showError for both.
                        if (houseDeal == null || houseDeal.getData() == null) {
                            communityDealCallBack.showError();
                        } else {

                            communityDealCallBack.DealCallBack(houseDeal);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        communityDealCallBack.showError();
                    }
                });

    }


}
