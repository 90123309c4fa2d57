/*
 * Shows a building's past deals as a paged list, either sales or rentals, depending on the
 * entrust_type argument. getData lazily creates the matching presenter, copies the current page,
 * sort type, city and building into it, and requests data. The presenter answers through
 * getCJEsdata, getCZRentdata, showEmpty or showError. PageIndex is the shared page counter:
 * pull-to-refresh resets it to 1, load-more raises it, and a failed request rolls it back.
 */
package com.veldetix.jijia.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.CommunityDealRentAdapter;
import com.veldetix.jijia.adapter.personalcenter.CommunityDealSaleAdapter;
import com.veldetix.jijia.entity.CommunityEsBean;
import com.veldetix.jijia.entity.CommunityLeaseBean;
import com.veldetix.jijia.interfacejijia.CommunityLeaseView;
import com.veldetix.jijia.presenter.BuildingCzfTransactionPresenter;
import com.veldetix.jijia.presenter.BuildingEsfTransactionPresenter;

/**
 * 小区详情成交fragment
 */

public class CommunityDealFragment extends BaseFragment implements CommunityLeaseView {
    private View view;
    //租房详情的楼盘id
    private int buildingid;
    //租房详情的城市id
    private int CityID;
    private RecyclerView community_deal_rv;
    //传过来的交易类型
    private String transactionType;
    private RelativeLayout no_deal_rl;
    private BuildingCzfTransactionPresenter buildingCzfTransactionPresenter;
    private BuildingEsfTransactionPresenter buildingEsfTransactionPresenter;
    private CommunityDealRentAdapter communityDealRentAdapter;
    private CommunityDealSaleAdapter communityDealSaleAdapter;
    private RefreshLayout community_deal_es_refresh;
    /**
     * Next page to request, starting at 1; the request methods choose the getHttpData form from
     * it.
     */
    private int PageIndex = 1;
    /**
     * Set true by the first pull-to-refresh and not reset anywhere here, so every later request,
     * load-more pages included, also passes true.
     */
    private boolean isRefresh;
    //排序默认为1
    private int type = 1;
    private RelativeLayout rl_content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_community_deal, null);
        // The arguments must hold Integer values under buildingid and CityID; a missing key
        // unboxes null and throws NullPointerException.
        buildingid = (int) getArguments().get("buildingid");
        CityID = (int) getArguments().get("CityID");
        //判断出售和出租类别
        transactionType = (String) getArguments().get("entrust_type");
        no_deal_rl = (RelativeLayout) view.findViewById(R.id.no_deal_rl);
        community_deal_es_refresh = (RefreshLayout) view.findViewById(R.id.community_deal_es_refresh);
        // Load-more on the refresh layout is off, because paging is driven by the adapters' own
        // load-more listeners.
        community_deal_es_refresh.setEnableLoadMore(false);
        community_deal_rv = (RecyclerView) view.findViewById(R.id.community_deal_rv);
        community_deal_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both adapters exist from the start, but each is attached to the list only when its first
        // page arrives.
        communityDealRentAdapter = new CommunityDealRentAdapter(R.layout.item_community_lease);
        communityDealSaleAdapter = new CommunityDealSaleAdapter(R.layout.item_community_lease);
        // The first request goes out before the listeners below are registered, with PageIndex
        // still at 1.
        getData();
        community_deal_es_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1. isRefresh tells the presenter that this
                // first-page request is a refresh.
                PageIndex = 1;
                isRefresh = true;
                getData();
            }
        });
        // Both adapters share this behaviour on the same list: reaching the end after page 1
        // raises PageIndex to 2 and requests that page.
        communityDealRentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                getData();
            }
        }, community_deal_rv);
        communityDealSaleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                getData();
            }
        }, community_deal_rv);
        return view;
    }

    /**
     * Left empty; deal records arrive through getCJEsdata and getCZRentdata instead.
     */
    @Override
    public void getESFdata(CommunityEsBean esfBean, int type) {

    }

    @Override
    public void getCZFdata(CommunityLeaseBean czfBean, int type) {

    }


    /**
     * 出售和租赁的切换
     */
    private void getData() {
        // Each presenter is built at most once, with the refresh layout passed in, and then
        // reused; the request methods below set all of its inputs on every call.
        if (transactionType.equals("sellhouse")) {
            if (buildingEsfTransactionPresenter == null) {
                buildingEsfTransactionPresenter = new BuildingEsfTransactionPresenter(community_deal_es_refresh);
            }
            requestSaleData();
        } else {
            if (buildingCzfTransactionPresenter == null) {
                buildingCzfTransactionPresenter = new BuildingCzfTransactionPresenter(community_deal_es_refresh);
            }
            requestRentData();
        }

    }

    /**
     * Page 1 uses the no-argument getHttpData, and later pages pass the inherited tipDialog.
     */
    private void requestSaleData() {
        buildingEsfTransactionPresenter.setBuildingid(buildingid);
        buildingEsfTransactionPresenter.setPageIndex(PageIndex);
        buildingEsfTransactionPresenter.setType(type);
        buildingEsfTransactionPresenter.setCityId(CityID);
        buildingEsfTransactionPresenter.setCommunityLeaseView(this);
        buildingEsfTransactionPresenter.setRefresh(isRefresh);
        if (PageIndex == 1) {
            buildingEsfTransactionPresenter.getHttpData();
        } else {
            buildingEsfTransactionPresenter.getHttpData(tipDialog);
        }
    }

    /**
     * Mirrors requestSaleData for the rental presenter.
     */
    private void requestRentData() {
        buildingCzfTransactionPresenter.setBuildingid(buildingid);
        buildingCzfTransactionPresenter.setPageIndex(PageIndex);
        buildingCzfTransactionPresenter.setType(type);
        buildingCzfTransactionPresenter.setCityId(CityID);
        buildingCzfTransactionPresenter.setCommunityLeaseView(this);
        buildingCzfTransactionPresenter.setRefresh(isRefresh);
        if (PageIndex == 1) {
            buildingCzfTransactionPresenter.getHttpData();
        } else {
            buildingCzfTransactionPresenter.getHttpData(tipDialog);
        }
    }

    @Override
    public void getCJEsdata(CommunityEsBean esfBean, int type) {
        // Any delivered page hides the empty view.
        no_deal_rl.setVisibility(View.GONE);
        // The first page, or a callback whose type argument is 1, replaces the list; any other
        // page is appended. An appended page with fewer than 10 items ends load-more, so page 3
        // with 7 items is the last, while a page of 10 lets the user load again.
        if (PageIndex == 1 || type == 1) {
            // The adapter is attached only when it is not already showing, so a refresh reuses
            // the one already showing.
            if (community_deal_rv.getAdapter() != communityDealSaleAdapter) {
                community_deal_rv.setAdapter(communityDealSaleAdapter);
            }
            // getData().getCJList() must be non-null here and in the append branch.
            communityDealSaleAdapter.setNewData(esfBean.getData().getCJList());
            community_deal_es_refresh.finishRefresh();
        } else {
            communityDealSaleAdapter.addData(esfBean.getData().getCJList());
            if (esfBean.getData().getCJList().size() < 10) {
                communityDealSaleAdapter.loadMoreEnd();
            } else {
                communityDealSaleAdapter.loadMoreComplete();
            }
        }
        communityDealSaleAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCZRentdata(CommunityLeaseBean czfrentBean, int type) {
        no_deal_rl.setVisibility(View.GONE);
        // Same replace-or-append rule and 10-item page size as getCJEsdata, applied to rentals.
        if (PageIndex == 1 || type == 1) {
            if (community_deal_rv.getAdapter() != communityDealRentAdapter) {
                community_deal_rv.setAdapter(communityDealRentAdapter);
            }
            communityDealRentAdapter.setNewData(czfrentBean.getData().getCJList());
            community_deal_es_refresh.finishRefresh();
        } else {
            communityDealRentAdapter.addData(czfrentBean.getData().getCJList());
            if (czfrentBean.getData().getCJList().size() < 10) {
                communityDealRentAdapter.loadMoreEnd();
            } else {
                communityDealRentAdapter.loadMoreComplete();
            }
        }
        communityDealRentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Only reveals the empty layout; the list, the refresh state and the load-more state stay
        // as they are.
        no_deal_rl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Marks load-more as failed on the adapter for the current transaction type.
        if (transactionType.equals("sellhouse")) {
            communityDealSaleAdapter.loadMoreFail();
        } else {
            communityDealRentAdapter.loadMoreFail();
        }
        community_deal_es_refresh.finishRefresh();
        // Rolls the page back so the next load-more retries it: a failed page 3 sets PageIndex to
        // 2, and the next load-more raises it to 3 again. Page 1 stays 1.
        if (PageIndex != 1) {
            PageIndex--;
        }
    }
}
