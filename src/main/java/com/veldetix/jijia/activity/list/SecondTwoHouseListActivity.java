/*
 * Second list for house type 2 on HouseBaseActivity with the same paging flow as
 * SecondHouseActivity: RequstData refreshes page 1 through secondhousePresenter,
 * LoadMoreRequstData fetches the next page through a new presenter, and results arrive in
 * onIndexSuccess and onSecondSuccess.
 */
package com.veldetix.jijia.activity.list;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.interfacejijia.HouseCallBack;
import com.veldetix.jijia.presenter.SecondHousePresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class SecondTwoHouseListActivity extends HouseBaseActivity implements HouseCallBack {

    @Override
    public void onIndexSuccess(HouseListBean listBean) {
        listAdapter.setNewData(listBean.getData().getListData());
        refreshLayout_houselist.finishRefresh();
        setHeadData(listBean.getData().getBuildingInfo());
        // The toast with the total count shows only while this activity is on top.
        Activity TopActivity = ActivityUtils.getTopActivity();
        if (TopActivity instanceof SecondTwoHouseListActivity)
            CommonUtil.HouseTipToast(listBean.getPM().getTotalCount());


    }

    @Override
    public void onSecondSuccess(HouseListBean listBean) {
        if (listBean.getData() == null) {
            listAdapter.loadMoreEnd();
            return;
        }
        List<HouseListBean.DataBean.ListDataBean> modelList = listBean.getData().getListData();
        // Fewer than 20 items ends paging, and those items are still appended.
        if (modelList.size() < 20) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        listAdapter.addData(modelList);
    }

    @Override
    public void onCommonError(ApiException e) {
        CommonUtil.SetToast();
        ToastUtils.showShort(e.getMessage());
        // Load-more is marked complete rather than failed.
        listAdapter.loadMoreComplete();
        // A failed page is requested again on the next scroll.
        houseRequstBean.stepPageBack();
    }

    @Override
    public void RequstData(boolean loading) {
        // Restarts at page 1 with the city from the launching intent, which is 0 when the extra is
        // absent.
        houseRequstBean.setPageIndex(1);
        houseRequstBean.setCityID(getIntent().getIntExtra("CityID", 0));
        secondhousePresenter.setRequstBean(houseRequstBean);
        secondhousePresenter.setHouseCallBack(this);
        secondhousePresenter.onRefreshLoading(loading);
    }

    @Override
    void SearchBudilingId(int BuildID) {
        houseRequstBean.setBuildingID(BuildID);
        RequstData(false);
    }

    @Override
    void SearchKeyWord(String keyword) {
        houseRequstBean.setKeyWord(keyword);
        RequstData(false);
    }

    @Override
    public void LoadMoreRequstData() {
        // The page is advanced in the shared bean before the request, so an error can step it
        // back.
        int PageIndex = houseRequstBean.getPageIndex();
        houseRequstBean.setPageIndex(PageIndex + 1);
        SecondHousePresenter presenter = new SecondHousePresenter(houseRequstBean);
        presenter.setHouseCallBack(this);
        presenter.onLoadMoreRequest();
    }

    @Override
    Activity getSunActivity() {
        return SecondTwoHouseListActivity.this;
    }

    /**
     * Same house type as SecondHouseActivity.
     */
    @Override
    public int getHouseType() {
        return 2;
    }
}
