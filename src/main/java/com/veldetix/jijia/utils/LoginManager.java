/*
 * Drives a one-key phone login. requestFlashLogin ignores repeated taps, checks a stored
 * preference and the READ_PHONE_STATE permission, then either starts the one-key SDK or opens
 * LoginActivity. The SDK's result reaches dataProcessing through the listener that loginStart
 * registers. For code 1000 the token fields from the result JSON go to the server through
 * FlashLoginPresenter, which reports back to flashLoginCallBack. The loading dialog field is
 * shared by all these paths, and each path dismisses it and sets it to null, so it is dismissed at
 * most once per instance.
 */
package com.veldetix.jijia.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.drarodor.androidbaselibrary.view.JiJiaLoadingDialog;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.ShareAgentListActivity;
import com.veldetix.jijia.activity.message.IMChatActivity;
import com.veldetix.jijia.activity.personal.LoginActivity;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.FlashLoginRequest;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.interfacejijia.FlashLoginCallBack;
import com.veldetix.jijia.presenter.FlashLoginPresenter;

import org.json.JSONObject;

public class LoginManager implements FlashLoginCallBack {
    Context context;
    /**
     * Minimum gap in milliseconds between two calls to requestFlashLogin that are allowed through.
     */
    private static final int FAST_CLICK_DELAY_TIME = 2000;
    private boolean isRequest = false;
    /**
     * Time of the last call that was let through; starting at 0 lets the first call pass, since
     * the current epoch time is far above 2000 ms.
     */
    private long lastClickTime;
    /**
     * Built only in the constructor; every path that dismisses it also sets it to null, so later
     * paths skip the dismiss and no new dialog is made for this instance.
     */
    private QMUITipDialog dialog;
    public LoginManager(Context context){
        lastClickTime = 0;
        this.context=context;
        dialog = new JiJiaLoadingDialog.CustomBuilder(context).create();
    }

