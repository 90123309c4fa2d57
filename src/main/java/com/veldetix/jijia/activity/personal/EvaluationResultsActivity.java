/*
 * Shows a house valuation result that arrives as a parcelable in the launching Intent and lets the
 * user act on it. initVariables finds the views, builds the list adapters, fills everything
 * through initData, wires clicks in bindListener and registers a login broadcast receiver.
 * Sections whose lists are null or empty are hidden, and clicks open detail, list or entrust
 * screens built from the result's building info. Accuracy feedback goes through
 * UpdateHouseAssessmentPresenter, keyed on the record Id with the IsCorrect state, and the reply
 * arrives in UpdateAssessmentCallBack. A login started from the valuation prompt is finished by
 * onResume or the receiver, whichever first sees the user logged in, and that one resends with
 * IsCorrect 0.
 */
package com.veldetix.jijia.activity.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.list.RentHouseActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.adapter.personalcenter.AgentEvaluationAdapter;
import com.veldetix.jijia.adapter.personalcenter.CommunityEvaluationAdapter;
import com.veldetix.jijia.adapter.personalcenter.CommunityEvaluationRentAdapter;
import com.veldetix.jijia.adapter.personalcenter.CommunityEvaluationSaleAdapter;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.entity.UpdateAssessmentBean;
import com.veldetix.jijia.interfacejijia.UpdateHouseAssessmentCallBack;
import com.veldetix.jijia.presenter.UpdateHouseAssessmentPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.LoginManager;

/**
 * Implements View.OnClickListener so one switch in onClick handles the views registered with this
 * in bindListener, and UpdateHouseAssessmentCallBack so the presenter can report the feedback
 * result back to this screen.
 */
public class EvaluationResultsActivity extends BaseActivity implements View.OnClickListener, UpdateHouseAssessmentCallBack {
    /**
     * 返回标记
     */
    public static boolean isback;

    /**
     * Set to true together with AssessmentActivity.isAgain when the user taps "more" to start a
     * new assessment; being static, it can be read without holding this instance.
     */
    public static boolean isAgain;

    /**
     * Boxed Boolean read from SPUtils in onResume and in the receiver; it stays null until the
     * first onResume.
     */
    private Boolean isLogin;
    /**
     * Pending-login flag set when the valuation prompt is tapped; the first of onResume or the
     * receiver that finds the user logged in clears it and sends the update, so the request goes
     * out once.
     */
    boolean loginChange;

    private ImageView assessment_back_iv;
    private TextView assessment_more_tv;
    private TextView assessment_community_name_tv;
    private TextView assessment_community_type_tv;
    private TextView unit_price_tv;
    private TextView evaluation_results_price_float_tv;
    private TextView evaluation_results_price_floatinfo_tv;
    private TextView evaluation_results_price_tv;
    private ImageView evaluation_results_price_iv;
    private RelativeLayout results_assessment_valuation_rl;
    private TextView results_assessment_valuation_tv;

    private RelativeLayout accuracy_rl; //准确反馈layout
    private ImageView accuracy_iv; //准确反馈
    private ImageView unaccuracy_iv; //不准确反馈

    private RecyclerView community_rv; //最近成交
    private RecyclerView community_sale_rv; //小区在售
    private RecyclerView community_rent_rv; //小区在租

    private RecyclerView agent_rv; //经纪人评估
    private RelativeLayout agent_rl;
    private RelativeLayout unit_price_info_rl;

    private RelativeLayout community_transaction_rl;
    private RelativeLayout community_sale_rl;
    private RelativeLayout community_rent_rl;
    private RelativeLayout assessment_sale_rl;
    private RelativeLayout assessment_rent_rl;

    private RelativeLayout more_rl;
    private RelativeLayout more_sale_rl;
    private RelativeLayout more_rent_rl;
    private CommunityEvaluationAdapter communityEvaluationAdapter;
    private CommunityEvaluationSaleAdapter communityEvaluationSaleAdapter;
    private CommunityEvaluationRentAdapter communityEvaluationRentAdapter;

