package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.veldetix.jijia.AppStart.App;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** My data: follows, my agents, browsing history, house-viewing records, contracts. The seed gives 13912345678 viewings, contracts and apartment follows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MyDataTest {
    private static final String CUSTOMER = "13912345678";

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** A house followed on its detail shows under 我的关注; 取消关注 needs a selection, then unfollows it for good. */
    @Test
    public void followedHouseAndBatchUnfollow() {
        App app = App.launch();
        LoginTest.logIn(app, "13800000047");
        app.step("tapText 首页");
        app.step("tapText 二手房");
        app.step("tapText 燕山新居 近地铁 大三居");
        app.step("tap iv_attention");
        app.step("back");
        app.step("back");
        app.step("tapText 我的");
        app.step("tapText 我的关注");
        assertTrue(app.texts().contains("燕山新居 近地铁 大三居"));
        app.step("tapText 编辑");
        app.step("tapText 取消关注");
        assertEquals("请选择要取消关注的房源", ShadowToast.getTextOfLatestToast());
        app.step("item secondhandhouse_content_rv 0");
        app.step("tapText 取消关注");
        app.step("back");
        app.step("tapText 我的关注");
        assertFalse(app.texts().contains("燕山新居 近地铁 大三居"));
    }

    /** The 品牌公寓 tab (6th, after 商铺办公) has its own 编辑 and unfollows the selected apartment only. */
    @Test
    public void apartmentTabEditsItsOwnList() {
        App app = App.launch();
        LoginTest.logIn(app, CUSTOMER);
        app.step("tapText 我的关注");
        app.step("tapText 品牌公寓");
        app.step("tapText 编辑");
        app.step("item gongyu_content_rv 1");
        app.step("tapText 取消关注");
        app.step("back");
        app.step("tapText 我的关注");
        assertTrue(app.texts().contains("燕山店 一居室D"));
        assertFalse(app.texts().contains("泉城广场店 精品一居室A"));
    }

    /** The agents who showed houses or handled a contract; one removed by swiping stays removed; a followed one. */
    @Test
    public void myAgents() {
        App app = App.launch();
        LoginTest.logIn(app, CUSTOMER);
        // follows 王晓明 among a house's agents
        HouseDetailTest.openEsf(app, 30001);
        app.step("tap consult_agent");
        app.step("tap ll_agent_more");
        app.step("tapText +关注");
        app.step("back");
        app.step("back");
        app.step("tapText 我的经纪人");
        assertTrue(app.texts().contains("服务过我(3)"));
        app.step("tapText 删除");
        assertTrue(app.texts().contains("服务过我(2)"));
        app.step("back");
        app.step("tapText 我的经纪人");
        assertTrue(app.texts().contains("服务过我(2)"));
        assertTrue(app.texts().contains("张伟"));
        // the followed row (王晓明 no longer served) names the city and business district as a served row does
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("我关注的(1)", "武汉    泉城广场店", "武汉  泉城广场")));
    }

    /** The houses viewed before login (the device's list) show, and stay with the account after login. */
    @Test
    public void browsingHistory() {
        App app = App.launch();
        SPUtils.getInstance().put("ClickHouseHistory", "[{\"InfoID\":40006,\"InfoType\":3,\"CreateDate\":\"2024-06-01 10:00:00\"},"
                + "{\"InfoID\":30003,\"InfoType\":2,\"CreateDate\":\"2024-05-30 09:00:00\"}]");
        app.step("tapText 我的");
        app.step("tapText 历史足迹");
        assertTrue(app.texts().contains("南大街嘉园 温馨一居"));
        assertTrue(app.texts().contains("289万"));
        app.step("back");
        LoginTest.logIn(app, "13800000049");
        assertTrue(SPUtils.getInstance().getString("ClickHouseHistory").isEmpty());
        app.step("tapText 历史足迹");
        assertTrue(app.texts().toString(), app.texts().contains("燕山新居 近地铁 大三居"));
    }

    /** The viewings the agents recorded for the user, grouped by day, newest first. */
    @Test
    public void viewingRecords() {
        App app = App.launch();
        LoginTest.logIn(app, CUSTOMER);
        app.step("tapText 看房记录");
        assertEquals("2024-06-02", app.texts().get(1));
        assertTrue(app.texts().contains("线下看房3套"));
        assertTrue(app.texts().contains("泉城花园 整租两居 家电齐全"));
    }

    /** Contract list → detail → progress → rating the agent of a finished step (all three ratings needed). */
    @Test
    public void contractProgressAndEvaluation() {
        App app = App.launch();
        LoginTest.logIn(app, CUSTOMER);
        app.step("tapText 签约和银行申请");
        app.step("item contractRV 1");
        assertTrue(app.texts().contains("贷款审批"));
        app.step("tap processLayout");
        app.step("tapText 我要评价");
        app.step("tapText 提交评价");
        assertEquals("专业度最低一星评分哦", ShadowToast.getTextOfLatestToast());
        // the three bars' five stars share one id: 0-4 专业度, 5-9 友善度, 10-14 响应度
        app.step("tap iv_star 4");
        app.step("tap iv_star 8");
        app.step("tapText 提交评价");
        assertEquals("响应度最低一星评分哦", ShadowToast.getTextOfLatestToast());
        app.step("tap iv_star 14");
        app.step("type infoET 办理网签很及时");
        app.step("tapText 提交评价");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("MyContractProcessActivity", app.current().getClass().getSimpleName());
        assertTrue(app.texts().contains("已评价"));
        // the older contract screen (no caller, started by intent)
        app.intent(".activity.personal.MyContractActivity");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("土地使用权面积 : 18.6㎡"));
    }
}
