/*
 * Exercises the second-hand and rental house details and what they lead to: following, comparing,
 * sharing, consulting an agent and calling one. The static launch and openEsf helpers are also
 * used by other test classes. launch resets the stored city, starts the app and dismisses the home
 * pop-up, and openEsf opens a detail by intent with an int house id. Tests that need a user either
 * sign in first through LoginTest.logIn or finish a login that a detail action asks for through
 * LoginTest.signIn. Each test uses a different number, so one user's follows and comparison list
 * are not seen by another test.
 */
package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.activity.compare.CompareListActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.list.ShareAgentListActivity;
import com.veldetix.jijia.activity.message.IMChatActivity;
import com.veldetix.jijia.activity.personal.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** House details and what they lead to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HouseDetailTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before this class's tests, which all share the backend and whatever users and
        // lists the earlier tests left on it.
        BackendServer.start();
    }

    /** Starts the app in 武汉 and closes the activity pop-up. */
    static App launch() {
        // Resets the stored city to id 1 and clears the saved opening advert, since earlier tests
        // may have left other values in SPUtils.
        SPUtils.getInstance().put("city_id", 1);
        SPUtils.getInstance().put("city_name", "武汉");
        SPUtils.getInstance().put("OpeningAdvert", "");
        App app = App.launch();
        app.waitFor(2000);
        Dialog popup = ((MainActivity) app.current()).commonDialog;
        if (popup.isShowing()) popup.dismiss();
        app.settle();
        return app;
    }

    /** Opens a second-hand detail as the push and comparison list callers do (an int houseId). */
    static void openEsf(App app, int houseId) {
        // The :int suffix passes the id as an int extra; the 1500 ms wait lets the detail's
        // requests return before callers check its texts.
        app.step("intent activity.detail.SecondHouseDetailActivity houseId:int=" + houseId);
        app.waitFor(1500);
    }

    @Test
    public void secondHandDetailOpensFromTheListWithTheBackendsData() {
        App app = launch();
        app.step("tapText 二手房");
        app.waitFor(1000);
        app.step("item rl_houselist 0");
        app.waitFor(1500);
        assertEquals(SecondHouseDetailActivity.class, app.current().getClass());
        String texts = app.texts().toString();
        assertTrue(texts, texts.contains("泉城花园 南北通透三居 满五唯一") && texts.contains("28016元/㎡") && texts.contains("无抵押"));
        assertTrue(texts, texts.contains("2024-05-18 经纪人实勘，新增VR看房") && texts.contains("预算参考：最低首付108万，月供12323元"));
        // similar houses: the other second-hand houses of the city, nearest in price first
        assertTrue(texts, texts.indexOf("372万") < texts.indexOf("395万") && texts.indexOf("395万") < texts.indexOf("289万"));
        // 燕山新居 (近地铁): its station lies a short walk away
        openEsf(app, 30003);
        assertTrue(app.texts().toString(), app.texts().contains("3号线龙洞庄站  286米"));
        // House 39999 has no detail in the backend, so the detail only shows an error toast.
        openEsf(app, 39999);
        assertEquals("房源不存在或已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rentalDetailOpensFromTheRentalList() {
        App app = launch();
        app.step("tapText 租房");
        app.waitFor(1000);
        app.step("item rl_houselist 0");
        app.waitFor(1500);
        assertEquals(RentHouseDeatilActivity.class, app.current().getClass());
        String texts = app.texts().toString();
        assertTrue(texts, texts.contains("租金") && texts.contains("押一付三") && texts.contains("在租房源："));
        assertTrue(texts, texts.contains("2024-05-16 租金由3400元/月调至3200元/月") || texts.contains("元/月"));
    }

    @Test
    public void followNeedsLoginThenFollowsAndUnfollows() {
        App app = launch();
        openEsf(app, 30002);
        // As a guest, the follow heart leads to login; after signIn finishes, the follow itself is
        // sent, as the 关注成功 toast shows.
        app.step("tap iv_attention");
        assertEquals(LoginActivity.class, app.current().getClass());
        LoginTest.signIn(app, "13911110013");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // the follow went out after the detail's answer for the user, so the heart shows it: a tap unfollows
        app.step("tap iv_attention");
        app.waitFor(500);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        app.step("tap iv_attention");
        app.waitFor(500);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        openEsf(app, 30002);
        java.util.List<String> texts = app.texts();
        // The follower count is the text just before the 关注人数 label; after the unfollow and the
        // second follow, it must come to 3.
        assertEquals(texts.toString(), "3", texts.get(texts.indexOf("关注人数") - 1));
    }

    @Test
    public void aRowOpensRightAfterTheListReloadedForALogin() {
        App app = launch();
        app.step("tapText 二手房");
        app.waitFor(1000);
        // Opening a row and following from it forces a login inside the detail; back then returns
        // to the list, which reloaded for the signed-in user.
        app.step("tapText 万达华府 高层景观一居 投资自住皆宜");
        app.step("tap iv_attention");
        LoginTest.signIn(app, "13911110016");
        app.step("back");
        // the row lies below the screen: laying it out asks for the next page, whose answer lands before the tap
        app.step("item rl_houselist 4");
        assertTrue(app.texts().toString(), app.texts().contains("七里山小区 低楼层两居 学区房"));
    }

    @Test
    public void twoToFourHousesAreCompared() {
        App app = launch();
        LoginTest.logIn(app, "13911110014");
        openEsf(app, 30002);
        // Adds 30002 and then 30001 to the comparison; only the second toast is checked.
        app.step("tap ll_add_contrast");
        app.waitFor(500);
        openEsf(app, 30001);
        app.step("tap ll_add_contrast");
        app.waitFor(500);
        assertEquals("已加入对比", ShadowToast.getTextOfLatestToast());
        app.step("tap iv_contrast");
        app.waitFor(1000);
        assertEquals(CompareListActivity.class, app.current().getClass());
        app.step("tap iv_select 0");
        app.step("tap layout_compare");
        // With one house selected, comparing opens a dialog that asks for at least two; the two
        // ideographic spaces are part of the shown text.
        assertTrue(app.texts().toString(), app.texts().contains("\u3000\u3000请至少选择2套房源进行对比"));
        app.step("tapText 知道了");
        app.step("tap iv_select 1");
        app.step("tap layout_compare");
        app.waitFor(500);
        String url = shadowOf(((WebViewActivity) app.current()).webView).getLastLoadedUrl();
        // The ids reach the comparison page as 30001,30002, although 30002 was added first; the
        // page's table then shows the two prices, 360 and 245, in that order.
        assertEquals("http://api.example/HouseComparison/Index?id=30001,30002", url);
        String page = app.page();
        assertTrue(page, page.contains("<td>360</td><td>245</td>"));
    }

    /** The comparison list's own back button hands its result to the detail, which shows the house no longer compared. */
    @Test
    public void comparisonListsBackButtonUpdatesTheDetail() {
        App app = launch();
        LoginTest.logIn(app, "13911110038");
        openEsf(app, 30001);
        app.step("tap ll_add_contrast");
        app.waitFor(500);
        app.step("tap iv_contrast");
        app.waitFor(1000);
        // iv_Right2 enters editing, where select-all and delete empty the list, so the detail's
        // button must show 加入对比 again.
        app.step("tap iv_Right2");
        app.step("tap ll_select_all");
        app.step("tap layout_delete");
        app.waitFor(1000);
        app.step("tap ibBack");
        assertEquals(SecondHouseDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("加入对比") && !app.texts().contains("已加入对比"));
    }

    @Test
    public void housesAddedFromFollowsReplaceTheEmptyComparisonList() {
        App app = launch();
        LoginTest.logIn(app, "13911110015");
        openEsf(app, 30004);
        app.step("tap iv_attention");
        app.step("tap iv_contrast");
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("暂无数据"));
        app.step("tap tv_to_add_house");
        app.step("tapText 从关注房源中添加");
        app.waitFor(800);
        // Ticks the house followed earlier in this test and adds it to the comparison list.
        app.step("tap iv_select");
        app.step("tap layout_add_list");
        app.waitFor(1000);
        // the list's next load replaces the empty page (each load wraps the list in its own state layout)
        assertTrue(app.texts().toString(), app.texts().contains("万达华府") && !app.texts().contains("暂无数据"));
    }

    @Test
    public void shareGoesToWeChatSmsOrAnAgent() {
        App app = launch();
        LoginTest.logIn(app, "13912345678");
        openEsf(app, 30001);
        app.step("tap iv_share");
        app.step("tapText 微信好友");
        // No WeChat client is installed on the test device, so that share target shows this toast
        // only.
        assertEquals("您尚未安装微信客户端", ShadowToast.getTextOfLatestToast());
        app.step("tap iv_share");
        app.click(app.findText("短信"));
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The SMS share starts an activity with a smsto: URI and a body that begins with the
        // title, area and unit price.
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").startsWith("泉城花园 南北通透三居 满五唯一  128.5m²  28016元/㎡"));
        app.step("tap iv_share");
        app.step("tapText 分享给经纪人");
        app.waitFor(1000);
        assertEquals(ShareAgentListActivity.class, app.current().getClass());
        // the agents who showed this user houses
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("王晓明", "李娜", "张伟")));
    }

    /** In the consult dialog of a house whose own agent has left, chat opens with the tapped agent and that agent's mobile. */
    @Test
    public void consultDialogChatsWithTheTappedAgent() {
        App app = launch();
        LoginTest.logIn(app, "13911110037");
        openEsf(app, 30003);
        app.step("tap consult_agent");
        // House 30003's own agent has left, so the dialog lists other agents; chatting with the
        // first one passes that agent's mobile to the chat screen.
        app.step("tap ll_a_im 0");
        assertEquals(IMChatActivity.class, app.current().getClass());
        assertEquals("13900000501", app.current().getIntent().getStringExtra("agentMobile"));
        app.step("back");
        // With an AgentId extra of 502, the detail's consult dialog offers that agent, and ll_im
        // opens the chat with that agent's mobile.
        app.step("intent activity.detail.SecondHouseDetailActivity houseId:int=30003 AgentId:int=502");
        app.waitFor(1500);
        app.step("tap consult_agent");
        app.step("tap ll_im");
        assertEquals(IMChatActivity.class, app.current().getClass());
        assertEquals("13900000502", app.current().getIntent().getStringExtra("agentMobile"));
    }

    @Test
    public void callingAnAgentAsksFirst() {
        App app = launch();
        openEsf(app, 30001);
        app.step("tap agentPhoneTV");
        // Calling asks for confirmation first, and only 确定 starts ACTION_CALL with a tel: URI for
        // the number shown.
        assertTrue(app.texts().toString(), app.texts().contains("是否拨打电话：13900000501"));
        app.click(app.findText("确定"));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000501", call.getDataString());
        // a web page's call link without a number
        app.step("tap agent_iv");
        app.step("link js://mobile?Mobile=");
        assertEquals("很抱歉，没找到经纪人的电话", ShadowToast.getTextOfLatestToast());
    }
}
