package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import backend.BackendServer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.map.HouseLocationMapActivity;
import com.veldetix.jijia.activity.map.NewMapHouseActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Find houses on the map, surroundings of a community and navigation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MapSearchTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Area → business district → community markers, the community's houses and detail; metro mode; the circle needs a closer map. */
    @Test
    public void markersByLayerOpenACommunityAndFollowAMetroLine() {
        App app = App.launch();
        app.step("tapText 地图找房");
        app.waitFor(3000);
        assertTrue(app.texts().toString(), app.texts().contains("历下区 2.7万"));
        app.step("tapText 画圈找房");
        assertEquals("请先放大地图再使用体验更佳", ShadowToast.getTextOfLatestToast());
        app.step("tapText 历下区 2.7万");
        app.waitFor(1500);
        app.step("tapText 燕山 2.5万");
        app.waitFor(1500);
        app.step("tapText 燕山新居  24871元/㎡ (1套)");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("燕山新居 近地铁 大三居"));
        assertTrue(app.texts().contains("历下区燕山    1套二手房源"));
        app.step("tap dragTitleRl");
        app.waitFor(1500);
        assertEquals(CommunityDetailActivity.class, app.current().getClass());
        app.step("back");
        app.step("tap dragCloseIv");
        // metro mode: the user turns the picker to 3号线 and confirms
        NewMapHouseActivity map = (NewMapHouseActivity) app.current();
        app.step("tapText 地铁找房");
        app.step("item options1 2");
        app.step("tapText 确定");
        app.waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("龙洞庄站 2.5万", "奥体中心站 2.7万")));
        assertEquals("3号线", ((android.widget.TextView) app.find("tvMtro")).getText().toString());
        // the line itself: the place search finds the line and the line search draws it
        assertNotNull(map.overlay);
        assertEquals("the line and its two stations", 3, map.overlay.getOverlayOptions().size());
    }

    /** 新房: an area marker and a business district chosen in the search each show their projects in view; a project marker shows its card. */
    @Test
    public void newHouseAreaAndBusinessDistrictShowTheirProjects() {
        App app = App.launch();
        // the home has read which kinds of house the city offers: the map's tabs follow them
        app.waitFor(2000);
        app.step("tapText 地图找房");
        app.waitFor(3000);
        app.step("tapText 新房");
        app.waitFor(2000);
        app.step("tapText 高新区 1个");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("汉峪云境 25000元/㎡", "小吉在您可视范围内找到1个楼盘")));
        app.step("tapText 汉峪云境 25000元/㎡");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("汉峪云境", "25000", "元/㎡", "待售", "高新区 汉峪  89-118㎡", "精装交付", "电话咨询")));
        app.step("tap ivSearchAction");
        app.step("type screenEditText 泉城广场");
        app.waitFor(1500);
        app.step("tapText 商圈");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("泉城壹号院 32000元/㎡", "小吉在您可视范围内找到1个楼盘")));
    }

    /** 租房: an area marker zooms in on its business districts with rentals. */
    @Test
    public void rentalAreaShowsItsBusinessDistrict() {
        App app = App.launch();
        // the home has read which kinds of house the city offers: the map's tabs follow them
        app.waitFor(2000);
        app.step("tapText 地图找房");
        app.waitFor(3000);
        app.step("tapText 租房");
        app.waitFor(2000);
        app.step("tapText 高新区 1套");
        app.waitFor(2000);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("奥体中心 1套", "小吉在您可视范围内找到1套房源")));
    }

    /** A tab tapped while drawing is refused; once drawing is left, the same tab switches the map to rentals. */
    @Test
    public void aTabRefusedWhileDrawingSwitchesAfterLeavingIt() {
        App app = App.launch();
        // the home has read which kinds of house the city offers: the map's tabs follow them
        app.waitFor(2000);
        app.step("tapText 地图找房");
        app.waitFor(3000);
        app.step("tapText 高新区 2.5万");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("汉峪 2.4万"));
        app.step("tapText 画圈找房");
        app.step("tapText 租房");
        NewMapHouseActivity map = (NewMapHouseActivity) app.current();
        assertEquals(2, map.getHouseType());
        app.step("tap ivMapQuanClose");
        app.step("tapText 租房");
        app.waitFor(1500);
        assertEquals(3, map.getHouseType());
        assertFalse(app.texts().toString(), app.texts().contains("汉峪 2.4万"));
    }

    /** The map dragged so 燕山 lies in the middle, a circle drawn round it finds its community. */
    @Test
    public void aCircleDrawnOnTheDraggedMapFindsTheCommunityInside() {
        App app = App.launch();
        app.step("tapText 地图找房");
        app.waitFor(3000);
        app.step("tapText 历下区 2.7万");
        app.waitFor(1500);
        app.step("swipe bmapView 644 669 500 610 360 555");
        app.step("tapText 画圈找房");
        app.step("swipe fhView 560 720 500 860 360 920 220 860 160 720 220 580 360 520 500 580 560 720");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("燕山新居  24871元/㎡ (1套)"));
        assertTrue(app.texts().contains("小吉在您可视范围内找到1套房源"));
    }

    /** The surroundings of a community by category, its nearby communities, a category with nothing near, and navigation in the browser map. */
    @Test
    public void surroundingsByCategoryAndNavigation() {
        App app = App.launch();
        app.waitFor(1500);
        app.step("tapText 小区");
        app.waitFor(1500);
        app.step("item content_rv 2");
        app.waitFor(1500);
        app.step("tapText 购物");
        app.waitFor(1500);
        assertEquals(HouseLocationMapActivity.class, app.current().getClass());
        BaiduMap map = ((MapView) app.find("mv_locaton")).getMap();
        // the community's own marker and 万达广场, whose marker shows its name
        assertEquals(2, map.getMarkersInBounds(map.getMapStatus().bound).size());
        app.step("item mv_locaton 0");
        assertTrue(app.texts().toString(), app.texts().contains("万达广场"));
        app.step("tapText 附近小区");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("万达华府  2.1万 (1套)"));
        // after the category search the community's marker still opens its houses in the sliding panel
        app.step("tapText 万达华府  2.1万 (1套)");
        assertTrue(app.texts().toString(), app.texts().contains("市中区万达广场    1套二手房源"));
        app.step("tapText 学校");
        assertEquals("附近什么都没有哦", ShadowToast.getTextOfLatestToast());
        app.click(app.findText("导航"));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the browser map gets the community's point converted to its own coordinates
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("http://uri.amap.com/navigation?to=114.177"));
        assertTrue(browser.getDataString().contains("," + Uri.encode("万达华府") + "&"));
    }
}
