package com.veldetix.jijia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the backend replacement, points the app at it (JVM proxy setting), starts the Application and the
 * manifest's launcher as Android does, then plays the steps of -Dsteps="a; b; ..." and prints each screen.
 * Tests reuse {@link App}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void run() {
        App app = App.launch();
        app.print("start");
        String steps = System.getProperty("steps", "wait");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            app.step(step.trim());
            app.print(step.trim());
        }
    }

    /** Drives the app as a user does: the activity stack, taps, typing, waiting, screenshots. */
    public static class App {
        public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private int toasts;
        /** The last outside activity the app started, and the screen that started it (answered by pick). */
        Intent outside;
        private Activity outsideFrom;
        private final Map<String, Agent> agents = new HashMap<>();
        /** The calls the app's HTTP layer has handed to its I/O threads and that have not finished (their answer then waits on the main looper). */
        private static final AtomicInteger calls = new AtomicInteger();
        private static final ExecutorService ioThreads = Executors.newCachedThreadPool();
        private static final Scheduler countedIo = Schedulers.from(r -> {
            calls.incrementAndGet();
            ioThreads.execute(() -> {
                try {
                    r.run();
                } finally {
                    calls.decrementAndGet();
                }
            });
        });

        public static App launch() {
            Application application = RuntimeEnvironment.getApplication();
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 武汉, the first city of the backend replacement's seed
            locate(30.5912, 114.3001);
            // a device allows an app's notifications until its user turns them off
            shadowOf((NotificationManager) application.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                    .setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            // -Dlatest=VERSION: the version the server announces
            if (System.getProperty("latest") != null) BackendServer.get().setLatestVersion(System.getProperty("latest"));
            // a device has an IMEI (the request headers carry it)
            shadowOf((android.telephony.TelephonyManager) application.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setImei("866123045678901");
            // the app's HTTP layer runs its calls on Rx's I/O scheduler; counted there, a step ends only once they are done
            RxJavaPlugins.setIoSchedulerHandler(io -> countedIo);
            App app = new App();
            Intent main = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            app.start(main);
            app.settle();
            return app;
        }

        /** The user leaves every screen and starts the app again from the launcher (its process and stored settings stay). */
        public void restart() {
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).destroy();
            Application application = RuntimeEnvironment.getApplication();
            start(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        }

        /** Starts the app and, once the home has loaded, closes its activity pop-up where it shows. */
        public static App home() {
            App app = launch();
            app.waitFor(1500);
            if (app.showingDialog() != null) app.step("tap iv_close");
            return app;
        }

        public Activity current() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        }

        @SuppressWarnings("unchecked")
        public Activity start(Intent intent) {
            ComponentName cn = intent.getComponent();
            if (cn == null) {
                ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (ri == null) {
                    System.out.println("   (outside the app: " + intent + ")");
                    outside = intent;
                    outsideFrom = current();
                    return null;
                }
                cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
                // singleTask/singleInstance: the instance on the stack, singleTop: the top one, takes the intent; those above it close
                int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(cn, 0).launchMode;
                int k = mode == ActivityInfo.LAUNCH_MULTIPLE ? -1 : stack.size() - 1;
                while (k >= 0 && mode != ActivityInfo.LAUNCH_SINGLE_TOP && stack.get(k).get().getClass() != cls) k--;
                if (k >= 0 && stack.get(k).get().getClass() == cls) {
                    ActivityController<? extends Activity> existing = stack.get(k);
                    boolean top = k == stack.size() - 1;
                    stack.get(stack.size() - 1).pause();
                    for (boolean first = true; stack.size() - 1 > k; first = false) {
                        ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
                        above.get().finish();
                        (first ? above.stop() : above).destroy();
                    }
                    existing.newIntent(intent);
                    (top ? existing : existing.restart()).resume();
                    return existing.get();
                }
                if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).stop();
                stack.add(c);
                return c.get();
            } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Runs the main looper and background work for about ms milliseconds, following started and finished activities. */
        public void waitFor(long ms) {
            long end = System.currentTimeMillis() + ms;
            do {
                settle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            } while (System.currentTimeMillis() < end);
            settle();
        }

        public void settle() {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // the shadow hands out the newest first: started in the order the app started them
                List<Intent> started = new ArrayList<>();
                for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    started.add(0, next);
                }
                if (!started.isEmpty()) {
                    for (Intent next : started) start(next);
                    continue;
                }
                // the topmost finished screen leaves the stack, also from below the top
                int k = stack.size() - 1;
                while (k >= 0 && !stack.get(k).get().isFinishing()) k--;
                if (k >= 0) {
                    boolean top = k == stack.size() - 1;
                    ActivityController<? extends Activity> done = stack.remove(k);
                    Intent data = shadowOf(done.get()).getResultIntent();
                    int code = shadowOf(done.get()).getResultCode();
                    (top ? done.pause().stop() : done).destroy();
                    if (k > 0) {
                        ActivityController<? extends Activity> below = stack.get(k - 1);
                        try {
                            shadowOf(below.get()).receiveResult(done.getIntent(), code, data);
                        } catch (RuntimeException notForResult) {
                            // started without startActivityForResult
                        }
                        if (top) below.restart().resume();
                    }
                    continue;
                }
                break;
            }
        }

        public void step(String step) {
            String[] w = step.split("\\s+", 2);
            String arg = w.length > 1 ? w[1] : "";
            switch (w[0]) {
                case "link": link(arg); break;
                case "swipe": {
                    String[] a = arg.split("\\s+");
                    float[] xy = new float[a.length - 1];
                    for (int i = 1; i < a.length; i++) xy[i - 1] = Float.parseFloat(a[i]);
                    swipe(find(a[0]), xy);
                    break;
                }
                case "tap": {
                    String[] a = arg.split("\\s+");
                    click(a.length > 1 ? find(a[0], Integer.parseInt(a[1])) : find(arg));
                    break;
                }
                case "tapText": click(findText(arg)); break;
                case "type": {
                    String[] a = arg.split("\\s+", 2);
                    // type ID N TEXT: the N-th shown field of the id (as tap ID N), where more than N show
                    String[] b = arg.split("\\s+", 3);
                    if (b.length > 2 && b[1].matches("\\d{1,2}")) {
                        try {
                            ((EditText) find(b[0], Integer.parseInt(b[1]))).setText(b[2]);
                            break;
                        } catch (AssertionError fewer) {
                            // fewer shown: the number begins the text
                        }
                    }
                    ((EditText) find(a[0])).setText(a.length > 1 ? a[1] : "");
                    break;
                }
                case "enter": {
                    // the keyboard's action key (search / done) on a field
                    EditText field = (EditText) find(arg);
                    int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                    field.onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
                    break;
                }
                case "typeSms": {
                    // the code the SMS gateway stand-in sent to this mobile, as the user reads it on the phone
                    String[] a = arg.split("\\s+", 2);
                    ((EditText) find(a[0])).setText(BackendServer.get().lastSmsCode(a[1]));
                    break;
                }
                case "item": {
                    String[] a = arg.split("\\s+");
                    item(a[0], Integer.parseInt(a[1]));
                    break;
                }
                case "back":
                    if (showingDialog() != null) showingDialog().onBackPressed();
                    else current().onBackPressed();
                    break;
                case "wait": waitFor(arg.isEmpty() ? 1500 : Long.parseLong(arg)); return;
                case "shot": shot(arg); break;
                case "intent": intent(arg); break;
                case "broadcast": broadcast(arg); break;
                case "sms": sms(arg); break;
                case "share": share(); break;
                case "pick": pick(); break;
                case "wechat": wechat(arg); break;
                case "agent": agentAnswers(arg); break;
                case "background": stack.get(stack.size() - 1).pause().stop(); break;
                case "restart": restart(); break;
                case "notification": notification(); break;
                case "expire": BackendServer.get().endSessions(SPUtils.getInstance().getString("CookieId")); break;
                case "hold": {
                    String[] a = arg.split("\\s+");
                    hold(a.length > 1 ? find(a[0], Integer.parseInt(a[1])) : find(a[0]), a.length > 2 ? Long.parseLong(a[2]) : ViewConfiguration.getLongPressTimeout() + 200);
                    break;
                }
                case "download": download(); break;
                case "locate": {
                    String[] a = arg.split("\\s+");
                    locate(Double.parseDouble(a[0]), Double.parseDouble(a[1]));
                    break;
                }
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            answered();
        }

        /**
         * Runs the app until the answers it asked for have come and been handled (on a busy machine they take longer), at most 5 s:
         * no HTTP call of the app still running, nothing due on the main looper, and the backend replacement quiet.
         */
        private void answered() {
            waitFor(300);
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; waitFor(50)) {
                // in this order: a call posts its answer to the main looper before it counts as done
                if (calls.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && BackendServer.get().quiet(200)) break;
            }
        }

        public void intent(String arg) {
            String[] a = arg.split("\\s+");
            String cls = a[0].startsWith(".") ? "com.veldetix.jijia" + a[0] : a[0].contains(".") && !a[0].startsWith("activity") ? a[0] : "com.veldetix.jijia." + a[0];
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cls);
            for (int i = 1; i < a.length; i++) {
                String[] kv = a[i].split("=", 2);
                String[] kt = kv[0].split(":");
                String type = kt.length > 1 ? kt[1] : "string";
                switch (type) {
                    case "int": intent.putExtra(kt[0], Integer.parseInt(kv[1])); break;
                    case "long": intent.putExtra(kt[0], Long.parseLong(kv[1])); break;
                    case "bool": intent.putExtra(kt[0], Boolean.parseBoolean(kv[1])); break;
                    case "uri": intent.setData(android.net.Uri.parse(kv[1])); break;
                    default: intent.putExtra(kt[0], kv[1]);
                }
            }
            start(intent);
        }

        /** A broadcast to the app's receivers, as the system or a push SDK sends it: ACTION [key=value …] (text extras). */
        public void broadcast(String arg) {
            String[] a = arg.split("\\s+");
            Intent intent = new Intent(a[0]).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            for (int i = 1; i < a.length; i++) {
                String[] kv = a[i].split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            }
            RuntimeEnvironment.getApplication().sendBroadcast(intent);
        }

        /** An SMS that arrives (SMS_RECEIVED): FROM TEXT, where {MOBILE} in TEXT is the code the SMS gateway stand-in last sent to MOBILE. */
        public void sms(String arg) {
            String[] a = arg.split("\\s+", 2);
            Matcher m = Pattern.compile("\\{(\\d+)\\}").matcher(a[1]);
            StringBuffer text = new StringBuffer();
            while (m.find()) m.appendReplacement(text, String.valueOf(BackendServer.get().lastSmsCode(m.group(1))));
            m.appendTail(text);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                    .putExtra("pdus", new Object[]{pdu(a[0], text.toString())}));
        }

        /** A GSM SMS-DELIVER PDU of a UCS-2 text, as the radio hands it to SMS_RECEIVED. */
        private static byte[] pdu(String from, String text) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0x00);                                   // no SMSC
            out.write(0x04);                                   // SMS-DELIVER
            out.write(from.length());                          // sender: its digits, national
            out.write(0x81);
            String digits = from.length() % 2 == 0 ? from : from + "F";
            for (int i = 0; i < digits.length(); i += 2) {
                out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));   // semi-octets
            }
            out.write(0x00);                                   // protocol id
            out.write(0x08);                                   // UCS-2
            out.writeBytes(new byte[]{0x42, 0x50, 0x22, 0x01, 0x00, 0x00, 0x23});   // 2024-05-22 10:00:00 +08
            byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
            out.write(body.length);
            out.writeBytes(body);
            return out.toByteArray();
        }

        /** Another app (a gallery) shares a picture by a content Uri of its own provider. */
        public void share() {
            Gallery.path = picture("shared").getPath();
            Robolectric.setupContentProvider(Gallery.class, "gallery.example");
            start(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://gallery.example/images/7")));
        }

        /** The picker or camera that the app last started for a result answers with a small picture. */
        public void pick() {
            if (outside == null) throw new AssertionError("no outside activity to answer");
            File file = picture("picked");
            Intent data = MediaStore.ACTION_IMAGE_CAPTURE.equals(outside.getAction())
                    ? new Intent().putExtra("data", android.graphics.BitmapFactory.decodeFile(file.getPath()))
                    : new Intent().setData(Uri.fromFile(file));
            shadowOf(outsideFrom).receiveResult(outside, Activity.RESULT_OK, data);
            outside = null;
        }

        /** A small JPEG picture, as a camera or gallery holds it. */
        private static File picture(String name) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return f;
        }

        /** What the WeChat app hands to wxapi.WXEntryActivity: auth CODE (its answer to a login) or message EXTINFO (an app message opened in WeChat). */
        public void wechat(String arg) {
            String[] a = arg.split("\\s+", 2);
            Bundle extras = new Bundle();
            int command;
            if ("auth".equals(a[0])) {
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                resp.code = a[1];
                resp.toBundle(extras);
                command = resp.getType();
            } else {
                ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
                req.message = new WXMediaMessage(new WXAppExtendObject(a[1], (String) null));
                req.toBundle(extras);
                command = req.getType();
            }
            String content = "weixin://sendreq?appid=" + RuntimeEnvironment.getApplication().getString(R.string.wx_aapid);
            start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.veldetix.jijia.wxapi.WXEntryActivity").putExtras(extras)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                    .putExtra("_wxapi_command_type", command)
                    .putExtra("_mmessage_content", content)
                    .putExtra("_mmessage_sdkVersion", 0)
                    .putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm")));
        }

        /** The IM client of the agent with this SysCode, signed in on first use. */
        public Agent agent(String sysCode) {
            Agent agent = agents.get(sysCode);
            if (agent == null) {
                agent = new Agent(sysCode);
                for (int i = 0; i < 50 && !agent.signed; i++) waitFor(100);
                if (!agent.signed) throw new AssertionError("agent " + sysCode + " not signed in");
                agents.put(sysCode, agent);
            }
            return agent;
        }

        /** agent SYSCODE [TEXT]: the agent reads what it got (a read receipt for the user's messages), then answers TEXT. */
        public void agentAnswers(String arg) {
            String[] a = arg.split("\\s+", 2);
            Agent agent = agent(a[0]);
            waitFor(300);
            Set<String> senders = new LinkedHashSet<>();
            synchronized (agent.got) {
                for (JsonObject p : agent.got.subList(agent.told, agent.got.size())) {
                    String from = p.get("SendUserID").getAsString();
                    if (p.get("code").getAsInt() == 203) {
                        System.out.println("   agent " + a[0] + ": read by " + from);
                        continue;
                    }
                    senders.add(from);
                    String content = p.get("content").getAsString();
                    System.out.println("   agent " + a[0] + " got from " + from + ": " + (content.length() > 80 ? content.substring(0, 80) + "…" : content));
                }
                agent.told = agent.got.size();
            }
            for (String from : senders) {
                agent.ws.send("{\"act\":\"msgsendstate\",\"uid\":\"" + a[0] + "\",\"touserid\":\"" + from + "\",\"msgcode\":200}");
            }
            if (a.length > 1) agent.say(SPUtils.getInstance().getString("CookieId"), a[1]);
            waitFor(700);
        }

        /** Taps the newest notification: prints its title and text, then starts its intent. */
        public void notification() {
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            Notification newest = null;
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (newest == null || n.when >= newest.when) newest = n;
            }
            if (newest == null) throw new AssertionError("no notification");
            System.out.println("   notification: " + shadowOf(newest).getContentTitle() + " | " + shadowOf(newest).getContentText());
            start(shadowOf(newest.contentIntent).getSavedIntent());
        }

        /** A finger held on the middle of the view for ms, as the screen hands it to the view's window: down, the app runs on, up. */
        public void hold(View v, long ms) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
            v.getRootView().dispatchTouchEvent(down);
            waitFor(ms);
            MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
            v.getRootView().dispatchTouchEvent(up);
        }

        /**
         * The system's download manager finishes the newest download the app queued: fetches its address from the backend
         * replacement (through the proxy setting), writes the file where the request asked, reports it complete with its size
         * and sends ACTION_DOWNLOAD_COMPLETE with its id.
         */
        public void download() {
            DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
            long id = -1;
            try (Cursor c = dm.query(new DownloadManager.Query())) {
                while (c.moveToNext()) id = Math.max(id, c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)));
            }
            if (id < 0) throw new AssertionError("no download queued");
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(id));
            try (Response response = backendClient().newCall(new Request.Builder().url(request.getUri().toString()).build()).execute()) {
                if (!response.isSuccessful()) throw new AssertionError("download " + request.getUri() + ": HTTP " + response.code());
                byte[] body = response.body().bytes();
                File file = new File(request.getDestination().getPath());
                file.getParentFile().mkdirs();
                java.nio.file.Files.write(file.toPath(), body);
                request.setTotalSize(body.length);
                request.setBytesSoFar(body.length);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                System.out.println("   download " + id + ": " + request.getUri() + " → " + file + " (" + body.length + " bytes)");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/" + id), null);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }

        /** Moves the device's location (network and GPS) to LAT LNG. */
        public static void locate(double lat, double lng) {
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(lat);
            here.setLongitude(lng);
            here.setTime(System.currentTimeMillis());
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
            shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        }

        /** The newest dialog showing over the current screen. */
        public Dialog showingDialog() {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                android.content.Context c = d.getContext();
                while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                    c = ((android.content.ContextWrapper) c).getBaseContext();
                }
                if (d.isShowing() && (c == current() || !(c instanceof Activity))) return d;
            }
            return null;
        }

        private List<View> roots() {
            List<View> r = new ArrayList<>();
            Dialog d = showingDialog();
            if (d != null && d.getWindow() != null) r.add(d.getWindow().getDecorView());
            if (current() != null) r.add(current().getWindow().getDecorView());
            return r;
        }

        public View find(String idName) {
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.veldetix.jijia");
            View hidden = null;
            for (View root : roots()) {
                View v = findShown(root, id);
                if (v != null && v.isShown()) return v;
                if (hidden == null) hidden = v;
            }
            if (hidden != null) return hidden;
            throw new AssertionError("no view " + idName + " on " + current());
        }

        /** The first shown view with the id (several views of one layout may share it), else any. */
        private static View findShown(View v, int id) {
            View any = v.getId() == id ? v : null;
            if (any != null && v.isShown()) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (offScreen(g, g.getChildAt(i))) continue;
                    View f = findShown(g.getChildAt(i), id);
                    if (f != null && f.isShown()) return f;
                    if (any == null) any = f;
                }
            }
            return any;
        }

        public View findText(String text) {
            for (View root : roots()) {
                View v = findText(root, text);
                if (v != null) return v;
            }
            throw new AssertionError("no text " + text + " on " + current());
        }

        private static View findText(View v, String text) {
            if (!v.isShown()) return null;
            if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (offScreen(g, g.getChildAt(i))) continue;
                    View f = findText(g.getChildAt(i), text);
                    if (f != null) return f;
                }
            }
            return null;
        }

        public void click(View v) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            (c != null && c.isClickable() ? c : v).performClick();
        }

        public void item(String idName, int n) {
            View list = find(idName);
            if (list instanceof com.wx.wheelview.widget.WheelView || list instanceof com.contrarywind.view.WheelView) {
                wheel(list, n);
            } else if (list instanceof MapView) {
                click(marker((MapView) list, n));
            } else if (list instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) list;
                // every row laid out; what that starts (a next page, the rows' pictures) is answered and shown before the finger comes down
                layOutAllRows(rv);
                answered();
                layOutAllRows(rv);
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
                if (h == null) throw new AssertionError("no row " + n + " in " + idName);
                // a finger's tap on the row's middle: a SwipeRecyclerView row holds its click listener on its content view
                float x = (h.itemView.getLeft() + h.itemView.getRight()) / 2f, y = (h.itemView.getTop() + h.itemView.getBottom()) / 2f;
                long t = SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    MotionEvent e = MotionEvent.obtain(t, t + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
                    rv.dispatchTouchEvent(e);
                    e.recycle();
                }
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                AdapterView<?> av = (AdapterView<?>) list;
                av.performItemClick(av.getChildAt(n), n, av.getItemIdAtPosition(n));
            }
        }

        private static void layOutAllRows(RecyclerView rv) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 720, rv.getMeasuredHeight());
        }

        /** The n-th (from 0) shown view with the id on the screen, where several views share it. */
        public View find(String idName, int n) {
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.veldetix.jijia");
            List<View> shown = new ArrayList<>();
            for (View root : roots()) collectShown(root, id, shown);
            if (n >= shown.size()) throw new AssertionError("no view " + idName + " " + n + " on " + current() + " (" + shown.size() + " shown)");
            return shown.get(n);
        }

        private static void collectShown(View v, int id, List<View> out) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v.getId() == id) out.add(v);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (!offScreen(g, g.getChildAt(i))) collectShown(g.getChildAt(i), id, out);
                }
            }
        }

        /** A page of a ViewPager other than its current one (where a page turn ends), by the page's own position: it does not lie on the screen. A page not laid out yet counts as on it. */
        private static boolean offScreen(ViewGroup g, View child) {
            if (!(g instanceof ViewPager) || g.getWidth() == 0 || child.getWidth() == 0) return false;
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
            try {
                java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
                position.setAccessible(true);
                return !lp.isDecor && position.getInt(lp) != ((ViewPager) g).getCurrentItem();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A touch path on the view, in its own pixels: down at the first point, moves to the others, up at the last. */
        public void swipe(View v, float... xy) {
            long t = SystemClock.uptimeMillis();
            int n = xy.length / 2;
            for (int i = 0; i <= n + 1; i++) {
                int p = Math.min(i, n - 1);
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i > n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                // the finger rests on the last point a second before it lifts, so the path ends without a fling
                MotionEvent e = MotionEvent.obtain(t, t + 20L * i + (i >= n ? 1000 : 0), action, xy[2 * p], xy[2 * p + 1], 0);
                v.dispatchTouchEvent(e);
                e.recycle();
            }
        }

        /** Turns a wheel picker to row n, as a finger does. */
        private void wheel(View wheel, int n) {
            if (wheel instanceof com.wx.wheelview.widget.WheelView) {
                ((com.wx.wheelview.widget.WheelView) wheel).setSelection(n);
                return;
            }
            com.contrarywind.view.WheelView w = (com.contrarywind.view.WheelView) wheel;
            if (n == w.getCurrentItem()) return;
            // unbounded, the wheel is seven rows high; the middle one is the current item
            int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            w.measure(any, any);
            float row = w.getMeasuredHeight() / 7f, x = w.getWidth() / 2f, y = w.getHeight() / 2f;
            w.requestLayout();
            swipe(w, x, y, x, y - (n - w.getCurrentItem()) * row);
            // the wheel settles on the row within 600 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        }

        /** The n-th (from 0) marker that shows on a map view. */
        private static View marker(MapView map, int n) {
            List<View> markers = new ArrayList<>();
            for (int i = 0; i < map.getChildCount(); i++) {
                View m = map.getChildAt(i);
                if (m.isShown() && m.getClass().getSimpleName().equals("MarkerView")) markers.add(m);
            }
            if (n >= markers.size()) throw new AssertionError("no marker " + n + " (" + markers.size() + " shown)");
            return markers.get(n);
        }

        /** The web view that shows on the current screen, or null. */
        public WebView webView() {
            for (View root : roots()) {
                WebView w = webView(root);
                if (w != null) return w;
            }
            return null;
        }

        private static WebView webView(View v) {
            if (!v.isShown()) return null;
            if (v instanceof WebView) return (WebView) v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    WebView w = webView(((ViewGroup) v).getChildAt(i));
                    if (w != null) return w;
                }
            }
            return null;
        }

        /** A client that reaches the backend replacement as the app does: through the proxy setting, trusting its certificate. */
        private static OkHttpClient backendClient() {
            return new OkHttpClient.Builder()
                    .sslSocketFactory(BackendServer.get().sslSocketFactory(), BackendServer.get().trustManager()).build();
        }

        /** The page the web view loaded, fetched from the backend replacement through the proxy setting, with the headers the app sent. */
        public String page() {
            WebView web = webView();
            String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
            if (url == null || !url.startsWith("http")) return "";
            Request.Builder request = new Request.Builder().url(url);
            if (shadowOf(web).getLastAdditionalHttpHeaders() != null) shadowOf(web).getLastAdditionalHttpHeaders().forEach(request::header);
            try (Response response = backendClient().newCall(request.build()).execute()) {
                return response.body().string();
            } catch (java.io.IOException e) {
                return "(" + e + ")";
            }
        }

        /** The links of the page: text → address. */
        public Map<String, String> links() {
            return links(page());
        }

        private static Map<String, String> links(String page) {
            Map<String, String> links = new LinkedHashMap<>();
            Matcher a = Pattern.compile("<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.DOTALL).matcher(page);
            while (a.find()) links.putIfAbsent(a.group(2).replaceAll("<[^>]*>", "").trim(), a.group(1).replace("&amp;", "&"));
            return links;
        }

        /** For a screen that shows a web view: its loaded URL, the page's title and text, and its link texts. */
        private void printPage() {
            WebView web = webView();
            if (web == null || shadowOf(web).getLastLoadedUrl() == null) return;
            System.out.println("   web: " + shadowOf(web).getLastLoadedUrl());
            String page = page();
            Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL).matcher(page);
            System.out.println("   page: " + (title.find() ? title.group(1).trim() : "") + " | "
                    + page.replaceAll("(?s)<head>.*?</head>|<a .*?</a>", " ").replaceAll("<[^>]*>", " ").trim().replaceAll("\\s+", " "));
            System.out.println("   links: " + String.join(" | ", links(page).keySet()));
        }

        /**
         * Follows the page's link with that text as a tap does: through the screen's own WebViewClient. An address
         * (js://…) is followed as the page's script navigates to it.
         */
        public void link(String text) {
            String url = links().get(text);
            if (url == null && text.contains("://")) url = text;
            if (url == null) throw new AssertionError("no link " + text + " on " + links().keySet());
            WebView web = webView();
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        }

        public File shot(String name) {
            View decor = showingDialog() != null ? showingDialog().getWindow().getDecorView() : current().getWindow().getDecorView();
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bmp));
            File out = new File("target/screens/" + name + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream o = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.out.println("   shot " + out);
            return out;
        }

        /** The text of the latest toast, also when the app shows it in a view of its own. */
        public static String toast() {
            android.widget.Toast t = ShadowToast.getLatestToast();
            if (t == null) return null;
            String text = ShadowToast.getTextOfLatestToast();
            if (text != null || t.getView() == null) return text;
            List<String> out = new ArrayList<>();
            collect(t.getView(), out, false);
            return String.join(" ", out);
        }

        /** The visible texts of the dialog (if one shows) and the current screen. */
        public List<String> texts() {
            List<String> out = new ArrayList<>();
            for (View root : roots()) collect(root, out, true);
            return out;
        }

        private static void collect(View v, List<String> out, boolean shownOnly) {
            if (shownOnly ? !v.isShown() : v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                String s = String.valueOf(t.getText()).trim();
                if (s.isEmpty() && t instanceof EditText && t.getHint() != null) s = "[" + t.getHint() + "]";
                if (!s.isEmpty()) out.add(s.replace('\n', ' '));
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out, shownOnly);
            }
        }

        public void print(String step) {
            System.out.println("== " + step);
            Activity cur = current();
            System.out.println("   screen: " + (cur == null ? "-" : cur.getClass().getSimpleName())
                    + (showingDialog() != null ? " + dialog" : ""));
            System.out.println("   texts: " + String.join(" | ", texts()));
            printPage();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("   toast: " + toast());
            }
        }
    }

    /** An agent's IM client on the backend replacement's websocket (signed in with its SysCode); keeps the packets others send it. */
    public static final class Agent extends WebSocketListener {
        public final List<JsonObject> got = Collections.synchronizedList(new ArrayList<>());
        final String uid;
        final WebSocket ws;
        volatile boolean signed;
        int told;

        Agent(String uid) {
            this.uid = uid;
            ws = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://im.chat.example:29000").build(), this);
            ws.send("{\"act\":\"sign\",\"uid\":\"" + uid + "\"}");
            ws.send("{\"act\":\"getofflinemessage\",\"uid\":\"" + uid + "\"}");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject p = new JsonParser().parse(text).getAsJsonObject();
            if (p.get("code").getAsInt() == 202) {
                for (JsonElement e : p.getAsJsonArray("contents_list")) add(e.getAsJsonObject());
                signed = true;
            } else {
                add(p);
            }
        }

        private void add(JsonObject p) {
            if (p.has("SendUserID") && !uid.equals(p.get("SendUserID").getAsString())) got.add(p);
        }

        /** The first packet with this code the agent got, waiting up to 10 s while the app runs; null if none. */
        public JsonObject got(int code, App app) {
            for (int tries = 0; tries < 100; tries++) {
                synchronized (got) {
                    for (JsonObject p : got) {
                        if (p.get("code").getAsInt() == code) return p;
                    }
                }
                app.waitFor(100);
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

    /**
     * The device's microphone under the app's MediaRecorder (robolectric.properties names this shadow): stop() leaves what was
     * recorded in the output file, AMR-NB frames (20 ms each) for the time between start() and stop().
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
                for (long t = started; t < SystemClock.uptimeMillis(); t += 20) out.write(new byte[]{0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Another app's provider (a gallery): answers the file path of the picture it shares. */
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
}
