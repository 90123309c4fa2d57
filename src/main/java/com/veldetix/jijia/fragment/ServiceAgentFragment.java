/*
 * Lists the agents who have served the user in a swipeable list whose right menu offers a single
 * delete button. Deleting stores the row's adapter position and sends a cancel request;
 * CancelServiceAgent then removes that row and updates both the count label and the first tab
 * title of the host AgentListActivity. When the last row goes, the list is requested again.
 */
package com.veldetix.jijia.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.personal.AgentListActivity;
import com.veldetix.jijia.adapter.personalcenter.ServiceAgentAdapter;
import com.veldetix.jijia.entity.ServiceAgentBean;
import com.veldetix.jijia.entity.ServiceAgentCancelBean;
import com.veldetix.jijia.interfacejijia.ServiceAgentView;
import com.veldetix.jijia.presenter.ServiceAgentCancelPresenter;
import com.veldetix.jijia.presenter.ServiceAgentPresenter;
import com.veldetix.jijia.utils.CommonUtil;

public class ServiceAgentFragment extends BaseFragment implements ServiceAgentView {

    private SwipeMenuRecyclerView frag_service_agent_contentrv;
    private View view;
    private TextView frag_service_agent_num;
    private LinearLayout ll_service_agent_num;
    private ServiceAgentAdapter serviceAgentAdapter;
    private QMUITabSegment myAgentConcertTab;
    private String[] tabs;
    private ServiceAgentPresenter serviceAgentPresenter;
    /**
     * Adapter position of the row whose delete button was last pressed; CancelServiceAgent removes
     * this index once the server confirms the delete.
     */
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_service_agent, null);
        initContentView();
        // Must run after initContentView, because the presenter is built around the RecyclerView
        // that method looks up.
        serviceAgentPresenter = new ServiceAgentPresenter(frag_service_agent_contentrv);
        initData();
        return view;
    }

    /**
     * 绑定侧滑监听
     */
    private void bindListener() {
        frag_service_agent_contentrv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });
        frag_service_agent_contentrv.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();//左侧还是右侧菜单
                // Only the first item of the right-hand menu triggers a delete; the left menu and
                // other positions are ignored.
                if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    if (menuBridge.getPosition() == 0) {
                        serviceAgentAdapter.getData().get(menuBridge.getAdapterPosition()).getAgentName();
                        // Only one pending delete is tracked, so a second delete sent before the
                        // first answer arrives overwrites this index.
                        position = menuBridge.getAdapterPosition();
                        String agentId = serviceAgentAdapter.getData().get(menuBridge.getAdapterPosition()).getID() + "";
                        cancelData(agentId);
                    }
                }
            }
        });
    }

    /**
     * 请求数据
     */
    private void initData() {
        serviceAgentPresenter.setServiceAgentView(this);
        serviceAgentPresenter.getHttpData();
    }

    /**
     * 侧滑删除
     */
    private void cancelData(String agentId) {
        new ServiceAgentCancelPresenter(agentId, ServiceAgentFragment.this).getHttpData(tipDialog);

    }


    private void initContentView() {
        // Casts the host to AgentListActivity, so this fragment works only inside that activity.
        tabs = ((AgentListActivity) getActivity()).getTabs();
        myAgentConcertTab = ((AgentListActivity) getActivity()).getMyAgentConcertTab();
        frag_service_agent_contentrv = view.findViewById(R.id.frag_service_agent_contentrv);
        frag_service_agent_num = view.findViewById(R.id.frag_service_agent_num);
        ll_service_agent_num = view.findViewById(R.id.ll_service_agent_num);
        frag_service_agent_contentrv.setLayoutManager(new LinearLayoutManager(getContext()));
        //侧滑
        final int width = getResources().getDimensionPixelSize(R.dimen.x168);
        // 设置Item侧滑菜单。
        frag_service_agent_contentrv.setSwipeMenuCreator(new SwipeMenuCreator() {
            // Called for every view type, so every row gets the same delete button, sized to the
            // x168 dimension and stretched to the row's height.
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu,
                                     int viewType) {

                // 右侧菜单侧滑删除，和添加一个删除按钮。
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setText("删除");
                deleteItem.setBackground(R.drawable.selector_red);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 菜单的高和Item高致。
                deleteItem.setWidth(width);
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setTextSize(getResources().getDimensionPixelSize(R.dimen.x10));
                rightMenu.addMenuItem(deleteItem);

            }
        });
        bindListener();
        serviceAgentAdapter = new ServiceAgentAdapter(R.layout.item_service_agent, getContext());
        frag_service_agent_contentrv.setAdapter(serviceAgentAdapter);
        serviceAgentAdapter.setOnItemClickListener(new ServiceAgentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ServiceAgentBean.DataBean item, int Position) {
                //清空数据
                BaseAndroidUntils.HouseInfoJson = "";
                // Opens the agent's detail screen using the row's system code, ID, name and mobile
                // number, after the shared HouseInfoJson is cleared.
                CommonUtil.JumpAgentIdMessage(getActivity(), String.valueOf(item.getSysCode()), item.getID(), item.getAgentName(), item.getMobile());
            }
        });
    }


    @Override
    public void getData(ServiceAgentBean serviceAgentBean) {
        // The first tab title and the label both show the list size. For example, three agents
        // give "服务过我(3)".
        myAgentConcertTab.updateTabText(0, "服务过我(" + serviceAgentBean.getData().size() + ")");
        frag_service_agent_num.setText(String.valueOf(serviceAgentBean.getData().size()));
        serviceAgentAdapter.setNewData(serviceAgentBean.getData());
    }

    /**
     * 刷新数字
     */
    @Override
    public void CancelServiceAgent(ServiceAgentCancelBean serviceAgentCancelBean) {
        // A null response counts as a failed delete; a response whose isData is false shows the
        // server's message instead.
        if (serviceAgentCancelBean == null) {
            CommonUtil.SetToast();
            ToastUtils.showLong("删除失败");
        } else {
            if (serviceAgentCancelBean.isData()) {
                serviceAgentAdapter.notifyDataSetChanged();
                // Removes by the int index saved when delete was pressed, then recounts. For
                // example, deleting one of three agents sets the label to 2 and the tab to
                // "服务过我(2)".
                serviceAgentAdapter.getData().remove(position);
                frag_service_agent_num.setText(String.valueOf(serviceAgentAdapter.getData().size()));
                myAgentConcertTab.updateTabText(0, "服务过我(" + serviceAgentAdapter.getData().size() + ")");
                // When the list is empty, the count row is hidden, the list is requested again,
                // and the tab title loses its number.
                if (serviceAgentAdapter.getData().size() == 0) {
                    ll_service_agent_num.setVisibility(View.GONE);
                    initData();
                    myAgentConcertTab.updateTabText(0, "服务过我");
                }
            } else {//删除失败
                ToastUtils.showLong(serviceAgentCancelBean.getMsg());

            }
        }
    }

}
