package com.veldetix.jijia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.map.NewMapHouseActivity;
import com.veldetix.jijia.adapter.houselist.HouseListAdapter;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.MapHouseBean;
import com.veldetix.jijia.interfacejijia.MapHouseListCallBack;
import com.veldetix.jijia.presenter.MapHousePresenter;
import com.zhouyou.http.exception.ApiException;

import java.text.MessageFormat;
import java.util.List;

/**
 * 地图找房-小区房源列表(底部抽屉)
 * The house list of one building, in a bottom sheet over the map. The map screen opens it on a
 * building marker (showBottomSheet) and asks it to load that building's houses
 * (httpSellHouseList / httpRentHouseList). The sheet peeks at two fifths of the screen and can be
 * dragged open or swiped away.
 */
public class dragFragment extends Fragment implements MapHouseListCallBack {

    /**
     * 2 is second-hand, any other value is rental. May be set before the view exists.
     */
    private int houseType = 2;
    private MapHouseBean.DataBean buildingData;
    private int buildingID;
    /**
     * Set when the map screen hides the sheet itself, so only a swipe by the user is reported back
     * to it.
     */
    private boolean hideRequested;
    /**
     * A house list asked for before the view exists; it is sent once the view is created.
     */
    private HouseRequstBean pendingHouseRequest;
    private boolean pendingIsSell;

