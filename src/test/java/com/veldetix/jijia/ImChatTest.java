package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.veldetix.jijia.AppStart.Agent;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.message.IMChatActivity;
import com.veldetix.jijia.activity.message.IMPreviewImageActivity;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Chat with an agent: the agent is a second websocket client of the IM stand-in (the start's agent step). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ImChatTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    static App loggedIn(String mobile) {
        App app = App.home();
        LoginTest.logIn(app, mobile);
        return app;
    }

    /** Agent 90501 sends a 3 s voice message, with message id NAME, whose file is NAME.amr on the voice storage. */
    static void agentSendsVoice(App app, String name) {
        JsonObject voice = new JsonObject();
        voice.addProperty("act", "touser");
        voice.addProperty("uid", "90501");
        voice.addProperty("touserid", SPUtils.getInstance().getString("CookieId"));
        voice.addProperty("code", 205);
        voice.addProperty("msgid", name);
        voice.addProperty("msg", "{\"FilePath\":\"http://oss.local.example/im-voice/" + name + ".amr\",\"PhoneticLength\":3}");
        app.agent("90501").ws.send(voice.toString());
        app.waitFor(1000);
    }

    /** From an office's 在线咨询: its card and a typed message reach the agent, the answer shows and its read receipt marks ours 已读; a held record button sends a voice message. */
    @Test
    public void messageGoesToTheAgentAndTheAnswerComesBack() {
        App app = loggedIn("13900001111");
        app.step("tapText 首页");
        app.step("tapText 商铺办公");
        app.step("tapText 写字楼出租");
        app.waitFor(1000);
        app.step("item rlContent 0");
        app.waitFor(1000);
        app.step("tapText 在线咨询");
        app.waitFor(1000);
        assertTrue(app.current() instanceof IMChatActivity);
        app.step("type emojiet 你好，这套写字楼可以注册公司吗🙂");
        app.step("tap lib_btn_send");
        assertTrue(app.texts().contains("未读"));

        app.step("agent 90503 在的，周六可以看房");
        Agent agent = app.agent("90503");
        assertTrue(agent.got(201, app).get("content").getAsString().contains("奥体中心写字楼"));
        JsonObject got = agent.got(200, app);
        assertEquals("你好，这套写字楼可以注册公司吗🙂", got.get("content").getAsString());
        String user = got.get("SendUserID").getAsString();
        assertTrue(app.texts().toString(), app.texts().contains("在的，周六可以看房"));
        // the agent's receipt marks our message read; the open chat tells the agent its answer was read
        assertTrue(app.texts().contains("已读"));
        assertEquals(user, agent.got(203, app).get("SendUserID").getAsString());
        app.step("tap im_btn_voice");
        app.step("hold id_recorder_button 0 2500");
        assertTrue(agent.got(205, app).get("content").getAsString().contains("/im-voice/"));
    }

    /** Agents' messages list as conversations with unread counts; a resigned agent's cannot be opened; a swipe deletes one. */
    @Test
    public void conversationsInTheMessageTab() {
        App app = loggedIn("13900002222");
        app.step("tapText 消息");
        app.step("agent 90501 您好，我是王晓明");
        app.step("agent 90505 我是孙丽");
        assertTrue(app.texts().toString(), app.texts().contains("您好，我是王晓明"));
        assertTrue(app.texts().contains("1"));
        app.step("tapText 孙丽");
        assertEquals("该经纪人已离职，请尝试联系其它经纪人", ShadowToast.getTextOfLatestToast());
        app.step("tapText 王晓明");
        assertTrue(app.current() instanceof IMChatActivity);
        assertTrue(app.texts().contains("您好，我是王晓明"));
        app.step("back");
        app.step("tapText 删除");
        app.waitFor(1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(app.texts().contains("王晓明"));
    }

    /** A picture shared from another app goes, through the upload, to the agent picked from the conversations. */
    @Test
    public void pictureSharedFromAnotherAppReachesTheAgent() {
        App app = loggedIn("13900003333");
        app.step("agent 90502 您好，我是李娜");
        app.step("share");
        app.step("item rl_share_file 0");
        assertTrue(app.current() instanceof IMChatActivity);
        JsonObject got = app.agent("90502").got(204, app);
        assertNotNull(got);
        assertTrue(got.get("content").getAsString(), got.get("content").getAsString().startsWith("http://"));
        app.waitFor(500);
        app.step("tap right_img");
        assertTrue(app.current() instanceof IMPreviewImageActivity);
        assertTrue(app.texts().contains("1/1"));
        // The conversation row names the picture as the app does, not by its address
        app.step("back");
        app.step("back");
        app.step("back");
        app.step("tapText 消息");
        assertTrue(app.texts().toString(), app.texts().contains("[图片]"));
    }

    /** A message arriving while the app is in the background is notified; the notification opens the 消息 tab. */
    @Test
    public void messageInTheBackgroundIsNotified() {
        App app = loggedIn("13900004444");
        app.step("background");
        app.step("agent 90501 新房源到了，要看看吗");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 50 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            app.waitFor(100);
        }
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("王晓明", shadowOf(n).getContentTitle().toString());
        assertEquals("新房源到了，要看看吗", shadowOf(n).getContentText().toString());

        app.step("notification");
        app.waitFor(1000);
        assertTrue(app.texts().toString(), app.texts().contains("新房源到了，要看看吗"));
    }

    /** A message the server never confirms (its picture cannot be uploaded) shows as failed after 15 s and offers a resend. */
    @Test
    public void unconfirmedMessageFailsAfter15sAndOffersAResend() {
        App app = loggedIn("13900008888");
        // no house card left over from an earlier test's detail screen (a static of the base library)
        com.drarodor.androidbaselibrary.untils.BaseAndroidUntils.HouseInfoJson = "";
        app.start(new Intent(RuntimeEnvironment.getApplication(), IMChatActivity.class)
                .putExtra("toUserId", "90601").putExtra("toUserName", "刘洋").putExtra("imagePath", "/sdcard/DCIM/gone.jpg"));
        app.waitFor(500);
        assertFalse(app.find("iv_error").isShown());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        app.waitFor(1500);
        View error = app.find("iv_error");
        assertTrue(error.isShown());
        app.click(error);
        assertTrue(app.texts().contains("确定要重新发送吗？"));
    }

    /** An agent's voice message whose file cannot be downloaded stops playing: its bubble goes back to the idle icon. */
    @Test
    public void voiceThatCannotBeDownloadedStopsPlaying() {
        App app = loggedIn("13900001212");
        app.step("tapText 消息");
        agentSendsVoice(app, "gone");
        app.step("tapText 王晓明");
        app.step("tap left_bub_layout");
        app.waitFor(1000);
        assertFalse(((ImageView) app.find("image_voice")).getDrawable() instanceof AnimationDrawable);
    }

    /** A voice that plays 3 s plays once: a message arriving meanwhile does not start it again, so its bubble stops when its 3 s are up. */
    @Test
    public void voicePlaysOnceWhileAMessageArrives() throws Exception {
        App app = loggedIn("13900001313");
        app.step("tapText 消息");
        agentSendsVoice(app, "v1313");
        // the voice is on the device already (where the chat keeps the agent's voices) and plays 3 s
        String path = Environment.getExternalStorageDirectory() + "/jjw_voice/王晓明/v1313.amr";
        new File(path).getParentFile().mkdirs();
        Files.write(Paths.get(path), "#!AMR\n".getBytes());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        app.step("tapText 王晓明");
        long tapped = SystemClock.uptimeMillis();
        app.step("tap left_bub_layout");
        app.step("agent 90501 听到了吗");
        assertTrue(app.texts().contains("听到了吗"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, tapped + 3200 - SystemClock.uptimeMillis())));
        assertFalse(((ImageView) app.find("image_voice")).getDrawable() instanceof AnimationDrawable);
    }
}
