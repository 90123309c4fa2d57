// Stand-in backend (test scope): the loopback replacement of the app's HTTP APIs and IM socket, reached through the JVM proxy properties.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Two MockWebServer instances on 127.0.0.1: a plain one that is the JVM's HTTP proxy (http:// and ws:// URLs arrive
 * in proxy form and are routed by their path, or host + path), and a TLS one that is the HTTPS proxy (CONNECT, then
 * TLS with a self-signed certificate the JVM is told to trust). Both share one router, state and seed.
 *
 * <pre>
 * BackendServer server = BackendServer.start();   // idempotent; sets http(s).proxyHost/Port and the trust store
 * server.port();  server.httpsPort();  server.lastSmsCode("13800000000");
 * BackendServer.stop();
 * </pre>
 */
public final class BackendServer {
    /** Handler of one endpoint: returns a JSON body (JsonElement) or a ready MockResponse. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static BackendServer instance;
    private static final Map<String, String> savedProperties = new HashMap<>();
    private static final String[] PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    final Seed seed;
    final State state = new State();
    final ImServer im = new ImServer(this);
    private final Map<String, Handler> routes = new HashMap<>();
    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    private Tls tls;
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long answered;
    /** Print one line per request (system property backend.log=true). */
    private final boolean log = Boolean.getBoolean("backend.log");

    private BackendServer() throws Exception {
        seed = Seed.load();
        AccountApi.register(this);
        HomeApi.register(this);
        HouseApi.register(this);
        SearchApi.register(this);
        DetailApi.register(this);
        CompareApi.register(this);
        FollowApi.register(this);
        WebApi.register(this);
        NewHouseApi.register(this);
        FileApi.register(this);
        PersonalApi.register(this);
        MyDataApi.register(this);
        NewsApi.register(this);
        CommunityApi.register(this);
        DealApi.register(this);
        MapApi.register(this);
        CalculatorApi.register(this);
        AssessmentApi.register(this);
        StoreApi.register(this);
        RoomPartnerApi.register(this);
        EntrustApi.register(this);
        SubscribeApi.register(this);
        FeedbackApi.register(this);
        ImApi.register(this);
        MsgCenterApi.register(this);
    }

    /** Starts the server once per JVM and points the JVM's proxy and trust settings at it. */
    public static synchronized BackendServer start() {
        if (instance != null) {
            return instance;
        }
        try {
            BackendServer s = new BackendServer();
            s.listen();
            instance = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** The running server, or null. */
    public static synchronized BackendServer get() {
        return instance;
    }

    public static synchronized void stop() {
        if (instance == null) {
            return;
        }
        try {
            instance.http.shutdown();
            instance.https.shutdown();
        } catch (Exception ignored) {
            // already closed
        }
        for (String key : PROPERTIES) {
            String old = savedProperties.get(key);
            if (old == null) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, old);
            }
        }
        instance = null;
    }

