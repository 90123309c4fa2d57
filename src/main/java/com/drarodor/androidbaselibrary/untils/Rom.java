package com.drarodor.androidbaselibrary.untils;

import java.lang.reflect.Method;

/**
 * 手机系统（ROM）判断
 */
public class Rom {

    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";

    /**
     * 推送注册用的设备系统：1 Ios 2 Android 3 winPhone 4 其它
     */
    public static final int PHONE_SYSTEM_ANDROID = 2;

    private Rom() {
    }

    /**
     * 是否华为 EMUI
     */
    public static boolean isEmui() {
        return !getEmuiVersion().isEmpty();
    }

    /**
     * 是否 EMUI 8.x
     */
    public static boolean isEMUIVersion8() {
        return getEmuiVersion().contains("EmotionUI_8");
    }

    public static int getPhoneSystem() {
        return PHONE_SYSTEM_ANDROID;
    }

    /**
     * EMUI 版本，如 "EmotionUI_8.0.0"；不是 EMUI 时返回 ""
     */
    public static String getEmuiVersion() {
        return getProp(KEY_VERSION_EMUI);
    }

    private static String getProp(String name) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, name, "");
            return value == null ? "" : value.toString().trim();
        } catch (Exception e) {
            return "";
        }
    }
}
