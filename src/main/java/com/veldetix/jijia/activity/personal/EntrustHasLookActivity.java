/*
 * Shows the viewing records for one listing. The house type and listing code come from the
 * "HouseType" and "SysCode" extras and are passed with the list to a new EntrustHasLookPresenter.
 * Its reply in getEntrustHasLookData replaces the adapter's contents in one go.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.EntrustHasLookAdapter;
import com.veldetix.jijia.entity.EntrustHasLookBean;
import com.veldetix.jijia.interfacejijia.EntrustHasLookView;
import com.veldetix.jijia.presenter.EntrustHasLookPresenter;

/**
 * 已看房源详情
 */
public class EntrustHasLookActivity extends BaseActivity implements EntrustHasLookView {

    private RecyclerView entrustLookRv;
    private EntrustHasLookAdapter entrustHasLookAdapter;
    private String houseType;//房源类型
    private String sysCode;//房源编号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entrust_has_look;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("带看详情");
        // Either extra is null if the caller did not supply it; both go to the presenter
        // unchanged.
        houseType = getIntent().getStringExtra("HouseType");
        sysCode = getIntent().getStringExtra("SysCode");

        entrustLookRv = findViewById(R.id.entrust_look_rv);
        entrustLookRv.setLayoutManager(new LinearLayoutManager(this));
        entrustHasLookAdapter = new EntrustHasLookAdapter(R.layout.item_entrust_look_list);
        entrustLookRv.setAdapter(entrustHasLookAdapter);

        getData();

    }


    /**
     * Builds a new presenter per call, so each request carries the current houseType and sysCode.
     */
    private void getData() {
        EntrustHasLookPresenter entrustHasLookPresenter = new EntrustHasLookPresenter(houseType,sysCode,entrustLookRv);
        entrustHasLookPresenter.setEntrustHasLookView(this);
        entrustHasLookPresenter.getHttpData();
    }

    @Override
    public void getEntrustHasLookData(EntrustHasLookBean entrustHasLookBean) {

        // Replaces rather than appends, so a repeated load shows only the latest records.
        entrustHasLookAdapter.replaceData(entrustHasLookBean.getData());
        entrustHasLookAdapter.notifyDataSetChanged();
    }

}
