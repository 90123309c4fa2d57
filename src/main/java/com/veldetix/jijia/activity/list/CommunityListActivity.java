/*
 * Shows a paged list of communities (residential compounds) found for a keyword and the current
 * filters, through CommunityListPresenter, which reports back via listCallBack or listError.
 * PageIndex, isRefresh, KeyWords and the last location fix are kept here and copied into a fresh
 * request bean on every RequestPresenter call. Pull-to-refresh, a search result or the filter
 * broadcast resets to page 1, and the adapter's load-more advances the page. listError rolls the
 * page back so that a failed load can be retried.
 */
package com.veldetix.jijia.activity.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.CommunityListAdapter;
import com.veldetix.jijia.entity.CommunityListBaen;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.RequestCommunityListBean;
import com.veldetix.jijia.interfacejijia.CommunityListCallBack;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.presenter.CommunityListPresenter;
import com.veldetix.jijia.search.SearchKotlinActivity;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * Community search results, paged: page 1 replaces the list and later pages append. The list
 * reloads on the "com.veldetix.jijia.updateList" broadcast.
 */
public class CommunityListActivity extends BaseScreenActivity implements CommunityListCallBack {
    private RefreshLayout refresh_layout;
    private RelativeLayout content_rl;
    private RecyclerView content_rv;
    private CommunityListAdapter communityListAdapter;
    private CommunityListPresenter presenter;
    private String KeyWords = "";
    private int PageIndex = 1, id;
    private double PriceMax, PriceMin;
    private double Latitude, Longitude;
    private int Sort;
    /**
     * True only after a pull-to-refresh. It is set false again after a broadcast or search reload,
     * and it is passed to the presenter unchanged for the load-more pages that follow.
     */
    boolean isRefresh;

