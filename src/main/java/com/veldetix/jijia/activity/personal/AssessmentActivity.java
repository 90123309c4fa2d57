/*
 * Lists the logged-in user's house price assessments and lets the user start a new one for a
 * chosen community. initVariables chooses between an empty "pick a community" layout and the list,
 * based on login state, the static isAgain flag and any community passed in the intent. The list
 * is paged by SelectHouseAssessmentListPresenter, which answers through ListCallBack or showError.
 * Tapping a row queries its result and opens EvaluationResultsActivity from submitCallBack, and a
 * right swipe deletes through deleteCallBack. Static flags shared with the submit and result
 * screens (isFirst, isAgain, AssessmentSubmitActivity.addAssessment) decide what onResume and
 * onBackPressed show.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.AssessmentAdapter;
import com.veldetix.jijia.entity.AssessmentListBean;
import com.veldetix.jijia.entity.DeleteHouseAssessmentBean;
import com.veldetix.jijia.entity.SelectAssessmentRequestBean;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.interfacejijia.AssessmentListCallBack;
import com.veldetix.jijia.interfacejijia.AssessmentSubmitCallBack;
import com.veldetix.jijia.presenter.DeleteHouseAssessmentPresenter;
import com.veldetix.jijia.presenter.SelectAssessmentResultPresenter;
import com.veldetix.jijia.presenter.SelectHouseAssessmentListPresenter;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * 功能说明：房价评估
 *
 */
public class AssessmentActivity extends BaseActivity implements View.OnClickListener,AssessmentListCallBack,AssessmentSubmitCallBack {
    /**
     * The content and empty layouts are always toggled together, so exactly one of them is
     * visible.
     */
    private RelativeLayout assessmentContentRl;
    private RelativeLayout assessmentEmptyRl;
    /**
     * This is static so the static setName can reach it. It points at the view of the instance
     * that last ran initContentView or onResume, and is cleared when that instance is destroyed.
     */
    private static TextView assessmentNameRl;
    private ImageView assessmentBackIv;
    private TextView assessmentTitleTv;

    private RefreshLayout assessmentRefreshLayout;
    /**
     * Pages are 1-based. Page 1 replaces the list and later pages are appended.
     */
    private int pageIndex=1;
    private LinearLayout empty;
    boolean isRefresh;
    private AssessmentAdapter mAdapter;
    private SelectHouseAssessmentListPresenter selectHouseAssessmentListPresenter;
    /**
     * The community code sent to the submit screen. It is 0 when none is chosen, and -1 if a
     * picker result lacks it.
     */
    private int BuildingID;
    private String buildingName;
    private TextView assessmentAgainTv;
    private View view;
    /**
     * isError and errorPage remember a failed page load, so a tap on the footer can retry that
     * exact page.
     */
    private boolean isError;
    private int errorPage=1;
    /**
     * The adapter position of the row whose deletion is pending; deleteCallBack reads it because
     * the delete callback does not carry it.
     */
    private int position;

