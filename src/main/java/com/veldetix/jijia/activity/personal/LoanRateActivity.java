/*
 * Lets the user pick a loan interest rate, either from a list built out of stored rate tables or
 * by typing a custom percentage, and passes the choice back to the calculator screens. The
 * "RateType" extra decides which table is shown: the commercial table for "business" and
 * "combinationbusiness", the accumulation fund table for "housefunding" and "combination". It also
 * decides which preference keys and which static fragment flag receive the result. Rates are read
 * as JSON from the "InterestRate" preference; when that is empty, a presenter fetches them and
 * interestRateCallBack stores and shows them. A selection saves the rate as a fraction plus a
 * label string, sets the flag, and finishes the activity.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.YearAdapter;
import com.veldetix.jijia.entity.EsfInterestParamBean;
import com.veldetix.jijia.entity.YearBean;
import com.veldetix.jijia.fragment.CountBusinessFragment;
import com.veldetix.jijia.fragment.CountCombinationFragment;
import com.veldetix.jijia.fragment.CountHouseFundingFragment;
import com.veldetix.jijia.interfacejijia.InterestRateCallBack;
import com.veldetix.jijia.presenter.SelectInterestRateByCityIDPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.EditInputFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LoanRateActivity extends BaseActivity implements InterestRateCallBack {

    private EditText customEt;
    private String rateType;
    private YearAdapter rateAdapter;
    private RecyclerView contentRv;
    int year;
    /**
     * Chosen rate as a fraction, not a percentage; for example, typing 4.9 yields 0.049.
     */
    float rate;
    private String rateStr;
    /**
     * Rate fractions in the same order as interestRateList, so a clicked row position indexes both
     * lists. Only one of the two numeric lists is filled, matching rateType.
     */
    private List<Float> numAccumulationList = new ArrayList<>();
    private List<Float> numCommercialList = new ArrayList<>();
    private List<EsfInterestParamBean.DataBean.AccumulationInterestRateListBean> interestRateAccumulation;
    List<EsfInterestParamBean.DataBean.CommercialInterestRateListBean> interestRateCommercial;
    /**
     * Row labels shown by rateAdapter, built by whichever init method matches rateType.
     */
    private List<YearBean> interestRateList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_rate;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        year = getIntent().getIntExtra("year",30);
        rateType = getIntent().getStringExtra("RateType");
        contentRv = (RecyclerView)findViewById(R.id.content_rv);
        customEt = (EditText) findViewById(R.id.custom_et);
        TextView customTv = (TextView) findViewById(R.id.customTV);
        InputFilter[] filters = {new EditInputFilter(100, 2)};
        customEt.setFilters(filters);
        TextView rateBackIv = (TextView) findViewById(R.id.rate_back_iv);
        TextView rateCommitTv = (TextView) findViewById(R.id.rate_commit_tv);
        TextView rateTitleTv = (TextView) findViewById(R.id.rate_title_tv);

        // The "RateType" extra is required; if it is absent, equals throws NullPointerException
        // here. Unrecognised types keep the layout's default title.
        if (rateType.equals("business") || rateType.equals("combinationbusiness")){
            rateTitleTv.setText("商贷利率");
        }else if (rateType.equals("housefunding") || rateType.equals("combination")){
            rateTitleTv.setText("公积金利率");
        }

        contentRv.setLayoutManager(new LinearLayoutManager(this));
        RelativeLayout customRl = (RelativeLayout)findViewById(R.id.custom_rl);
        rateAdapter = new YearAdapter(R.layout.item_year_list);
        contentRv.setAdapter(rateAdapter);
        // Stored rates take precedence over the network. Once the callback has saved them, later
        // openings build the list from the saved JSON without a new request.
        String interestRate = SPUtils.getInstance().getString("InterestRate");
        if (!StringUtils.isEmpty(interestRate)) {
            EsfInterestParamBean.DataBean dataBean = GsonUtils.toBean(interestRate, EsfInterestParamBean.DataBean.class);
            interestRateCommercial = dataBean.getCommercialInterestRateList();
            interestRateAccumulation = dataBean.getAccumulationInterestRateList();
            if (rateType.equals("business")||rateType.equals("combinationbusiness")) {
                if (interestRateCommercial!=null)
                initCommercialData(interestRateCommercial);
            } else if (rateType.equals("housefunding")||rateType.equals("combination")) {
                if (interestRateAccumulation!=null)
                initAccumulationData(interestRateAccumulation);
            }
        } else {
            SelectInterestRateByCityIDPresenter interestRatePresenter = new SelectInterestRateByCityIDPresenter();
            interestRatePresenter.setInterestRateCallBack(this);
            interestRatePresenter.getHttpData();
        }

        // The position indexes the numeric list for the current type and interestRateList
        // together. The rate is saved as its string form, for example "0.049", next to the row
        // label, and the fragment reads it back through the flag.
        rateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (rateType.equals("business")||rateType.equals("combinationbusiness")) {
                rate = numCommercialList.get(position);
            } else if (rateType.equals("housefunding")||rateType.equals("combination")) {
                rate = numAccumulationList.get(position);
            }
            rateStr = interestRateList.get(position).getYear();
            // Each type writes its own key pair. The key names differ in letter case
            // ("houseRateMaxstr" versus "rateMaxStr"), so readers must use these exact strings.
            if (rateType.equals("business")) {
                CountBusinessFragment.chooseRate = true;
                SPUtils.getInstance().put("rateMax", "" + rate);
                SPUtils.getInstance().put("rateMaxStr", rateStr);

            } else if (rateType.equals("housefunding")) {
                CountHouseFundingFragment.chooseRate = true;
                SPUtils.getInstance().put("houseRateMax", "" + rate);
                SPUtils.getInstance().put("houseRateMaxstr", rateStr);
            } else if (rateType.equals("combination")) {
                CountCombinationFragment.chooseRate = true;
                SPUtils.getInstance().put("combinationHouseRateMax", "" + rate);
                SPUtils.getInstance().put("combinationHouseRateMaxStr", rateStr);
            } else if (rateType.equals("combinationbusiness")) {
                CountCombinationFragment.chooseBusinessRate = true;
                SPUtils.getInstance().put("combinationRateMax", "" + rate);
                SPUtils.getInstance().put("combinationRateMaxStr", rateStr);
            }
            finish();

        });
        rateBackIv.setOnClickListener(view -> {
            finish();
        });

        customEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Drop a leading zero unless a decimal point is being typed
                if (charSequence.toString().length() >= 2) {
                    // Traces: "05" becomes "5" with the cursor at index 1 (length 2 minus 1). "0."
                    // is kept so a decimal can be typed, and "0.5" is kept because it contains a
                    // point. The setText call fires this method again with "5", whose length of 1
                    // stops any further change.
                    if (charSequence.toString().startsWith("0")) {
                        if (charSequence.toString().length() == 2 && charSequence.toString().endsWith(".")) {
                        } else {
                            if (!charSequence.toString().contains(".")) {

                                customEt.setText(charSequence.toString().substring(1));
                                customEt.setSelection(charSequence.toString().length() - 1);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                StringUtils.isEmpty(customEt.getText().toString().trim());
            }
        });
        customEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus clears every row's selection and resets rate to 0, so a list
                // choice cannot mix with a typed value.
                if (b == true) {
                    for (int i=0;i<interestRateList.size();i++){
                        interestRateList.get(i).setSelecte(false);
                    }
                    rate = 0;
                    rateAdapter.notifyDataSetChanged();
                } else {
                    if (!StringUtils.isEmpty(customEt.getText().toString().trim())) {
                        // Losing focus turns the typed percentage into a fraction. The label is
                        // rebuilt from rate*100, a float product, rather than from the typed text.
                        rate = Float.valueOf(customEt.getText().toString().trim()) / 100;
                        rateStr = "自定义利率"+rate*100+"%";
                    }
                }
            }
        });
        customTv.setOnClickListener(view -> {
            String customRateStr = customEt.getText().toString().trim();
            if (!StringUtils.isEmpty(customRateStr)) {
                // The BigDecimal division by 100 always terminates, so no MathContext is needed.
                // For example, "4.90" gives 0.0490 and then 0.049f. Values such as "0" or "0.00"
                // become 0 and are rejected below.
                rate = new BigDecimal(customRateStr).divide(new BigDecimal("100")).floatValue();
                if (rate == 0) {
                    CommonUtil.showNotification(LoanRateActivity.this, "利率不能为0");
                    return;
                }
                // Unlike the focus handler, the label keeps the user's typed text as it was
                // entered.
                rateStr = "自定义利率" + customRateStr + "%";
                // Uses the same type-to-key mapping as the list click, so the fragments cannot
                // tell a custom rate from a listed one.
                if (rateType.equals("business")) {
                    CountBusinessFragment.chooseRate = true;
                    SPUtils.getInstance().put("rateMax", "" + rate);
                    SPUtils.getInstance().put("rateMaxStr", rateStr);

                } else if (rateType.equals("housefunding")) {
                    CountHouseFundingFragment.chooseRate = true;
                    SPUtils.getInstance().put("houseRateMax", "" + rate);
                    SPUtils.getInstance().put("houseRateMaxstr", rateStr);
                } else if (rateType.equals("combination")) {
                    CountCombinationFragment.chooseRate = true;
                    SPUtils.getInstance().put("combinationHouseRateMax", "" + rate);
                    SPUtils.getInstance().put("combinationHouseRateMaxStr", rateStr);
                } else if (rateType.equals("combinationbusiness")) {
                    CountCombinationFragment.chooseBusinessRate = true;
                    SPUtils.getInstance().put("combinationRateMax", "" + rate);
                    SPUtils.getInstance().put("combinationRateMaxStr", rateStr);
                }
                finish();
            } else {
                CommonUtil.SetToast();
                ToastUtils.showLong("请选择利率");
            }
        });

    }

    /**
     * Each label is the entry text plus its fraction times 100, formatted and wrapped in
     * parentheses. Rows are appended to interestRateList, not replacing it. add(a, …) on an empty
     * list puts each value at index a, which keeps it aligned with its label.
     */
    private void initAccumulationData(List<EsfInterestParamBean.DataBean.AccumulationInterestRateListBean> list) {
        for (int a = 0; a < list.size(); a++) {
            String text = list.get(a).getText() + "(" + CommonUtil.formatNum(list.get(a).getValue() * 100) + "%)";
            interestRateList.add(new YearBean().setYear(text));
            numAccumulationList.add(a, list.get(a).getValue());
        }
        rateAdapter.setNewData(interestRateList);
    }

    /**
     * Same as the accumulation version, but for commercial rates. The two lists use separate
     * numeric stores, while both append labels to interestRateList.
     */
    private void initCommercialData(List<EsfInterestParamBean.DataBean.CommercialInterestRateListBean> list) {
        for (int a = 0; a < list.size(); a++) {
            String text = list.get(a).getText() + "(" + CommonUtil.formatNum(list.get(a).getValue() * 100) + "%)";
            numCommercialList.add(a, list.get(a).getValue());
            interestRateList.add(new YearBean().setYear(text));
        }
        rateAdapter.setNewData(interestRateList);
    }

    @Override
    public void interestRateCallBack(EsfInterestParamBean esfInterestParamBean) {
        if (esfInterestParamBean.getData() != null) {
            SPUtils.getInstance().put("InterestRate", GsonUtils.toJson(esfInterestParamBean.getData()));
            interestRateCommercial = esfInterestParamBean.getData().getCommercialInterestRateList();
            interestRateAccumulation = esfInterestParamBean.getData().getAccumulationInterestRateList();
            if (rateType.equals("business")||rateType.equals("combinationbusiness")) {
                if (interestRateCommercial!=null)
                initCommercialData(interestRateCommercial);
            } else if (rateType.equals("housefunding")||rateType.equals("combination")) {
                if (interestRateAccumulation!=null)
                initAccumulationData(interestRateAccumulation);
            }
        }
    }
}
