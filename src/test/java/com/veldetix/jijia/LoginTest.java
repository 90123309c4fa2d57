package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.personal.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** SMS login from the 我的 tab (one-click login is unavailable, so LoginActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LoginTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Logs in through the UI as a user does: 我的 → 立即登录账号 → phone panel → code from the SMS stand-in → 登录. */
    public static void logIn(App app, String mobile) {
        app.step("tapText 我的");
        app.waitFor(1000);
        app.step("tapText 立即登录账号");
        signIn(app, mobile);
    }

    /** On LoginActivity: the phone panel, the code from the SMS stand-in, 登录. */
    public static void signIn(App app, String mobile) {
        app.step("tap login_change_iv");
        app.step("type login_phone_et " + mobile);
        app.step("tapText 获取验证码");
        app.step("typeSms login_verification_code_et " + mobile);
        app.step("tapText 登录");
        app.waitFor(1000);
    }

    @Test
    public void smsCodeLogsInAndTheTabShowsTheUser() {
        App app = App.launch();
        logIn(app, "13912345678");
        // the start's config turned one-click login on; its stand-in answered "not available" and the gate fell back to LoginActivity
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(" IsOpenFastLogin"));
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("139****5678"));
        assertTrue(app.texts().contains("查看并编辑个人资料"));
    }

    @Test
    public void phoneAndCodeChecksStopTheRequest() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tapText 立即登录账号");
        app.step("tap login_change_iv");
        app.step("tapText 获取验证码");
        assertEquals("手机号码不能为空", App.toast());
        app.step("type login_phone_et 1391234");
        app.step("tapText 登录");
        assertEquals("手机号码格式不正确", App.toast());
        app.step("type login_phone_et 139 1234 5679");
        app.step("tapText 登录");
        assertEquals("验证码为空", App.toast());
        // a wrong code: the server's answer shows and the screen stays
        app.step("tapText 获取验证码");
        String wrong = "000000".equals(BackendServer.get().lastSmsCode("13912345679")) ? "111111" : "000000";
        app.step("type login_verification_code_et " + wrong);
        app.step("tapText 登录");
        assertEquals("验证码错误", App.toast());
        assertEquals(LoginActivity.class, app.current().getClass());
    }
}
