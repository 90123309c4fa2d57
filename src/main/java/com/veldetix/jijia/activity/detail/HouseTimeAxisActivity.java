/*
 * Shows a house listing's timeline. initVariables gives a TimeAxisPresenter the list view, this
 * activity as callback and the listing code. It then starts the request that matches the house
 * type and attaches an adapter that the presenter's callbacks fill.
 */
package com.veldetix.jijia.activity.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.HouseTimeAxisAdapter;
import com.veldetix.jijia.entity.TimeAxisBean;
import com.veldetix.jijia.interfacejijia.TimeAxisCallBack;
import com.veldetix.jijia.presenter.TimeAxisPresenter;

/**
 * 功能描述：房源的时间轴
 */
public class HouseTimeAxisActivity extends BaseActivity implements TimeAxisCallBack {
    /**
     * 房源编码
     */
    private String syscode;
    RecyclerView rv_time_axis;
    TimeAxisPresenter axisPresenter;
    HouseTimeAxisAdapter axisAdapter;
    private int houseType;//2：二手房 其他：租房

    @Override
    protected int getLayoutId()  {
        return R.layout.activity_house_time_axis;
    }

    @Override
    public void initVariables(Bundle bundle) {
        setTittile("房源时间轴");

        syscode = getIntent().getStringExtra("syscode");
        houseType = getIntent().getIntExtra("houseType", 0);//2：二手房 其他：租房

        rv_time_axis = findViewById(R.id.rv_time_axis);
        axisPresenter = new TimeAxisPresenter();
        axisPresenter.setRecyclerView(rv_time_axis);
        axisPresenter.setCallBack(this);
        axisPresenter.setSysCode(syscode);
        // houseType 2 requests the second-hand timeline; any other value, including the default 0,
        // requests the rental one.
        if (houseType == 2) {
            axisPresenter.ESFSelectTimeaxisList();
        } else {
            axisPresenter.CZFSelectTimeaxisList();
        }
        // The adapter is assigned after the request starts, so the callbacks expect results only
        // once this method has returned.
        axisAdapter = new HouseTimeAxisAdapter();
        rv_time_axis.setLayoutManager(new LinearLayoutManager(this));
        rv_time_axis.setAdapter(axisAdapter);
    }

    @Override
    public void OnESFScuessOK(TimeAxisBean bean) {
        // Each result replaces the adapter's whole list rather than appending.
        axisAdapter.setNewData(bean.getData());
    }

    @Override
    public void OnCZFScuessOK(TimeAxisBean bean) {
        axisAdapter.setNewData(bean.getData());
    }


}
