/*
 * Shows one paged list of building messages for the building code in the fragment arguments,
 * choosing one of three adapter and presenter pairs by the msgType argument. onCreateView attaches
 * the matching adapter and sends the first request, and bindListener wires pull-to-refresh and the
 * adapters' load-more hooks back into the same request methods. Each requst method fills the one
 * shared request bean and hands it to a presenter built on first use, which answers through the
 * MsgCzfFragmentCallBack methods. PageIndex is the shared paging state: the callbacks use it to
 * choose between replacing and appending, and dataError rolls it back.
 */
package com.veldetix.jijia.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.message.DealAdapter;
import com.veldetix.jijia.adapter.message.NewHouseAdapter;
import com.veldetix.jijia.adapter.message.PriceDownAdapter;
import com.veldetix.jijia.entity.MsgDealBean;
import com.veldetix.jijia.entity.MsgNewHouseBean;
import com.veldetix.jijia.entity.MsgPriceDownBean;
import com.veldetix.jijia.entity.RequstBuildingNewHouseBean;
import com.veldetix.jijia.interfacejijia.MsgCzfFragmentCallBack;
import com.veldetix.jijia.presenter.BuildingDealListPresenter;
import com.veldetix.jijia.presenter.BuildingNewHouseListPresenter;
import com.veldetix.jijia.presenter.BuildingPriceDownListPresenter;

public class MsgCzfFragment  extends BaseFragment implements MsgCzfFragmentCallBack{

