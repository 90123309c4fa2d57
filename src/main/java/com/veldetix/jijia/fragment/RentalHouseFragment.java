/*
 * Shows the user's followed rental listings, fetched page by page through ConcernPresenter, and
 * lets them unfollow a selection through ConcernCancelPresenter. Results return through the
 * ConcernView callbacks getData, DataError, getMoreDataEmpty and ConcernCancel, which use
 * pageIndex and PageCount to choose between replacing the list, appending a page and ending
 * load-more. Edit mode, select-all and reloads are driven by broadcasts with the actions rental,
 * retalfragment and updateRentHouse, which getIntentData registers on the host activity and
 * onDestroy unregisters. The host must be MyConcernActivity, whose isRent, tv_set and rentalClick
 * fields are read and written here.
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
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.list.MyConcernActivity;
import com.veldetix.jijia.adapter.myconcert.ConcertRentaHouseAdapter;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.entity.ConcernCancelBean;
import com.veldetix.jijia.entity.ConcernPresenterBean;
import com.veldetix.jijia.interfacejijia.ConcernView;
import com.veldetix.jijia.presenter.ConcernCancelPresenter;
import com.veldetix.jijia.presenter.ConcernPresenter;

import java.util.ArrayList;
import java.util.List;

public class RentalHouseFragment extends BaseFragment implements View.OnClickListener, ConcernView {

    private View view;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView concertRv;
    private ImageView allSelectedIv;
    private TextView cancelConcertTv;
    private MyConcernActivity activity;
    private RelativeLayout allSelectedRl, allRl;
    /**
     * Adapter indices of the rows chosen for unfollowing, gathered in ascending order by
     * cancelData and consumed by ConcernCancel.
     */
    private List<Integer> position = new ArrayList<>();
    private boolean isSelectAll;
    private ConcertRentaHouseAdapter mAdapter;
    private ConcernPresenter concernPresenter;
    private ConcernPresenterBean concernPresenterBean;
    private String cookieId, unionID, buildingID;
    /**
     * Sent with both the list request and the unfollow request.
     */
    private String infoType = "3";
    /**
     * 1-based page of the last request: pull-to-refresh and UpdateBroadCast reset it to 1,
     * load-more increments it, and DataError takes it back by one.
     */
    public int pageIndex = 1;
    private int pageSize = 10;
    private String editorText;
    private OpenOrCloseRentalSelected openOrCloseRentalSelected;
    private IntentFilter openOrCloseRentalSelectedIntentFilter;
    public boolean hasContent, isRefresh;
    private NotifyBroadCast notifyBroadCast;
    private IntentFilter mIntenfilter;
    /**
     * Total pages, taken only from the first page's response; ConcernCancel compares pageIndex
     * against it.
     */
    private int PageCount;
    private UpdateBroadCast updateBroadCast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_rental_house_concert, null);
        // The cast means this fragment can only be hosted by MyConcernActivity.
        activity = (MyConcernActivity) getActivity();
        refreshLayout = view.findViewById(R.id.rental_house_content_refreshLayout);
        // Paging comes from the adapter's load-more; the refresh layout only handles
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        concertRv = view.findViewById(R.id.rental_house_concert_rv);
        allSelectedRl = view.findViewById(R.id.renthouse_all_selected_rl);
        allRl = view.findViewById(R.id.renthouse_all_rl);
        cancelConcertTv = view.findViewById(R.id.renthouse_cancel_concert_tv);
        allSelectedIv = view.findViewById(R.id.renthouse_all_selected_iv);
        cookieId = SPUtils.getInstance().getString("CookieId");
        unionID = SPUtils.getInstance().getString("UnionID");

        concernPresenter = new ConcernPresenter(refreshLayout);
        concernPresenterBean = new ConcernPresenterBean();
        // cookieId, unionID and concernPresenterBean must be set before this call, because
        // refreshData copies them into the request.
        refreshData();
        bindAdapter();
        getIntentData();
        initListener();
        return view;
    }

    private void bindAdapter() {
        concertRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ConcertRentaHouseAdapter(R.layout.item_concert_list, getContext());
        concertRv.setAdapter(mAdapter);
    }

    /**
     * If the receivers already exist they are unregistered first, so a second call leaves no
     * duplicate registrations; onDestroy removes the final set.
     */
    private void getIntentData() {
        if (openOrCloseRentalSelected != null) {
            getActivity().unregisterReceiver(openOrCloseRentalSelected);
            getActivity().unregisterReceiver(notifyBroadCast);
            getActivity().unregisterReceiver(updateBroadCast);
        }
        openOrCloseRentalSelectedIntentFilter = new IntentFilter();
        openOrCloseRentalSelectedIntentFilter.addAction("rental");
        openOrCloseRentalSelected = new OpenOrCloseRentalSelected();
        getActivity().registerReceiver(openOrCloseRentalSelected, openOrCloseRentalSelectedIntentFilter);
        notifyBroadCast = new NotifyBroadCast();
        mIntenfilter = new IntentFilter();
        mIntenfilter.addAction("retalfragment");
        getActivity().registerReceiver(notifyBroadCast, mIntenfilter);
        updateBroadCast = new UpdateBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("updateRentHouse");
        getActivity().registerReceiver(updateBroadCast, intentFilter);
    }

    private void initListener() {
        allRl.setOnClickListener(this);
        cancelConcertTv.setOnClickListener(this);
        // A pull-to-refresh reloads from page 1 and drops any pending selection: the collected
        // indices, the ID list and the select-all icon.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isRefresh = true;
                refreshData();
                position.clear();
                buildingID = "";
                allSelectedIv.setImageResource(R.mipmap.my_concert_noselected);
            }
        });
        mAdapter.setOnItemClickListener(new ConcertRentaHouseAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ConcernBean.DataBean.CzfListBean item, int position) {
                Intent intent = new Intent(getMyActivity(), SecondHouseDetailActivity.class);
                intent.putExtra("houseId", item.getID());
                JumpActivity(intent);
            }
        });
        // The page number is raised before the request; if it fails DataError lowers it again, so
        // retrying asks for the same page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                refreshData();
            }
        }, concertRv);
    }


    /**
     * Copies the current paging and identity values into the shared request bean and starts the
     * request. Page 1 is requested without a dialog, while later pages pass tipDialog to the
     * presenter.
     */
    public void refreshData() {
        concernPresenterBean.setCookieID(cookieId)
                .setInfoType(infoType)
                .setPageIndex(pageIndex + "")
                .setPageSize(pageSize + "")
                .setUnionID(unionID);
        concernPresenter.setConcernPresenterBean(concernPresenterBean);
        concernPresenter.setConcernView(this);
        concernPresenter.setRefresh(isRefresh);
        if (pageIndex == 1) {
            concernPresenter.getHttpData();
        } else {
            concernPresenter.getHttpData(tipDialog);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.renthouse_all_rl:
                // Select-all flips every loaded row to the new state; notifyData then sets the
                // icon from the rows' actual flags.
                isSelectAll = !isSelectAll;
                allSelectedIv.setImageResource(isSelectAll ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getItem(i).setSelecte(isSelectAll);
                }
                mAdapter.notifyDataSetChanged();
                notifyData();
                break;
            case R.id.renthouse_cancel_concert_tv:
                cancelData();
                break;
        }
    }

    //获取关注列表数据
    @Override
    public void getData(ConcernBean dataBean) {
        // Page 1 replaces the list and closes the refresh; if it is also the last page, load-more
        // ends at once. A null host skips the update entirely.
        if (pageIndex == 1) {
            if (activity == null) {
                return;
            }
            hasContent = true;
            if (activity.isRent) {
                activity.tv_set.setVisibility(View.VISIBLE);
            }
            PageCount = dataBean.getPM().getPageCount();
            mAdapter.setNewData(dataBean.getData().getCzfList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            if (pageIndex == dataBean.getPM().getPageCount()) {
                mAdapter.loadMoreEnd();
            }
        } else {
            // Later pages are appended. A full page of 10 keeps load-more open unless it is the
            // last page; a shorter page ends it. With PageCount 3, a 10-row page 2 calls
            // loadMoreComplete, a 10-row page 3 calls loadMoreEnd and a 4-row page 2 calls
            // loadMoreEnd.
            if (dataBean.getData().getCzfList().size() == 10) {
                mAdapter.addData(dataBean.getData().getCzfList());
                mAdapter.notifyDataSetChanged();
                if (pageIndex == dataBean.getPM().getPageCount()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else if (dataBean.getData().getCzfList().size() < 10) {
                mAdapter.addData(dataBean.getData().getCzfList());
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreEnd();
            }

        }
        // After every load the select-all flag is cleared and the icon is recomputed from the
        // rows' own flags.
        isSelectAll = false;
        notifyData();
    }

    @Override
    public void DataError() {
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


    //取消关注数据
    @Override
    public void ConcernCancel(ConcernCancelBean cancelBean) {
        if (cancelBean.isSuccess()) {
            // Rows are removed from the highest collected index down, so each removal leaves the
            // lower indices pointing at the right rows; indices 1 and 4 remove 4 first, then 1.
            for (int i = position.size() - 1; i >= 0; i--) {
                mAdapter.remove(position.get(i));
                mAdapter.getData().remove(position.get(i));
            }
            // Remaining rows are deselected so a later cancelData does not pick them up.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelecte(false);
            }

            // When every row on screen is gone, or further pages remain, the list reloads. If no
            // further pages remain, edit mode is closed and the activity's button is reset to "编辑" and hidden.
            if (mAdapter.getData().size() == 0 || pageIndex < PageCount) {
                // autoRefresh runs the same reload as a pull-to-refresh, through the listener set
                // in initListener.
                refreshLayout.autoRefresh();
                if (pageIndex >= PageCount) {
                    hasContent = false;
                    mAdapter.setFlag(false);
                    allSelectedRl.setVisibility(View.GONE);
                    activity.rentalClick = true;
                    activity.tv_set.setText("编辑");
                    activity.tv_set.setVisibility(View.GONE);
                }
            }
            allSelectedIv.setImageResource(R.mipmap.my_concert_noselected);
        } else {
            // On failure the cancelBean's message is shown and the list is left as it was.
            ToastUtils.showLong(cancelBean.getMsg());
        }
    }

    /**
     * Builds the comma-separated ID list of selected rows and their indices: rows 0 and 2 with IDs
     * 11 and 15 give ",11,15", trimmed to "11,15", and position [0, 2]. Select-all is reset before
     * the request; with nothing selected only a toast asks the user to choose listings.
     */
    private void cancelData() {
        position.clear();
        buildingID = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelecte()) {
                buildingID += "," + mAdapter.getData().get(i).getID();
                position.add(i);
            }
        }
        if (buildingID.length() > 0) {
            buildingID = buildingID.substring(1);
        }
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
     * Shows the all-selected icon only when every loaded row is selected; an empty list counts as
     * all selected, since both counts are 0.
     */
    public void notifyData() {
        int selectedCount = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).isSelecte()) {
                selectedCount++;
            }
        }
        allSelectedIv.setImageResource(selectedCount == mAdapter.getData().size() ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(openOrCloseRentalSelected);
        getActivity().unregisterReceiver(notifyBroadCast);
        getActivity().unregisterReceiver(updateBroadCast);
    }

    /**
     * Toggles edit mode from the rentalClick extra: 完成 turns the adapter flag on and shows the
     * select-all bar, any other text turns both off. The host's edit button is made visible either
     * way.
     */
    class OpenOrCloseRentalSelected extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            activity.tv_set.setVisibility(View.VISIBLE);
            editorText = intent.getStringExtra("rentalClick");
            mAdapter.setFlag(editorText.equals("完成"));
            allSelectedRl.setVisibility(editorText.equals("完成") ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recomputes the select-all icon on request.
     */
    class NotifyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyData();
        }
    }

    /**
     * Reloads the first page without clearing the current selection state.
     */
    class UpdateBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageIndex = 1;
            refreshData();
        }
    }

}
