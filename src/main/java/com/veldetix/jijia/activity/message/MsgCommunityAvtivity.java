/*
 * Shows a two-tab pager of second-hand and rental listings for a community message screen.
 * initVariables reads msgType and a building code from a deep-link URI query or, when there is no
 * URI, from intent extras, and picks the title from msgType. It then builds the tab bar, links it
 * to the pager and hands both values to the two list fragments through one Bundle. The inner
 * adapter serves those fragments from a fixed list in tab order.
 */
package com.veldetix.jijia.activity.message;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.veldetix.jijia.R;
import com.veldetix.jijia.fragment.MsgCzfFragment;
import com.veldetix.jijia.fragment.MsgEsfFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MsgCommunityAvtivity extends BaseActivity {

    private QMUITabSegment content_tab;
    private String[] tabs = {"二手房", "出租房"};
    private ViewPager content_vp;
    private int msgType;
    private String BuildingCode;
    private List<Fragment> fragmentList;
    private MsgEsfFragment msgEsfFragment;
    private MsgCzfFragment msgCzfFragment;

    @Override
    public void initVariables(Bundle bundle) {
        Uri uri = getIntent().getData();
        if (uri != null) {
            //外部调用。获取传参对象
            msgType = Integer.valueOf(Objects.requireNonNull(uri.getQueryParameter("msgType")));
            BuildingCode = uri.getQueryParameter("buildingCode");
        } else {
            //内部调用
            msgType = getIntent().getIntExtra("msgType", 0);
            BuildingCode = getIntent().getStringExtra("BuildingCode");
        }
        // Only 205, 206 and 207 set a title here. Any other value, including the default 0, leaves
        // the title as the base activity set it.
        if (msgType == 205) {
            setTittile("小区新上");
        } else if (msgType == 206) {
            setTittile("小区降价");
        } else if (msgType == 207) {
            setTittile("小区成交");
        }
        content_tab = (QMUITabSegment) findViewById(R.id.content_tab);
        content_vp = (ViewPager) findViewById(R.id.content_vp);
        // With exactly two pages, a limit of 2 keeps both fragments alive, so switching tabs does
        // not rebuild either list.
        content_vp.setOffscreenPageLimit(2);
        //设置样式
        content_tab.setHasIndicator(true);
        content_tab.setIndicatorPosition(false);
        content_tab.setIndicatorWidthAdjustContent(true);
        for (int i = 0; i < tabs.length; i++) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(tabs[i]);
            tab.setTextColor(getResources().getColor(R.color.mainback), getResources().getColor(R.color.maincolor));
            tab.setTextSize(getResources().getDimensionPixelSize(R.dimen.y26));
            content_tab.addTab(tab);
        }
        content_tab.setupWithViewPager(content_vp, false);
        content_tab.setMode(QMUITabSegment.MODE_FIXED);
        content_tab.selectTab(0);//默认选中第一个
        content_tab.notifyDataChanged();

        // Both fragments receive this same Bundle instance as their arguments, so each sees the
        // same msgType and BuildingCode.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("msgType", msgType);
        bundle1.putString("BuildingCode", BuildingCode);
        fragmentList = new ArrayList<>();
        //二手房
        msgEsfFragment = new MsgEsfFragment();
        msgEsfFragment.setArguments(bundle1);
        fragmentList.add(msgEsfFragment);
        //出租房
        msgCzfFragment = new MsgCzfFragment();
        msgCzfFragment.setArguments(bundle1);
        fragmentList.add(msgCzfFragment);

        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(this.getSupportFragmentManager(), fragmentList);
        content_vp.setAdapter(pagerAdapter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_community_avtivity;
    }

    /**
     * Position n returns the nth fragment in the list, and the count is the list size. The list is
     * built in the same order as tabs, so tab 0 shows the second-hand fragment and tab 1 the
     * rental one.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public TabFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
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

}
