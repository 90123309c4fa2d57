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

/** A guest subscribes to houses, signs in inside the form, and sees the recommendations. */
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

    /** A signed-in user's recommendations, today's new houses, editing and cancelling the subscription. */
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
        // the page past the last one ends the list
        assertTrue(app.texts().toString(), app.texts().contains("没有更多数据"));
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

    /** A rent subscription's change opens the form on its 租房 page; a second room count adds its house. */
    @Test
    public void rentSubscriptionChanges() {
        App app = App.launch();
        LoginTest.logIn(app, "13900002855");
        app.step("tapText 房源推荐");
        app.step("tapText 租房");
        app.step("item firstListRv 1");
        app.step("tapText 1室");
        app.step("tap confirmTv");
        app.step("wait");
        app.step("tap modifyTv");
        app.step("tapText 2室");
        app.step("tap confirmTv");
        app.step("wait");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("1室/2室", "七里山小区 整租两居 学校旁")));
    }

    /** Screens without a caller, started by intent, show and edit the form's subscription with its places, and subscribe without one. */
    @Test
    public void olderScreensShowEditAndSubscribe() {
        App app = App.launch();
        LoginTest.logIn(app, "13900009999");
        app.step("tapText 房源推荐");
        app.step("item firstListRv 1");
        app.step("item housetypeRv 0");
        app.step("tap confirmTv");
        app.step("wait");
        app.intent(".activity.personal.SubscribeHouseActivity");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("市中区-万达广场，市中区-七里山，1室，50—200m²，总价为50—200万元的房源"));
        // 万达华府's house is 商住 (PurposeType 5), which this list shows as 其他; 2 would be 别墅
        assertTrue(app.texts().contains("其他") && !app.texts().contains("别墅"));
        app.step("tap modify_tv");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("市中区  万达广场", "市中区  七里山")));
        app.step("tap modify_requirements_btn");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        app.waitFor(1500);
        // no rent subscription yet: the screen subscribes with neither a place nor rooms
        app.intent(".activity.personal.ModifyRequirementsActivity subscribeType:int=3");
        app.waitFor(1500);
        app.step("tap modify_requirements_btn");
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
    }

    /** A rent subscription made through the older screens keeps its two places and its rooms. */
    @Test
    public void olderScreensSubscribeWithPlacesAndRooms() {
        App app = olderScreensRentSubscription("13700002601", "tap intentiona_area_add_iv; item qy_wheelview 1; item sq_wheelview 0; tap commit_tv; tap intentiona_area_btn; tap intentiona_unit_rl; "
                + "item countf_wheelview 3; tap commit_tv; swipe intentional_unit_seekbar 20 20 150 20; tap intentiona_unit_btn; wait; tap intentiona_label_btn; tap pricerange_btn; wait");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("高新区-奥体中心，市中区-万达广场，3室，90m²以上的房源", "3室2厅2卫/138㎡")));
    }

    /** A new rent subscription from the older 帮您找房 form keeps its place and its rooms. */
    @Test
    public void olderFormSubscribesWithPlaceAndRooms() {
        App app = App.launch();
        LoginTest.logIn(app, "13700004307");
        app.intent(".activity.personal.ModifyRequirementsActivity subscribeType:int=3 classname=BaseScreenActivity");
        app.waitFor(1500);
        for (String step : ("tap modify_requirements_region_rl; item qy_wheelview 2; item sq_wheelview 1; tap commit_tv; "
                + "tap modify_requirements_housing_type_rl; item countf_wheelview 3; tap commit_tv; tap modify_requirements_btn; wait").split("; ")) {
            app.step(step);
        }
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("高新区-奥体中心，3室的房源", "3室2厅2卫/138㎡")));
    }

    /** A rent budget capped at 500 元/月 in the older screens is kept, not turned into 不限. */
    @Test
    public void olderScreensKeepRentCapOf500() {
        App app = olderScreensRentSubscription("13700002602",
                "tap intentiona_area_btn; tap intentiona_unit_btn; wait; tap intentiona_label_btn; swipe pricerange_zf_seekbar 700 20 400 20 98 20; tap pricerange_btn; wait");
        assertTrue(app.texts().toString(), app.texts().contains("高新区-奥体中心，租金为500元/月以下的房源"));
    }

    /** Signs MOBILE in, starts a rent subscription in the older screens with 高新区-奥体中心 picked, then plays STEPS. */
    private static App olderScreensRentSubscription(String mobile, String steps) {
        App app = App.launch();
        LoginTest.logIn(app, mobile);
        app.intent(".activity.personal.SubscribeHouseActivity");
        app.waitFor(1500);
        for (String step : ("tap subscribe_btn; tap subscribe_renthouse_rl; wait; tap intentiona_area_add_iv; item qy_wheelview 2; item sq_wheelview 1; tap commit_tv; "
                + steps).split("; ")) {
            app.step(step);
        }
        return app;
    }

    /** Reset from the metro list goes back to the districts, and a district picked then is taken by confirm. */
    @Test
    public void resetFromMetroTakesADistrict() {
        App app = App.launch();
        app.step("tapText 我的");
        app.step("tap personal_setting_service_subscribe_rl");
        app.step("tap metroTv");
        app.step("tap resetTv");
        app.step("item firstListRv 1");
        app.step("item housetypeRv 0");
        app.step("tap confirmTv");
        // not refused with 请选择区域或地铁: the guest is asked to sign in
        dialogWith(R.id.login_phone_et);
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
