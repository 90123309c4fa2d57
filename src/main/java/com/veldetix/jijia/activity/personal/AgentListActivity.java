package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.view.NoScrollViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.veldetix.jijia.R;
import com.veldetix.jijia.fragment.ConcernAgentFragment;
import com.veldetix.jijia.fragment.ServiceAgentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：我的经纪人列表
 */
public class AgentListActivity extends BaseActivity {
    /**
     * Assigned in initContentView, so getMyAgentConcertTab returns null until initVariables has
     * run.
     */
    private QMUITabSegment myAgentConcertTab;
    String[] tabs = {"服务过我", "我关注的"};

    public QMUITabSegment getMyAgentConcertTab() {
        return myAgentConcertTab;
    }

    public String[] getTabs() {
        return tabs;
    }

    @Override
    public void initVariables(Bundle bundle) {
        // This order is required because bindListener dereferences myAgentConcertTab, which
        // initContentView assigns.
        initContentView();
        bindListener();
    }

    private void bindListener() {
        myAgentConcertTab.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Selecting or reselecting a tab clears that tab's badge. Unselecting and double
                // taps do nothing.
                myAgentConcertTab.hideSignCountView(index);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {
                myAgentConcertTab.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }

    private void initContentView() {
        setTittile("我的经纪人");
        myAgentConcertTab = findViewById(R.id.my_agent_concert_tab);
        NoScrollViewPager viewPager = findViewById(R.id.my_conert_concert_vp);
        // With two pages, a limit of 2 keeps both agent fragments alive across tab switches.
        viewPager.setOffscreenPageLimit(2);
        //设置样式
        myAgentConcertTab.setHasIndicator(true);
        myAgentConcertTab.setIndicatorPosition(false);
        myAgentConcertTab.setIndicatorWidthAdjustContent(true);
        // Resets the static BaseAndroidUntils.HouseInfoJson every time this screen builds its
        // views, so anything another screen left there is dropped.
        BaseAndroidUntils.HouseInfoJson = "";
        for (int i = 0; i < tabs.length; i++) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(tabs[i]);
            tab.setTextColor(getResources().getColor(R.color.mainback), getResources().getColor(R.color.maincolor));
            tab.setTextSize(getResources().getDimensionPixelSize(R.dimen.y26));
            myAgentConcertTab.addTab(tab);
        }
        myAgentConcertTab.setupWithViewPager(viewPager, false);
        myAgentConcertTab.setMode(QMUITabSegment.MODE_FIXED);
        // This initial selection happens before bindListener registers the listener, so it does
        // not trigger hideSignCountView.
        myAgentConcertTab.selectTab(0);//默认选中第一个
        myAgentConcertTab.notifyDataChanged();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ServiceAgentFragment());
        fragments.add(new ConcernAgentFragment());
        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Position n returns the nth fragment and the count is the list size, so the two tabs map
     * one-to-one onto the two fragments.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        TabFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
            super(fragmentManager);
            this.fragments = fragmentList;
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
    protected int getLayoutId() {
        return R.layout.activity_agent_list;
    }

    @Override
    public View getStateView() {
        return null;
    }
}
