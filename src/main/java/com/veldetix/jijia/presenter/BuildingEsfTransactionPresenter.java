/*
 * Loads one page of a building's second-hand records, either deals (type 1) or listings (any other
 * type), for a CommunityLeaseView. Page index, building id, type and city id are fields set before
 * a request, and both load methods send the same four values. getHttpData() uses a StateManager
 * built from the constructor's object and always reports page 1. On the deals branch it also
 * writes the building's average price into ExpectedPriceActivity's static text view.
 * getHttpData(Dialog) reports the stored page index and does not touch that text view.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.activity.personal.ExpectedPriceActivity;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CommunityEsBean;
import com.veldetix.jijia.interfacejijia.CommunityLeaseView;
import com.veldetix.jijia.utils.CommonUtil;

public class BuildingEsfTransactionPresenter extends BasePresenter {

    StateManager stateManager;
    boolean isRefresh;


    int PageIndex;
    int buildingid;
    int type;


    /**
     * Unlike the other setters, this one returns the presenter so it can be chained.
     */
    public BuildingEsfTransactionPresenter setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    int cityId;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public void setCommunityLeaseView(CommunityLeaseView communityLeaseView) {
        this.communityLeaseView = communityLeaseView;
    }

    CommunityLeaseView communityLeaseView;

    public void setType(int type) {
        this.type = type;
    }

    public BuildingEsfTransactionPresenter(Object s){
        // The base class resolves the passed object into the StateManager that drives
        // getHttpData()'s content state.
        this.stateManager = getStateManage(s);

    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        // isRefresh is read when the callback is created, so setRefresh has to be called before
        // this method.
        AppRepository.getInstance().requestgetBuildingEsfTransaction(PageIndex,buildingid,type, cityId).execute(new StateAppCallBack<String>(stateManager, isRefresh) {

            @Override
            public void onSuccess(String response) {
                CommunityEsBean b = GsonUtils.toBean(response, CommunityEsBean.class);
                // If the body or data is missing, the screen is still switched to content and the
                // view shows its own empty state.
                if (b != null && b.getData() != null) {
                    stateManager.showContent();
                    if (type == 1) {//成交
                        // For deals, the building's average price is written to
                        // ExpectedPriceActivity's static text view before the list is checked. It
                        // therefore updates even when the deal list is empty, unless the screen
                        // was destroyed before the response arrived.
                        if (ExpectedPriceActivity.expected_price_sec_tv != null) {
                            ExpectedPriceActivity.expected_price_sec_tv.setText(CommonUtil.formatNum(b.getData().getBuilding().getAvgPrice()));
                        }
                        if (b.getData().getCJList() != null && b.getData().getCJList().size() != 0) {
                            communityLeaseView.getCJEsdata(b,1);
                        } else {
                            communityLeaseView.showEmpty();
                        }

                    } else {
                        // Any type other than 1 reads the listing list. For example, type 2 with
                        // five listings calls getESFdata(b, 1), and type 2 with no listings calls
                        // showEmpty.
                        if (b.getData().getEsfList() != null && b.getData().getEsfList().size() != 0) {
                            communityLeaseView.getESFdata(b,1);
                        } else {
                            communityLeaseView.showEmpty();
                        }
                    }
                } else {
                    stateManager.showContent();
                    communityLeaseView.showEmpty();
                }
            }

            // This override has an empty body, so the list reaches the view only through
            // onSuccess.
            @Override
            public void onSuccessOk(String response) {

            }
        });


    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestgetBuildingEsfTransaction(PageIndex,buildingid,type,cityId).execute(new AppCallBack<String>() {

            @Override
            public void onSuccess(String response) {
                CommunityEsBean b = GsonUtils.toBean(response, CommunityEsBean.class);
                // On this paging path, a missing deal or listing list calls showError for both
                // types. A non-null list, even an empty one, goes to the view with PageIndex.
                if (type == 1){
                    if (b != null && b.getData() != null && b.getData().getCJList() != null) {
                        communityLeaseView.getCJEsdata(b,PageIndex);
                    } else {
                        communityLeaseView.showError();
                    }

                } else {
                    if (b != null && b.getData() != null && b.getData().getEsfList() != null) {
                        communityLeaseView.getESFdata(b,PageIndex);
                    } else {
                        communityLeaseView.showError();
                    }
                }

            }
        });
    }
}
