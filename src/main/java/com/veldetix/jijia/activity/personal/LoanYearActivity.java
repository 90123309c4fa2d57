/*
 * Shows a fixed list of 1 to 30 years and records the chosen loan term for the calculator named by
 * the "RateType" extra. A row click stores the 1-based year count under that type's preference
 * key, sets the matching fragment's chooseYear flag, and finishes. The commit button repeats that
 * store for the last clicked year, or shows a toast when none was chosen. Only "business",
 * "housefunding" and "combination" store anything; other types finish without saving.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.YearAdapter;
import com.veldetix.jijia.entity.YearBean;
import com.veldetix.jijia.fragment.CountBusinessFragment;
import com.veldetix.jijia.fragment.CountCombinationFragment;
import com.veldetix.jijia.fragment.CountHouseFundingFragment;

import java.util.ArrayList;
import java.util.List;

public class LoanYearActivity extends BaseActivity {

    private RecyclerView content_rv;
    List<YearBean> list = new ArrayList<>();
    /**
     * Holds -1 until a row is clicked, then the year count, not the row index.
     */
    int yearPosition = -1;
    private String  rateType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_year;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        content_rv = (RecyclerView)findViewById(R.id.content_rv);
        TextView yearBackIv = (TextView) findViewById(R.id.year_back_iv);
        TextView yearCommitTv = (TextView) findViewById(R.id.year_commit_tv);
        rateType = getIntent().getStringExtra("RateType");



        // Labels run from "1年" to "30年", so row position 0 is one year.
        for (int i = 1; i <=30; i++) {
            YearBean yearBean = new YearBean();
            list.add(yearBean.setYear(i + "年"));
        }
        content_rv.setLayoutManager(new LinearLayoutManager(this));
        YearAdapter yearAdapter = new YearAdapter(R.layout.item_year_list);
        yearAdapter.addData(list);
        content_rv.setAdapter(yearAdapter);



        yearAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Converts the 0-based position to years; for example, the third row (position 2)
            // stores 3.
            yearPosition = position + 1;
            // A null "RateType" extra throws here. Unmatched types skip storing but still finish.
            if (rateType.equals("business")) {
                CountBusinessFragment.chooseYear = true;
                SPUtils.getInstance().put("YEARPOSITION", yearPosition);
            }else if (rateType.equals("housefunding")) {
                CountHouseFundingFragment.chooseYear = true;
                SPUtils.getInstance().put("houseyearposition", yearPosition);
            }else if (rateType.equals("combination")) {
                CountCombinationFragment.chooseYear = true;
                SPUtils.getInstance().put("combinationposition", yearPosition);
            }
            finish();
        });

        yearBackIv.setOnClickListener(view -> {
            finish();
        });

        yearCommitTv.setOnClickListener(view -> {
            // The -1 sentinel means no row was clicked yet, so nothing is stored and the screen
            // stays open.
            if (yearPosition == -1) {
                ToastUtils.showLong("请选择年限");
            } else {
                // Uses the same flags and keys as the row click handler.
                if (rateType.equals("business")) {
                    CountBusinessFragment.chooseYear = true;
                    SPUtils.getInstance().put("YEARPOSITION", yearPosition);
                }else if (rateType.equals("housefunding")) {
                    CountHouseFundingFragment.chooseYear = true;
                    SPUtils.getInstance().put("houseyearposition", yearPosition);
                }else if (rateType.equals("combination")) {
                    CountCombinationFragment.chooseYear = true;
                    SPUtils.getInstance().put("combinationposition", yearPosition);
                }
                finish();
            }
        });

    }
}
