/*
 * Mortgage calculator screen that hosts three calculator fragments, one for each loan type, in a
 * NoScrollViewPager linked to a QMUI tab bar. The tab titles and the fragments are added in the
 * same order, so tab i shows fragment i. At startup it also requests interest-rate parameters and,
 * when data comes back, saves them as JSON under the "InterestRate" key in SPUtils. The agent
 * bean, payment and houseId are read from the intent and kept in public fields.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.NoScrollViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.ConsultAgentBean;
import com.veldetix.jijia.entity.EsfInterestParamBean;
import com.veldetix.jijia.fragment.CountBusinessFragment;
import com.veldetix.jijia.fragment.CountCombinationFragment;
import com.veldetix.jijia.fragment.CountHouseFundingFragment;
import com.veldetix.jijia.interfacejijia.InterestRateCallBack;
import com.veldetix.jijia.presenter.SelectInterestRateByCityIDPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房贷计算器
 */
public class CalculatorActivity extends BaseActivity implements InterestRateCallBack {
    /**
     * The order here must match the order of fragmentList, because tabs are linked to pages by
     * position.
     */
    String[] tabs = {"商业贷款", "公积金贷款", "组合贷款"};
    /**
     * Comes from the "Payment" extra and falls back to 0 when that extra is missing.
     */
    public int payment;
    public ConsultAgentBean.DataBean.AgentInfoBean agentInfoBean;
    public String houseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        initContentView();
    }

    @Override
    public View getStateView() {
        return null;
    }

    private void initContentView() {
        // Null when the intent has no "AgentBean" extra.
        agentInfoBean = (ConsultAgentBean.DataBean.AgentInfoBean) getIntent().getSerializableExtra("AgentBean");
        setTittile("房贷计算");
        QMUITabSegment calculatorTab = (QMUITabSegment) findViewById(R.id.calculator_tab);
        NoScrollViewPager calculatorViewPager = (NoScrollViewPager) findViewById(R.id.calculator_vp);
        // With three pages, a limit of 3 keeps every fragment alive whichever tab is selected.
        calculatorViewPager.setOffscreenPageLimit(3);
        calculatorTab.setHasIndicator(true);
        calculatorTab.setIndicatorPosition(false);
        calculatorTab.setIndicatorWidthAdjustContent(true);
        for (String Kind : tabs) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(Kind);
            tab.setTextColor(getResources().getColor(R.color.mainback), getResources().getColor(R.color.maincolor));
            tab.setTextSize(getResources().getDimensionPixelSize(R.dimen.y26));
            calculatorTab.addTab(tab);
        }
        // Links the tab bar to the pager; false keeps the tabs built above instead of taking
        // titles from the adapter.
        calculatorTab.setupWithViewPager(calculatorViewPager, false);
        calculatorTab.setMode(QMUITabSegment.MODE_FIXED);
        calculatorTab.selectTab(0);
        calculatorTab.notifyDataChanged();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new CountBusinessFragment());
        fragmentList.add(new CountHouseFundingFragment());
        fragmentList.add(new CountCombinationFragment());
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        calculatorViewPager.setAdapter(adapter);
        SelectInterestRateByCityIDPresenter selectInterestRateByCityIDPresenter = new SelectInterestRateByCityIDPresenter();
        selectInterestRateByCityIDPresenter.setInterestRateCallBack(this);
        // Starts the rate request; the result arrives later in interestRateCallBack.
        selectInterestRateByCityIDPresenter.getHttpData();
        payment = getIntent().getIntExtra("Payment", 0);
        houseId = getIntent().getStringExtra("houseId");
    }

    @Override
    public void interestRateCallBack(EsfInterestParamBean esfInterestParamBean) {
        // When the response has no data, the call writes nothing, and any value saved earlier
        // under "InterestRate" stays as it was.
        if (esfInterestParamBean.getData() != null) {
            SPUtils.getInstance().put("InterestRate", GsonUtils.toJson(esfInterestParamBean.getData()));
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the reference cleared before the base class runs its own
        // teardown.
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Serves a fixed list of fragments by position; its size, three here, sets the number of
     * pages.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