    private LoginManager loginManager;
    /**
     * Null when the Intent carried no "AssessmentResul" extra; initData then sets no text and all
     * views keep their layout defaults.
     */
    SelectAssessmentResultBean selectAssessmentResultBean;
    /**
     * Cached building info from the result; it stays null without a result, which is why the
     * entrust cases in onClick check it first.
     */
    private SelectAssessmentResultBean.DataBean.BuildingInfoBean buildingInfo;
    int IsCorrect = 0;// 反馈状态：0,    准确：1,    不准确：2
    /**
     * Becomes true only after a successful reply to a non-zero feedback; from then on the accurate
     * and inaccurate taps send nothing.
     */
    boolean isEvaluate; //是否评估过

    /**
     * Record id of this assessment, sent to the presenter; it is separate from buildingID, which
     * identifies the community for navigation.
     */
    private int Id;
    private int buildingID;
    private int CityID;

    /**
     * Supplies the content layout, while onCreate sets the outer full-screen layout through
     * setSuperLayoutId.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_results;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the outer layout id is already set when the base class's
        // onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Reads the result parcelable; when it is absent, selectAssessmentResultBean keeps its
        // null default.
        if (getIntent().getParcelableExtra("AssessmentResul") != null) {
            selectAssessmentResultBean = getIntent().getParcelableExtra("AssessmentResul");
        }

        unit_price_info_rl = findViewById(R.id.unit_price_info_rl);
        assessment_back_iv = findViewById(R.id.assessment_back_iv);
        assessment_more_tv = findViewById(R.id.assessment_more_tv);
        assessment_community_name_tv = findViewById(R.id.assessment_community_name_tv);
        assessment_community_type_tv = findViewById(R.id.assessment_community_type_tv);
        unit_price_tv = findViewById(R.id.unit_price_tv);
        evaluation_results_price_float_tv = findViewById(R.id.evaluation_results_price_float_tv);
        evaluation_results_price_floatinfo_tv = findViewById(R.id.evaluation_results_price_floatinfo_tv);
        evaluation_results_price_tv = findViewById(R.id.evaluation_results_price_tv);
        evaluation_results_price_iv = findViewById(R.id.evaluation_results_price_iv);
        results_assessment_valuation_rl = findViewById(R.id.results_assessment_valuation_rl);
        results_assessment_valuation_tv = findViewById(R.id.results_assessment_valuation_tv);
        accuracy_rl = findViewById(R.id.accuracy_rl);
        accuracy_iv = findViewById(R.id.accuracy_iv);
        unaccuracy_iv = findViewById(R.id.unaccuracy_iv);
        agent_rl = findViewById(R.id.agent_rl);
        agent_rv = findViewById(R.id.agent_rv);
        assessment_sale_rl = findViewById(R.id.assessment_sale_rl);
        assessment_rent_rl = findViewById(R.id.assessment_rent_rl);

        community_transaction_rl = findViewById(R.id.community_transaction_rl);
        // The three sections include the same sub-layout, so content_rv, more_rl, title_tv and
        // more_tv are looked up inside each container; an activity-wide findViewById would return
        // only the first match.
        community_rv = community_transaction_rl.findViewById(R.id.content_rv);
        more_rl = community_transaction_rl.findViewById(R.id.more_rl);
        TextView title_tv = community_transaction_rl.findViewById(R.id.title_tv);
        title_tv.setText("小区最近成交");
        TextView more_tv = community_transaction_rl.findViewById(R.id.more_tv);
        more_tv.setText("查看更多近6个月成交");

        community_sale_rl = findViewById(R.id.community_sale_rl);
        community_sale_rv = community_sale_rl.findViewById(R.id.content_rv);
        more_sale_rl = community_sale_rl.findViewById(R.id.more_rl);
        TextView title_sale_tv = community_sale_rl.findViewById(R.id.title_tv);
        title_sale_tv.setText("小区在售");
        TextView more_sale_tv = community_sale_rl.findViewById(R.id.more_tv);
        more_sale_tv.setText("查看更多");

        community_rent_rl = findViewById(R.id.community_rent_rl);
        community_rent_rv = community_rent_rl.findViewById(R.id.content_rv);
        more_rent_rl = community_rent_rl.findViewById(R.id.more_rl);
        TextView title_rent_tv = community_rent_rl.findViewById(R.id.title_tv);
        title_rent_tv.setText("小区在租");
        TextView more_rent_tv = community_rent_rl.findViewById(R.id.more_tv);
        more_rent_tv.setText("查看更多");

        // The adapters must exist before initData fills them and before bindListener sets item
        // listeners on the sale and rent adapters; otherwise those calls would hit null fields.
        communityEvaluationAdapter = new CommunityEvaluationAdapter(R.layout.item_community_evaluation_list);
        communityEvaluationSaleAdapter = new CommunityEvaluationSaleAdapter(R.layout.item_historical_browsing);
        communityEvaluationRentAdapter = new CommunityEvaluationRentAdapter(R.layout.item_historical_browsing);

        initData();

        bindListener();

        // The LoginManager is created after bindListener, but it is only used when a click
        // arrives, and onClick checks it for null anyway; the receiver registered here is
        // unregistered in onDestroy.
        loginManager = new LoginManager(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.veldetix.jijia.loginok");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Copies the result into the views: the header and room summary, the price and monthly change,
     * then four lists. Each list gets a layout manager and adapter only when it is non-null and
     * non-empty; otherwise its whole section is set to GONE.
     */
    private void initData() {
        if (selectAssessmentResultBean != null) {
            assessment_community_name_tv.setText(selectAssessmentResultBean.getData().getBuildingInfo().getBuildingName());
            buildingInfo = selectAssessmentResultBean.getData().getBuildingInfo();
            Id = selectAssessmentResultBean.getData().getBuildingInfo().getId();
            buildingID = selectAssessmentResultBean.getData().getBuildingInfo().getBuildingID();
            CityID = selectAssessmentResultBean.getData().getBuildingInfo().getCityID();
            int buildingReplyId = selectAssessmentResultBean.getData().getBuildingInfo().getIsCorrect();
            // The feedback row is shown only when the server's IsCorrect is 0, meaning no feedback
            // has been given for this record yet.
            accuracy_rl.setVisibility(buildingReplyId == 0 ? View.VISIBLE : View.GONE);
            double area = selectAssessmentResultBean.getData().getBuildingInfo().getArea();
            int countF = selectAssessmentResultBean.getData().getBuildingInfo().getCountF();
            int countT = selectAssessmentResultBean.getData().getBuildingInfo().getCountT();
            int countW = selectAssessmentResultBean.getData().getBuildingInfo().getCountW();
            int floorNum = selectAssessmentResultBean.getData().getBuildingInfo().getFloorNum(); // 楼层
            int sumFloor = selectAssessmentResultBean.getData().getBuildingInfo().getSumFloor(); // 总楼层
            // A negative count drops that part, while 0 still prints, e.g. "0厅". With countF 3,
            // countT 2, countW 1, floor 5 of 18, the text is the formatted area, "㎡", two spaces,
            // then "3室2厅1卫 5/18层".
            String roomNum = (countF >= 0 ? countF + "室" : "");
            String hallNum = (countT >= 0 ? countT + "厅" : "");
            String toiletNum = (countW >= 0 ? countW + "卫" : "");
            String areaStr =  CommonUtil.formatNum(area) + "㎡" + "  ";
            String roomStr = areaStr + roomNum + hallNum + toiletNum + " " +  floorNum + "/" + sumFloor + "层";
            assessment_community_type_tv.setText(roomStr);
            double priceSum = selectAssessmentResultBean.getData().getBuildingInfo().getPrice();
            double priceIncrease = selectAssessmentResultBean.getData().getBuildingInfo().getPriceIncrease();
            double priceProportion = selectAssessmentResultBean.getData().getBuildingInfo().getPricePercent();
            double agentPrice = selectAssessmentResultBean.getData().getBuildingInfo().getAvgPrice();
            // The sign of priceIncrease picks the arrow and the word. Both values are made
            // positive so the text carries the direction: priceIncrease -12.5 and percent -3.2
            // give "单价较上月跌" with the formatted 3.2 and "%", a down arrow, and 12.5 in the float
            // text. A zero change hides all three views.
            if (priceIncrease < 0){
                priceIncrease = Math.abs(priceIncrease);
                priceProportion = Math.abs(priceProportion);
                evaluation_results_price_floatinfo_tv.setText("单价较上月跌" + CommonUtil.formatNum(priceProportion) + "%");
                evaluation_results_price_iv.setImageResource(R.mipmap.results_assessment_down);
                evaluation_results_price_iv.setVisibility(View.VISIBLE);
                evaluation_results_price_float_tv.setVisibility(View.VISIBLE);
                evaluation_results_price_floatinfo_tv.setVisibility(View.VISIBLE);
            }else if (priceIncrease > 0){
                evaluation_results_price_floatinfo_tv.setText("单价较上月涨" + CommonUtil.formatNum(priceProportion) + "%");
                evaluation_results_price_iv.setImageResource(R.mipmap.results_assessment_up);
                evaluation_results_price_iv.setVisibility(View.VISIBLE);
                evaluation_results_price_float_tv.setVisibility(View.VISIBLE);
                evaluation_results_price_floatinfo_tv.setVisibility(View.VISIBLE);
            }else {
                evaluation_results_price_iv.setVisibility(View.GONE);
                evaluation_results_price_float_tv.setVisibility(View.GONE);
                evaluation_results_price_floatinfo_tv.setVisibility(View.GONE);
            }

            evaluation_results_price_tv.setText(CommonUtil.formatNum(priceSum));
            // Runs after the branch, so a fall is shown as its absolute value next to the down
            // arrow.
            evaluation_results_price_float_tv.setText(CommonUtil.formatNum(priceIncrease) + "万元");
            unit_price_tv.setText("单价" + CommonUtil.formatNum(agentPrice) + "元/㎡");
            // 经纪人列表
            if (selectAssessmentResultBean.getData().getAgentList() != null && selectAssessmentResultBean.getData().getAgentList().size() > 0){
                // Agents scroll horizontally, and their adapter is given buildingID so its rows
                // can refer to this community.
                LinearLayoutManager agent_manager = new LinearLayoutManager(this);
                agent_manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                agent_rv.setLayoutManager(agent_manager);
                AgentEvaluationAdapter agentEvaluationAdapter = new AgentEvaluationAdapter(R.layout.item_agent_evaluation_list);
                agentEvaluationAdapter.setBuildingID(buildingID);
                agentEvaluationAdapter.addData(selectAssessmentResultBean.getData().getAgentList());
                agent_rv.setAdapter(agentEvaluationAdapter);
            }else {
                agent_rl.setVisibility(View.GONE);
            }
            // 最近成交列表
            if (selectAssessmentResultBean.getData().getBuildingRecordList() != null && selectAssessmentResultBean.getData().getBuildingRecordList().size() > 0){
                // Vertical scrolling is switched off for this list, so its rows move only with the
                // container that holds the section.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                community_rv.setLayoutManager(mLayoutManager);
                communityEvaluationAdapter.addData(selectAssessmentResultBean.getData().getBuildingRecordList());
                community_rv.setAdapter(communityEvaluationAdapter);

                // Every record goes to the adapter; the "more" row appears only when there are
                // more than three, e.g. four records show it and three hide it.
                if (selectAssessmentResultBean.getData().getBuildingRecordList().size() > 3){
                    more_rl.setVisibility(View.VISIBLE);
                } else {
                    more_rl.setVisibility(View.GONE);
                }

            }else {
                community_transaction_rl.setVisibility(View.GONE);
            }
            // 小区在售列表
            if (selectAssessmentResultBean.getData().getSaleList() != null && selectAssessmentResultBean.getData().getSaleList().size() > 0){
                // The same more-than-three rule as for recent deals, applied to listings on sale.
                if (selectAssessmentResultBean.getData().getSaleList().size() > 3){
                    more_sale_rl.setVisibility(View.VISIBLE);
                } else {
                    more_sale_rl.setVisibility(View.GONE);
                }
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                community_sale_rv.setLayoutManager(mLayoutManager);
                communityEvaluationSaleAdapter.addData(selectAssessmentResultBean.getData().getSaleList());
                community_sale_rv.setAdapter(communityEvaluationSaleAdapter);
            }else {
                community_sale_rl.setVisibility(View.GONE);
            }

            // 小区在租列表
            if (selectAssessmentResultBean.getData().getRentalList() != null && selectAssessmentResultBean.getData().getRentalList().size() > 0){
                // The same more-than-three rule, applied to rental listings.
                if (selectAssessmentResultBean.getData().getRentalList().size() > 3){
                    more_rent_rl.setVisibility(View.VISIBLE);
                } else {
                    more_rent_rl.setVisibility(View.GONE);
                }
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                community_rent_rv.setLayoutManager(mLayoutManager);
                communityEvaluationRentAdapter.addData(selectAssessmentResultBean.getData().getRentalList());
                community_rent_rv.setAdapter(communityEvaluationRentAdapter);
            }else {
                community_rent_rl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The eight fixed views share this activity's onClick. The three "more" rows and the two
     * adapters get their own listeners because each builds a different Intent.
     */
    private void bindListener() {
        assessment_back_iv.setOnClickListener(this);
        accuracy_iv.setOnClickListener(this);
        unaccuracy_iv.setOnClickListener(this);
        unit_price_info_rl.setOnClickListener(this);
        results_assessment_valuation_tv.setOnClickListener(this);
        assessment_sale_rl.setOnClickListener(this);
        assessment_rent_rl.setOnClickListener(this);
        assessment_more_tv.setOnClickListener(this);

        more_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EvaluationResultsActivity.this, CommunityDealActivity.class);
                // Opens the community's deal list, passing the building id under the
                // "BuildingCode" key.
                intent.putExtra("BuildingCode", selectAssessmentResultBean.getData().getBuildingInfo().getBuildingID());
                JumpActivity(intent);
            }
        });

