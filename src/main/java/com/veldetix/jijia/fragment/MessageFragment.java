package com.veldetix.jijia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.drarodor.androidbaselibrary.db.FriendDBUntils;
import com.drarodor.androidbaselibrary.entity.FriendDBInfo;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.WebSocketUntils;
import com.drarodor.androidbaselibrary.view.FriendListCallBack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.veldetix.jijia.MainActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.message.IMChatActivity;
import com.veldetix.jijia.activity.message.MessageActivityThirdInfo;
import com.veldetix.jijia.activity.message.MessageAgentActivity;
import com.veldetix.jijia.activity.message.MessageSecondLevelActivity;
import com.veldetix.jijia.activity.personal.AgentListActivity;
import com.veldetix.jijia.adapter.message.MessageListAdapter;
import com.veldetix.jijia.adapter.message.PushMessageAdapter;
import com.veldetix.jijia.entity.PushMessageBean;
import com.veldetix.jijia.interfacejijia.PushMessageCallBack;
import com.veldetix.jijia.presenter.PushMessagePresenter;
import com.veldetix.jijia.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class MessageFragment extends JiJiaBaseFragment implements BaseQuickAdapter.OnItemClickListener, PushMessageCallBack, FriendListCallBack {
    SwipeMenuRecyclerView rlMessage;

    @Override
    public JiJiaBaseFragment getFragment() {
        return this;
    }

    /**
     * 主动推送的信息
     */
    PushMessagePresenter presenter = new PushMessagePresenter();
    private SmartRefreshLayout swip_layout;


    public void RequestPushMeg() {
        if (presenter != null) {
            presenter.RequestPushMessageList();
        }

    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    public void UpdateMessage(String Json) {
        presenter.RequestPushMessageList();
    }

    boolean isNewsMessage;
    private MessageListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, null);
        rlMessage = view.findViewById(R.id.rl_message);
        rlMessage.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        /**
         * 刷新功能
         */
        swip_layout = (SmartRefreshLayout) view.findViewById(R.id.swip_layout);
        // Only pull-to-refresh is used; both lists load in full.
        swip_layout.setEnableLoadMore(false);
        // Hands the refresh layout to the presenter so a push-list request can end the
        // pull-to-refresh.
        presenter.setSwip_layout(swip_layout);

        rlMessage.setSwipeMenuCreator(swipeMenuCreator);
        rlMessage.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Kept in a field because the local removal waits for DeleteFriendOk; a second
                // delete before that callback overwrites it.
                deletePosition = menuBridge.getAdapterPosition();
                deleteUid = listAdapter.getItem(deletePosition).getUID();
                WebSocketUntils.deleteLinkMan(deleteUid);
                rlMessage.smoothCloseMenu();
            }
        });

        listAdapter = new MessageListAdapter();
        rlMessage.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);

        // Cached contacts are shown only when logged in; a logged-out user gets the cache and the
        // IM connection torn down below.
        if (CommonUtil.isLogin()) {
            List<FriendDBInfo> list = FriendDBUntils.getInstance().loadFriend();
            listAdapter.setNewData(list);
        }

        WebSocketUntils.setFriendListCallBack(this);
        WebSocketUntils.RequestLinkMan();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WebSocketUntils.UpdateFriend);
        filter.addAction(WebSocketUntils.UpdateOneFriend);
        filter.addAction("com.veldetix.jijia.loginok");
        filter.addAction("getXGPulsh");
        filter.addAction("updateNews");
        // Registered on the host activity, and unregistered in onDestroy; the two must stay
        // paired.
        getMyActivity().registerReceiver(receiver, filter);

        // Must run after swip_layout and rlMessage are set, since it attaches the header and the
        // refresh listener to them.
        initPushMessage();

        if (!CommonUtil.isLogin()) {
            //未登录状态 去掉IM
            WebSocketUntils.disposeCon();
            FriendDBUntils.getInstance().DelFriend();
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }

        ImageView agentListTv = view.findViewById(R.id.agentListTv);
        agentListTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivity(AgentListActivity.class);
            }
        });


        return view;
    }

    /**
     * 主动推送消息列表
     */
    PushMessageAdapter messageAdapter;

    public void initPushMessage() {
        // The push-message list is a header of rlMessage, so it scrolls above the contacts.
        RecyclerView headView = (RecyclerView) LayoutInflater.from(getMyActivity()).inflate(R.layout.head_push_message, null);
        headView.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        rlMessage.addHeaderView(headView);

        presenter.RequestPushMessageList();
        presenter.setMessageCallBack(this);
        messageAdapter = new PushMessageAdapter();
        headView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            int GroupID = messageAdapter.getItem(position).getMsgGroup();
            Intent intent = new Intent();

            // Group 1 opens MessageActivityThirdInfo without GroupName, group 5 opens
            // MessageAgentActivity, any other group opens MessageSecondLevelActivity; GroupID is
            // always passed.
            if (GroupID == 1) {
                intent.setClass(getMyActivity(), MessageActivityThirdInfo.class);
            } else if (GroupID == 5) {
                intent.putExtra("GroupName", messageAdapter.getItem(position).getGroupName());
                intent.setClass(getMyActivity(), MessageAgentActivity.class);
            } else {
                intent.putExtra("GroupName", messageAdapter.getItem(position).getGroupName());
                intent.setClass(getMyActivity(), MessageSecondLevelActivity.class);
            }
            intent.putExtra("GroupID", GroupID);
            // Clears the unread count locally before leaving, so the badge recomputed below can
            // turn off right away.
            messageAdapter.getItem(position).setNotReadNum(0);
            messageAdapter.notifyDataSetChanged();
            JumpActivity(intent);
            IsNewsMessage();
        });

        // A pull refreshes both the push groups and the contact list.
        swip_layout.setOnRefreshListener(refreshLayout -> {
            if (presenter != null) {
                presenter.RequestPushMessageList();
            }
            WebSocketUntils.RequestLinkMan();
        });
    }

    /**
     * 是否有新消息
     */
    public void IsNewsMessage() {
        List<PushMessageBean.DataBean> data = messageAdapter.getData();
        int mNotReadmum = 0;
        // Sums unread counts over all push groups; the tab badge shows for any total above zero,
        // e.g. [2, 0, 1] gives 3.
        for (int i = 0; i < data.size(); i++) {
            //判断是否有新的消息
            mNotReadmum += data.get(i).getNotReadNum();
        }
        MainActivity mainActivity = (MainActivity) getMyActivity();
        if (mNotReadmum > 0) {
            if (mainActivity != null) {
                mainActivity.VisibileUnRead(true);
            }
        } else {
            if (mainActivity != null) {
                mainActivity.VisibileUnRead(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMyActivity().unregisterReceiver(receiver);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtils.equals(intent.getAction(), WebSocketUntils.UpdateFriend)) {
                List<FriendDBInfo> list = FriendDBUntils.getInstance().loadFriend();
                if (CommonUtil.isLogin()) {
                    listAdapter.setNewData(list);
                }
                // Moves every contact with AgentState 1 to the end while keeping order; i--
                // rechecks the item that slid into slot i, and mSize-- stops the loop before moved
                // items. Example: [A(1), B(0), C(1)] becomes [B, A, C]. The reorder runs after
                // setNewData, so notifyDataSetChanged below redraws it.
                for (int i = 0, mSize = list.size(); i < mSize; i++) {
                    LogUtils.d("离职状态：" + list.get(i).getAgentState());
                    if (list.get(i).getAgentState() == 1) {
                        FriendDBInfo temp = list.get(i);
                        list.remove(i);
                        list.add(temp);
                        i--;
                        mSize--;
                    }
                }
                listAdapter.notifyDataSetChanged();
            } else if (StringUtils.equals(intent.getAction(), WebSocketUntils.UpdateOneFriend)) {
                List<FriendDBInfo> list = FriendDBUntils.getInstance().loadFriend();
                if (CommonUtil.isLogin()) {
                    listAdapter.setNewData(list);
                }

                // Same move-to-end pass as for UpdateFriend: state-1 contacts go last in their
                // existing order.
                for (int i = 0, mSize = list.size(); i < mSize; i++) {
                    LogUtils.d("离职状态：" + list.get(i).getAgentState());
                    if (list.get(i).getAgentState() == 1) {
                        FriendDBInfo temp = list.get(i);
                        list.remove(i);
                        list.add(temp);
                        i--;
                        mSize--;
                    }
                }
                listAdapter.notifyDataSetChanged();
            } else if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {
                presenter.RequestPushMessageList();
                // After a login broadcast the push list is always re-requested; contacts are
                // cleared only if the user is not logged in.
                if (!CommonUtil.isLogin()) {
                    listAdapter.getData().clear();
                    listAdapter.notifyDataSetChanged();
                }

            } else if (StringUtils.equals(intent.getAction(), "getXGPulsh")) {
                RequestPushMeg();
            } else if (StringUtils.equals(intent.getAction(), "updateNews")) {
                // Push messages are re-requested on this broadcast only while logged in.
                if (CommonUtil.isLogin()) {
                    presenter.RequestPushMessageList();
                }
            }
        }
    };
    private int deletePosition;
    private String deleteUid;

    /**
     * One right-side delete button per row, as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.x200);
        // 1. MATCH_PARENT 自适应高度，保持和内容一样高；也可以指定菜单具体高度，也可以用WRAP_CONTENT。
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;

        SwipeMenuItem deleteItem = new SwipeMenuItem(getMyActivity())
                .setBackgroundColorResource(R.color.text_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setTextSize(getResources().getDimensionPixelSize(R.dimen.x12))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int localPosition = position;
        // Positions above 0 are shifted down by one before indexing listAdapter, e.g. position 3
        // reads item 2.
        if (position > 0) localPosition -= 1;
        //点击时，判断经济人是否已经离职
        if (1 == listAdapter.getItem(localPosition).getAgentState()) {
            CommonUtil.BottomToast("该经纪人已离职，请尝试联系其它经纪人");
            return;
        }

        // Cleared before opening the chat, so no house card from an earlier screen goes with it.
        BaseAndroidUntils.HouseInfoJson = "";
        Bundle bundle = new Bundle();
        bundle.putString("toUserId", listAdapter.getItem(localPosition).getUID());
        bundle.putString("toUserName", listAdapter.getItem(localPosition).getNickName());
        bundle.putBoolean("dimission", listAdapter.getItem(localPosition).isDimission());

        bundle.putString("agentMobile", listAdapter.getItem(localPosition).getMobile());

        Intent intent = new Intent(getMyActivity(), IMChatActivity.class);
        intent.putExtras(bundle);
        JumpActivity(intent);
        // Unread count is reset in the database and in the row after the chat opens.
        FriendDBUntils.getInstance().updateUnReadNum(listAdapter.getItem(localPosition).getUID());
        listAdapter.getItem(localPosition).setNewMsg(0);
        listAdapter.notifyItemChanged(localPosition);
        //去更改tab
        getMyActivity().sendBroadcast(new Intent("JumpLinkMan"));
    }

    @Override
    public void PushMessageUpdate(PushMessageBean pushMessageBean) {
        List<PushMessageBean.DataBean> dataBeanList = pushMessageBean.getData();
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getMsgGroup() == 1) {
                // Null when the old list has no entry at index i, which skips the comparison.
                PushMessageBean.DataBean oldData = messageAdapter.getItem(i);
                if (oldData != null) {
                    // Only group-1 entries are checked, against the old entry at the same index;
                    // the span is in seconds (unit 1000) from "yyyy/MM/dd HH:mm:ss" times. A
                    // positive span marks the first such entry with one unread message, then the
                    // scan stops.
                    long t = TimeUtils.getTimeSpan(pushMessageBean.getData().get(i).getCreateTime(), oldData.getCreateTime(),
                            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"), 1000);
                    if (t > 0) {
                        dataBeanList.set(i, dataBeanList.get(i).setNotReadNum(1));
                        break;
                    }
                }
            }
        }
        messageAdapter.setNewData(dataBeanList);
        IsNewsMessage();
    }

    @Override
    public void DeleteFriendOk(String s) {
        // Looks up the row by the UID saved in the swipe handler, so the row is dropped from the
        // database and the list only after the delete succeeds.
        deletePosition = -1;
        List<FriendDBInfo> data = listAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (StringUtils.equals(data.get(i).getUID(), deleteUid)) {
                deletePosition = i;
                break;
            }
        }
        if (deletePosition >= 0) {
            FriendDBUntils.getInstance().DelFriend(listAdapter.getItem(deletePosition));
            listAdapter.remove(deletePosition);
        }
        CommonUtil.BottomToast(s);
    }

    @Override
    public void DeleteFriendFail(String s) {
        CommonUtil.BottomToast(s);
    }
}
