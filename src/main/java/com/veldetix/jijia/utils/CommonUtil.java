/*
 * Static helpers used across the app, most of them keeping state in SPUtils preferences. Login,
 * logout, push registration, click and search history and the opening-advert download all read and
 * write shared preference keys. The other helpers load images with Glide, show toasts and dialogs,
 * start calls, chats and map navigation, and format dates, numbers and distances. Order matters in
 * a few places: saveLoginData writes CookieId and phoneNum before rigstPlush reads them. Click
 * history written by SavaHouseClickHistoryToJson is uploaded and removed at login and is dropped
 * at logout. The public static fields, the reused toast and the cached full-screen result are
 * process-wide state that every caller shares.
 */
package com.veldetix.jijia.utils;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.hubert.guide.model.HighlightOptions;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.db.FriendDBUntils;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Rom;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.cmic.sso.sdk.AuthThemeConfig;
import com.daasuu.bl.BubbleLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.wx.wheelview.widget.WheelView;
import com.veldetix.jijia.JiJiaAppliction;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.HouseBaseActivity;
import com.veldetix.jijia.activity.message.IMChatActivity;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ClickHistorySPBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.PeripheryIconBean;
import com.veldetix.jijia.entity.RequstRigisterPushBean;
import com.veldetix.jijia.entity.ScreenHouseTypeBean;
import com.veldetix.jijia.entity.ScreenMoreBean;
import com.veldetix.jijia.entity.SearchHistoryBean;
import com.veldetix.jijia.presenter.PushRegisterPresenter;
import com.veldetix.jijia.search.ParameterSearchBean;
import com.veldetix.jijia.view.AppDialog;
import com.veldetix.jijia.view.GuideView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class CommonUtil {
    public static boolean isSubscription = false;
    /**
     * Time in milliseconds of the previous isFastClick call, shared by every caller. It starts at
     * 0, so the first call always passes.
     */
    private static long lastClickTime;
    public static String propertyFee = "";
    /**
     * Process-wide request parameter sets that callers fill and read in place. Nothing in this
     * class resets them, so values persist until a caller changes them.
     */
    public static HttpParams httpParams = new HttpParams();
    /**
     * clearTypeBean resets this instance field by field, so references held elsewhere see the
     * cleared values.
     */
    public static ScreenHouseTypeBean typeBean = new ScreenHouseTypeBean();
    /**
     * clearMoreBean replaces this object, so a caller holding the old reference keeps its old
     * values.
     */
    public static ScreenMoreBean moreBean = new ScreenMoreBean();
    public static HttpParams MapHousehttpParams = new HttpParams();
    public static HttpParams XQhttpParams = new HttpParams();
    public static HttpParams JYhttpParams = new HttpParams();

    /**
     * 防止快速点击
     */
    public static boolean isFastClick(int time) {
        // Returns true when at least `time` ms have passed since the previous call from anywhere
        // in the app. lastClickTime is updated even when the click is rejected, so a steady stream
        // of taps keeps being refused. Example with time 500: calls at t, t+300 and t+600 give
        // true, false, false, because the third is compared with t+300 and not with t.
        long curTime = System.currentTimeMillis();
        boolean isClick;
        if (curTime - lastClickTime >= time) {
            isClick = true;
        } else {
            isClick = false;
        }
        lastClickTime = curTime;
        return isClick;
    }

    /**
     * Java-serializes the list and Base64-encodes the bytes. Every element must be Serializable or
     * writeObject throws NotSerializableException. String2SceneList reverses this.
     */
    public static String SceneList2String(List sceneList) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream;
        objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(sceneList);
        // Base64.DEFAULT wraps the output with line breaks, and decoding with the same flag
        // accepts them.
        String saveText = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        objectOutputStream.close();
        return saveText;
    }

    /**
     * Same serialization as SceneList2String for any Serializable object. restoreString2Object
     * reverses it.
     */
    public static String convertObject2String(Object a) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream;
        objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(a);
        String saveText = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        objectOutputStream.close();
        return saveText;
    }

    /**
     * Decodes the Base64 text and deserializes it. A null argument fails at getBytes. A stored
     * object that is not a List fails the cast with ClassCastException.
     */
    public static List String2SceneList(String sceneListString) throws IOException, ClassNotFoundException {
        byte[] mobileBytes = Base64.decode(sceneListString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        List sceneList = (List) objectInputStream
                .readObject();
        objectInputStream.close();
        return sceneList;
    }


    /**
     * Counterpart of convertObject2String. The caller must cast the result to the type that was
     * stored.
     */
    public static Object restoreString2Object(String string2LastScene) throws Exception {
        byte[] mobileBytes = Base64.decode(string2LastScene.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        Object object = objectInputStream.readObject();
        objectInputStream.close();
        return object;
    }

    /**
     * Collects fields declared by the runtime class only, not by its superclasses. The modifiers
     * must equal exactly Modifier.PUBLIC, so public static, public final and non-public fields are
     * skipped. Values pass through "" + value, so null becomes the text "null". Example: public
     * int a = 3; public static int b; private String c gives {a=3}.
     */
    public static Map<String, String> convertObj2Map(Object object) {
        Map<String, String> map = new HashMap<String, String>();
        Field[] fields = object.getClass().getDeclaredFields();
        try {
            for (Field field : fields) {
                if (field.getModifiers() == Modifier.PUBLIC) {
                    String key = field.getName();
                    Object value = field.get(object);
                    map.put(key, "" + value);
                }
            }
        } catch (IllegalAccessException e) {
            // An IllegalAccessException ends the loop, so the map returned may hold only the
            // fields read before it.
            e.printStackTrace();
        }
        return map;
    }

    public static QMUIListPopup initListPopupIfNeed(Context mContext, final TextView textView, List<String> list) {
        // 创建列表弹框
        ArrayAdapter adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, list);
        final QMUIListPopup popup = new QMUIListPopup(mContext, QMUIPopup.DIRECTION_NONE, adapter);
        popup.create(QMUIDisplayHelper.dp2px(mContext, 80), QMUIDisplayHelper.dp2px(mContext, 100), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(list.get(position));
                popup.dismiss();
            }
        });
        return popup;
    }

    //广播
    public static void sendBroad(String stance, Context context) {
        // Implicit broadcast carrying only the action string; receivers must register for that
        // exact action.
        Intent intent = new Intent();
        intent.setAction(stance);
        context.sendBroadcast(intent);
    }

    //广播
    public static void sendBroadByParams(String stance, Context context, String key, String values) {
        // Same as sendBroad, with one string extra under the given key.
        Intent intent = new Intent();
        intent.setAction(stance);
        intent.putExtra(key, values);
        context.sendBroadcast(intent);
    }


    //存储登陆数据
    public static void saveLoginData(String cookieId, String userName, String userPhone, String image, boolean WxBinding, String unionID, int sex, String Birthday) {
        // Closes the one-key-login auth screen first, then stores the session fields. After that
        // it announces the login, registers for push, and uploads any click history collected
        // while logged out.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("username", userName);
        SPUtils.getInstance().put("phoneNum", userPhone);
        SPUtils.getInstance().put("WeiXinIsBinding", WxBinding);
        SPUtils.getInstance().put("CookieId", cookieId);
        SPUtils.getInstance().put("imageurl", image);
        SPUtils.getInstance().put("UnionID", unionID);
        SPUtils.getInstance().put("Sex", sex);
        SPUtils.getInstance().put("Birthday", Birthday);
        Intent intent = new Intent();
        intent.setAction("com.veldetix.jijia.loginok");
        intent.putExtra("username", userName);
        // Sent after the puts, so receivers that read the preferences on this broadcast already
        // see the new session.
        BaseApplication.getInstance().sendBroadcast(intent);
        //当登录成功后  上传到推送消息中
        rigstPlush();
        //批量保存历史记录
        String ClickHouseJson = SPUtils.getInstance().getString("ClickHouseHistory");
        String ClickhouseNewsJson = SPUtils.getInstance().getString("ClickNewsHistory");
        List<ClickHistorySPBean> HouseList = new ArrayList<>();
        List<ClickHistorySPBean> NewList = new ArrayList<>();
        List<ClickHistorySPBean> AllList = new ArrayList<>();
        // SPUtils returns an empty string for a missing key, so the lists are parsed only when
        // text is present. Example: 3 stored house entries and 2 news entries give AllList of 5,
        // with the house entries first.
        if (ClickHouseJson != null && ClickHouseJson.length() > 0) {
            HouseList = GsonUtils.parseJsonArrayWithGson(ClickHouseJson, ClickHistorySPBean[].class);
            if (HouseList != null && HouseList.size() > 0) {
                AllList.addAll(HouseList);
            }
        }
        if (ClickhouseNewsJson != null && ClickhouseNewsJson.length() > 0) {
            NewList = GsonUtils.parseJsonArrayWithGson(ClickhouseNewsJson, ClickHistorySPBean[].class);
            if (NewList != null && NewList.size() > 0) {
                AllList.addAll(NewList);
            }
        }
        if (AllList.size() > 0) {
            String jsonData = GsonUtils.toJson(AllList);
            // The upload is fire-and-forget: neither callback acts on the result.
            AppRepository.getInstance().PostBatchSaveUserClickHistory(jsonData).execute(new AppCallBack<String>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(String s) {

                }
            });
        }
        // Both keys are removed right after the request is started, without waiting for its
        // outcome.
        SPUtils.getInstance().remove("ClickHouseHistory");
        SPUtils.getInstance().remove("ClickNewsHistory");

    }

    //当登录成功后  上传到推送消息中
    public static void rigstPlush() {
        // Chooses one push token and registers it with the user and device data. When all three
        // tokens are blank it returns without a request. XGToken wins and keeps providerID 1.
        // Otherwise HWToken gives 4, and otherwise XMToken gives 3. Example: XGToken blank,
        // HWToken "abc", XMToken "x" sends "abc" with providerID 4.
        int providerID = 1;
        String XGToken = SPUtils.getInstance().getString("XGToken");
        String HWToken = SPUtils.getInstance().getString("HWToken");
        String XMToken = SPUtils.getInstance().getString("XMToken");
        if (StringUtils.isTrimEmpty(XGToken) && StringUtils.isTrimEmpty(HWToken) && StringUtils.isTrimEmpty(XMToken)) {
            return;
        }
        String DeviceToken = "";
        if (StringUtils.isTrimEmpty(XGToken)) {
            if (!StringUtils.isTrimEmpty(HWToken)) {
                DeviceToken = HWToken;
                providerID = 4;
            } else if (!StringUtils.isTrimEmpty(XMToken)) {
                DeviceToken = XMToken;
                providerID = 3;
            }
        } else {
            DeviceToken = XGToken;
        }
        PushRegisterPresenter pushRegisterPresenter = new PushRegisterPresenter();
        RequstRigisterPushBean requstRigisterPushBean = new RequstRigisterPushBean();
        RequstRigisterPushBean.AppUserBean userBean = new RequstRigisterPushBean.AppUserBean();
        userBean.setUsersID(SPUtils.getInstance().getString("CookieId"))
                .setMobile(SPUtils.getInstance().getString("phoneNum"));

        // The city falls back to 1 when city_id was never stored. The device number comes from
        // getIMEI, which may be a generated pseudo ID.
        requstRigisterPushBean.setCity(String.valueOf(SPUtils.getInstance().getInt("city_id", 1)))
                .setPhoneSystem(Rom.getPhoneSystem())
                .setSystemVersion(DeviceUtils.getSDKVersionName())
                .setAPPVersion(AppUtils.getAppVersionName())
                .setDeviceNumber(getIMEI())
                .setDeviceToken(DeviceToken)
                .setProviderID(providerID)
                .setAppUser(userBean);
        pushRegisterPresenter.setRigisterPushBean(requstRigisterPushBean);
        pushRegisterPresenter.RequstRegisterPush();
    }

    //获取手机串码
    public static String getIMEI() {
        // Uses PhoneUtils.getIMEI only when READ_PHONE_STATE is granted. It falls back to the
        // generated pseudo ID when that permission is missing or the IMEI comes back blank, so the
        // result is the pseudo ID in those cases.
        String imei = "";
        if (ActivityCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = PhoneUtils.getIMEI();
            if (StringUtils.isTrimEmpty(imei)) {
                imei = BaseAndroidUntils.getUniquePsuedoID();
            }
        } else {
            imei = BaseAndroidUntils.getUniquePsuedoID();
        }
        return imei;
    }

    //清空登录数据
    public static void clearLoginData() {
        // Resets the session keys written by saveLoginData. Some are set to empty or false and
        // others are removed. ExtensionCode is written to 0 only when it is positive. Local click
        // history is removed without being uploaded, and no logout broadcast is sent.
        SPUtils.getInstance().put("username", "");
        SPUtils.getInstance().put("imageurl", "");
        SPUtils.getInstance().put("isLogin", false);
        SPUtils.getInstance().put("phoneNum", "");
        SPUtils.getInstance().put("WeiXinIsBinding", false);
        SPUtils.getInstance().put("CookieId", "");
        SPUtils.getInstance().put("UnionID", "");
        int ExtensionCodeJude = SPUtils.getInstance().getInt("ExtensionCode");
        if (ExtensionCodeJude > 0) {
            SPUtils.getInstance().put("ExtensionCode", 0);
        }
        SPUtils.getInstance().remove("CookieTwo");
        SPUtils.getInstance().remove("Sex");
        SPUtils.getInstance().remove("Birthday");
        SPUtils.getInstance().put("FeedBackTipsNum", 0);
        SPUtils.getInstance().put("hasSubscribe", false);
        SPUtils.getInstance().remove("ClickHouseHistory");
        SPUtils.getInstance().remove("ClickNewsHistory");

    }

    /**
     * 去掉后面的0.00
     */
    public static String formatNum(double dStr) {
        // The pattern rounds to at most two decimals with DecimalFormat's default HALF_EVEN and
        // drops trailing zeros, with no grouping. getCount then normalises the text. Examples:
        // 12.50 gives "12.5", 3.0 gives "3", 1234567.891 gives "1234567.89".
        try {
            return getCount(new DecimalFormat("###########.##")
                    .format(dStr));
        } catch (Exception e) {

            // Reached when the formatted text is not a number BigDecimal accepts, for example the
            // NaN or infinity symbol.
            return "";
        }
    }

    public static String getCount(String count) {
        // BigDecimal.toPlainString never uses exponent notation, so "1E+3" becomes "1000".
        // Non-numeric text throws NumberFormatException.
        BigDecimal bd = new BigDecimal(count);
        return bd.toPlainString();
    }

    /**
     * 去掉后面的0
     */
    public static String formatNumOne(double dStr) {
        try {
            // Same as formatNum, but with at most one decimal. For example, 4.0 gives "4" and 2.56
            // gives "2.6".
            return getCount(
                    new DecimalFormat("###########.#").format(dStr));
        } catch (Exception e) {

            return "";
        }
    }

    //显示圆圈
    public static IProgressDialog getIProgressDialog(Context context) {
        // Each getDialog call creates a new ProgressDialog with the fixed upload message in the
        // QMUI tip style. The returned object only supplies the dialog.
        return new IProgressDialog() {

            @Override
            public Dialog getDialog() {
                ProgressDialog progressDialog = new ProgressDialog(context, R.style.QMUI_TipDialog);
                progressDialog.setMessage("正在上传图片");
                return progressDialog;
            }
        };
    }

    public static void LoadingImage(Context context, Object url, ImageView imageView) {
        try {
            // Glide.with throws for an Activity that is already destroyed. The empty catch turns
            // such loads into no-ops.
            Glide.with(context).load(url).into(imageView);
        } catch (Exception e) {

        }
    }

    //Glide圆角加载
    public static void LoadingRoundImage(Object url, ImageView imageView) {
        // Uses a 15 px corner radius and an 800 by 800 target size. The request is bound to the
        // application context, so it is not cancelled when a screen goes away.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15)).override(800, 800);
        Glide.with(JiJiaAppliction.getInstance()).load(url).apply(requestOptions).into(imageView);
    }

    //Glide圆角加载
    public static void LoadingRoundImage2(Context context, Object url, int defImage, ImageView imageView, int radius) {
        // Same as LoadingRoundImage, but with the caller's radius and placeholder. The load is
        // tied to the given context.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        requestOptions.placeholder(defImage);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    //Glide圆形加载
    public static void LoadingCircleImage(int defImage, String url, ImageView imageView) {
        // An empty or null URL sets the default resource directly and skips Glide. Otherwise the
        // image is circle-cropped with the same resource as placeholder.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defImage);
        } else {
            RequestOptions requestOptions = RequestOptions.circleCropTransform().placeholder(defImage);
            Glide.with(JiJiaAppliction.getInstance()).load(url).apply(requestOptions).into(imageView);
        }

    }

    /*拨打电话*/
    public static void callPhone(Context context, String phoneNum, String Data) {
        // A non-empty Data is reported through ShuntIndex with type 3 before any permission check,
        // so the report is sent even if the call is never made. Both READ_PHONE_STATE and
        // CALL_PHONE must be granted. On M and later a missing permission triggers a runtime
        // request: grant goes on to call, denial opens the settings dialog, and the rationale
        // re-requests automatically. Below M permissions are granted at install, so call runs
        // directly.
        if (!TextUtils.isEmpty(Data))
            AppRepository.getInstance().ShuntIndex(Data, 3);
        boolean grantedPermissions = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        if (!grantedPermissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                call(context, phoneNum, Data);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ShowDialog(context, "在设置-应用-吉家-权限中开启电话权限，以正常使用拨号功能");
                            }
                        })
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                shouldRequest.again(true);
                            }
                        })
                        .request();
            } else {
                call(context, phoneNum, Data);
            }
        } else {
            call(context, phoneNum, Data);
        }
    }

    private static void call(Context context, String phoneNum, String Data) {
        // Shows a confirmation dialog and dials only from its confirm button. A missing number
        // ends with a toast instead.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showLong("很抱歉，没找到经纪人的电话");
            return;
        }
        // Only the displayed text changes. For example, "4001234567,,8001" shows as
        // "4001234567转8001", while the tel URI keeps the original commas for the dialer.
        String Number = phoneNum.replace(",,", "转");
        final AppDialog.Builder builder = new AppDialog.Builder(context, R.layout.dialog_normal_layout);
        builder.setTitle("提示");
        builder.setMessage("是否拨打电话：" + Number);
        // The confirm text sits on the negative button and cancel on the positive one, so the
        // button order follows the layout in dialog_normal_layout.
        builder.setNegativeButton("确定", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.fromParts("tel", phoneNum, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CALL_PHONE is checked again at tap time, because it can be revoked while the dialog
            // is open.
            if (!PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
                ToastUtils.showLong("请在系统设置里面打开拨号权限");
                return;
            }
            ActivityUtils.startActivity(intent);
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog alert = builder.create();
        alert.show();
        // Window attributes are changed after show(), when the window exists, so the dialog
        // stretches to full width.
        WindowManager.LayoutParams attr = alert.getWindow().getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alert.getWindow().setAttributes(attr);
    }

    /**
     * Click handler that dials the stored number with empty Data, so no ShuntIndex report is sent.
     */
    static class MyOnClickListener implements View.OnClickListener {
        String phoneNum;
        Context context;
        String Data;

        public MyOnClickListener(String phoneNum, Context context) {
            this.phoneNum = phoneNum;
            this.context = context;
            this.Data = Data;
        }

        @Override
        public void onClick(View v) {
            callPhone(context, phoneNum, "");

        }
    }

    public static void ShowDialog(Context context, String Content) {
        // Explains a denied permission and offers a shortcut: "去设置" opens this app's details page
        // in system settings. The dialog is centered and full width once shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(Content)
                .setTitle("提示")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).setPositiveButton("去设置", (dialog, which) -> {
            PermissionUtils.launchAppDetailsSettings();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }

    //String转date类型
    public static Date strToDateLong(String strDate) {
        // Parsing with a ParsePosition never throws. Text that does not start in the pattern gives
        // null, and anything after the matched part is ignored.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(strDate, pos);
    }

    /*获取日期*/
    public static void getTime(Date date, TextView contentTime) {
        // Same calendar day shows HH:mm. A day-of-year difference of 1 in the same year shows 昨天.
        // Any other date in the same year shows MM/dd, and other years show the full date, since
        // "yyy" prints the whole year. Yesterday across a year boundary falls into the year
        // branch. A later date in the current year gives a negative difference and shows MM/dd.
        TextView infoTimeHour = contentTime;
        Calendar calendar = Calendar.getInstance();
        Date now = new Date();
        calendar.setTimeInMillis(now.getTime());
        SimpleDateFormat dateFormatOnlyHour = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd");
        SimpleDateFormat e = new SimpleDateFormat("yyy/MM/dd");
        Calendar todayAll = Calendar.getInstance();
        Calendar perVoiceDate = Calendar.getInstance();
        todayAll.setTime(now); //今天
        perVoiceDate.setTime(date);
        int year = todayAll.get(Calendar.YEAR) - perVoiceDate.get(Calendar.YEAR);//年差值
        if (year == 0) { //同年
            int dayDifference = todayAll.get(Calendar.DAY_OF_YEAR) - perVoiceDate.get(Calendar.DAY_OF_YEAR);//一年中天差值
            if (dayDifference == 0) { //同天
                infoTimeHour.setText(dateFormatOnlyHour.format(date));
            } else if (dayDifference == 1) {
                infoTimeHour.setText("昨天");
            } else {
                infoTimeHour.setText(dayFormat.format(date));
            }
        } else {
            infoTimeHour.setText(e.format(date));
        }
    }

    //用于获取颜色值
    public static int getColor(Context context, int id) {
        // Resources.getColor(int) resolves the color without applying a theme.
        return context.getResources().getColor(id);
    }

    //判断是否登录
    public static boolean isLogin() {
        // SPUtils returns false when the key was never written, so a fresh install counts as
        // logged out.
        return SPUtils.getInstance().getBoolean("isLogin");
    }

    /*模型对转,如果两个模型个字段都能对应上即可相互转换*/
    public static <A, T> T modelAconvertoB(A modelA, Class<T> modelB) {
        // Converts through a Gson JSON round trip, so fields are matched by their serialized
        // names. Fields without a counterpart keep their defaults. Any failure returns null.
        T t = null;
        try {
            String modelJsonA = GsonUtils.toJson(modelA);
            t = GsonUtils.toBean(modelJsonA, modelB);
        } catch (Exception e) {
            return null;
        }
        return t;
    }

    //记录缓存搜索城市记录
    public static void putCaccheList(int City, List<SearchHistoryBean> list, boolean isCircuit) {
        // The key is a prefix for the list kind plus the current city_id, which defaults to 1.
        // Kind 2 uses ESF, 1 uses XQ and ignores isCircuit, 5 uses NewHouse, and every other value
        // uses CZF. isCircuit adds Map to the prefix. Example: kind 2, isCircuit true, city 7
        // gives "ESFMapRecords7". The whole stored list is overwritten.
        int CityId = SPUtils.getInstance().getInt("city_id", 1);
        if (City == 2) {
            if (isCircuit) {
                SPUtils.getInstance().put("ESFMapRecords" + CityId, GsonUtils.toJson(list));
            } else {
                SPUtils.getInstance().put("ESFRecords" + CityId, GsonUtils.toJson(list));
            }
        } else if (City == 1) {
            SPUtils.getInstance().put("XQRecords" + CityId, GsonUtils.toJson(list));
        } else if (City == 5) {
            if (isCircuit) {
                SPUtils.getInstance().put("NewHouseMapRecords" + CityId, GsonUtils.toJson(list));
            } else {
                SPUtils.getInstance().put("NewHouseRecords" + CityId, GsonUtils.toJson(list));
            }
        } else {
            if (isCircuit) {
                SPUtils.getInstance().put("CZFMapRecords" + CityId, GsonUtils.toJson(list));
            } else {
                SPUtils.getInstance().put("CZFRecords" + CityId, GsonUtils.toJson(list));
            }
        }
    }

    //获取列表 记录缓存
    public static List<SearchHistoryBean> getCacheList(int City, boolean isCircuit) {
        // Reads the same keys as putCaccheList and copies the parsed data into an ArrayList, so
        // entries can be removed. In map mode kinds 2 and the CZF branch drop entries with
        // searchType 0; kinds 1 and 5 are not filtered. All branches then remove duplicates.
        int CityId = SPUtils.getInstance().getInt("city_id", 1);
        if (City == 2) { //二手房
            List<SearchHistoryBean> ESFVillageList;
            if (isCircuit) {
                ESFVillageList = new ArrayList<>(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("ESFMapRecords" + CityId), SearchHistoryBean[].class));
            } else {
                ESFVillageList = new ArrayList<>(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("ESFRecords" + CityId), SearchHistoryBean[].class));
            }
            // i-- after a removal makes the loop recheck the index that the next element moved
            // into. Example: searchTypes [0,0,1] remove both zeros and leave [1].
            for (int i = 0; i < ESFVillageList.size(); i++) { //地图搜索时去除区域记录
                if (isCircuit && ESFVillageList.get(i).getSearchType() == 0) {
                    ESFVillageList.remove(i);
                    i--;
                }
            }
            return removeDuplicateWithOrder(ESFVillageList);
        } else if (City == 1) {
            List<SearchHistoryBean> XQVillageList = new ArrayList<>(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("XQRecords" + CityId), SearchHistoryBean[].class));
            return removeDuplicateWithOrder(XQVillageList);
        } else if (City == 5) {
            List<SearchHistoryBean> NEWVillageList;
            if (isCircuit) {
                NEWVillageList = new ArrayList<>(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("NewHouseMapRecords" + CityId), SearchHistoryBean[].class));
            } else {
                NEWVillageList = new ArrayList<>(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("NewHouseRecords" + CityId), SearchHistoryBean[].class));
            }
            return removeDuplicateWithOrder(NEWVillageList);
        } else { //出租房
            List<SearchHistoryBean> CZFVillageList;
            if (isCircuit) {
                CZFVillageList = new ArrayList<>(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("CZFMapRecords" + CityId), SearchHistoryBean[].class));
            } else {
                CZFVillageList = new ArrayList<>(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("CZFRecords" + CityId), SearchHistoryBean[].class));
            }
            for (int i = 0; i < CZFVillageList.size(); i++) { //地图搜索时去除区域记录
                if (isCircuit && CZFVillageList.get(i).getSearchType() == 0) {
                    CZFVillageList.remove(i);
                    i--;
                }
            }
            return removeDuplicateWithOrder(CZFVillageList);
        }
    }

    // 去除集合中自定义对象的重复值，保留首次出现的顺序
    public static List<SearchHistoryBean> removeDuplicateWithOrder(List<SearchHistoryBean> list) {
        // Mutates and returns the same list. For each i, it scans j from the end down to i+1 and
        // removes later entries equal to list[i] in id, searchType, houseType and keyword;
        // StringUtils.equals treats two nulls as equal. Scanning from the end keeps the indices
        // still to be visited valid after a removal. Example: [A,B,A2,C], with A2 matching A,
        // becomes [A,B,C]. The cost grows with the square of the size.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId() == list.get(i).getId()
                        && list.get(j).getSearchType() == list.get(i).getSearchType()
                        && list.get(j).getHouseType() == list.get(i).getHouseType() && StringUtils.equals(list.get(j).getKeyWord(), list.get(i).getKeyWord()))
                    list.remove(j);
            }
        }
        return list;
    }



    //清楚记录
    public static void clearCacheList(int City, boolean isCircuit) {
        // Uses the same kind-to-key mapping as putCaccheList. Only the list for the current
        // city_id is removed.
        int CityId = SPUtils.getInstance().getInt("city_id", 1);
        if (City == 2) { //二手房
            if (isCircuit) {
                SPUtils.getInstance().remove("ESFMapRecords" + CityId);
            } else {
                SPUtils.getInstance().remove("ESFRecords" + CityId);
            }
        } else if (City == 1) {
            SPUtils.getInstance().remove("XQRecords" + CityId);
        } else if (City == 5) { //新房
            if (isCircuit) {
                SPUtils.getInstance().remove("NewHouseMapRecords" + CityId);
            } else {
                SPUtils.getInstance().remove("NewHouseRecords" + CityId);
            }
        } else { //出租房
            if (isCircuit) {
                SPUtils.getInstance().remove("CZFMapRecords" + CityId);
            } else {
                SPUtils.getInstance().remove("CZFRecords" + CityId);
            }
        }
    }

    public static void LoadGifOneCount(int urlID, final ImageView imageView, int count) {
        // Shows the result only when it is a GifDrawable: it sets the loop count and starts
        // playback. A non-GIF resource is never placed in the view. The load uses the application
        // context.
        Glide.with(JiJiaAppliction.getInstance())
                .load(urlID).into(
                new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable drawable = (GifDrawable) resource;
                            drawable.setLoopCount(count);//设置循环播放次数
                            imageView.setImageDrawable(drawable);
                            drawable.start();
                        }
                    }
                }
        );
    }

    public static void AddGuidView(View customView, View AddView) {
        // Builds the guide overlay with the application context, pointed at AddView with the
        // caller's custom view, and shows it at once.
        GuideView.Builder guideViewBuilder = GuideView.Builder
                .newInstance(JiJiaAppliction.getInstance())
                .setTargetView(AddView)
                .setCustomGuideView(customView)
                .setDirction(GuideView.Direction.LEFT_BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setBgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.shadow));
        guideViewBuilder.build().show();
    }

    //跳转到聊天列表
    public static void JumpAgentMessage(BaseActivity baseActivity, String TouserID, String TouserName, String agentmobile, int AgentId) {
        // Starts IMChatActivity through BaseActivity.JumpActivity. The other JumpAgent methods
        // start it directly from a Context with the same extra keys.
        Intent intent = new Intent(baseActivity, IMChatActivity.class);
        intent.putExtra("toUserId", TouserID);
        intent.putExtra("toUserName", TouserName);
        intent.putExtra("agentMobile", agentmobile);
        intent.putExtra("AgentId", AgentId);
        baseActivity.JumpActivity(intent);
    }

    //新房经纪人和房源的聊天
    public static void JumpNHAgentMessage(Context context, int AgentId, String TouserID, String TouserName, String agentmobile, int userType) {
        // Like JumpAgentMessage, plus a userType extra. A non-Activity context may need
        // FLAG_ACTIVITY_NEW_TASK, which is not set here.
        Intent intent = new Intent(context, IMChatActivity.class);
        intent.putExtra("toUserId", TouserID);
        intent.putExtra("toUserName", TouserName);
        intent.putExtra("agentMobile", agentmobile);
        intent.putExtra("userType", userType);
        intent.putExtra("AgentId", AgentId);
        context.startActivity(intent);
    }

    public static void JumpAgentMessage(Context context, String TouserID, String TouserName, String agentmobile) {
        // Omits AgentId, so the chat screen reads that extra's default.
        Intent intent = new Intent(context, IMChatActivity.class);
        intent.putExtra("toUserId", TouserID);
        intent.putExtra("toUserName", TouserName);
        intent.putExtra("agentMobile", agentmobile);
        context.startActivity(intent);
    }

    public static void JumpAgentIdMessage(Context context, String TouserID, int AgentId, String TouserName, String agentmobile) {
        Intent intent = new Intent(context, IMChatActivity.class);
        intent.putExtra("AgentId", AgentId);
        intent.putExtra("toUserId", TouserID);
        intent.putExtra("toUserName", TouserName);
        intent.putExtra("agentMobile", agentmobile);
        context.startActivity(intent);
    }


    //动画
    public static void AnminVisible(View view, boolean show) {
        // A true value hides the view: if it is visible, the out animation plays and the view
        // becomes GONE. A false value always plays the in animation and makes the view visible.
        // The cast requires both animation resources to be sets, or it throws ClassCastException.
        if (show) {
            if (view.getVisibility() == View.VISIBLE) {
                view.startAnimation((AnimationSet) AnimationUtils.loadAnimation(JiJiaAppliction.getInstance(), R.anim.anim_dialog_out));
                view.setVisibility(View.GONE);
            }
        } else {
            view.startAnimation((AnimationSet) AnimationUtils.loadAnimation(JiJiaAppliction.getInstance(), R.anim.anim_dialog_in));
            view.setVisibility(View.VISIBLE);
        }
    }

    //房源中toast
    public static void HouseTipToast(int num) {
        // Only runs when the top activity is a HouseBaseActivity. The ToastUtils style set here is
        // static and stays for later ToastUtils toasts. The message itself goes through the
        // Spanned overload and MyToastUtils, with the count in orange.
        if (!(ActivityUtils.getTopActivity() instanceof HouseBaseActivity)) return;
        ToastUtils.setGravity(Gravity.TOP, 0, 400);
        ToastUtils.setBgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.mainback));
        ToastUtils.setMsgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.white));
        CommonUtil.HouseTipToast(Html.fromHtml("小吉为您找到<font color='#FF6A03'>" + num + "</font>套房源"));
    }

    public static void HouseTipToast(Spanned message) {
        // Sets the same top position and colors on MyToastUtils, whose settings are separate from
        // ToastUtils.
        MyToastUtils.setGravity(Gravity.TOP, 0, 400);
        MyToastUtils.setBgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.mainback));
        MyToastUtils.setMsgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.white));
        MyToastUtils.showShort(message);
    }


    /**
     * One toast reused by showShortToast, so a new message replaces the one showing instead of
     * queueing behind it.
     */
    public static Toast mToast;

    public static void showShortToast(CharSequence text) {
        // The first call creates the toast with the top gravity. Later calls only update its text
        // and duration, so the gravity is set once.
        if (mToast == null) {
            mToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.TOP, 0, 400);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    //房源中toast
    public static void HouseTipToast(String message) {
        // Same styling as HouseTipToast(int) for plain text, without the top-activity check.
        ToastUtils.setGravity(Gravity.TOP, 0, 400);
        ToastUtils.setBgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.mainback));
        ToastUtils.setMsgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.white));
        ToastUtils.showShort(message);
    }

    //地图上的图片
    public static void MapTipToast(int num) {
        // Places the toast 300 px from the top. A count of 0 or below shows the drag-the-map hint
        // instead of the count.
        ToastUtils.setGravity(Gravity.TOP, 0, 300);
        ToastUtils.setBgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.mainback));
        ToastUtils.setMsgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.white));
        if (num > 0) {
            ToastUtils.showShort(Html.fromHtml("可视范围内找到<font color='#FF6A03'>" + num + "</font>套房源"));
        } else {
            ToastUtils.showShort("可视范围内没有房源，拖动地图查找房源");
        }
    }

    //地图点上的图片
    public static void MapQunaTipToast(int num) {
        ToastUtils.setGravity(Gravity.TOP, 0, 300);
        ToastUtils.setBgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.mainback));
        ToastUtils.setMsgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.white));
        // Shows the count message even when num is 0.
        ToastUtils.showShort(Html.fromHtml("小吉为您找到<font color='#FF6A03'>" + num + "</font>套房源"));
    }

    public static void BottomToast(String Content) {
        // Moves later ToastUtils toasts to the bottom, 200 px up, until another method changes the
        // gravity.
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 200);
        ToastUtils.setBgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.mainback));
        ToastUtils.setMsgColor(JiJiaAppliction.getInstance().getResources().getColor(R.color.white));
        ToastUtils.showShort(Content);
    }

    public static CommonDialog updateProgressShow(Context mConext, RelativeLayout progress_weight, int width, int height) {
        // Wraps the caller's layout in a centered CommonDialog, wires its close_tv to dismiss,
        // shows it and returns it so the caller can dismiss it later. The layout must contain
        // close_tv, or findViewById returns null.
        CommonDialog commonDialog = CommonDialog.getDialog(mConext, R.style.DialogStyle, progress_weight, width, height, Gravity.CENTER, false);
        progress_weight.findViewById(R.id.close_tv).setOnClickListener(view -> {
            commonDialog.dismiss();
        });
        commonDialog.show();
        return commonDialog;
    }


    //wheelView
    public static WheelView.WheelViewStyle getWheelStyle(Context context) {
        // White background, with a larger selected text size (22) than the normal one (18) and
        // colors taken from the app palette.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = context.getResources().getColor(R.color.colorCommon1);
        style.textSize = 18;
        style.selectedTextSize = 22;
        style.selectedTextColor = context.getResources().getColor(R.color.mainback);
        style.holoBorderColor = context.getResources().getColor(R.color.line);
        return style;
    }

    public static ViewGroup getCommonDialog(Context context) {
        // Inflates dialog_back, hides its back_cancel button, shows it as a non-cancelable dialog
        // and returns the layout root for the caller to fill. The dialog object itself is not
        // returned.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_back, null);
        CommonDialog cd = CommonDialog.getDialog(context, R.style.DialogStyle, view, (int) context.getResources().getDimension(R.dimen.x536), (int) context.getResources().getDimension(R.dimen.y260), Gravity.CENTER, false);
        view.findViewById(R.id.back_cancel).setVisibility(View.GONE);
        cd.setCancelable(false);
        cd.show();
        return view;
    }


    /**
     * Looks up the download whose id is stored as text in mReqId; text that is not a number throws
     * NumberFormatException. A finished download (downloaded equals total and is not 0) starts
     * installing the APK and returns true. A running one shows a centered toast and returns true.
     * Any other state returns false. Example: the total is reported as -1 and 500 bytes are done,
     * so neither branch matches and the result is false.
     */
    public static boolean isapkDownload(Context context) {
        boolean isDownLoadApk = false;
        DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //查询下载的id
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("mReqId"))) {
            long id = Long.parseLong(SPUtils.getInstance().getString("mReqId"));
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(id);
            Cursor c = dManager.query(query);
            if (c != null && c.moveToFirst()) {
                //已下载文件大小，由于是整型，如果超过2GB将变成负数
                final int sizeIndex = c
                        .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                final int downloadedIndex = c
                        .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int size = c.getInt(sizeIndex);
                int downloaded = c.getInt(downloadedIndex);
                c.close();
                if (downloaded != 0 && size == downloaded) {
                    // Expects the APK under the downloads folder with a name built from the
                    // current version code. The file has to exist under exactly that name.
                    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "吉家网" + AppUtils.getAppVersionCode() + ".apk");
                    AppUtils.installApp(file);
                    isDownLoadApk = true;
                } else if (downloaded != 0 && size > downloaded) {
                    SetToast();
                    ToastUtils.showShort("正在下载安装包");
                    isDownLoadApk = true;
                }
            } else if (c != null) {
                // The cursor is closed on both paths, before the row's values are used.
                c.close();
            }
        }
        return isDownLoadApk;
    }

    public static void SetToast() {
        // Sets the shared ToastUtils gravity to center. It stays in effect for later ToastUtils
        // toasts.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
    }

    public static HighlightOptions getHighlightOptions() {
        // The highlight is a white 1 px dashed outline (5 px on, 5 px off) with 10 px rounded
        // corners. It is drawn 10 px outside the target on each side, and the expansion changes
        // the RectF passed in.
        return new HighlightOptions.Builder()
                //设置高亮区域的绘制监听
                .setOnHighlightDrewListener((canvas, rectF) -> {
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
                    rectF.left -= 10;
                    rectF.right += 10;
                    rectF.top -= 10;
                    rectF.bottom += 10;
                    //绘制高亮区域
                    canvas.drawRoundRect(rectF, 10, 10, paint);
                })
                .build();
    }

    //清楚Bean数据

    public static void clearTypeBean() {
        // Blanks the filter fields on the shared typeBean instance. This relies on each setter
        // returning the bean for the chain.
        CommonUtil.typeBean.setPriceRangeID("").setMinPrice("").setMaxPrice("").setCountF("").setCountF("")
                .setRentalMode("").setAreaRangeID("");
    }

    public static void clearMoreBean() {
        // A new instance resets every filter field at once, but old references are not updated.
        CommonUtil.moreBean = new ScreenMoreBean();
    }

    public static void HuWeiBadge() {
        // Runs only where isHuaWeiSystem reports an EMUI API level. It sends the launcher badge
        // provider the package, the launch activity and the unread count from FriendDBUntils. Any
        // failure, such as a missing provider, is swallowed and leaves the badge unchanged.
        if (isHuaWeiSystem()) {
            try {
                Bundle extra = new Bundle();
                extra.putString("package", "com.veldetix.jijia"); //这个是我的包名
                extra.putString("class", "com.veldetix.jijia.SplashActivity"); //这个是我的启动类
                extra.putInt("badgenumber", FriendDBUntils.getInstance().UnAllReadNum());
                JiJiaAppliction.getInstance().getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
            } catch (Exception e) {
            }
        }
    }

    public static boolean isHuaWeiSystem() {
        // Reads the system property through reflection on SystemProperties.get. Because get is
        // static, the receiver passed to invoke is ignored. A blank value leaves version 0, and
        // non-numeric text throws inside the try. Both cases give false; only a positive level
        // gives true.
        boolean flag = false;
        int version = 0;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            String buildVersion = (String) get.invoke(c, "ro.build.hw_emui_api_level");

            if (!StringUtils.isTrimEmpty(buildVersion)) {
                version = Integer.parseInt(buildVersion);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (version > 0) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    public static String getCurTime() {
        // Current local time as yyyy-MM-dd HH:mm:ss. The same pattern is parsed by string2Date and
        // getTimeMillis.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    public static Date string2Date(String timeStr) {//字符串转时间
        // On a parse error it returns the current time, so callers cannot tell a bad string from
        // one that parsed to now. A null argument throws, because only ParseException is caught.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    public static long getTimeMillis(String timeStr) {
        // Returns 0 when the text does not parse, so 0 doubles as the failure value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long msec = 0;
        try {
            msec = format.parse(timeStr).getTime();
        } catch (ParseException e) {
        }
        return msec;
    }

    public static void saveImage(String ImageUrl) {
        // Downloads to a fixed file name, Advert.jpg, so each download overwrites the last. The
        // isDone preference links update and onComplete: the path is stored in OpeningAdvert only
        // if update saw completion, and the flag is then reset for the next download. An error
        // clears OpeningAdvert.
        EasyHttp.downLoad(ImageUrl)
                .saveName("Advert.jpg")
                .execute(new DownloadProgressCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        SPUtils.getInstance().put("OpeningAdvert", "");
                    }


                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean isDone) {
                        boolean OldDone = SPUtils.getInstance().getBoolean("isDone");
                        if (isDone) { //下载完成
                            SPUtils.getInstance().put("isDone", true);
                        }
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(String path) {
                        if (SPUtils.getInstance().getBoolean("isDone")) { //全部下载完成 保存路径 不成功不保存
                            SPUtils.getInstance().put("OpeningAdvert", path);
                        } else {
                            SPUtils.getInstance().put("OpeningAdvert", "");
                        }
                        SPUtils.getInstance().put("isDone", false);
                    }
                });

    }

    public static void clearOpeningAdvert() {
        // Blanks every opening-activity key, including OpeningAdvert, the path saved by saveImage.
        SPUtils.getInstance().put("AppActivityID", "");
        SPUtils.getInstance().put("AppActivityImge", "");
        SPUtils.getInstance().put("AppActivityUrl", "");
        SPUtils.getInstance().put("AppActivityEndTime", "");
        SPUtils.getInstance().put("OpeningAdvert", "");
        SPUtils.getInstance().put("AppActivityContents", "");
        SPUtils.getInstance().put("AppActivityName", "");
    }


    public static void VRObjectAnimator(ImageView vr_icon_iv) {
        // When both Rom checks pass, it waits for the first layout so the measured size is known.
        // The listener removes itself, so the Rotate3dAnimation starts only once. Otherwise an
        // ObjectAnimator turns rotationY from 0 to 360 in 45-degree steps. Both repeat without
        // end, every 1500 ms.
        if (Rom.isEmui() && Rom.isEMUIVersion8()) {
            vr_icon_iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    vr_icon_iv.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Half the measured size puts the rotation axis through the icon's center.
                    final float centerX = vr_icon_iv.getMeasuredWidth() / 2f;
                    final float centerY = vr_icon_iv.getMeasuredHeight() / 2f;
                    Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(0, 360, centerX
                            , centerY, 0, Rotate3dAnimation.ROTATE_Y_AXIS, false);
                    rotate3dAnimation.setDuration(1500);
                    rotate3dAnimation.setRepeatCount(-1);
                    rotate3dAnimation.setRepeatMode(ObjectAnimator.RESTART);
                    vr_icon_iv.startAnimation(rotate3dAnimation);
                }
            });
        } else {
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(vr_icon_iv, "rotationY", 0.0F, 45.0F, 90.0F, 135.0F, 180.0F, 225.0F, 270.0F, 315.0F, 360.0F);
            mAnimator.setDuration(1500);
            mAnimator.setRepeatCount(-1);
            mAnimator.setRepeatMode(ObjectAnimator.RESTART);
            mAnimator.start();
        }
    }

    public static void showNotification(Context context, String Content) {
        // On API 19 and later, disabled notifications switch the message to the timed full-screen
        // dialog. Otherwise the message is a toast centered by SetToast.
        if (Build.VERSION.SDK_INT >= 19) {
            //大于等于19代表是4.4的手机
            boolean isOpened = isNotificationEnabled(context);
            if (!isOpened) {
                toastDialog(context, Content);
            } else {
                CommonUtil.SetToast();
                ToastUtils.showShort(Content);
            }
        } else {
            CommonUtil.SetToast();
            ToastUtils.showShort(Content);
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        //8.0手机以上
        if (Build.VERSION.SDK_INT >= 26) {
            if (context == null) {
                return false;
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OPSTR_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            // Calls the hidden AppOpsManager.checkOpNoThrow with the value of the
            // OP_POST_NOTIFICATION field; the field is static, so the argument to get is ignored.
            // The result is true only for MODE_ALLOWED. Any reflection failure returns false.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OPSTR_POST_NOTIFICATION);
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void toastDialog(Context context, String Content) {
        // The context must be an Activity because of the casts. The message is shown in a
        // full-screen dialog that cannot be cancelled by an outside touch. It is shown only if the
        // Activity is not finishing.
        Dialog dialog = new Dialog(context, R.style.DialogShowStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show, null);
        ((TextView) view.findViewById(R.id.tv_toast)).setText(Content);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
        dialog.setCanceledOnTouchOutside(false);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
            Timer timer = new Timer();
            // After 1500 ms the timer thread dismisses the dialog, which Dialog posts to its own
            // handler, then cancels the timer so its thread ends.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!((Activity) context).isFinishing()) {
                        dialog.dismiss();
                    }
                    timer.cancel();
                }
            }, 1500);
        }
    }

    public static void getPhoneNum(Context context, EditText editText) {
        // On M and later it requests READ_PHONE_STATE on every call and fills the field only after
        // a grant. A denial changes nothing. A number longer than 11 characters loses its first 3,
        // so "+86" followed by 11 digits becomes the 11 digits. An empty number leaves the field
        // and the sysPhoneNum preference untouched.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE)
                    .callback(new PermissionUtils.FullCallback() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            String line1Number = tm.getLine1Number();
                            if (TextUtils.isEmpty(line1Number)) return;
                            if (line1Number.length() > 11) {
                                line1Number = line1Number.substring(3);
                            }
                            editText.setText(line1Number);
                            SPUtils.getInstance().put("sysPhoneNum", line1Number);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        }
                    })
                    .request();
        } else {
            String line1Number = tm.getLine1Number();
            if (TextUtils.isEmpty(line1Number)) return;
            if (line1Number.length() > 11) {
                line1Number = line1Number.substring(3);
            }
            editText.setText(line1Number);
            SPUtils.getInstance().put("sysPhoneNum", line1Number);
        }
    }

    public static String getCurTime2() {
        // Same as getCurTime, but with dots between the date parts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return sdf.format(new Date());
    }

    public static String getMenuKey(String keyID) {
        // Returns the same text for "1" to "13" and an empty string for anything else, for example
        // "14" gives "". A null keyID throws, because switching on a null String throws
        // NullPointerException.
        String Key = "";
        switch (keyID) {
            case "1":
                Key = "1";
                break;
            case "2":
                Key = "2";
                break;
            case "3":
                Key = "3";
                break;
            case "4":
                Key = "4";
                break;
            case "5":
                Key = "5";
                break;
            case "6":
                Key = "6";
                break;
            case "7":
                Key = "7";
                break;
            case "8":
                Key = "8";
                break;
            case "9":
                Key = "9";
                break;
            case "10":
                Key = "10";
                break;
            case "11":
                Key = "11";
                break;
            case "12":
                Key = "12";
                break;
            case "13":
                Key = "13";
                break;
            default:
                break;

        }
        return Key;
    }

    //设置Tips 信息
    public static void setTips(TextView picTipsTv, BubbleLayout bubbleLayout, final int photoCountType, boolean PhotoTips, Context context) {
        // The arrow position is the x415 dimension for share messages. For follow messages it is
        // x215 for type 2, x315 for types 1 and 3, and 0 otherwise. getRandomNum returns 0 to 9.
        // Values 0 to 3 always show a share message. Values 4 to 7 show a share message when
        // PhotoTips is true and a follow message at the type position otherwise. Values 8 and 9
        // leave the bubble untouched. Example: 5, PhotoTips false, type 2 puts the arrow at x215.
        int ArrowPosition = context.getResources().getDimensionPixelSize(R.dimen.x415);
        int position = 0;
        switch (photoCountType) {
            case 2:
                position = context.getResources().getDimensionPixelSize(R.dimen.x215);
                break;
            case 1:
            case 3:
                position = context.getResources().getDimensionPixelSize(R.dimen.x315);
                break;

        }
        //动画
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.tips_anim);
        int RandomNum = getRandomNum();
        switch (RandomNum) {
            case 0:
                shareTips(picTipsTv, bubbleLayout, ArrowPosition, animation, "我拿不定主意，请朋友参考一下！");
                break;
            case 1:
                shareTips(picTipsTv, bubbleLayout, ArrowPosition, animation, "我要转发给朋友，看他们怎么说！");
                break;
            case 2:
                shareTips(picTipsTv, bubbleLayout, ArrowPosition, animation, "独行独断？那不是我的风格！");
                break;
            case 3:
                shareTips(picTipsTv, bubbleLayout, ArrowPosition, animation, "有个朋友，他应该比我内行！");
                break;
            case 4:
                if (PhotoTips) {
                    shareTips(picTipsTv, bubbleLayout, ArrowPosition, animation, "我拿不定主意，请朋友参考一下！");
                } else {
                    shareTips(picTipsTv, bubbleLayout, position, animation, "我要仔细考虑，先关注下次再看！");
                }
                break;
            case 5:
                if (PhotoTips) {
                    shareTips(picTipsTv, bubbleLayout, ArrowPosition, animation, "我要转发给朋友，看他们怎么说！");
                } else {
                    shareTips(picTipsTv, bubbleLayout, position, animation, "先装在盒子里，然后容我三思！");
                }
                break;
            case 6:
                if (PhotoTips) {
                    shareTips(picTipsTv, bubbleLayout, ArrowPosition, animation, "独行独断？那不是我的风格！");
                } else {
                    shareTips(picTipsTv, bubbleLayout, position, animation, "摇摆不定？先关注再说！");
                }
                break;
            case 7:
                if (PhotoTips) {
                    shareTips(picTipsTv, bubbleLayout, ArrowPosition, animation, "有个朋友，他应该比我内行！");
                } else {
                    shareTips(picTipsTv, bubbleLayout, position, animation, "佛系关注房源，是否决定看心境！");
                }
                break;
            default:
                break;
        }

    }

    private static void shareTips(TextView picTipsTv, BubbleLayout bubbleLayout, int position, Animation animation, String Title) {
        // setAnimation only attaches the animation. It runs when the bubble is next drawn, which
        // the visibility change triggers.
        bubbleLayout.setArrowPosition(position);
        picTipsTv.setText(Title);
        bubbleLayout.setVisibility(View.VISIBLE);
        bubbleLayout.setAnimation(animation);
    }

    public static int getRandomNum() {
        // A new Random for each call; nextInt(10) returns 0 to 9 inclusive.
        Random r = new Random();
        return r.nextInt(10);
    }


    public static void LoadingMenuImage(String keyID, String url, ImageView picIv, Context context) {
        // Picks the placeholder for the menu key: keys 9 to 12 share one image, and any other key,
        // "13" included, keeps 0. The URL is then loaded with that placeholder.
        int load = 0;
        switch (keyID) {
            case "1":
                load = R.mipmap.esf_menu;
                break;
            case "2":
                load = R.mipmap.czf_menu;
                break;
            case "3":
                load = R.mipmap.new_house_menu;
                break;
            case "4":
                load = R.mipmap.xq_menu;
                break;
            case "5":
                load = R.mipmap.dy_menu;
                break;
            case "6":
                load = R.mipmap.wt_menu;
                break;
            case "7":
                load = R.mipmap.pg_menu;
                break;
            case "8":
                load = R.mipmap.jsq_menu;
                break;
            case "12":
            case "11":
            case "10":
            case "9":
                load = R.mipmap.zx_menu;
                break;
            default:
                break;

        }
        LoadingImage(context, load, url, picIv);

    }

    //添加default 图片
    public static void LoadingImage(Context context, int defaultImage, Object imgUrl, ImageView imageView) {
        // A null context does nothing. On API 17 and later, where isDestroyed exists, a destroyed
        // Activity is skipped, because Glide refuses loads for it. dontAnimate turns off the
        // crossfade when the image arrives.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(defaultImage);
        requestOptions.dontAnimate();
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }
    //带模糊效果得图片加载
    public static void LoadingVagueImage(Context context,int defaultImage, Object imgUrl, ImageView imageView){
        // Same guards and placeholder handling as LoadingImage with a default, plus the blur
        // transformation.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }
        //设置模糊度和图片缩放倍数
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(15, 1));
        requestOptions.placeholder(defaultImage);
        requestOptions.dontAnimate();
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imageView);
    }

    //控制activity 是否隐藏
    public static void enableComponent(ComponentName componentName) {
        // DONT_KILL_APP changes the component's enabled state without stopping the running
        // process. disableComponent is the reverse.
        Utils.getApp().getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static void disableComponent(ComponentName componentName) {
        Utils.getApp().getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    public static double GetDistance(LatLng dataLatLng, LatLng myLatLng) {
        // Returns 0 when either point is null. Each point is passed with longitude first, as the
        // private overload expects.
        double ll = 0;
        if (dataLatLng != null && myLatLng != null) {
            ll = GetDistance(dataLatLng.longitude, dataLatLng.latitude, myLatLng.longitude, myLatLng.latitude);
        }
        return ll;
    }

    private static double GetDistance(double long1, double lat1, double long2,
                                      double lat2) {
        double a, b, R;
        R = 6378.137;
        lat1 = rad(lat1);
        lat2 = rad(lat2);
        a = lat1 - lat2;
        b = rad(long1 - long2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * R;
        return s;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    public static String getMapImageUrl(String latStr, String lonStr) {
        // Builds a static map image URL centered on the point with a marker there. Longitude comes
        // before latitude in both places. The inputs are inserted without URL encoding.
        String imageUrl = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=YOUR_BAIDU_MAP_MCODE&center=" + lonStr +
                "," + latStr +
                "&zoom=16&markers=" + lonStr +
                "," + latStr +
                "&scale=2";
        return imageUrl;
    }

    public static int getParmerSuperId(int type, int paramId) {
        // Type 2 searches the locBean list and type 4 the subBean list. Any other type searches an
        // empty list. Returns the parentID of the first entry whose paramID matches, or 0 when
        // nothing matches.
        List<ParameterSearchBean> searchBeans = new ArrayList<>();
        if (type == 2) { //二级参数
            searchBeans.addAll(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("locBean"), ParameterSearchBean[].class));

        } else if (type == 4) { //四级
            searchBeans.addAll(GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("subBean"), ParameterSearchBean[].class));

        }
        int SuperID = 0;
        for (int i = 0; i < searchBeans.size(); i++) {
            if (searchBeans.get(i).getParamID() == paramId) {
                SuperID = searchBeans.get(i).getParentID();
                break;
            }
        }
        return SuperID;
    }

    public static void JumpMapNavigation(Context context, double lat, double lng, String EstateName) {
        // With no map app installed, it opens the browser map. With exactly one installed, it
        // opens that app. With two or more, it shows the chooser dialog. The branch for the third
        // app needs no check on it, since the all-absent case is already handled. Only
        // openBaiduMap gets the coordinates as given; every other target gets them through
        // BD09ToGCJ02.
        boolean bd = MapUtil.INSTANCE.isBaiduMapInstalled();
        boolean gd = MapUtil.INSTANCE.isGdMapInstalled();
        boolean tx = MapUtil.INSTANCE.isTencentMapInstalled();
        if (!bd && !gd && !tx) {
            MapUtil.INSTANCE.openBrowserMap(context, MapUtil.INSTANCE.BD09ToGCJ02(new LatLng(lat, lng)), EstateName);
        } else if (bd && !gd && !tx) {
            MapUtil.INSTANCE.openBaiduMap(context, new LatLng(lat, lng), EstateName);
        } else if (!bd && gd && !tx) {
            MapUtil.INSTANCE.openGaodeMap(context, MapUtil.INSTANCE.BD09ToGCJ02(new LatLng(lat, lng)), EstateName);
        } else if (!bd && !gd) {
            MapUtil.INSTANCE.openTentcentMap(context, MapUtil.INSTANCE.BD09ToGCJ02(new LatLng(lat, lng)), EstateName);
        } else {
            creatLocationDialog(context, lat, lng, EstateName);
        }

    }

    public static void creatLocationDialog(Context context, double lat, double lin, String EstateName) {
        // Bottom sheet of full width (-1) and wrapped height (-2). Only entries for installed apps
        // are visible. One listener handles every entry by view id and dismisses the sheet after
        // launching. Coordinates are handled as in JumpMapNavigation.
        LinearLayout Layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_location_dialog, null);
        CommonDialog commonDialog = CommonDialog.getDialog(context, R.style.ShareDialogStyle, Layout, -1, -2, Gravity.BOTTOM, true);
        if (MapUtil.INSTANCE.isBaiduMapInstalled()) {
            Layout.findViewById(R.id.bd_tv).setVisibility(View.VISIBLE);
        } else {
            Layout.findViewById(R.id.bd_tv).setVisibility(View.GONE);
        }
        if (MapUtil.INSTANCE.isGdMapInstalled()) {
            Layout.findViewById(R.id.gd_tv).setVisibility(View.VISIBLE);
        } else {
            Layout.findViewById(R.id.gd_tv).setVisibility(View.GONE);
        }
        if (MapUtil.INSTANCE.isTencentMapInstalled()) {
            Layout.findViewById(R.id.tx_tv).setVisibility(View.VISIBLE);
        } else {
            Layout.findViewById(R.id.tx_tv).setVisibility(View.GONE);
        }
        View.OnClickListener OtherLoginClickListener = view -> {

            switch (view.getId()) {
                case R.id.bd_tv:
                    MapUtil.INSTANCE.openBaiduMap(context, new LatLng(lat, lin), EstateName);
                    commonDialog.dismiss();
                    break;
                case R.id.tx_tv:
                    MapUtil.INSTANCE.openTentcentMap(context, MapUtil.INSTANCE.BD09ToGCJ02(new LatLng(lat, lin)), EstateName);
                    commonDialog.dismiss();
                    break;
                case R.id.gd_tv:
                    MapUtil.INSTANCE.openGaodeMap(context, MapUtil.INSTANCE.BD09ToGCJ02(new LatLng(lat, lin)), EstateName);
                    commonDialog.dismiss();
                    break;
                case R.id.cancel_tv:
                    commonDialog.dismiss();
                    break;

            }
        };

        Layout.findViewById(R.id.bd_tv).setOnClickListener(OtherLoginClickListener);
        Layout.findViewById(R.id.gd_tv).setOnClickListener(OtherLoginClickListener);
        Layout.findViewById(R.id.tx_tv).setOnClickListener(OtherLoginClickListener);
        Layout.findViewById(R.id.cancel_tv).setOnClickListener(OtherLoginClickListener);
        commonDialog.show();
    }


    public static void ActivityShunt() {
        // Sends a ShuntIndex report of type 7 with a page bean whose infoType is 12.
        MDPhoneDateInfo PageBean = new MDPhoneDateInfo();
        PageBean.setInfoType(12);
        String jsonData = GsonUtils.toJson(PageBean);
        AppRepository.getInstance().ShuntIndex(jsonData, 7);
    }

    public static AuthThemeConfig.Builder getAuthThemeConfigBuilderFromDemo(Context context) {
        // Style for the one-key login page. The logo size is turned from pixel dimensions into dp
        // with px2dip. The slogan offset is the screen height in dp minus 115. Example: a 2340 px
        // tall screen at density 3 is 780 dp, which gives an offset of 665.
        return new AuthThemeConfig.Builder()
                //----------------------导航栏------------------------
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavReturnImgPath("left")
                //----------------------logo--------------------------
                .setLogoImgPath("login_logo")
                .setLogoWidthDip(px2dip(context, context.getResources().getDimensionPixelSize(R.dimen.x282)))
                .setLogoHeightDip(px2dip(context, context.getResources().getDimensionPixelSize(R.dimen.y72)))
                .setLogoOffsetY(80)//y轴偏移量
                .setLogoHidden(false)
                //----------------------手机号----------------------
                .setNumberColor(Color.parseColor("#333333"))
                //切换账号按钮
                .setSwitchAccTextColor(Color.parseColor("#000000"))
                .setSwitchAccHidden(true)

                //---------------一键登录按钮样式--------------------
                .setNumFieldOffsetY(140)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnImgPath("login_btn_bg")
                .setLogBtnOffsetY(210)
                //----------------------隐私栏----------------------
                .setClauseOne("吉家网用户协议", "http://m.housing.example/xieyi?type=1")
                .setClauseColor(Color.parseColor("#999999"), Color.parseColor("#333333"))
                .setPrivacyOffsetY(50)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganOffsetY(getScreenHeight(context, true) - 115);
    }

    //单位转换：px-dip
    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds to the nearest dp. Example: 282 px at density 2.75
        // is 102.55, which gives 103.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    //手机屏幕高度
    public static int getScreenHeight(Context context, boolean dp) {
        // getMetrics gives the area available to the app, which can exclude system bars. The dp
        // result is truncated, not rounded.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;// 屏幕高度（像素，如：1280px）
        if (dp) {
            return (int) (heightPixels / dm.density);// 屏幕高度（dp）
        } else {
            return heightPixels;
        }
    }

    public static List<PeripheryIconBean> setPeripheryTitle() {
        // Always six beans in a fixed order, with only the title set on each.
        List<PeripheryIconBean> peripheryIconBeans = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            PeripheryIconBean peripheryIconBean = new PeripheryIconBean();
            if (i == 0) {
                peripheryIconBean.setPeripheryTitle("地铁");
            } else if (i == 1) {
                peripheryIconBean.setPeripheryTitle("公交");
            } else if (i == 2) {
                peripheryIconBean.setPeripheryTitle("学校");
            } else if (i == 3) {
                peripheryIconBean.setPeripheryTitle("餐饮");
            } else if (i == 4) {
                peripheryIconBean.setPeripheryTitle("购物");
            } else if (i == 5) {
                peripheryIconBean.setPeripheryTitle("医院");
            }
            peripheryIconBeans.add(peripheryIconBean);
        }
        return peripheryIconBeans;
    }

    @SuppressLint("RestrictedApi")
    public static void setBottomNavigationItem(BottomNavigationBar bottomNavigationBar, int width, int textHeight, int paddingBottom) {

        //通过反射取得底部导航的 Tab 容器并调整各子项布局
        Field[] declaredFields = bottomNavigationBar.getClass().getDeclaredFields();
        for (int i = 0; i < declaredFields.length; i++) {
            Field field = declaredFields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout mTabContainer = (LinearLayout) field.get(bottomNavigationBar);
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) {
                        View view = mTabContainer.getChildAt(j);
                        FrameLayout.LayoutParams frameLayoutps = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.x105));
                        frameLayoutps.gravity = Gravity.CENTER;
                        frameLayoutps.setMargins(0, 0, 0, 0);
                        FrameLayout bottom_navigation_container = view.findViewById(R.id.fixed_bottom_navigation_container);
                        bottom_navigation_container.setLayoutParams(frameLayoutps);
                        bottom_navigation_container.setPadding(ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12), 0);
                        TextView bottom_navigation_title = view.findViewById(R.id.fixed_bottom_navigation_title);
                        FrameLayout.LayoutParams textlayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        textlayoutParams.setMargins(0, 0, 0, (int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.x5));
                        textlayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        bottom_navigation_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.x20));
                        bottom_navigation_title.setIncludeFontPadding(false);
                        bottom_navigation_title.setPadding(0, 0, 0, 0);
                        bottom_navigation_title.setLayoutParams(textlayoutParams);
                        ImageView mBottomNavigationIcon = view.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams iconParamps = new FrameLayout.LayoutParams((int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.x40), (int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.x40));
                        iconParamps.setMargins(0, 0, 0, (int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.y2));
                        iconParamps.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        mBottomNavigationIcon.setLayoutParams(iconParamps);

                        FrameLayout fixed_bottom_navigation_icon_container = view.findViewById(R.id.fixed_bottom_navigation_icon_container);
                        FrameLayout.LayoutParams icon_container = new FrameLayout.LayoutParams((int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.x75), (int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.x50));
                        icon_container.setMargins(0, 0, 0, (int) JiJiaAppliction.getInstance().getResources().getDimension(R.dimen.y2));
                        icon_container.gravity = Gravity.CENTER;
                        fixed_bottom_navigation_icon_container.setLayoutParams(icon_container);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isForeground(Context context, String className) {
        // A null context or empty class name returns false. getRunningTasks(1) looks only at the
        // top task, and on newer platforms it reports the caller's own tasks. The top activity
        // must equal className as a fully qualified name.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void savaBmpToGallery(Bitmap bmp, Context context) {
        // Writes the bitmap as a JPEG at quality 90 into the camera folder, named by the current
        // time in milliseconds. Any failure leaves file null. MediaStore.insertImage then stores a
        // second copy. The method returns without a toast only when both attempts failed. When the
        // file was written, a media scan is requested for it.
        String fileName = "";
        File file = null;
        fileName = System.currentTimeMillis() + "";

        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // 声明文件输出流
        FileOutputStream outStream = null;
        try {
            file = new File(galleryPath, fileName + ".jpg");
            outStream = new FileOutputStream(file.toString());
            // 将位图信息写进流中
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            try {
                if (outStream != null) {
                    // 关闭
                    outStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // The gallery copy is saved even when the camera folder file could not be written.
        if (MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null) == null && file == null) {
            return;
        }
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
        ToastUtils.showShort("图片保存成功");
    }

    /**
     * 验证手机号是否合法
     */
    public static boolean isMobile(final CharSequence str) {
        // Eleven digits in total: a three-digit prefix from the listed sets followed by eight
        // digits. For example, "13" followed by nine digits matches, while a number starting with
        // "12" does not.
        return isMatch("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|(17[0,1,3,5-8])|(18[0-9])|(19[1,8,9]))\\d{8}$", str);
    }

    /**
     * 验证是否匹配
     *
     * @param regex 正则表达式
     * @param input 要匹配的字符串
     * @return {@code true}: 匹配
     * <p>{@code false}: 不匹配
     */
    public static boolean isMatch(final String regex, final CharSequence input) {
        // Null or empty input is false. Pattern.matches compiles the regex on each call and
        // requires the whole input to match.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    public static boolean isAfterDate(String strDate) {
        // Null or empty text counts as after. A parsed date is midnight at the start of that day,
        // so only days after today return true; today itself returns false. Unparsable text
        // returns false.
        Date ParamDate = new Date();
        Date CurDate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean isDate = false;
        if (!StringUtils.isEmpty(strDate)) {
            try {
                CurDate = sdf.parse(strDate);
                isDate = CurDate.after(ParamDate);
            } catch (ParseException e) {

            }
        } else {
            isDate = true;
        }
        return isDate;
    }

    public static String ServiceTel() {
        // Empty string when the CustomerService400 key was never stored.
        return SPUtils.getInstance().getString("CustomerService400");
    }

    public static void SavaHouseClickHistoryToJson(ClickHistorySPBean objData, int infoType) {
        // infoType 6 uses the news history key and every other type the house key. An existing
        // entry with the same infoID and infoType is moved to the front instead of duplicated. The
        // list holds at most 40 entries. Example: 40 entries without a match drop index 39, and
        // the new entry goes first, leaving 40. A match at index 5 is removed, so the list has 39
        // before the insert and nothing else is dropped.
        String infoString; //房源数据
        if (infoType == 6) {
            infoString = SPUtils.getInstance().getString("ClickNewsHistory");
        } else {
            infoString = SPUtils.getInstance().getString("ClickHouseHistory");

        }
        List<ClickHistorySPBean> clickHistoryList = GsonUtils.parseJsonArrayWithGson(infoString, ClickHistorySPBean[].class);
        int size = clickHistoryList.size();
        if (clickHistoryList != null && size > 0) {
            for (int i = 0; i < size; i++) {
                if (clickHistoryList.get(i).getInfoID() == objData.getInfoID() && clickHistoryList.get(i).getInfoType() == infoType) {
                    clickHistoryList.remove(i);
                    break;
                }
            }
            if (clickHistoryList.size() >= 40) {
                clickHistoryList.remove(39);
            }
        } else {
            clickHistoryList = new ArrayList<>();
        }
        clickHistoryList.add(0, objData);
        String jsonData = GsonUtils.toJson(clickHistoryList);
        if (infoType == 6) {
            SPUtils.getInstance().put("ClickNewsHistory", jsonData);
        } else {
            SPUtils.getInstance().put("ClickHouseHistory", jsonData);
        }
    }


    /**
     * Set once by isAllScreenDevice. After that every call returns the cached mIsAllScreenDevice,
     * whatever context is passed.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    public static boolean isAllScreenDevice(Context context) {
        // Computes once per process and caches the answer. Below API 21 it stores false. Otherwise
        // the real display size, system bars included, counts as full-screen when the long side
        // divided by the short side is at least 1.97. Example: 1080×2340 gives 2.17, so true;
        // 1080×1920 gives 1.78, so false.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width, height;
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

}
