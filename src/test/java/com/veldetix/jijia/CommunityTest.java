package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.list.CommunityDealHistoryActivity;
import com.veldetix.jijia.activity.list.SecondTwoHouseListActivity;
import com.veldetix.jijia.activity.personal.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Community list, community detail, a community's deal history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CommunityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** The menu opens the list; a preset or custom average-price range (each replacing the other) and the area menu narrow it; no match shows the empty page. */
    @Test
    public void listFiltersByPriceAndArea() {
        App app = App.launch();
        app.step("tapText 小区");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("泉城花园"));
        assertTrue(app.texts().contains("燕山新居"));
        app.step("tap ll_hosetype");
        app.step("tapText 1.5-2万");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("七里山小区"));
        assertFalse(app.texts().contains("泉城花园"));
        app.step("tap ll_hosetype");
        app.step("type et_price_min 25000");
        app.step("tap qb_price_ok");
        app.waitFor(1500);
        assertEquals("25000元/㎡以上", ((android.widget.TextView) app.find("tv_hosetype")).getText().toString());
        assertTrue(app.texts().toString(), app.texts().contains("泉城花园"));
        assertFalse(app.texts().contains("燕山新居"));
        app.step("tap ll_location");
        app.step("tapText 市中区");
        app.step("tapText 万达广场");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("暂无数据"));
        // a preset after the custom range replaces it
        app.step("tap ll_hosetype");
        app.step("tapText 2-2.5万");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("万达华府"));
        // a typed lower bound, then both fields cleared: no bound is left
        app.step("tap ll_hosetype");
        app.step("type et_price_min 22000");
        app.step("tap qb_price_ok");
        app.waitFor(1500);
        app.step("tap ll_hosetype");
        app.step("type et_price_min");
        app.step("type et_price_max");
        app.step("tap qb_price_ok");
        app.waitFor(1500);
        assertEquals("均价", ((android.widget.TextView) app.find("tv_hosetype")).getText().toString());
        assertTrue(app.texts().toString(), app.texts().contains("万达华府"));
        // leaving the list clears its shared filters
        app.step("back");
    }

    /** A row opens the detail with the community's facts, listings and deals; its deal price asks a guest to log in. */
    @Test
    public void detailShowsTheCommunityAndGatesDealPrices() {
        App app = App.launch();
        app.waitFor(2000);
        app.step("tapText 小区");
        app.waitFor(1500);
        app.step("item content_rv 0");
        app.waitFor(1500);
        assertEquals(CommunityDetailActivity.class, app.current().getClass());
        for (String t : new String[]{"泉城花园", "28000元/㎡", "1200户", "同小区成交(4套)", "泉城花园 精装两居 采光好", "王晓明"}) {
            assertTrue(t + " in " + app.texts(), app.texts().contains(t));
        }
        app.step("tapText 查看更多小区信息");
        assertTrue(app.texts().toString(), app.texts().contains("2.2元/月/㎡"));
        app.step("back");
        app.step("tapText 在售");
        app.waitFor(1500);
        assertEquals(SecondTwoHouseListActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("泉城花园 南北通透三居 满五唯一"));
        app.step("back");
        app.step("tapText 登录后可查看");
        app.waitFor(1500);
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    /** A community detail opened over the second-hand list and left without opening its lists keeps the list's filter options. */
    @Test
    public void leavingTheDetailKeepsTheListsFilterOptions() {
        App app = App.launch();
        app.waitFor(2000);
        app.step("tapText 二手房");
        app.waitFor(1000);
        String screen = SPUtils.getInstance().getString("esfhouseScreen");
        assertFalse(screen.isEmpty());
        app.step("intent activity.detail.CommunityDetailActivity BuildingCode:int=1001");
        app.waitFor(1500);
        app.step("back");
        assertTrue("the list's filter options were wiped", screen.equals(SPUtils.getInstance().getString("esfhouseScreen")));
    }

    /** The history of one community (no caller) filtered by price; a custom range with min above max is refused. */
    @Test
    public void dealHistoryFiltersAndRefusesAnInvertedRange() {
        App app = App.launch();
        app.start(new Intent(RuntimeEnvironment.getApplication(), CommunityDealHistoryActivity.class).putExtra("BuildingCode", 1001));
        app.waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("签约时间：2023-12-30"));
        app.step("tap ll_price");
        app.step("tapText 300万以上");
        app.step("tapText 确定");
        app.waitFor(1500);
        assertTrue(app.texts().contains("350万"));
        assertFalse(app.texts().contains("签约时间：2023-12-30"));
        app.step("tap ll_price");
        app.step("type et_custom_min 300");
        app.step("type et_custom_max 200");
        app.step("tapText 确定");
        assertEquals("最低价格不得大于最高价格", ShadowToast.getTextOfLatestToast());
    }

    /** A price field holding only a decimal point counts as no bound instead of closing the screen. */
    @Test
    public void dealHistoryTakesALoneDecimalPointAsNoBound() {
        App app = App.launch();
        app.start(new Intent(RuntimeEnvironment.getApplication(), CommunityDealHistoryActivity.class).putExtra("BuildingCode", 1001));
        app.waitFor(1000);
        app.step("tap ll_price");
        app.step("type et_custom_min .");
        app.step("type et_custom_max 200");
        app.step("tapText 确定");
        app.waitFor(1500);
        assertEquals(CommunityDealHistoryActivity.class, app.current().getClass());
        assertEquals("200万元以下", ((android.widget.TextView) app.find("tv_price")).getText().toString());
    }
}
