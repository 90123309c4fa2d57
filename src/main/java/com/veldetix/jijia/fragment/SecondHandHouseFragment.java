/*
 * Shows the user's followed second-hand listings in a paged, pull-to-refresh list and lets them
 * multi-select entries and unfollow them. Page requests go through ConcernPresenter, which calls
 * back into getData, DataError or getMoreDataEmpty; unfollow requests go through
 * ConcernCancelPresenter, which answers in ConcernCancel. The shared pageIndex, PageCount and
 * isRefresh fields tie these callbacks to the request that caused them. Three broadcast receivers,
 * registered on the host activity and unregistered in onDestroy, let the host MyConcernActivity
 * switch edit mode, ask for a selection recount, or force a reload from page one.
 */
package com.veldetix.jijia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.MyConcernActivity;
import com.veldetix.jijia.adapter.myconcert.ConcertSecondHandHouseAdapter;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.entity.ConcernCancelBean;
import com.veldetix.jijia.entity.ConcernPresenterBean;
import com.veldetix.jijia.interfacejijia.ConcernView;
import com.veldetix.jijia.presenter.ConcernCancelPresenter;
import com.veldetix.jijia.presenter.ConcernPresenter;

import java.util.ArrayList;
import java.util.List;

public class SecondHandHouseFragment extends BaseFragment implements View.OnClickListener, ConcernView {

