/*
 * Shows one of three message lists in a single container and switches between them from the three
 * tabs by hiding and showing, never replacing, the fragments. initVariables binds the tab views,
 * adds or reuses the fragments and must run before any tab click or title animation. Each select
 * method restyles the tabs through setTabColor and then calls showFragment. startMenuAnim
 * collapses or expands the title bar by animating its height, and it shares isUp with setTabColor,
 * which uses it to size the selected tab's text.
 */
package com.veldetix.jijia.activity.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.fragment.information.GuideMSGFragment;
import com.veldetix.jijia.fragment.information.LocalMSGFragment;
import com.veldetix.jijia.fragment.information.RecommendMSGFragment;

/***
 * 活动资讯（消息分组 1）：推荐 / 本地 / 导购 三个列表，用顶部的页签切换
 * 本地、导购页签在对应列表有数据时由列表页显示出来
 */
public class MessageActivityThirdInfo extends BaseActivity implements View.OnClickListener {

    /**
     * Created or restored once in initVariables and afterwards only hidden or shown, so each list
     * keeps its loaded data and scroll position.
     */
    private RecommendMSGFragment recommendMSGFragment;
    private LocalMSGFragment localMSGFragment;
    private GuideMSGFragment guideMSGFragment;

    /**
     * The visible underline is the only record of which tab is selected; startMenuAnim reads it.
     */
    private TextView tjTv;
    private TextView bdTv;
    private TextView dgTv;
    private View tjTitleLine;
    private View bdTitleLine;
    private View dgTitleLine;

    /**
     * 列表上滑后收起标题栏
     */
    private boolean isUp;
    /**
     * True while the title bar animation runs; further calls to startMenuAnim are ignored until
     * onAnimationEnd clears it.
     */
    private boolean isAnim;
    /**
     * Expanded title bar height in px, cached the first time it measures nonzero, because a
     * collapsed bar measures 0 and could not be expanded back otherwise.
     */
    private int titleHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_third_info;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("活动资讯");
        tjTv = findViewById(R.id.tjTv);
        bdTv = findViewById(R.id.bdTv);
        dgTv = findViewById(R.id.dgTv);
        tjTitleLine = findViewById(R.id.tjTitleLine);
        bdTitleLine = findViewById(R.id.bdTitleLine);
        dgTitleLine = findViewById(R.id.dgTitleLine);
        //本地页签显示当前城市
        String cityName = SPUtils.getInstance().getString("city_name");
        if (!StringUtils.isTrimEmpty(cityName)) {
            bdTv.setText(cityName);
        }
        tjTv.setOnClickListener(this);
        bdTv.setOnClickListener(this);
        dgTv.setOnClickListener(this);

