/*
 * Starts BackendServer once for the class and shares one OkHttpClient. call returns the response's
 * JSON body with the Set-Cookie header added under _cookie, so a test can send the cookie back
 * later. smsCodeThenLogin covers an SMS code, a wrong code, a login, an authenticated request and
 * an upload-credential request. imRelaysBetweenUserAndAgent signs two websocket clients in and
 * follows one message and its send-state answer between them.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The backend stand-in reached the way the app reaches it: plain okhttp and the JVM proxy settings. */
public class BackendServerTest {
    private static BackendServer server;
    private static OkHttpClient client;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        client = new OkHttpClient();
    }

    private static JsonObject call(Request request) throws Exception {
        try (Response response = client.newCall(request).execute()) {
            // The body must parse as a JSON object. A missing header becomes the string "null"
            // through String.valueOf, so _cookie is always present.
            JsonObject body = new JsonParser().parse(response.body().string()).getAsJsonObject();
            body.addProperty("_cookie", String.valueOf(response.header("Set-Cookie")));
            return body;
        }
    }

    /**
     * form holds alternating names and values: ("mobile", m, "smsType", "1") adds two fields.
     */
    private static Request post(String url, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int k = 0; k < form.length; k += 2) {
            body.add(form[k], form[k + 1]);
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    @Test
    public void smsCodeThenLogin() throws Exception {
        String mobile = "13912345678";
        String api = "http://userapi.estate.example//api/";
        assertTrue(call(post(api + "SendMsg/ApiSendMsg", "mobile", mobile, "smsType", "1")).get("Success").getAsBoolean());
        String code = server.lastSmsCode(mobile);
        assertNotNull(code);

        // Picks a code that surely differs from the real one: when the real code is 000000, 111111
        // is sent instead.
        JsonObject wrong = call(post(api + "Login/Login", "LoginPattern", "1", "Mobile", mobile, "MessNo", "000000".equals(code) ? "111111" : "000000"));
        assertEquals("验证码错误", wrong.get("Msg").getAsString());

        JsonObject login = call(post(api + "Login/Login", "LoginPattern", "1", "Mobile", mobile, "MessNo", code));
        assertEquals(2000, login.get("Code").getAsInt());
        String cookie = login.get("_cookie").getAsString();
        // The cookie header text is passed as the assertion message, so a failure shows what came
        // back.
        assertTrue(cookie, cookie.startsWith("jjdc="));

        // AddCookiesInterceptor replays the stored Set-Cookie string verbatim; the https upload-credential host goes through the tunnel.
        JsonObject me = call(new Request.Builder().url(api + "UserCenter/SelectMyUserInfo").header("Cookie", cookie).build());
        assertEquals(mobile, me.getAsJsonObject("Data").get("Mobile").getAsString());
        // The same request without the Cookie header must come back with Code 2001.
        assertEquals(2001, call(new Request.Builder().url(api + "UserCenter/SelectMyUserInfo").build()).get("Code").getAsInt());
        JsonObject oss = call(new Request.Builder().url("https://userapi.upload.example//api/FileUpload/GetFileUploadDate").build());
        assertEquals(3, oss.getAsJsonArray("Data").size());
    }

    @Test
    public void imRelaysBetweenUserAndAgent() throws Exception {
        // findOrCreate gives the id of a user the server knows for this mobile, so the sign packet
        // below names a real account.
        String uid = server.state.findOrCreate("13900001111").id;
        BlockingQueue<JsonObject> user = new LinkedBlockingQueue<>(), agent = new LinkedBlockingQueue<>();
        WebSocket userWs = open(user), agentWs = open(agent);
        userWs.send("{\"act\":\"sign\",\"uid\":\"" + uid + "\",\"name\":\"买家\",\"senddevice\":1,\"usertype\":1}");
        agentWs.send("{\"act\":\"sign\",\"uid\":\"90501\",\"name\":\"王晓明\",\"senddevice\":1,\"usertype\":2}");
        // next drops packets whose code differs, so these calls wait for each client's 100 packet
        // and discard anything that came before it.
        next(user, 100);
        next(agent, 100);

        userWs.send("{\"act\":\"touser\",\"code\":200,\"msg\":\"请问还在售吗\",\"msgid\":\"m-1\",\"uid\":\"" + uid
                + "\",\"name\":\"买家\",\"touserid\":\"90501\",\"tousername\":\"王晓明\",\"appversion\":\"2.1\"}");
        // The sender gets its own message back, carrying its SendUserID.
        assertEquals(uid, next(user, 200).get("SendUserID").getAsString());            // echo = sent
        assertEquals("请问还在售吗", next(agent, 200).get("content").getAsString());
        // The agent also receives a 102 packet whose contact_list starts with the agent's own id.
        assertEquals("90501", next(agent, 102).getAsJsonArray("contact_list").get(0).getAsJsonObject().get("MyID").getAsString());

        // The agent's msgsendstate for m-1 must reach the user as a 203 packet from the agent.
        agentWs.send("{\"act\":\"msgsendstate\",\"msgid\":\"m-1\",\"msgstate\":2,\"touserid\":\"" + uid + "\",\"uid\":\"90501\",\"msgcode\":200}");
        assertEquals("90501", next(user, 203).get("SendUserID").getAsString());
        userWs.close(1000, null);
        agentWs.close(1000, null);
    }

    private static WebSocket open(BlockingQueue<JsonObject> inbox) {
        return client.newWebSocket(new Request.Builder().url("ws://im.chat.example:29000").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Runs on OkHttp's websocket thread; the queue hands each packet to the test
                // thread waiting in next.
                inbox.add(new JsonParser().parse(text).getAsJsonObject());
            }
        });
    }

    private static JsonObject next(BlockingQueue<JsonObject> inbox, int code) throws InterruptedException {
        // Each poll waits up to 5 s, and the limit restarts after every non-matching packet, so
        // the total wait can exceed 5 s while other packets keep arriving.
        for (JsonObject m; (m = inbox.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (m.get("code").getAsInt() == code) {
                return m;
            }
        }
        throw new AssertionError("no packet with code " + code);
    }
}
