/*
 * Lists the user's contracts in a vertical RecyclerView, and opens a contract's detail screen when
 * launched from a link that carries a contractID query parameter. initVariables binds the list,
 * creates the presenter around it, requests the data and then checks the launch intent. The
 * presenter's answer arrives in myContractCallback, which flags the first contract and hands the
 * list to MyContractAdapterSec. onNewIntent runs the link check again for intents delivered to an
 * instance that already exists.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.MyContractAdapter;
import com.veldetix.jijia.adapter.personalcenter.MyContractAdapterSec;
import com.veldetix.jijia.entity.EntityContractContent;
import com.veldetix.jijia.entity.EntityContractTitle;
import com.veldetix.jijia.entity.GsonContractList;
import com.veldetix.jijia.interfacejijia.MyContractView;
import com.veldetix.jijia.presenter.MyContractPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的合同
 */

public class MyContractActivity extends BaseActivity implements MyContractView {

    private RecyclerView myContractRv;
    private MyContractPresenter myContractPresenter;
    private List<GsonContractList.DataBean> contractList = new ArrayList<>();
    private MyContractAdapterSec myContractAdapterSec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        initContentView();
        // The presenter is created after initContentView because it takes the bound RecyclerView.
        myContractPresenter = new MyContractPresenter(myContractRv);
        initdata();
        ClickNoticeJump();
    }

    private void initContentView() {
        setTittile("我的合同");
        myContractRv = findViewById(R.id.my_contract_rv);//我的合同 页面内容
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myContractRv.setLayoutManager(linearLayoutManager);
        new MyContractAdapter(this, mData);
        myContractAdapterSec = new MyContractAdapterSec(R.layout.contract_item);
        myContractRv.setAdapter(myContractAdapterSec);

    }


    private void initdata() {
        myContractPresenter.setMyContractView(this);
        myContractPresenter.getHttpData();
    }

    @Override
    public void myContractCallback(GsonContractList gsonContractList) {
        // Replaces the list with the server data. A null or empty list skips the flagging step and
        // is passed to the adapter as it is.
        contractList = gsonContractList.getData();
        if (contractList != null && !contractList.isEmpty()) {
            contractList.get(0).setShow(true);
        }
        myContractAdapterSec.setNewData(contractList);
    }

    List<MultiItemEntity> mData = new ArrayList<>();

    /**
     * Turns each contract into a title entity holding its summary fields, with the whole bean
     * attached as its single child content item. Null input gives an empty list.
     */
    private List<MultiItemEntity> convert(List<GsonContractList.DataBean> data) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                GsonContractList.DataBean bean = data.get(i);
                EntityContractTitle title = new EntityContractTitle();
                title.setBuildName(bean.getBuildingName());
                title.setLivingRoomCount(bean.getCountT());    //厅
                title.setRoomCount(bean.getCountF());   //房
                title.setToiletCount(bean.getCountW());    //卫
                title.setFlowId(bean.getTransactionReportRowID());
                title.setPrice(bean.getHouseTotalPrice());
                // A flag value of 1 maps to true, and any other value maps to false.
                title.setTransactionReportFlow(bean.getIsTransactionReportFlow() == 1);//真表示是网签    假表示不是网签
                list.add(title);
                title.addSubItem(new EntityContractContent(bean));
            }
        }
        return list;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because ClickNoticeJump reads getIntent() and would otherwise
        // see the original launch intent.
        setIntent(intent);
        ClickNoticeJump();
    }

    private void ClickNoticeJump() {
        Uri data = getIntent().getData();
        if (data == null) {
            return;
        } else {
            // Missing link data or a missing parameter means an ordinary launch, and nothing
            // opens. The ID is parsed with Integer.valueOf and passed on as the ConstraintID
            // extra.
            String contractID = data.getQueryParameter("contractID");
            if (contractID == null) {
                return;
            }
            Intent intent = new Intent(this, ConstraintDetailActivity.class);
            intent.putExtra("ConstraintID", Integer.valueOf(contractID));
            startActivity(intent);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contract;
    }
}
