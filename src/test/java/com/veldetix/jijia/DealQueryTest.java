/*
 * Drives the 查成交 screens through the App step helper. The first test filters one city's closed
 * deals, searches one community and opens a deal, which needs an SMS login. The second test checks
 * that the deal search history kept in SPUtils under the key dealHistoryList still holds another
 * city's entry after a community is picked. Both tests read the shown texts through app.texts(),
 * after waits that give the backend's answers time to arrive.
 */
package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.personal.LoginActivity;
import com.veldetix.jijia.querydeal.activity.DealDetailActivity;
import com.veldetix.jijia.querydeal.activity.QueryDealActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Query closed deals (查成交), search a community's deals, open one deal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DealQueryTest {

    @BeforeClass
    public static void startBackend() {
        // JUnit runs this once before the class's tests, so both tests share the same backend and
        // any state that earlier steps leave on it.
        BackendServer.start();
    }

    /** Filters narrow the city's deals, the search shows one community's deals, and a deal opens only after login. */
    @Test
    public void dealsFilterSearchAndOpenAfterLogin() {
        App app = App.launch();
        app.step("tapText 查成交");
        app.waitFor(1500);
        assertEquals(QueryDealActivity.class, app.current().getClass());
        // Before any filter, the city's list includes a one-room deal; passing the texts as the
        // message prints the whole screen if the check fails.
        assertTrue(app.texts().toString(), app.texts().contains("万达华府 1室1厅"));
        app.step("tap ll_hosetype");
        app.step("tapText 三室");
        app.step("tap btn_screen_find");
        app.waitFor(1500);
        assertTrue(app.texts().contains("奥体名郡 3室2厅"));
        // After the 三室 filter, the one-room deal must be gone, which proves the list was narrowed
        // and not only extended.
        assertFalse(app.texts().contains("万达华府 1室1厅"));
        app.step("tap screen_title_tv");
        app.step("type etSearch 泉城");
        app.step("item rvSearchList 0");
        // one community: its header and its four deals, prices hidden from a guest
        assertTrue(app.texts().toString(), app.texts().contains("在售2套"));
        assertTrue(app.texts().contains("泉城花园 1室1厅"));
        assertTrue(app.texts().contains("成交价 ***万"));
        // A guest who taps a deal is sent to the login screen instead of the deal's detail.
        app.step("item dealRecyclerView 0");
        app.waitFor(1500);
        assertEquals(LoginActivity.class, app.current().getClass());
        // Switches the login form to the code mode before the phone is typed; typeSms fills in the
        // code issued for that number.
        app.step("tap login_change_iv");
        app.step("type login_phone_et 13912340035");
        app.step("tapText 获取验证码");
        app.step("typeSms login_verification_code_et 13912340035");
        app.step("tapText 登录");
        app.waitFor(1000);
        // Login returns to the deal list, so the same first row is tapped again and now opens the
        // detail with the price shown.
        app.step("item dealRecyclerView 0");
        app.waitFor(1500);
        assertEquals(DealDetailActivity.class, app.current().getClass());
        for (String t : new String[]{"泉城花园 2室1厅", "236万", "26818元/㎡", "王晓明", "小区最近成交(4)", "成交周期"}) {
            assertTrue(t + " in " + app.texts(), app.texts().contains(t));
        }
    }

    /** Picking a community in one city keeps the deal search history of another city. */
    @Test
    public void pickingACommunityKeepsOtherCitiesHistory() {
        SPUtils.getInstance().put("city_id", 1);
        // Seeds one history entry whose CityId is 2 while the app runs with city 1.
        SPUtils.getInstance().put("dealHistoryList", "[{\"BuildingName\":\"南大街嘉园\",\"BuildingCode\":2001,\"CityId\":2}]");
        App app = App.launch();
        app.step("tapText 查成交");
        app.waitFor(1500);
        app.step("tap screen_title_tv");
        app.step("type etSearch 泉城");
        app.step("item rvSearchList 0");
        // The city id is set to 2 only while the search screen starts, and then set back to 1. The
        // entry seeded for city 2 must still be listed, so the pick made under city 1 did not
        // overwrite it.
        SPUtils.getInstance().put("city_id", 2);
        app.step("intent .querydeal.activity.SearchDealActivity");
        SPUtils.getInstance().put("city_id", 1);
        assertTrue(app.texts().toString(), app.texts().contains("南大街嘉园"));
    }
}
