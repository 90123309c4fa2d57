package com.veldetix.jijia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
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

        public static App launch() {
            Application application = RuntimeEnvironment.getApplication();
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 武汉, the first city of the backend replacement's seed
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(30.5912);
            here.setLongitude(114.3001);
            here.setTime(System.currentTimeMillis());
            LocationManager lm = (LocationManager) application.getSystemService(android.content.Context.LOCATION_SERVICE);
            shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
            // a device has an IMEI (the request headers carry it)
            shadowOf((android.telephony.TelephonyManager) application.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setImei("866123045678901");
            App app = new App();
            Intent main = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            app.start(main);
            app.settle();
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
                    return null;
                }
                cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
                if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).stop();
                stack.add(c);
                return c.get();
            } catch (ClassNotFoundException e) {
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
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    start(next);
                    continue;
                }
                Activity cur = current();
                if (cur != null && cur.isFinishing()) {
                    ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                    Intent data = shadowOf(done.get()).getResultIntent();
                    int code = shadowOf(done.get()).getResultCode();
                    done.pause().stop().destroy();
                    if (!stack.isEmpty()) {
                        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                        try {
                            shadowOf(top.get()).receiveResult(done.getIntent(), code, data);
                        } catch (RuntimeException notForResult) {
                            // started without startActivityForResult
                        }
                        top.restart().resume();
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
                case "tap": click(find(arg)); break;
                case "tapText": click(findText(arg)); break;
                case "type": {
                    String[] a = arg.split("\\s+", 2);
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
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            waitFor(300);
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
            if (list instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) list;
                rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                rv.layout(0, 0, 720, rv.getMeasuredHeight());
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
                if (h == null) throw new AssertionError("no row " + n + " in " + idName);
                h.itemView.performClick();
            } else {
                AdapterView<?> av = (AdapterView<?>) list;
                av.performItemClick(av.getChildAt(n), n, av.getItemIdAtPosition(n));
            }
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
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("   toast: " + toast());
            }
        }
    }
}
