package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.personal.BindPhoneActivity;
import com.veldetix.jijia.activity.personal.PersonalInfoActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Account jobs beyond SMS login (LoginTest). */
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

    /** Without WeChat installed the code's own message shows; WeChat's answer for a new account binds a phone
     *  with an SMS code, after which the same WeChat account signs in at once. */
    @Test
    public void weChatLoginAndBindPhone() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tapText 立即登录账号");
        app.step("tapText 微信登录");
        assertEquals("您尚未安装微信客户端", ShadowToast.getTextOfLatestToast());
        app.step("wechat auth code-39");
        app.waitFor(1000);
        assertEquals(BindPhoneActivity.class, app.current().getClass());
        app.step("tapText 绑定并登录");
        assertEquals("请填写手机号码", App.toast());
        app.step("type bind_phone_num_et 13800000039");
        app.step("tapText 获取验证码");
        app.step("typeSms bind_phone_code_et 13800000039");
        app.step("tapText 绑定并登录");
        app.step("tapText 查看并编辑个人资料");
        assertTrue(app.texts().toString(), app.texts().contains("已绑定"));
        app.step("back");
        app.step("tapText 设置");
        app.step("tapText 退出登录");
        app.step("back");
        app.step("tapText 立即登录账号");
        app.step("wechat auth code-39");
        app.waitFor(1000);
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("查看并编辑个人资料"));
        // the same phone cannot be bound to a second WeChat account
        app.intent(".activity.personal.BindPhoneActivity openId=o-40 nickName=微信用户丙 unionid=u-40");
        app.step("type bind_phone_num_et 13800000039");
        app.step("tapText 获取验证码");
        assertEquals("该手机号已被其他账号绑定", App.toast());
    }

    /** Changing the bound phone (by intent: no caller) with a code sent to the new number, by SMS or by voice. */
    @Test
    public void changePhone() {
        App app = loggedIn("13800000040");
        app.intent(".activity.personal.ChangePhoneActivity");
        app.step("type change_phone_num_et 13700000040");
        app.step("tapText 获取验证码");
        app.step("typeSms change_phone_code_et 13700000040");
        app.step("tapText 确认更换");
        app.step("tapText 我知道了");
        app.step("tapText 138****0040");
        assertTrue(app.texts().contains("13700000040"));
        // the voice code (its request carries only the mobile) is good for the change too
        app.step("back");
        app.intent(".activity.personal.ChangePhoneActivity");
        app.step("type change_phone_num_et 13700000140");
        app.step("tap login_voice_tv");
        app.step("tapText 接听");
        app.step("typeSms change_phone_code_et 13700000140");
        app.step("tapText 确认更换");
        assertTrue(app.texts().toString(), app.texts().contains("手机号更换成功，新手机号"));
    }

    /** The login screen's agreement and privacy pages and the settings' about page are served. */
    @Test
    public void agreementPrivacyAndAboutPages() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tapText 立即登录账号");
        app.step("tap login_agreement_b");
        assertTrue(app.page(), app.page().contains("<title>用户协议</title>"));
        app.step("back");
        app.step("tap privacyxieyiTv");
        assertTrue(app.page(), app.page().contains("<title>隐私政策</title>"));
        app.step("back");
        app.step("back");
        app.step("tapText 设置");
        app.step("tapText 关于吉家");
        assertTrue(app.page(), app.page().contains("<title>关于吉家</title>"));
    }

    /** Logout from the settings clears the session; a session the server no longer knows (Code 2001) logs out too. */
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
        app.step("expire");
        app.step("tapText 设置");
        app.waitFor(1000);
        assertFalse(SPUtils.getInstance().getBoolean("isLogin"));
        assertTrue(app.texts().contains("登录账号"));
    }

    /** Nickname (empty is refused) and gender are saved on the server and shown. */
    @Test
    public void editProfile() {
        App app = loggedIn("13800000042");
        app.step("tapText 138****0042");
        app.step("tapText 昵称");
        app.step("tapText 保存");
        assertEquals("请输入昵称", App.toast());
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

    /** A date scrolled to in a birthday picker that was closed is not saved when the reopened picker (on today) is confirmed. */
    @Test
    public void birthdayPickerReopenedSavesShownDate() {
        App app = loggedIn("13800000344");
        app.step("tapText 138****0344");
        app.step("tap birthdayRl");
        app.step("item year 100");
        app.step("back");
        app.step("tap birthdayRl");
        app.step("tap birthsday_ensure");
        app.step("wait");
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(app.texts().toString(), app.texts().contains(today));
        assertEquals(today, SPUtils.getInstance().getString("Birthday"));
    }

    /** WeChat 绑定 in the profile; a WeChat account another user holds is refused and the profile shows again. */
    @Test
    public void bindWeChatInProfile() {
        App app = loggedIn("13800000242");
        app.step("tapText 138****0242");
        app.step("tap personal_info_WeChat_rl");
        app.step("wechat auth code-242");
        app.waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("已绑定"));
        app.step("back");
        app.step("tapText 设置");
        app.step("tapText 退出登录");
        app.step("back");
        LoginTest.logIn(app, "13800000243");
        app.step("tapText 138****0243");
        app.step("tap personal_info_WeChat_rl");
        app.step("wechat auth code-242");
        app.waitFor(1000);
        assertEquals("该微信已绑定其他账号", App.toast());
        assertEquals(PersonalInfoActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("未绑定"));
    }

    /** A picture from the gallery is cropped, uploaded to the file store and becomes the avatar. */
    @Test
    public void avatarUpload() {
        App app = loggedIn("13800000142");
        app.step("tapText 138****0142");
        app.step("tap personal_info_icon");
        app.step("tapText 从相册选择");
        app.step("pick");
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

    /** A login-gated item of the 我的 tab tapped while logged out opens once the login is done. */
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

    /** The agent promo code: an unknown code is refused, a known one binds the agent. */
    @Test
    public void promoCode() {
        App app = loggedIn("13800000044");
        app.step("tapText 设置");
        app.step("tapText 经纪人推广码");
        app.step("type codeEt 99999");
        app.step("tapText 绑定");
        assertEquals("请输入正确的经纪人推广码", App.toast());
        app.step("tapText 经纪人推广码");
        app.step("type codeEt 90502");
        app.waitFor(1000);
        app.step("tapText 绑定");
        assertTrue(app.texts().toString(), app.texts().contains("专属经纪人-李娜"));
    }

    /** Switching a push type off is kept by the server and shown when the screen opens again. */
    @Test
    public void pushPreferences() {
        App app = loggedIn("13800000045");
        app.step("tapText 设置");
        app.step("tapText 推送设置");
        app.step("tap push_iv");
        assertEquals("该推送消息已关闭", ShadowToast.getTextOfLatestToast());
        app.step("back");
        app.step("tapText 推送设置");
        app.step("tap push_iv");
        assertEquals("该推送消息已开启", ShadowToast.getTextOfLatestToast());
    }

    /** The share screen saves the QR code; WeChat sharing needs WeChat. */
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

    /** WeChat opens the app on a shared second-hand house: the house detail over the home. */
    @Test
    public void openFromWeChatMessage() {
        App app = App.launch();
        app.step("wechat message esfDetails?id=30001");
        app.waitFor(1000);
        assertEquals(SecondHouseDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("泉城花园 南北通透三居 满五唯一"));
        app.step("back");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    /** A message for a page this version does not know opens the home. */
    @Test
    public void openFromWeChatMessageOfUnknownPage() {
        App app = App.launch();
        app.step("wechat message xfDetails?id=1");
        app.waitFor(1000);
        // an intent that no activity takes (the system throws ActivityNotFoundException) is not started
        assertNull(String.valueOf(app.outside), app.outside);
        assertEquals(MainActivity.class, app.current().getClass());
    }
}
