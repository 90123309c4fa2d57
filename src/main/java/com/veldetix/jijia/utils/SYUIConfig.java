/*
 * Builds the ShanYan one-key-login authorization page configuration. Six views are created in code
 * and positioned with RelativeLayout rules and pixel margins taken from dimension resources and
 * the screen width. They are then attached, together with the logo, number field, login button,
 * privacy and slogan settings, to a ShanYanUIConfig.Builder. Four of the views form two login
 * choices placed around the screen's horizontal midpoint: WeChat on the left, which calls
 * WXUtils.loginByWX, and another phone number on the right, which opens LoginActivity. A close
 * icon finishes the authorization activity through OneKeyLoginManager, and a white top bar is
 * added without a click handler. Every call produces a new config and new views.
 */
package com.veldetix.jijia.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.personal.LoginActivity;

public class SYUIConfig {
    /**
     * The Context supplies the resources and constructs the views, so its resources must define
     * every x/y dimension, colour and mipmap entry referenced here.
     */
    public static ShanYanUIConfig getUiConfig(Context activity){
        //动态代码生成自定义控件对应的属性
        /**
         * topBar
         *
         */
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(activity.getResources().getDimensionPixelSize(R.dimen.y200),activity.getResources().getDimensionPixelSize(R.dimen.y200));
        // -1 is RelativeLayout.TRUE, which switches the rule on; every addRule call in this method
        // passes that same value.
        layoutParams1.addRule(RelativeLayout.ALIGN_LEFT, -1);
        TextView topBar = new TextView(activity);
        // The TextView carries no text and acts only as a white block sized y200 by y200.
        topBar.setBackgroundColor(activity.getResources().getColor(R.color.white));
        topBar.setLayoutParams(layoutParams1);
        /**
         * 关闭按钮
         *
         */
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(activity.getResources().getDimensionPixelSize(R.dimen.x100),activity.getResources().getDimensionPixelSize(R.dimen.x100));
        // A left margin of the screen width minus the icon's own x100 width pushes the icon
        // against the right edge; e.g. on a 1080 px screen with x100 resolving to 100 px, the icon
        // starts at x = 980.
        layoutParams2.setMargins(ScreenUtils.getScreenWidth()-activity.getResources().getDimensionPixelSize(R.dimen.x100),0,0,0);
        layoutParams2.addRule(RelativeLayout.ALIGN_RIGHT, -1);
        ImageView closeIcon = new ImageView(activity);
        // Equal x26 padding on every side draws the image smaller than the x100 square, keeping
        // the touch area larger than the glyph.
        closeIcon.setPadding(activity.getResources().getDimensionPixelSize(R.dimen.x26),activity.getResources().getDimensionPixelSize(R.dimen.x26),activity.getResources().getDimensionPixelSize(R.dimen.x26),activity.getResources().getDimensionPixelSize(R.dimen.x26));
        closeIcon.setLayoutParams(layoutParams2);
        closeIcon.setImageResource(R.mipmap.login_delete);
        /**
         * 微信登录图标
         *
         */

        RelativeLayout.LayoutParams wechatIconParams = new RelativeLayout.LayoutParams(activity.getResources().getDimensionPixelSize(R.dimen.y76),activity.getResources().getDimensionPixelSize(R.dimen.y76));
        // Horizontal position is measured from the screen centre: the icon's left edge sits x148
        // left of the midpoint, and the y310 bottom margin with ALIGN_PARENT_BOTTOM anchors it
        // above the page bottom.
        wechatIconParams.setMargins(ScreenUtils.getScreenWidth()/2-activity.getResources().getDimensionPixelSize(R.dimen.x148),0,0,activity.getResources().getDimensionPixelSize(R.dimen.y310));
        wechatIconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        ImageView wechatIcon = new ImageView(activity);
        wechatIcon.setLayoutParams(wechatIconParams);
        wechatIcon.setImageResource(R.mipmap.login_wechat);

        /**
         * 微信登录文字
         *
         */
        RelativeLayout.LayoutParams wechatTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // An offset of x155 rather than x148 moves the label a little further left so it sits
        // under the icon, and the smaller y260 bottom margin places it below the icon's y310 line.
        wechatTextParams.setMargins(ScreenUtils.getScreenWidth()/2-activity.getResources().getDimensionPixelSize(R.dimen.x155),0,0,activity.getResources().getDimensionPixelSize(R.dimen.y260));
        wechatTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        TextView wechatText = new TextView(activity);
        wechatText.setText("微信登录");
        wechatText.setTextColor(activity.getResources().getColor(R.color.colorCommon2));
        // Size is given in COMPLEX_UNIT_PX because getDimensionPixelSize has already converted the
        // dimension to pixels; passing it as sp would scale it a second time.
        wechatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.y24));
        wechatText.setLayoutParams(wechatTextParams);

        /**
         * 手机登录图标
         *
         */
        RelativeLayout.LayoutParams phoneIconParams = new RelativeLayout.LayoutParams(activity.getResources().getDimensionPixelSize(R.dimen.y76),activity.getResources().getDimensionPixelSize(R.dimen.y76));
        // Mirrors the WeChat icon on the other side of the midpoint, with its left edge x80 right
        // of centre; the same y310 bottom margin keeps both icons on one row.
        phoneIconParams.setMargins(ScreenUtils.getScreenWidth()/2+activity.getResources().getDimensionPixelSize(R.dimen.x80),0,0,activity.getResources().getDimensionPixelSize(R.dimen.y310));
        phoneIconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        ImageView phoneIcon = new ImageView(activity);
        phoneIcon.setLayoutParams(phoneIconParams);
        phoneIcon.setImageResource(R.mipmap.login_phone);


        /**
         * 其他登录文字
         *
         */
        RelativeLayout.LayoutParams otherPhoneTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // x62 is smaller than the icon's x80 offset, which shifts the longer label left so it
        // lines up under the phone icon on the y260 row.
        otherPhoneTextParams.setMargins(ScreenUtils.getScreenWidth()/2+activity.getResources().getDimensionPixelSize(R.dimen.x62),0,0,activity.getResources().getDimensionPixelSize(R.dimen.y260));

        otherPhoneTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        TextView otherPhoneText = new TextView(activity);
        otherPhoneText.setText("其他手机号");
        otherPhoneText.setTextColor(activity.getResources().getColor(R.color.colorCommon2));
        otherPhoneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.y24));
        otherPhoneText.setLayoutParams(otherPhoneTextParams);
        //授权页UI配置
        return new ShanYanUIConfig.Builder()
                //导航栏背景颜色
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                //导航栏标题颜色
                .setNavTextColor(Color.parseColor("#ffffff"))
                //导航栏返回按钮图标
                .setNavReturnImgPath("")
                //logo图片
                .setLogoImgPath("login_logo")
                //logo宽高
                .setLogoWidth(CommonUtil.px2dip(activity,activity.getResources().getDimensionPixelSize(R.dimen.x282)))
                .setLogoHeight(CommonUtil.px2dip(activity,activity.getResources().getDimensionPixelSize(R.dimen.y72)))
                //logo图片相对于导航栏上下偏移 屏幕上下中心为参考
                .setLogoOffsetY(80)
                //是否在授权页显示logo
                .setLogoHidden(false)
                //号码栏字体颜色
                .setNumberColor(Color.parseColor("#333333"))
                //号码栏距离导航栏底部偏移
                .setNumFieldOffsetY(140)
                //登录按钮名称
                .setLogBtnText("本机号码一键登录")
                //登录按钮字体颜色
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                //登录按钮图片
                .setLogBtnImgPath("login_btn_bg")
                //登录按钮距离导航栏底部偏移
                .setLogBtnOffsetY(210)
                //应用名+《自定义运营商协议名1》+《自定义运营商协议名2》
                .setAppPrivacyOne("示例应用用户协议","http://m.app.example/xieyi?type=1")
                //应用名+《自定义运营商协议名2》
                .setAppPrivacyTwo("示例应用隐私政策","http://m.app.example/privacyxieyi/")
                //隐私条款未选中和选中状态下按钮颜色
                 .setAppPrivacyColor(Color.parseColor("#999999"),Color.parseColor("#333333"))
                //隐私条款 0代表垂直居中 负数代表基于垂直居中向上偏移 整数代表基于垂直居中向下偏移
                .setPrivacyOffsetY(CommonUtil.px2dip(activity,activity.getResources().getDimensionPixelSize(R.dimen.y80)))
                //标语文字颜色
                .setSloganTextColor(Color.parseColor("#999999"))
                //标语文字偏移
                .setSloganOffsetY(180)

                .addCustomView(wechatIcon,false,false, new ShanYanCustomInterface() {

                    @Override
                    public void onClick(Context context, View view) {
                         // Tapping either the WeChat icon or its label runs the same
                         // WXUtils.loginByWX call.
                         WXUtils.loginByWX();
                    }
                })
                .addCustomView(wechatText,false,false, new ShanYanCustomInterface() {

                    @Override
                    public void onClick(Context context, View view) {
                        WXUtils.loginByWX();
                    }
                })
                .addCustomView(phoneIcon,false,false, new ShanYanCustomInterface() {

                    @Override
                    public void onClick(Context context, View view) {
                        // Both the phone icon and its label build the same Intent for
                        // LoginActivity, with the boolean extra changePhone set to true.
                        Intent intent=new Intent(context, LoginActivity.class);
                        intent.putExtra("changePhone",true);
                        ActivityUtils.startActivity(intent);
                    }
                })
                .addCustomView(otherPhoneText,false,false, new ShanYanCustomInterface() {

                    @Override
                    public void onClick(Context context, View view) {
                        Intent intent=new Intent(context, LoginActivity.class);
                        intent.putExtra("changePhone",true);
                        ActivityUtils.startActivity(intent);
                    }
                })
                .addCustomView(closeIcon,true,true, new ShanYanCustomInterface() {

                    @Override
                    public void onClick(Context context, View view) {
                        // Dismisses the SDK's authorization page through the shared
                        // OneKeyLoginManager instance instead of finishing a host activity
                        // directly.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }
                })
                .addCustomView(topBar,false,true, null)
                .build();
    }

}
