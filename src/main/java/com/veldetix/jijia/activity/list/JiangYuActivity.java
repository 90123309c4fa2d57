/*
 * Shows a paged, filterable list in a RecyclerView with pull-to-refresh and adapter-driven
 * load-more. Every fetch goes through RequestJuangYuData, which re-reads filter values from the
 * shared CommonUtil.JYhttpParams.urlParamsMap, copies them with the search fields into one reused
 * JiangYuRequestEntity, and hands it to JiangYuPresenter; results return through listCallBack or
 * listError. Offset is the page index shared by refresh, load-more, search results and the update
 * broadcast: each resets it to 0 or increments it before a request, and listError rolls a failed
 * increment back. initChildVariables must find the views before the presenter and listeners use
 * them, and onDestroy unregisters the receiver and clears the shared filter map.
 */
package com.veldetix.jijia.activity.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.JiangYuListAdapter;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.JiangYuBackBean;
import com.veldetix.jijia.entity.JiangYuRequestEntity;
import com.veldetix.jijia.interfacejijia.JiangYuListCallBack;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.presenter.JiangYuPresenter;
import com.veldetix.jijia.utils.CommonUtil;

public class JiangYuActivity extends BaseScreenActivity implements JiangYuListCallBack{

    private JiangYuListAdapter mAdapter;
    private RefreshLayout refresh_layout;
    private RecyclerView content_rv;
    /**
     * Zero-based page index sent as a string; at 0 listCallBack replaces the list, above 0 it
     * appends.
     */
    private int Offset = 0;
    private boolean isLastPage;
    private JiangYuPresenter jiangYuPresenter;
    private JiangYuRequestEntity jiangYuRequestEntity;
    /**
     * Passed to the presenter through setRefresh; true for pull-to-refresh and broadcast reloads,
     * false after a search result and for the first load.
     */
    boolean isRefresh;

    /**
     * appKey, platform and limit go out unchanged on every request; queryWord and premiseId change
     * only in onActivityResult, and the filter fields are overwritten from the shared map before
     * each request.
     */
    public String appKey = "123456";
    public String queryWord = "";
    public String platform = "3";
    public String orientation = "";
    public String roomNum = "";
    public String premiseId = "";
    public String areaId = "";
    public String tradingId = "";
    public String line = "";
    public String site = "";
    public String priceStart = "";
    public String priceEnd = "";
    public String roomLable = "";
    public String sort = "0";
    /**
     * Page size, and also the threshold in listCallBack: a load-more page shorter than this ends
     * loading.
     */
    public int limit = 12;


    @Override
    protected int getSunLayoutId() {
        return R.layout.activity_jiang_yu;
    }

    @Override
    public int getHouseType() {
        return 4;
    }

    @Override
    public HouseRequstBean getRequest() {
        return null;
    }

    @Override
    public NewHouseListRequest getNhRequest() {
        return null;
    }

    @Override
    public void initChildVariables(Bundle savedInstanceState) {
        // Views come first because the presenter receives refresh_layout and bindListener uses
        // mAdapter and content_rv.
        intentContenView();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.veldetix.jijia.updateList");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver,intentFilter);
        jiangYuPresenter = new JiangYuPresenter(refresh_layout);
        jiangYuRequestEntity = new JiangYuRequestEntity();


        // The initial load runs with Offset 0 and isRefresh false.
        RequestJuangYuData();

        bindListener();
    }

    /**
     * Copies the current filter choices; absent or empty values are normalized afterwards in
     * RequestJuangYuData.
     */
    private void initRequestData(){
        areaId = CommonUtil.JYhttpParams.urlParamsMap.get("areaId");
        tradingId = CommonUtil.JYhttpParams.urlParamsMap.get("tradingId");
        line = CommonUtil.JYhttpParams.urlParamsMap.get("line");
        site = CommonUtil.JYhttpParams.urlParamsMap.get("site");
        priceStart = CommonUtil.JYhttpParams.urlParamsMap.get("priceStart");
        priceEnd = CommonUtil.JYhttpParams.urlParamsMap.get("priceEnd");
        sort = CommonUtil.JYhttpParams.urlParamsMap.get("sort");
        orientation = CommonUtil.JYhttpParams.urlParamsMap.get("orientation");
        roomLable = CommonUtil.JYhttpParams.urlParamsMap.get("roomLable");
        roomNum = CommonUtil.JYhttpParams.urlParamsMap.get("roomNum");

    }

