/*
 * Computes repayments for a combined loan that has a provident-fund part and a commercial part,
 * and shows the results on two tabs. Default rates come from a cached per-city JSON string in
 * SPUtils, or from fixed fallbacks. Term and rate choices made on other screens come back through
 * static flags and SPUtils keys, which onResume applies. Text watchers keep the two amount fields
 * synced into doubles. The count button validates the inputs and hands a request to the presenter,
 * and its callbacks fill both tabs and cache each half so that switching tabs redisplays the last
 * result or the error panel.
 */
package com.veldetix.jijia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseFragment;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.drarodor.androidbaselibrary.view.RoundProgressBar;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.activity.personal.CalculatorActivity;
import com.veldetix.jijia.activity.personal.LoanRateActivity;
import com.veldetix.jijia.activity.personal.LoanYearActivity;
import com.veldetix.jijia.entity.CountCombinationBean;
import com.veldetix.jijia.entity.InterestRateByCityIDBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.RequestBusinessCombinationFund;
import com.veldetix.jijia.interfacejijia.CountCombinationCallback;
import com.veldetix.jijia.presenter.InterestCountCombinationRresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.EditInputFilter;

import java.util.List;

/**
 * Also acts as the presenter's callback and as the single click handler for the tab headers, the
 * pickers and the count button.
 */
public class CountCombinationFragment extends BaseFragment implements CountCombinationCallback, View.OnClickListener {
    private View view;
    private RoundProgressBar round_progress_bar;
    private EditText et_loan_sum, et_loanbusiness_sum;
    private TextView tv_loan_year, tv_loan_rate, tv_loanbusiness_rate,
            equal_amount_of_interest, equal_amount_of_principal, monthly_supply_tv,
            total_loan_num_tv, interest_num_tv, monthly_reimbursement_num_tv,
            total_repayment_num_tv, monthly_supply_num_tv, principal_total_loan_num_tv,
            principal_interest_num_tv, principal_total_repayment_num_tv, principal_monthly_reimbursement_num_tv;
    private RelativeLayout equal_amount_of_interest_rv, equal_amount_of_principal_rv, error_rl;
    private LinearLayout ll_loan_year, ll_loan_rate, interest_ll, principal_ll, calculation_results_ll;

