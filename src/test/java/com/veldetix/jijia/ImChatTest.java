package com.veldetix.jijia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldetix.jijia.AppStart.App;
import com.veldetix.jijia.activity.message.IMChatActivity;

import backend.BackendServer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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
            assertEquals(100, next(-1).get("code").getAsInt());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            received.add(new JsonParser().parse(text).getAsJsonObject());
        }

        /** The next packet with this code (any code for -1), waiting up to 10 s. */
        JsonObject next(int code) {
            try {
                for (JsonObject p; (p = received.poll(10, TimeUnit.SECONDS)) != null; ) {
                    if (code < 0 || p.get("code").getAsInt() == code) {
                        return p;
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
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

    static App loggedIn(String mobile) {
        App app = App.launch();
        app.step("tap iv_close");
        LoginTest.logIn(app, mobile);
        return app;
    }

    /** A typed message reaches the agent, the agent's answer shows in the chat and its read receipt marks ours 已读. */
    @Test
    public void messageGoesToTheAgentAndTheAnswerComesBack() {
        App app = loggedIn("13900001111");
        Agent agent = new Agent("90501");
        app.start(new Intent(RuntimeEnvironment.getApplication(), IMChatActivity.class)
                .putExtra("toUserId", "90501").putExtra("toUserName", "王晓明"));
        app.waitFor(1000);
        app.step("type emojiet 你好，泉城花园三居还在吗");
        app.step("tap lib_btn_send");
        JsonObject got = agent.next(200);
        assertNotNull(got);
        assertEquals("你好，泉城花园三居还在吗", got.get("content").getAsString());
        String user = got.get("SendUserID").getAsString();

        agent.say(user, "在的，周六可以看房");
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("在的，周六可以看房"));
        // the open chat tells the agent its answer was read; the agent's receipt marks our message read
        assertEquals(user, agent.next(203).get("SendUserID").getAsString());
        assertTrue(app.texts().contains("未读"));
        agent.ws.send("{\"act\":\"msgsendstate\",\"uid\":\"90501\",\"touserid\":\"" + user + "\",\"msgcode\":200}");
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
}
