/*
 * Lists the houses the user has browsed, with data loaded through a PersonalHistoryListPresenter.
 * At start and on each pull-to-refresh, creatPresenter pushes the page settings, the refresh flag
 * and the history string stored under ClickHouseHistory to the presenter. Results arrive in
 * getData and failures in dataError. Both callbacks end the refresh animation and decide whether
 * the adapter may load more.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.HistoricalBrowsingAdapter;
import com.veldetix.jijia.entity.HistoryListBean;
import com.veldetix.jijia.interfacejijia.HistoricalBrowsingView;
import com.veldetix.jijia.presenter.PersonalHistoryListPresenter;

/**
 * 历史足迹
 */
public class HistoricalBrowsingActivity extends BaseActivity implements HistoricalBrowsingView {

    RecyclerView historicalBrowsingContentrv;
    //paging
    private SmartRefreshLayout historicalBrowsingRefresh;
    /**
     * Starts false, so the first load is not flagged as a refresh; it becomes true once the user
     * pulls to refresh and is not reset here.
     */
    private boolean isRefresh;
    private HistoricalBrowsingAdapter historicalBrowsingAdapter;
    //简单接受数据
    private PersonalHistoryListPresenter personalHistoryListPresenter;

    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Total page count from the server; it keeps its previous value when a response has no PM.
     */
    private int pageCount;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        initContentView();
        //接受数据
        personalHistoryListPresenter = new PersonalHistoryListPresenter(historicalBrowsingRefresh);

        creatPresenter();
    }

    private void initContentView() {
        setTittile("历史足迹");

        historicalBrowsingContentrv = findViewById(R.id.historical_browsing_contentrv);
        historicalBrowsingRefresh = findViewById(R.id.historical_browsing_refresh);
        //关闭上拉加载
        historicalBrowsingRefresh.setEnableLoadMore(false);

        historicalBrowsingAdapter = new HistoricalBrowsingAdapter(R.layout.item_historical_browsing2, this);
        historicalBrowsingContentrv.setLayoutManager(new LinearLayoutManager(this));
        historicalBrowsingContentrv.setAdapter(historicalBrowsingAdapter);

        historicalBrowsingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isRefresh = true;
                creatPresenter();
            }
        });
    }

    public void creatPresenter() {
        personalHistoryListPresenter.setPageIndex(pageIndex);
        personalHistoryListPresenter.setPageSize(pageSize);
        personalHistoryListPresenter.setHistoricalBrowsingView(this);
        personalHistoryListPresenter.setRefresh(isRefresh);
        String difInfo = SPUtils.getInstance().getString("ClickHouseHistory");
        // The stored history string is read on every call, so houses viewed since the last load
        // show up after a refresh.
        personalHistoryListPresenter.getHistory(0, difInfo);
    }

    //上拉加载更多
    public void LoadMoreData() {
        personalHistoryListPresenter.setPageIndex(pageIndex);
        personalHistoryListPresenter.setPageSize(pageSize);
        personalHistoryListPresenter.setHistoricalBrowsingView(this);
        personalHistoryListPresenter.getHttpData(tipDialog);
    }


    @Override
    public void getData(HistoryListBean historyListBean) {
        if (historyListBean.getPM() != null) {
            pageCount = historyListBean.getPM().getPageCount();
        }
        // Page 1 replaces the list and ends the refresh animation; later pages are appended.
        if (pageIndex == 1) {
            historicalBrowsingAdapter.setNewData(historyListBean.getData());
            historicalBrowsingRefresh.finishRefresh();
        } else {
            historicalBrowsingAdapter.addData(historyListBean.getData());
        }
        // A page shorter than the page size of 10 ends loading. For example, 7 items ends it,
        // while 10 items ends it only when pageIndex equals pageCount.
        if (historyListBean.getData().size() >= 0 && historyListBean.getData().size() < 10) {
            historicalBrowsingAdapter.loadMoreEnd();
        } else {
            if (pageIndex == pageCount) {
                historicalBrowsingAdapter.loadMoreEnd();
            } else {
                historicalBrowsingAdapter.loadMoreComplete();
            }
        }
        historicalBrowsingAdapter.notifyDataSetChanged();
    }

    @Override
    public void dataError() {
        historicalBrowsingAdapter.loadMoreFail();
        historicalBrowsingRefresh.finishRefresh();
        // Steps back so the failed page is asked for again; page 1 is never reduced below 1.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_historical_browsing;
    }
}
