package com.veldetix.jijia;

import static com.veldetix.jijia.HouseDetailTest.launch;
import static com.veldetix.jijia.HouseDetailTest.openEsf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import backend.BackendServer;
import com.blankj.utilcode.util.PermissionUtils;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.TXPlayVideoActivity;
import com.veldetix.jijia.activity.VRWebViewActivity;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.activity.detail.AgentFeedbackActivity;
import com.veldetix.jijia.activity.detail.CommunityAllImageActivity;
import com.veldetix.jijia.activity.detail.CommunityImageActivity;
import com.veldetix.jijia.activity.detail.PreviewImageActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.activity.personal.LoginActivity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** From the house detail to agents' pages, feedback, timeline, media; the buyers' group; web pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DetailMoreTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** What the page's script does: navigates to a js:// link, which the web screen turns into app screens. */
    private static void js(App app, String url) {
        app.step("link " + url);
        app.waitFor(1200);
    }

    /**
     * From a house detail, the agent's avatar opens a web page built from the agent id, and that
     * page's link leads to the agent's own second-hand listings.
     */
    @Test
    public void agentPageShowsTheAgentAndLeadsToTheAgentsHouses() {
        App app = launch();
        openEsf(app, 30001);
        app.step("tap agent_iv");
        assertEquals(AgentDetailsActivity.class, app.current().getClass());
        String url = shadowOf(((WebViewActivity) app.current()).webView).getLastLoadedUrl();
        assertEquals("http://appapi.house-portal.example/Agent/Index?id=501", url);
        String page = app.page();
        assertTrue(page, page.contains("<h1>王晓明</h1>"));
        assertEquals("js://salehouselist?AgentID=501", app.links().get("TA的二手房"));
        app.step("link TA的二手房");
        app.waitFor(1200);
        assertEquals(SecondHouseActivity.class, app.current().getClass());
        List<String> texts = app.texts();
        // Following the agent-filtered link must list that agent's house and leave out 燕山新居, which
        // shows the list is filtered.
        assertTrue(texts.toString(), texts.contains("泉城花园 南北通透三居 满五唯一") && !texts.contains("燕山新居 近地铁 大三居"));
    }

    @Test
    public void feedbackIsOrderedAndMarkedUseful() {
        App app = launch();
        openEsf(app, 30001);
        // The 带看3次 label on the detail opens the viewing feedback list.
        app.step("tapText 带看3次");
        assertEquals(AgentFeedbackActivity.class, app.current().getClass());
        app.step("tapText 最有用");
        app.waitFor(800);
        List<String> texts = app.texts();
        // After sorting by 最有用, the two agents' entries swap order and one entry shows six useful
        // marks; the following tap must raise that count to seven.
        assertTrue(texts.toString(), texts.indexOf("李娜") < texts.indexOf("王晓明") && texts.contains("有用(6)"));
        app.step("tap rl_goods");
        app.waitFor(500);
        assertTrue(app.texts().toString(), app.texts().contains("有用(7)"));
        // a second tap takes the mark back
        app.step("tap rl_goods");
        app.waitFor(500);
        assertTrue(app.texts().toString(), app.texts().contains("有用(6)"));
    }

    @Test
    public void timelineListsTheHousesEventsNewestFirst() {
        App app = launch();
        openEsf(app, 30001);
        app.step("tapText 房源动态");
        app.waitFor(800);
        List<String> texts = app.texts();
        // The newest event sits before the listing event in the texts, so the timeline runs newest
        // first.
        assertEquals(texts.toString(), 1, texts.indexOf("2024-05-18 经纪人实勘，新增VR看房"));
        assertEquals(3, texts.indexOf("2024-03-02 房源挂牌，售价360万"));
        // A syscode unknown to the backend must give the retry prompt of the error state.
        app.step("intent activity.detail.HouseTimeAxisActivity syscode=ES39999 houseType:int=2");
        app.waitFor(800);
        assertTrue(app.texts().toString(), app.texts().contains("加载失败，点击重试"));
    }

    @Test
    public void picturesVrAndVideoOpenTheirViewers() {
        App app = launch();
        openEsf(app, 30003);
        // On house 30003, giv_house opens the VR tour, whose URL ends in the house id.
        app.step("tap giv_house");
        assertEquals(VRWebViewActivity.class, app.current().getClass());
        assertEquals("http://vr.estate.example/house/30003", shadowOf(((WebViewActivity) app.current()).webView).getLastLoadedUrl());
        // the tour's share link opens the app's share sheet
        app.step("link 分享");
        assertTrue(app.texts().toString(), app.texts().contains("朋友圈"));
        app.step("back");
        app.step("back");
        // 视频 and 室内图 switch the detail's media tabs before the video or picture is tapped.
        app.step("tapText 视频");
        app.step("tap videoHouseIV");
        assertEquals(TXPlayVideoActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("5285890730003"));
        app.step("back");
        app.step("tapText 室内图");
        app.step("tap pick_iv");
        assertEquals(PreviewImageActivity.class, app.current().getClass());
        // The preview shows the picture's position among the five interior pictures, together with
        // the photographer and the shooting location.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("室内图", "1/5", "拍 摄 人：孙丽", "拍摄地点：历下区燕子山路12号")));
        app.step("back");
        // a community's pictures, from its detail's banner
        app.step("tap ic_housing");
        app.waitFor(1500);
        // The banner's clickable page is the first child of the ViewPager inside the banner;
        // clicking it directly opens the community's full picture album.
        ViewGroup banner = (ViewGroup) app.find("community_detail_banner");
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) ((ViewPager) banner.getChildAt(i)).getChildAt(0).performClick();
        }
        app.waitFor(800);
        assertEquals(CommunityAllImageActivity.class, app.current().getClass());
        app.step("item recyclerView 0");
        assertEquals(CommunityImageActivity.class, app.current().getClass());
    }

    @Test
    public void buyersGroupCodeIsSavedAndTheAccountCopied() {
        App app = launch();
        app.step("intent activity.detail.GroupBuyingActivity");
        app.step("tapText 保存二维码");
        // The first save runs while the storage permission is still held, so it succeeds with a
        // toast.
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        app.step("tapText 复制微信号");
        // The copied account is read back from the application's ClipboardManager.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("example_account", clip.getText().toString());
        // without the storage permission the code is not saved
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.step("tapText 保存二维码");
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PermissionUtils.RequestFragment) {
                f.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
            }
        }
        app.waitFor(300);
        assertTrue(app.texts().toString(), app.texts().contains("在设置-应用-吉家-权限中开启存储权限，以正常保存二维码"));
    }

    @Test
    public void webPageLinksOpenTheAppsScreens() {
        App app = launch();
        app.step("tap banner_image");
        assertEquals(ShareWebDetailsActivity.class, app.current().getClass());
        assertEquals("js://esfDetail?id=30001", app.links().get("泉城花园 南北通透三居 满五唯一"));
        js(app, "泉城花园 南北通透三居 满五唯一");
        assertEquals(SecondHouseDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("泉城花园 南北通透三居 满五唯一"));
        app.step("back");
        // The linktohousedetail link with housetype=3 opens a rental detail, as the rental title
        // shows.
        js(app, "js://linktohousedetail?id=40001&housetype=3&purposetype=1");
        assertTrue(app.texts().toString(), app.texts().contains("泉城花园 整租两居 家电齐全"));
        app.step("back");
        // the other links that open screens
        String[][] links = {{"js://czfDetail?id=40001", "RentHouseDeatilActivity"}, {"js://buildingDetails?id=1001", "CommunityDetailActivity"},
                {"js://newhouseInfo?id=7001", "NewHouseDetailsActivity"}, {"js://rentalhouselist?AgentID=501", "RentHouseActivity"},
                {"js://lineconsult?AgentSysCode=90501&AgentName=王晓明&Mobile=13900000501&AgentID=501", "LoginActivity"}};
        for (String[] link : links) {
            js(app, link[0]);
            assertEquals(link[0], link[1], app.current().getClass().getSimpleName());
            app.step("back");
        }
        // a page that needs the user signed in asks for the login
        js(app, "登录参加");
        assertEquals(LoginActivity.class, app.current().getClass());
        app.step("back");
        js(app, "js://back");
        assertEquals(MainActivity.class, app.current().getClass());
        app.step("intent activity.personal.EncyclopediasActivity");
        assertTrue(app.texts().containsAll(List.of("房产百科", "买房流程")));
    }
}
