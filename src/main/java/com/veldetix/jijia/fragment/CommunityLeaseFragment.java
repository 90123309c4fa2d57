/*
 * Shows one building's listings for sale or for rent as a paged list with pull-to-refresh.
 * onCreateView reads the building id, city id and entrust_type from the fragment arguments.
 * getData then picks the sale presenter when entrust_type is "sellhouse" and the rent presenter
 * for any other value, and copies the shared paging state (PageIndex, type, isRefresh) into it
 * before each request. Results come back through the CommunityLeaseView callbacks this class
 * implements: the first page replaces the list, later pages are appended, and showEmpty shows the
 * empty panel. showError rolls PageIndex back so the failed page is asked for again.
 */
package com.veldetix.jijia.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.CommunityLeaseAdapter;
import com.veldetix.jijia.adapter.personalcenter.CommunitySaleAdapter;
import com.veldetix.jijia.entity.CommunityEsBean;
import com.veldetix.jijia.entity.CommunityLeaseBean;
import com.veldetix.jijia.interfacejijia.CommunityLeaseView;
import com.veldetix.jijia.presenter.BuildingCzfTransactionPresenter;
import com.veldetix.jijia.presenter.BuildingEsfTransactionPresenter;

/**
 * 社区售租
 */
public class CommunityLeaseFragment extends BaseFragment implements CommunityLeaseView {
    private View view;
    private RefreshLayout community_lease_refresh;
    private RecyclerView community_lease_rv;
    private RelativeLayout no_lease_rl, rl_content;
    private TextView no_house_tv;
    int buildingid;
    private int CityID;
    /**
     * 1-based page being requested. The load-more listeners raise it before asking,
     * pull-to-refresh sets it back to 1, and showError lowers it again after a failed later page.
     */
    int PageIndex = 1;
    /**
     * Fixed at 2 and sent unchanged to whichever presenter is used.
     */
    int type = 2;
    /**
     * "sellhouse" selects the sale presenter, adapter and empty text; any other value selects the
     * rent ones.
     */
    private String transactionType;
    private CommunitySaleAdapter communitySaleAdapter;
    private CommunityLeaseAdapter communityLeaseAdapter;
    private BuildingEsfTransactionPresenter buildingEsfTransactionPresenter;
    private BuildingCzfTransactionPresenter buildingCzfTransactionPresenter;
    /**
     * Starts false, so the first load is not flagged. It becomes true on the first pull-to-refresh
     * and nothing in this class sets it back.
     */
    private boolean isRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_community_lease, null);
        // The arguments must hold buildingid, CityID and entrust_type. The casts unbox the int
        // values, so a missing id throws, and a null entrust_type fails later at equals.
        buildingid = (int) getArguments().get("buildingid");
        CityID = (int) getArguments().get("CityID");
        transactionType = (String) getArguments().get("entrust_type");
        community_lease_refresh = view.findViewById(R.id.community_lease_refresh);
        // Paging is driven by the adapters' load-more listeners below, not by the refresh layout's
        // own footer.
        community_lease_refresh.setEnableLoadMore(false);
        no_lease_rl = view.findViewById(R.id.no_lease_rl);
        no_house_tv = view.findViewById(R.id.no_house_tv);
        community_lease_rv = view.findViewById(R.id.community_lease_rv);
        community_lease_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both adapters share one item layout. Only one of them is attached, by the first data
        // callback that matches the transaction type.
        communityLeaseAdapter = new CommunityLeaseAdapter(R.layout.item_community_lease);
        communitySaleAdapter = new CommunitySaleAdapter(R.layout.item_community_lease);
        getData();
        community_lease_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting isRefresh tells the presenter that this first-page request is a refresh.
                isRefresh = true;
                PageIndex = 1;
                getData();
            }
        });
        communityLeaseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. If the request fails, showError undoes
                // this step.
                PageIndex++;
                getData();
            }
        }, community_lease_rv);
        communitySaleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                getData();
            }
        }, community_lease_rv);
        return view;
    }



    private void getData() {
        if (transactionType.equals("sellhouse")) {
            // The presenter is built once, around the refresh layout, and reused. Later calls only
            // update its parameters.
            if (buildingEsfTransactionPresenter== null){
                buildingEsfTransactionPresenter= new BuildingEsfTransactionPresenter(community_lease_refresh);
            }
            requestSaleData();
        } else {
            if (buildingCzfTransactionPresenter== null){
                buildingCzfTransactionPresenter=new BuildingCzfTransactionPresenter(community_lease_refresh);
            }
            requestRentData();
        }
    }

    private void requestSaleData() {
        // Every parameter is pushed again on each call because one presenter instance serves all
        // pages and refreshes.
        buildingEsfTransactionPresenter.setBuildingid(buildingid);
        buildingEsfTransactionPresenter.setType(type);
        buildingEsfTransactionPresenter.setPageIndex(PageIndex);
        buildingEsfTransactionPresenter.setCityId(CityID);
        buildingEsfTransactionPresenter.setCommunityLeaseView(this);
        buildingEsfTransactionPresenter.setRefresh(isRefresh);
        // Page 1 is requested without a dialog. Later pages pass tipDialog, which is inherited
        // from BaseFragment.
        if (PageIndex == 1){
            buildingEsfTransactionPresenter.getHttpData();
        }else {
            buildingEsfTransactionPresenter.getHttpData(tipDialog);
        }

    }

    private void requestRentData() {
        buildingCzfTransactionPresenter.setBuildingid(buildingid);
        buildingCzfTransactionPresenter.setType(type);
        buildingCzfTransactionPresenter.setPageIndex(PageIndex);
        buildingCzfTransactionPresenter.setCityId(CityID);
        buildingCzfTransactionPresenter.setRefresh(isRefresh);
        buildingCzfTransactionPresenter.setCommunityLeaseView(this);
        if (PageIndex==1){
            buildingCzfTransactionPresenter.getHttpData();
        }else {
            buildingCzfTransactionPresenter.getHttpData(tipDialog);
        }

    }

    @Override
    public void getCZFdata(CommunityLeaseBean communityLeaseBean, int Code) {
        no_lease_rl.setVisibility(View.GONE);
        // Data is appended only when this is not page 1 and Code is not 1; otherwise the list is
        // replaced. For example, page 3 with 7 items is appended and ends load-more because 7 <
        // 10, while a page with 10 items leaves load-more open.
        if (PageIndex != 1 && Code != 1) {
            communityLeaseAdapter.addData(communityLeaseBean.getData().getCzfList());
            if (communityLeaseBean.getData().getCzfList().size() < 10) {
               communityLeaseAdapter.loadMoreEnd();
            } else {
                communityLeaseAdapter.loadMoreComplete();
            }
        } else {
            // The adapter is attached here if it is not on the RecyclerView yet. Otherwise only
            // its data is replaced.
            if (community_lease_rv.getAdapter() != communityLeaseAdapter){
                community_lease_rv.setAdapter(communityLeaseAdapter);
            }
            communityLeaseAdapter.setNewData(communityLeaseBean.getData().getCzfList());
            community_lease_refresh.finishRefresh();
        }
        communityLeaseAdapter.notifyDataSetChanged();
    }

    /**
     * These two callbacks have empty bodies, so any data delivered through them is dropped.
     */
    @Override
    public void getCZRentdata(CommunityLeaseBean communityLeaseBean, int Code) {

    }

    @Override
    public void getCJEsdata(CommunityEsBean communityEsBean, int Code) {

    }

    @Override
    public void getESFdata(CommunityEsBean communityEsBean, int Code) {
        no_lease_rl.setVisibility(View.GONE);
        // Uses the same append-or-replace rule and the same 10-item threshold as getCZFdata, but
        // for the sale list.
        if (PageIndex != 1 && Code != 1) {
            communitySaleAdapter.addData(communityEsBean.getData().getEsfList());
            if (communityEsBean.getData().getEsfList().size() < 10) {
                communitySaleAdapter.loadMoreEnd();
            } else {
            communitySaleAdapter.loadMoreComplete();
            }
            communitySaleAdapter.notifyDataSetChanged();
        } else {
            if (community_lease_rv.getAdapter() != communitySaleAdapter){
                community_lease_rv.setAdapter(communitySaleAdapter);
            }
            communitySaleAdapter.setNewData(communityEsBean.getData().getEsfList());
            community_lease_refresh.finishRefresh();
        }

    }

    @Override
    public void showEmpty() {
        // Only the empty panel and its text change here. Refresh and load-more state are left as
        // they are.
        no_lease_rl.setVisibility(View.VISIBLE);
        if (transactionType.equals("sellhouse")) {
            no_house_tv.setText("暂无本小区房源出售");
        } else {
            no_house_tv.setText("暂无本小区房源出租");
        }
    }



    @Override
    public void showError() {
        if (transactionType.equals("sellhouse")) {
            communitySaleAdapter.loadMoreFail();
        } else {
            communityLeaseAdapter.loadMoreFail();
        }
        community_lease_refresh.finishRefresh();
        // Stepping back keeps the next load-more on the same page. For example, if page 3 fails
        // PageIndex drops to 2, and the next scroll raises it to 3 again. A failed page 1 keeps it
        // at 1.
        if (PageIndex!= 1){
            PageIndex--;
        }
    }

}
