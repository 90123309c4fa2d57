/*
 * Lets the user enter an expected sale price in 万元 or a monthly rent in 元/月 and returns it to the
 * calling screen. The intent's entrust_type picks the mode: "sellhouse" selects the sale wording,
 * and any other value selects the rent wording. Below the input, a tab strip and a ViewPager show
 * two fragments fed with the building id, city id and mode. Tapping the confirm text in the title
 * bar sends the trimmed input back with result code 2 and closes the screen.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.veldetix.jijia.R;
import com.veldetix.jijia.fragment.CommunityDealFragment;
import com.veldetix.jijia.fragment.CommunityLeaseFragment;
import com.veldetix.jijia.view.EditInputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要卖房  后面的
 * 期望售价
 */

public class ExpectedPriceActivity extends BaseActivity {


    private TextView tvComplete;
    private EditText expectedPriceEt;

    /**
     * The caller must supply this, since it is dereferenced with equals throughout setup.
     */
    private String type;

    /**
     * Both default to -1 when absent; only a BuildingID above 0 shows the first panel in sale
     * mode.
     */
    private int BuildingID;
    private int CityID;

    String[] tabs = {"本小区成交", "本小区出租"};
    /**
     * Static so other classes can reach this view; onDestroy clears it only while it still points
     * at this instance's view.
     */
    public static TextView expected_price_sec_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expected_price;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("entrust_type");
        BuildingID = getIntent().getIntExtra("BuildingCode", -1);
        CityID = getIntent().getIntExtra("CityID", -1);
        intentContentView();
        initListener();

    }

    private void initListener() {
        tvComplete.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(expectedPriceEt);
            Intent intent = new Intent();
            // Empty input is returned as an empty string; the caller reads it under "Price" with
            // result code 2.
            intent.putExtra("Price", expectedPriceEt.getText().toString().trim());
            setResult(2, intent);
            finish();
        });

        expectedPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                expectedPriceEt.getText().toString().trim();
            }
        });
        //完成
        expectedPriceEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning false leaves the default done handling in place after the keyboard is hidden.
        expectedPriceEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(expectedPriceEt);
            }
            return false;
        });
    }


    private QMUITabSegment tabSegment;
    private ViewPager pager;
    private TextView expected_price_tv;

    private void intentContentView() {
        setTittile(type.equals("sellhouse") ? "期望售价" : "期望租金");
        tvComplete = setRightText("确定", R.dimen.y30);
        expected_price_tv = findViewById(R.id.expected_price_unit_tv);
        expectedPriceEt = findViewById(R.id.expected_price_et);
        expectedPriceEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        RelativeLayout expected_price_fir_rl = findViewById(R.id.expected_price_fir_rl);
        expected_price_sec_tv = findViewById(R.id.expected_price_sec_tv);
        tabSegment = findViewById(R.id.expected_price_tab);
        pager = findViewById(R.id.expected_price_vp);

        // The first panel appears only for a sale with a known building (id above 0); rentals and
        // unknown buildings hide it.
        if (type.equals("sellhouse")) {
            if (BuildingID > 0) {
                expected_price_fir_rl.setVisibility(View.VISIBLE);
            } else {
                expected_price_fir_rl.setVisibility(View.GONE);
            }
        } else {
            expected_price_fir_rl.setVisibility(View.GONE);
        }

        expectedPriceEt.setHint(type.equals("sellhouse") ? "请输入期望售价" : "请输入您期望的月租金");
        expected_price_tv.setText(type.equals("sellhouse") ? "万元" : "元/月");

        // tabs is a per-instance array, so its second label is set again on every create: 出售 for
        // sales, 出租 otherwise.
        if (type.equals("sellhouse")) {
            tabs[1] = "本小区出售";
        } else {
            tabs[1] = "本小区出租";
        }
        setFilters();
        pager.setOffscreenPageLimit(2);//默认加载当前界面左右两边的个页面
        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorPosition(false);//默认
        tabSegment.setIndicatorWidthAdjustContent(true);
        for (String tab : tabs) {
            QMUITabSegment.Tab tab_one = new QMUITabSegment.Tab(tab);
            tab_one.setTextColor(ContextCompat.getColor(this, R.color.mainback),
                    ContextCompat.getColor(this, R.color.maincolor));
            tab_one.setTextSize(getResources().getDimensionPixelSize(R.dimen.x26));
            tabSegment.addTab(tab_one);
        }
        // With false, the tab titles come from the tabs added above, not from the pager adapter.
        tabSegment.setupWithViewPager(pager, false);
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.selectTab(0);
        tabSegment.notifyDataChanged();
        // One Bundle is shared by both fragments, so each receives the same buildingid, CityID and
        // entrust_type.
        Bundle bundle = new Bundle();
        bundle.putInt("buildingid", BuildingID);
        bundle.putInt("CityID", CityID);
        bundle.putString("entrust_type", type);
        List<Fragment> fragments = new ArrayList<>();
        CommunityDealFragment fragment = new CommunityDealFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
        CommunityLeaseFragment fragment1 = new CommunityLeaseFragment();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        pager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void setFilters() {
        // Both arrays hold an EditInputFilter built with the same arguments, so sale and rent
        // input are limited alike.
        InputFilter[] filters1 = new InputFilter[]{new EditInputFilter(999999, 1)};//租赁
        InputFilter[] filters2 = new InputFilter[]{new EditInputFilter(999999, 1)};//售价

        expectedPriceEt.setFilters(type.equals("sellhouse") ? filters2 : filters1);

    }

    /**
     * fragment切换
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Serves the list in order: position 0 is CommunityDealFragment and position 1 is
         * CommunityLeaseFragment, matching the two tabs.
         */
        private List<Fragment> fragments;

        TabFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> listFragment) {
            super(fragmentManager);
            fragments = listFragment;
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

    @Override
    protected void onDestroy() {
        // By now the static field may point at another instance's view; comparing first leaves
        // that reference in place.
        if (expected_price_sec_tv == findViewById(R.id.expected_price_sec_tv)) {
            expected_price_sec_tv = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
