/*
 * Routes the user from a notification to the today's-new-houses screen or to the subscribe screen,
 * then plays the forward transition on the given activity.
 */
package com.veldetix.jijia.utils

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.activity.personal.SubscribeActivity
import com.veldetix.jijia.activity.personal.TodayHouseActivity

class ExtendFcunUtil {

    /**
     * 从弹框消息进入今日新房页面
     * @param activity 当前Activity
     */
    fun fromSubHouseNotification(activity: BaseActivity) {
        //判断是否订阅房源
        if (SPUtils.getInstance().getBoolean("hasSubscribe") && CommonUtil.isLogin()) {
            //登录并订阅了房源，则直接跳转到今日新房页面
            ActivityUtils.startActivity(TodayHouseActivity::class.java)
        } else {
            //未登录或未订阅房源，则跳入订阅房源页面
            ActivityUtils.startActivity(SubscribeActivity::class.java)
        }
        // Runs after either branch. The activity is used only for this transition, because
        // ActivityUtils starts the target screen itself.
        BGASwipeBackHelper.executeForwardAnim(activity)
    }
}