    /**
     * isFirst is true only when a submit starts from an empty list outside "again" mode.
     * onBackPressed reads it together with EvaluationResultsActivity.isAgain.
     */
    public static boolean isFirst;
    /**
     * isAgain is static, so "evaluate again" mode survives into any new instance of this screen
     * until onBackPressed or submitCallBack clears it.
     */
    public static boolean isAgain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate; moving it after the call would set the id only after
        // the base class's creation code has run.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle bundle) {
        initContentView();
        //列表接口
        selectHouseAssessmentListPresenter=new SelectHouseAssessmentListPresenter(assessmentRefreshLayout);
        //获取其他页面传递过来的小区编码，小区中文名称
        int CommunityID=getIntent().getIntExtra("CommunityID",0);
        String CommunityName=getIntent().getStringExtra("CommunityName");
        // The branches work as follows. Logged in with isAgain set: empty layout. Logged in with a
        // passed community: empty layout with the name filled in. Logged in without one: the list
        // is shown and page 1 is loaded. Not logged in: empty layout, with the name filled in if
        // given. A passed community counts only when its ID is above 0 and its name is non-empty.
        if (CommonUtil.isLogin()){
            if (isAgain){
                showEmpty();
            }else {
                if (CommunityID>0&&!StringUtils.isEmpty(CommunityName)) {
                    showEmpty();
                    BuildingID=CommunityID;
                    buildingName=CommunityName;
                    assessmentNameRl.setText(buildingName);
                }else {
                    empty.setVisibility(View.GONE);
                    assessmentContentRl.setVisibility(View.VISIBLE);
                    assessmentEmptyRl.setVisibility(View.GONE);
                    assessmentBackIv.setImageResource(R.drawable.ic_detail_20);
                    assessmentTitleTv.setTextColor(getResources().getColor(R.color.mainback));
                    assessmentAgainTv.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    //请求列表
                    getData();
                }
            }
        }else {
            //显示空布局
            showEmpty();
            if (CommunityID>0&&!StringUtils.isEmpty(CommunityName)) {
                BuildingID=CommunityID;
                buildingName=CommunityName;
                assessmentNameRl.setText(buildingName);
            }

        }
    }
    //设置小区名称
    public static void setName(String name){
        if (assessmentNameRl != null) {
            assessmentNameRl.setText(name);
        }
    }
    /**
     * 初始化控件
     */
    private void initContentView() {
        setTittile("房价评估");
        RelativeLayout assessmentRl = (RelativeLayout) findViewById(R.id.assessment_rl);
        Button assessmentBtn = (Button) findViewById(R.id.assessment_btn);

        assessmentBackIv = (ImageView) findViewById(R.id.assessment_back_iv);
        assessmentBackIv = (ImageView) findViewById(R.id.assessment_back_iv);
        assessmentNameRl = (TextView) findViewById(R.id.assessment_name_rl);
        assessmentTitleTv = (TextView) findViewById(R.id.assessment_title_tv);
        assessmentAgainTv = (TextView) findViewById(R.id.assessment_again_tv);
        assessmentContentRl = (RelativeLayout) findViewById(R.id.assessment_contentrl);
        SwipeMenuRecyclerView assessmentContentRv = (SwipeMenuRecyclerView) findViewById(R.id.assessment_contentrv);
        assessmentEmptyRl = (RelativeLayout) findViewById(R.id.assessment_empty_rl);
        assessmentRefreshLayout = (RefreshLayout) findViewById(R.id.assessment_refresh_layout);
        empty = (LinearLayout) findViewById(R.id.empyt);
        view = findViewById(R.id.view);
        //不允许加载更多
        assessmentRefreshLayout.setEnableLoadMore(false);
        //列表适配器
       mAdapter= new AssessmentAdapter(R.layout.item_assessment_list);
       assessmentContentRv.setLayoutManager(new LinearLayoutManager(this));

        //对象点击事件
        assessmentRl.setOnClickListener(this);
        assessmentBtn.setOnClickListener(this);
        assessmentBackIv.setOnClickListener(this);
        assessmentAgainTv.setOnClickListener(this);
        final int width = getResources().getDimensionPixelSize(R.dimen.x168);
        // 菜单创建器。在Item要创建菜单的时候调用。
        SwipeMenuCreator mSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, position) -> {
            // A delete item is added to the right menu only when the creator's third argument is
            // 0.
            if (position == 0) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(this);
                deleteItem.setText("删除");
                deleteItem.setBackground(R.drawable.selector_red);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setWidth(width);
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setTextSize(getResources().getDimensionPixelSize(R.dimen.x10));
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
            }
        };
        // 设置监听器。
        assessmentContentRv.setSwipeMenuCreator(mSwipeMenuCreator);
        // A position equal to the data size is the footer past the last row. Tapping it retries
        // only when its view type is 546 and the last load failed. For example, if page 3 failed,
        // showError left errorPage=3 and pageIndex=2, and this tap sets pageIndex back to 3 and
        // reloads it.
        assessmentContentRv.setSwipeItemClickListener((itemView, position) -> {
            int ItemType = mAdapter.getItemViewType(position);
            if (position==mAdapter.getData().size()){
                if (ItemType==546&&isError){
                    isError=false;
                    pageIndex=errorPage;
                    getData();
                }
            }else {
                // Opening an existing assessment is never a first-time submit, so isFirst is
                // cleared before the query.
                isFirst=false;
                selectAssessmentRequest(mAdapter.getData().get(position));
            }
        });
        assessmentContentRv.setSwipeMenuItemClickListener(mMenuItemClickListener);
        assessmentContentRv.setAdapter(mAdapter);
        // Each load-more request asks for the next page. showError steps pageIndex back if that
        // request fails.
        mAdapter.setOnLoadMoreListener(() -> {
            pageIndex=pageIndex+1;
            getData();
        },assessmentContentRv);
        // A pull-to-refresh reloads from page 1, and ListCallBack then replaces the list.
        assessmentRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex=1;
            isRefresh=true;
           getData();
        });

    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 先关闭菜单
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在RecyclerView的Item中的Position：
            int menuPosition = menuBridge.getPosition();
            // Only the first item of the right-side menu deletes. Its adapter position is stored
            // because deleteCallBack needs it after the request returns.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition==0){
                    int delID = mAdapter.getData().get(menuBridge.getAdapterPosition()).getId();
                    position=menuBridge.getAdapterPosition();
                    cancelData(delID);
                }
            }

        }
    };
    /**
     *对我的房价评估做标记删除
     * @param delID
     */
    private void cancelData(int delID) {
        DeleteHouseAssessmentPresenter deleteHouseAssessmentPresenter=new DeleteHouseAssessmentPresenter(delID);
        deleteHouseAssessmentPresenter.setAssessmentListCallBack(this);
        deleteHouseAssessmentPresenter.getHttpData(tipDialog);
    }
    /**
     * 请求接口列表
     */
    private void getData() {
        // The page size of 10 must match the threshold in ListCallBack that decides whether more
        // pages exist. Page 1 is requested without tipDialog and later pages with it.
        selectHouseAssessmentListPresenter.setPageIndex(pageIndex);
        selectHouseAssessmentListPresenter.setPageSize(10);
        selectHouseAssessmentListPresenter.setRefresh(isRefresh);
        selectHouseAssessmentListPresenter.setAssessmentListCallBack(this);
        if (pageIndex==1){
            selectHouseAssessmentListPresenter.getHttpData();
        }else {
            selectHouseAssessmentListPresenter.getHttpData(tipDialog);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assessment;
    }
    /**
     * 点击事件处理
     * @param v view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assessment_back_iv:
                onBackPressed();
                break;
            case R.id.assessment_again_tv:
                assessmentNameRl.setText("");
                BuildingID=0;
                isAgain=true;
                showEmpty();
                break;
            case R.id.assessment_rl:
                Intent intent = new Intent(this, SearchCommunityActivity.class);
                intent.putExtra("className", "AssessmentActivity");
                startActivityForResult(intent, 1);
                break;
            case R.id.assessment_btn:
                if (StringUtils.isEmpty(assessmentNameRl.getText().toString().trim())) {
                    CommonUtil.SetToast();
                    ToastUtils.showLong("请选择小区");
                }else {
                    if (mAdapter.getData().size()==0&&!isAgain){
                        isFirst=true;
                    }else {
                        isFirst=false;
                    }
                    Intent intent2=new Intent(this, AssessmentSubmitActivity.class);
                    intent2.putExtra("BuildingCode",BuildingID);
                    intent2.putExtra("BuildingName",buildingName);
                    JumpActivity(intent2);
                }
                break;
        }
    }

    /**
     * 查询房价评估结果
     *
     * @param bean
     */
    private void selectAssessmentRequest(AssessmentListBean.DataBean bean) {
        SelectAssessmentRequestBean selectAssessmentRequestBean = new SelectAssessmentRequestBean();
        //房屋面积
        selectAssessmentRequestBean.setArea(bean.getArea()).setBuildingID(bean.getBuildingID())
                .setCountF(bean.getCountF())
                .setCountT(bean.getCountT())
                .setCountW(bean.getCountW())
                //朝向
                .setOrientation(bean.getOrientation())
                //朝向Id
                .setOrientationId(bean.getOrientationId())
                //楼层
                .setFloorNum(bean.getFloorNum())
                .setSumFloor(bean.getSumFloor())
                //标识
                .setId(bean.getId());
        SelectAssessmentResultPresenter assessmentResultPresenter = new SelectAssessmentResultPresenter(selectAssessmentRequestBean);
        assessmentResultPresenter.setAssessmentSubmitCallBack(this);
        assessmentResultPresenter.getHttpData(tipDialog);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择小区后返回
        if (resultCode == 1) {
            BuildingID = data.getIntExtra("BuildingCode", -1);
            buildingName = data.getStringExtra("BuildingName");
            assessmentNameRl.setText(buildingName);
        }
    }
    /**
     * 返回列表数据并处理
     * @param bean
     */
    @Override
    public void ListCallBack(AssessmentListBean bean,int position) {
        // The data replaces the list when on page 1 or when the presenter passes position 1, which
        // also finishes the refresh animation; otherwise it is appended.
        if (pageIndex==1||position==1){
            empty.setVisibility(View.GONE);
            assessmentRefreshLayout.setEnableRefresh(true);
            mAdapter.setNewData(bean.getData());
            assessmentRefreshLayout.finishRefresh();
        }else {
            mAdapter.addData(bean.getData());
        }
        // A page with fewer than 10 items ends paging. For example, 7 items calls loadMoreEnd,
        // while 10 items calls loadMoreComplete, so the next scroll requests pageIndex+1.
        if (bean.getData().size() >= 0 && bean.getData().size() < 10) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        mAdapter.notifyDataSetChanged();
        //显示列表
        assessmentContentRl.setVisibility(View.VISIBLE);
        assessmentEmptyRl.setVisibility(View.GONE);
        assessmentBackIv.setImageResource(R.drawable.ic_detail_20);
        assessmentTitleTv.setTextColor(getResources().getColor(R.color.mainback));
        assessmentAgainTv.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 删除评估结果回调
     */
    @Override
    public void deleteCallBack(DeleteHouseAssessmentBean bean) {
        //标机删除成功
        if (bean.isSuccess()){
            // The row is removed at the position stored by the menu listener. When the last row
            // goes, the chosen community is cleared, pull-to-refresh is turned off and the empty
            // placeholder is shown.
            mAdapter.getData().remove(position);
            mAdapter.notifyDataSetChanged();
            CommonUtil.SetToast();
            ToastUtils.showLong( "删除成功");
            if (mAdapter.getData().size()==0){
                BuildingID=0;
                assessmentNameRl.setText("");
                assessmentRefreshLayout.setEnableRefresh(false);
                empty.setVisibility(View.VISIBLE);
            }
        }else {
            CommonUtil.SetToast();
            ToastUtils.showLong(bean.getMsg());
        }
    }

    /**
     * 加载更多异常
     */
    @Override
    public void showError() {
        // This records the failing page for a retry and steps pageIndex back, but never below 1.
        // For example, a failure on page 4 leaves errorPage=4 and pageIndex=3, so the next
        // load-more asks for page 4 again.
        mAdapter.loadMoreFail();
        assessmentRefreshLayout.finishRefresh();
        isError=true;
        errorPage=pageIndex;
        if (pageIndex!=1){
            pageIndex=pageIndex-1;
        }
    }
    /**
     * 显示空布局
     */
    @Override
    public void showEmpty(){
        // This swaps to the empty layout and changes the back icon and title colour to match it.
        // It also hides the "again" button and the divider view.
        assessmentContentRl.setVisibility(View.GONE);
        assessmentEmptyRl.setVisibility(View.VISIBLE);
        assessmentBackIv.setImageResource(R.mipmap.back_icon);
        assessmentTitleTv.setTextColor(getResources().getColor(R.color.white));
        assessmentAgainTv.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This points the static field back at this instance's view, since another instance may
        // have replaced it while this one was in the background.
        assessmentNameRl = (TextView) findViewById(R.id.assessment_name_rl);
        if (isAgain){
            showEmpty();
        }else {
            // The submit screen sets addAssessment. It is cleared here so that the list reloads
            // from page 1 only once per new assessment.
            if (AssessmentSubmitActivity.addAssessment){
                AssessmentSubmitActivity.addAssessment=false;
                empty.setVisibility(View.GONE);
                assessmentContentRl.setVisibility(View.VISIBLE);
                assessmentEmptyRl.setVisibility(View.GONE);
                assessmentBackIv.setImageResource(R.drawable.ic_detail_20);
                assessmentTitleTv.setTextColor(getResources().getColor(R.color.mainback));
                assessmentAgainTv.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                //请求列表
                pageIndex=1;
                getData();
            }

        }
    }

    @Override
    public void submitCallBack(SelectAssessmentResultBean bean) {
        // Success alone is not enough; the result screen opens only when data is present. Opening
        // it also leaves "again" mode.
        if (bean.isSuccess()&&bean.getData()!=null){
            isAgain=false;
            Intent intent=new Intent(this, EvaluationResultsActivity.class);
            intent.putExtra("AssessmentResul",bean);
            JumpActivity(intent);
        }else {
            CommonUtil.SetToast();
            ToastUtils.showLong( bean.getMsg());
        }
    }
    /**
     * In "again" mode, Back finishes the screen if both isFirst and the result screen's isAgain
     * are set, clearing the latter. Otherwise a logged-in user gets the list back, with a reload
     * if a new assessment was added, and a logged-out user leaves the screen. isAgain is cleared
     * in every branch of this mode.
     */
    @Override
    public void onBackPressed() {
        if (isAgain){
            if (isFirst&&EvaluationResultsActivity.isAgain){
                EvaluationResultsActivity.isAgain=false;
                finish();
            }else {
                if (CommonUtil.isLogin()){
                    assessmentContentRl.setVisibility(View.VISIBLE);
                    assessmentEmptyRl.setVisibility(View.GONE);
                    assessmentBackIv.setImageResource(R.drawable.ic_detail_20);
                    assessmentTitleTv.setTextColor(getResources().getColor(R.color.mainback));
                    assessmentAgainTv.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    assessmentNameRl.setText("");
                    if (AssessmentSubmitActivity.addAssessment){
                        AssessmentSubmitActivity.addAssessment=false;
                        //请求列表
                        pageIndex=1;
                        getData();
                    }
                }else {
                    finish();
                }
            }
            isAgain=false;

        }else {
           finish();
       }
    }

    @Override
    protected void onDestroy() {
        // The static is cleared only if it still points at this instance's view, so a newer
        // instance's view stays reachable through setName.
        if (assessmentNameRl == findViewById(R.id.assessment_name_rl)) {
            assessmentNameRl = null;
        }
        super.onDestroy();
    }

}
