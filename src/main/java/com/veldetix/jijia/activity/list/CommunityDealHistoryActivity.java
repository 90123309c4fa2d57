/*
 * Shows the deal history of one building, whose code comes in through the "BuildingCode" intent
 * extra, as a paged list that price, room-type and area filters narrow. The three filter tabs
 * share one drop-down grid and its ParameterAdapter. Each tab has a working list that is rebuilt
 * from copies of a saved list every time the tab opens, so toggles that were never submitted are
 * dropped. Submit runs getOption, which writes the request fields and header labels and saves the
 * working list, then reloads page 1 through ClinchListPresenter. Filter options arrive in
 * parameterCallBack, and pages arrive in clinchListCallBack or clinchListError.
 */
package com.veldetix.jijia.activity.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CustomPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.ClinchListAdapter;
import com.veldetix.jijia.adapter.houselist.ParameterAdapter;
import com.veldetix.jijia.entity.ClinchListBean;
import com.veldetix.jijia.entity.ParameterBean;
import com.veldetix.jijia.entity.RequestClinchListBean;
import com.veldetix.jijia.interfacejijia.ParameterCallBack;
import com.veldetix.jijia.presenter.ClinchListPresenter;
import com.veldetix.jijia.presenter.ClinchParameterPresenter;
import com.veldetix.jijia.querydeal.activity.DealDetailActivity;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the headers and menu buttons, and as the ParameterCallBack that
 * receives results from both the parameter presenter and the list presenter.
 */