    private final MapHousePresenter presenter = new MapHousePresenter();
    private BottomSheetBehavior<View> behavior;
    private HouseListAdapter houseAdapter;
    private RecyclerView houseRv;
    private TextView nameTv;
    private TextView addressTv;
    private TextView priceTv;
    private TextView emptyTv;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drag_house, container, false);
        View sheet = view.findViewById(R.id.dragSheetLl);
        nameTv = view.findViewById(R.id.dragNameTv);
        addressTv = view.findViewById(R.id.dragAddressTv);
        priceTv = view.findViewById(R.id.dragPriceTv);
        emptyTv = view.findViewById(R.id.dragEmptyTv);
        progressBar = view.findViewById(R.id.dragProgressBar);
        houseRv = view.findViewById(R.id.dragHouseRv);
        houseRv.setLayoutManager(new LinearLayoutManager(getContext()));
        setHouseType(houseType);

        behavior = new BottomSheetBehavior<>();
        behavior.setHideable(true);
        behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels * 2 / 5);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(behavior);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A swipe away by the user closes the selection on the map as well.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && !hideRequested
                        && getActivity() instanceof NewMapHouseActivity) {
                    hideRequested = true;
                    ((NewMapHouseActivity) getActivity()).closeHouseView();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        view.findViewById(R.id.dragCloseIv).setOnClickListener(v -> {
            hideBottomSheet();
            if (getActivity() instanceof NewMapHouseActivity) {
                ((NewMapHouseActivity) getActivity()).closeHouseView();
            }
        });
        view.findViewById(R.id.dragTitleRl).setOnClickListener(v -> {
            if (buildingID == 0) {
                return;
            }
            Intent intent = new Intent(getActivity(), CommunityDetailActivity.class);
            intent.putExtra("BuildingCode", buildingID);
            startActivity(intent);
        });
        if (buildingData != null) {
            showBottomSheet(buildingData);
        }
        if (pendingHouseRequest != null) {
            HouseRequstBean request = pendingHouseRequest;
            pendingHouseRequest = null;
            requestHouseList(request, pendingIsSell);
        }
        return view;
    }

    /**
     * The list adapter fixes its house type when it is built, so a new type gets a new adapter.
     */
    public void setHouseType(int houseType) {
        this.houseType = houseType;
        if (houseRv == null) {
            return;
        }
        houseAdapter = new HouseListAdapter(houseType);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            HouseListBean.DataBean.ListDataBean item = houseAdapter.getItem(position);
            if (item == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("houseId", item.getID());
            if (this.houseType == 2) {
                intent.setClass(getActivity(), SecondHouseDetailActivity.class);
            } else {
                intent.setClass(getActivity(), RentHouseDeatilActivity.class);
            }
            startActivity(intent);
        });
        houseRv.setAdapter(houseAdapter);
    }

    /**
     * Opens the sheet at its peek height with the building's name, count and average price. The
     * houses themselves come from httpSellHouseList or httpRentHouseList.
     */
    public void showBottomSheet(MapHouseBean.DataBean data) {
        buildingData = data;
        if (data.getHouseType() != 0 && data.getHouseType() != houseType) {
            setHouseType(data.getHouseType());
        }
        if (behavior == null) {
            return;
        }
        nameTv.setText(data.getName());
        addressTv.setText(MessageFormat.format("{0}套{1}", data.getHouseCount(), houseType == 2 ? "二手房源" : "出租房源"));
        priceTv.setText(houseType == 2 ? data.getAvgPriceStr() : "");
        hideRequested = false;
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void hideBottomSheet() {
        hideRequested = true;
        buildingData = null;
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * True while the sheet is not on screen.
     */
    public boolean isHideBottomSheet() {
        return behavior == null || behavior.getState() == BottomSheetBehavior.STATE_HIDDEN;
    }

    public void httpSellHouseList(HouseRequstBean houseRequstBean) {
        requestHouseList(houseRequstBean, true);
    }

    public void httpRentHouseList(HouseRequstBean houseRequstBean) {
        requestHouseList(houseRequstBean, false);
    }

    /**
     * The previous building's houses are cleared at once, so they never show under the new
     * building's name while the request runs.
     */
    private void requestHouseList(HouseRequstBean houseRequstBean, boolean isSell) {
        if (progressBar == null) {
            pendingHouseRequest = houseRequstBean;
            pendingIsSell = isSell;
            hideHostProgress();
            return;
        }
        buildingID = 0;
        houseAdapter.setNewData(null);
        emptyTv.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        presenter.setHouseRequstBean(houseRequstBean).setMapHouseListCallBack(this);
        if (isSell) {
            presenter.RequestSecondHouse(progressBar);
        } else {
            presenter.RequestRentHouse(progressBar);
        }
    }

    @Override
    public void MapSecondHouseSuess(@NonNull HouseListBean houseListBean, boolean isMore) {
        showHouses(houseListBean);
        if (getActivity() instanceof MapHouseListCallBack) {
            ((MapHouseListCallBack) getActivity()).MapSecondHouseSuess(houseListBean, isMore);
        }
    }

    @Override
    public void MapRentHouseSuess(@NonNull HouseListBean houseListBean, boolean isMore) {
        showHouses(houseListBean);
        if (getActivity() instanceof MapHouseListCallBack) {
            ((MapHouseListCallBack) getActivity()).MapRentHouseSuess(houseListBean, isMore);
        }
    }

    @Override
    public void onEmpty() {
        hideHostProgress();
        if (houseAdapter != null) {
            houseAdapter.setNewData(null);
            emptyTv.setVisibility(View.VISIBLE);
        }
        if (getActivity() instanceof MapHouseListCallBack) {
            ((MapHouseListCallBack) getActivity()).onEmpty();
        }
    }

    @Override
    public void onError(@NonNull ApiException e) {
        hideHostProgress();
        ToastUtils.showShort(e.getMessage());
        if (getActivity() instanceof MapHouseListCallBack) {
            ((MapHouseListCallBack) getActivity()).onError(e);
        }
    }

    /**
     * The response's building info, when present, replaces the marker's name and count.
     */
    private void showHouses(HouseListBean houseListBean) {
        hideHostProgress();
        if (houseAdapter == null) {
            return;
        }
        List<HouseListBean.DataBean.ListDataBean> listData = houseListBean.getData().getListData();
        houseAdapter.setNewData(listData);
        houseRv.scrollToPosition(0);
        emptyTv.setVisibility(listData == null || listData.isEmpty() ? View.VISIBLE : View.GONE);
        HouseListBean.DataBean.BuildingBean buildingInfo = houseListBean.getData().getBuildingInfo();
        if (buildingInfo != null) {
            buildingID = buildingInfo.getBuildingID();
            nameTv.setText(buildingInfo.getBuildingName());
            if (houseType == 2) {
                addressTv.setText(MessageFormat.format("{0}{1}    {2}套二手房源", buildingInfo.getAreaName(), buildingInfo.getShangQuanName(), buildingInfo.getTotalHouseNum()));
                priceTv.setText(buildingInfo.getAvgPriceStr());
            } else {
                addressTv.setText(MessageFormat.format("{0}{1}    {2}套出租房源", buildingInfo.getAreaName(), buildingInfo.getShangQuanName(), buildingInfo.getTotalHouseNum()));
                priceTv.setText("");
            }
        }
    }

    /**
     * The map screen shows its own progress bar before asking for the list; it is hidden here
     * once the answer is in.
     */
    private void hideHostProgress() {
        if (getActivity() != null) {
            View pgBar = getActivity().findViewById(R.id.pgBarMapHouse);
            if (pgBar != null) {
                pgBar.setVisibility(View.GONE);
            }
        }
    }
}
