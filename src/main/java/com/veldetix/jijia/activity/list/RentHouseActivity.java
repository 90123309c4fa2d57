/*
 * Rental house list screen built on HouseBaseActivity. It loads pages through RentHousePresenter
 * and receives the results as HouseCallBack. A refresh resets to page 1, and onIndexSuccess
 * replaces the list. Load-more raises the page index, and onSecondSuccess appends the new page,
 * ending paging on a short or empty page. onCommonError marks the load as failed. Search filters
 * restart from page 1, and the house type is 3.
 */
package com.veldetix.jijia.activity.list;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.interfacejijia.HouseCallBack;
import com.veldetix.jijia.presenter.RentHousePresenter;
import com.veldetix.jijia.search.SearchKotlinActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class RentHouseActivity extends HouseBaseActivity implements HouseCallBack {
    @Override
    Activity getSunActivity() {
        return this;
    }


    @Override
    public void onIndexSuccess(HouseListBean houseListBean) {
        // A first-page result replaces the list, ends the pull-to-refresh and fills the header
        // from building info. The total-count toast appears only while this screen is on top.
        listAdapter.setNewData(houseListBean.getData().getListData());
        refreshLayout_houselist.finishRefresh();
        setHeadData(houseListBean.getData().getBuildingInfo());
        if (ActivityUtils.getTopActivity() instanceof RentHouseActivity) {
            CommonUtil.HouseTipToast(houseListBean.getPM().getTotalCount());
        }

    }

    @Override
    public void onSecondSuccess(HouseListBean houseListBean) {
        // Missing data is treated as no further pages.
        if (houseListBean.getData() == null) {
            listAdapter.loadMoreEnd();
            return;
        }
        // Pages hold up to 20 rows. Example: 12 rows end paging, while 20 rows allow another
        // load-more.
        if (houseListBean.getData().getListData().size() < 20) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        listAdapter.addData(houseListBean.getData().getListData());
    }

    @Override
    public void onCommonError(ApiException e) {
        CommonUtil.SetToast();
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(e.getMessage());
        // Marks the pending load-more as failed after the centred toast, and steps the page
        // index back so a retry asks for the same page again.
        listAdapter.loadMoreFail();
        houseRequstBean.stepPageBack();
    }


    @Override
    public void RequstData( boolean isReset) {
        // A refresh hides the loading overlay, resets to page 1 and reuses the shared presenter
        // with this callback.
        rlLoadingAnim.setVisibility(View.GONE);
        houseRequstBean.setPageIndex(1);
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
    public void SearchAction(View view) {
        // The search screen gets the same house type, 3, that getHouseType returns.
        Intent intent = new Intent(this, SearchKotlinActivity.class);
        intent.putExtra("HouseType", 3);
        JumpActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void LoadMoreRequstData() {
        // Advances the page index on the shared bean and sets the city from the intent extra (0 if
        // absent). It then starts a fresh presenter over that same bean, so a failure's
        // stepPageBack acts on the index raised here.
        houseRequstBean.setPageIndex(houseRequstBean.getPageIndex() + 1);
        houseRequstBean.setCityID(getIntent().getIntExtra("CityID", 0));
        RentHousePresenter presenter = new RentHousePresenter(houseRequstBean);
        presenter.setHouseCallBack(this);
        presenter.onLoadMoreRequest();
    }

    @Override
    public int getHouseType() {
        return 3;
    }
}