    private RecyclerView contentRv;
    private RelativeLayout allSelectedRl;
    private RelativeLayout allRl;
    private TextView cancelConcertTv;
    private MyConcernActivity activity;
    /**
     * Passed to the presenter on each request; set to true by pull-to-refresh and never reset
     * here.
     */
    public boolean isRefresh;
    private ImageView allSelectedIv;
    private ConcertSecondHandHouseAdapter mAdapter;
    private boolean isSelectAll;
    /**
     * Total page count from the first page's PM block; ConcernCancel compares it with pageIndex to
     * decide whether to reload.
     */
    private int PageCount;
    private SmartRefreshLayout refreshLayout;
    private String cookieId, unionID;
    private ConcernPresenter concernPresenter;
    private ConcernPresenterBean concernPresenterBean;
    private String infoType = "2";
    /**
     * One-based page number; incremented before a load-more request and decremented again in
     * DataError so a retry asks for the same page.
     */
    public int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set to true once a first page arrives and to false once an unfollow empties the last page.
     */
    public boolean hasContent = false;
    /**
     * Adapter indices of the items sent in the latest unfollow request, filled by cancelData and
     * consumed by ConcernCancel.
     */
    private List<Integer> position = new ArrayList<>();
    private String buildingID, editorText;
    private OpenOrCloseSecondSeleted openOrCloseSecondSeleted;
    private NotifyBroadCast notifyBroadCast;
    private UpdateBroadCast updateBroadCast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_second_hand_house_concert, null);
        activity = ((MyConcernActivity) getActivity());
        contentRv = view.findViewById(R.id.secondhandhouse_content_rv);
        allSelectedRl = view.findViewById(R.id.secondhandhouse_all_selected_rl);
        allRl = view.findViewById(R.id.secondhandhouse_all_rl);
        cancelConcertTv = view.findViewById(R.id.secondhandhouse_cancel_concert_tv);
        allSelectedIv = view.findViewById(R.id.secondhandhouse_all_selected_iv);
        refreshLayout = view.findViewById(R.id.secondhandhouse_content_refreshLayout);
        refreshLayout.setEnableLoadMore(false);//初始化二手房前禁止上拉刷新，只能下拉刷新
        cookieId = SPUtils.getInstance().getString("CookieId");
        unionID = SPUtils.getInstance().getString("UnionID");
        concernPresenter = new ConcernPresenter(refreshLayout);
        concernPresenterBean = new ConcernPresenterBean();
        // The request is started before bindAdapter, so getData relies on mAdapter being set by
        // the time the presenter answers.
        refreshData();
        bindAdapter();
        getIntentData();
        initListener();
        return view;
    }

    private void bindAdapter() {
        contentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ConcertSecondHandHouseAdapter(R.layout.item_concert_list, getContext());
        contentRv.setAdapter(mAdapter);
    }

    /**
     * 接收广播
     */
    public void getIntentData() {
        IntentFilter secondFilter = new IntentFilter();
        secondFilter.addAction("second");
        openOrCloseSecondSeleted = new OpenOrCloseSecondSeleted();
        // Each receiver registered here must be unregistered in onDestroy, or the host activity
        // keeps a reference to this fragment.
        getActivity().registerReceiver(openOrCloseSecondSeleted, secondFilter);
        notifyBroadCast = new NotifyBroadCast();
        IntentFilter notifyFilter = new IntentFilter();
        notifyFilter.addAction("secondfragment");
        getActivity().registerReceiver(notifyBroadCast, notifyFilter);
        updateBroadCast = new UpdateBroadCast();
        IntentFilter updateFilter = new IntentFilter();
        updateFilter.addAction("updateSecondHouse");
        getActivity().registerReceiver(updateBroadCast, updateFilter);
    }

    private void initListener() {
        allRl.setOnClickListener(this);
        cancelConcertTv.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull restarts paging at page one and drops any pending selection, so the next
                // unfollow starts from an empty ID list.
                pageIndex = 1;
                isRefresh = true;
                refreshData();
                position.clear();
                buildingID = "";
                allSelectedIv.setImageResource(R.mipmap.my_concert_noselected);
            }
        });
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; DataError undoes this if the request
                // fails.
                pageIndex++;
                refreshData();
            }
        }, contentRv);
    }

    public void refreshData() {
        concernPresenterBean.setCookieID(cookieId).setInfoType(infoType).setPageIndex(pageIndex + "").setPageSize(pageSize + "").setUnionID(unionID);
        concernPresenter.setConcernPresenterBean(concernPresenterBean);
        concernPresenter.setConcernView(this);
        concernPresenter.setRefresh(isRefresh);
        // Only later pages pass tipDialog to the presenter; the first page relies on the refresh
        // layout given to the presenter's constructor.
        if (pageIndex == 1) {
            concernPresenter.getHttpData();
        } else {
            concernPresenter.getHttpData(tipDialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(openOrCloseSecondSeleted);
        getActivity().unregisterReceiver(notifyBroadCast);
        getActivity().unregisterReceiver(updateBroadCast);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.secondhandhouse_all_rl:
                isSelectAll = !isSelectAll;
                allSelectedIv.setImageResource(isSelectAll ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
                // Every loaded item gets the new state, so the icon matches the list after the
                // recount below. With an empty list the count is 0, which equals the size 0, so
                // the icon still shows selected.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).setIsselecte(isSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                int count = 0;
                //筛选个数，判断加载
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getItem(i).isselecte()) {
                        count++;
                    }
                }
                allSelectedIv.setImageResource(count == mAdapter.getData().size() ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
                break;
            case R.id.secondhandhouse_cancel_concert_tv:
                cancelData();
                break;
        }

    }

    /**
     * 全选点击事件和本地刷新
     */
    public void notifyData() {
        int count = 0;
        //筛选个数，判断加载
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).isselecte()) {
                count++;
            }
        }
        allSelectedIv.setImageResource(count == mAdapter.getData().size() ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
    }

    /**
     * Joins the IDs of the selected items with commas. For example, selected items at indices 0
     * and 2 with IDs 5 and 9 build ",5,9", which becomes "5,9" after the leading comma is cut, and
     * position becomes [0, 2].
     */
    private void cancelData() {
        position.clear();
        buildingID = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isselecte()) {
                buildingID = buildingID + "," + mAdapter.getData().get(i).getID();
                position.add(i);
            }
        }
        if (buildingID.length() > 0) {
            buildingID = buildingID.substring(1);
        }
        // Select-all is cleared before the request, so a failed unfollow leaves the items checked
        // but the icon unchecked.
        if (isSelectAll) {
            isSelectAll = false;
            allSelectedIv.setImageResource(R.mipmap.my_concert_noselected);
        }
        if (!StringUtils.isEmpty(buildingID)) {
            new ConcernCancelPresenter(cookieId, buildingID, infoType, unionID, this).getHttpData(tipDialog);
        } else {
            ToastUtils.showLong("请选择要取消关注的房源");
        }
    }


    /**
     * The first page replaces the list and closes the refresh animation; later pages are appended.
     * Each path ends by clearing select-all and recounting, so the icon reflects the new data.
     */
    @Override
    public void getData(ConcernBean concernBean) {
        if (pageIndex == 1) {
            // With no host activity the method returns before finishing the refresh or touching
            // the adapter.
            if (activity == null) return;
            if (activity.isSecond) {
                activity.tv_set.setVisibility(View.VISIBLE);
            }
            hasContent = true;
            if (concernBean.getPM() != null) {
                PageCount = concernBean.getPM().getPageCount();
            }
            mAdapter.setNewData(concernBean.getData().getEsfList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            if (concernBean.getPM() != null) {
                // One page in total ends load-more at once; a response without PM marks load-more
                // as failed instead.
                if (pageIndex == concernBean.getPM().getPageCount()) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreFail();
            }
        } else {
            // 10 matches pageSize. A full page ends load-more only when it is the last page; a
            // shorter page always ends it. A response larger than 10 falls into neither branch and
            // is dropped.
            if (concernBean.getData().getEsfList().size() == 10) {
                mAdapter.addData(concernBean.getData().getEsfList());
                mAdapter.notifyDataSetChanged();
                if (pageIndex == concernBean.getPM().getPageCount()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else if (concernBean.getData().getEsfList().size() < 10) {
                mAdapter.addData(concernBean.getData().getEsfList());
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreEnd();
            }

        }

        isSelectAll = false;
        notifyData();
    }

    @Override
    public void DataError() {
        // Stops both spinners; for a load-more failure the page number goes back, so the next
        // load-more asks for the same page.
        refreshLayout.finishRefresh();
        mAdapter.loadMoreFail();
        if (pageIndex != 1) {
            pageIndex--;
        }
    }

    @Override
    public void getMoreDataEmpty() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void ConcernCancel(ConcernCancelBean bean) {
        if (bean.isSuccess()) {
            // Indices are removed from last to first, so removing a later row does not shift the
            // earlier indices that are still pending.
            for (int i = position.size() - 1; i >= 0; i--) {
                mAdapter.remove(position.get(i));
                mAdapter.getData().remove(position.get(i));
            }

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setIsselecte(false);
            }
            // The list reloads from page one if it is now empty or if more pages exist, so rows
            // from later pages move up. When no pages remain (for example PageCount 1 and
            // pageIndex 1 with every row removed), edit mode is also switched off and the edit
            // button hidden.
            if (mAdapter.getData().size() == 0 || pageIndex < PageCount) {//当没有数据时，刷新页面从新列表赋值
                refreshLayout.autoRefresh();
                if (pageIndex >= PageCount) {//当删除完数据时处理页面刷新
                    hasContent = false;
                    mAdapter.setFlag(false);
                    allSelectedRl.setVisibility(View.GONE);
                    activity.secondClick = true;
                    activity.tv_set.setText("编辑");
                    activity.tv_set.setVisibility(View.GONE);
                }
            }
            allSelectedIv.setImageResource(R.mipmap.my_concert_noselected);
        } else {
            ToastUtils.showLong(bean.getMsg());
        }

    }

    /**
     * Handles the "second" action. The "secondClick" extra toggles edit mode: "完成" shows the
     * per-item checkboxes and the select-all bar, and any other value hides them.
     */
    class OpenOrCloseSecondSeleted extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            activity.tv_set.setVisibility(View.VISIBLE);
            editorText = intent.getStringExtra("secondClick");
            mAdapter.setFlag(editorText.equals("完成"));
            allSelectedRl.setVisibility(editorText.equals("完成") ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles "updateSecondHouse" by restarting from page one without touching isRefresh or the
     * current selection.
     */
    class UpdateBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            pageIndex = 1;
            refreshData();
        }
    }

    /**
     * 本地刷新
     */
    class NotifyBroadCast extends BroadcastReceiver {

        /**
         * Handles "secondfragment", sent when an item's checkbox changes outside this class, so
         * the select-all icon follows the items.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyData();
        }
    }
}
