/*
 * Loads one page of a building's rental-side records, either deals (type 1) or rental listings
 * (any other type), and feeds them to a CommunityLeaseView. Page index, building id, type and city
 * id are fields set through setters before a request, and both load methods send the same four
 * values. getHttpData() drives a StateManager and always reports page 1 to the view.
 * getHttpData(Dialog) reports the stored page index instead.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CommunityLeaseBean;
import com.veldetix.jijia.interfacejijia.CommunityLeaseView;

public class BuildingCzfTransactionPresenter extends BasePresenter {

    StateManager stateManager;
    boolean isRefresh;


    int PageIndex;
    int buildingid;
    int type;
    int cityId;


    public BuildingCzfTransactionPresenter setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommunityLeaseView getCommunityLeaseView() {
        return communityLeaseView;
    }

    public void setCommunityLeaseView(CommunityLeaseView communityLeaseView) {
        this.communityLeaseView = communityLeaseView;
    }

    CommunityLeaseView communityLeaseView;

    /**
     * The base class turns the passed object into the StateManager that getHttpData() uses for its
     * content and empty states.
     */
    public BuildingCzfTransactionPresenter(Object s){
        this.stateManager = getStateManage(s);

    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        // The callback is built with isRefresh at call time, so setRefresh must come before this
        // call to affect it.
        AppRepository.getInstance().requestgetBuildingCzfTransaction(PageIndex,buildingid,type,cityId).execute(new StateAppCallBack<String>(stateManager, isRefresh) {
            @Override
            public void onSuccess(String response) {
                CommunityLeaseBean b = GsonUtils.toBean(response, CommunityLeaseBean.class);
                // A missing body or data still switches the StateManager to content and leaves the
                // empty state to the view's showEmpty, not to the StateManager.
                if (b != null && b.getData() != null) {
                    stateManager.showContent();
                    if (type == 1) {//成交
                        // For example, type 1 with three deal records calls getCZRentdata(b, 1);
                        // type 1 with an empty deal list calls showEmpty.
                        if (b.getData().getCJList() != null && b.getData().getCJList().size() != 0) {
                            communityLeaseView.getCZRentdata(b,1);
                        } else {
                            communityLeaseView.showEmpty();
                        }

                    } else {
                        if (b.getData().getCzfList() != null && b.getData().getCzfList().size() != 0) {
                            communityLeaseView.getCZFdata(b,1);
                        } else {
                            communityLeaseView.showEmpty();
                        }
                    }
                } else {
                    stateManager.showContent();
                    communityLeaseView.showEmpty();
                }
            }

            // This override has an empty body, so results reach the view only through onSuccess
            // above.
            @Override
            public void onSuccessOk(String response) {

            }
        });


    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestgetBuildingCzfTransaction(PageIndex,buildingid,type,cityId).execute(new AppCallBack<String>() {

            @Override
            public void onSuccess(String response) {
                CommunityLeaseBean b = GsonUtils.toBean(response, CommunityLeaseBean.class);
                // On this paging path, a non-null but empty list is still passed on with the
                // current page index. Only a missing list leads to showEmpty for deals or
                // showError for rentals.
                if (type == 1){
                    if (b != null && b.getData() != null && b.getData().getCJList() != null) {
                        communityLeaseView.getCZRentdata(b,PageIndex);
                    } else {
                        communityLeaseView.showEmpty();
                    }

                } else {
                    if (b != null && b.getData() != null && b.getData().getCzfList() != null) {
                        communityLeaseView.getCZFdata(b,PageIndex);
                    } else {
                        communityLeaseView.showError();
                    }
                }

            }
        });
    }
}
