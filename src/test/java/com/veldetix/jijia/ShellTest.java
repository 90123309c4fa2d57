package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.veldetix.jijia.AppStart.App;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: launcher, the tabs, the update check, the opening advert, tracking and the filter prefetch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ShellTest {

    @BeforeClass
    public static void backend() {
        BackendServer.start();
    }

    @After
    public void sameVersion() {
        System.clearProperty("latest");
        BackendServer.get().setLatestVersion("2.10.5");
    }

    /** The launcher opens the home tab filled from the backend; 我的 shows the personal tab; 消息 needs a login. */
    @Test
    public void tabs() {
        App app = App.launch();
        app.waitFor(2000);
        assertEquals("MainActivity", app.current().getClass().getSimpleName());
        assertTrue(app.texts().contains("武汉"));
        app.step("tapText 我的");
        assertTrue(app.texts().contains("立即登录账号"));
        app.step("tapText 消息");
        assertEquals("LoginActivity", app.current().getClass().getSimpleName());
    }

    /** A newer version on the server shows the update dialog; updating downloads it with its progress, then opens the installer. */
    @Test
    public void updateDialog() {
        System.setProperty("latest", "2.11.0");
        App app = App.launch();
        app.waitFor(2000);
        assertTrue(app.texts().contains("版本号2.11.0"));
        app.step("tap update_dialog_btn");
        assertTrue(app.texts().contains("正在下载新版本"));
        app.step("download");
        assertFalse(app.texts().contains("正在下载新版本"));
        assertEquals("application/vnd.android.package-archive", app.outside.getType());
    }

    /** The app's own version is the newest: no update dialog. */
    @Test
    public void noUpdateWhenNewest() {
        App app = App.launch();
        app.waitFor(2000);
        assertFalse(app.texts().contains("发现新版本"));
    }

    /** The opening advert that the home saves shows at the next start, then the home opens. */
    @Test
    public void openingAdvert() {
        App app = App.launch();
        app.waitFor(3000);
        assertFalse(SPUtils.getInstance().getString("OpeningAdvert").isEmpty());
        app.intent(".SplashActivity");
        app.settle();
        assertEquals("SplashActivity", app.current().getClass().getSimpleName());
        assertTrue(app.texts().contains("跳过 3"));
        app.waitFor(3500);
        assertEquals("MainActivity", app.current().getClass().getSimpleName());
    }

    /** A tap on the opening advert opens its page; leaving the page opens the home. */
    @Test
    public void openingAdvertTapOpensItsPage() {
        App app = App.launch();
        app.waitFor(3000);
        app.intent(".SplashActivity");
        app.settle();
        app.step("tap iv_splash_advert");
        WebView web = (WebView) app.find("jijai_webview");
        assertEquals("http://appapi.estate.example/activity/13", shadowOf(web).getLastLoadedUrl());
        app.step("back");
        assertEquals("MainActivity", app.current().getClass().getSimpleName());
    }

    /** Opening the app from a push message reports the message to the tracking host. */
    @Test
    public void pushOpenIsTracked() {
        App app = App.launch();
        app.intent(".MainActivity data:uri=jijia://push?MessageID=77");
        app.waitFor(1500);
        assertTrue(BackendServer.get().records("tracking", "866123045678901").toString().contains("77"));
    }

    /** A push link to a detail without its houseId leaves the app on the home screen instead of crashing it. */
    @Test
    public void pushToADetailWithoutItsIdKeepsTheHome() {
        App app = App.launch();
        app.waitFor(2000);
        app.intent(".MainActivity data:uri=jijia://push?pageType=SecondHouseDetail");
        app.waitFor(500);
        assertEquals("MainActivity", app.current().getClass().getSimpleName());
    }

    /** The filter parameters of the lists are fetched and kept when the home shows. */
    @Test
    public void filterParametersPrefetched() {
        App app = App.launch();
        app.waitFor(2000);
        assertFalse(SPUtils.getInstance().getString("esfhouseScreen").isEmpty());
        assertFalse(SPUtils.getInstance().getString("czfhouseScreen").isEmpty());
    }
}
