/*
 * Commercial-loan tab of the calculator screen: it collects a loan amount, a term (30 years to
 * start) and a rate, sends them to InterestRresenter, and shows the equal-installment and
 * equal-principal results that come back together in one callback. Two tabs switch between those
 * result sets using cached beans, so no second request is made. Term and rate picked on other
 * screens come back through SPUtils keys, read in onResume only while the public static flags
 * chooseYear and chooseRate are true. When the host CalculatorActivity carries a payment above
 * zero, the amount is pre-filled, city rates are fetched and the first one triggers an automatic
 * calculation. It also fills an agent card from the host's agentInfoBean when that bean is
 * present.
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

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.veldetix.jijia.entity.EsfInterestParamBean;
import com.veldetix.jijia.entity.InterestDetailBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.interfacejijia.CountBusinessCallBack;
import com.veldetix.jijia.interfacejijia.InterestRateCallBack;
import com.veldetix.jijia.presenter.InterestRresenter;
import com.veldetix.jijia.presenter.SelectInterestRateByCityIDPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.EditInputFilter;

import java.util.List;

/**
 * @描述 计算器页面商业贷fragment
 */

public class CountBusinessFragment extends BaseFragment implements View.OnClickListener, CountBusinessCallBack, InterestRateCallBack {
    /**
     * Numeric value of the amount field, kept in step by the TextWatcher in initView; it is 0 when
     * the field is empty, and the count button treats 0 as no input.
     */
    double LoanMoney;
    private View view;
    private RoundProgressBar round_progress_bar;
    private EditText et_loan_sum;
    private LinearLayout ll_loan_year;
    private TextView tv_loan_year;
    private LinearLayout ll_loan_rate;
    private TextView tv_loan_rate;
    private RelativeLayout equal_amount_of_interest_rv;
    private RelativeLayout equal_amount_of_principal_rv;
    private TextView equal_amount_of_interest;
    private TextView equal_amount_of_principal;
    private View view1;
    private View view2;
    // 月供
    private TextView monthly_supply_tv;
    // 贷款总额
    private TextView total_loan_num_tv;
    // 利息
    private TextView interest_num_tv;
    // 每月还款
    private TextView monthly_reimbursement_num_tv;
    // 还款总额
    private TextView total_repayment_num_tv;
    private Button button_count;
    private LinearLayout calculation_results_ll;
    private TextView monthly_supply_num_tv;
    private RelativeLayout error_rl;
    private TextView interest_type_tv;
    private LinearLayout interest_ll;
    private LinearLayout principal_ll;
    private TextView principal_total_loan_num_tv;
    private TextView principal_interest_num_tv;
    private TextView principal_total_repayment_num_tv;
    private TextView principal_monthly_reimbursement_num_tv;
    private TextView remarks_tv;

