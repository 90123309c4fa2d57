/*
 * Lists the agents the user follows, with a right-swipe "取消关注" button that unfollows an agent.
 * onCreateView reads CookieId and UnionID from SPUtils, builds the views, takes the tab segment
 * from the host AgentListActivity, requests page 1 through ConcernPresenter and registers an
 * "updateAgent" receiver that reloads page 1. Results arrive through the ConcernView callbacks.
 * getData fills the list and writes the total into the count label and tab 1. DataError and
 * getMoreDataEmpty handle failed and empty pages. ConcernCancel removes the swiped row.
 * totalCount, set by getData and decremented by ConcernCancel, keeps the label and tab in step
 * without a reload.
 */
package com.veldetix.jijia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.personal.AgentListActivity;
import com.veldetix.jijia.adapter.personalcenter.ConcertAgentAdapter;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.entity.ConcernCancelBean;
import com.veldetix.jijia.entity.ConcernPresenterBean;
import com.veldetix.jijia.interfacejijia.ConcernView;
import com.veldetix.jijia.presenter.ConcernCancelPresenter;
import com.veldetix.jijia.presenter.ConcernPresenter;
import com.veldetix.jijia.utils.CommonUtil;

public class ConcernAgentFragment extends BaseFragment implements ConcernView {

    private View view;
    private SwipeMenuRecyclerView frag_concern_agent_content_rv;
    private ConcertAgentAdapter mAdapter;
    private QMUITabSegment myAgentConcertTab;
    private String[] tabs;
    private String cookieId;
    private String unionID;
    /**
     * infoType is sent with both the list request and the unfollow request. pageSize 10 is the
     * page size that getData's size checks expect.
     */
    private String infoType = "4";
    private int pageIndex = 1;
    private int pageSize = 10;
    private SmartRefreshLayout frag_concern_agent_refreshlayout;
    private ConcernPresenter concernPresenter;
    boolean isRefresh;
    private ConcernPresenterBean concernPresenterBean;
    private TextView frag_service_agent_num;
    private TextView concern_agent_tv;
    /**
     * position and id are captured by the swipe-menu handler and read back when ConcernCancel
     * reports the result.
     */
    private int position;
    private String id;
    /**
     * Holds the server total from the last getData. ConcernCancel counts it down locally.
     */
    private int totalCount;
    private LinearLayout ll_concern_agent_num;
    private UpdateBroadCast updateBroadCast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_concert_agent, null);
        // The ids are read once here. Every later list and unfollow request reuses these copies.
        cookieId = SPUtils.getInstance().getString("CookieId");
        unionID = SPUtils.getInstance().getString("UnionID");
        initContentView();
        // Order matters. The presenter needs the refresh layout, which exists only after
        // initContentView, and initListener uses mAdapter, which initContentView creates.
        concernPresenter = new ConcernPresenter(frag_concern_agent_refreshlayout);
        concernPresenterBean = new ConcernPresenterBean();
        refreshData();
        initListener();
        updateConcert();

        return view;
    }

    /**
     * The "updateAgent" receiver is registered here and unregistered in onDestroy, or here before
     * a new one is registered. Each registration must be matched by exactly one unregister.
     */
    private void updateConcert() {
        if (updateBroadCast != null) {
            getActivity().unregisterReceiver(updateBroadCast);
        }
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("updateAgent");
        updateBroadCast = new UpdateBroadCast();
        getActivity().registerReceiver(updateBroadCast,intentFilter);
    }

    private void initListener() {
        // Both adapter load-more and pull-to-refresh are switched off here. Scrolling and pulling
        // therefore do not trigger new pages with these settings.
        mAdapter.setEnableLoadMore(false);
        frag_concern_agent_refreshlayout.setEnableRefresh(false);
        mAdapter.setOnItemClickListener(new ConcertAgentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ConcernBean.DataBean.AgentListBean agentListBean, int position) {
                // An agent with InfoType 7 opens through JumpNHAgentMessage, with an extra
                // argument of 3. Any other type opens through JumpAgentIdMessage.
                if (agentListBean.getInfoType() == 7) {
                    CommonUtil.JumpNHAgentMessage(getContext(), agentListBean.getID(), String.valueOf(agentListBean.getSysCode()), agentListBean.getAgentName(), agentListBean.getMobile(), 3);
                } else {
                    CommonUtil.JumpAgentIdMessage(getActivity(), String.valueOf(agentListBean.getSysCode()), agentListBean.getID(), agentListBean.getAgentName(), agentListBean.getMobile());
                }
            }
        });
        frag_concern_agent_refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isRefresh = true;
                refreshData();
            }
        });

    }

    private void refreshData() {
        // The same bean is reused for each request. Its fields are overwritten each time, and page
        // index and size are sent as strings.
        concernPresenterBean.setCookieID(cookieId).setInfoType(infoType).setPageIndex(pageIndex + "").setPageSize(pageSize + "").setUnionID(unionID);
        concernPresenter.setConcernPresenterBean(concernPresenterBean);
        concernPresenter.setConcernView(this);
        concernPresenter.setRefresh(isRefresh);
        // Page 1 is requested without a dialog. Other pages pass tipDialog from BaseFragment.
        if (pageIndex==1){
            concernPresenter.getHttpData();
        }else {
            concernPresenter.getHttpData(tipDialog);
        }
        
    }

    private void initContentView() {
        // getActivity() is cast to AgentListActivity, so the fragment must be hosted there, or a
        // ClassCastException follows. Tab index 1 is the one relabelled below.
        tabs = ((AgentListActivity) getActivity()).getTabs();
        myAgentConcertTab = ((AgentListActivity) getActivity()).getMyAgentConcertTab();
        frag_concern_agent_content_rv = view.findViewById(R.id.frag_concern_agent_content_rv);
        frag_concern_agent_content_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        frag_service_agent_num = view.findViewById(R.id.frag_concern_agent_num);
        frag_concern_agent_refreshlayout = view.findViewById(R.id.frag_concern_agent_refreshlayout);
        concern_agent_tv = view.findViewById(R.id.concern_agent_tv);
        ll_concern_agent_num=view.findViewById(R.id.ll_concern_agent_num);
        frag_concern_agent_refreshlayout.setEnableLoadMore(false);
        DefaultItemDecoration divider = new DefaultItemDecoration(getResources().getColor(R.color.grayline));
        // Fixed pixel width of the swipe button, captured by the menu creator below.
        int width = getResources().getDimensionPixelSize(R.dimen.x168);
        frag_concern_agent_content_rv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // The button is added only when the creator's third argument is 0. For any other
                // value the right menu stays empty.
                if (position == 0) {
                    SwipeMenuItem editItem = new SwipeMenuItem(getContext());
                    editItem.setText("取消关注");
                    editItem.setBackground(R.drawable.selector_red);
                    editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    editItem.setWidth(width);
                    editItem.setTextColor(Color.WHITE);
                    editItem.setTextSize(getResources().getDimensionPixelSize(R.dimen.x10));
                    // 在Item右侧添加一个菜单。
                    rightMenu.addMenuItem(editItem); // 添加一个按钮到右侧侧菜单。
                }
            }
        });
        frag_concern_agent_content_rv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });
        frag_concern_agent_content_rv.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();


                // getPosition is the index of the button in the right menu, and 0 is the only
                // button added. getAdapterPosition is the list row whose id is sent.
                if (menuBridge.getDirection() == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    if (menuBridge.getPosition() == 0) {
                        String agentName = mAdapter.getData().get(menuBridge.getAdapterPosition()).getAgentName();
                        position = menuBridge.getAdapterPosition();
                        id = mAdapter.getData().get(menuBridge.getAdapterPosition()).getID()+"";
                        cancelData(id);
                    }
                }
            }
        });
        // The listeners above read mAdapter only when they fire, so creating it after them is
        // fine. initListener must still run after this method.
        mAdapter = new ConcertAgentAdapter(R.layout.item_service_agent, getContext());
        frag_concern_agent_content_rv.setAdapter(mAdapter);
    }

    @Override
    public void getData(ConcernBean concernBean) {
       // On page 1 the list is replaced. If that page is also the last one (PM page count),
       // load-more is ended at once.
       if (pageIndex==1){
           mAdapter.setNewData(concernBean.getData().getAgentList());
           frag_concern_agent_refreshlayout.finishRefresh();
           if (pageIndex==concernBean.getPM().getPageCount()){
               mAdapter.loadMoreEnd();
           }
       }else {
           // On a later page, a full page of 10 is appended and load-more stays open unless this
           // is the last page. A shorter page is appended and ends load-more.
           if (concernBean.getData().getAgentList().size()==10){
               mAdapter.addData(concernBean.getData().getAgentList());
               if (pageIndex==concernBean.getPM().getPageCount()){
                   mAdapter.loadMoreEnd();
               }else {
                   mAdapter.loadMoreComplete();
               }
           }else if (concernBean.getData().getAgentList().size()<10){
               mAdapter.addData(concernBean.getData().getAgentList());
               mAdapter.loadMoreEnd();
           }
       }
       mAdapter.notifyDataSetChanged();
       // The label and tab 1 both show the server total. For example, a total of 12 gives
       // "我关注的(12)".
       totalCount = concernBean.getPM().getTotalCount();
       ll_concern_agent_num.setVisibility(View.VISIBLE);
       frag_service_agent_num.setText(concernBean.getPM().getTotalCount() + "");
       concern_agent_tv.setText("  名关注经纪人");
       myAgentConcertTab.updateTabText(1, "我关注的(" + concernBean.getPM().getTotalCount() + ")");
    }

    private void cancelData(String id) {
        // A new presenter is built for each unfollow, with this fragment as its view, so the
        // result comes back in ConcernCancel.
        ConcernCancelPresenter concernCancelPresenter = new ConcernCancelPresenter(cookieId, id, infoType, unionID, this);
        concernCancelPresenter.getHttpData(tipDialog);
    }

    @Override
    public void DataError() {
        frag_concern_agent_refreshlayout.finishRefresh();
        mAdapter.loadMoreFail();
        // A failed later page steps the index back. Page 1 stays at 1.
        if (pageIndex!=1){
            pageIndex--;
        }
    }
    @Override
    public void getMoreDataEmpty() {
        mAdapter.loadMoreEnd();
        // Only on page 1 is the count row hidden and the tab reset to the label without a number.
        if (pageIndex==1){
            ll_concern_agent_num.setVisibility(View.GONE);
            myAgentConcertTab.updateTabText(1, "我关注的");
        }
    }

    @Override
    public void ConcernCancel(ConcernCancelBean concernCancel) {
        if (concernCancel.isSuccess()) {
            // Removes the row at the adapter position saved when the swipe button was tapped.
            mAdapter.getData().remove(position);
            mAdapter.notifyDataSetChanged();
            totalCount--;
            // For example, with 3 followed agents, one unfollow shows "2" and "我关注的(2)". Reaching
            // 0 hides the count and reloads page 1 with isRefresh cleared.
            if (totalCount==0){
                isRefresh=false;
                ll_concern_agent_num.setVisibility(View.GONE);
                myAgentConcertTab.updateTabText(1, "我关注的");
                refreshData();
            }else {
                frag_service_agent_num.setText(totalCount+"");
                myAgentConcertTab.updateTabText(1, "我关注的(" + totalCount + ")");
            }
        } else {
            ToastUtils.showLong(concernCancel.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration made in updateConcert. Unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(updateBroadCast);
    }

    class UpdateBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "updateAgent" broadcast reloads page 1. isRefresh keeps whatever value it last
            // had.
            pageIndex=1;
            refreshData();
        }
    }
}
