package com.drarodor.androidbaselibrary.untils;

import android.view.animation.Animation;

/**
 * Animation 监听的空实现，只重写需要的方法
 */
public class AnimationAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
