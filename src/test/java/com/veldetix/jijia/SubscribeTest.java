package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import backend.BackendServer;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.personal.SubscribeActivity;
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity;
import com.veldetix.jijia.activity.personal.TodayHouseActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J55/J56: a guest subscribes to houses, signs in inside the form, and sees the recommendations. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SubscribeTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void guestSubscribesAndSignsInInTheForm() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tap personal_setting_service_subscribe_rl");
        app.step("tap confirmTv");
        assertEquals("请选择区域或地铁", ShadowToast.getTextOfLatestToast());
        app.step("item firstListRv 1");
        app.step("item housetypeRv 0");
        // 市中区 (any business district), 1 room, the default 50-200万 and 50-200㎡
        assertEquals("系统已为您筛选到1套", ShadowToast.getTextOfLatestToast());
        app.step("tap confirmTv");
        View login = dialogWith(R.id.login_phone_et);
        ((EditText) login.findViewById(R.id.login_phone_et)).setText("13900001111");
        app.click(login.findViewById(R.id.login_get_verification_code_tv));
        app.waitFor(500);
        ((EditText) login.findViewById(R.id.login_verification_code_et)).setText(BackendServer.get().lastSmsCode("13900001111"));
        app.click(login.findViewById(R.id.pricerange_login));
        app.waitFor(2000);
        assertTrue(app.current() instanceof SubscriptionRecommendationActivity);
        assertTrue(app.texts().toString(), app.texts().contains("市中区(不限)"));
        assertTrue(app.texts().contains("属于您的优选房源（1套）"));
    }

    /** J56, J57: a signed-in user's recommendations, today's new houses, editing and cancelling the subscription. */
    @Test
    public void recommendationsTodayEditAndCancel() {
        App app = App.launch();
        LoginTest.logIn(app, "13900005555");
        app.step("tapText 房源推荐");
        app.step("item firstListRv 1");
        app.step("item housetypeRv 0");
        app.step("tap confirmTv");
        app.step("wait");
        assertTrue(app.current() instanceof SubscriptionRecommendationActivity);
        assertTrue(app.texts().toString(), app.texts().contains("(1套)"));
        app.step("tap todayHouseMoreLayout");
        app.step("wait");
        assertEquals(TodayHouseActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("今日新上房源(1套)"));
        app.step("back");
        app.step("tap modifyTv");
        assertEquals(SubscribeActivity.class, app.current().getClass());
        // the form opens on the saved choice
        assertTrue(app.texts().toString(), app.texts().contains("切换区域"));
        app.step("back");
        app.step("tap cancelTv");
        app.step("tap subscribe_cancel");
        app.step("wait");
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals(false, com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("hasSubscribe"));
    }

    /** The showing dialog holding a view (a later notice dialog may hide it from App.showingDialog()). */
    static View dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) {
                return d.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog with " + id);
    }
}
