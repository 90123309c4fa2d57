/*
 * Shows the status updates of one entrustment as a vertical list. initVariables reads the trade
 * identifiers from the launching intent, builds the list, hands the identifiers to an
 * EntrustHouseStatePresenter and asks it for data. Results come back through getData, which swaps
 * the adapter's contents. initContentView has to run before the presenter is created, because the
 * presenter is constructed with the RecyclerView.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.EntrustHouseStateAdapter;
import com.veldetix.jijia.entity.EntrustHouseStateBean;
import com.veldetix.jijia.interfacejijia.EntrustHouseStateView;
import com.veldetix.jijia.presenter.EntrustHouseStatePresenter;

/**
 * 委托状态
 */

public class EntrustHouseStateActivity extends BaseActivity implements EntrustHouseStateView {

    private String tradeID;
    private int tradeType;//委托类型
    private String sysCode;// 房产类型

    private EntrustHouseStatePresenter entrustHouseStatePresenter;
    private RecyclerView entrustHouseStateRv;
    private EntrustHouseStateAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrust_house_state;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("委托动态");
        tradeID = getIntent().getStringExtra("TradeID");
        // Defaults to 0 when the caller sends no TradeType; the presenter takes it as a string, so
        // 0 is passed as "0".
        tradeType = getIntent().getIntExtra("TradeType",0);
        sysCode = getIntent().getStringExtra("SysCode");
        initContentView();
        entrustHouseStatePresenter = new EntrustHouseStatePresenter(entrustHouseStateRv);
        initData();
    }

    private void initData() {
        entrustHouseStatePresenter.setTradeID(tradeID);
        entrustHouseStatePresenter.setTradeType(String.valueOf(tradeType));
        entrustHouseStatePresenter.setSysCode(sysCode);
        // The view is registered before getHttpData starts the request, so the result has
        // somewhere to go.
        entrustHouseStatePresenter.setEntrustHouseStateView(this);
        entrustHouseStatePresenter.getHttpData();
    }

    private void initContentView() {
        entrustHouseStateRv = findViewById(R.id.entrust_house_state_rv);
        entrustHouseStateRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EntrustHouseStateAdapter(R.layout.item_entrust_house_state,this);
        entrustHouseStateRv.setAdapter(mAdapter);
    }

    @Override
    public void getData(EntrustHouseStateBean bean) {
        // Replaces the whole list rather than appending, so each response shows only the states it
        // carries.
        mAdapter.replaceData(bean.getData());
        mAdapter.notifyDataSetChanged();

    }
}