    @Override
    protected int getSunLayoutId() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initChildVariables. It also empties the shared
        // filter parameters so that the next list screen starts without them.
        unregisterReceiver(receiver);
        CommonUtil.XQhttpParams.clear();
    }

    @Override
    public void initChildVariables(Bundle savedInstanceState) {
        initContentView();
        setEditHintText("请输入小区名称");
        presenter = new CommunityListPresenter(refresh_layout);
        presenter.setCityId(getIntent().getIntExtra("CityID", 0));
        KeyWords = getIntent().getStringExtra("KeyWord");
        if (!StringUtils.isEmpty(KeyWords)) {
            getCommon_title_tv().setText(KeyWords);
        }
        bindListener();
        // This first request runs before StartLoction, so it carries 0,0 coordinates. Later
        // requests use the fix stored by LocationSucess.
        RequestPresenter();
        StartLoction();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.veldetix.jijia.updateList");
        registerReceiver(receiver, intentFilter);
    }

    private void initContentView() {
        refresh_layout = findViewById(R.id.refresh_layout);
        content_rl = findViewById(R.id.content_rl);
        // Paging is done by the adapter's load-more listener instead, so the refresh layout only
        // handles pull-to-refresh.
        refresh_layout.setEnableLoadMore(false);
        content_rv = findViewById(R.id.content_rv);
        content_rv.setLayoutManager(new LinearLayoutManager(this));
        communityListAdapter = new CommunityListAdapter(R.layout.item_hot_community_list2);
        content_rv.setAdapter(communityListAdapter);
    }

    private void bindListener() {
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            PageIndex = 1;
            isRefresh = true;
            RequestPresenter();
        });
        communityListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging assumes one request at a time. listError moves this counter back by one
                // if the request fails.
                PageIndex += 1;
                RequestPresenter();
            }
        }, content_rv);
    }

    private void RequestPresenter() {
        RequestCommunityListBean requestCommunityListBean = new RequestCommunityListBean();
        requestCommunityListBean.setKeyWords(KeyWords);
        requestCommunityListBean.setPageIndex(PageIndex);
        requestCommunityListBean.setLongitude(Longitude);
        requestCommunityListBean.setLatitude(Latitude);
        requestCommunityListBean.setId(id);

        presenter.setRequestCommunityListBean(requestCommunityListBean);
        presenter.setCommunityListCallBack(this);
        presenter.setRefresh(isRefresh);
        // Page 1 shows no dialog, because the refresh spinner or the list reset shows progress.
        // Later pages pass tipDialog to the presenter.
        if (PageIndex == 1) {
            presenter.getHttpData();
        } else {
            presenter.getHttpData(tipDialog);
        }
    }

    @Override
    public void listCallBack(CommunityListBaen communityListBaen, int page) {
        // A response for page 1 counts as a first page: replace the data, end the refresh spinner
        // and show the total count.
        if (page == 1) {
            if (communityListBaen.getData().getBuildList() != null) {
                communityListAdapter.setNewData(communityListBaen.getData().getBuildList());
            }
            refresh_layout.finishRefresh();
            // The total count comes from the response's paging info, not the list size, and is
            // shown in the accent color.
            CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到 <font color='#FF6A03'>" + communityListBaen.getPM().getTotalCount() + "</font>个小区"));
        } else {
            if (communityListBaen.getData().getBuildList() != null) {
                // A page with fewer than 10 items, including an empty one, marks the end of the
                // data. A full page of 10 leaves load-more enabled. A null list counts as a failed
                // load.
                communityListAdapter.addData(communityListBaen.getData().getBuildList());
                if (communityListBaen.getData().getBuildList().size() >= 0 && communityListBaen.getData().getBuildList().size() < 10) {
                    communityListAdapter.loadMoreEnd();
                } else {
                    communityListAdapter.loadMoreComplete();
                }
            } else {
                communityListAdapter.loadMoreFail();
            }
            communityListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void listError() {
        refresh_layout.finishRefresh();
        communityListAdapter.loadMoreFail();
        // Undoes the increment from onLoadMoreRequested, so the next load-more asks for the same
        // page again. Page 1 is never decremented below 1.
        if (PageIndex != 1) {
            PageIndex -= 1;
        }
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            if (StringUtils.equals(arg1.getAction(), "com.veldetix.jijia.updateList")) {
                // Both list activities listen for the same action, so this one reacts only while
                // it is in front.
                if (ActivityUtils.getTopActivity() instanceof CommunityListActivity) {
                    // A missing SourceType is treated as 2, the value this screen returns from
                    // getSource. The filter menu is closed and the matching filter title is
                    // updated.
                    if (arg1.getIntExtra("SourceType", 2) == 2) {
                        screenFragment.dismissMenu();
                        String ScreenType = arg1.getStringExtra("ScreenType");
                        if (StringUtils.equals(ScreenType, "Loction")) {
                            setLocationTittle(arg1.getStringExtra("tittle"));
                        } else if (StringUtils.equals(ScreenType, "Price")) {
                            setHouseTypeTittle(arg1.getStringExtra("tittle"));
                        } else if (StringUtils.equals(ScreenType, "SortOrMore")) {
                            setSortOrMoreTittle(arg1.getStringExtra("tittle"));
                        }
                    }
                    // If autoRefresh starts the animated refresh, the refresh listener reloads
                    // page 1. Otherwise the reload is sent directly, with isRefresh false.
                    if (!refresh_layout.autoRefresh()) {
                        PageIndex = 1;
                        isRefresh = false;
                        RequestPresenter();
                    }
                }
            }
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK is handled, so data is expected to be present. The new keyword
            // replaces the old one and the list restarts at page 1.
            KeyWords = data.getStringExtra("KeyWord");
            getCommon_title_tv().setText(KeyWords);
            PageIndex = 1;
            isRefresh = false;
            RequestPresenter();
        }
    }

    @Override
    public void LocationSucess(BDLocation location) {
        super.LocationSucess(location);
        // Only stored here. The coordinates take effect on the next RequestPresenter call.
        Latitude = location.getLatitude();
        Longitude = location.getLongitude();
    }


    @Override
    public void SearchAction(View view) {
        Intent intent = new Intent(CommunityListActivity.this, SearchKotlinActivity.class);
        // HouseType 1 matches getHouseType, so the search screen works in community mode.
        intent.putExtra("HouseType", 1);
        JumpActivity(intent);
    }

    @Override
    public int getHouseType() {
        return 1;
    }

    @Override
    public NewHouseListRequest getNhRequest() {
        return null;
    }

    @Override
    public HouseRequstBean getRequest() {
        return null;
    }

    @Override
    public int getSource() {
        // Matches the default SourceType that the broadcast receiver accepts.
        return 2;
    }
}
