/*
 * Shows the user's followed listings as a row of tabs over a ViewPager, with an office tab and an
 * apartment tab added only when two stored flags are set. initVariables reads those flags and
 * builds the tab titles. initContentView then creates the tabs and a fragment list in the same
 * order, and bindListener wires the click, page and tab listeners. One right-hand label switches
 * between edit ("编辑") and done ("完成") for the current page. Each page keeps its own flag, and
 * every press broadcasts the new label text through CommonUtil.sendBroadByParams under a per-page
 * key. onPageSelected shows the label only when that page's fragment reports content.
 */
package com.veldetix.jijia.activity.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.veldetix.jijia.R;
import com.veldetix.jijia.fragment.GongyuHouseFragment;
import com.veldetix.jijia.fragment.NewHouseConcernFragment;
import com.veldetix.jijia.fragment.RentalHouseFragment;
import com.veldetix.jijia.fragment.SecondHandHouseFragment;
import com.veldetix.jijia.fragment.ShangOfficeChangFragment;
import com.veldetix.jijia.fragment.VillageFragment;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class MyConcernActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener{
    private QMUITabSegment concert_tab;
    private ViewPager concert_vp;
    private ImageView iv_back;
    public TextView tv_set;
    private TextView title_tv;
    private SecondHandHouseFragment secondHandHouseFragment;
    private RentalHouseFragment rentalHouseFragment;
    private GongyuHouseFragment gongyuHouseFragment;
    private VillageFragment villageFragment;
    private NewHouseConcernFragment newHouseConcernFragment;
    private ShangOfficeChangFragment shangOfficeChangFragment;
    /**
     * Per-page edit flags: true means the page is not in edit mode and its label reads "编辑". A
     * press flips the flag, and onPageSelected puts it back to true whenever the page has no
     * content.
     */
    public boolean secondClick=true;
    public boolean rentalClick=true;
    public boolean gongyuClick=true;
    public boolean villageClick=true;
    public boolean nhHouseTypeClick=true;
    public boolean propertiesClick=true;
    public boolean officeClick=true;
    List<String> tabs = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    List<Fragment> fragmentList;
    /**
     * Marks which page is selected; exactly one is set true on each page change. isSecond starts
     * true because tab 0 is selected first.
     */
    public boolean isSecond=true;
    public boolean isRent;
    public boolean isGongYu;
    public boolean isVillage;
    public boolean isNew;
    public boolean isOffice;
    /**
     * Loaded in initVariables from SPUtils. A missing key reads as false, so the optional tab is
     * left out.
     */
    private boolean isShowOffice;
    private boolean isShowJRoom;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Both flags must be read before anything else, because the tab titles and the fragment
        // list are built from them and have to line up position by position.
        isShowJRoom = SPUtils.getInstance().getBoolean("IsShowJRoom");
        isShowOffice = SPUtils.getInstance().getBoolean("IsShowOffice");
        tabs.add("二手房");
        tabs.add("新房");
        tabs.add("出租房");
        tabs.add("小区");
        if (isShowOffice) {
            tabs.add("商铺办公");
        }
        if (isShowJRoom) {
            tabs.add("品牌公寓");
        }
        // Order matters here. initContentView loops over the tabs just filled, and bindListener
        // uses the tv_set and view fields that initContentView assigns; swapping the calls would
        // dereference null fields.
        initContentView();
        bindListener();
    }

    private void bindListener() {
        tv_set.setOnClickListener(this);
        concert_vp.addOnPageChangeListener(this);
        concert_tab.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                concert_tab.hideSignCountView(index); //点击就让小红点消失
                // Five tabs or fewer means fixed mode (see initContentView), so there is nothing
                // to scroll. Six tabs appear only when both optional tabs are shown.
                if (tabs.size() <= 5) {
                    return;
                }
                // 选中的标签越过中线时，把标签栏滚动到靠中的位置
                float xInTab = concert_tab.getTab(index).getContentLeft();
                // getContentWidth()/2 and getWidth()/2 divide before widening to float. Example:
                // width 1080 gives halfWidth 540; a tab at contentLeft 700 with content width 200
                // gives halfContent 100; with x30 at 30 px the scroll target is 700 + 30 - 540 +
                // 50 = 240.
                float halfContent = concert_tab.getTab(index).getContentWidth() / 2;
                float halfWidth = concert_tab.getWidth() / 2;
                if (xInTab > halfWidth) {
                    // halfContent / 2 adds a quarter of the tab's content width, not half.
                    concert_tab.smoothScrollTo((int) (xInTab + (int) getResources().getDimension(R.dimen.x30) - halfWidth + halfContent / 2.0F), 0);
                } else {
                    concert_tab.smoothScrollTo(0, 0);
                }
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {
                // Reselecting the current tab also clears its badge.
                concert_tab.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_concert;
    }

    @Override
    public View getStateView() {
        return null;
    }

    /**
     * 初始化view
     */
    private void initContentView() {
        setTittile("我的关注");
        // onClick reacts only to a view whose id is R.id.tv_right. The label starts hidden and
        // becomes visible only through onPageSelected, once a selected page reports content.
        tv_set = setRightText("编辑", R.dimen.y30);
        tv_set.setVisibility(View.GONE);
        concert_tab = (QMUITabSegment) findViewById(R.id.my_conert_concert_tab);
        concert_vp = (ViewPager) findViewById(R.id.my_conert_concert_vp);
        concert_tab.setHasIndicator(true);
        concert_tab.setIndicatorPosition(false);
        concert_tab.setIndicatorWidthAdjustContent(true);
        for (int i = 0; i < tabs.size(); i++) {
            QMUITabSegment.Tab tab=new QMUITabSegment.Tab(tabs.get(i));
            tab.setTextColor(getResources().getColor(R.color.mainback), getResources().getColor(R.color.maincolor));
            tab.setTextSize(getResources().getDimensionPixelSize(R.dimen.y26));
            concert_tab.addTab(tab);
        }
        // The page limit equals the tab count, so every fragment stays alive. onClick and
        // onPageSelected can then read hasContent and isHidden on any page.
        concert_vp.setOffscreenPageLimit(tabs.size());
        // Tabs are added by hand above, so adapter titles are not used (false).
        concert_tab.setupWithViewPager(concert_vp,false);
        int itemSpace = (int) getResources().getDimension(R.dimen.x100);
        int p = (int) getResources().getDimension(R.dimen.x30);
        // Up to five tabs share the width evenly. With six, the bar scrolls and gets side padding
        // and item spacing from dimension resources.
        if (tabs.size() <= 5) {
            concert_tab.setMode(QMUITabSegment.MODE_FIXED);
        } else {
            concert_tab.setMode(QMUITabSegment.MODE_SCROLLABLE);
            concert_tab.setPadding(p, 0, p, 0);
            concert_tab.setItemSpaceInScrollMode(itemSpace);
        }
        concert_tab.selectTab(0);
        concert_tab.notifyDataChanged();
        fragmentList = new ArrayList<>();
        // Fragments are added in the same order as the tab titles, so ViewPager position i matches
        // tab i.
        secondHandHouseFragment = new SecondHandHouseFragment();
        fragmentList.add(secondHandHouseFragment);
        newHouseConcernFragment = new NewHouseConcernFragment();
        fragmentList.add(newHouseConcernFragment);
        rentalHouseFragment = new RentalHouseFragment();
        fragmentList.add(rentalHouseFragment);
        villageFragment = new VillageFragment();
        fragmentList.add(villageFragment);
        // The office and apartment fragments are created even when their tab is hidden. Their
        // fields are therefore never null, though only added pages can be reached.
        shangOfficeChangFragment = new ShangOfficeChangFragment();
        if (isShowOffice) {
            fragmentList.add(shangOfficeChangFragment);
        }
        gongyuHouseFragment = new GongyuHouseFragment();
        if (isShowJRoom) {
            fragmentList.add(gongyuHouseFragment);
        }

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        concert_vp.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The page is picked by ViewPager position. The label is set first and then sent, so
        // receivers get the new text. Example: secondClick true gives "完成", the flag becomes
        // false, and "完成" is broadcast under "second".
        switch (v.getId()) {
            case R.id.tv_right:
                if (concert_vp.getCurrentItem() == 0) {
                    tv_set.setText(secondClick ? "完成" : "编辑");
                    secondClick = !secondClick;
                    CommonUtil.sendBroadByParams("second", this, "secondClick", tv_set.getText().toString());
                } else if (concert_vp.getCurrentItem() == 1) {
                    // The new-house page holds two sub-fragments; whichever one is not hidden
                    // receives the toggle. If both are hidden, nothing changes.
                    if (!newHouseConcernFragment.propertiesConcernFragment.isHidden()) {
                        tv_set.setText(propertiesClick ? "完成" : "编辑");
                        propertiesClick = !propertiesClick;
                        CommonUtil.sendBroadByParams("properties", this, "propertiesClick", tv_set.getText().toString());
                    } else if (!newHouseConcernFragment.nhHouseTypeFragment.isHidden()) {
                        tv_set.setText(nhHouseTypeClick ? "完成" : "编辑");
                        nhHouseTypeClick = !nhHouseTypeClick;
                        CommonUtil.sendBroadByParams("NHHouseType", this, "NHHouseTypeClick", tv_set.getText().toString());
                    }
                } else if (concert_vp.getCurrentItem() == 2) {
                    tv_set.setText(rentalClick ? "完成" : "编辑");
                    rentalClick = !rentalClick;
                    CommonUtil.sendBroadByParams("rental", this, "rentalClick", tv_set.getText().toString());
                } else if (concert_vp.getCurrentItem() == 3) {
                    tv_set.setText(villageClick ? "完成" : "编辑");
                    villageClick = !villageClick;
                    CommonUtil.sendBroadByParams("village", this, "villageClick", tv_set.getText().toString());
                } else if (concert_vp.getCurrentItem() == 4) {
                    if (isShowOffice) {
                        tv_set.setText(officeClick ? "完成" : "编辑");
                        officeClick = !officeClick;
                        CommonUtil.sendBroadByParams("office", this, "officeClick", tv_set.getText().toString());
                    } else if (isShowJRoom) {
                        tv_set.setText(gongyuClick ? "完成" : "编辑");
                        gongyuClick = !gongyuClick;
                        CommonUtil.sendBroadByParams("apartment", this, "gongyuClick", tv_set.getText().toString());
                    }
                } else if (concert_vp.getCurrentItem() == 5) {
                    if (isShowJRoom) {
                        tv_set.setText(gongyuClick ? "完成" : "编辑");
                        gongyuClick = !gongyuClick;
                        CommonUtil.sendBroadByParams("apartment", this, "gongyuClick", tv_set.getText().toString());
                    }
                }
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                isSecond = true;
                isGongYu = false;
                isRent = false;
                isVillage = false;
                isNew = false;
                isOffice = false;
                if (secondHandHouseFragment.hasContent) {
                    tv_set.setVisibility(View.VISIBLE);
                } else {
                    tv_set.setVisibility(View.GONE);
                    // An empty page can't stay in edit mode, so its flag is reset and it reopens
                    // as "编辑".
                    secondClick = true;
                }
                tv_set.setText(secondClick ? "编辑" : "完成");
                break;
            case 1:
                isNew = true;
                isSecond = false;
                isGongYu = false;
                isRent = false;
                isVillage = false;
                isOffice = false;
                // The sub-fragments are null-checked here. If neither is visible, the label keeps
                // whatever state the previous page left.
                if (newHouseConcernFragment != null && newHouseConcernFragment.propertiesConcernFragment != null
                        && !newHouseConcernFragment.propertiesConcernFragment.isHidden()) {
                    if (newHouseConcernFragment.propertiesConcernFragment.hasContent) {
                        tv_set.setVisibility(View.VISIBLE);
                    } else {
                        tv_set.setVisibility(View.GONE);
                        propertiesClick = true;
                    }
                    tv_set.setText(propertiesClick ? "编辑" : "完成");
                } else if (newHouseConcernFragment != null && newHouseConcernFragment.nhHouseTypeFragment != null
                        && !newHouseConcernFragment.nhHouseTypeFragment.isHidden()) {
                    if (newHouseConcernFragment.nhHouseTypeFragment.hasContent) {
                        tv_set.setVisibility(View.VISIBLE);
                    } else {
                        tv_set.setVisibility(View.GONE);
                        nhHouseTypeClick = true;
                    }
                    tv_set.setText(nhHouseTypeClick ? "编辑" : "完成");
                }
                break;
            case 2:
                isSecond = false;
                isGongYu = false;
                isRent = true;
                isVillage = false;
                isNew = false;
                isOffice = false;
                if (rentalHouseFragment.hasContent) {
                    tv_set.setVisibility(View.VISIBLE);
                } else {
                    tv_set.setVisibility(View.GONE);
                    rentalClick = true;
                }
                tv_set.setText(rentalClick ? "编辑" : "完成");
                break;
            case 3:
                isSecond = false;
                isGongYu = false;
                isRent = false;
                isVillage = true;
                isNew = false;
                isOffice = false;
                if (villageFragment.hasContent) {
                    tv_set.setVisibility(View.VISIBLE);
                } else {
                    tv_set.setVisibility(View.GONE);
                    villageClick = true;
                }
                tv_set.setText(villageClick ? "编辑" : "完成");
                break;
            // Same slot rule as onClick: office if shown, else apartment.
            case 4:
                if (isShowOffice) {
                    isSecond = false;
                    isGongYu = false;
                    isRent = false;
                    isVillage = false;
                    isNew = false;
                    isOffice = true;
                    if (shangOfficeChangFragment.hasContent) {
                        tv_set.setVisibility(View.VISIBLE);
                    } else {
                        tv_set.setVisibility(View.GONE);
                        officeClick = true;
                    }
                    tv_set.setText(officeClick ? "编辑" : "完成");
                } else if (isShowJRoom) {
                    isSecond = false;
                    isGongYu = true;
                    isRent = false;
                    isVillage = false;
                    isNew = false;
                    isOffice = false;
                    if (gongyuHouseFragment.hasContent) {
                        tv_set.setVisibility(View.VISIBLE);
                    } else {
                        tv_set.setVisibility(View.GONE);
                        gongyuClick = true;
                    }
                    tv_set.setText(gongyuClick ? "编辑" : "完成");
                }
                break;
            case 5:
                if (isShowJRoom) {
                    isSecond = false;
                    isGongYu = true;
                    isRent = false;
                    isVillage = false;
                    isNew = false;
                    isOffice = false;
                    if (gongyuHouseFragment.hasContent) {
                        tv_set.setVisibility(View.VISIBLE);
                    } else {
                        tv_set.setVisibility(View.GONE);
                        gongyuClick = true;
                    }
                    tv_set.setText(gongyuClick ? "编辑" : "完成");
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps pager positions straight onto fragmentList, so its order decides which fragment sits
     * under each tab.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
