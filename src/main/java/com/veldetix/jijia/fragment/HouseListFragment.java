/*
 * Lists second-hand or rental houses for HouseListFragmentActivity, choosing SecondHousePresenter
 * when the activity's house type is 2 and RentHousePresenter otherwise. The page number and
 * filters live in the activity's shared houseRequstBean. Pull-to-refresh resets that bean to page
 * 1 and goes through the long-lived presenter; the result arrives in onIndexSuccess, which
 * replaces the list and rebuilds the community header. Load-more bumps the page and uses a fresh
 * presenter; its result arrives in onSecondSuccess, which appends rows, and failures arrive in
 * onCommonError. The map button hands over to the activity's map fragment, and tapping a row opens
 * a detail screen with a shared-image transition.
 */
package com.veldetix.jijia.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.list.HouseListFragmentActivity;
import com.veldetix.jijia.adapter.houselist.HouseListAdapter;
import com.veldetix.jijia.entity.BaseHouseDetailBean;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.interfacejijia.HouseCallBack;
import com.veldetix.jijia.presenter.RentHousePresenter;
import com.veldetix.jijia.presenter.SecondHousePresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class HouseListFragment extends SupportFragment implements HouseCallBack {
    public static HouseListFragment newInstance() {
        return new HouseListFragment();
    }

    /**
     * Read from the activity once per view creation; 2 selects the second-hand presenter and
     * detail screen, and 3 selects the "在租" header wording.
     */
    private int houseType;
    View head;
    TextView head_list_name, head_list_type;
    public RecyclerView rl_houselist;
    public SmartRefreshLayout refreshLayout_houselist;
    HouseListFragmentActivity fragmentActivity;
    LinearLayoutManager linearLayoutManager;
    public HouseListAdapter listAdapter;
    SecondHousePresenter secondhousePresenter;
    RentHousePresenter renthousePresenter;
    private RelativeLayout iv_map_button;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout manager and houseType must be set before initView, which uses them to
        // configure the list, the adapter and the presenter.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        fragmentActivity = (HouseListFragmentActivity) getActivity();

        houseType = fragmentActivity.getHouseType();
        View view = inflater.inflate(R.layout.activity_sencond_house, container, false);
        initView(view);
        return view;
    }


    public void initView(View view) {

        refreshLayout_houselist = view.findViewById(R.id.refreshLayout_houselist);
        iv_map_button = view.findViewById(R.id.iv_map_button);
        rl_houselist = view.findViewById(R.id.rl_houselist);
        rl_houselist.setLayoutManager(linearLayoutManager);
        listAdapter = new HouseListAdapter(houseType);
        rl_houselist.setAdapter(listAdapter);
        refreshLayout_houselist.autoRefresh();
        // Paging is driven by the adapter's load-more listener instead of the refresh layout's own
        // load-more.
        refreshLayout_houselist.setEnableLoadMore(false);
        // Marks the map as visible on the activity, then pushes the activity's map fragment on top
        // of this one with Fragmentation's start.
        iv_map_button.setOnClickListener(v -> {
            fragmentActivity.MapVisible = true;
            start(fragmentActivity.mapHousefragment);

        });
        // Only one presenter is created, depending on houseType; RequestData relies on that same
        // branch to pick a non-null presenter.
        if (houseType == 2) {
            secondhousePresenter = new SecondHousePresenter(refreshLayout_houselist);
            secondhousePresenter.setHouseCallBack(this);
        } else {
            renthousePresenter = new RentHousePresenter(refreshLayout_houselist);
            renthousePresenter.setHouseCallBack(this);
        }
        refreshLayout_houselist.setOnRefreshListener(refreshLayout -> {
            RequestData(true);
        });
        listAdapter.setOnLoadMoreListener(() -> {
            LoadMoreRequstData();
        }, rl_houselist);
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent();
            if (houseType == 2) {
                intent.setClass(fragmentActivity, SecondHouseDetailActivity.class);
            } else {
                intent.setClass(fragmentActivity, RentHouseDeatilActivity.class);

            }
            // Converts the clicked row into a BaseHouseDetailBean and passes it to the detail
            // screen as "listdata".
            intent.putExtra("listdata", (Serializable) CommonUtil.modelAconvertoB(listAdapter.getItem(position), BaseHouseDetailBean.class));
            View shareView;
            // getViewByPosition counts header rows while the click position does not, so the
            // header count is added; with one header, data row 0 is adapter row 1.
            if (listAdapter.getHeaderLayoutCount() > 0) {
                shareView = adapter.getViewByPosition(rl_houselist, position + listAdapter.getHeaderLayoutCount(), R.id.iv_pic);
            } else {
                shareView = adapter.getViewByPosition(rl_houselist, position, R.id.iv_pic);
            }

            // The shared-element transition on the "image" view needs Lollipop or later; older
            // versions just start the activity.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(fragmentActivity, shareView, "image").toBundle());
            } else {
                startActivity(intent);
            }
        });
        // The header is inflated once here and reused; setHeadData attaches it only when building
        // info is present.
        head = LayoutInflater.from(getActivity()).inflate(R.layout.head_house_list, null);
        head_list_name = head.findViewById(R.id.head_list_name);
        head_list_type = head.findViewById(R.id.head_list_type);
    }

    /**
     * Always restarts from page 1 on the shared request bean, then refreshes through the presenter
     * created in initView.
     */
    public void RequestData(boolean isNeedLoading) {
        fragmentActivity.houseRequstBean.setPageIndex(1);
        if (houseType == 2) {//二手房
            secondhousePresenter.setRequstBean(fragmentActivity.houseRequstBean);
            secondhousePresenter.setHouseCallBack(this);
            secondhousePresenter.onRefreshLoading(isNeedLoading);
        } else {
            renthousePresenter.setRequstBean(fragmentActivity.houseRequstBean);
            renthousePresenter.setHouseCallBack(this);
            renthousePresenter.onRefreshLoading(isNeedLoading);
        }

    }

    public void LoadMoreRequstData() {
        // Advances the shared page index, for example from 1 to 2, before a new presenter built
        // from that bean fetches the next page.
        fragmentActivity.houseRequstBean.setPageIndex(fragmentActivity.houseRequstBean.getPageIndex() + 1);
        if (houseType == 2) {//二手房
            SecondHousePresenter secondhousePresenter = new SecondHousePresenter(fragmentActivity.houseRequstBean);
            secondhousePresenter.setHouseCallBack(this);
            secondhousePresenter.onLoadMoreRequest();
        } else {
            RentHousePresenter renthousePresenter = new RentHousePresenter(fragmentActivity.houseRequstBean);
            renthousePresenter.setHouseCallBack(this);
            renthousePresenter.onLoadMoreRequest();
        }
    }


    @Override
    public void onIndexSuccess(HouseListBean bean) {
        // A refresh replaces the whole list, stops the refresh animation, rebuilds the header and
        // shows a toast with the total count.
        listAdapter.setNewData(bean.getData().getListData());
        refreshLayout_houselist.finishRefresh();
        setHeadData(bean.getData().getBuildingInfo());
        CommonUtil.HouseTipToast(bean.getPM().getTotalCount());

    }

    @Override
    public void onSecondSuccess(HouseListBean bean) {
        // A response without data ends paging at once.
        if (bean.getData() == null) {
            listAdapter.loadMoreEnd();
            return;
        }
        List<HouseListBean.DataBean.ListDataBean> listData = bean.getData().getListData();
        // Fewer than 10 rows is taken as the last page; for example, 7 rows ends load-more, while
        // 10 rows allows another request.
        if (listData.size() < 10) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        listAdapter.addData(listData);
    }

    @Override
    public void onCommonError(ApiException e) {
        CommonUtil.SetToast();
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(e.getMessage());
        // Marks the load-more as failed so it can be retried; the page index is stepped back so the
        // retry asks for the same page again.
        fragmentActivity.houseRequstBean.stepPageBack();
        listAdapter.loadMoreFail();
    }

    /**
     * Headers are always cleared first, so the list never has more than one header, and a null
     * building leaves none.
     */
    public void setHeadData(HouseListBean.DataBean.BuildingBean bean) {
        if (bean == null) {
            listAdapter.removeAllHeaderView();
            return;
        }
        listAdapter.removeAllHeaderView();
        listAdapter.addHeaderView(head);
        head.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommunityDetailActivity.class);
            if (houseType == 2) {
                intent.putExtra("BuildingCode", bean.getBuildingID());
            } else {
                intent.putExtra("BuildingCode", bean.getBuildingID());
            }
            startActivity(intent);
        });
        head_list_name.setText(bean.getBuildingName());
        // Type 3 shows the rental count only; other types add the average price and unit. When
        // avgPrice is 0, both price parts become empty strings, so the text ends right after "套".
        if (houseType == 3) {
            head_list_type.setText(MessageFormat.format("{0} {1}-在租{2}套", bean.getAreaName(), bean.getShangQuanName(), bean.getTotalHouseNum()));
        } else {
            head_list_type.setText(MessageFormat.format("{0} {1}-{2}套{3}{4}", bean.getAreaName(), bean.getShangQuanName(), bean.getTotalHouseNum(), (bean.getAvgPrice() == 0 ? "" : "-" + bean.getAvgPrice()), (bean.getAvgPrice() == 0 ? "" : bean.getAvgPriceUnit())));

        }
    }


}