public class CommunityDealHistoryActivity extends BaseActivity implements View.OnClickListener, ParameterCallBack {
    private LinearLayout ll_top_view, ll_price, ll_hosetype, building_area_ll, price_ll, menu;
    private TextView tv_price, tv_hosetype, tv_building_area;
    private ImageView iv_price, iv_hosetype, iv_building_area, iv_back_left;
    /**
     * True while the drop-down menu is open; the header handlers use it with the adapter's current
     * data to decide between closing the menu and switching tabs.
     */
    private boolean isShow;
    private RefreshLayout content_refresh;
    private RecyclerView content_rv, tag_rv;
    private CustomPopWindow priceW, roomNumW, areaW, customPW;
    private View translucent_black_view;
    private ClinchListAdapter clinchListAdapter;
    private ParameterAdapter parameterAdapter;
    private TextView submit_tv, unlimited_tv, titleView;
    private EditText et_custom_min, et_custom_max;
    /**
     * Each plain list is the working copy the grid edits while its tab is open, and each list
     * ending in S holds the last submitted state; opening a tab refills the working list with new
     * DataBean copies of the saved one.
     */
    private List<ParameterBean.DataBeanX.DataBean> priceBean = new ArrayList<>(),
            areaBean = new ArrayList<>(), roomNumBean = new ArrayList<>(),
            priceBeanS = new ArrayList<>(), areaBeanS = new ArrayList<>(), roomNumBeanS = new ArrayList<>();
    /**
     * One-based page number sent with each list request; load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int PageIndex = 1;
    /**
     * Comma-joined ParamIDs of the chosen presets, or empty for no filter; getOption fills them
     * and unlimited clears them.
     */
    private String PriceRangeID = "", CountF = "", AreaRangeID = "";
    /**
     * MinPrice and MaxPrice are the custom bounds sent in requests, where 0 means no bound; the S
     * pair keeps the submitted bounds so reopening the price tab can refill the inputs.
     */
    private double MaxPrice, MinPrice, MaxPriceS, MinPriceS;
    private boolean priceChoose, countChoose, areaChoose;
    private ClinchListPresenter clinchListPresenter;
    private int buildingid;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("小区成交历史");
        // Defaults to 0 when the extra is missing, and that value is then sent as the building
        // code.
        buildingid = getIntent().getIntExtra("BuildingCode", 0);
        // Views must be found before the presenter takes content_refresh and before bindListener
        // attaches listeners, otherwise those calls would get null views.
        initContentView();
        clinchListPresenter = new ClinchListPresenter(content_refresh);
        bindListener();
        // The filter options and the first page are requested together, and each result comes back
        // through this activity's callbacks.
        RequestParameter();
        RequestClinchList();
    }

    /**
     * Packs the current filter fields and PageIndex into a new request bean and hands it to the
     * presenter, registering this activity for the result. Page 1 loads without tipDialog, which
     * fits the refresh spinner covering that case, while later pages pass tipDialog.
     */
    private void RequestClinchList() {
        RequestClinchListBean clinchListBean = new RequestClinchListBean();
        clinchListBean.setAreaRangeID(AreaRangeID);
        clinchListBean.setBuildingCode(buildingid);
        clinchListBean.setCountF(CountF);
        clinchListBean.setMaxPrice(MaxPrice);
        clinchListBean.setMinPrice(MinPrice);
        clinchListBean.setPriceRangeID(PriceRangeID);
        clinchListBean.setPageIndex(PageIndex);
        clinchListPresenter.setRequestClinchListBean(clinchListBean);
        clinchListPresenter.setParameterCallBack(this);
        clinchListPresenter.setRefresh(isRefresh);
        if (PageIndex == 1) {
            clinchListPresenter.getHttpData();
        } else {
            clinchListPresenter.getHttpData(tipDialog);
        }
    }

    /**
     * Makes a new presenter each call; its options are delivered to parameterCallBack.
     */
    private void RequestParameter() {
        ClinchParameterPresenter clinchParameterPresenter = new ClinchParameterPresenter();
        clinchParameterPresenter.setParameterCallBack(this);
        clinchParameterPresenter.getHttpData();
    }

    private void initContentView() {
        //菜单
        ll_top_view = findViewById(R.id.ll_top_view);
        ll_price = findViewById(R.id.ll_price);
        tv_price = findViewById(R.id.tv_price);
        iv_price = findViewById(R.id.iv_price);
        ll_hosetype = findViewById(R.id.ll_hosetype);
        tv_hosetype = findViewById(R.id.tv_hosetype);
        iv_hosetype = findViewById(R.id.iv_hosetype);
        building_area_ll = findViewById(R.id.building_area_ll);
        tv_building_area = findViewById(R.id.tv_building_area);
        iv_building_area = findViewById(R.id.iv_building_area);
        iv_back_left = findViewById(R.id.iv_back_left);

        //主体
        content_refresh = findViewById(R.id.content_refresh);
        // Loading more pages is left to the adapter's load-more listener, so the refresh layout
        // only handles pull-to-refresh.
        content_refresh.setEnableLoadMore(false);
        content_rv = findViewById(R.id.content_rv);
        content_rv.setLayoutManager(new LinearLayoutManager(this));
        clinchListAdapter = new ClinchListAdapter(R.layout.item_clinch_list);
        content_rv.setAdapter(clinchListAdapter);
        //菜单列表
        menu = findViewById(R.id.deal_history_menu);
        translucent_black_view = findViewById(R.id.translucent_black_view);
        titleView = menu.findViewById(R.id.titleView);
        price_ll = menu.findViewById(R.id.price_ll);
        et_custom_min = menu.findViewById(R.id.et_custom_min);
        et_custom_max = menu.findViewById(R.id.et_custom_max);
        unlimited_tv = menu.findViewById(R.id.unlimited_tv);
        submit_tv = menu.findViewById(R.id.submit_tv);
        tag_rv = menu.findViewById(R.id.tag_rv);
        // The filter options are laid out four per row.
        tag_rv.setLayoutManager(new GridLayoutManager(this, 4));
        parameterAdapter = new ParameterAdapter(R.layout.section_item_layout);
        tag_rv.setAdapter(parameterAdapter);
        //item点击监听
        clinchListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, DealDetailActivity.class);
            intent.putExtra("id", clinchListAdapter.getData().get(position).getSysCode());
            JumpActivity(intent);
        });
    }

    private void bindListener() {
        ll_price.setOnClickListener(this);
        ll_hosetype.setOnClickListener(this);
        building_area_ll.setOnClickListener(this);
        translucent_black_view.setOnClickListener(this);
        iv_back_left.setOnClickListener(this);
        unlimited_tv.setOnClickListener(this);
        submit_tv.setOnClickListener(this);
        parameterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When a preset price is tapped, any custom min and max text is wiped and the
                // keyboard hidden, so at submit the preset choice is used instead of custom
                // bounds.
                if (parameterAdapter.getData().equals(priceBean)) {
                    et_custom_max.setText("");
                    et_custom_min.setText("");
                    et_custom_min.clearFocus();
                    et_custom_max.clearFocus();
                    KeyboardUtils.hideSoftInput(content_rv);
                }
                // Only the list equal to the adapter's data is toggled, so one tap changes one
                // item in the open tab; several items may stay selected at once.
                setBeanSelecte(position, priceBean);
                setBeanSelecte(position, roomNumBean);
                setBeanSelecte(position, areaBean);
                parameterAdapter.notifyDataSetChanged();
            }

            // Flips the selection of the item at this position, but only when this list is the one
            // the grid is showing.
            private void setBeanSelecte(int position, List<ParameterBean.DataBeanX.DataBean> listBean) {
                if (parameterAdapter.getData().equals(listBean)) {
                    if (listBean.get(position).isSelecte()) {
                        listBean.get(position).setSelecte(false);
                    } else {
                        listBean.get(position).setSelecte(true);
                    }
                }
            }
        });
        //刷新
        content_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 with the current filters.
                PageIndex = 1;
                isRefresh = true;
                RequestClinchList();
            }
        });
        //加载
        clinchListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; clinchListError lowers it again if the
                // request fails.
                PageIndex++;
                RequestClinchList();
            }
        }, content_rv);
        //监听焦点
        et_custom_min.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus copies the current min text into MinPrice at once, before any
                // submit; text that is empty or not a number gives 0.
                if (hasFocus) {
                    String edMin = et_custom_min.getText().toString().trim();
                    MinPrice = parsePrice(edMin);
                    // With no max stored, every preset price is deselected so the grid shows none
                    // chosen while a custom bound is being typed.
                    if (MaxPrice == 0) {
                        for (int i = 0; i < priceBean.size(); i++) {
                            priceBean.get(i).setSelecte(false);
                        }
                        parameterAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //监听焦点
        et_custom_max.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String edMax = et_custom_max.getText().toString().trim();
                    MaxPrice = parsePrice(edMax);
                    if (MinPrice == 0) {
                        for (int i = 0; i < priceBean.size(); i++) {
                            priceBean.get(i).setSelecte(false);
                        }
                        parameterAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        et_custom_min.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        et_custom_max.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_price:
                // A second tap on the price header while its tab is open closes the menu;
                // otherwise the price tab opens, either fresh or in place of another tab.
                if (isShow && parameterAdapter.getData().equals(priceBean)) {
                    isShow = false;
                    menu.setVisibility(View.GONE);
                    translucent_black_view.setVisibility(View.GONE);
                    // The header keeps its highlight after closing only when its label shows a
                    // chosen filter rather than the default text.
                    if (StringUtils.equals(tv_price.getText(), "价格")) {
                        tv_price.setTextColor(getResources().getColor(R.color.mainback));
                        iv_price.setImageResource(R.mipmap.bottom_unselecte);
                    }
                } else {
                    isShow = true;
                    // The custom min and max inputs are shown only on the price tab; the other two
                    // tabs hide them.
                    price_ll.setVisibility(View.VISIBLE);
                    menu.setVisibility(View.VISIBLE);
                    tv_price.setTextColor(getResources().getColor(R.color.maincolor));
                    iv_price.setImageResource(R.mipmap.bottom_selecte);
                    // Other headers lose their highlight only if no filter is set for them.
                    if (StringUtils.equals(tv_hosetype.getText(), "户型")) {
                        tv_hosetype.setTextColor(getResources().getColor(R.color.mainback));
                        iv_hosetype.setImageResource(R.mipmap.bottom_unselecte);
                    }
                    if (StringUtils.equals(tv_building_area.getText(), "建筑面积")) {
                        tv_building_area.setTextColor(getResources().getColor(R.color.mainback));
                        iv_building_area.setImageResource(R.mipmap.bottom_unselecte);
                    }
                    titleView.setText("售价");
                    // Rebuilding from copies of the saved list means toggles made earlier but not
                    // submitted are gone, and edits in this tab leave priceBeanS alone until
                    // submit.
                    priceBean.clear();
                    for (int i = 0; i < priceBeanS.size(); i++) {
                        priceBean.add(i, new ParameterBean.DataBeanX.DataBean(priceBeanS.get(i)));
                    }
                    parameterAdapter.setNewData(priceBean);
                    // A saved bound of 0 means no bound, so the input is left blank instead of
                    // showing a zero.
                    et_custom_max.setText(StringUtils.isEmpty(String.valueOf(MaxPriceS)) || MaxPriceS == 0 ? "" : CommonUtil.formatNum(MaxPriceS));
                    et_custom_min.setText(StringUtils.isEmpty(String.valueOf(MinPriceS)) || MinPriceS == 0 ? "" : CommonUtil.formatNum(MinPriceS));
                    translucent_black_view.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_hosetype:
                KeyboardUtils.hideSoftInput(ll_price);
                // Follows the same close-or-switch pattern as the price header, without the custom
                // price inputs.
                if (isShow && parameterAdapter.getData().equals(roomNumBean)) {
                    isShow = false;
                    menu.setVisibility(View.GONE);
                    translucent_black_view.setVisibility(View.GONE);
                    if (StringUtils.equals(tv_hosetype.getText(), "户型")) {
                        tv_hosetype.setTextColor(getResources().getColor(R.color.mainback));
                        iv_hosetype.setImageResource(R.mipmap.bottom_unselecte);
                    }
                } else {
                    isShow = true;
                    price_ll.setVisibility(View.GONE);
                    menu.setVisibility(View.VISIBLE);
                    tv_hosetype.setTextColor(getResources().getColor(R.color.maincolor));
                    iv_hosetype.setImageResource(R.mipmap.bottom_selecte);
                    if (StringUtils.equals(tv_price.getText(), "价格")) {
                        tv_price.setTextColor(getResources().getColor(R.color.mainback));
                        iv_price.setImageResource(R.mipmap.bottom_unselecte);
                    }
                    if (StringUtils.equals(tv_building_area.getText(), "建筑面积")) {
                        tv_building_area.setTextColor(getResources().getColor(R.color.mainback));
                        iv_building_area.setImageResource(R.mipmap.bottom_unselecte);
                    }
                    titleView.setText("户型");
                    roomNumBean.clear();
                    for (int i = 0; i < roomNumBeanS.size(); i++) {
                        roomNumBean.add(i, new ParameterBean.DataBeanX.DataBean(roomNumBeanS.get(i)));
                    }
                    parameterAdapter.setNewData(roomNumBean);
                    translucent_black_view.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.building_area_ll:
                KeyboardUtils.hideSoftInput(ll_price);
                // Follows the same close-or-switch pattern for the area tab, rebuilding areaBean
                // from areaBeanS.
                if (isShow && parameterAdapter.getData().equals(areaBean)) {
                    isShow = false;
                    menu.setVisibility(View.GONE);
                    translucent_black_view.setVisibility(View.GONE);
                    if (StringUtils.equals(tv_building_area.getText(), "建筑面积")) {
                        tv_building_area.setTextColor(getResources().getColor(R.color.mainback));
                        iv_building_area.setImageResource(R.mipmap.bottom_unselecte);
                    }
                } else {
                    isShow = true;
                    price_ll.setVisibility(View.GONE);
                    menu.setVisibility(View.VISIBLE);
                    tv_building_area.setTextColor(getResources().getColor(R.color.maincolor));
                    iv_building_area.setImageResource(R.mipmap.bottom_selecte);
                    if (StringUtils.equals(tv_hosetype.getText(), "户型")) {
                        tv_hosetype.setTextColor(getResources().getColor(R.color.mainback));
                        iv_hosetype.setImageResource(R.mipmap.bottom_unselecte);
                    }
                    if (StringUtils.equals(tv_price.getText(), "价格")) {
                        tv_price.setTextColor(getResources().getColor(R.color.mainback));
                        iv_price.setImageResource(R.mipmap.bottom_unselecte);
                    }
                    titleView.setText("建筑面积");
                    areaBean.clear();
                    for (int i = 0; i < areaBeanS.size(); i++) {
                        areaBean.add(i, new ParameterBean.DataBeanX.DataBean(areaBeanS.get(i)));
                    }
                    parameterAdapter.setNewData(areaBean);
                    translucent_black_view.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.translucent_black_view:
                menuDismiss();
                break;
            case R.id.iv_back_left:
                finish();
                break;
            case R.id.unlimited_tv:
                unlimited();
                break;
            case R.id.submit_tv:
                // A true result means the custom range was refused, so the menu stays open and no
                // request is sent.
                if (getOption()) return;
                menuDismiss();
                // New filters always reload from page 1, replacing the list.
                PageIndex = 1;
                isRefresh = true;
                RequestClinchList();
                break;
            default:
                break;
        }
    }

    /**
     * Turns input text into a price bound. Empty text or text that is not a number gives 0, which
     * the callers read as no bound; for example "12.5" gives 12.5 and "abc" gives 0.
     */
    private double parsePrice(String text) {
        if (StringUtils.isEmpty(text)) return 0;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Commits the open menu's selection into the request fields, the header label and the saved
     * list. Returns true only for a custom price range whose min is larger than its max. Text that
     * is not a number counts as no bound.
     */
    private boolean getOption() {
        if (parameterAdapter.getData().equals(priceBean)){
            String edMin = et_custom_min.getText().toString().trim();
            double min = parsePrice(edMin);
            String edMax = et_custom_max.getText().toString().trim();
            double max = parsePrice(edMax);
            // A bound of 0 is open-ended, so only two positive bounds are compared; for example a
            // min of 300 and a max of 200 shows the toast and returns true before any field
            // changes.
            if (min > 0 && max > 0 && min > max) {
                CommonUtil.SetToast();
                ToastUtils.showLong("最低价格不得大于最高价格");
                return true;
            }
            // The custom bounds are stored even when both are 0, and that case falls through to
            // the preset branch.
            MinPrice = min;
            MaxPrice = max;

            // Custom bounds take priority over presets: the preset IDs are dropped and every
            // preset price item is deselected.
            if (MinPrice>0 || MaxPrice>0){
                PriceRangeID = "";
                for (int i = 0; i < priceBean.size(); i++) {
                    priceBean.get(i).setSelecte(false);
                    parameterAdapter.notifyDataSetChanged();
                }
                // The label follows the bounds: 100 and 200 give "100-200万元", 100 with no max
                // gives "100万元以上", no min with 200 gives "200万元以下", and 150 for both gives
                // "150万元".
                if (MinPrice > 0 && MaxPrice > 0 && MinPrice < MaxPrice) {
                    tv_price.setText(CommonUtil.formatNum(MinPrice) + "-" + CommonUtil.formatNum(MaxPrice) + "万元");
                } else if (MinPrice > 0 && MaxPrice == 0) {
                    tv_price.setText(CommonUtil.formatNum(MinPrice) + "万元以上");
                } else if (MaxPrice > 0 && MinPrice == 0) {
                    tv_price.setText(CommonUtil.formatNum(MaxPrice) + "万元以下");
                } else if (MaxPrice > 0 && MinPrice > 0 && MaxPrice == MinPrice) {
                    tv_price.setText(CommonUtil.formatNum(MinPrice) + "万元");
                } else if (MinPrice > 0 && MaxPrice > 0 && MinPrice > MaxPrice) {
                    CommonUtil.SetToast();
                    ToastUtils.showLong("最低价格不得大于最高价格");
                    return true;
                }
            }else {
                // With no custom bounds, the selected presets decide the filter; their IDs and
                // names are each joined with a comma after every item.
                PriceRangeID="";
                String price = "";
                for (int i = 0; i < priceBean.size(); i++) {
                    if (priceBean.get(i).isSelecte()) {
                        PriceRangeID = PriceRangeID + priceBean.get(i).getParamID() + ",";
                        price = price + priceBean.get(i).getParamName() + ",";
                    }
                }
                // Cuts the trailing comma, so selected IDs 3 and 7 become "3,7" instead of "3,7,".
                if (!StringUtils.isEmpty(PriceRangeID)){
                    PriceRangeID = PriceRangeID.substring(0,PriceRangeID.lastIndexOf(","));
                    price = price.substring(0,price.lastIndexOf(","));
                }
                // A single chosen name becomes the header text, several show the multi-select
                // label, and none restores the default "价格".
                if (!StringUtils.isEmpty(price)){
                    if (price.contains(",")){
                        tv_price.setText("价格(多选)");
                    }else {
                        tv_price.setText(price);
                    }
                }else {
                    tv_price.setText("价格");
                }
            }
            //将覆盖的数据保留在新的list
            priceBeanS.clear();
            priceBeanS.addAll(priceBean);
            MaxPriceS = MaxPrice;
            MinPriceS = MinPrice;
            priceChoose = true;
        }

        // Uses the same join, trim and label rules as the price presets, writing the room-type IDs
        // into CountF.
        if (parameterAdapter.getData().equals(roomNumBean)){
            CountF = "";
            String room = "";
            for (int i = 0; i < roomNumBean.size(); i++) {
                if (roomNumBean.get(i).isSelecte()) {
                    CountF = CountF + roomNumBean.get(i).getParamID() + ",";
                    room = room + roomNumBean.get(i).getParamName() + ",";
                }
            }
            // For example, room IDs 2 and 3 give CountF "2,3", and the header shows the
            // multi-select label.
            if (!StringUtils.isEmpty(CountF)){
                CountF = CountF.substring(0,CountF.lastIndexOf(","));
                room = room.substring(0,room.lastIndexOf(","));
            }
            if (!StringUtils.isEmpty(room)){
                if (room.contains(",")){
                    tv_hosetype.setText("户型(多选)");
                }else {
                    tv_hosetype.setText(room);
                }
            }else {
                tv_hosetype.setText("户型");
            }
            countChoose = true;
            roomNumBeanS.clear();
            roomNumBeanS.addAll(roomNumBean);
        }

        // Uses the same join, trim and label rules, writing the area IDs into AreaRangeID.
        if (parameterAdapter.getData().equals(areaBean)){
            AreaRangeID = "";
            String area = "";
            for (int i = 0; i < areaBean.size(); i++) {
                if (areaBean.get(i).isSelecte()) {
                    AreaRangeID = AreaRangeID + areaBean.get(i).getParamID() + ",";
                    area = area + areaBean.get(i).getParamName() + ",";
                }
            }
            if (!StringUtils.isEmpty(AreaRangeID)){
                AreaRangeID = AreaRangeID.substring(0,AreaRangeID.lastIndexOf(","));
                area = area.substring(0,area.lastIndexOf(","));
            }
            if (!StringUtils.isEmpty(area)){
                if (area.contains(",")){
                    tv_building_area.setText("建筑面积(多选)");
                }else {
                    tv_building_area.setText(area);
                }
            }else {
                tv_building_area.setText("建筑面积");
            }
            areaChoose=true;
            areaBeanS.clear();
            areaBeanS.addAll(areaBean);
        }
        return false;
    }

    /**
     * Clears only the open tab's selections and request field, and for price also both bounds and
     * inputs. The header labels and saved lists are left as they were, so without submit the next
     * tab open brings the saved selections back, while any request sent in the meantime already
     * carries the cleared fields.
     */
    private void unlimited() {
        if (parameterAdapter.getData().equals(roomNumBean)){
            CountF = "";
            for (int i = 0; i < roomNumBean.size(); i++) {
                roomNumBean.get(i).setSelecte(false);
            }
        }
        if (parameterAdapter.getData().equals(areaBean)){
            AreaRangeID = "";
            for (int i = 0; i < areaBean.size(); i++) {
                areaBean.get(i).setSelecte(false);
            }
        }
        // Zeroing both bounds here means a later getOption falls back to the preset branch, which
        // finds nothing selected.
        if (parameterAdapter.getData().equals(priceBean)){
            MaxPrice = 0;
            MinPrice = 0;
            PriceRangeID = "";
            for (int i = 0; i < priceBean.size(); i++) {
                priceBean.get(i).setSelecte(false);
            }
            et_custom_min.setText("");
            et_custom_max.setText("");
        }
        parameterAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the menu without reverting the working lists; they are rebuilt from the saved lists
     * the next time a tab opens.
     */
    private void menuDismiss() {
        isShow = false;
        menu.setVisibility(View.GONE);
        translucent_black_view.setVisibility(View.GONE);
        // Each header's highlight is reset only when its label is still the default, so headers
        // with an active filter stay highlighted.
        if (StringUtils.equals(tv_hosetype.getText(), "户型")) {
            tv_hosetype.setTextColor(getResources().getColor(R.color.mainback));
            iv_hosetype.setImageResource(R.mipmap.bottom_unselecte);
        }
        if (StringUtils.equals(tv_price.getText(), "价格")) {
            tv_price.setTextColor(getResources().getColor(R.color.mainback));
            iv_price.setImageResource(R.mipmap.bottom_unselecte);
        }
        if (StringUtils.equals(tv_building_area.getText(), "建筑面积")) {
            tv_building_area.setTextColor(getResources().getColor(R.color.mainback));
            iv_building_area.setImageResource(R.mipmap.bottom_unselecte);
        }
        KeyboardUtils.hideSoftInput(content_rv);
    }

    @Override
    public void parameterCallBack(ParameterBean body) {
        // Sorts the option groups into the three filter tabs by their parameter names, replacing
        // each working list and filling its saved list with copies item by item.
        List<ParameterBean.DataBeanX> data = body.getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Each working list becomes the response's own list, while the saved list gets
                // separate DataBean copies.
                if (StringUtils.equals(data.get(i).getParamName(), "价格")) {
                    priceBean = data.get(i).getData();
                    for (int j = 0; j < priceBean.size(); j++) {
                        priceBeanS.add(j,new ParameterBean.DataBeanX.DataBean(priceBean.get(j)));
                    }
                }
                if (StringUtils.equals(data.get(i).getParamName(), "面积")) {
                    areaBean = data.get(i).getData();
                    for (int j = 0; j < areaBean.size(); j++) {
                        areaBeanS.add(j,new ParameterBean.DataBeanX.DataBean(areaBean.get(j)));
                    }
                }
                if (StringUtils.equals(data.get(i).getParamName(), "户型")) {
                    roomNumBean = data.get(i).getData();
                    for (int j = 0; j < roomNumBean.size(); j++) {
                        roomNumBeanS.add(j,new ParameterBean.DataBeanX.DataBean(roomNumBean.get(j)));
                    }
                }
            }
            //删除不要的项
            for (int i= 0;i<priceBean.size();i++){
                // Items whose isShow is 1 are removed from both the working and the saved list at
                // the same index, and i is stepped back so the item that moves into that index is
                // checked too; for example, with flags 0,1,1,0 the items at positions 1 and 2 are
                // removed.
                if (priceBean.get(i).getIsShow()==1){
                    priceBean.remove(i);
                    priceBeanS.remove(i);
                    i--;
                }
            }
            // No custom price bounds are saved once the options load.
            MaxPriceS = 0;
            MinPriceS = 0;
        }
    }

    /**
     * Passed to the presenter with each request; pull-to-refresh and submit set it to true.
     */
    boolean isRefresh;

    @Override
    public void clinchListCallBack(ClinchListBean body, int type) {
        // Page 1, or a result whose type is 1, replaces the whole list and ends the refresh
        // spinner.
        if (PageIndex == 1 || type == 1) {
            clinchListAdapter.setNewData(body.getData());
            content_refresh.finishRefresh();
        } else {
            // Later pages are appended. A page of fewer than 10 rows counts as the last one and
            // ends load-more; for example, 4 rows on page 3 are added and no further page is asked
            // for.
            if (body.getData() != null && body.getData().size() >= 0 && body.getData().size() < 10) {
                clinchListAdapter.addData(body.getData());
                clinchListAdapter.loadMoreEnd();
            } else if (body.getData() != null && body.getData().size() >= 10) {
                clinchListAdapter.addData(body.getData());
                clinchListAdapter.loadMoreComplete();
            } else {
                // A page with null data adds nothing, but load-more stays on so it can be tried
                // again.
                clinchListAdapter.loadMoreComplete();
            }
            clinchListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clinchListError() {
        // Stops both the refresh spinner and the load-more footer, whichever started the request.
        content_refresh.finishRefresh();
        clinchListAdapter.loadMoreFail();
        // Undoes the increment from load-more so the same page is asked for again; for example, a
        // failed page 3 sets PageIndex back to 2.
        if (PageIndex != 1) {
            PageIndex--;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout used by BaseActivity for this screen.
        return R.layout.activity_community_deal_history;
    }
}
