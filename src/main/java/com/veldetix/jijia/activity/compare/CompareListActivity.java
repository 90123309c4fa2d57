/*
 * Shows the user's list of houses queued for comparison and drives comparing, adding and deleting
 * them. CompareListPressenter loads pages and reports back through CompareListOK,
 * LoadMoreCompareListOk, CancleContrastOk and onError, which feed buildingList into
 * CompareListAdapter. In compare mode (layoutCompare visible), taps build BuildingIsSelected,
 * capped at 4, and the compare button opens a web page for the chosen ids. In edit mode, the
 * per-item select flags mark houses for deletion instead. Broadcasts reload the list or resume a
 * navigation that was waiting for login, and every exit path sets a result and stores the list
 * size under "CompNum".
 */
package com.veldetix.jijia.activity.compare;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.untils.ViewHelper;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.adapter.houselist.CompareListAdapter;
import com.veldetix.jijia.entity.CompareBuildingAboutBean;
import com.veldetix.jijia.interfacejijia.CompareListCallBack;
import com.veldetix.jijia.presenter.CompareListPressenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.JiJiaToastUtil;
import com.veldetix.jijia.utils.LoginManager;
import com.veldetix.jijia.view.AppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 对比清单
 */
public class CompareListActivity extends BaseActivity implements View.OnClickListener,CompareListAdapter.OnItemViewClickListener,CompareListCallBack {

    ImageButton ibBack;
    TextView tv_title;
    ImageView iv_add;
    ImageView iv_edit;
    TextView tv_to_add_house;
    TextView tv_finish;
    LinearLayout layout_no_data;
    RecyclerView ervCompareList;
    LinearLayout layoutCompare;
    LinearLayout layout_bottom;
    LinearLayout layoutEditList;
    ImageView ivSelectAll;
    LinearLayout ll_select_all;
    LinearLayout layoutDelete;
    private AppDialog dialog;
    //底部添加房源对话框
    private Dialog bottomDialog;
    CompareListAdapter adapter;
    /**
     * Replaced wholesale by CompareListOK and appended to by LoadMoreCompareListOk; setData hands
     * this same field reference to the adapter, so edits to it show after a notify.
     */
    List<CompareBuildingAboutBean.DataBean> buildingList;
    //对比清单Id的拼接
    String buildingListID = "";
    /**
     * Tracks the edit-mode select-all toggle so ll_select_all knows which way to flip and
     * ClickSelect can reset it.
     */
    boolean isSelectAll;
    //房源类型
    private int houseType = 2;
    private int pageIndex = 1;

    /**
     * Ids, as strings from getID() + "", of houses chosen for comparison; kept apart from the list
     * so setIsSelectTrue can mark them again on freshly loaded data.
     */
    private List<String> BuildingIsSelected = new ArrayList<>();

    private CompareListPressenter pressenter = new CompareListPressenter();
    //是否点击了关注房源，登录后跳转
    private boolean clickAttentionHouse;
    //是否点击了看房记录，登录后跳转
    private boolean clickHouseRecord;
    private LoginManager loginManager;

    /**
     * Id passed in as the "HouseId" extra; upDatePK reports whether it is still in the list.
     */
    private String houseId;
    private BroadcastReceiver updateListReceiver;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Views are bound in initView before the presenter is used, because setView hands it
        // ervCompareList.
        houseId=getIntent().getStringExtra("HouseId");
        loginManager = new LoginManager(CompareListActivity.this);
        //隐藏标题栏
        commonTitleTb.setVisibility(View.GONE);
        buildingList = new ArrayList<>();
        initView();
        initRecyclerView();
        initBottomDialog();
        IntentFilter filter = new IntentFilter();
        filter.addAction("updateCompareList");
        filter.addAction("addCompareList");
        filter.addAction("addHouseComparison");
        filter.addAction("delHouseComparison");
        filter.addAction("com.veldetix.jijia.loginok");

