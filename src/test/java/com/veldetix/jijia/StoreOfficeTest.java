/*
 * Drives the shop, office and factory screens from the home menu through the shared app driver and
 * checks the shown texts. Most tests start on the office rent page through one helper, which waits
 * after each tap and asserts the screen type so that later steps fail in the right place. Filter
 * panels are chosen, confirmed with 确定 and followed by a wait for the reload before any assertion.
 * Order checks compare the list positions of two titles.
 */
package com.veldetix.jijia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.detail.OfficeDetailActivity;
import com.veldetix.jijia.store.activity.OfficeActivity;

import backend.BackendServer;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Shops, offices and factories. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StoreOfficeTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Each tap loads a new screen or list, hence the waits; the final check makes sure the tests
     * begin on OfficeActivity.
     */
    private static App officesForRent() {
        App app = App.home();
        app.step("tapText 商铺办公");
        app.waitFor(1500);
        app.step("tapText 写字楼出租");
        app.waitFor(1500);
        assertTrue(app.current() instanceof OfficeActivity);
        return app;
    }

    /** The area and rent panels narrow the office list; a pair nothing matches shows the empty page. */
    @Test
    public void filtersNarrowTheOfficeList() {
        App app = officesForRent();
        assertTrue(app.texts().contains("万达商务楼小户型办公 适合初创团队"));
        app.step("tap llArea");
        // The third area option is picked; the panel label 100-300㎡ shows which one it was.
        app.step("item rlStoreArea 2");
        app.step("tapText 确定");
        app.waitFor(1500);
        List<String> texts = app.texts();
        assertTrue(texts.contains("100-300㎡"));
        assertTrue(texts.contains("奥体中心写字楼 近地铁 拎包办公"));
        assertFalse(texts.contains("万达商务楼小户型办公 适合初创团队"));
        app.step("tap llPrice");
        // This price range is combined with the area still set, so no office matches both and the
        // empty page shows.
        app.step("item rlPriceItem 2");
        app.step("tapText 确定");
        app.waitFor(1500);
        assertTrue(app.texts().contains("5000-10000元"));
        assertTrue(app.texts().contains("暂无相关数据"));
        // the sale page has panels of its own (same ids as the rent page's)
        app.step("tap rbTabRight");
        assertTrue(app.texts().contains("汉峪金谷甲级写字楼 整层视野 精装交付"));
        // The sale page has its own price options in 万, picked here by text instead of by row.
        app.step("tap llPrice");
        app.step("tapText 200万以下");
        app.step("tapText 确定");
        app.waitFor(1500);
        assertTrue(app.texts().contains("200万以下"));
        assertFalse(app.texts().contains("汉峪金谷甲级写字楼 整层视野 精装交付"));
    }

    /** A sort stays through the next filter; the 区域 panel's districts narrow the list. */
    @Test
    public void sortStaysAndTheRegionPanelNarrowsTheList() {
        App app = officesForRent();
        // The rent sort is set before a price filter; the order assertion then shows that the sort
        // survived the reload.
        app.step("tap ivSort");
        app.step("tapText 租金从低到高");
        app.waitFor(1500);
        app.step("tap llPrice");
        // Confirming 不限 keeps every price, so only the sort decides the order that follows.
        app.step("tapText 不限");
        app.step("tapText 确定");
        app.waitFor(1500);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.indexOf("万达商务楼小户型办公 适合初创团队") < texts.indexOf("奥体中心写字楼 近地铁 拎包办公"));
        app.step("tap llRegional");
        // A district first and then one of its business areas; that choice reloads the list
        // without a 确定.
        app.step("tapText 市中区");
        app.step("tapText 万达广场");
        app.waitFor(1500);
        assertTrue(app.texts().contains("万达商务楼小户型办公 适合初创团队"));
        assertFalse(app.texts().contains("奥体中心写字楼 近地铁 拎包办公"));
    }

    /** 商铺出售 opens the screen on its 买商铺 page, whose sort orders the list. */
    @Test
    public void salePageOpenedFirstSorts() {
        App app = App.home();
        app.step("tapText 商铺办公");
        app.waitFor(1500);
        app.step("tapText 商铺出售");
        app.waitFor(1500);
        app.step("tap ivSort");
        app.step("tapText 总价从低到高");
        app.waitFor(1500);
        List<String> texts = app.texts();
        // Under 总价从低到高 the 150万 listing must come before the 320万 one.
        assertTrue(texts.toString(), texts.indexOf("150万") < texts.indexOf("320万"));
    }

    /** A row opens the detail with the facts of its kind (office: work stations), facilities and similar offices. */
    @Test
    public void rowOpensTheOfficeDetail() {
        App app = officesForRent();
        app.step("item rlContent 0");
        app.waitFor(1500);
        assertTrue(app.current() instanceof OfficeDetailActivity);
        List<String> texts = app.texts();
        assertTrue(texts.contains("12000元/月"));
        // The work-station count is shown as the number 30 with its unit 个 as the next text.
        assertEquals("个", texts.get(texts.indexOf("30") + 1));
        assertTrue(texts.contains("押一付三"));
        assertTrue(texts.contains("配套：水、电、网络、电梯、空调"));
        assertTrue(texts.contains("相似价位"));
        assertTrue(texts.contains("万达商务楼小户型办公 适合初创团队"));
    }
}