        //三个列表都加进来，之后只切换显示，保留各自的数据和位置；已恢复的列表直接复用
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding a fresh instance when the manager already holds a restored one would stack two
        // copies of the same list in frameLayout.
        recommendMSGFragment = (RecommendMSGFragment) getSupportFragmentManager().findFragmentByTag("recommendMSG");
        if (recommendMSGFragment == null) {
            recommendMSGFragment = new RecommendMSGFragment();
            transaction.add(R.id.frameLayout, recommendMSGFragment, "recommendMSG");
        }
        localMSGFragment = (LocalMSGFragment) getSupportFragmentManager().findFragmentByTag("localMSG");
        if (localMSGFragment == null) {
            localMSGFragment = new LocalMSGFragment();
            transaction.add(R.id.frameLayout, localMSGFragment, "localMSG");
        }
        guideMSGFragment = (GuideMSGFragment) getSupportFragmentManager().findFragmentByTag("guideMSG");
        if (guideMSGFragment == null) {
            guideMSGFragment = new GuideMSGFragment();
            transaction.add(R.id.frameLayout, guideMSGFragment, "guideMSG");
        }
        // Applied to new and restored fragments alike, so after recreation the recommend list is
        // shown again, matching the tab styling set just below.
        transaction.show(recommendMSGFragment);
        transaction.hide(localMSGFragment);
        transaction.hide(guideMSGFragment);
        transaction.commit();
        setTabColor(tjTv, bdTv, dgTv, tjTitleLine, bdTitleLine, dgTitleLine);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tjTv) {
            selectRecommendFragment();
        } else if (v.getId() == R.id.bdTv) {
            selectLocalFragment();
        } else if (v.getId() == R.id.dgTv) {
            selectGuideFragment();
        }
    }

    /**
     * 推荐
     */
    public void selectRecommendFragment() {
        // The first text view and first line passed are styled as selected, the other two as
        // unselected.
        setTabColor(tjTv, bdTv, dgTv, tjTitleLine, bdTitleLine, dgTitleLine);
        showFragment(recommendMSGFragment);
    }

    /**
     * 本地
     */
    public void selectLocalFragment() {
        setTabColor(bdTv, tjTv, dgTv, bdTitleLine, tjTitleLine, dgTitleLine);
        showFragment(localMSGFragment);
    }

    /**
     * 导购
     */
    public void selectGuideFragment() {
        setTabColor(dgTv, tjTv, bdTv, dgTitleLine, tjTitleLine, bdTitleLine);
        showFragment(guideMSGFragment);
    }

    private void showFragment(android.support.v4.app.Fragment show) {
        // commit schedules its work, so a fragment may not be added yet; the switch is then
        // skipped while the tab styling has already changed.
        if (!show.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding all three before showing one leaves exactly one visible, whatever was shown
        // before; commitAllowingStateLoss avoids an exception if state was already saved.
        transaction.hide(recommendMSGFragment);
        transaction.hide(localMSGFragment);
        transaction.hide(guideMSGFragment);
        transaction.show(show);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 第一个页签为选中，其余为未选中
     */
    private void setTabColor(TextView selectTv, TextView unSelectTv1, TextView unSelectTv2,
                             View selectLine, View unSelectLine1, View unSelectLine2) {
        selectTv.setTextColor(ContextCompat.getColor(this, R.color.mainback));
        unSelectTv1.setTextColor(ContextCompat.getColor(this, R.color.colorCommon2));
        unSelectTv2.setTextColor(ContextCompat.getColor(this, R.color.colorCommon2));
        unSelectTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.y36));
        unSelectTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.y36));
        //标题栏收起时选中的字小一些
        selectTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(isUp ? R.dimen.y36 : R.dimen.y48));
        selectLine.setVisibility(View.VISIBLE);
        unSelectLine1.setVisibility(View.GONE);
        unSelectLine2.setVisibility(View.GONE);
    }

    /**
     * 列表上滑时收起标题栏，下拉时展开
     *
     * @param isScrollUp true 收起，false 展开
     */
    public void startMenuAnim(boolean isScrollUp) {
        // No title bar, already in the requested state, or mid-animation: nothing to do. Two
        // scroll-up calls in a row leave the second one returning here.
        if (commonTitleTb == null || isScrollUp == isUp || isAnim) {
            return;
        }
        // Set before animating, so a tab switch during the animation already uses the new text
        // size.
        isUp = isScrollUp;
        TextView selectTv = tjTitleLine.getVisibility() == View.VISIBLE ? tjTv
                : bdTitleLine.getVisibility() == View.VISIBLE ? bdTv : dgTv;
        selectTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(isUp ? R.dimen.y36 : R.dimen.y48));
        if (titleHeight == 0) {
            titleHeight = commonTitleTb.getHeight();
        }
        if (titleHeight == 0) {
            //还没有布局，直接切换
            commonTitleTb.setVisibility(isUp ? View.GONE : View.VISIBLE);
            return;
        }
        // With a cached height of 120 px, collapsing animates 120 to 0 and expanding animates 0 to
        // 120.
        int start = isUp ? titleHeight : 0;
        int end = isUp ? 0 : titleHeight;
        // Expanding starts from a bar left GONE by the previous collapse, so it must be visible
        // for the growing height to show.
        commonTitleTb.setVisibility(View.VISIBLE);
        isAnim = true;
        ValueAnimator anim = ValueAnimator.ofInt(start, end);
        anim.setDuration(400);
        anim.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = commonTitleTb.getLayoutParams();
            // Each frame writes the animated value straight into the layout height.
            layoutParams.height = (int) animation.getAnimatedValue();
            commonTitleTb.setLayoutParams(layoutParams);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnim = false;
                // After collapsing the bar is hidden, not just left at height 0.
                if (isUp) {
                    commonTitleTb.setVisibility(View.GONE);
                }
            }
        });
        anim.start();
    }
}