    private void listen() throws Exception {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        tls = new Tls(new File(System.getProperty("backend.dir", "target/backend")));
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendServer.this.dispatch(request);
            }
        });
        https.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equalsIgnoreCase(request.getMethod())) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
                return BackendServer.this.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                // Read by the tunnel loop before each request: the CONNECT is followed by the TLS handshake.
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        https.useHttps(tls.server.getSocketFactory(), true);
        https.setProtocolNegotiationEnabled(false);
        https.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http.start(loopback, 0);
        https.start(loopback, 0);
        for (String key : PROPERTIES) {
            if (System.getProperty(key) != null && !savedProperties.containsKey(key)) {
                savedProperties.put(key, System.getProperty(key));
            }
        }
        tls.apply();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(https.getPort()));
        System.out.println("BACKEND listening: http proxy 127.0.0.1:" + http.getPort() + ", https proxy 127.0.0.1:" + https.getPort());
    }

    /** Port of the plain server (the http.proxyPort). */
    /** Test hook: the app version the server offers (seed: the app's own version, so no update prompt), and its APK at the address it names. */
    public void setLatestVersion(String version) {
        JsonObject v = seed.object("version");
        HttpUrl apk = HttpUrl.get(Api.s(v, "UpdateAddress").replace(Api.s(v, "VNumber"), version));
        v.addProperty("VNumber", version);
        v.addProperty("UpdateAddress", apk.toString());
        on(apk.host(), apk.encodedPath(), r -> new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(new Buffer().write(apk(version))));
    }

    /** A small APK of that version: a zip whose one entry names the version. */
    static byte[] apk(String version) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version"));
            zip.write(("com.veldetix.jijia " + version).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** Ends the user's sessions, as the server does when they expire: the app's next call that needs them gets Code 2001. */
    public void endSessions(String userId) {
        State.User u = state.users.get(userId);
        if (u != null) {
            state.endSessions(u);
        }
    }

    /** What the server keeps of one area ("tracking", "history", ...) for one owner, for tests to read. */
    public java.util.List<com.google.gson.JsonObject> records(String area, String owner) {
        return state.records(area, owner);
    }

    public int port() {
        return http.getPort();
    }

    /** Port of the TLS tunnelling server (the https.proxyPort). */
    public int httpsPort() {
        return https.getPort();
    }

    /** The last SMS code sent to a mobile (any smsType), or null. */
    public String lastSmsCode(String mobile) {
        return state.lastSms.get(mobile);
    }

    /** Trust manager / socket factory that accept the stand-in's certificate, for clients built before start(). */
    public X509TrustManager trustManager() {
        return tls.trustManager;
    }

    public SSLSocketFactory sslSocketFactory() {
        return tls.client.getSocketFactory();
    }

    /** Registers an endpoint by path (any host); matching collapses repeated slashes and ignores case. */
    void on(String path, Handler handler) {
        routes.put(normalize(path), handler);
    }

    /** Registers an endpoint for one host only, where a path means different things on different hosts. */
    void on(String host, String path, Handler handler) {
        routes.put(host.toLowerCase(Locale.ROOT) + " " + normalize(path), handler);
    }

    static String normalize(String path) {
        String p = ("/" + path.trim()).replaceAll("/{2,}", "/").toLowerCase(Locale.ROOT);
        int q = p.indexOf('?');
        p = q < 0 ? p : p.substring(0, q);
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /** Whether no request has been in hand for the last ms (the start waits for this after a step). */
    public boolean quiet(long ms) {
        return busy.get() == 0 && System.currentTimeMillis() - answered >= ms;
    }

    private MockResponse dispatch(RecordedRequest rr) {
        busy.incrementAndGet();
        try {
            return answer(rr);
        } finally {
            answered = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private MockResponse answer(RecordedRequest rr) {
        Req r;
        try {
            r = new Req(this, rr);
        } catch (RuntimeException e) {
            return json(400, Api.fail("请求格式错误: " + e.getMessage()));
        }
        if ("websocket".equalsIgnoreCase(r.header("Upgrade"))) {
            return im.upgrade(r);
        }
        Handler h = routes.get(r.host + " " + r.path);
        if (h == null) {
            h = routes.get(r.path);
        }
        MockResponse out;
        try {
            if (h == null) {
                out = FileApi.serve(this, r);
            } else {
                Object result = h.handle(r);
                out = result instanceof MockResponse ? (MockResponse) result : json(200, (JsonElement) result);
            }
        } catch (Api.Fail f) {
            out = json(200, f.body);
        } catch (Exception e) {
            e.printStackTrace();
            out = json(500, Api.envelope(5000, false, "服务异常: " + e, null));
        }
        for (String cookie : r.setCookies) {
            out.addHeader("Set-Cookie", cookie);
        }
        if (log) {
            System.out.println("BACKEND " + r + " -> " + out.getStatus());
        }
        return out;
    }

    static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Buffer().writeString(Api.GSON.toJson(body), StandardCharsets.UTF_8));
    }
}
