/*
 * Shows the second-hand house list (house type 2) on top of HouseBaseActivity, which supplies the
 * adapter, the refresh layout and the request bean. RequstData resets to page 1 and refreshes
 * through the shared secondhousePresenter, and the first page arrives in onIndexSuccess.
 * LoadMoreRequstData advances the page and uses a fresh presenter whose pages arrive in
 * onSecondSuccess, while errors step the page index back. A broadcast with action refreshESFList
 * updates the follow flag of a listed house; it is registered in initChildVariables and
 * unregistered in onDestroy.
 */
package com.veldetix.jijia.activity.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.interfacejijia.HouseCallBack;
import com.veldetix.jijia.presenter.SecondHousePresenter;
import com.veldetix.jijia.search.SearchKotlinActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Describe:二手房 列表
 */

public class SecondHouseActivity extends HouseBaseActivity implements HouseCallBack {


    /**
     * Replaces the list with the first page and closes the pull-to-refresh. The total-count toast
     * appears only when this activity is still on top.
     */
    @Override
    public void onIndexSuccess(HouseListBean listBean) {
        listAdapter.setNewData(listBean.getData().getListData());
        refreshLayout_houselist.finishRefresh();
        setHeadData(listBean.getData().getBuildingInfo());
        Activity TopActivity = ActivityUtils.getTopActivity();
        if (TopActivity instanceof SecondHouseActivity)
            CommonUtil.HouseTipToast(listBean.getPM().getTotalCount());
    }

    @Override
    public void onSecondSuccess(HouseListBean listBean) {
        if (listBean.getData() == null) {
            listAdapter.loadMoreEnd();
            return;
        }
        List<HouseListBean.DataBean.ListDataBean> modelList = listBean.getData().getListData();
        // A page with fewer than 20 items is taken as the last one, and its items are still
        // appended. Example: 12 items calls loadMoreEnd and then addData; 20 items calls
        // loadMoreComplete, so scrolling asks for the next page.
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
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(e.getMessage());

        // Undoes the page increment made by LoadMoreRequstData so a retry asks for the same page,
        // then marks the load-more as failed.
        houseRequstBean.stepPageBack();
        listAdapter.loadMoreFail();
    }

    @Override
    public void RequstData(boolean loading) {
        rlLoadingAnim.setVisibility(View.GONE);
        // Every fresh request restarts at page 1 and takes the city from the launching intent,
        // defaulting to 0.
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
        // Increments the page in the shared request bean before building a new presenter around
        // it, so onCommonError can step it back. Example: after a refresh the index is 1, so the
        // first scroll requests page 2.
        int PageIndex = houseRequstBean.getPageIndex();
        houseRequstBean.setPageIndex(PageIndex + 1);
        SecondHousePresenter presenter = new SecondHousePresenter(houseRequstBean);
        presenter.setHouseCallBack(this);
        presenter.onLoadMoreRequest();
    }


    @Override
    public void SearchAction(View view) {
        // Opens the search screen through the base class's JumpActivity.
        Intent intent = new Intent(this, SearchKotlinActivity.class);
        intent.putExtra("HouseType", 2);// 2 二手房
        JumpActivity(intent);
    }

    @Override
    Activity getSunActivity() {
        return SecondHouseActivity.this;
    }

    @Override
    public void initChildVariables(Bundle savedInstanceState) {
        super.initChildVariables(savedInstanceState);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshESFList");
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }


    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The houseId extra gives the house id, and the follow state is read from a boolean
            // extra whose key is that same id. Every matching row is updated, and positions are
            // shifted by the header count because the adapter places headers before the data rows.
            String HouseId = intent.getStringExtra("houseId");
            if (!StringUtils.isEmpty(HouseId)) {
                boolean IsFocus = intent.getBooleanExtra(HouseId, false);

                int size = listAdapter.getData().size();
                for (int i = 0; i < size; i++) {
                    if (StringUtils.equals(HouseId, String.valueOf(listAdapter.getData().get(i).getID()))) {
                        listAdapter.getData().get(i).setFollow(IsFocus);
                        if (listAdapter.getHeaderLayoutCount() > 0)
                            listAdapter.notifyItemChanged(i + listAdapter.getHeaderLayoutCount());
                        else
                            listAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    };

    /**
     * Type 2 matches the HouseType extra passed to the search screen.
     */
    @Override
    public int getHouseType() {
        return 2;
    }
}
