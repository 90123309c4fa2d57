/*
 * Lists the houses the user has viewed, loaded through LookHousePresenter, and lets the user pick
 * some to add to the comparison list. When data arrives in HouseRecordListOk, setData flags each
 * house whose ID is in the comparison IDs read from SPUtils at startup, then fills the adapter.
 * Item taps go to ClickSelect, which toggles a house's selected flag. The add button joins the
 * selected IDs with commas and sends them through CompareListPressenter; on success AddContrastOK
 * sends the updateCompareList broadcast and closes the screen.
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
import com.veldetix.jijia.presenter.LookHousePresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.JiJiaToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源对比
 */
public class HouseRecordActivity extends BaseActivity implements View.OnClickListener, CompareListAdapter.OnItemViewClickListener, AttentionListCallBack {
    ImageButton ibBack;
    TextView tv_title;
    RecyclerView ervAttentionList;
    LinearLayout layout_no_data,layout_add_list;
    private CompareListAdapter adapter;
    CompareListPressenter pressenter = new CompareListPressenter();
    LookHousePresenter lookHousePre = new LookHousePresenter();
    /**
     * Comma-separated house IDs already in the comparison list. They are read once in
     * initVariables, so changes made elsewhere while this screen is open are not seen.
     */
    private String buildingCompareListID;
    /**
     * Starts empty so a tap on the add button before loading finishes finds no selection.
     * HouseRecordListOk replaces it with the loaded list.
     */
    List<CompareBuildingAboutBean.DataBean> buildingList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_house;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        commonTitleTb.setVisibility(View.GONE);
        buildingList=new ArrayList<>();
        //读取本地保存的已对比房源ID
        buildingCompareListID = SPUtils.getInstance().getString("buildingCompareID");
        initView();
        initRecyclerView();
        getSaleHouseSeeList();
    }

    private void initView() {
        ibBack = findViewById(R.id.ibBack);
        tv_title = findViewById(R.id.tvTitle);
        ervAttentionList = findViewById(R.id.erv_attention_list);
        layout_add_list = findViewById(R.id.layout_add_list);
        layout_no_data = findViewById(R.id.layout_no_data);
        tv_title.setText("我的看房");
        ibBack.setOnClickListener(this);
        layout_add_list.setOnClickListener(this);
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        ervAttentionList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompareListAdapter();
        ervAttentionList.setAdapter(adapter);
        adapter.setOnItemViewClickListener(this);
    }

    /**
     * 获取数据
     */
    public void getSaleHouseSeeList() {
        // Requests the first page with this activity as the callback, so the result comes back
        // through HouseRecordListOk.
        lookHousePre.setPageIndex(1).setView(ervAttentionList).setCallBack(this).onRefreshLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.layout_add_list:
                //添加对比表
                String IDs="";
                int selectCount=0;
                // Builds a string with a trailing comma; for example, selected IDs 3 and 7 give
                // "3,7,".
                for (int i=0;i<buildingList.size();i++){
                    if(buildingList.get(i).isSelect()){
                        selectCount++;
                        IDs+=buildingList.get(i).getID()+",";
                    }
                };
                // This check must come before the trim below, because substring(0, -1) on an empty
                // string would throw.
                if(selectCount==0){
                    JiJiaToastUtil.NoIcon("请选择需要对比的","房源");
                    return;
                }
                // Drops the trailing comma, so "3,7," becomes "3,7".
                IDs=IDs.substring(0,IDs.length()-1);
                getAddCompared(IDs);
                break;
        }
    }

    /**
     * 将选中的房源添加到对比表
     *
     * @param compared 以逗号分隔的房源ID
     */
    public void getAddCompared(String compared) {
        // The presenter reports success through AddContrastOK.
        pressenter.setView(ervAttentionList).setHouseIds(compared).setAttentionListCallBack(this).AddContrast();
    }

    @Override
    public void ClickIntoDetail(CompareBuildingAboutBean.DataBean bean) {

    }

    @Override
    public void ClickSelect(CompareBuildingAboutBean.DataBean bean) {
        if(bean.isSelect()){
            bean.setSelect(false);
        }else {
            // Only a house whose state is 4 can be selected; taps on other unselected houses
            // change nothing. Deselecting is always allowed.
            if(bean.getHouseState()==4){
                bean.setSelect(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void AddContrastOK() {
        CommonUtil.sendBroad("updateCompareList",this);
        finish();
    }

    @Override
    public void HouseRecordListOk(CompareBuildingAboutBean bean) {
        // The new list replaces the old one, so selections from before the reload are dropped.
        buildingList=bean.getData();
        setData(buildingList);
    }

    @Override
    public void AttentionListOk(ConcernBean bean) {

    }

    private void setData(List<CompareBuildingAboutBean.DataBean> dataList) {
        // An empty result hides the list and the add button and shows the no-data layout instead.
        if (dataList.size() == 0) {
            ervAttentionList.setVisibility(View.GONE);
            layout_add_list.setVisibility(View.GONE);
            layout_no_data.setVisibility(View.VISIBLE);
        } else {
            ervAttentionList.setVisibility(View.VISIBLE);
            layout_add_list.setVisibility(View.VISIBLE);
            layout_no_data.setVisibility(View.GONE);
            for (int i=0;i<dataList.size();i++){
                // Both sides are wrapped in commas so only whole IDs match. For example, with
                // stored "12,5" and ID 2, ",12,5," does not contain ",2,", so house 2 is not
                // flagged.
                if((","+buildingCompareListID+",").contains(","+dataList.get(i).getID()+",")){
                    dataList.get(i).setIsCompare(1);
                }
            }
            adapter.setNewData(dataList);
        }
    }

}
