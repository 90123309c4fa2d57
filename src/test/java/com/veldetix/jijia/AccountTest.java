package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.wxapi.WXEntryActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Account jobs of issue 12 beyond SMS login (LoginTest): J38-J46, J73. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
// The JDK's own TLS for the https stand-in (Conscrypt as first provider cannot set up the JDK's EC groups).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static App loggedIn(String mobile) {
        App app = App.launch();
        LoginTest.logIn(app, mobile);
        return app;
    }

    /** J38: WeChat login asks the real WeChat SDK; without WeChat installed the code's own message shows. */
    @Test
    public void weChatLoginWithoutWeChat() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tapText 立即登录账号");
        app.step("tapText 微信登录");
        assertEquals("您尚未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** J39: after a WeChat sign-in the phone is bound with an SMS code; the account then carries the WeChat binding. */
    @Test
    public void bindPhoneAfterWeChat() {
        App app = App.launch();
        app.intent(".activity.personal.BindPhoneActivity openId=o-39 nickName=微信用户乙 unionid=u-39 userImg=http://img.estate.example/a.jpg");
        app.step("tapText 绑定并登录");
        assertTrue(app.texts().contains("请填写手机号码"));
        app.step("type bind_phone_num_et 13800000039");
        app.step("tapText 获取验证码");
        app.step("type bind_phone_code_et " + BackendServer.get().lastSmsCode("13800000039"));
        app.step("tapText 绑定并登录");
        app.step("tapText 我的");
        app.step("tapText 微信用户乙");
        assertTrue(app.texts().toString(), app.texts().contains("已绑定"));
        // the same phone cannot be bound to a second WeChat account
        app.intent(".activity.personal.BindPhoneActivity openId=o-40 nickName=微信用户丙 unionid=u-40");
        app.step("type bind_phone_num_et 13800000039");
        app.step("tapText 获取验证码");
        assertTrue(app.texts().contains("该手机号已被其他账号绑定"));
    }

    /** J40: changing the bound phone (by intent: no caller) with a code sent to the new number. */
    @Test
    public void changePhone() {
        App app = loggedIn("13800000040");
        app.intent(".activity.personal.ChangePhoneActivity");
        app.step("type change_phone_num_et 13700000040");
        app.step("tapText 获取验证码");
        app.step("type change_phone_code_et " + BackendServer.get().lastSmsCode("13700000040"));
        app.step("tapText 确认更换");
        app.step("tapText 我知道了");
        app.step("tapText 138****0040");
        assertTrue(app.texts().contains("13700000040"));
    }

    /** J41: logout from the settings clears the session; a session the server no longer knows (Code 2001) logs out too. */
    @Test
    public void logoutAndExpiredSession() {
        App app = loggedIn("13800000041");
        app.step("tapText 设置");
        app.step("tapText 退出登录");
        assertTrue(app.texts().contains("登录账号"));
        assertTrue(SPUtils.getInstance().getString("CookieTwo").isEmpty());
        app.step("back");
        assertTrue(app.texts().contains("立即登录账号"));

        LoginTest.logIn(app, "13800000041");
        SPUtils.getInstance().put("CookieTwo", "[\"jjdc=gone; Path=/\"]");
        app.step("tapText 设置");
        app.waitFor(1000);
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
        assertTrue(app.texts().contains("登录账号"));
    }

    /** J42: nickname (empty is refused) and gender are saved on the server and shown. */
    @Test
    public void editProfile() {
        App app = loggedIn("13800000042");
        app.step("tapText 138****0042");
        app.step("tapText 昵称");
        app.step("tapText 保存");
        assertTrue(app.texts().contains("请输入昵称"));
        app.step("type nameEt 小吉");
        app.step("tapText 保存");
        app.step("tapText 性别");
        app.step("tapText 男");
        assertTrue(app.texts().contains("小吉"));
        assertTrue(app.texts().contains("男"));
        // logged in again, the profile comes back from the server
        app.step("back");
        app.step("tapText 设置");
        app.step("tapText 退出登录");
        app.step("back");
        LoginTest.logIn(app, "13800000042");
        app.step("tapText 小吉");
        assertTrue(app.texts().contains("男"));
    }

    /** J42: a picture from the gallery is cropped, uploaded to the file store and becomes the avatar. */
    @Test
    public void avatarUpload() throws Exception {
        App app = loggedIn("13800000142");
        app.step("tapText 138****0142");
        app.step("tap personal_info_icon");
        app.step("tapText 从相册选择");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent asked = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(app.current()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.waitFor(2000);
        String avatar = SPUtils.getInstance().getString("imageurl");
        assertTrue(avatar, avatar.startsWith("http"));
        // the server keeps it: logged out and in again, it comes back
        app.step("back");
        app.step("tapText 设置");
        app.step("tapText 退出登录");
        assertEquals("", SPUtils.getInstance().getString("imageurl"));
        app.step("back");
        LoginTest.logIn(app, "13800000142");
        assertEquals(avatar, SPUtils.getInstance().getString("imageurl"));
    }

    /** J43: a login-gated item of the 我的 tab tapped while logged out opens once the login is done. */
    @Test
    public void gatedItemOpensAfterLogin() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tapText 签约和银行申请");
        assertEquals("LoginActivity", app.current().getClass().getSimpleName());
        LoginTest.signIn(app, "13800000043");
        assertEquals("ContractListActivity", app.current().getClass().getSimpleName());
        assertTrue(app.texts().contains("暂无合同信息"));
    }

    /** J44: the agent promo code: an unknown code is refused, a known one binds the agent. */
    @Test
    public void promoCode() {
        App app = loggedIn("13800000044");
        app.step("tapText 设置");
        app.step("tapText 经纪人推广码");
        app.step("type codeEt 99999");
        app.step("tapText 绑定");
        assertTrue(app.texts().contains("请输入正确的经纪人推广码"));
        app.step("tapText 经纪人推广码");
        app.step("type codeEt 90502");
        app.waitFor(1000);
        app.step("tapText 绑定");
        assertTrue(app.texts().toString(), app.texts().contains("专属经纪人-李娜"));
    }

    /** J45: switching a push type off is kept by the server and shown when the screen opens again. */
    @Test
    public void pushPreferences() {
        App app = loggedIn("13800000045");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        app.step("tapText 设置");
        app.step("tapText 推送设置");
        app.step("tap push_iv");
        assertEquals("该推送消息已关闭", ShadowToast.getTextOfLatestToast());
        app.step("back");
        app.step("tapText 推送设置");
        app.step("tap push_iv");
        assertEquals("该推送消息已开启", ShadowToast.getTextOfLatestToast());
    }

    /** J46: the share screen saves the QR code; WeChat sharing needs WeChat. */
    @Test
    public void shareApp() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tapText 分享推荐");
        app.step("tapText 保存二维码到相册");
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        app.step("tapText 分享给好友");
        app.step("tapText 朋友圈");
        assertEquals("您尚未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /** J73: WeChat opens the app on a shared second-hand house: the home, then the house detail. */
    @Test
    public void openFromWeChatMessage() {
        App app = App.launch();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXAppExtendObject("esfDetails?id=30001", (String) null));
        Bundle extras = new Bundle();
        req.toBundle(extras);
        String content = "weixin://sendreq?appid=" + RuntimeEnvironment.getApplication().getString(R.string.wx_aapid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 4)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"));
        // the intents it starts (the detail screens belong to other issues)
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());
        Intent detail = started.getNextStartedActivity();
        assertEquals(SecondHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(30001, detail.getIntExtra("houseId", 0));
        assertEquals(MainActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
    }
}