    private View view1, view2;
    /**
     * Loan term in years. It defaults to 30, is replaced from SPUtils in onResume, and is sent
     * both to the rate screens and in the request.
     */
    private int year = 30;//贷款期限
    /**
     * Fund and commercial rates stored as fractions, so 0.0325 is labelled "3.25%" after the
     * multiplication by 100 in getDefaultRate.
     */
    double rate, businessRate; //利率
    private double minHouseRate, maxHouseRate, minBusinessRate, maxBusinessRate;
    /**
     * Amounts entered by the user, kept current by the text watchers; 0 means the field is empty,
     * and the count button relies on that.
     */
    double LoanMoney, businessLoanMoney; //贷款金额
    private TextView rateOfAcclaim;
    private TextView agentNameTv;
    private TextView brandTV;
    private RoundImageView agent_iv;
    private ConstraintLayout calculation_agent_layout;
    private String rateName;
    private ImageView agent_msg_iv;
    private ImageView agent_phone_iv;
    private CalculatorActivity calculatorActivity;
    /**
     * These flags are static, so any screen can set them before returning here; onResume reads
     * them to decide which SPUtils keys to reload.
     */
    public static boolean chooseBusinessRate;
    public static boolean chooseYear;
    public static boolean chooseRate;
    private String ratestr;
    private String businessRatestr;
    private TextView remarks_tv;
    private Button button_count;
    /**
     * Cached results from the last calculation, redisplayed when a tab header is tapped; onClick
     * nulls them before each new request.
     */
    private CountCombinationBean.DataBean.InterestBean interestData;
    /**
     * Set when the interest half is missing or the request failed; onClick shows the error panel
     * for that tab instead of the cached data.
     */
    private boolean interestError;
    private int max;
    private boolean princiError;
    private CountCombinationBean.DataBean.MoneyBean princiData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_count_combination_business, null);
        // The cast requires the host activity to be CalculatorActivity, otherwise it throws
        // ClassCastException; the agent card and the phone call both read fields from it.
        calculatorActivity = (CalculatorActivity) getActivity();
        // Must run before initView, because initView copies rate, ratestr and businessRatestr into
        // the rate text views.
        getDefaultRate();
        initView();
        bindListener();
        quickCalculation();
        return view;
    }

    private void quickCalculation() {
        calculation_agent_layout = view.findViewById(R.id.calculation_agent_layout);
        agent_iv = calculation_agent_layout.findViewById(R.id.agent_iv);
        agentNameTv = calculation_agent_layout.findViewById(R.id.agentNameTv);
        brandTV = calculation_agent_layout.findViewById(R.id.brandTV);
        rateOfAcclaim = calculation_agent_layout.findViewById(R.id.rateOfAcclaim);
        agent_msg_iv = calculation_agent_layout.findViewById(R.id.agent_msg_iv);
        agent_phone_iv = calculation_agent_layout.findViewById(R.id.agent_phone_iv);
        // The agent card is shown only when the host carries an agent; otherwise it is hidden, and
        // no listeners are set on its images.
        if (calculatorActivity.agentInfoBean != null) {
            calculation_agent_layout.setVisibility(View.VISIBLE);
            CommonUtil.LoadingImage(getContext(), R.mipmap.agent_default_icon, calculatorActivity.agentInfoBean.getImageUrl(), agent_iv);
            agentNameTv.setText(calculatorActivity.agentInfoBean.getAgentName());
            brandTV.setText(calculatorActivity.agentInfoBean.getBrandName());
            rateOfAcclaim.setText(calculatorActivity.agentInfoBean.getFeedbackRateStr());
            agent_msg_iv.setOnClickListener(view -> {
                CommonUtil.JumpAgentIdMessage(getContext(), String.valueOf(calculatorActivity.agentInfoBean.getSysCode()),
                        calculatorActivity.agentInfoBean.getID(),
                        calculatorActivity.agentInfoBean.getAgentName(),
                        calculatorActivity.agentInfoBean.getMobile());
            });
            agent_phone_iv.setOnClickListener(view -> {
                // Builds the JSON payload passed to CommonUtil.callPhone, holding the agent id,
                // the host's house id and a fixed position value.
                MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
                mdPhoneDateInfo.setAgentID(calculatorActivity.agentInfoBean.getID());
                mdPhoneDateInfo.setHouseID(calculatorActivity.houseId);
                mdPhoneDateInfo.setPhonePosition(19);
                String jsonStr = GsonUtils.toJson(mdPhoneDateInfo);
                CommonUtil.callPhone(getContext(), calculatorActivity.agentInfoBean.getMobile(), jsonStr);
            });
            agent_iv.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), AgentDetailsActivity.class);
                intent.putExtra("url", "http://api.example/Agent/Index?id=" + calculatorActivity.agentInfoBean.getID());
                intent.putExtra("AgentID", calculatorActivity.agentInfoBean.getID());
                JumpActivity(intent);
            });
        } else {
            calculation_agent_layout.setVisibility(View.GONE);
        }
    }

    //获取利率
    private void getDefaultRate() {
        // SPUtils.getString returns "" for a missing key, so the fallback branch runs when nothing
        // has been cached yet.
        String inerestRateByCityID = SPUtils.getInstance().getString("interestRateByCityIDBean");
        if (!StringUtils.isEmpty(inerestRateByCityID)) {
            InterestRateByCityIDBean interestRateByCityIDBean = GsonUtils.toBean(inerestRateByCityID, InterestRateByCityIDBean.class);
            List<InterestRateByCityIDBean.DataBean> data = interestRateByCityIDBean.getData();
            // The loop does not stop at the first match, so if several entries have isDefault 1,
            // the last one decides the rates. If none does, rate stays 0, and initView leaves the
            // fund rate blank.
            for (int i = 0; i < data.size(); i++) {
                //是否默认
                if (data.get(i).getIsDefault() == 1) {
                    maxHouseRate = data.get(i).getAccumulationFundMax();
                    minHouseRate = data.get(i).getAccumulationFundMin();
                    maxBusinessRate = data.get(i).getBusinessMax();
                    minBusinessRate = data.get(i).getBusinessMin();
                    rateName = data.get(i).getInterestRateName();

                    // The maximum rate is used when it is positive, and the minimum otherwise. For
                    // example, max 0 and min 0.031 give rate 0.031, labelled rateName plus the
                    // formatted 3.1 and a percent sign.
                    if (maxHouseRate > 0) {
                        rate = maxHouseRate;
                    } else {
                        rate = minHouseRate;
                    }
                    if (maxBusinessRate > 0) {
                        businessRate = maxBusinessRate;
                    } else {
                        businessRate = minBusinessRate;
                    }

                    ratestr = rateName + "(" + CommonUtil.formatNum(rate * 100) + "%)";
                    businessRatestr = rateName + "(" + CommonUtil.formatNum(businessRate * 100) + "%)";
                }
            }
        } else {
            // Fallback when no city data is cached: 3.25% for the fund part and 4.9% for the
            // commercial part, with matching labels.
            rate = 0.0325;
            ratestr = "最新基准利率(3.25%)";
            businessRate = 0.049;
            businessRatestr = "最新基准利率(4.9%)";
        }
    }

    /**
     * 设置监听
     */
    private void bindListener() {
        // Every listener routes to onClick below, which switches on the view id.
        equal_amount_of_principal_rv.setOnClickListener(this);
        equal_amount_of_interest_rv.setOnClickListener(this);
        ll_loan_year.setOnClickListener(this);
        ll_loan_rate.setOnClickListener(this);
        button_count.setOnClickListener(this);
        tv_loanbusiness_rate.setOnClickListener(this);
    }

    /**
     * 赋值
     */
    private void initView() {
        round_progress_bar = view.findViewById(R.id.round_progress_bar);
        et_loan_sum = view.findViewById(R.id.et_loan_sum);
        ll_loan_year = view.findViewById(R.id.ll_loan_year);
        tv_loan_year = view.findViewById(R.id.tv_loan_year);
        ll_loan_rate = view.findViewById(R.id.ll_loan_rate);
        tv_loan_rate = view.findViewById(R.id.tv_loan_rate);
        et_loanbusiness_sum = view.findViewById(R.id.et_loanbusiness_sum);
        tv_loanbusiness_rate = view.findViewById(R.id.tv_loanbusiness_rate);
        equal_amount_of_interest_rv = view.findViewById(R.id.equal_amount_of_interest_rv);
        equal_amount_of_principal_rv = view.findViewById(R.id.equal_amount_of_principal_rv);
        equal_amount_of_interest = view.findViewById(R.id.equal_amount_of_interest);
        equal_amount_of_principal = view.findViewById(R.id.equal_amount_of_principal);

        view1 = view.findViewById(R.id.view1);
        view2 = view.findViewById(R.id.view2);

        monthly_supply_tv = view.findViewById(R.id.monthly_supply_tv);
        total_loan_num_tv = view.findViewById(R.id.total_loan_num_tv);
        interest_num_tv = view.findViewById(R.id.interest_num_tv);
        monthly_reimbursement_num_tv = view.findViewById(R.id.monthly_reimbursement_num_tv);
        total_repayment_num_tv = view.findViewById(R.id.total_repayment_num_tv);

        button_count = view.findViewById(R.id.button_count);
        calculation_results_ll = view.findViewById(R.id.calculation_results_ll);
        monthly_supply_num_tv = view.findViewById(R.id.monthly_supply_num_tv);
        error_rl = view.findViewById(R.id.error_rl);
        interest_ll = view.findViewById(R.id.interest_ll);
        principal_ll = view.findViewById(R.id.principal_ll);

        principal_total_loan_num_tv = view.findViewById(R.id.principal_total_loan_num_tv);
        principal_interest_num_tv = view.findViewById(R.id.principal_interest_num_tv);
        principal_total_repayment_num_tv = view.findViewById(R.id.principal_total_repayment_num_tv);
        principal_monthly_reimbursement_num_tv = view.findViewById(R.id.principal_monthly_reimbursement_num_tv);
        // This line assigns the same view as the earlier principal_total_loan_num_tv line.
        principal_total_loan_num_tv = view.findViewById(R.id.principal_total_loan_num_tv);
        remarks_tv = view.findViewById(R.id.remarks_tv);

        // A zero fund rate leaves the label empty, so the count button's validation asks the user
        // to pick a fund rate rather than sending 0.
        tv_loan_rate.setText(rate > 0 ? ratestr : "");
        tv_loanbusiness_rate.setText(businessRatestr);

        round_progress_bar.setInsideText("");
        editTextListener();
    }

    private void editTextListener() {
        //限制输入
        InputFilter[] type = new InputFilter[]{new EditInputFilter(Integer.MAX_VALUE, 0)};
        et_loan_sum.setFilters(type);
        et_loan_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = et_loan_sum.getText().toString().trim();
                // An amount of just "0" or "." is wiped. The setText("") call fires
                // afterTextChanged again with empty text, which takes the else branch and resets
                // LoanMoney to 0.
                if (StringUtils.equals(num, "0") || StringUtils.equals(num, ".")) {
                    et_loan_sum.setText("");
                } else {
                    if (!StringUtils.isEmpty(num)) {
                        // Any other non-empty text is parsed as a double, so "120" gives LoanMoney
                        // 120.0.
                        LoanMoney = Double.valueOf(et_loan_sum.getText().toString().trim());
                    } else {
                        LoanMoney = 0;
                    }
                }
            }
        });

        et_loanbusiness_sum.setFilters(type);
        et_loanbusiness_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = et_loanbusiness_sum.getText().toString().trim();
                // Same clearing rule as the fund field. Resetting the text re-enters this watcher,
                // which sets businessLoanMoney to 0.
                if (StringUtils.equals(num, "0") || StringUtils.equals(num, ".")) {
                    et_loanbusiness_sum.setText("");
                } else {
                    if (!StringUtils.isEmpty(num)) {
                        businessLoanMoney = Double.valueOf(et_loanbusiness_sum.getText().toString().trim());
                    } else {
                        businessLoanMoney = 0;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The interest tab header shows interest_ll, highlights its title and underline, and
            // greys the principal header. It then shows either the error panel or the cached
            // interest result.
            case R.id.equal_amount_of_interest_rv: {
                interest_ll.setVisibility(View.VISIBLE);
                principal_ll.setVisibility(View.GONE);
                equal_amount_of_interest.setTextColor(getResources().getColor(R.color.maincolor));
                view1.setBackgroundColor(getResources().getColor(R.color.maincolor));
                equal_amount_of_principal.setTextColor(getResources().getColor(R.color.mainback));
                view2.setBackgroundColor(0);
                // The error flag takes priority. With neither an error nor cached data, the panels
                // keep whatever they last showed.
                if (interestError) {
                    error_rl.setVisibility(View.VISIBLE);
                } else {
                    if (interestData != null) {//有数据显示最后一次计算结果
                        interestData(interestData);
                        monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(interestData.getMonthlyMortgagePayment()));
                        round_progress_bar.setMax((float) interestData.getPayMentTotalMoney());
                        round_progress_bar.setProgress((float) interestData.getInterestTotal());
                    }
                }
            }
            break;
            // Mirror of the interest case. Here the header amount and the ring have to be set in
            // place, because principalData does not touch them.
            case R.id.equal_amount_of_principal_rv: {
                interest_ll.setVisibility(View.GONE);
                principal_ll.setVisibility(View.VISIBLE);
                equal_amount_of_principal.setTextColor(getResources().getColor(R.color.maincolor));
                view2.setBackgroundColor(getResources().getColor(R.color.maincolor));
                equal_amount_of_interest.setTextColor(getResources().getColor(R.color.mainback));
                view1.setBackgroundColor(0);
                if (princiError) {
                    error_rl.setVisibility(View.VISIBLE);
                } else {
                    if (princiData != null) {//有数据显示最后一次计算结果
                        principalData(princiData);
                        monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(princiData.getMonthlyMortgagePayment()));
                        round_progress_bar.setMax((float) princiData.getPayMentTotalMoney());
                        round_progress_bar.setProgress((float) princiData.getInterestTotal());
                    }
                }
            }
            break;
            case R.id.ll_loan_year: {
                Intent intent = new Intent(getContext(), LoanYearActivity.class);
                // RateType marks the caller as the combined calculator; the business rate picker
                // below passes a different value so the two choices can be told apart.
                intent.putExtra("RateType", "combination");
                JumpActivity(intent);
            }
            break;
            case R.id.ll_loan_rate: {
                Intent intent = new Intent(getContext(), LoanRateActivity.class);
                // The current term is passed along with the request for the fund rate list.
                intent.putExtra("year", year);
                intent.putExtra("RateType", "combination");
                JumpActivity(intent);
            }
            break;
            case R.id.tv_loanbusiness_rate: {
                Intent intent = new Intent(getContext(), LoanRateActivity.class);
                intent.putExtra("year", year);
                intent.putExtra("RateType", "combinationbusiness");
                JumpActivity(intent);
            }
            break;
            case R.id.button_count: {
                // Cached results and error flags are cleared and the result area is hidden before
                // validation, so a failed validation never leaves stale numbers visible. The
                // interest tab is reselected as the starting view.
                princiData = null;
                interestData = null;
                interestError = false;
                princiError = false;
                calculation_results_ll.setVisibility(View.GONE);
                principal_ll.setVisibility(View.GONE);
                interest_ll.setVisibility(View.VISIBLE);
                equal_amount_of_interest.setTextColor(getResources().getColor(R.color.maincolor));
                view1.setBackgroundColor(getResources().getColor(R.color.maincolor));
                equal_amount_of_principal.setTextColor(getResources().getColor(R.color.mainback));
                view2.setBackgroundColor(0);
                // Checks run in order: fund amount, commercial amount, fund rate label, then
                // commercial rate label. The first failure shows a toast and returns without a
                // request.
                if (LoanMoney == 0) {
                    ToastUtils.showLong("请填写公积金贷款总额");
                    return;
                }
                if (businessLoanMoney == 0) {
                    ToastUtils.showLong("请填写商业贷款总额");
                    return;
                }
                if (StringUtils.isEmpty(tv_loan_rate.getText().toString().trim())) {
                    ToastUtils.showLong("请选择公积金利率");
                    return;
                }
                if (StringUtils.isEmpty(tv_loanbusiness_rate.getText().toString().trim())) {
                    ToastUtils.showLong("请选择商贷利率");
                    return;
                }
                // The request carries both rates as fractions, both amounts as entered, and the
                // term in years.
                RequestBusinessCombinationFund requestBusinessCombinationFund = new RequestBusinessCombinationFund();
                requestBusinessCombinationFund.setFundRate(rate);
                requestBusinessCombinationFund.setFundLoanMoney(LoanMoney);
                requestBusinessCombinationFund.setYear(year);
                requestBusinessCombinationFund.setBusinessRate(businessRate);
                requestBusinessCombinationFund.setBusinessLoanMoney(businessLoanMoney);
                InterestCountCombinationRresenter rresenter = new InterestCountCombinationRresenter(requestBusinessCombinationFund);
                rresenter.setCountCombinationCallback(this);
                // The answer arrives in InterestCallBack or InterestErrorCallBack; tipDialog comes
                // from the base class.
                rresenter.getHttpData(tipDialog);
            }
            break;
        }
    }

    /**
     * Fills only the principal tab's figures and its remark line; onClick sets the header amount
     * and the ring for this tab.
     */
    private void principalData(CountCombinationBean.DataBean.MoneyBean moneyData) {
        // The total is the calculated one from the response, not the fields' live text, so 30 and
        // 70 give "100" plus the unit even after a field is edited.
        String totalLoanNum = CommonUtil.formatNum(moneyData.getLoanMoneyTotal()) + moneyData.getTotalMoneyUnit(); //总贷款额
        String totalInterest = CommonUtil.formatNum(moneyData.getInterestTotal()) + moneyData.getTotalMoneyUnit(); //累计还款利息
        String monthlyPayments = CommonUtil.formatNum(moneyData.getMonthlyMortgagePayment()) + "元"; //月供
        String totalRepayment = CommonUtil.formatNum(moneyData.getPayMentTotalMoney()) + moneyData.getTotalMoneyUnit(); //累计还款总额
        // The remark uses its own unit from the response, separate from the unit on the totals.
        String remarks = "(首月后每月递减" + CommonUtil.formatNum(moneyData.getMothlyDegression()) + moneyData.getMothlyDegressionUnit() + ")"; //备注

        remarks_tv.setText(remarks);
        principal_total_loan_num_tv.setText(totalLoanNum);
        principal_interest_num_tv.setText(totalInterest);
        principal_monthly_reimbursement_num_tv.setText(monthlyPayments);
        principal_total_repayment_num_tv.setText(totalRepayment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A term choice is stored under "combinationposition" and then removed, so it is applied
        // once. Both rates are also re-read from their preference keys.
        if (chooseYear) {
            year = SPUtils.getInstance().getInt("combinationposition");
            // The label is the year count plus a suffix, so 20 shows "20年".
            tv_loan_year.setText(year + "年");
            SPUtils.getInstance().remove("combinationposition");
            getRate();
            getBusinessRate();//刷新商贷利率显示
            chooseYear = false;
        }
        // chooseRate is not reset here, so once set, the fund rate is re-read from SPUtils on
        // every later resume.
        if (chooseRate) {
            getRate();
        }
        if (chooseBusinessRate) {
            getBusinessRate();
            chooseBusinessRate = false;
        }
        // Both labels are re-applied on every resume, even when no flag was set.
        tv_loan_rate.setText(ratestr);
        tv_loanbusiness_rate.setText(businessRatestr);
    }

    /**
     * Reads the commercial rate chosen on the rate screen. An empty value sets businessRate to 0,
     * so "0.049" gives 0.049, and a missing key gives 0.
     */
    private void getBusinessRate() {
        String businessRateMaxStr = SPUtils.getInstance().getString("combinationRateMax");
        businessRatestr = SPUtils.getInstance().getString("combinationRateMaxStr");
        if (!businessRateMaxStr.isEmpty()) {
            businessRate = Double.valueOf(businessRateMaxStr);
        } else {
            businessRate = 0;
        }
    }

    /**
     * Same as getBusinessRate but for the fund keys. An empty value sets rate to 0, while the
     * label still shows whatever string is stored.
     */
    private void getRate() {
        String rateMaxStr = SPUtils.getInstance().getString("combinationHouseRateMax");
        ratestr = SPUtils.getInstance().getString("combinationHouseRateMaxStr");
        if (!rateMaxStr.isEmpty()) {
            rate = Double.valueOf(rateMaxStr);
        } else {
            rate = 0;
        }
    }

    /**
     * Unlike principalData, this also sets the header monthly payment and the ring, with the total
     * repayment as the maximum and the total interest as the progress. A total of 130 with
     * interest 30 fills 30/130 of the ring.
     */
    private void interestData(CountCombinationBean.DataBean.InterestBean interestData) {
        String totalLoanNum = CommonUtil.formatNum(interestData.getLoanMoneyTotal()) + interestData.getTotalMoneyUnit(); //总贷款额
        String totalInterest = CommonUtil.formatNum(interestData.getInterestTotal()) + interestData.getTotalMoneyUnit(); //累计还款利息
        String monthlyPayments = CommonUtil.formatNum(interestData.getMonthlyMortgagePayment()) + "元"; //月供
        String totalRepayment = CommonUtil.formatNum(interestData.getPayMentTotalMoney()) + interestData.getTotalMoneyUnit(); //累计还款总额

        total_loan_num_tv.setText(totalLoanNum);
        interest_num_tv.setText(totalInterest);
        monthly_reimbursement_num_tv.setText(monthlyPayments);
        total_repayment_num_tv.setText(totalRepayment);
        monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(interestData.getMonthlyMortgagePayment()));
        round_progress_bar.setMax((float) interestData.getPayMentTotalMoney());
        round_progress_bar.setProgress((float) interestData.getInterestTotal());
    }

    @Override
    public void InterestCallBack(CountCombinationBean countCombinationBean) {
        calculation_results_ll.setVisibility(View.VISIBLE);
        error_rl.setVisibility(View.GONE);
        if (countCombinationBean.getData() != null && countCombinationBean.getData().getInterest() != null) {
            calculation_results_ll.setVisibility(View.VISIBLE);
            error_rl.setVisibility(View.GONE);
            // Cached so that tapping the interest header can redisplay this result without a new
            // request.
            interestData = countCombinationBean.getData().getInterest();
            interestData(interestData);
        } else {
            interestError = true;
        }
        if (countCombinationBean.getData() != null && countCombinationBean.getData().getMoney() != null) {//等额本金判空
            calculation_results_ll.setVisibility(View.VISIBLE);
            error_rl.setVisibility(View.GONE);
            // Filling the principal views now means they are ready when the user switches to that
            // tab.
            princiData = countCombinationBean.getData().getMoney();
            principalData(princiData);
        } else {
            princiError = true;
        }
    }

    @Override
    public void InterestErrorCallBack() {
        interestError = true;
        princiError = true;
        calculation_results_ll.setVisibility(View.VISIBLE);
        error_rl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().remove("combinationRateMax");
        SPUtils.getInstance().remove("combinationRateMaxStr");
        SPUtils.getInstance().remove("combinationRateMin");
        SPUtils.getInstance().remove("combinationRateMinstr");
        SPUtils.getInstance().remove("combinationHouseRateMax");
        SPUtils.getInstance().remove("combinationHouseRateMaxStr");
        SPUtils.getInstance().remove("combinationHouseRateMin");
        SPUtils.getInstance().remove("combinationHouseRateMin");
    }
}
