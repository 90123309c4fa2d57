/*
 * Drives the new-house screens through the app driver and asserts on the shown texts and toasts:
 * list filters, the project detail, the opening notice, the coupon, unit types and dynamics.
 * Before each test a fresh driver of the nested App subclass takes over the stack of a
 * just-launched app, so every step runs on a new home screen. The steps helper runs a
 * semicolon-separated script one step at a time, and texts joins the visible strings so that one
 * assertion can check their order. SMS codes are read from the backend only after the screen has
 * asked for one.
 */
package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** New houses: project detail, opening notice, coupon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NewHouseTest {
    /**
     * Replaced before every test by launch, so no test sees another's screens.
     */
    private AppStart.App app;

    /** The start's driver; an id is looked up among the shown views first (the filter menus keep hidden views with the same ids). */
    static class App extends AppStart.App {
        /**
         * Looks in the showing dialog's window first, then in the current activity's window, so a
         * dialog's field wins over a view with the same id behind it; only when neither holds a
         * shown match does the inherited lookup decide.
         */
        @Override
        public View find(String idName) {
            // Resolves the id name against the app package at run time, so the scripts can name
            // views as in the layouts.
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.veldetix.jijia");
            List<View> roots = new ArrayList<>();
            if (showingDialog() != null) roots.add(showingDialog().getWindow().getDecorView());
            roots.add(current().getWindow().getDecorView());
            for (View root : roots) {
                View v = shown(root, id);
                if (v != null) return v;
            }
            // Reached when no shown view matches, e.g. when the only view with that id sits in a
            // hidden menu.
            return super.find(idName);
        }

        /**
         * Depth-first search that drops a whole subtree as soon as its root is not shown, and
         * returns the first match in child order.
         */
        private static View shown(View v, int id) {
            if (!v.isShown()) return null;
            if (v.getId() == id) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View f = shown(((ViewGroup) v).getChildAt(i), id);
                    if (f != null) return f;
                }
            }
            return null;
        }
    }

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * The launched driver's stack is copied into the subclass instance so that the subclass's find
     * runs against the same screens; the wait lets the home screen fill from the backend.
     */
    @Before
    public void launch() {
        app = new App();
        app.stack.addAll(AppStart.App.launch().stack);
        app.waitFor(2000);
    }

    /**
     * Each piece is trimmed before it runs, so scripts may put spaces after the semicolons; each
     * step is printed after it runs.
     */
    private void steps(String steps) {
        for (String step : steps.split(";")) {
            app.step(step.trim());
            app.print(step.trim());
        }
    }

    /**
     * The " | " separator makes startsWith checks order-sensitive: "区域 | 20000-30000元/㎡" passes
     * only if the range is the second text shown.
     */
    private String texts() {
        return String.join(" | ", app.texts());
    }

    /**
     * Holds the code only after a send-code tap and its wait; asking again after a second send
     * returns the newer code.
     */
    private String code(String mobile) {
        return BackendServer.get().lastSmsCode(mobile);
    }

    /** From the home menu to a project of the list (row 0 is the activity banner). */
    private void openProject(int row) {
        // Row 1 is therefore the first project in the list and row 2 the second.
        steps("tapText 新房; wait 2000; item nhRecyclerView " + row + "; wait 2000");
    }

    @Test
    public void listFiltersByATypedAveragePriceRange() {
        steps("tapText 新房; wait 2000");
        assertTrue(texts(), texts().contains("泉城壹号院") && texts().contains("汉峪云境") && texts().contains("万达金街商铺"));
        // a range typed the wrong way round is swapped by the menu
        steps("tapText 价格; type et_price_min 30000; type et_price_max 20000; tap qb_price_ok; wait 2000");
        // The menu title shows the swapped range 20000-30000元/㎡, and only the project inside that
        // range stays.
        assertTrue(texts(), texts().startsWith("区域 | 20000-30000元/㎡ | 户型 | 更多") && texts().contains("汉峪云境")
                && !texts().contains("泉城壹号院") && !texts().contains("万达金街商铺"));
        steps("tapText 户型; tapText 四室及以上; tap btn_screen_find; wait 2000");
        // Adding 四室及以上 to the price range leaves no project, so the empty page shows.
        assertTrue(texts(), texts().contains("暂无相关数据"));
    }

    @Test
    public void projectDetailOpensFromTheList() {
        openProject(1);
        String texts = texts();
        assertTrue(texts, texts.contains("泉城壹号院") && texts.contains("32000元/㎡") && texts.contains("最新动态（3)")
                && texts.contains("优质置业顾问(4)") && texts.contains("购房优惠券立减3..."));
        steps("tap moreAgentLayout");
        // The advisers are listed by view count, highest first: 292, 217, 146, 111.
        assertEquals("[更多置业顾问, 赵磊, 累计带看292次, 王晓明, 累计带看217次, 李娜, 累计带看146次, 张伟, 累计带看111次]", app.texts().toString());
    }

    @Test
    public void guestSubscribesToTheOpeningNoticeWithAnSmsCode() {
        openProject(2);
        steps("tapText 开盘通知; tap commitBtn");
        // The checks come in this order: the phone is checked first, then the send confirms, and
        // only then is an empty code refused.
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        steps("type phoneET 13811110001; tap verificationCodeTv; wait 1000");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        steps("tap commitBtn");
        assertEquals("验证码为空", ShadowToast.getTextOfLatestToast());
        steps("type verificationCodeET " + code("13811110001") + "; tap commitBtn; wait 1000");
        assertEquals("订阅成功，汉峪云境开盘时将短信通知您", ShadowToast.getTextOfLatestToast());
        // asking again finds the subscription and sends no code
        steps("tapText 开盘通知; type phoneET 13811110001; tap verificationCodeTv; wait 1000");
        // The second request is stopped before any SMS is sent.
        assertEquals("您已订阅该楼盘开盘通知", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInUserSubscribesAndClaimsWithoutACode() {
        // A logged-in user gets no phone form: the notice subscribes at once and shows the masked
        // mobile, and the coupon is claimed without a code.
        LoginTest.logIn(app, "13811110003");
        steps("tapText 首页");
        openProject(1);
        steps("tapText 开盘通知; wait 1000");
        assertTrue(texts(), texts().startsWith("订阅成功 | 开盘时将短信通知到您的手机 | 138******03"));
        steps("tap noticeSuccessConfirmTv; tapText 开盘通知; wait 1000");
        assertEquals("您已订阅过该楼盘开盘通知", ShadowToast.getTextOfLatestToast());
        steps("tap discountLayout; wait 1000");
        assertTrue(texts(), texts().startsWith("领取成功"));
        steps("tap closeSecIv; tap attentionDynamicsRl; wait 1000");
        assertTrue(texts(), texts().startsWith("关注成功 | 楼盘有新动态时将及时通知您") && texts().contains("已关注"));
    }

    @Test
    public void guestClaimsTheCouponOncePerMobile() {
        openProject(1);
        steps("tap discountLayout; tap confirmTv");
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        steps("type phoneEt 13811110002; tap verificationTv; wait 1000");
        steps("type verificationCodeEt " + code("13811110002") + "; tap confirmTv; wait 1000");
        assertTrue(texts(), texts().startsWith("领取成功"));
        // A fresh code for the same mobile is still refused, because the limit is per mobile, not
        // per code.
        steps("tap closeSecIv; tap discountLayout; type phoneEt 13811110002; tap verificationTv; wait 1000");
        steps("type verificationCodeEt " + code("13811110002") + "; tap confirmTv; wait 1000");
        assertEquals("每个手机用户只能领取一次", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitTypesFilterByRoomsAndOpenTheirDetail() {
        openProject(1);
        steps("tap allTypeLayout; wait 1000");
        assertTrue(texts(), texts().startsWith("全部户型 | 全部(3) | 二室(1) | 三室(1) | 四室(1) | A户型"));
        // The 二室 row's unit is unlisted, so its tap only shows a toast; 四室 opens the B unit's
        // detail.
        steps("tapText 二室(1); item new_house_type_list_rv 0");
        assertEquals("亲，该户型已下架！", ShadowToast.getTextOfLatestToast());
        steps("tapText 四室(1); item new_house_type_list_rv 0; wait 1000");
        assertTrue(texts(), texts().contains("B户型") && texts().contains("4室2厅2卫") && texts().contains("约32028元/㎡")
                && texts().contains("同楼盘户型 (1)"));
    }

    @Test
    public void dynamicsListAndTheirPictures() {
        openProject(1);
        steps("tap dynamicConstraintLayout; wait 1000");
        assertTrue(texts(), texts().startsWith("最新动态(3) | 06-18 | 2024 | 泉城壹号院3号楼今日开盘") && texts().contains("取得预售许可证"));
        // Opening the second image gives the viewer's counter 2/2 above the dynamic's title.
        steps("item imageListRv 1; wait 1000");
        assertTrue(texts(), texts().startsWith("2/2 | 泉城壹号院3号楼今日开盘"));
    }
}
