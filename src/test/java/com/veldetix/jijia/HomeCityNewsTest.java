package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldetix.jijia.AppStart.App;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Home, city and news, driven from the start as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeCityNewsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Starts the app in 武汉 (the first city of the seed) as a fresh install would. */
    private static App start() {
        // what an earlier test left: its city, and the opening advert it saved (whose picture needs java.io opened to decode)
        SPUtils.getInstance().put("city_id", 1);
        SPUtils.getInstance().put("city_name", "武汉");
        SPUtils.getInstance().put("OpeningAdvert", "");
        App app = App.launch();
        app.waitFor(2500);
        return app;
    }

    /** Starts the app and closes the activity pop-up. */
    private static App launch() {
        App app = start();
        Dialog popup = ((MainActivity) app.current()).commonDialog;
        if (popup.isShowing()) popup.dismiss();
        app.settle();
        return app;
    }

    private static View textInDialogs(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                View v = find(d.getWindow().getDecorView(), text);
                if (v != null) return v;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) v).getText()).trim())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Located where there is no service, the home says so; the picker's search finds no city or switches to 宜昌. */
    @Test
    public void unservedLocationIsToldAndTheSearchSwitchesCity() {
        App app = launch();
        app.step("locate 36.067 120.383");
        ((SmartRefreshLayout) app.find("fragindex_refresh_layout")).autoRefresh();
        app.waitFor(2000);
        textInDialogs("当前定位城市 【青岛】\n暂未开通服务，敬请期待！");
        app.click(textInDialogs("取消"));
        app.step("tap index_search_change_rl");
        app.step("tap searchTv");
        app.step("type search_et sh");
        ((EditText) app.find("search_et")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(app.texts().contains("抱歉，未找到相关城市"));
        app.step("type search_et yc");
        app.step("item searchRv 0");
        app.waitFor(2000);
        assertTrue(app.current() instanceof MainActivity);
        assertEquals(2, SPUtils.getInstance().getInt("city_id"));
        assertTrue(app.texts().contains("在售二手房2套"));
    }

    /** A city chosen in the picker is kept at the next start, where the located city (武汉) is offered, also when the launcher opens the app again. */
    @Test
    public void chosenCityIsKeptAtTheNextStartAndTheLocatedCityIsOffered() {
        App app = launch();
        app.step("tap index_search_change_rl");
        app.step("tapText 宜昌");
        app.waitFor(2000);
        SPUtils.getInstance().put("OpeningAdvert", "");
        App again = App.launch();
        again.waitFor(2500);
        Dialog popup = ((MainActivity) again.current()).commonDialog;
        if (popup.isShowing()) popup.dismiss();
        again.settle();
        assertEquals("宜昌", ((android.widget.TextView) again.find("index_frag_search_city")).getText().toString());
        assertTrue(again.texts().toString(), again.texts().containsAll(java.util.List.of("检测到您的定位城市为", "【武汉】")));
        // the launcher again: the one home comes forward with its offer
        again.step("intent .SplashActivity");
        again.waitFor(3500);
        assertEquals(1, again.stack.size());
        assertTrue(again.texts().toString(), again.texts().containsAll(java.util.List.of("检测到您的定位城市为", "【武汉】")));
    }

    /** The home shows the backend's menu, nearby marquee, market data and themes; the pop-up opens its activity. */
    @Test
    public void homeFeedShowsTheCitysDataAndThePopupOpensTheActivity() {
        App app = start();
        assertTrue(((MainActivity) app.current()).commonDialog.isShowing());
        for (String t : new String[]{"地图找房", "在售二手房7套", "均价24169元/㎡", "地铁房", "品牌新盘", "优选好房"}) {
            assertTrue(t, app.texts().contains(t));
        }
        assertTrue(String.join("|", app.texts()).contains("(距离您"));
        // 优选好房: the first answer (either kind) brings the other kind too
        assertTrue(app.find("tv_good_house_esf").isShown() && app.find("tv_good_house_czf").isShown());
        app.step("tap iv_indexactivity");
        WebView web = (WebView) app.find("jijai_webview");
        assertEquals("http://appapi.estate.example/activity/11", shadowOf(web).getLastLoadedUrl());
    }

    /** Each menu code opens its screen. */
    @Test
    public void eachMenuEntryOpensItsScreen() {
        App app = launch();
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("二手房", "SecondHouseActivity");
        screens.put("租房", "RentHouseActivity");
        screens.put("新房", "NewHouseActivity");
        screens.put("小区", "CommunityListActivity");
        screens.put("订阅找房", "SubscribeActivity");
        screens.put("我要卖房", "RentOutSellHouseActivity");
        screens.put("我要估价", "AssessmentActivity");
        screens.put("贷款计算", "CalculatorActivity");
        screens.put("圈子消息", "MessageActivityThirdInfo");
        screens.put("查成交", "QueryDealActivity");
        screens.put("地图找房", "NewMapHouseActivity");
        screens.put("公寓", "JiangYuActivity");
        screens.put("商铺办公", "StorePageIndexActivity");
        for (Map.Entry<String, String> e : screens.entrySet()) {
            app.click(app.findText(e.getKey()));
            String started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
            assertTrue(e.getKey() + " opened " + started, started.endsWith("." + e.getValue()));
        }
    }

    /** The news tab lists recommended and local news, a refresh with nothing new says so, a row opens the article. */
    @Test
    public void newsTabListsNewsAndOpensTheArticle() {
        App app = launch();
        app.step("tapText 吉讯");
        assertTrue(app.texts().contains("找到2条推荐"));
        assertTrue(app.texts().contains("武汉五月楼市观察"));
        app.waitFor(1600); // the label hides 1.5 s after it shows
        ((SmartRefreshLayout) app.find("refreshRecommend")).autoRefresh();
        app.waitFor(800);
        assertTrue(app.texts().contains("没有更多了"));
        app.step("tapText 武汉");
        app.step("tapText 武汉地铁3号线二期进展");
        WebView web = (WebView) app.find("jijai_webview");
        assertEquals("http://appapi.estate.example/news/951", shadowOf(web).getLastLoadedUrl());
    }

    /** Search finds local news or says nothing was found; the history lists the article the page reported as read. */
    @Test
    public void newsSearchAndReadingHistory() {
        App app = launch();
        SPUtils.getInstance().remove("ClickNewsHistory");
        app.step("tapText 吉讯");
        app.step("tap ivHistorySearch");
        app.waitFor(1000);
        assertTrue(app.texts().contains("暂无历史记录"));
        app.step("back");
        app.step("tap searchRl");
        app.step("type screenEditText 上海");
        app.waitFor(1500);
        assertTrue(app.texts().contains("未找到相关内容"));
        app.step("type screenEditText 地铁");
        app.waitFor(1500);
        assertTrue(app.texts().contains("武汉地铁3号线二期进展"));
        app.step("item searchInformationList 0");
        // the article page tells the app what it shows through the js:// bridge
        app.step("link 分享");
        app.step("back");
        app.step("back");
        app.step("tap ivHistorySearch");
        app.waitFor(1000);
        assertTrue(app.texts().contains("武汉地铁3号线二期进展"));
        assertTrue(app.texts().contains("本地资讯"));
    }
}
