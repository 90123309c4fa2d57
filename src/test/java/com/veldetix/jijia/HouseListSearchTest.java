/*
 * Robolectric tests that drive the app from its launch through the second-hand, rental and
 * new-house lists, their filter panels, keyword search and recreated list screens, against a
 * BackendServer started once per class. Each test takes a cleared home screen from home(), then
 * feeds textual steps to AppStart.App and checks the visible texts, views or the latest toast. A
 * "wait" step follows each action that loads data, so texts() reads the refreshed list. Steps
 * within a test depend on the state the earlier steps left.
 */
package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.list.HouseBaseActivity;
import com.veldetix.jijia.activity.list.HouseListFragmentActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.activity.list.SecondTwoHouseListActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Second-hand and rental lists with their filters, and keyword search, driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HouseListSearchTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before the class's first test, so every test here talks to the same server.
        BackendServer.start();
    }

    /**
     * Launches the app, lets startup run 1500 ms, then dismisses dialogs one at a time until none
     * shows, so later taps land on the home screen.
     */
    private static AppStart.App home() {
        AppStart.App app = AppStart.App.launch();
        app.waitFor(1500);
        while (app.showingDialog() != null) app.showingDialog().dismiss();
        return app;
    }

    /**
     * Assumes a toast has been shown and that its view is a TextView; it reads that text rather
     * than the toast's own text.
     */
    private static String toast() {
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    /** A shortcut chip and a sort; a reversed custom area range is swapped, a custom total price narrows it; a viewed row is marked. */
    @Test
    public void secondHandListFiltersAndMarksViewedHouses() {
        AppStart.App app = home();
        app.step("tap index_es_layout");
        app.step("wait");
        // The 满五唯一 shortcut chip filters the list before the sort is applied.
        app.step("tapText 满五唯一");
        app.step("wait");
        app.step("tap iv_house_sort");
        app.step("tapText 总价从高到低");
        app.step("wait");
        List<String> texts = app.texts();
        assertEquals("满五唯一", String.valueOf(((TextView) app.find("tv_more")).getText()));
        // indexOf gives on-screen order, so 360万 before 289万 before 126万 shows the list is sorted
        // by total price, highest first.
        assertTrue(texts.indexOf("360万") < texts.indexOf("289万") && texts.indexOf("289万") < texts.indexOf("126万"));
        // 245万 is left out by the chip, not by the sort.
        assertFalse(texts.contains("245万"));

        app.step("tap ll_hosetype");
        // Min 130 and max 100 are typed reversed on purpose; the expected label 100-130㎡ shows the
        // app swaps them.
        app.step("type et_custom_min 130");
        app.step("type et_custom_max 100");
        app.step("tap btn_screen_find");
        app.step("wait");
        texts = app.texts();
        assertTrue(texts.contains("100-130㎡") && texts.contains("360万") && texts.contains("289万"));
        assertFalse(texts.contains("126万"));
        // The toast reports the filtered count: only 360万 and 289万 fall in 100-130㎡.
        assertEquals("小吉为您找到2套房源", toast());
        // the total price's custom range shares the area's field ids
        app.step("tap ll_hosetype");
        app.step("type et_custom_min 1 200");
        app.step("type et_custom_max 1 300");
        app.step("tap btn_screen_find");
        app.step("wait");
        // A total-price range of 200 to 300万 keeps 289万 and drops 360万.
        assertTrue(app.texts().contains("289万") && !app.texts().contains("360万"));
        // 重置 drops the custom range too
        app.step("tap ll_hosetype");
        app.step("tap btn_screen_reset");
        app.step("tap btn_screen_find");
        app.step("wait");
        // After reset, 126万, which the area range had removed, is back.
        assertTrue(app.texts().contains("126万"));

        app.item("rl_houselist", 0);
        // Robolectric records the started intent instead of launching it, so the detail screen is
        // checked by class name.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecondHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        app.step("back");
        app.step("tap index_es_layout");
        app.step("wait");
        // Back on the list, the row just opened carries the 刚刚来过 marker.
        assertTrue(app.texts().contains("刚刚来过"));
    }

    /** Rentals by rental mode and a typed minimum rent; a combination nothing matches shows the empty page and 0. */
    @Test
    public void rentalListFiltersAndEmptyResult() {
        AppStart.App app = home();
        app.step("tap index_zf_layout");
        app.step("wait");
        app.step("tap ll_hosetype");
        app.step("tapText 整租");
        app.step("type et_custom_min 3000");
        app.step("tap btn_screen_find");
        app.step("wait");
        List<String> texts = app.texts();
        // 整租 with a minimum of 3000 keeps 3200 and 5200元/月 and drops the 2600元/月 rental.
        assertTrue(texts.contains("3200元/月") && texts.contains("5200元/月"));
        assertFalse(texts.contains("2600元/月"));

        app.step("tap ll_hosetype");
        app.step("tap btn_screen_reset");
        app.step("tapText 合租");
        app.step("tapText 5000元以上");
        app.step("tap btn_screen_find");
        app.step("wait");
        // 合租 combined with 5000元以上 matches nothing, so the empty page and a count of 0 appear.
        assertTrue(app.texts().contains("暂无数据"));
        assertEquals("小吉为您找到0套房源", toast());

        app.step("back");
        // Extras carry a type suffix (:int, :bool); the one without a suffix is passed as text.
        app.step("intent activity.list.RentTwoHouseListActivity SearchId:int=1003 SearchName=万达华府 SearchType:int=5 isSearch:bool=true");
        app.step("wait");
        texts = app.texts();
        assertTrue(texts.contains("市中区 万达广场-在租1套") && texts.contains("2600元/月"));
    }

    /** In 更多筛选 a preset area tapped after typing a custom one replaces the typed range. */
    @Test
    public void rentalAreaPresetReplacesTypedRange() {
        AppStart.App app = home();
        app.step("tap index_zf_layout");
        app.step("wait");
        app.step("tap ll_more");
        app.step("swipe et_custom_min 10 10 10 10");
        app.step("type et_custom_min 100");
        // The preset is tapped after 100 was typed; the result keeps the rentals under 50㎡ and
        // drops 5200元/月.
        app.step("tapText 50㎡以下");
        app.step("tap btSelectCom");
        app.step("wait");
        List<String> texts = app.texts();
        // texts.toString() is the failure message, so a failing run prints what was on screen.
        assertTrue(texts.toString(), texts.contains("1300元/月") && texts.contains("2600元/月"));
        assertFalse(texts.contains("5200元/月"));
    }

    /** Suggestions for a typed keyword open the filtered list, the choice lands in the history, a keyword search lists its houses. */
    @Test
    public void keywordSearchOpensListsAndKeepsHistory() {
        AppStart.App app = home();
        app.step("tap screenTitleTv");
        app.step("wait");
        // Before anything is typed, the search screen already lists 泉城花园.
        assertTrue(app.texts().contains("泉城花园"));
        app.step("type screenEditText 泉城");
        app.step("wait");
        assertTrue(app.texts().containsAll(List.of("泉城广场", "商圈", "泉城花园", "28000元/㎡")));
        // Appending x leaves no suggestion, so the list hides and 热门搜索 shows again.
        app.step("type screenEditText 泉城x");
        app.step("wait");
        assertFalse(app.find("rlvSearchList").isShown());
        assertTrue(app.texts().contains("热门搜索"));
        app.step("type screenEditText 泉城");
        app.step("wait");
        // The first suggestion is 泉城广场, a business district, so the list opens filtered to it.
        app.step("item rlvSearchList 0");
        app.step("wait");
        assertTrue(app.current() instanceof SecondHouseActivity);
        assertEquals("泉城广场", String.valueOf(((TextView) app.find("tv_location")).getText()));
        assertFalse(app.texts().contains("燕山新居 近地铁 大三居"));

        app.step("back");
        app.step("wait");
        app.step("type screenEditText 燕山新居");
        app.step("wait");
        // The earlier choice now appears in the history as 泉城广场-商圈.
        assertTrue(app.texts().contains("历史记录") && app.texts().contains("泉城广场-商圈"));
        ((EditText) app.find("screenEditText")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Allows 800 ms for the keyword search started by the editor's search action to load.
        app.waitFor(800);
        List<String> texts = app.texts();
        assertTrue(texts.contains("燕山新居") && texts.contains("燕山新居 近地铁 大三居"));
        assertFalse(texts.contains("泉城花园 精装两居 采光好"));

        // The new-house search answers the same keyword with projects and a project count.
        app.step("intent .newhouse.activity.NewHouseSearchActivity");
        app.step("wait");
        app.step("type search_ed 泉城");
        app.step("wait");
        assertTrue(app.texts().containsAll(List.of("泉城壹号院", "在售", "1个楼盘")));
    }

    /** The list screen recreated from its saved state (as after a rotation) still lists the community chosen in the search, and keeps its map. */
    @Test
    public void houseListTakesTheSearchChoiceAfterRecreate() {
        AppStart.App app = home();
        app.step("intent activity.list.HouseListFragmentActivity");
        app.step("wait");
        // Recreating the top activity on the stack mimics a rotation, so the search result below
        // must reach the restored screen.
        app.stack.get(app.stack.size() - 1).recreate();
        app.step("wait");
        app.step("tap rlSearchLayout");
        app.step("type search_ed 泉城");
        app.step("wait");
        // Index 1 picks the community row, whose header lists its district, count and unit price.
        app.step("item search_text_change_rv 1");
        app.step("wait");
        assertTrue(app.texts().toString(), app.texts().contains("历下区 泉城广场-2套-28000元/㎡"));
        // the map started over the list is restored with it, and the location fix moves that map
        app.step("tap iv_map_button");
        app.step("wait");
        app.stack.get(app.stack.size() - 1).recreate();
        app.step("wait");
        // After a second recreate, the map fragment started over the list is still the one shown.
        assertTrue(((HouseListFragmentActivity) app.current()).mapHousefragment.isVisible());
    }

    /** A community's list hands the search screen's choice on (onActivityResult → SearchSource) instead of dropping it. */
    @Test
    public void communityListTakesTheSearchScreensChoice() {
        AppStart.App app = home();
        // Opens a community list directly, as a search for 泉城花园 would.
        app.step("intent activity.list.SecondTwoHouseListActivity SearchId:int=1001 SearchName=泉城花园 SearchType:int=5 isSearch:bool=true");
        app.step("wait");
        assertTrue(app.texts().contains("历下区 泉城广场-2套-28000元/㎡"));
        app.step("tap rlSearchLayout");
        app.step("wait");
        app.step("type search_ed 燕");
        app.step("wait");
        app.step("item search_text_change_rv 0");
        app.step("wait");
        assertTrue(app.current() instanceof SecondTwoHouseListActivity);
        List<String> texts = app.texts();
        // The new choice 燕山 replaces the community, both in the location label and in the rows.
        assertEquals("燕山", String.valueOf(((TextView) app.find("tv_location")).getText()));
        assertTrue(texts.contains("燕山新居 近地铁 大三居"));
        assertFalse(texts.contains("泉城花园 南北通透三居 满五唯一"));
        // No header stays on the list after the search choice.
        assertTrue(((HouseBaseActivity) app.current()).listAdapter.getHeaderLayoutCount() == 0);
    }
}