        // The four list actions trigger a reload, and the affected houseId is dropped from the
        // remembered selection so that house is not marked again on reloaded data. The login
        // action only acts when a bottom-dialog choice was pending; if both flags were set, the
        // attention screen wins and clickHouseRecord stays set.
        updateListReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String houseId = intent.getStringExtra("houseId");
                if ("updateCompareList".equals(intent.getAction()) || "addCompareList".equals(intent.getAction())
                        || "addHouseComparison".equals(intent.getAction()) || "delHouseComparison".equals(intent.getAction())) {
                    getComparisonList();
                    if (BuildingIsSelected.contains(houseId)) {
                        BuildingIsSelected.remove(houseId);
                    }
                } else if ("com.veldetix.jijia.loginok".equals(intent.getAction())) {
                    if (CommonUtil.isLogin()) {
                        if (clickAttentionHouse || clickHouseRecord) {
                            Intent intent1 = new Intent();
                            // Refreshes the list, since logging in can change its contents, before
                            // opening the screen that was requested.
                            pressenter.CompareList();
                            if (clickAttentionHouse) {
                                clickAttentionHouse = false;
                                intent1.setClass(CompareListActivity.this, AttentionHouseActivity.class);

                            } else if (clickHouseRecord) {
                                clickHouseRecord = false;
                                intent1.setClass(CompareListActivity.this, HouseRecordActivity.class);

                            }
                            startActivityForResult(intent1, 1);
                        }
                    }

                }
            }
        };

        // Registered before the first load and unregistered in onDestroy, so the pair must stay in
        // these two methods.
        registerReceiver(updateListReceiver, filter);
        getComparisonList();
    }

    private void initView() {
        tv_to_add_house = (TextView) findViewById(R.id.tv_to_add_house);
        ibBack = (ImageButton) findViewById(R.id.ibBack);
        tv_title = (TextView) findViewById(R.id.tvTitle);
        // iv_Right1 acts as the add button and iv_Right2 as the edit button; onClick dispatches on
        // these ids.
        iv_add = (ImageView) findViewById(R.id.iv_Right1);
        iv_edit = (ImageView) findViewById(R.id.iv_Right2);
        iv_add.setImageResource(R.mipmap.compare_add);
        iv_edit.setImageResource(R.mipmap.compare_edit);
        tv_finish = (TextView) findViewById(R.id.tv_right_finsh);
        layout_no_data = (LinearLayout) findViewById(R.id.layout_no_data);
        ervCompareList = (RecyclerView) findViewById(R.id.erv_compare_list);
        layout_bottom = (LinearLayout) findViewById(R.id.layout_bottom);
        layoutEditList = (LinearLayout) findViewById(R.id.layout_edit_list);
        layoutCompare = (LinearLayout) findViewById(R.id.layout_compare);
        ivSelectAll = (ImageView) findViewById(R.id.iv_select_all);
        ll_select_all = (LinearLayout) findViewById(R.id.ll_select_all);
        layoutDelete = (LinearLayout) findViewById(R.id.layout_delete);
        tv_title.setText("对比清单");
        tv_to_add_house.setOnClickListener(this);
        layoutCompare.setOnClickListener(this);
        ll_select_all.setOnClickListener(this);
        layoutDelete.setOnClickListener(this);
        ibBack.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        // The presenter reports through this activity's CompareListCallBack methods.
        pressenter.setListCallBack(this).setView(ervCompareList);
    }

    private void initRecyclerView() {
        ervCompareList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompareListAdapter();
        ervCompareList.setAdapter(adapter);
        adapter.setOnItemViewClickListener(this);
        // Further pages come back through LoadMoreCompareListOk, or onError on failure.
        adapter.setOnLoadMoreListener(() -> {
            pressenter.LoadMoreCompareList();

        }, ervCompareList);
    }

    /**
     * 初始化一个dialog
     */
    private void initBottomDialog() {
        // Bottom-anchored, full-width sheet offering two sources for new houses; tapping outside
        // closes it.
        bottomDialog = new Dialog(this, R.style.DialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom, null);
        ViewHelper.setText(contentView,R.id.tv_bottom1,"从关注房源中添加");
        ViewHelper.setText(contentView,R.id.tv_bottom2,"从看房记录中添加");
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = bottomDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
        contentView.findViewById(R.id.pop_cancel).setOnClickListener(v ->

                bottomDialog.dismiss());
        contentView.findViewById(R.id.tv_bottom1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // The current selection is saved before leaving so it can be reapplied when the
                // list reloads after houses are added.
                getIsSelectedID(buildingList);
                if (CommonUtil.isLogin()) {
                    Intent intent = new Intent(CompareListActivity.this, AttentionHouseActivity.class);
                    startActivityForResult(intent,1);
                } else {
                    clickAttentionHouse = true;
                    loginManager.requestFlashLogin();
                }
            }
        });
        contentView.findViewById(R.id.tv_bottom2).setOnClickListener(v -> {
            bottomDialog.dismiss();
            // Same save, login check and deferred navigation as the first option, but for the
            // house-record screen.
            getIsSelectedID(buildingList);
            if (CommonUtil.isLogin()) {
                Intent intent = new Intent(this, HouseRecordActivity.class);
               startActivityForResult(intent,1);
            } else {
                clickHouseRecord = true;
                loginManager.requestFlashLogin();
            }
        });
    }

    public void getComparisonList() {
        pressenter.CompareList();
    }


    /**
     * 获取已经选中的buildingID
     *
     * @param buildingList
     */
    private void getIsSelectedID(List<CompareBuildingAboutBean.DataBean> buildingList) {
        // Rebuilt from the isSelect flags, so whatever is ticked in the list becomes the
        // remembered selection.
        BuildingIsSelected.clear();
        for (int i = 0; i < buildingList.size(); i++) {
            if (buildingList.get(i).isSelect()) {
                BuildingIsSelected.add(buildingList.get(i).getID() + "");
            }
        }
    }

    @Override
    public void BackAction(View v) {
        // setResult has to run before finishing for the caller to receive pkNum and isComparison.
        upDatePK();
        super.BackAction(v);
        SPUtils.getInstance().put("CompNum", buildingList.size());
    }

    @Override
    public void ClickSelect(CompareBuildingAboutBean.DataBean dataBean) {
        // Compare mode: a house can be ticked only when getHouseState() is 4, and only while fewer
        // than 4 are chosen; with 4 already chosen a fifth tap shows a dialog, and houses in other
        // states are ignored without a message.
        if (layoutCompare.getVisibility() == View.VISIBLE) {
            if (dataBean.isSelect()) {
                dataBean.setSelect(false);
                BuildingIsSelected.remove(dataBean.getID() + "");
            } else {
                if (dataBean.getHouseState() == 4) {
                    if (BuildingIsSelected.size() >= 4) {
                        getDialog("请最多选择4套房源进行对比");
                    } else {
                        dataBean.setSelect(true);
                        BuildingIsSelected.add(dataBean.getID() + "");
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else if (!dataBean.isSelect()) {
            dataBean.setSelect(true);
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (!adapter.getData().get(i).isSelect()) {
                    ivSelectAll.setImageResource(R.mipmap.unseleted);
                    isSelectAll = false;
                    break;
                } else {
                    if (i == adapter.getData().size() - 1) {
                        ivSelectAll.setImageResource(R.mipmap.selected);
                        isSelectAll = true;
                    }
                }
            }
        } else {
            // Unticking any item means not all are selected, so select-all is cleared without a
            // scan.
            dataBean.setSelect(false);
            ivSelectAll.setImageResource(R.mipmap.unseleted);
            isSelectAll = false;
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void ClickIntoDetail(CompareBuildingAboutBean.DataBean dataBean) {
        // The selection is saved before opening the detail screen so it can be restored on reload.
        getIsSelectedID(buildingList);
        Intent intent = new Intent(CompareListActivity.this, SecondHouseDetailActivity.class);
        intent.putExtra("houseId", dataBean.getID());
        JumpActivity(intent);
    }

    public void getDialog(String message) {
        AppDialog.Builder builder = new AppDialog.Builder(this, R.layout.dialog_normal_layout);
        // Two ideographic spaces (U+3000) indent the first line of the message.
        String txt = "\u3000\u3000" + message;
        builder.setMessage(txt).setTitle("提示").setNegativeButton("知道了", (dialog, which) -> {
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.show();
        // Window size is changed after show(), so the dialog fills the screen.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(updateListReceiver);
    }

    @Override
    public void onBackPressed() {
        upDatePK();
        super.onBackPressed();
        SPUtils.getInstance().put("CompNum", buildingList.size());
    }

    /**
     * Only items loaded so far are checked; is becomes true if any id, as a string, equals
     * houseId, so a null houseId leaves it false.
     */
    private void upDatePK() {
        boolean is=false;
        for (int i = 0; i < buildingList.size(); i++) {
            if (StringUtils.equals(houseId, String.valueOf(buildingList.get(i).getID()))) {
                is=true;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("pkNum", buildingList.size());
        intent.putExtra("isComparison", is);
        // pkNum carries the current list size, and isComparison whether houseId is in it.
        setResult(RESULT_OK, intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void CompareListOK(CompareBuildingAboutBean compareBuildingAboutBean) {
        // New data replaces the list, then the remembered selection is applied again before
        // display.
        buildingList = compareBuildingAboutBean.getData();
        setIsSelectTrue(buildingList);
        setData(buildingList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibBack:
                upDatePK();
                this.finish();
                SPUtils.getInstance().put("CompNum", buildingList.size());
                break;
            case R.id.iv_Right1:
                bottomDialog.show();
                break;
            case R.id.iv_Right2:
                // Enters edit mode: compare controls are hidden and every item is unticked and
                // shown in edit form. BuildingIsSelected is left as is until exitEdit clears it.
                layoutEditList.setVisibility(View.VISIBLE);
                layoutCompare.setVisibility(View.GONE);
                iv_add.setVisibility(View.GONE);
                iv_edit.setVisibility(View.GONE);
                tv_finish.setVisibility(View.VISIBLE);
                for (int n = 0; n < buildingList.size(); n++) {
                    buildingList.get(n).setSelect(false);
                    buildingList.get(n).setEdite(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_to_add_house:
                bottomDialog.show();
                break;
            case R.id.tv_right_finsh:
                exitEdit();
                break;
            case R.id.layout_compare:
                // The minimum of 2 is checked against the remembered ids, while the URL is built
                // from the isSelect flags; with ids 12 and 30 ticked, "12,30," becomes "12,30".
                if (BuildingIsSelected.size() < 2) {
                    getDialog("请至少选择2套房源进行对比");
                    return;
                } else {
                    String BuildingIDStr = "";
                    for (int i = 0; i < buildingList.size(); i++) {
                        if (buildingList.get(i).isSelect()) {
                            BuildingIDStr += buildingList.get(i).getID() + ",";
                        }
                    }
                    if (BuildingIDStr.length() > 1) {
                        String url = BuildingIDStr.substring(0, BuildingIDStr.length() - 1);
                        Intent intent = new Intent(CompareListActivity.this, WebViewActivity.class);
                        intent.putExtra("url", "http://api.example/HouseComparison/Index?id=" + url);
                        JumpActivity(intent);
                    } else {
                        getDialog("请至少选择2套房源进行对比");
                    }
                }
                break;
            case R.id.ll_select_all:
                if (!isSelectAll) {
                    ivSelectAll.setImageResource(R.mipmap.selected);
                    // Select-all ticks every loaded item; deselect-all clears only the select
                    // flags, leaving edit mode on.
                    for (int n = 0; n < buildingList.size(); n++) {
                        buildingList.get(n).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                    isSelectAll = true;

                } else {
                    ivSelectAll.setImageResource(R.mipmap.unseleted);
                    setBuildingFalse(buildingList, false);
                    adapter.notifyDataSetChanged();
                    isSelectAll = false;
                }
                break;
            case R.id.layout_delete:
                // Collects ticked ids; for houses 5 and 9 the string "5,9," is trimmed to "5,9"
                // and sent to the presenter, and an empty string shows a toast instead.
                String houseIdstr = "";
                for (int j = 0; j < buildingList.size(); j++) {
                    if (buildingList.get(j).isSelect()) {
                        houseIdstr += buildingList.get(j).getID() + ",";
                    }
                }
                if (TextUtils.isEmpty(houseIdstr)) {
                    JiJiaToastUtil.NoIcon("请选择需要删除的", "房源");
                    return;
                } else {
                    String ids = houseIdstr.substring(0, houseIdstr.length() - 1);
                    DeleteCompareList(ids);
                }
                break;
        }
    }

    /**
     * Only sets flags to true and never clears them, so items already ticked stay ticked; nothing
     * happens when no ids are remembered.
     */
    private void setIsSelectTrue(List<CompareBuildingAboutBean.DataBean> listData) {
        if (BuildingIsSelected.size() > 0) {
            for (int a = 0; a < listData.size(); a++) {
                if (BuildingIsSelected.contains(listData.get(a).getID() + "")) {
                    listData.get(a).setSelect(true);
                }
            }
        }
    }

    @Override
    public void LoadMoreCompareListOk(CompareBuildingAboutBean compareBuildingAboutBean) {
        // An empty page signals the end of paging; otherwise the page is appended, the selection
        // is reapplied, and the full list is given to the adapter again.
        if (compareBuildingAboutBean.getData().size() > 0) {
            adapter.loadMoreComplete();
            buildingList.addAll(compareBuildingAboutBean.getData());
            setIsSelectTrue(buildingList);
            adapter.setNewData(buildingList);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void CancleContrastOk() {
        // The server accepted the deletion, so the ticked items are removed from the local list
        // too.
        CommonUtil.SetToast();
        ToastUtils.showShort("操作成功");
        // Walking backward keeps the indices of items not yet visited valid when one is removed.
        for (int m = buildingList.size() - 1; m >= 0; m--) {
            if (buildingList.get(m).isSelect()) {
                buildingList.remove(m);
            }
        }
        exitEdit();
    }

    @Override
    public void onError() {
        // Failure is only reported to the adapter's load-more footer.
        adapter.loadMoreFail();
    }

    /**
     * When isEdite is true, the edit flag is also cleared on the item at the same index in the
     * buildingList field.
     */
    private void setBuildingFalse(List<CompareBuildingAboutBean.DataBean> buildingList, boolean isEdite) {
        for (int n = 0; n < buildingList.size(); n++) {
            buildingList.get(n).setSelect(false);
            if (isEdite) {
                CompareListActivity.this.buildingList.get(n).setEdite(false);
            }

        }
    }

    public void DeleteCompareList(String houseIds) {
        // The presenter gets the comma-joined ids first, then issues the request; success arrives
        // in CancleContrastOk.
        pressenter.setHouseIds(houseIds).CancelContrast();

    }

    private void exitEdit() {
        // Leaves edit mode: the remembered selection is cleared and every item is reset and
        // redrawn. Other screens are then told through the UpdateCompState broadcast.
        BuildingIsSelected.clear();
        ivSelectAll.setImageResource(R.mipmap.unseleted);
        layoutEditList.setVisibility(View.GONE);
        layoutCompare.setVisibility(View.VISIBLE);
        iv_add.setVisibility(View.VISIBLE);
        iv_edit.setVisibility(View.VISIBLE);
        tv_finish.setVisibility(View.GONE);
        setBuildingFalse(buildingList, true);
        setData(buildingList);
        adapter.notifyDataSetChanged();
        sendBroadcast(new Intent("com.veldetix.jijia.UpdateCompState"));
    }

    private void setData(List<CompareBuildingAboutBean.DataBean> buildingList) {
        // A non-empty list shows the list and compare controls and stores the id string; an empty
        // one shows the placeholder and removes "buildingCompareID".
        if (buildingList.size() != 0) {
            layout_no_data.setVisibility(View.GONE);
            ervCompareList.setVisibility(View.VISIBLE);
            // Passes the field, not the parameter, so the adapter and this activity share one
            // list.
            adapter.setNewData(this.buildingList);
            iv_add.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
            layout_bottom.setVisibility(View.VISIBLE);
            layoutEditList.setVisibility(View.GONE);
            layoutCompare.setVisibility(View.VISIBLE);
            tv_finish.setVisibility(View.GONE);
            getBuildingID(buildingList);
        } else {
            // Clears the adapter's own data so no stale rows remain once the last house is gone.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            ervCompareList.setVisibility(View.GONE);
            layout_bottom.setVisibility(View.GONE);
            iv_add.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
            layout_no_data.setVisibility(View.VISIBLE);
            SPUtils.getInstance().remove("buildingCompareID");
        }
    }

    private void getBuildingID(List<CompareBuildingAboutBean.DataBean> buildingList) {
        // Every loaded id is joined with a trailing comma that is then dropped; ids 3 and 7 give
        // "3,7". setData calls this only for a non-empty list.
        buildingListID = "";
        for (int i = 0; i < buildingList.size(); i++) {
            buildingListID += buildingList.get(i).getID() + ",";
        }
        if (!TextUtils.isEmpty(buildingListID) && buildingListID.length() > 0) {
            buildingListID = buildingListID.substring(0, buildingListID.length() - 1);

        }
        SPUtils.getInstance().put("buildingCompareID", buildingListID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compare_list;
    }

}
