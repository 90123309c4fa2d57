/*
 * Lists recent transactions for one building, with pull-to-refresh and paged load-more. getData
 * copies the building id, page index, size and refresh flag into one shared presenter before each
 * request. DealCallBack replaces the list for page 1 or appends otherwise, and decides whether
 * more pages remain, while showError rolls the page back. The refresh listener resets to page 1
 * and the load-more listener advances it, so pageIndex ties each request to its reply.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.CommunityDealAdapter;
import com.veldetix.jijia.entity.CommunityDealBean;
import com.veldetix.jijia.interfacejijia.CommunityDealCallBack;
import com.veldetix.jijia.presenter.SelectBuildingTransactionRecordPresenter;

/**
 * 小区最近成交
 */
public class CommunityDealActivity extends BaseActivity implements CommunityDealCallBack {

    private RefreshLayout refreshLayout;
    private CommunityDealAdapter communityDealAdapter;

    /**
     * Read from the "BuildingCode" extra; -1 when the extra is missing.
     */
    int buildingId;
    int pageIndex = 1;
    int pageSize = 10;
    boolean isRefresh;
    private SelectBuildingTransactionRecordPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_deal;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("小区最近成交");
        buildingId = getIntent().getIntExtra("BuildingCode", -1);

        RecyclerView rvContent = findViewById(R.id.content_rv);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The refresh layout's own load-more is off; paging is driven by the adapter's load-more
        // listener instead.
        refreshLayout.setEnableLoadMore(false);
        presenter = new SelectBuildingTransactionRecordPresenter(refreshLayout);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        communityDealAdapter = new CommunityDealAdapter(R.layout.item_community_evaluation_list);
        rvContent.setAdapter(communityDealAdapter);

        getData();

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.isRefresh = true;
            pageIndex = 1;
            getData();
        });

        communityDealAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            getData();
        }, rvContent);
    }

    private void getData() {
        presenter.setBuildingID(buildingId);
        presenter.setPageIndex(pageIndex);
        presenter.setPageSize(pageSize);
        presenter.setRefresh(isRefresh);
        presenter.setCommunityDealCallBack(this);

        // Page 1, from the first load or a pull-to-refresh, is requested without tipDialog; later
        // pages pass it.
        if (pageIndex == 1) {
            presenter.getHttpData();
        } else {
            presenter.getHttpData(tipDialog);
        }
    }

    @Override
    public void DealCallBack(CommunityDealBean communityDealBean) {
        if (pageIndex == 1) {
            communityDealAdapter.setNewData(communityDealBean.getData());
            refreshLayout.finishRefresh();
        } else {
            communityDealAdapter.addData(communityDealBean.getData());
        }

        // A page shorter than 10 rows ends paging: e.g. 7 rows calls loadMoreEnd, while 10 rows
        // keeps load-more open.
        if (communityDealBean.getData().size() >= 0 && communityDealBean.getData().size() < 10) {
            communityDealAdapter.loadMoreEnd();
        } else {
            communityDealAdapter.loadMoreComplete();
        }
        communityDealAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        // Steps back so the next load-more asks for the failed page again; page 1 is never
        // decremented, and the refresh spinner is stopped in either case.
        if (pageIndex > 1) {
            pageIndex--;
        }
        communityDealAdapter.loadMoreFail();
        refreshLayout.finishRefresh();
    }
}
