package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import backend.BackendServer;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** New houses: project detail, opening notice, coupon (J26–J28). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NewHouseTest {
    private AppStart.App app;

    /** The start's driver, reaching the topmost dialog still showing (a loading dialog may have come and gone above it). */
    static class App extends AppStart.App {
        @Override
        public Dialog showingDialog() {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing()) {
                    return shown.get(i);
                }
            }
            return null;
        }
    }

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void launch() {
        // as on a device whose user allows notifications: CommonUtil.showNotification toasts
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setImportance(NotificationManager.IMPORTANCE_DEFAULT);
        // an advert image saved by an earlier launch in this JVM cannot be decoded under Java 17 without --add-opens java.base/java.io
        com.blankj.utilcode.util.SPUtils.getInstance().remove("OpeningAdvert");
        app = new App();
        app.stack.addAll(AppStart.App.launch().stack);
    }

    private void steps(String steps) {
        for (String step : steps.split(";")) {
            app.step(step.trim());
            app.print(step.trim());
        }
    }

    private String texts() {
        return String.join(" | ", app.texts());
    }

    private String code(String mobile) {
        return BackendServer.get().lastSmsCode(mobile);
    }

    @Test
    public void projectDetailShowsTheProjectFromTheBackend() {
        steps("intent .newhouse.activity.NewHouseDetailsActivity houseId:long=7001; wait 2000");
        String texts = texts();
        assertTrue(texts, texts.contains("泉城壹号院") && texts.contains("32000元/㎡") && texts.contains("最新动态（3)")
                && texts.contains("优质置业顾问(4)") && texts.contains("购房优惠券立减3..."));
    }

    @Test
    public void guestSubscribesToTheOpeningNoticeWithAnSmsCode() {
        steps("intent .newhouse.activity.NewHouseDetailsActivity houseId:long=7002; wait 2000; tapText 开盘通知; tap commitBtn");
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        steps("type phoneET 13811110001; tap verificationCodeTv; wait 1000");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        steps("tap commitBtn");
        assertEquals("验证码为空", ShadowToast.getTextOfLatestToast());
        steps("type verificationCodeET " + code("13811110001") + "; tap commitBtn; wait 1000");
        assertEquals("订阅成功，汉峪云境开盘时将短信通知您", ShadowToast.getTextOfLatestToast());
        // asking again finds the subscription and sends no code
        steps("tapText 开盘通知; type phoneET 13811110001; tap verificationCodeTv; wait 1000");
        assertEquals("您已订阅该楼盘开盘通知", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestClaimsTheCouponOncePerMobile() {
        steps("intent .newhouse.activity.NewHouseDetailsActivity houseId:long=7001; wait 2000; tap discountLayout; tap confirmTv");
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        steps("type phoneEt 13811110002; tap verificationTv; wait 1000");
        steps("type verificationCodeEt " + code("13811110002") + "; tap confirmTv; wait 1000");
        assertTrue(texts(), texts().startsWith("领取成功"));
        steps("tap closeSecIv; tap discountLayout; type phoneEt 13811110002; tap verificationTv; wait 1000");
        steps("type verificationCodeEt " + code("13811110002") + "; tap confirmTv; wait 1000");
        assertEquals("每个手机用户只能领取一次", ShadowToast.getTextOfLatestToast());
    }
}
