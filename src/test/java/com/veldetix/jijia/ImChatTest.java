package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.message.IMChatActivity;
import com.veldetix.jijia.activity.message.IMPreviewImageActivity;

import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Chat with an agent (J61): the agent is a second websocket client of the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ImChatTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** An agent signed in to the IM server with its SysCode; packets it receives queue up. */
    static final class Agent extends WebSocketListener {
        final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();
        final String uid;
        final WebSocket ws;

        Agent(String uid) {
            this.uid = uid;
            ws = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://im.chat.example:29000").build(), this);
            ws.send("{\"act\":\"sign\",\"uid\":\"" + uid + "\"}");
            assertEquals(100, next(-1, null).get("code").getAsInt());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            received.add(new JsonParser().parse(text).getAsJsonObject());
        }

        /** The next packet with this code (any code for -1), running the app meanwhile (up to 10 s). */
        JsonObject next(int code, App app) {
            for (int tries = 0; tries < 100; tries++) {
                for (JsonObject p; (p = received.poll()) != null; ) {
                    if (code < 0 || p.get("code").getAsInt() == code) {
                        return p;
                    }
                }
                if (app != null) {
                    app.waitFor(100);
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return null;
        }

        void say(String to, String text) {
            JsonObject p = new JsonObject();
            p.addProperty("act", "touser");
            p.addProperty("uid", uid);
            p.addProperty("touserid", to);
            p.addProperty("code", 200);
            p.addProperty("msg", text);
            ws.send(p.toString());
        }
    }

    /** The other app's provider: answers the file path of the shared picture. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static App loggedIn(String mobile) {
        App app = App.launch();
        app.waitFor(1500);
        if (app.showingDialog() != null) app.step("tap iv_close");
        LoginTest.logIn(app, mobile);
        return app;
    }

    /** From an office's 在线咨询: its card and a typed message reach the agent, the answer shows and its read receipt marks ours 已读. */
    @Test
    public void messageGoesToTheAgentAndTheAnswerComesBack() {
        App app = loggedIn("13900001111");
        Agent agent = new Agent("90503");
        app.step("tapText 首页");
        app.step("tapText 商铺办公");
        app.step("tapText 写字楼出租");
        app.waitFor(1000);
        app.step("item rlContent 0");
        app.waitFor(1000);
        app.step("tapText 在线咨询");
        app.waitFor(1000);
        assertTrue(app.current() instanceof IMChatActivity);
        assertTrue(agent.next(201, app).get("content").getAsString().contains("奥体中心写字楼"));
        app.step("type emojiet 你好，这套写字楼可以注册公司吗🙂");
        app.step("tap lib_btn_send");
        JsonObject got = agent.next(200, app);
        assertNotNull(got);
        assertEquals("你好，这套写字楼可以注册公司吗🙂", got.get("content").getAsString());
        String user = got.get("SendUserID").getAsString();

        agent.say(user, "在的，周六可以看房");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("在的，周六可以看房"));
        // the open chat tells the agent its answer was read; the agent's receipt marks our message read
        assertEquals(user, agent.next(203, app).get("SendUserID").getAsString());
        assertTrue(app.texts().contains("未读"));
        agent.ws.send("{\"act\":\"msgsendstate\",\"uid\":\"90503\",\"touserid\":\"" + user + "\",\"msgcode\":200}");
        app.waitFor(1000);
        assertTrue(app.texts().contains("已读"));
    }

    /** J62: agents' messages list as conversations with unread counts; a resigned agent's cannot be opened; a swipe deletes one. */
    @Test
    public void conversationsInTheMessageTab() {
        App app = loggedIn("13900002222");
        String me = SPUtils.getInstance().getString("CookieId");
        app.step("tapText 消息");
        new Agent("90501").say(me, "您好，我是王晓明");
        new Agent("90505").say(me, "我是孙丽");
        app.waitFor(1500);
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

    /** J63: a picture shared from another app goes, through the upload, to the agent picked from the conversations. */
    @Test
    public void pictureSharedFromAnotherAppReachesTheAgent() throws IOException {
        App app = loggedIn("13900003333");
        String me = SPUtils.getInstance().getString("CookieId");
        Agent agent = new Agent("90502");
        agent.say(me, "您好，我是李娜");
        app.waitFor(1500);
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "room.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // another app (a gallery) shares its picture by a content Uri of its own provider
        Gallery.path = picture.getPath();
        Robolectric.setupContentProvider(Gallery.class, "gallery.example");
        Uri uri = Uri.parse("content://gallery.example/images/7");
        app.start(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri));
        app.step("item rl_share_file 0");
        assertTrue(app.current() instanceof IMChatActivity);
        JsonObject got = agent.next(204, app);
        assertNotNull(got);
        assertTrue(got.get("content").getAsString(), got.get("content").getAsString().startsWith("http://"));
        app.waitFor(500);
        app.step("tap right_img");
        assertTrue(app.current() instanceof IMPreviewImageActivity);
        assertTrue(app.texts().contains("1/1"));
    }

    /** J64: a message arriving while the app is in the background is notified; the notification opens the 消息 tab. */
    @Test
    public void messageInTheBackgroundIsNotified() {
        App app = loggedIn("13900004444");
        String me = SPUtils.getInstance().getString("CookieId");
        Agent agent = new Agent("90501");
        app.stack.get(app.stack.size() - 1).pause().stop();
        agent.say(me, "新房源到了，要看看吗");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 50 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            app.waitFor(100);
        }
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("王晓明", shadowOf(n).getContentTitle().toString());
        assertEquals("新房源到了，要看看吗", shadowOf(n).getContentText().toString());

        app.start(shadowOf(n.contentIntent).getSavedIntent());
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
}