        more_sale_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectAssessmentResultBean != null){
                    Intent intent = new Intent(EvaluationResultsActivity.this, SecondHouseActivity.class);
                    intent.putExtra("SearchId", selectAssessmentResultBean.getData().getBuildingInfo().getBuildingID());
                    intent.putExtra("SearchName", selectAssessmentResultBean.getData().getBuildingInfo().getBuildingName());
                    intent.putExtra("SearchType", 5);
                    intent.putExtra("isSearch", true);
                    // If the building's city is positive and differs from the saved "city_id"
                    // (default 0), the list opens for that city and both saved screen filters are
                    // removed. With saved city 1 and building city 2, CityID 2 is passed and both
                    // keys are cleared; with building city 0, nothing is added.
                    int cityId = SPUtils.getInstance().getInt("city_id", 0);
                    if (buildingInfo.getCityID() > 0 && buildingInfo.getCityID() != cityId){
                        intent.putExtra("CityID", buildingInfo.getCityID());
                        SPUtils.getInstance().remove("esfhouseScreen");
                        SPUtils.getInstance().remove("czfhouseScreen");
                    }
                    JumpActivity(intent);
                }
            }
        });

        more_rent_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EvaluationResultsActivity.this, RentHouseActivity.class);
                intent.putExtra("SearchId", selectAssessmentResultBean.getData().getBuildingInfo().getBuildingID());
                intent.putExtra("SearchName", selectAssessmentResultBean.getData().getBuildingInfo().getBuildingName());
                intent.putExtra("SearchType", 5);
                intent.putExtra("isSearch", true);
                int cityId = SPUtils.getInstance().getInt("city_id", 0);
                // Same city rule as the on-sale list: another positive city is passed on and both
                // saved screen filters are cleared.
                if (buildingInfo.getCityID() > 0 && buildingInfo.getCityID() != cityId){
                    intent.putExtra("CityID", buildingInfo.getCityID());
                    SPUtils.getInstance().remove("esfhouseScreen");
                    SPUtils.getInstance().remove("czfhouseScreen");
                }
                JumpActivity(intent);
            }
        });

        // One Intent is shared by both item listeners; each click overwrites "houseId" and the
        // target class before launching, so the last click's values are used.
        final Intent intent = new Intent();
        communityEvaluationSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item at the clicked position supplies the house id for the
                // second-hand detail screen.
                int id = communityEvaluationSaleAdapter.getData().get(position).getID();
                intent.putExtra("houseId", id);
                intent.setClass(EvaluationResultsActivity.this, SecondHouseDetailActivity.class);
                JumpActivity(intent);
            }
        });

        communityEvaluationRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = communityEvaluationRentAdapter.getData().get(position).getID();
                intent.putExtra("houseId", id);
                intent.setClass(EvaluationResultsActivity.this, RentHouseDeatilActivity.class);
                JumpActivity(intent);
            }
        });
    }

    /**
     * Runs the normal back handling first. If no new assessment was requested, AssessmentActivity
     * is closed when its isFirst flag is set, otherwise isback records the return, and this screen
     * finishes. If a new assessment was requested, only AssessmentActivity is closed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!AssessmentActivity.isAgain){
            if (AssessmentActivity.isFirst){
                ActivityUtils.finishActivity(AssessmentActivity.class);
            }else {
                isback = true;
            }
            finish();
        } else {
            ActivityUtils.finishActivity(AssessmentActivity.class);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.assessment_back_iv:
                onBackPressed();

                break;
                // Marks a new assessment as wanted on both classes and clears AssessmentActivity's
                // name, then finishes so the user goes back to the assessment form.
                case R.id.assessment_more_tv:
                    AssessmentActivity.isAgain = true;
                    isAgain = true;
                    AssessmentActivity.setName("");
                finish();

                break;
            case R.id.accuracy_iv:
                // The isEvaluate guard stops a second feedback once one has succeeded; IsCorrect
                // is set before updateHouseAssessment because the presenter is built from its
                // current value.
                if (!isEvaluate) {
                    IsCorrect = 1;
                    updateHouseAssessment(); //准确反馈

                }
                break;
            case R.id.unaccuracy_iv:
                if (!isEvaluate) {
                    IsCorrect = 2;
                    updateHouseAssessment(); //不准确反馈

                }
                break;
            case R.id.unit_price_info_rl:
                // The unit-price row opens the community detail screen for buildingID.
                Intent intent = new Intent(this, CommunityDetailActivity.class);
                intent.putExtra("BuildingCode", buildingID);
                JumpActivity(intent);
                break;
            case R.id.results_assessment_valuation_tv:
                // The flag is set before the login request so the screen can send the pending
                // update once the user comes back logged in.
                loginChange = true;
                if (loginManager != null) {
                    loginManager.requestFlashLogin();
                }
                break;
            case R.id.assessment_sale_rl:
                // Without a result there is no building to entrust.
                if (buildingInfo == null) break;
                Intent saleIntent = new Intent(this, RentOutSellHouseActivity.class);
                saleIntent.putExtra("entrust_type", "sellhouse");
                saleIntent.putExtra("AreaID", buildingInfo.getAreaID());
                saleIntent.putExtra("BuildingAddress", buildingInfo.getXQAddress());
                saleIntent.putExtra("BuildingCode", buildingInfo.getBuildingID());
                saleIntent.putExtra("BuildingName", buildingInfo.getBuildingName());
                saleIntent.putExtra("ShangQuanID", buildingInfo.getShangQuanID());
                saleIntent.putExtra("ShangQuanName", buildingInfo.getShangQuanName());
                saleIntent.putExtra("AreaName", buildingInfo.getAreaName());
                saleIntent.putExtra("CityID", buildingInfo.getCityID());
                // Only the sale entrust passes AvgPrice; the rent case below sends the same fields
                // without it.
                saleIntent.putExtra("AvgPrice", buildingInfo.getAvgPrice());
                JumpActivity(saleIntent);
                break;
            case R.id.assessment_rent_rl:

                if (buildingInfo == null) break;
                Intent rentIntent = new Intent(EvaluationResultsActivity.this, RentOutSellHouseActivity.class);
                // The "leasehouse" entrust type sends RentOutSellHouseActivity to its rental form
                // with the same building fields.
                rentIntent.putExtra("entrust_type", "leasehouse");
                rentIntent.putExtra("AreaID", buildingInfo.getAreaID());
                rentIntent.putExtra("BuildingAddress", buildingInfo.getXQAddress());
                rentIntent.putExtra("BuildingCode", buildingInfo.getBuildingID());
                rentIntent.putExtra("BuildingName", buildingInfo.getBuildingName());
                rentIntent.putExtra("ShangQuanID", buildingInfo.getShangQuanID());
                rentIntent.putExtra("ShangQuanName", buildingInfo.getShangQuanName());
                rentIntent.putExtra("AreaName", buildingInfo.getAreaName());
                rentIntent.putExtra("CityID", buildingInfo.getCityID());
                JumpActivity(rentIntent);
                break;
        }

    }

    /**
     * Builds a new presenter from the current Id and IsCorrect on each call and shows the
     * inherited tipDialog while the request runs; the result comes back through
     * UpdateAssessmentCallBack.
     */
    private void updateHouseAssessment(){
        UpdateHouseAssessmentPresenter presenter = new UpdateHouseAssessmentPresenter(Id, IsCorrect);
        presenter.setUpdateHouseAssessmentCallBack(this);
        presenter.getHttpData(tipDialog);
    }

    @Override
    public void UpdateAssessmentCallBack(UpdateAssessmentBean updateAssessmentBean) {
        if (updateAssessmentBean == null){
            CommonUtil.SetToast();
            ToastUtils.showLong("操作失败");
        }else {
            if (updateAssessmentBean.isSuccess()) {
                if (IsCorrect != 0) {
                    if (IsCorrect == 1) {
                        accuracy_iv.setImageResource(R.mipmap.valuation_accuracy_on);
                        unaccuracy_iv.setImageResource(R.mipmap.valuation_unaccuracy_off);
                    } else if (IsCorrect == 2) {
                        unaccuracy_iv.setImageResource(R.mipmap.valuation_unaccuracy_on);
                        accuracy_iv.setImageResource(R.mipmap.valuation_accuracy_off);
                    }
                    accuracy_rl.setVisibility(View.GONE);
                    isEvaluate = true;
                    CommonUtil.SetToast();
                    ToastUtils.showLong("感谢您的反馈");
                }
            } else {
                CommonUtil.SetToast();
                ToastUtils.showLong(updateAssessmentBean.getMsg());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing "isLogin" key reads as false, so the valuation prompt stays visible until a
        // login is saved.
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
        results_assessment_valuation_rl.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        // Runs once after the login the prompt asked for; the flag is cleared so a later resume sends nothing.
        if (isLogin && loginChange) {
            loginChange = false;
            // Resets IsCorrect to 0, so this request carries no accurate or inaccurate verdict and
            // the callback changes no icons.
            IsCorrect = 0;
            updateHouseAssessment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initVariables, so the receiver does not outlive
        // this activity.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Handles the login-success broadcast with the same steps as onResume. Because loginChange is
     * cleared by whichever runs first, only one of them sends the update.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {
                isLogin = SPUtils.getInstance().getBoolean("isLogin");
                results_assessment_valuation_rl.setVisibility(isLogin ? View.GONE : View.VISIBLE);
                if (isLogin && loginChange) {
                    loginChange = false;
                    IsCorrect = 0;
                    updateHouseAssessment();
                }
            }
        }
    };
}