    public void requestFlashLogin() {
        // Drops calls that come within 2000 ms of the last accepted one: an accepted call at 10000
        // ms followed by one at 11500 ms gives 1500 < 2000, so the second returns at once, and
        // lastClickTime only moves for accepted calls.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        //判断是否开启了一键登录的功能，未保存时默认为没开启
        if (SPUtils.getInstance().getBoolean(" IsOpenFastLogin", false)) {
            // The one-key flow starts only once READ_PHONE_STATE is held; if it is missing it is
            // requested first and loginStart runs from onGranted.
            if (!PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                loginStart();
                            }

                            @Override
                            public void onDenied() {

                                // Denial closes the loading dialog and falls back to the regular
                                // login screen.
                                if (dialog != null) {
                                    dialog.dismiss();
                                    dialog = null;
                                }
                                isRequest = false;
                                ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }).rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Answers the rationale prompt by going on with the permission request.
                        shouldRequest.again(true);
                    }
                }).request();
            } else {
                loginStart();
            }

        } else {
            // With the stored flag absent or false, the one-key SDK is skipped and the regular
            // login screen opens directly.
            isRequest = false;
            ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Registers the result listener and sets the auth screen theme from SYUIConfig before
     * LoginStart is called, so the result is delivered to getPhoneCode below.
     */
    private void loginStart() {
        OneKeyLoginManager.getInstance().setOneKeyLoginListener(10, new OneKeyLoginListener() {
            @Override
            public void getPhoneCode(int i, String result) {
                // The dialog is closed before any result is handled, whatever the code.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                dataProcessing(i, result);
            }
        });
        //设置授权界面样式
        OneKeyLoginManager.getInstance().setAuthThemeConfig(SYUIConfig.getUiConfig(context));
        //请求token方法
        OneKeyLoginManager.getInstance().LoginStart(true);
    }

    /**
     * 在请求取号的时候会返回请求的状态码和数据，需要将拿到的TOKEN和加密手机号处理上传到自己的服务器进行校验。
     */
    private void dataProcessing(int code, String result) {

        // Only code 1000 reads the token JSON; its eight fields are read with optString, which
        // does not throw when a key is missing.
        if (code == 1000) {
            try {
                // A result that is not valid JSON throws here and is only printed in the catch,
                // and no login screen is opened in that case.
                JSONObject objectResult = new JSONObject(result);//TOKEN信息加载
                String appId = objectResult.optString("appId");
                String accessToken = objectResult.optString("accessToken");
                String telecom = objectResult.optString("telecom");
                String timestamp = objectResult.optString("timestamp");
                String randoms = objectResult.optString("randoms");
                String sign = objectResult.optString("sign");
                String version = objectResult.optString("version");
                String device = objectResult.optString("device");

                getPhone(appId, accessToken, telecom, timestamp, randoms, sign, version, device);


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (code == 1011) {
            // Code 1011 closes the dialog and finishes ShareAgentListActivity and IMChatActivity
            // if they are on the back stack, without opening LoginActivity.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (ActivityUtils.isActivityExistsInStack(ShareAgentListActivity.class)) {
                ActivityUtils.finishActivity(ShareAgentListActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(IMChatActivity.class)) {
                ActivityUtils.finishActivity(IMChatActivity.class);
            }
        } else {
            // Any other code falls back to the regular login screen.
            isRequest = false;
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
        }

    }

    /**
     * Packs the SDK token fields into a FlashLoginRequest and hands it to a new
     * FlashLoginPresenter; the reply comes back through flashLoginCallBack because this instance
     * is set as the presenter's callback.
     */
    private void getPhone(String appId, String accessToken,
                          String telecom, String timestamp, String randoms, String sign, String version, String device) {
        FlashLoginPresenter presenter = new FlashLoginPresenter();
        FlashLoginRequest flashLoginRequest = new FlashLoginRequest();
        flashLoginRequest.setAppId(appId).setAccessToken(accessToken)
                .setTelecom(telecom)
                .setRandoms(randoms)
                .setSign(sign)
                .setVersion(version)
                .setDevice(device)
                .setTimestamp(timestamp);
        presenter.setFlashLoginRequest(flashLoginRequest);
        presenter.setContext(context);
        presenter.setFlashLoginCallBack(this);
        // Called last, so the request, context and callback are all set when the presenter starts.
        presenter.getHttpData();
    }

    /**
     * Builds a WeChat icon and label and an other-phone icon and label, each positioned by
     * RelativeLayout rules against the parent's bottom edge.
     */
    private void initListener() {
        //微信登录
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.y76),
                context.getResources().getDimensionPixelSize(R.dimen.y76));
        // The icon's left margin is half the screen width minus the x148 dimension; on a 1080 px
        // wide screen it is 540 px minus x148, with y310 as the bottom margin.
        layoutParams.setMargins(ScreenUtils.getScreenWidth() / 2 -
                        context.getResources().getDimensionPixelSize(R.dimen.x148),
                0, 0, context.getResources().getDimensionPixelSize(R.dimen.y310));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        ImageView loginByWeChat = new ImageView(context);
        loginByWeChat.setLayoutParams(layoutParams);
        loginByWeChat.setImageResource(R.mipmap.login_wechat);

        RelativeLayout.LayoutParams wechatLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The label is placed x155 left of the screen centre and y260 above the bottom.
        wechatLayoutParams.setMargins(ScreenUtils.getScreenWidth() / 2 -
                        context.getResources().getDimensionPixelSize(R.dimen.x155),
                0, 0, context.getResources().getDimensionPixelSize(R.dimen.y260));
        wechatLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        TextView wechatText = new TextView(context);
        wechatText.setText("微信登录");
        wechatText.setTextColor(context.getResources().getColor(R.color.colorCommon2));
        wechatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.y24));
        wechatText.setLayoutParams(wechatLayoutParams);


        //其他手机号
        RelativeLayout.LayoutParams phoneParams = new RelativeLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.y76),
                context.getResources().getDimensionPixelSize(R.dimen.y76));
        // The phone icon uses the centre plus x80 instead of minus, with the same y76 size and
        // y310 bottom margin as the WeChat icon.
        phoneParams.setMargins(ScreenUtils.getScreenWidth() / 2 +
                        context.getResources().getDimensionPixelSize(R.dimen.x80),
                0, 0, context.getResources().getDimensionPixelSize(R.dimen.y310));
        phoneParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        ImageView loginByPhone = new ImageView(context);
        loginByPhone.setLayoutParams(phoneParams);
        loginByPhone.setImageResource(R.mipmap.login_phone);

        RelativeLayout.LayoutParams phoneTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Its label is placed at the centre plus x62 with y260 as the bottom margin, and like the
        // WeChat label its y24 size is applied as raw pixels.
        phoneTextParams.setMargins(ScreenUtils.getScreenWidth() / 2 +
                        context.getResources().getDimensionPixelSize(R.dimen.x62),
                0, 0, context.getResources().getDimensionPixelSize(R.dimen.y260));
        phoneTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        TextView phoneText = new TextView(context);
        phoneText.setText("其他手机号");
        phoneText.setTextColor(context.getResources().getColor(R.color.colorCommon2));
        phoneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.y24));
        phoneText.setLayoutParams(phoneTextParams);
    }

    /**
     * Called by FlashLoginPresenter with the server's answer; entity and its data are used without
     * null checks.
     */
    @Override
    public void flashLoginCallBack(LoginBean entity) {
        if (entity.isSuccess()) {
            // On success the cookie id, name, mobile, image, WeChat binding, union id, sex and
            // birthday are stored through CommonUtil.saveLoginData before the mobile is passed on
            // through AppRepository.ShuntIndex.
            CommonUtil.saveLoginData(entity.getData().getCookieId(), entity.getData().getUserName(),
                    entity.getData().getMobile(), entity.getData().getUserImg(),
                    entity.getData().isWeiXinIsBinding(), entity.getData().getWeiXinUnionID(),
                    entity.getData().getSex(),entity.getData().getBirthday());
            AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(entity.getData().getMobile(), 5),8);
        } else {
            // A failed server check shows a notification asking the user to try another login
            // method.
            CommonUtil.showNotification(context,"未登录成功，请尝试其他登录方式");
        }
    }
}