    /**
     * 页面开始指定选择贷款年限 30年
     */
    private int year = 30;
    /**
     * Error flags for the two result sets, set when the response lacks that block or the request
     * fails; a tab click then shows error_rl instead of data, and each count press resets them.
     */
    private boolean interestError;
    private boolean princiError;
    /**
     * Result beans cached from the last response so the tab clicks can redraw either set without a
     * new request.
     */
    private InterestDetailBean.DataBean.InterestBean interestData;
    private InterestDetailBean.DataBean.MoneyBean princiData;
    /**
     * Text for the rate field, written by getRate or interestRateCallBack and pushed to
     * tv_loan_rate on every onResume.
     */
    private String ratestr;
    /**
     * 当前利率
     */
    private double rate;
    /**
     * 判断是否到利率页面选择了利率
     */
    public static boolean chooseRate;
    /**
     * 判断是否到年限页面选择了年限
     */
    public static boolean chooseYear;
    private String rateName;
    private double maxRate;
    private double minRate;
    private ConstraintLayout calculation_agent_layout;
    private RoundImageView agent_iv;
    private TextView agentNameTv;
    private TextView brandTV;
    private TextView rateOfAcclaim;
    private ImageView agent_msg_iv;
    private ImageView agent_phone_iv;
    private CalculatorActivity calculatorActivity;
    /**
     * Commercial rate list read from the cached JSON by getDefaultRate; it stays null when nothing
     * is cached.
     */
    private List<EsfInterestParamBean.DataBean.CommercialInterestRateListBean> interestRateByCityIDData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast below requires the host to be CalculatorActivity. initView must run before
        // quickCalculation, because setting the amount text there fires the TextWatcher that fills
        // LoanMoney.
        view = inflater.inflate(R.layout.frag_count_business, null);
        calculatorActivity = (CalculatorActivity) getActivity();
        getDefaultRate();
        initView();
        bindListener();
        quickCalculation();
        return view;
    }

    /**
     * Pre-fills and starts the rate fetch only when the host payment is above zero, then binds the
     * agent card views in every case and shows the card only when agentInfoBean is non-null.
     */
    private void quickCalculation() {
        if (calculatorActivity.payment > 0) {
            // setText fires the TextWatcher, so LoanMoney matches this amount if the user later
            // presses the count button.
            et_loan_sum.setText(CommonUtil.formatNum(calculatorActivity.payment));
            SelectInterestRateByCityIDPresenter selectInterestRateByCityIDPresenter = new SelectInterestRateByCityIDPresenter();
            selectInterestRateByCityIDPresenter.setInterestRateCallBack(this);
            // The request runs asynchronously; its result arrives in interestRateCallBack, which
            // runs the calculation.
            selectInterestRateByCityIDPresenter.getHttpData();
        }
        calculation_agent_layout = view.findViewById(R.id.calculation_agent_layout);
        agent_iv = calculation_agent_layout.findViewById(R.id.agent_iv);
        agentNameTv = calculation_agent_layout.findViewById(R.id.agentNameTv);
        brandTV = calculation_agent_layout.findViewById(R.id.brandTV);
        rateOfAcclaim = calculation_agent_layout.findViewById(R.id.rateOfAcclaim);
        agent_msg_iv = calculation_agent_layout.findViewById(R.id.agent_msg_iv);
        agent_phone_iv = calculation_agent_layout.findViewById(R.id.agent_phone_iv);
        if (calculatorActivity.agentInfoBean != null) {
            calculation_agent_layout.setVisibility(View.VISIBLE);
            CommonUtil.LoadingImage(getContext(), R.mipmap.agent_default_icon, calculatorActivity.agentInfoBean.getImageUrl(), agent_iv);
            // Names longer than four characters are cut to the first four plus "...", so a
            // six-character name shows as four characters followed by "...".
            agentNameTv.setText(calculatorActivity.agentInfoBean.getAgentName().length() > 4 ? calculatorActivity.agentInfoBean.getAgentName().substring(0, 4)
                    + "..." : calculatorActivity.agentInfoBean.getAgentName());
            brandTV.setText(calculatorActivity.agentInfoBean.getBrandName());
            rateOfAcclaim.setText(calculatorActivity.agentInfoBean.getFeedbackRateStr());
            agent_msg_iv.setOnClickListener(view -> {
                CommonUtil.JumpAgentIdMessage(getContext(), String.valueOf(calculatorActivity.agentInfoBean.getSysCode()),
                        calculatorActivity.agentInfoBean.getID(), calculatorActivity.agentInfoBean.getAgentName(),
                        calculatorActivity.agentInfoBean.getMobile());
            });
            agent_phone_iv.setOnClickListener(view -> {
                // The agent id, the host's house id and the fixed position value are serialized to
                // JSON with GsonUtils and passed with the mobile number to callPhone.
                MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
                mdPhoneDateInfo.setAgentID(calculatorActivity.agentInfoBean.getID());
                mdPhoneDateInfo.setHouseID(calculatorActivity.houseId);
                mdPhoneDateInfo.setPhonePosition(19);
                String phoneDate = GsonUtils.toJson(mdPhoneDateInfo);
                CommonUtil.callPhone(getContext(), calculatorActivity.agentInfoBean.getMobile(), phoneDate);
            });
            agent_iv.setOnClickListener(view -> {
                // Opens the agent detail screen, passing a page address built from the agent id as
                // well as the id itself.
                Intent detailIntent = new Intent(getContext(), AgentDetailsActivity.class);
                detailIntent.putExtra("url", "http://appapi.example/Agent/Index?id=" + calculatorActivity.agentInfoBean.getID());
                detailIntent.putExtra("AgentID", calculatorActivity.agentInfoBean.getID());
                JumpActivity(detailIntent);
            });
        } else {
            calculation_agent_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 获取默认利率
     */
    private void getDefaultRate() {
        // Reads the JSON that interestRateCallBack stores under "InterestRate"; an empty or absent
        // value leaves interestRateByCityIDData null.
        String InterestRateStr = SPUtils.getInstance().getString("InterestRate");
        if (!StringUtils.isEmpty(InterestRateStr)) {
            EsfInterestParamBean.DataBean esfInterestParamBean = GsonUtils.toBean(InterestRateStr, EsfInterestParamBean.DataBean.class);
            interestRateByCityIDData = esfInterestParamBean.getCommercialInterestRateList();
        }
    }

    private void bindListener() {
        equal_amount_of_principal_rv.setOnClickListener(this);
        equal_amount_of_interest_rv.setOnClickListener(this);
        ll_loan_year.setOnClickListener(this);
        ll_loan_rate.setOnClickListener(this);
        button_count.setOnClickListener(this);
    }

    private void initView() {
        round_progress_bar = view.findViewById(R.id.round_progress_bar);
        et_loan_sum = view.findViewById(R.id.et_loan_sum);
        ll_loan_year = view.findViewById(R.id.ll_loan_year);
        tv_loan_year = view.findViewById(R.id.tv_loan_year);
        ll_loan_rate = view.findViewById(R.id.ll_loan_rate);
        tv_loan_rate = view.findViewById(R.id.tv_loan_rate);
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
        interest_type_tv = view.findViewById(R.id.interest_type_tv);
        interest_ll = view.findViewById(R.id.interest_ll);
        principal_ll = view.findViewById(R.id.principal_ll);
        principal_total_loan_num_tv = view.findViewById(R.id.principal_total_loan_num_tv);
        principal_interest_num_tv = view.findViewById(R.id.principal_interest_num_tv);
        principal_total_repayment_num_tv = view.findViewById(R.id.principal_total_repayment_num_tv);
        principal_monthly_reimbursement_num_tv = view.findViewById(R.id.principal_monthly_reimbursement_num_tv);
        principal_total_loan_num_tv = view.findViewById(R.id.principal_total_loan_num_tv);
        remarks_tv = view.findViewById(R.id.remarks_tv);
        interest_type_tv.setText("商贷利率");
        // 限制贷款总额的输入
        EditInputFilter filter = new EditInputFilter(Integer.MAX_VALUE, 0);
        et_loan_sum.setFilters(new InputFilter[]{filter});
        // 输入框变化监听
        et_loan_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" or "." is cleared; that setText re-enters this watcher with an empty
                // string, which sets LoanMoney to 0 before the outer call returns. Other text is
                // parsed with Double.valueOf, so "1." gives 1.0 and "0." gives 0.0, which the
                // count button rejects.
                String numStr = et_loan_sum.getText().toString().trim();
                if (StringUtils.equals(numStr, "0") || StringUtils.equals(numStr, ".")) {
                    et_loan_sum.setText("");
                    return;
                }
                if (!StringUtils.isEmpty(numStr)) {
                    LoanMoney = Double.valueOf(et_loan_sum.getText().toString().trim());
                } else {
                    LoanMoney = 0;
                }
            }
        });
        round_progress_bar.setInsideText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the previous results and flags, reselects the equal-installment tab, checks
            // the inputs, then requests a new calculation.
            case R.id.button_count:
                // 重置上一次的计算结果
                interestData = null;
                princiData = null;
                interestError = false;
                princiError = false;
                calculation_results_ll.setVisibility(View.GONE);
                principal_ll.setVisibility(View.GONE);
                interest_ll.setVisibility(View.VISIBLE);
                equal_amount_of_interest.setTextColor(getResources().getColor(R.color.maincolor));
                view1.setBackgroundColor(getResources().getColor(R.color.maincolor));
                equal_amount_of_principal.setTextColor(getResources().getColor(R.color.mainback));
                view2.setBackgroundColor(0);
                if (LoanMoney == 0) {
                    CommonUtil.SetToast();
                    ToastUtils.showLong("请输入贷款总额");
                    return;
                }
                // The rate check looks at the label text, not at the rate value.
                if (StringUtils.isEmpty(tv_loan_rate.getText().toString().trim())) {
                    CommonUtil.SetToast();
                    ToastUtils.showLong("请选择利率");
                    return;
                }
                // Sends amount, rate and term; the reply comes to InterestCallBack on success or
                // to InterestErrorCallBack on failure.
                InterestRresenter interestRresenter = new InterestRresenter(LoanMoney, rate, year);
                interestRresenter.setCountBusinessCallBack(this);
                interestRresenter.getHttpData(tipDialog);
                break;
            // Highlights the equal-installment tab and shows its panel; with an error flagged it
            // shows error_rl and stops, otherwise it redraws from the cached bean.
            case R.id.equal_amount_of_interest_rv:
                interest_ll.setVisibility(View.VISIBLE);
                principal_ll.setVisibility(View.GONE);
                equal_amount_of_interest.setTextColor(getResources().getColor(R.color.maincolor));
                view1.setBackgroundColor(getResources().getColor(R.color.maincolor));
                equal_amount_of_principal.setTextColor(getResources().getColor(R.color.mainback));
                view2.setBackgroundColor(0);
                if (interestError) {
                    error_rl.setVisibility(View.VISIBLE);
                    return;
                }
                if (interestData != null) {
                    interestData(interestData);
                    monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(interestData.getMonthlyMortgagePayment()));
                    round_progress_bar.setMax((float) interestData.getPayMentTotalMoney());
                    round_progress_bar.setProgress((float) interestData.getInterestTotal());
                }
                break;
            // principalData sets neither the monthly figure nor the ring, so this branch sets both
            // itself from the cached equal-principal bean.
            case R.id.equal_amount_of_principal_rv:
                interest_ll.setVisibility(View.GONE);
                principal_ll.setVisibility(View.VISIBLE);
                equal_amount_of_principal.setTextColor(getResources().getColor(R.color.maincolor));
                view2.setBackgroundColor(getResources().getColor(R.color.maincolor));
                equal_amount_of_interest.setTextColor(getResources().getColor(R.color.mainback));
                view1.setBackgroundColor(0);
                if (princiError) {
                    error_rl.setVisibility(View.VISIBLE);
                    return;
                }
                if (princiData != null) {
                    principalData(princiData);
                    monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(princiData.getMonthlyMortgagePayment()));
                    round_progress_bar.setMax((float) princiData.getPayMentTotalMoney());
                    round_progress_bar.setProgress((float) princiData.getInterestTotal());
                }
                break;
            // Opens the term picker; the chosen term comes back through chooseYear and the
            // "YEARPOSITION" key in onResume.
            case R.id.ll_loan_year:
                Intent intent = new Intent(getContext(), LoanYearActivity.class);
                intent.putExtra("RateType", "business");
                JumpActivity(intent);
                break;
            case R.id.ll_loan_rate:
                // Passes the current term and the "business" type to the rate picker; the choice
                // comes back through chooseRate and the "rateMax"/"rateMaxStr" keys.
                Intent intent1 = new Intent(getContext(), LoanRateActivity.class);
                intent1.putExtra("year", year);
                // 标识为商贷利率
                intent1.putExtra("RateType", "business");
                JumpActivity(intent1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the picked term, then removes the key and clears the flag so later resumes don't
        // apply it again.
        if (chooseYear) {
            year = SPUtils.getInstance().getInt("YEARPOSITION");
            tv_loan_year.setText(year + "年");
            SPUtils.getInstance().remove("YEARPOSITION");
            chooseYear = false;
        }
        // chooseRate is not cleared here, so getRate re-reads the keys on every resume until
        // onDestroy clears the flag and the keys.
        if (chooseRate) {
            getRate();
        }
        // The label is rewritten on every resume, including after interestRateCallBack has set it.
        tv_loan_rate.setText(ratestr);
    }

    /**
     * 从利率选择页面返回获取利率
     */
    private void getRate() {
        // The "rateMax" string is parsed into rate and "rateMaxStr" becomes the label; an empty
        // key leaves rate at 0.
        String InterestKey = SPUtils.getInstance().getString("rateMax");
        ratestr = SPUtils.getInstance().getString("rateMaxStr");
        //判断是否选择了利率
        if (!InterestKey.isEmpty()) {
            rate = Double.valueOf(InterestKey);
        } else {
            rate = 0;
        }
    }

    /**
     * 等额本金
     */
    private void principalData(InterestDetailBean.DataBean.MoneyBean princiBean) {
        //贷款总额
        String principal_total_loan_num = et_loan_sum.getText().toString().trim() + princiBean.getTotalMoneyUnit();
        //利息
        String principal__interest_num = CommonUtil.formatNum(princiBean.getInterestTotal()) + princiBean.getTotalMoneyUnit();
        //每月还款
        String principal__monthly_rep_num = CommonUtil.formatNum(princiBean.getMonthlyMortgagePayment()) + "元";
        //还款总额
        String principal__total_rep_num = CommonUtil.formatNum(princiBean.getPayMentTotalMoney()) + princiBean.getTotalMoneyUnit();
        //递减月供
        String principal_decrease_supply_num = "(首月后每月递减" + CommonUtil.formatNum(princiBean.getMothlyDegression()) + princiBean.getMothlyDegressionUnit() + ")";
        //递减月供
        remarks_tv.setText(principal_decrease_supply_num);
        // The loan-total line uses the raw typed text plus the response's unit, while interest and
        // repayment are formatted; the monthly line always ends in "元". This fills only the
        // equal-principal views and the monthly-decrease remark.
        principal_total_loan_num_tv.setText(principal_total_loan_num);
        principal_interest_num_tv.setText(principal__interest_num);
        principal_monthly_reimbursement_num_tv.setText(principal__monthly_rep_num);
        principal_total_repayment_num_tv.setText(principal__total_rep_num);
    }

    /**
     * 请求成功
     */
    @Override
    public void InterestCallBack(InterestDetailBean interestDetailBean) {
        // The two blocks are handled separately, so a missing equal-installment block still lets
        // equal-principal results show, and the reverse. If both are missing, only the flags
        // change and panel visibility stays as it was.
        if (interestDetailBean.getData() != null && interestDetailBean.getData().getInterest() != null) {
            calculation_results_ll.setVisibility(View.VISIBLE);
            error_rl.setVisibility(View.GONE);
            interestData = interestDetailBean.getData().getInterest();
            // This fills the visible equal-installment views, the monthly figure and the ring,
            // because a count press leaves that tab selected.
            interestData(interestData);
        } else {
            interestError = true;
        }
        if (interestDetailBean.getData() != null && interestDetailBean.getData().getMoney() != null) {
            calculation_results_ll.setVisibility(View.VISIBLE);
            error_rl.setVisibility(View.GONE);
            interestData = interestDetailBean.getData().getInterest();
            princiData = interestDetailBean.getData().getMoney();
            // The equal-principal views are filled now while hidden, so switching to that tab
            // shows them at once.
            principalData(princiData);
        } else {
            princiError = true;
        }
    }

    /**
     * 等额利息
     */
    private void interestData(InterestDetailBean.DataBean.InterestBean interestBean) {
        //贷款总额
        String total_loan_num = et_loan_sum.getText().toString().trim() + interestBean.getTotalMoneyUnit();
        //利息
        String interest_num = CommonUtil.formatNum(interestBean.getInterestTotal()) + interestBean.getTotalMoneyUnit();
        //每月还款
        String monthly_rep_num = CommonUtil.formatNum(interestBean.getMonthlyMortgagePayment()) + "元";
        //还款总额
        String total_rep_num = CommonUtil.formatNum(interestBean.getPayMentTotalMoney()) + interestBean.getTotalMoneyUnit();
        // The loan total here is the raw typed text plus the response's unit, not a formatted
        // number.
        total_loan_num_tv.setText(total_loan_num);
        interest_num_tv.setText(interest_num);
        monthly_reimbursement_num_tv.setText(monthly_rep_num);
        total_repayment_num_tv.setText(total_rep_num);
        monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(interestBean.getMonthlyMortgagePayment()));
        // The ring's maximum is the total repayment and its progress the total interest, so a
        // total of 1,000,000 with 300,000 interest fills 30% of the ring.
        round_progress_bar.setMax((float) interestBean.getPayMentTotalMoney());
        round_progress_bar.setProgress((float) interestBean.getInterestTotal());
    }

    /**
     * 请求失败
     */
    @Override
    public void InterestErrorCallBack() {
        // Both flags are set so either tab shows error_rl when clicked, and the results container
        // is made visible along with the error panel.
        interestError = true;
        princiError = true;
        calculation_results_ll.setVisibility(View.VISIBLE);
        error_rl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Clears chooseRate and all four rate keys so a new instance of this fragment starts
        // without the earlier rate choice; chooseYear is cleared in onResume instead.
        chooseRate = false;
        SPUtils.getInstance().remove("rateMax");
        SPUtils.getInstance().remove("rateMaxStr");
        SPUtils.getInstance().remove("rateMin");
        SPUtils.getInstance().remove("rateMinStr");
        super.onDestroy();
    }

    @Override
    public void interestRateCallBack(EsfInterestParamBean esfInterestParamBean) {
        if (esfInterestParamBean.getData() != null) {
            // Caches the whole data block as JSON under "InterestRate", which getDefaultRate reads
            // the next time the fragment is created.
            SPUtils.getInstance().put("InterestRate", GsonUtils.toJson(esfInterestParamBean.getData()));
            List<EsfInterestParamBean.DataBean.CommercialInterestRateListBean> commercialInterestRateList = esfInterestParamBean.getData().getCommercialInterestRateList();
            if (commercialInterestRateList != null && commercialInterestRateList.size() > 0) {
                // Takes the first commercial rate. Its value is multiplied by 100 for the label,
                // so 0.049 becomes 4.9 before formatNum and is shown as text followed by "(…%)".
                rate = commercialInterestRateList.get(0).getValue();
                ratestr = commercialInterestRateList.get(0).getText() + "("
                        + CommonUtil.formatNum(commercialInterestRateList.get(0).getValue() * 100.0F) + "%)";
                tv_loan_rate.setText(ratestr);
                // The automatic calculation uses the host's payment rather than LoanMoney and
                // calls the getHttpData overload without tipDialog; its reply also goes to
                // InterestCallBack, and the keyboard is hidden afterwards.
                if (rate > 0 && calculatorActivity.payment > 0) {
                    InterestRresenter interestRresenter = new InterestRresenter(calculatorActivity.payment, rate, year);
                    interestRresenter.setCountBusinessCallBack(this);
                    interestRresenter.getHttpData();
                    KeyboardUtils.hideSoftInput(et_loan_sum);
                }
            }
        }
    }
}
