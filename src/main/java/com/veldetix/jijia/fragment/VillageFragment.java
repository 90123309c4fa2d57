/*
 * Shows the user's followed villages in a refreshable, paged list with an edit mode, per-row and
 * select-all checkboxes, and batch unfollowing. onCreateView builds the views, reads the stored
 * cookie and union IDs, requests the first page, then wires the adapter, three broadcast receivers
 * and the listeners. The presenters answer through the ConcernView callbacks getData, DataError,
 * getMoreDataEmpty and ConcernCancel. pageIndex, isRefresh and the selection state are shared
 * between those callbacks, the click handler and the receivers. The host must be a
 * MyConcernActivity, because its tv_set button and villageClick flag are changed directly.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.MyConcernActivity;
import com.veldetix.jijia.adapter.myconcert.ConcertVillageAdapter;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.entity.ConcernCancelBean;
import com.veldetix.jijia.entity.ConcernPresenterBean;
import com.veldetix.jijia.interfacejijia.ConcernView;
import com.veldetix.jijia.presenter.ConcernCancelPresenter;
import com.veldetix.jijia.presenter.ConcernPresenter;

import java.util.ArrayList;
import java.util.List;

public class VillageFragment extends BaseFragment implements View.OnClickListener,ConcernView {
    private View view;
    private ConcernPresenter concernPresenter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView concert_rv;
    private ConcernPresenterBean concernPresenterBean;
    private String unionID;
    private String cookieId;
    private ConcertVillageAdapter mAdapter;
    private RelativeLayout all_selected_rl, all_rl;
    private TextView cancel_concert_tv;
    private ImageView all_selected_iv;
    /**
     * Select-all toggle state: flipped by the "all" row and cleared by getData and cancelData.
     */
    private boolean isSelectAll;
    /**
     * Adapter indexes of the rows picked for unfollowing, filled in ascending order by cancelData
     * and used by ConcernCancel.
     */
    private List<Integer> position = new ArrayList<>();
    /**
     * Comma-joined building codes sent with an unfollow request, e.g. "A,B" when two rows are
     * selected.
     */
    private String buildingID;
    /**
     * Set when a first page arrives, and cleared when the last rows are unfollowed on the final
     * page.
     */
    public boolean hasContent;
    private String editorText;
    private OpenOrCloseVillageSelected openOrCloseVillageSelected;
    private IntentFilter OpenOrCloseVillageintentFilter;
    private IntentFilter mIntenfilter;
    private NotifyBroadCast notifyBroadCast ;
    private UpdateBroadCast updateBroadCast;
    /**
     * Sent with both the list request and the unfollow request.
     */
    private String infoType = "1";
    private int pageSize = 10;
    /**
     * 1-based page to request next: load-more increments it, and DataError steps it back so that a
     * failed page is asked for again.
     */
    public int pageIndex = 1;
    /**
     * Handed to the presenter on every request; it is only set, to true, in the pull-to-refresh
     * listener.
     */
    public boolean isRefresh;
    private MyConcernActivity activity;
    /**
     * Total page count from the latest first-page response; ConcernCancel compares pageIndex
     * against it.
     */
    private int PageCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_village_concert, null);
        // The cast throws ClassCastException under any other host activity; callbacks later use
        // this reference to reach tv_set and the flags.
        activity = (MyConcernActivity) getActivity();
        refreshLayout = view.findViewById(R.id.community_content_refresh);
        // Paging is driven by the adapter's load-more listener, not by the refresh layout's
        // footer.
        refreshLayout.setEnableLoadMore(false);
        concert_rv = view.findViewById(R.id.community_content_rv);
        all_selected_rl = view.findViewById(R.id.community_all_selected_rl);
        all_rl = view.findViewById(R.id.community_all_rl);
        cancel_concert_tv = view.findViewById(R.id.community_cancel_concert_tv);
        all_selected_iv = view.findViewById(R.id.community_all_selected_iv);
        // Credentials are read from shared preferences once per view creation and reused for every
        // request.
        cookieId = SPUtils.getInstance().getString("CookieId");
        unionID = SPUtils.getInstance().getString("UnionID");
        concernPresenter = new ConcernPresenter(refreshLayout);
        concernPresenterBean = new ConcernPresenterBean();
        // The request goes out before mAdapter exists, so getData depends on the response arriving
        // after bindAdapter has run.
        refreshData();
        bindAdapter();
        getIntentData();
        initListener();
        return view;
    }

    private void bindAdapter() {
        concert_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ConcertVillageAdapter(R.layout.item_concert_village_list, getContext());
        concert_rv.setAdapter(mAdapter);
    }

    private void initListener() {
        all_rl.setOnClickListener(this);
        cancel_concert_tv.setOnClickListener(this);
        // Restarts at page 1 so that refreshData takes the first-page branch and getData replaces
        // the rows instead of appending them. It also drops any pending selection and resets the
        // select-all icon.
        refreshLayout.setOnRefreshListener(refreshLayout12 -> {
            pageIndex = 1;
            isRefresh = true;
            refreshData();
            position.clear();
            buildingID = "";
            all_selected_iv.setImageResource(R.mipmap.my_concert_noselected);
        });

        mAdapter.setEnableLoadMore(false);
        // Advances the page before requesting it; getData appends when pageIndex > 1, and
        // DataError undoes this increment on failure.
        mAdapter.setOnLoadMoreListener(() -> {
            pageIndex = pageIndex + 1;
            refreshData();
        }, concert_rv);
    }

    /**
     * Registers three receivers on the host activity; a set left from an earlier view is
     * unregistered first, and onDestroy unregisters the current three.
     */
    private void getIntentData() {
        if (openOrCloseVillageSelected != null) {
            getActivity().unregisterReceiver(openOrCloseVillageSelected);
            getActivity().unregisterReceiver(notifyBroadCast);
            getActivity().unregisterReceiver(updateBroadCast);
        }
        OpenOrCloseVillageintentFilter = new IntentFilter();
        OpenOrCloseVillageintentFilter.addAction("village");
        openOrCloseVillageSelected = new OpenOrCloseVillageSelected();
        getActivity().registerReceiver(openOrCloseVillageSelected, OpenOrCloseVillageintentFilter);

        notifyBroadCast = new NotifyBroadCast();
        mIntenfilter = new IntentFilter();
        mIntenfilter.addAction("villagefragment");
        getActivity().registerReceiver(notifyBroadCast, mIntenfilter);

        updateBroadCast = new UpdateBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("updateVillage");
        getActivity().registerReceiver(updateBroadCast,intentFilter);
    }

    /**
     * Copies the current credentials and paging state into the shared request bean and the
     * presenter on each call, so callers only need to set pageIndex first. Page 1 uses the
     * no-argument getHttpData; later pages use the overload that takes the inherited tipDialog.
     */
    public void refreshData() {
        concernPresenterBean
                .setCookieID(cookieId)
                .setInfoType(infoType)
                .setPageIndex(pageIndex + "")
                .setPageSize(pageSize + "")
                .setUnionID(unionID);
        concernPresenter.setConcernPresenterBean(concernPresenterBean);
        concernPresenter.setConcernView(this);
        concernPresenter.setRefresh(isRefresh);
        if (pageIndex == 1) {
            concernPresenter.getHttpData();
        }else{
            concernPresenter.getHttpData(tipDialog);
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.community_all_rl:
                // Sets every loaded row to the new toggle state, then notifyData recomputes the
                // icon from the rows themselves.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    all_selected_iv.setImageResource(R.mipmap.my_concert_selected);
                } else {
                    all_selected_iv.setImageResource(R.mipmap.my_concert_noselected);
                }
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).setSelecte(isSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                notifyData();
                break;
            case R.id.community_cancel_concert_tv:
                cancelData();
                break;
        }
    }

    @Override
    public void getData(ConcernBean concernBean) {
        // Results that arrive while the host activity reference is null are dropped.
        if (null == activity){
            return;
        }
        // The first page replaces the list and records PageCount. When it is also the last page
        // (for example PageCount 1), load-more is ended at once.
        if (pageIndex ==1){
            hasContent =true;

            // The edit button is shown only while the activity's isVillage flag is set.
            if (activity.isVillage){
                activity.tv_set.setVisibility(View.VISIBLE);
            }
            PageCount = concernBean.getPM().getPageCount();
            mAdapter.setNewData(concernBean.getData().getBuildingList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            if (pageIndex ==concernBean.getPM().getPageCount()){
                mAdapter.loadMoreEnd();
            }
        }else {
            // For later pages, a full page of 10 rows is appended and ends load-more only if it is
            // page PageCount. A short page, e.g. 4 rows, is appended and always ends load-more. A
            // response with more than pageSize rows matches neither branch and is not added.
            if (concernBean.getData().getBuildingList().size() == pageSize){
                mAdapter.addData(concernBean.getData().getBuildingList());
                mAdapter.notifyDataSetChanged();
                if (pageIndex ==concernBean.getPM().getPageCount()){
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.loadMoreComplete();
                }
            }else if (concernBean.getData().getBuildingList().size() < pageSize){
                mAdapter.addData(concernBean.getData().getBuildingList());
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreEnd();
            }
        }
        // Newly loaded rows can be unselected, so the toggle is cleared and the icon is recomputed
        // from the actual row state.
        isSelectAll = false;
        notifyData();
    }
    private void cancelData() {
        position.clear();
        buildingID = "";
        // Collects the selected rows in index order: buildingID grows as ",A,B" and each index is
        // recorded; the leading comma is stripped below, giving "A,B".
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelecte()) {
                buildingID = buildingID + "," + mAdapter.getData().get(i).getBuildingCode();
                position.add(i);
            }
        }
        if (buildingID.length() >0){
            buildingID = buildingID.substring(1);
        }
        // The request, or the toast, goes out after the toggle and its icon have been reset.
        if (isSelectAll) {
            isSelectAll = false;
            all_selected_iv.setImageResource(R.mipmap.my_concert_noselected);
        }
        // With no row selected, only a toast is shown and no request is sent.
        if (!StringUtils.isEmpty(buildingID)) {
            // The presenter reports back through ConcernCancel on this fragment.
            ConcernCancelPresenter concernCancelPresenter = new ConcernCancelPresenter(cookieId,buildingID,infoType,unionID,this);
            concernCancelPresenter.getHttpData(tipDialog);
        } else {
            ToastUtils.showLong("请选择要取消关注的小区");
        }

    }

    /**
     * Stops the refresh spinner and marks load-more as failed. A failed later page rolls pageIndex
     * back, e.g. from 3 to 2, so the next load-more asks for page 3 again; page 1 stays at 1.
     */
    @Override
    public void DataError() {
        refreshLayout.finishRefresh();
        mAdapter.loadMoreFail();
        if (pageIndex != 1 ){
            pageIndex = pageIndex -1;
        }
    }

    @Override
    public void getMoreDataEmpty() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void ConcernCancel(ConcernCancelBean concernCancelBean) {
        if (concernCancelBean.isSuccess()) {
            // Removes rows from the highest recorded index down, so that earlier removals do not
            // shift indexes still to be removed; e.g. [1, 4] removes 4 first, then 1.
            for (int i = position.size() - 1; i >= 0; i--) {
                mAdapter.remove(position.get(i));
                mAdapter.getData().remove(position.get(i));
            }
            // Rows that remain are unchecked, so the next unfollow starts from an empty selection.
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                mAdapter.getData().get(j).setSelecte(false);
            }
            // When no rows are left, or further pages remain, a reload starts; if this was already
            // the last page, edit mode is also closed and the "编辑" button hidden.
            if (mAdapter.getData().size() == 0 || pageIndex < PageCount){
                refreshLayout.autoRefresh();
                if (pageIndex == PageCount){
                    mAdapter.setFlag(false);
                    hasContent = false;
                    all_selected_rl.setVisibility(View.GONE);
                    activity.villageClick = true;
                    activity.tv_set.setText("编辑");
                    activity.tv_set.setVisibility(View.GONE);
                }
            }
            all_selected_iv.setImageResource(R.mipmap.my_concert_noselected);
        } else {
            // On failure the server message is shown and the rows and their selection stay as they
            // were.
            ToastUtils.showLong(concernCancelBean.getMsg());
        }
    }

    /**
     * Counts selected rows and shows the selected icon only when every loaded row is selected;
     * e.g. 3 of 5 shows unselected. An empty list counts as all selected, because 0 equals 0.
     */
    public void notifyData() {
        int selectCount = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).isSelecte()) {
                selectCount = selectCount + 1;
            }
        }
        if (selectCount == mAdapter.getData().size()){
            all_selected_iv.setImageResource(R.mipmap.my_concert_selected);
        }else{
            all_selected_iv.setImageResource(R.mipmap.my_concert_noselected);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receivers registered by getIntentData, so the host activity must still
        // be attached here.
        getActivity().unregisterReceiver(openOrCloseVillageSelected);
        getActivity().unregisterReceiver(notifyBroadCast);
        getActivity().unregisterReceiver(updateBroadCast);
    }
    /**
     * Turns edit mode on or off from the "villageClick" extra: "完成" shows the adapter checkboxes
     * and the select-all bar, and any other value hides them. The extra must be present, because
     * equals is called on it.
     */
    class OpenOrCloseVillageSelected extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            activity.tv_set.setVisibility(View.VISIBLE);
            editorText = intent.getStringExtra("villageClick");
            mAdapter.setFlag(editorText.equals("完成"));
            all_selected_rl.setVisibility(editorText.equals("完成") ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    class NotifyBroadCast extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Recomputes the select-all icon from the current row selection.
            notifyData();
        }
    }

    class UpdateBroadCast extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from page 1 and leaves isRefresh unchanged.
            pageIndex = 1;
            refreshData();
        }
    }
}