    private void bindListener(){
        // Pull-to-refresh restarts from page 0, so listCallBack replaces the data and finishes the
        // refresh animation.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Offset = 0;
                isRefresh = true;
                RequestJuangYuData();
            }
        });

        // Load-more advances the page by one, e.g. Offset 2 becomes 3; if that request fails,
        // listError steps it back to 2 so the next attempt asks for the same page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Offset ++;
                RequestJuangYuData();
            }
        },content_rv);
    }

    private void RequestJuangYuData(){
        // Re-read on every call so filter changes apply to each page, not only the first.
        initRequestData();
        jiangYuRequestEntity.setOffset(String.valueOf(Offset));
        jiangYuRequestEntity.setAppKey(appKey);
        jiangYuRequestEntity.setLimit(limit);
        jiangYuRequestEntity.setPlatform(platform);
        jiangYuRequestEntity.setPremiseId(premiseId);
        jiangYuRequestEntity.setQueryWord(queryWord);

        jiangYuPresenter.setJiangYuRequestEntity(jiangYuRequestEntity);
        jiangYuPresenter.setJiangYuListCallBack(this);
        jiangYuPresenter.setRefresh(isRefresh);

        // The same entity object serves every request, so each filter is set on every call; the
        // empty-string branches clear values left from an earlier filter.
        if(!StringUtils.isEmpty(areaId)){
            jiangYuRequestEntity.setAreaId(areaId);
        }else {
            jiangYuRequestEntity.setAreaId("");
        }

        if(!StringUtils.isEmpty(tradingId)){
            jiangYuRequestEntity.setTradingId(tradingId);
        }else{
            jiangYuRequestEntity.setTradingId("");
        }

        if(!StringUtils.isEmpty(line)){
            jiangYuRequestEntity.setLine(line);
        }else{
            jiangYuRequestEntity.setLine("");
        }

        if(!StringUtils.isEmpty(site)){
            jiangYuRequestEntity.setSite(site);
        }else{
            jiangYuRequestEntity.setSite("");
        }

        if(!StringUtils.isEmpty(priceEnd)){
            jiangYuRequestEntity.setPriceEnd(priceEnd);
        }else{
            jiangYuRequestEntity.setPriceEnd("");
        }

        if(!StringUtils.isEmpty(priceStart)){
            jiangYuRequestEntity.setPriceStart(priceStart);
        }else {
            jiangYuRequestEntity.setPriceStart("");
        }

        // sort falls back to "0" rather than empty, matching the field default; the broadcast
        // handler treats values above 0 as an active sort.
        if(!StringUtils.isEmpty(sort)){
            jiangYuRequestEntity.setSort(sort);
        }else{
            jiangYuRequestEntity.setSort("0");
        }

        if(!StringUtils.isEmpty(orientation)){
            jiangYuRequestEntity.setOrientation(orientation);
        }else {
            jiangYuRequestEntity.setOrientation("");
        }

        if(!StringUtils.isEmpty(roomLable)){
            jiangYuRequestEntity.setRoomLable(roomLable);
        }else {
            jiangYuRequestEntity.setRoomLable("");
        }

        if(!StringUtils.isEmpty(roomNum)){
            jiangYuRequestEntity.setRoomNum(roomNum);
        }else{
            jiangYuRequestEntity.setRoomNum("");
        }

        // Later pages pass tipDialog to getHttpData; the first page uses the overload without it.
        if (Offset > 0){
            jiangYuPresenter.getHttpData(tipDialog);
        }else {
            jiangYuPresenter.getHttpData();
        }
    }

    private void intentContenView(){
        refresh_layout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more comes from the adapter listener bound in bindListener, so the layout's own
        // load-more stays off.
        refresh_layout.setEnableLoadMore(false);
        content_rv = (RecyclerView) findViewById(R.id.content_rv);
        content_rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JiangYuListAdapter(R.layout.item_gongyu_small_list);
        content_rv.setAdapter(mAdapter);


    }

    @Override
    public void listCallBack(JiangYuBackBean jiangYuBackBean) {
        // Offset 0 replaces the list and ends the pull-to-refresh; a higher Offset appends. A page
        // with fewer than limit items, empty included, ends load-more, while a full page only
        // completes it unless the server flags isLastPage.
        isLastPage = jiangYuBackBean.getData().isIsLastPage();
        if(Offset == 0){
            mAdapter.setNewData(jiangYuBackBean.getData().getList());
            refresh_layout.finishRefresh();
        }else {
            mAdapter.addData(jiangYuBackBean.getData().getList());
            if(jiangYuBackBean.getData().getList().size()<limit)
                mAdapter.loadMoreEnd();
            else
                mAdapter.loadMoreComplete();
        }

        // Checked after both branches, so the server flag also ends load-more on the first page,
        // where the branch above never calls loadMoreEnd.
        if(isLastPage)
            mAdapter.loadMoreEnd();

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void listError() {
        // Both indicators are finished because the failed request may have been a refresh or a
        // load-more.
        refresh_layout.finishRefresh();
        mAdapter.loadMoreFail();
        // Undoes the load-more increment so the next request repeats the page; at 0 nothing
        // changes.
        if(Offset>0)
            Offset--;
    }

    @Override
    public int getSource() {
        return 4;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 with RESULT_OK counts as a search result, and data is read only
        // then.
        if (RESULT_OK == resultCode && 4 == requestCode) {
            queryWord = data.getStringExtra("SearchName");

            // An empty name clears premiseId as well, so both search fields go out empty.
            premiseId = StringUtils.isEmpty(queryWord)?"":data.getStringExtra("SearchId");
            getCommon_title_tv().setText(queryWord);

            Offset = 0;
            isRefresh = false;
            // A premiseId of "0" keeps the text query and drops the id; any other value drops the
            // text, so at most one is sent. E.g. name "abc" with id "17" sends premiseId "17" and
            // an empty queryWord.
            if(StringUtils.equals("0",premiseId))
                premiseId="";
            else queryWord="";
            RequestJuangYuData();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // Clears the shared map that initRequestData reads.
        CommonUtil.JYhttpParams.clear();
    }

    /**
     * Time of the last accepted broadcast, used by the two-second throttle below.
     */
    long lastClickTime = 0;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(StringUtils.equals(intent.getAction(), "com.veldetix.jijia.updateList")){

                // A broadcast without SourceType defaults to 4 and is handled by this list.
                int sourceType = intent.getIntExtra("SourceType", 4);
                String tittle = intent.getStringExtra("tittle");

                if (sourceType == 4) {
                    String sortStr = CommonUtil.JYhttpParams.urlParamsMap.get("sort");
                    // A blank sort counts as "0"; any value above 0 tints the sort icon with
                    // maincolor, otherwise mainback.
                    String heard = StringUtils.isTrimEmpty(sortStr)?"0":sortStr;
                    if (Integer.valueOf(heard)>0){
                        iv_house_sort.setColorFilter(getResources().getColor(R.color.maincolor));
                    }else{
                        iv_house_sort.setColorFilter(getResources().getColor(R.color.mainback));
                    }
                    // ignore repeated broadcasts within two seconds
                    if(System.currentTimeMillis() - lastClickTime > 2000){
                        lastClickTime = System.currentTimeMillis();
                        // When autoRefresh returns false, the reset and request that onRefresh
                        // would perform run here directly.
                        if(!refresh_layout.autoRefresh()){
                            Offset = 0;
                            isRefresh = true;
                            RequestJuangYuData();
                        }

                    }
                    // Menu dismissal and title updates run even when the reload was throttled.
                    screenFragment.dismissMenu();
                    String ScreenType = intent.getStringExtra("ScreenType");
                    if (StringUtils.equals(ScreenType,"Loction")){
                        // This one value is shown as a fixed placeholder title instead.
                        if (StringUtils.equals(tittle,"不限")){
                            tittle = "位置区域";
                        }
                        // The location title is updated only while this activity is on top.
                        if (StringUtils.equals(ActivityUtils.getTopActivity().getLocalClassName(), getLocalClassName()))
                            setLocationTittle(tittle);
                    }else if (StringUtils.equals(ScreenType,"Price")){
                        setHouseTypeTittle(tittle);
                    }else if (StringUtils.equals(ScreenType,"SortOrMore")){
                        setSortOrMoreTittle(tittle);
                    }

                }
            }
        }
    };

}
