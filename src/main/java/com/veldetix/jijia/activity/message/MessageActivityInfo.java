/*
 * Shows a group's activity messages in a vertical list and opens the tapped message's link in a
 * web view. The activity builds the list and its adapter first. It then gives a
 * MsgSecondLevPresenter the page index, the group ID, the list and itself as callback, and starts
 * the first request. The first page arrives through SecondLevSucess, and later pages arrive
 * through LoadMoreSucess or LoadMoreError. Reaching the end of the list calls the presenter's
 * LoadMoreMsg, and this activity passes a page index only once, at setup.
 */
package com.veldetix.jijia.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.adapter.message.MessageActivityAdapter;
import com.veldetix.jijia.entity.MegSecondLevBean;
import com.veldetix.jijia.interfacejijia.MsgSecondLevCallBack;
import com.veldetix.jijia.presenter.MsgSecondLevPresenter;

/***
 * 活动消息Info
 *
 */

public class MessageActivityInfo extends BaseActivity implements MsgSecondLevCallBack {


    private MsgSecondLevPresenter levPresenter;
    private RecyclerView  rv_message_list;
    private int pageInde = 1;
    private MessageActivityAdapter adapter;
    /**
     * Read from the launching intent, and 0 when the extra is absent.
     */
    int GroupID;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("活动资讯");
        GroupID = getIntent().getIntExtra("GroupID", 0);
        rv_message_list = (RecyclerView) findViewById(R.id.rv_message_list);
        rv_message_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageActivityAdapter();
        rv_message_list.setAdapter(adapter);

        levPresenter = new MsgSecondLevPresenter();
        // The adapter field is set before the request starts, so the callbacks that fill it find
        // an adapter in place.
        levPresenter.setPageIndex(pageInde)
                .setCallBack(this)
                .setRecyclerView(rv_message_list)
                .setGroupID(GroupID)
                .GetAppMsgByGroupID();
        //设置 加载事件
        adapter.setOnLoadMoreListener(() -> {
            levPresenter.LoadMoreMsg();
        },rv_message_list);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //点击打开消息链接
                Intent intent = new Intent(this, WebViewActivity.class);
                // The position indexes the adapter's data list, so the link comes from the same
                // bean that is drawn in the tapped row.
                intent.putExtra("url",adapter.getItem(position).getUrl());
                JumpActivity(intent);
            int msgType = adapter.getItem(position).getMsgType();

        });

    }
    @Override
    protected int getLayoutId() {
        return R.layout.message_second_level;
    }


    /**
     * 二级消息列表  获取值
     */
    @Override
    public void SecondLevSucess(MegSecondLevBean megSecondLevBean) {
        // Replaces any rows already shown with the first page.
        adapter.setNewData(megSecondLevBean.getData());
    }
    /**
     * 活动资讯加载更多
     */
    @Override
    public void LoadMoreSucess(MegSecondLevBean bean) {
        // An empty page is taken as the end of the data: loadMoreEnd stops further load-more
        // calls, while a non-empty page ends the loading state and appends its rows.
        if (bean.getData().size()>0){
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        }else {
            adapter.loadMoreEnd();
        }
    }
    /**
     * 活动资讯加载更多失败
     */
    @Override
    public void LoadMoreError() {
        // Switches the load-more footer to its failed state.
        adapter.loadMoreFail();
    }


}
