/*
 * Shows the user's followed second-hand listings and lets them add chosen ones to a comparison
 * list. On start it reads the stored comparison IDs, sets up the list views and asks the presenter
 * for the followed listings. The presenter answers through the callback methods here:
 * AttentionListOk fills the list and marks items already compared, and AddContrastOK broadcasts an
 * update and closes the screen. Selection is toggled per item through ClickSelect, and the add
 * button gathers the selected IDs into one comma-separated request.
 */
package com.veldetix.jijia.activity.compare;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.CompareListAdapter;
import com.veldetix.jijia.entity.CompareBuildingAboutBean;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.interfacejijia.AttentionListCallBack;
import com.veldetix.jijia.presenter.CompareListPressenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.JiJiaToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AttentionHouseActivity extends BaseActivity implements View.OnClickListener, CompareListAdapter.OnItemViewClickListener, AttentionListCallBack {

    RecyclerView ervAttentionList;
    LinearLayout layout_add_list, layout_no_data;
    CompareListAdapter adapter;
    CompareListPressenter pressenter = new CompareListPressenter();
    TextView tv_title;
    ImageButton ibBack;
    List<CompareBuildingAboutBean.DataBean> buildingList;
    // 对比所有房源ID（主要判断是否比对过）
    String buildingCompareListID;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // The layout has its own back button and title, so the base class title bar is hidden.
        commonTitleTb.setVisibility(View.GONE);
        buildingList = new ArrayList<>();
        // 对比列表ID
        buildingCompareListID = SPUtils.getInstance().getString("buildingCompareID");
        // The views must be found before the adapter is attached and before the request, because
        // the callbacks write into them.
        initView();
        initRecyclerView();

        getComparisonList();
    }

    private void initView() {
        ibBack = findViewById(R.id.ibBack);
        tv_title = findViewById(R.id.tvTitle);
        ervAttentionList = findViewById(R.id.erv_attention_list);
        layout_add_list = findViewById(R.id.layout_add_list);
        layout_no_data = findViewById(R.id.layout_no_data);
        tv_title.setText("关注房源");
        ibBack.setOnClickListener(this);
        layout_add_list.setOnClickListener(this);


    }

    private void initRecyclerView() {
        ervAttentionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompareListAdapter();
        ervAttentionList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemViewClickListener(this);

    }

    //请求数据
    public void getComparisonList() {
        // The presenter is set up in a chain with the list view and this activity as callback, and
        // its result arrives in AttentionListOk.
        pressenter.setView(ervAttentionList)
                .setAttentionListCallBack(this).AttentionHouseList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_house;

    }

    @Override
    public void HouseRecordListOk(CompareBuildingAboutBean mCompareListAboutBean) {

    }

    @Override
    public void AddContrastOK() {
        // Sends the updateCompareList broadcast through CommonUtil, then closes this screen.
        CommonUtil.sendBroad("updateCompareList", this);
        finish();
    }

    @Override
    public void AttentionListOk(ConcernBean mConcernBean) {
        // Each listing is converted into the bean type the adapter uses and appended to the list
        // created in initVariables.
        for (int i = 0; i < mConcernBean.getData().getEsfList().size(); i++) {
            CompareBuildingAboutBean.DataBean dataBean = CommonUtil.modelAconvertoB(mConcernBean.getData().getEsfList().get(i),
                    CompareBuildingAboutBean.DataBean.class);
            buildingList.add(dataBean);
        }
        setData(buildingList);
    }

    private void setData(List<CompareBuildingAboutBean.DataBean> buildingList) {
        // With no listings, the list and add button are hidden and only the no-data layout shows.
        if (buildingList.size() == 0) {
            ervAttentionList.setVisibility(View.GONE);
            layout_add_list.setVisibility(View.GONE);
            layout_no_data.setVisibility(View.VISIBLE);
        } else {
            ervAttentionList.setVisibility(View.VISIBLE);
            layout_add_list.setVisibility(View.VISIBLE);
            layout_no_data.setVisibility(View.GONE);
            // For example, a stored string "12,35" becomes ",12,35,": ID 35 matches ",35," but ID
            // 3 does not match ",3,". A null stored string turns into the text "null", so nothing
            // matches.
            for (int i = 0; i < buildingList.size(); i++) {
                // An item counts as compared when its ID, as text, appears as a whole entry in the
                // comma-separated stored ID string.
                if (("," + buildingCompareListID + ",").contains("," + buildingList.get(i).getID() + ",")) {
                    buildingList.get(i).setIsCompare(1);
                }
            }
            adapter.setNewData(buildingList);
        }
    }

    @Override
    public void onClick(View v) {
        // Each selected ID is appended followed by a comma.
        String houseIds = "";
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.layout_add_list:
                // 选中的房源数
                int i = 0;
                // Counts the selected items and builds the ID string, for example "5,9," for IDs 5
                // and 9, which is trimmed to "5,9" before the request.
                for (int j = 0; j < buildingList.size(); j++) {
                    if (buildingList.get(j).isSelect()) {
                        i++;
                        houseIds += buildingList.get(j).getID() + ",";
                    }
                }
                // With nothing selected the user is prompted and no request is sent. This also
                // keeps the trim of the last character from running on an empty string.
                if (i == 0) {
                    JiJiaToastUtil.NoIcon("请选择需要对比的", "房源");
                    return;
                }
                //对比
                getAddCompared(houseIds.substring(0, houseIds.length() - 1));
                break;
        }
    }

    //添加至对比
    public void getAddCompared(String houseIds) {
        // The chosen IDs are passed to the presenter before AddContrast, and success is reported
        // through AddContrastOK.
        pressenter.setView(ervAttentionList)
                .setHouseIds(houseIds)
                .setAttentionListCallBack(this).AddContrast();

    }

    @Override
    public void ClickIntoDetail(CompareBuildingAboutBean.DataBean Bean) {

    }

    @Override
    public void ClickSelect(CompareBuildingAboutBean.DataBean Bean) {
        // Deselecting always works, but an item can only be selected when its house state is 4.
        if (Bean.isSelect()) {
            Bean.setSelect(false);
        } else {
            if (Bean.getHouseState() == 4) {
                Bean.setSelect(true);
            }
        }
        // The whole list is refreshed so that the item's selection mark is redrawn.
        adapter.notifyDataSetChanged();
    }


}
