/*
 * Static helpers shared across the app. They cover request-signing inputs (random string, sorted
 * MD5 signature, header-name constants), a device identifier, settings and app-store navigation,
 * runtime permission requests, Glide image loading, keyword highlighting with color spans, bitmap
 * tinting, a confirm-then-dial phone dialog and notification checks. The class holds no instance
 * state; its one mutable field is the static HouseInfoJson. Several helpers reach the application
 * through BaseApplication.getInstance() or the utility library's Utils.getApp(), so the
 * application must already exist, and they start activities with FLAG_ACTIVITY_NEW_TASK or through
 * ActivityUtils.
 */
package com.drarodor.androidbaselibrary.untils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.drarodor.androidbaselibrary.base.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseAndroidUntils {
    /**
     * Header names and fixed values for requests. OWIN_RAND, OWIN_TS, OWIN_UID and SECURITY_KEY
     * are also the keys that getSign sorts and joins, so changing any of these strings changes
     * every signature it produces.
     */
    public static final String SECURITY_KEY = "SecurityKey";
    public static final String OWIN_TS = "Owin-Ts";
    public static final String OWIN_UID = "Owin-Uid";
    public static final String OWIN_REQUESTT = "Owin-RequestT";
    public static final String VERSIONONE = "V1";
    public static final String VERSIONTWO = "V2";
    public static final String VERSIONTHREE = "V3";
    public static final String WEBVERSIONONE = "1";
    public static final String PLATFORM = "android";
    public static final String OWIN_MAC = "Owin-MAC";
    public static final String OWIN_APPVERSION = "Owin-AppVersion";
    public static final String OWIN_RAND = "Owin-Rand";
    public static final String OWIN_SIGN = "Owin-Sign";
    public static final String OWIN_CITY = "Owin-City";
    public static final String OWIN_VERSION = "Owin-Version";
    public static final String OWIN_WEBVERSION = "Owin-WebVersion";
    public static final String SECURITY_KEYVAULE = "YOUR_SECURITY_KEY";

    /**
     * Mutable static string shared process-wide; any caller can read or replace it, and it holds
     * whatever was assigned last.
     */
    public static String HouseInfoJson = ""; // 保存房源判断字段JSON格式数据


    /**
     * 转化为BigDecimal并去掉末尾多余的0
     * @param d 原数
     * @return  返回新的数值
     */
    public static BigDecimal stripTrailingZeros(double d){
        // valueOf goes through Double.toString, so 2.50 gives 2.5. Stripping then also drops zeros
        // before the point, so 100.0 becomes 1E+2, which toString prints in exponent form.
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        return bigDecimal.stripTrailingZeros();
    }

    public static void OpenMarketGrad() {
        try {
            // Opens the app's store page through a market URI built from this package name.
            // NEW_TASK is needed because the start comes from the application context, not an
            // activity. If no app handles the URI, the exception is caught and printed, so the
            // call does nothing visible.
            Uri uri = Uri.parse("market://details?id=" + BaseApplication.getInstance().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a UUID from two hashes. The first half is the hash of a 15-character string: 35
     * followed by 13 digits, each the length of one Build field modulo 10, so a 6-letter BRAND
     * contributes the digit 6. The second half is the hash of the device serial, so the same
     * device gives the same ID on every call.
     */
    public static String getUniquePsuedoID() {
        // 使用硬件信息拼凑出来的号码
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);


        // 使用serial号
        String serial = null;
        try {
            // Reads Build.SERIAL by reflection; any failure, including a null value making
            // toString throw, lands in the catch branch.
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // The fixed literal replaces the serial, so every device that lands here shares the
            // second UUID half and only the Build-derived half varies.
            serial = "serial"; // 随便一个初始化

            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }

    }


    /**
     * 获取屏幕尺寸
     *
     * @param context
     * @return
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getSize writes the default display's size in pixels into the Point; context must be
        // non-null and able to return the window service.
        wm.getDefaultDisplay().getSize(size);
        return size;
    }


    /**
     * APP是否开启推送通知
     *
     * @return true / false
     */
    public static boolean isOpenNotification() {
        // Uses the application from the utility library instead of a passed context, so the answer
        // is about this app whoever calls it.
        return NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp()).areNotificationsEnabled();
    }

    /**
     * 跳转到APP通知的设置界面
     */
    public static void OpenNotification() {
        Intent localIntent = new Intent();
        //直接跳转到应用通知设置的代码：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //5.0 开始使用的技术
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra("app_package", AppUtils.getAppPackageName());
            localIntent.putExtra("app_uid", com.blankj.utilcode.util.Utils.getApp().getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", AppUtils.getAppPackageName(), null));
        }
        ActivityUtils.startActivity(localIntent);
    }


    public static void requestPermissionState() {

        // Requests only when not already granted; no callback is attached, so the outcome is not
        // reported back to the caller.
        if (!PermissionUtils.isGranted("android.permission.READ_PHONE_STATE"))
            PermissionUtils.permission("android.permission.READ_PHONE_STATE").request();

    }

    public static void requestPermissionLoction() {
        // Both location permissions are checked and requested as one set, so a request goes out
        // whenever isGranted reports false for the set.
        if (!PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))
            PermissionUtils.permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").request();
    }

    public static void requestPermissionRead() {
        // Same pattern for external storage read and write, requested together.
        if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
            PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").request();
    }

    public static String getRandom() {
        char[] data = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        StringBuilder sb = new StringBuilder();
        long m = System.currentTimeMillis();
        // Seeded from the current time in milliseconds; characters are drawn from the 62-character
        // table above.
        Random random = new Random(m);
        // The bound is redrawn on each pass, so the loop stops at the first index not below a
        // fresh draw from 5 to 9. Indexes 0 to 4 always pass, so the length is between 5 and 9 but
        // not evenly spread over that range.
        for (int i = 0; i < random.nextInt(5) + 5; i++) {
            sb.append(data[random.nextInt(data.length)]);
        }
        return sb.toString();
    }

    /**
     * Pairs each of the four values with its header-name key, sorts the pairs by key and joins
     * them as key=value separated by &. The MD5 digest of that text is returned as lowercase hex.
     */
    public static String getSign(String rand, String ts, String uid, String securityKey) {
        Comparator<Pair<String, String>> comparator = new Comparator<Pair<String, String>>() {
            @Override
            public int compare(Pair<String, String> o1, Pair<String, String> o2) {
                return o1.first.compareTo(o2.first);
            }
        };
        // The set orders and de-duplicates by key only. The four keys differ, so all four pairs
        // stay, in the order Owin-Rand, Owin-Ts, Owin-Uid, SecurityKey, because uppercase O sorts
        // before S.
        TreeSet<Pair<String, String>> treeSet = new TreeSet<Pair<String, String>>(comparator);
        treeSet.add(new Pair<String, String>(OWIN_RAND, rand));
        treeSet.add(new Pair<String, String>(OWIN_TS, ts));
        treeSet.add(new Pair<String, String>(OWIN_UID, uid));
        treeSet.add(new Pair<String, String>(SECURITY_KEY, securityKey));
        StringBuilder stringBuilder = new StringBuilder();
        for (Pair<String, String> p : treeSet) {
            stringBuilder.append(p.first + "=");
            stringBuilder.append(p.second + "&");
        }
        // Drops the trailing &. For rand ab, ts 1, uid 7 and key k the signed text is
        // Owin-Rand=ab&Owin-Ts=1&Owin-Uid=7&SecurityKey=k; a null argument appears as the text
        // null.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        // getBytes uses the platform default charset; lowercasing fixes the hex case whatever the
        // library returns.
        return EncryptUtils.encryptMD5ToString(stringBuilder.toString().getBytes()).toLowerCase();
    }

    /**
     * 是否主线程
     *
     * @return
     */
    public static boolean isMainLooper() {
        // A thread that never prepared a looper gets null here and so reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }


    /**
     * GLide图片设置
     *
     * @param failPic
     * @param http
     * @param imageView
     */
    public static void LoadingImage(int failPic, String http, ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.placeholder(failPic);
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL); // 磁盘缓存
        // Glide.with the application context ties the request to the application's lifecycle
        // rather than a screen's. ALL caches both the source data and the decoded result on disk.
        Glide.with(BaseApplication.getInstance()).load(http).apply(mRequestOptions).into(imageView);
    }

    /**
     * GIF 缓存
     *
     * @param failPic
     * @param imageView
     */
    public static void LoadingGif(int failPic, ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // failPic here is the drawable resource that is loaded and played as an animated GIF, not
        // a fallback image.
        Glide.with(BaseApplication.getInstance()).asGif().load(failPic).apply(mRequestOptions).into(imageView);
    }


    public static void LoadingIMImaage(Context context, int failPic, String http, ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions();
        // Rounds corners through GlideRoundTransform with 10 as its argument. Unlike LoadingImage,
        // no disk cache strategy is set, so Glide's default applies.
        mRequestOptions.transform(new GlideRoundTransform(10));
        mRequestOptions.placeholder(failPic);
        Glide.with(BaseApplication.getInstance()).load(http).apply(mRequestOptions).into(imageView);
    }

    /**
     * 加载网络图片，按固定高度等比例计算控件宽度
     *
     * @param failPic
     * @param http
     * @param imageView
     */
    public static void LoadingFitWidthImg(final int failPic, String http, final ImageView imageView) {
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.placeholder(failPic);
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        mRequestOptions.dontAnimate();
        // Loading as a Bitmap lets the listener read pixel dimensions before Glide puts the image
        // into the view.
        Glide.with(BaseApplication.getInstance()).asBitmap()
                .load(http).apply(mRequestOptions)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's normal path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the bitmap to the view bounds, which match the bitmap's
                        // aspect ratio once the width below is set.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // vw holds a fixed height of 450 px and vh the computed width. A 300x200
                        // bitmap gives a scale of 450/200 = 2.25 and vh 675, so the view becomes
                        // 675 plus its horizontal padding wide. Only the width changes, so the
                        // ratio holds only when the layout already gives the view that height.
                        int vw = 450;

                        float scale = (float) vw / (float) resource.getHeight();
                        int vh = Math.round(resource.getWidth() * scale);
                        params.width = vh + imageView.getPaddingLeft()
                                + imageView.getPaddingRight();
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide go on to set the bitmap into the view.
                        return false;
                    }
                }).into(imageView);
    }


    /**
     * 文字关键字颜色变化
     *
     * @param color
     * @param strSource
     * @param strReplace
     * @return
     */
    public static CharSequence matcherSearchText(@ColorInt int color, String strSource, String strReplace) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSource);
        // Only the first case-sensitive occurrence is colored; when the keyword is absent the text
        // comes back unstyled.
        int startIndex = strSource.indexOf(strReplace);
        if (startIndex != -1) {
            ssb.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + strReplace.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * 文字关键词All 颜色变化
     *
     * @param color
     * @param strSource
     * @param strReplace
     * @return
     */

    public static SpannableString matcherAllSearchText(@ColorInt int color, String strSource, String strReplace) {
        SpannableString ss = new SpannableString(strSource);
        // Pattern.quote makes the keyword literal, so characters such as + or ( are not read as
        // regex syntax. find then walks every non-overlapping occurrence from left to right.
        Pattern pattern = Pattern.compile(Pattern.quote(strReplace));
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }


    public static SpannableString matcherAllSearchTitle(@ColorInt int color, String strSource, String strReplace) {
        String lowerSource = strSource.toLowerCase();
        // Both sides are lowercased, and the keyword alone loses ASCII and full-width parentheses
        // and plus signs. Spans go on the original text at indexes found in the lowercase copy:
        // for the source Sun City (A) and the keyword CITY(, the keyword becomes city and indexes
        // 4 to 8 are colored.
        strReplace = strReplace.toLowerCase().replaceAll("[()]", "").replaceAll("（", "").replaceAll("）", "").replaceAll("\\+", "");
        SpannableString ss = new SpannableString(strSource);
        // An exception ends the loop; spans already set stay and the text is still returned.
        try {
            Pattern pattern = Pattern.compile(Pattern.quote(strReplace));
            Matcher matcher = pattern.matcher(lowerSource);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
        }
        return ss;
    }


    /**
     * 改变图片颜色
     *
     * @param bitmap
     * @param color
     * @return
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        // The new bitmap has the same size and config as the input, which is left unchanged.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        // SRC_IN keeps each source pixel's alpha and replaces its color, so an icon keeps its
        // shape and transparency but becomes one solid color.
        ColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return outputBitmap;
    }

    /**
     * 拨打电话
     */
    public static void callPhone(final Context context, final String phoneNum) {
        // A null or empty number shows a toast and no dialog.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showLong("很抱歉，没找到经纪人的电话");
            return;
        }

        final String showMessage;

        // Each ,, becomes the character 转 in the displayed message only; the dial URI still uses
        // the raw number.
        showMessage = phoneNum
                .replace(",,", "转");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否拨打电话：" + showMessage);
        // The confirm label sits on the negative button and cancel on the positive one. The
        // permission check runs only after confirm is tapped, and without CALL_PHONE the user sees
        // a toast and no call starts.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.fromParts("tel", phoneNum, null);
                intent.setData(data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (ActivityCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showLong("请在系统设置里面打开拨号权限");
                    return;
                }
                ActivityUtils.startActivity(intent);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();

        WindowManager.LayoutParams localLayoutParams = dialog.getWindow().getAttributes();
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, applied after show() so the
        // dialog spans the screen width and wraps its height.
        localLayoutParams.width = -1;
        localLayoutParams.height = -2;
        dialog.getWindow().setAttributes(localLayoutParams);


    }


    /**
     * Concatenates the arguments in order; no arguments give an empty string, and a null element
     * is appended as the text null.
     */
    public static String addStr(String... str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : str) {
            stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }


    /**
     * Return whether the notifications enabled.
     *
     * @param context The context.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isNotificationEnabled(Context context) {
        // On API 26 and up, a null context returns false and an app-level importance of NONE
        // returns false. Then, on every level, AppOpsManager is asked by reflection whether
        // OP_POST_NOTIFICATION is MODE_ALLOWED for this uid and package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = null;
            if (context != null) {
                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            } else {
                return false;
            }
            int importance = mNotificationManager.getImportance();
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure, such as a missing method or field, ends here with false instead
        // of an exception.
        return false;
    }
}
