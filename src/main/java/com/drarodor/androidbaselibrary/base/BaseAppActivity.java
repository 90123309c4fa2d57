/*
 * Base Activity that creates a BGASwipeBackHelper with itself as the delegate for the helper's
 * slide callbacks, and routes the back key through that helper.
 */
package com.drarodor.androidbaselibrary.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

/**
 * 所有页面的根：支持从左边缘右滑关闭页面，返回键带关闭动画
 */
public class BaseAppActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    protected BGASwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 要在 super.onCreate 之前创建，页面内容设置好之后才装上滑动返回布局
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 是否支持滑动返回，不需要的页面（如地图、登录）重写返回 false
     */
    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * 正在滑动返回
     *
     * @param slideOffset 从 0 到 1
     */
    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    /**
     * 没有达到滑动返回的距离，取消滑动返回动作，回到默认状态
     */
    @Override
    public void onSwipeBackLayoutCancel() {
    }

    /**
     * 滑动返回执行完毕，页面由 mSwipeBackHelper 关闭
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
    }

    @Override
    public void onBackPressed() {
        // 正在滑动返回的时候取消返回按钮事件
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        // This replaces super.onBackPressed(), so the default back behaviour is reached only
        // through onSysBackPressed.
        mSwipeBackHelper.backward();
    }

    /**
     * 系统默认的返回（不走滑动返回的关闭动画），如共享元素转场的页面
     */
    public void onSysBackPressed() {
        // Bypasses the overridden onBackPressed and the swipe-back helper entirely.
        super.onBackPressed();
    }
}
