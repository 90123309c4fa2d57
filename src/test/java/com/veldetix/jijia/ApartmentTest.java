/*
 * Drives the app through Robolectric against BackendServer. It opens the apartment list from the
 * home tile, narrows it by premise search and by rent, opens a room's detail page, then picks a
 * district that yields no rooms.
 */
package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.detail.JYDetailsActivity;
import com.veldetix.jijia.activity.list.JiangYuActivity;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Long-rent apartments of the partner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ApartmentTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** The home tile lists rooms; a premise search and a rent range narrow them; a room opens its page; another district leaves none. */
    @Test
    public void searchFilterAndOpenARoom() {
        // App.home waits for the home screen and closes its pop-up, so jiangyu_pic_iv is
        // reachable.
        App app = App.home();
        app.step("tap jiangyu_pic_iv");
        app.waitFor(2500);
        assertTrue(app.current() instanceof JiangYuActivity);
        assertTrue(app.texts().contains("燕山店 开间C"));
        app.step("tap screen_title_tv");
        app.step("type search_ed 奥体");
        app.step("item search_text_change_rv 0");
        app.waitFor(1500);
        assertTrue(app.texts().contains("奥体中心店 两居室E"));
        // Checks that the search result replaced the earlier rows instead of being added to them.
        assertFalse(app.texts().contains("燕山店 开间C"));
        app.step("tapText 租金");
        app.step("tapText 5000元以上");
        app.waitFor(2500);
        assertTrue(app.texts().contains("奥体中心店 三居室F"));
        assertFalse(app.texts().contains("奥体中心店 两居室E"));

        app.step("item content_rv 0");
        assertTrue(app.current() instanceof JYDetailsActivity);
        WebView web = app.current().findViewById(R.id.jijai_webview);
        // The tapped row must be the room with id 9006; page() then fetches that same address, and
        // its title must name the room.
        assertEquals("http://appapi.estate.example/JRSelectionRoom/AppZuFangInfo?id=9006", shadowOf(web).getLastLoadedUrl());
        assertTrue(app.page(), app.page().contains("<title>奥体中心店 三居室F</title>"));
        app.step("back");
        app.step("tapText 位置区域");
        app.step("tapText 区域");
        app.step("tapText 历下区");
        app.step("tapText 泉城广场");
        app.waitFor(1500);
        // The list's empty state shows when no room lies in that area.
        assertTrue(app.texts().contains("暂无数据"));
    }
}