    private NewHouseAdapter newHouseAdapter;
    private PriceDownAdapter priceDownAdapter;
    private DealAdapter dealAdapter;
    private int msgType;
    private RecyclerView contentRv;
    private BuildingNewHouseListPresenter newHousePresenter;
    private BuildingPriceDownListPresenter priceDownListpresenter;
    private BuildingDealListPresenter dealListPresenter;
    private RequstBuildingNewHouseBean requstBuildingNewHouseBean =new RequstBuildingNewHouseBean();
    /**
     * Fixed value sent as the house type in every request made from this fragment.
     */
    private int HouseType=3;
    private int PageIndex=1;
    /**
     * Page size asked of the server, and also the threshold the callbacks use to detect the last
     * page.
     */
    private int PageSize=15;
    private String BuildingCode;//认购处房源id
    /**
     * Numeric form of BuildingCode that goes into each request; 0 when the argument is null or
     * empty.
     */
    private int buildingCode;
    /**
     * Passed to the presenter with every request; once a pull-to-refresh sets it to true, nothing
     * in this class sets it back.
     */
    boolean isRefresh;
    private RefreshLayout refreshLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frag_msg_esf,null);
        refreshLayout=view.findViewById(R.id.refresh_layout);
        // Paging is driven by the adapters' load-more listeners bound in bindListener, so the
        // refresh layout only handles pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        contentRv=view.findViewById(R.id.content_rv);
        contentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        newHouseAdapter=new NewHouseAdapter();
        priceDownAdapter=new PriceDownAdapter();
        dealAdapter=new DealAdapter();
        // Arguments must be present; a missing msgType reads as 0, which matches no branch below,
        // so no adapter is attached and no request is sent.
        msgType=getArguments().getInt("msgType");
        BuildingCode=getArguments().getString("BuildingCode");
        // A non-empty code must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        buildingCode= !StringUtils.isEmpty(BuildingCode)?Integer.parseInt(BuildingCode):0;
        if(msgType==205){
            contentRv.setAdapter(newHouseAdapter);
            requstNewHouse();
        }else if(msgType==206){//降价
            contentRv.setAdapter(priceDownAdapter);
            requstPriceDown();
        }else if(msgType==207){//成交
            contentRv.setAdapter(dealAdapter);
            requstdeal();
        }
        // Listeners go on all three adapters whatever msgType is.
        bindListener();
        return view;
    }
    /**
     * Requests the current PageIndex for the 205 list. The presenter is built once with
     * refreshLayout and reused for later pages and refreshes, and the shared bean is refilled each
     * time so it carries the latest PageIndex. Pages after the first pass tipDialog to the
     * presenter, while the first page uses the no-argument call.
     */
    private void requstNewHouse(){
        if(newHousePresenter==null){
            newHousePresenter=new BuildingNewHouseListPresenter(refreshLayout);
        }
        requstBuildingNewHouseBean.setBuildingCode(buildingCode);
        requstBuildingNewHouseBean.setHouseType(HouseType);
        requstBuildingNewHouseBean.setPageIndex(PageIndex);
        requstBuildingNewHouseBean.setPageSize(PageSize);
        newHousePresenter.setRequstBuildingNewHouseBean(requstBuildingNewHouseBean);
        newHousePresenter.setMsgCzfFragmentCallBack(this);
        newHousePresenter.setRefresh(isRefresh);
        if(PageIndex>1){
            newHousePresenter.getHttpData(tipDialog);
        }else {
            newHousePresenter.getHttpData();
        }
    }
    /**
     * Same flow as requstNewHouse, using the price-drop presenter.
     */
    private void requstPriceDown(){
        if(priceDownListpresenter==null){
            priceDownListpresenter=new BuildingPriceDownListPresenter(refreshLayout);
        }
        requstBuildingNewHouseBean.setBuildingCode(buildingCode);
        requstBuildingNewHouseBean.setHouseType(HouseType);
        requstBuildingNewHouseBean.setPageIndex(PageIndex);
        requstBuildingNewHouseBean.setPageSize(PageSize);
        priceDownListpresenter.setRequstBuildingNewHouseBean(requstBuildingNewHouseBean);
        priceDownListpresenter.setMsgCzfFragmentCallBack(this);
        priceDownListpresenter.setRefresh(isRefresh);
        if(PageIndex>1){
            priceDownListpresenter.getHttpData(tipDialog);
        }else {
            priceDownListpresenter.getHttpData();
        }
    }
    /**
     * Same flow as requstNewHouse, using the deal presenter.
     */
    private void requstdeal(){
        if(dealListPresenter==null){
            dealListPresenter=new BuildingDealListPresenter(refreshLayout);
        }
        requstBuildingNewHouseBean.setBuildingCode(buildingCode);
        requstBuildingNewHouseBean.setHouseType(HouseType);
        requstBuildingNewHouseBean.setPageIndex(PageIndex);
        requstBuildingNewHouseBean.setPageSize(PageSize);
        dealListPresenter.setRequstBuildingNewHouseBean(requstBuildingNewHouseBean);
        dealListPresenter.setMsgCzfFragmentCallBack(this);
        dealListPresenter.setRefresh(isRefresh);
        if(PageIndex>1){
            dealListPresenter.getHttpData(tipDialog);
        }else {
            dealListPresenter.getHttpData();
        }
    }
    private void bindListener() {
        // PageIndex goes up before the request, so the request asks for the next page (for example
        // 1 becomes 2); dataError undoes the step on failure.
        newHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                requstNewHouse();
            }
        },contentRv);
        priceDownAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                requstPriceDown();
            }
        },contentRv);
        dealAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                requstdeal();
            }
        },contentRv);
        // Restarts at page 1 and re-sends the request that matches msgType, so the callback
        // replaces the list instead of appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PageIndex=1;
                isRefresh=true;
                if(msgType==205){
                    requstNewHouse();
                }else if(msgType==206){
                    requstPriceDown();
                }else if(msgType==207){
                    requstdeal();
                }

            }
        });
    }

    @Override
    public void newHouseCallBack(MsgNewHouseBean msgNewHouseBean,int isRefresh) {
        // Page 1 or a refresh replaces the whole list and stops the refresh animation; the
        // load-more state is left as it is on this path.
        if(PageIndex==1||isRefresh==1){
            newHouseAdapter.setNewData(msgNewHouseBean.getData());
            refreshLayout.finishRefresh();
        }else {
            newHouseAdapter.addData(msgNewHouseBean.getData());
            // A short page ends paging: with PageSize 15, a page of 9 items calls loadMoreEnd,
            // while a full page of 15 calls loadMoreComplete so the next scroll to the end asks
            // for more.
            if(msgNewHouseBean.getData().size()<PageSize){
                newHouseAdapter.loadMoreEnd();
            }else {
                newHouseAdapter.loadMoreComplete();
            }
        }
        newHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void priceDownCallBack(MsgPriceDownBean msgPriceDownBean,int isRefresh) {
        // Same replace-or-append rule as newHouseCallBack, applied to the price-drop adapter.
        if(PageIndex==1||isRefresh==1){
            priceDownAdapter.setNewData(msgPriceDownBean.getData());
            refreshLayout.finishRefresh();
        }else {
            priceDownAdapter.addData(msgPriceDownBean.getData());
            if(msgPriceDownBean.getData().size()<PageSize){
                priceDownAdapter.loadMoreEnd();
            }else {
                priceDownAdapter.loadMoreComplete();
            }
        }
        priceDownAdapter.notifyDataSetChanged();
    }

    @Override
    public void dealCallBack(MsgDealBean msgDealBean,int isRefresh) {
        // Same replace-or-append rule as newHouseCallBack, applied to the deal adapter.
        if(PageIndex==1||isRefresh==1){
            dealAdapter.setNewData(msgDealBean.getData());
            refreshLayout.finishRefresh();
        }else {
            dealAdapter.addData(msgDealBean.getData());
            if(msgDealBean.getData().size()<PageSize){
                dealAdapter.loadMoreEnd();
            }else {
                dealAdapter.loadMoreComplete();
            }
        }
        dealAdapter.notifyDataSetChanged();
    }

    /**
     * The error carries no list type, so all three adapters are marked as failed and the refresh
     * animation is stopped. PageIndex is stepped back so a retry asks for the same page again: a
     * failed page 3 leaves PageIndex at 2, and the next load-more raises it to 3 again. Page 1 is
     * never lowered.
     */
    @Override
    public void dataError() {
        newHouseAdapter.loadMoreFail();
        priceDownAdapter.loadMoreFail();
        dealAdapter.loadMoreFail();
        refreshLayout.finishRefresh();
        if(PageIndex!=1){
            PageIndex--;
        }
    }
}
