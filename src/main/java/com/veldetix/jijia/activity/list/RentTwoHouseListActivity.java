/*
 * Second rental list screen on HouseBaseActivity, working like RentHouseActivity. A refresh resets
 * to page 1 and replaces the list; load-more raises the page index and appends; errors step the
 * page back. Here a page holds up to 10 rows, and the city ID is set on each refresh.
 */
package com.veldetix.jijia.activity.list;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.interfacejijia.HouseCallBack;
import com.veldetix.jijia.presenter.RentHousePresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class RentTwoHouseListActivity extends HouseBaseActivity implements HouseCallBack {
    @Override
    Activity getSunActivity() {
        return this;
    }

    @Override
    public void onIndexSuccess(HouseListBean houseListBean) {
        listAdapter.setNewData(houseListBean.getData().getListData());
        refreshLayout_houselist.finishRefresh();
        setHeadData(houseListBean.getData().getBuildingInfo());
        if (ActivityUtils.getTopActivity() instanceof RentTwoHouseListActivity) {
            CommonUtil.HouseTipToast(houseListBean.getPM().getTotalCount());
        }
    }

    @Override
    public void onSecondSuccess(HouseListBean houseListBean) {
        // Missing data ends paging.
        if (houseListBean.getData() == null) {
            listAdapter.loadMoreEnd();
            return;
        }
        // Pages hold up to 10 rows. Example: 7 rows end paging, while 10 allow another load-more.
        if (houseListBean.getData().getListData().size() < 10) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        listAdapter.addData(houseListBean.getData().getListData());
    }

    @Override
    public void onCommonError(ApiException e) {
        CommonUtil.SetToast();
        ToastUtils.showShort(e.getMessage());
        // An error is reported as a completed load, not a failed one, so the list keeps its normal
        // load-more state. stepPageBack undoes the index raised in LoadMoreRequstData.
        listAdapter.loadMoreComplete();
        houseRequstBean.stepPageBack();
    }



    @Override
    public void RequstData(boolean isReset) {
        houseRequstBean.setPageIndex(1);
        // The city comes from the intent extra (0 if absent) on every refresh. Load-more reuses it
        // through the shared bean.
        houseRequstBean.setCityID(getIntent().getIntExtra("CityID", 0));
        renthousePresenter.setRequstBean(houseRequstBean);
        renthousePresenter.setHouseCallBack(this);
        renthousePresenter.onRefreshLoading(isReset);
    }

    @Override
    void SearchBudilingId(int buildingId) {
        houseRequstBean.setBuildingID(buildingId);
        RequstData(false);
    }

    @Override
    void SearchKeyWord(String keyWord) {
        houseRequstBean.setKeyWord(keyWord);
        RequstData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void LoadMoreRequstData() {
        // A new presenter is built per load-more over the shared bean, so the next page index and
        // the current filters go along with it.
        houseRequstBean.setPageIndex(houseRequstBean.getPageIndex() + 1);
        RentHousePresenter presenter = new RentHousePresenter(houseRequstBean);
        presenter.setHouseCallBack(this);
        presenter.onLoadMoreRequest();
    }

    @Override
    public int getHouseType() {
        return 3;
    }
}
