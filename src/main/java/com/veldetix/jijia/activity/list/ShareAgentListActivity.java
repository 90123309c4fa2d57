/*
 * Lists service agents for the city given by the CityID extra and opens an agent's details when a
 * row is tapped. If the user is not logged in, it starts a login flow, and a receiver for the
 * com.veldetix.jijia.loginok broadcast refetches the list through ServiceAgentPresenter once login
 * succeeds. The presenter delivers results to getData, which replaces the adapter's rows. The
 * receiver is registered in initVariables and unregistered in onDestroy.
 */
package com.veldetix.jijia.activity.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.ShareAgentListAdapter;
import com.veldetix.jijia.entity.ServiceAgentBean;
import com.veldetix.jijia.entity.ServiceAgentCancelBean;
import com.veldetix.jijia.interfacejijia.ServiceAgentView;
import com.veldetix.jijia.presenter.ServiceAgentPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.LoginManager;

public class ShareAgentListActivity extends BaseActivity implements ServiceAgentView {
    private TextView back_tv;
    private RecyclerView content_rv;
    private int cityID;
    private ShareAgentListAdapter shareAgentListAdapter;
    ServiceAgentPresenter serviceAgentPresenter;

    private LoginManager loginManager;
    /**
     * Refetches only when the action matches, the user is logged in and the presenter has been
     * created. The presenter is built in initVariables after the receiver is registered.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {
                //更新页面
                if (CommonUtil.isLogin() && serviceAgentPresenter != null) {
                    serviceAgentPresenter.getHttpData();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_agent_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Starts login without holding up screen setup; the list request below runs either way.
        if (!CommonUtil.isLogin()) {
            loginManager = new LoginManager(this);
            loginManager.requestFlashLogin();
        }
//登录成功自动刷新
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.veldetix.jijia.loginok");
        registerReceiver(broadcastReceiver, intentFilter);

        // City defaults to 0 when the extra is missing.
        cityID = getIntent().getIntExtra("CityID", 0);
        back_tv = (TextView) findViewById(R.id.back_tv);
        content_rv = (RecyclerView) findViewById(R.id.content_rv);
        content_rv.setLayoutManager(new LinearLayoutManager(this));
        // initData builds the presenter around content_rv, so the RecyclerView must be looked up
        // first.
        initData();
        shareAgentListAdapter = new ShareAgentListAdapter();
        content_rv.setAdapter(shareAgentListAdapter);

        back_tv.setOnClickListener(v -> finish());

        shareAgentListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // SysCode is passed on as a string.
            ServiceAgentBean.DataBean entity = shareAgentListAdapter.getData().get(position);
            CommonUtil.JumpAgentMessage(this,
                    String.valueOf(entity.getSysCode()),
                    entity.getAgentName(),
                    entity.getMobile(),
                    entity.getID());
        });
    }

    @Override
    protected void onDestroy() {
        // Matches the registration made in initVariables.
        if (null != broadcastReceiver) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    private void initData() {

        // The presenter is given the RecyclerView, the city and this activity as its callback, and
        // then fetches at once.
        serviceAgentPresenter = new ServiceAgentPresenter(content_rv);
        serviceAgentPresenter.setCityID(cityID);
        serviceAgentPresenter.setServiceAgentView(this);
        serviceAgentPresenter.getHttpData();
    }

    @Override
    public void getData(ServiceAgentBean model) {
        // Replaces all rows with the latest response, so a refetch after login does not duplicate
        // entries.
        shareAgentListAdapter.setNewData(model.getData());
    }

    @Override
    public void CancelServiceAgent(ServiceAgentCancelBean model) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
