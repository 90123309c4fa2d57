/*
 * Provident-fund loan calculator screen. The user types a loan amount and picks a term and a rate
 * on separate screens. Tapping the count button sends amount, rate and term to InterestRresenter,
 * whose reply arrives in InterestCallBack. That callback caches both the equal-installment and the
 * equal-principal results, so the two tabs can switch without another request. Term and rate
 * choices are picked up in onResume from the static chooseYear/chooseRate flags and SPUtils keys,
 * and onDestroy removes the rate keys again.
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
import com.veldetix.jijia.entity.InterestDetailBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.interfacejijia.CountBusinessCallBack;
import com.veldetix.jijia.presenter.InterestRresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.EditInputFilter;

public class CountHouseFundingFragment extends BaseFragment implements View.OnClickListener, CountBusinessCallBack {

    private View view;
    private RoundProgressBar round_progress_bar;
    private EditText et_loan_sum;
    private LinearLayout ll_loan_year, ll_loan_rate;
    private TextView tv_loan_year, tv_loan_rate;
    private RelativeLayout equal_amount_of_interest_rv, equal_amount_of_principal_rv;
    private TextView equal_amount_of_interest, equal_amount_of_principal, monthly_supply_tv;
    private TextView total_loan_num_tv, interest_num_tv, monthly_reimbursement_num_tv, total_repayment_num_tv, monthly_supply_num_tv, remarks_tv;
    private Button button_count;
    private LinearLayout calculation_results_ll;
    private RelativeLayout error_rl;
    private View view1, view2;
    private TextView interest_type_tv, principal_total_loan_num_tv, principal_interest_num_tv, principal_total_repayment_num_tv, principal_monthly_reimbursement_num_tv;

    /**
     * Loan amount kept in step with the amount field by its TextWatcher; 0 means the field is
     * empty and blocks the count button.
     */
    double LoanMoney;
    private CalculatorActivity calculatorActivity;

    /**
     * Cached parts of the last response, one per repayment tab; both are cleared at the start of
     * every count tap.
     */
    private InterestDetailBean.DataBean.MoneyBean princiData;
    private InterestDetailBean.DataBean.InterestBean interestData;
    /**
     * Set when the matching part of the response is missing or the whole request failed; a tab
     * switch then shows error_rl instead of redrawing results.
     */
    private boolean interestError, princiError;
    /**
     * 选择的利率
     */
    private double rate;
    /**
     * 利率名字
     */
    private String ratestr;
    private TextView agentNameTv, brandTV, rateOfAcclaim;
    private ImageView agent_msg_iv, agent_phone_iv;
    private RoundImageView agent_iv;
    private ConstraintLayout calculation_agent_layout;

    /**
     * Static, so the values outlive this fragment instance; onResume resets chooseYear after
     * handling it but leaves chooseRate set.
     */
    public static boolean chooseYear = false, chooseRate = false;

    private LinearLayout interest_ll, principal_ll;

    /**
     * 选择的年限
     */
    private int year = 30;

    private double minRate;
    private double maxRate;
    /**
     * 利率名字
     */
    private String rateName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_count_business, null);
        // The host must be CalculatorActivity, since the agent card and the phone-call record read
        // its agentInfoBean and houseId.
        calculatorActivity = (CalculatorActivity) getActivity();
        initView();
        bindListener();
        // Must run after the cast above because it reads calculatorActivity to decide whether the
        // agent card is shown.
        quickCalculation();
        return view;
    }

    private void bindListener() {
        equal_amount_of_principal_rv.setOnClickListener(this);
        equal_amount_of_interest_rv.setOnClickListener(this);
        ll_loan_year.setOnClickListener(this);
        ll_loan_rate.setOnClickListener(this);
        button_count.setOnClickListener(this);
    }

    private void quickCalculation() {
        calculation_agent_layout = view.findViewById(R.id.calculation_agent_layout);
        agent_iv = calculation_agent_layout.findViewById(R.id.agent_iv);
        agentNameTv = calculation_agent_layout.findViewById(R.id.agent_tv);
        brandTV = calculation_agent_layout.findViewById(R.id.brandTV);
        rateOfAcclaim = calculation_agent_layout.findViewById(R.id.rateOfAcclaim);
        agent_msg_iv = calculation_agent_layout.findViewById(R.id.agent_msg_iv);
        agent_phone_iv = calculation_agent_layout.findViewById(R.id.agent_phone_iv);
        // The agent card is shown and wired only when the host carries agent info; otherwise it is
        // hidden and none of its listeners are set.
        if (calculatorActivity.agentInfoBean != null) {
            calculation_agent_layout.setVisibility(View.VISIBLE);
            //加载头像
            CommonUtil.LoadingImage(getContext(), R.mipmap.agent_default_icon, calculatorActivity.agentInfoBean.getImageUrl(), agent_iv);
            agentNameTv.setText(calculatorActivity.agentInfoBean.getAgentName());
            brandTV.setText(calculatorActivity.agentInfoBean.getBrandName());
            rateOfAcclaim.setText(calculatorActivity.agentInfoBean.getFeedbackRateStr());
            // The click handlers read agentInfoBean when tapped, not when bound, so they use
            // whatever the host holds at that moment.
            agent_msg_iv.setOnClickListener(view -> {
                CommonUtil.JumpAgentIdMessage(getContext(),
                        String.valueOf(calculatorActivity.agentInfoBean.getSysCode()),
                        calculatorActivity.agentInfoBean.getID(),
                        calculatorActivity.agentInfoBean.getAgentName(),
                        calculatorActivity.agentInfoBean.getMobile());
            });
            agent_phone_iv.setOnClickListener(view -> {
                // The call is logged with a JSON record of agent ID, house ID and a fixed position
                // code, passed along with the mobile number.
                MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
                mdPhoneDateInfo.setAgentID(calculatorActivity.agentInfoBean.getID());
                mdPhoneDateInfo.setHouseID(calculatorActivity.houseId);
                mdPhoneDateInfo.setPhonePosition(19);
                String s = GsonUtils.toJson(mdPhoneDateInfo);
                CommonUtil.callPhone(getContext(), calculatorActivity.agentInfoBean.getMobile(), s);
            });
            agent_iv.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), AgentDetailsActivity.class);
                // The detail page address is built by appending the agent ID, which is also passed
                // separately as AgentID.
                intent.putExtra("url", "http://api.housing.example/Agent/Index?id=" + calculatorActivity.agentInfoBean.getID());
                intent.putExtra("AgentID", calculatorActivity.agentInfoBean.getID());
                JumpActivity(intent);
            });
        } else {
            calculation_agent_layout.setVisibility(View.GONE);
        }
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
        // The rate label is fixed to the provident-fund rate; this screen never shows another rate
        // type.
        interest_type_tv.setText("公积金利率");
        // ratestr is still null on first creation, so the rate field starts empty; onResume sets
        // it again, and the count button refuses to run while it stays empty.
        tv_loan_rate.setText(ratestr);//设置利率
        /**
         * 输入金额
         */
        InputFilter[] filters = {new EditInputFilter(Integer.MAX_VALUE, 0)};
        et_loan_sum.setFilters(filters);
        et_loan_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" or "." is cleared, so the amount cannot start with either. Clearing
                // fires this watcher again, and the empty branch then sets LoanMoney to 0.
                // Example: typing "0" gives "", then LoanMoney = 0.
                if (StringUtils.equals(et_loan_sum.getText().toString().trim(), "0") || StringUtils.equals(et_loan_sum.getText().toString().trim(), ".")) {
                    et_loan_sum.setText("");
                } else {
                    if (!StringUtils.isEmpty(et_loan_sum.getText().toString().trim())) {
                        LoanMoney = Double.valueOf(et_loan_sum.getText().toString().trim());

                    } else {
                        LoanMoney = 0;
                    }
                }
            }
        });
        // Empties the text inside the ring so only the arc shows.
        round_progress_bar.setInsideText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Resets both caches and error flags, hides old results and selects the
            // equal-installment tab before any new request, so stale data cannot show for the new
            // inputs.
            case R.id.button_count://计算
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
                // The amount is checked before the rate, and the rate check looks at the displayed
                // rate text, not at the numeric rate.
                if (LoanMoney != 0) {
                    if (StringUtils.isEmpty(tv_loan_rate.getText().toString().trim())) {
                        ToastUtils.showLong("请选择利率");
                        return;
                    }
                    // A new presenter is made on each tap with the current amount, rate and term;
                    // its result comes back to InterestCallBack or InterestErrorCallBack.
                    InterestRresenter interestRresenter = new InterestRresenter(LoanMoney, rate, year);
                    interestRresenter.setCountBusinessCallBack(this);
                    interestRresenter.getHttpData(tipDialog);
                } else {
                    ToastUtils.showLong("请输入贷款总额");
                }
                break;
            // Tab switches only redraw from the cached response; they never send a request.
            case R.id.equal_amount_of_principal_rv://等额本金
                interest_ll.setVisibility(View.GONE);
                principal_ll.setVisibility(View.VISIBLE);
                equal_amount_of_principal.setTextColor(getResources().getColor(R.color.maincolor));
                view2.setBackgroundColor(getResources().getColor(R.color.maincolor));
                equal_amount_of_interest.setTextColor(getResources().getColor(R.color.mainback));
                view1.setBackgroundColor(0);
                if (princiError) {
                    error_rl.setVisibility(View.VISIBLE);
                } else {
                    if (princiData != null) {
                        principalData(princiData);
                        // The ring's maximum is the total repayment and its progress is total
                        // interest, so it shows the interest share. Example: total 1,500,000 and
                        // interest 500,000 fill one third.
                        monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(princiData.getMonthlyMortgagePayment()));
                        round_progress_bar.setMax((float) princiData.getPayMentTotalMoney());
                        round_progress_bar.setProgress((float) princiData.getInterestTotal());
                    }
                }
                break;
            case R.id.equal_amount_of_interest_rv://等额本息
                interest_ll.setVisibility(View.VISIBLE);
                principal_ll.setVisibility(View.GONE);
                equal_amount_of_interest.setTextColor(getResources().getColor(R.color.maincolor));
                view1.setBackgroundColor(getResources().getColor(R.color.maincolor));
                equal_amount_of_principal.setTextColor(getResources().getColor(R.color.mainback));
                view2.setBackgroundColor(0);
                if (interestError) {
                    error_rl.setVisibility(View.VISIBLE);
                } else {
                    if (interestData != null) {
                        // Redraws the equal-installment labels plus the headline monthly payment
                        // and ring from the cached part.
                        interestData(interestData);
                        monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(interestData.getMonthlyMortgagePayment()));
                        round_progress_bar.setMax((float) interestData.getPayMentTotalMoney());
                        round_progress_bar.setProgress((float) interestData.getInterestTotal());
                    }
                }
                break;
            case R.id.ll_loan_year:
                Intent intent2 = new Intent(getContext(), LoanYearActivity.class);
                // Tags the picker with the provident-fund rate type; the chosen term comes back
                // through chooseYear and the houseyearposition key.
                intent2.putExtra("RateType", "housefunding");
                JumpActivity(intent2);
                break;
            case R.id.ll_loan_rate:
                Intent intent = new Intent(getContext(), LoanRateActivity.class);
                // Passes the current term along with the rate type to the rate picker.
                intent.putExtra("year", year);
                intent.putExtra("RateType", "housefunding");
                JumpActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chosen term is read from SPUtils, and the key is then removed so a later resume
        // cannot reuse it. The rate is reloaded for the new term before the flag is reset.
        if (chooseYear) {
            year = SPUtils.getInstance().getInt("houseyearposition");
            tv_loan_year.setText(year + "年");
            SPUtils.getInstance().remove("houseyearposition");
            getRate();
            chooseYear = false;
        }
        // chooseRate is never reset here, so once set, every later resume rereads the rate keys.
        if (chooseRate) {
            getRate();
        }
        // Runs on every resume, so the field always reflects ratestr, even when neither flag is
        // set.
        tv_loan_rate.setText(ratestr);
    }

    /**
     * Loads the rate and its label from the houseRateMax keys. An empty value gives rate 0;
     * example: "3.25" gives rate = 3.25.
     */
    private void getRate() {
        String maxRateName = SPUtils.getInstance().getString("houseRateMax");
        ratestr = SPUtils.getInstance().getString("houseRateMaxstr");
        if (!maxRateName.isEmpty()) {
            rate = Double.valueOf(maxRateName);
        } else {
            rate = 0;
        }
    }

    /**
     * 等额本金
     *
     * @param principal
     */
    private void principalData(InterestDetailBean.DataBean.MoneyBean principal) {
        // The total loan shows the raw typed text with the unit from the response, not a formatted
        // number.
        String totalloan = et_loan_sum.getText().toString().trim() + principal.getTotalMoneyUnit();
        String totalinterest = CommonUtil.formatNum(principal.getInterestTotal()) + principal.getTotalMoneyUnit();
        String monthly_reimbursement = CommonUtil.formatNum(principal.getMonthlyMortgagePayment()) + "元";
        String total_repayment = CommonUtil.formatNum(principal.getPayMentTotalMoney()) + principal.getTotalMoneyUnit();

        // Builds the note on how much the payment drops each month after the first month, with the
        // unit from the response.
        String remarks = "(首月后每月递减" + CommonUtil.formatNum(principal.getMothlyDegression()) + principal.getMothlyDegressionUnit() + ")";

        remarks_tv.setText(remarks);
        principal_total_loan_num_tv.setText(totalloan);
        principal_interest_num_tv.setText(totalinterest);
        principal_monthly_reimbursement_num_tv.setText(monthly_reimbursement);
        principal_total_repayment_num_tv.setText(total_repayment);
    }

    /**
     * 计算结果回调（等额本息与等额本金）
     *
     * @param bean
     */
    @Override
    public void InterestCallBack(InterestDetailBean bean) {
        // Each part of the response is handled on its own: a present part is cached and drawn, and
        // a missing part sets only its own error flag.
        if (bean.getData() != null && bean.getData().getInterest() != null) {
            calculation_results_ll.setVisibility(View.VISIBLE);
            error_rl.setVisibility(View.GONE);
            interestData = bean.getData().getInterest();
            interestData(interestData);
        } else {
            interestError = true;
        }
        if (bean.getData() != null && bean.getData().getMoney() != null) {
            calculation_results_ll.setVisibility(View.VISIBLE);
            error_rl.setVisibility(View.GONE);
            // interestData is assigned again from the same response, so it ends as the response's
            // interest part, or null when that part is missing.
            interestData = bean.getData().getInterest();
            princiData = bean.getData().getMoney();
            // principalData fills only the equal-principal labels, so the headline figure and the
            // ring keep the equal-installment values, matching the tab selected at the count tap.
            principalData(princiData);
        } else {
            princiError = true;
        }
    }

    /**
     * Besides the equal-installment labels, this also sets the headline monthly payment and the
     * ring, which principalData does not touch.
     */
    private void interestData(InterestDetailBean.DataBean.InterestBean interest) {
        String totalloan = et_loan_sum.getText().toString().trim() + interest.getTotalMoneyUnit();
        String totalinterest = CommonUtil.formatNum(interest.getInterestTotal()) + interest.getTotalMoneyUnit();
        String monthly_reimbursement = CommonUtil.formatNum(interest.getMonthlyMortgagePayment()) + "元";
        String total_repayment = CommonUtil.formatNum(interest.getPayMentTotalMoney()) + interest.getTotalMoneyUnit();

        total_loan_num_tv.setText(totalloan);
        interest_num_tv.setText(totalinterest);
        monthly_reimbursement_num_tv.setText(monthly_reimbursement);
        total_repayment_num_tv.setText(total_repayment);

        monthly_supply_num_tv.setText("￥" + CommonUtil.formatNum(interest.getMonthlyMortgagePayment()));
        round_progress_bar.setMax((float) interest.getPayMentTotalMoney());
        round_progress_bar.setProgress((float) interest.getInterestTotal());
    }

    /**
     * A failed request marks both parts as failed, so both tabs show the error panel until the
     * next count tap resets the flags.
     */
    @Override
    public void InterestErrorCallBack() {
        interestError = true;
        princiError = true;
        calculation_results_ll.setVisibility(View.VISIBLE);
        error_rl.setVisibility(View.VISIBLE);
    }

    /**
     * Removes both the max and min rate keys, so the next calculator screen starts with no chosen
     * rate. The term key was already removed in onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().remove("houseRateMax");
        SPUtils.getInstance().remove("houseRateMaxstr");
        SPUtils.getInstance().remove("houseRateMin");
        SPUtils.getInstance().remove("houseRateMinstr");
    }
}
