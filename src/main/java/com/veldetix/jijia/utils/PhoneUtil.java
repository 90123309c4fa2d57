/*
 * Detects through reflection whether the device exposes two SIM slots, and records the result in
 * the default SharedPreferences under the key strings declared here. Other code can then read the
 * dual-card flag, each slot's availability and the chosen slot from there. initIsDoubleTelephone
 * does the probing and the writing. getNumber first checks phone permissions, showing a
 * notification and stopping if none is granted, then calls initIsDoubleTelephone. The instance
 * field isDouble carries the probe result from the reflection step to the preference-writing step,
 * and is read by getNumber afterwards.
 */
package com.veldetix.jijia.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PhoneUtil {

    /**
     * Preference keys: ISDOUBLE, SIMCARD_1 and SIMCARD_2 hold booleans, while SIMCARD holds a slot
     * index stored as the string "0" or "1".
     */
    static String ISDOUBLE = "ISDOUBLE";
    static String SIMCARD = "SIMCARD";
    static String SIMCARD_1 = "SIMCARD_1";
    static String SIMCARD_2 = "SIMCARD_2";
    /**
     * Overwritten at the start of every initIsDoubleTelephone call, so it only reflects the most
     * recent probe.
     */
    private boolean isDouble = false; // 是否是双卡手机

    private void getNumber(Context context) {
        TelephonyManager telephonyManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

        } else {
            telephonyManager = null;
        }

        // Returns early only when all three of READ_SMS, READ_PHONE_NUMBERS and READ_PHONE_STATE
        // are denied; any single grant lets the method continue.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            CommonUtil.showNotification(context, "请开启电话权限");
            return;
        }
        telephonyManager.getLine1Number();

        initIsDoubleTelephone(context);
        boolean isDoubleCard = isDouble; // 是否双卡
    }

    public void initIsDoubleTelephone(Context context) {
        // Starts as true and is cleared by any failure in the reflective probe below, so a device
        // lacking getSimStateGemini is recorded as single-card.
        isDouble = true; // true表示是双卡
        TelephonyManager telephonyManager1 = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        Object simState0 = null;
        Object simState1 = null;
        try {
            Class clazz = TelephonyManager.class;
            Method method;

            // getSimStateGemini is looked up by name at runtime because it is not part of the
            // standard TelephonyManager API; slots 0 and 1 are queried with the same Method
            // object.
            method = clazz.getMethod("getSimStateGemini", int.class);
            simState0 = method.invoke(telephonyManager1, new Integer(0));
            simState1 = method.invoke(telephonyManager1, new Integer(1));

        } catch (SecurityException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            isDouble = false;
            e.printStackTrace();
        } catch (Exception e) {
            isDouble = false;
            e.printStackTrace();
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (isDouble) {
            editor.putBoolean(ISDOUBLE, true);
            if (simState0.toString().equals("5") && simState1.toString().equals("5")) {
                // SIMCARD is written only when its stored value (default "2" when absent) is
                // neither "0" nor "1", so a slot already chosen is kept; e.g. stored "1" with both
                // slots reporting "5" stays "1".
                if (!sharedPreferences.getString(SIMCARD, "2").equals("0") && !sharedPreferences.getString(SIMCARD, "2").equals("1")) {
                    editor.putString(SIMCARD, "0");
                }

                editor.putBoolean(SIMCARD_1, true);
                editor.putBoolean(SIMCARD_2, true);
                CommonUtil.showNotification(context, "双卡双待");

            } else if (!simState0.toString().equals("5")
                    && simState1.toString().equals("5")) {
                // Same guard as above, but a fresh value defaults to slot "1" here because only
                // the second slot reports "5".
                if (!sharedPreferences.getString(SIMCARD, "2").equals("0") && !sharedPreferences.getString(SIMCARD, "2").equals("1")) {

                    editor.putString(SIMCARD, "1");
                }
                editor.putBoolean(SIMCARD_1, false);
                editor.putBoolean(SIMCARD_2, true);
                CommonUtil.showNotification(context, "卡二可用");

            } else if (simState0.toString().equals("5")
                    && !simState1.toString().equals("5")) {
                if (!sharedPreferences.getString(SIMCARD, "2").equals("0") && !sharedPreferences.getString(SIMCARD, "2").equals("1")) {
                    editor.putString(SIMCARD, "0");
                }
                editor.putBoolean(SIMCARD_1, true);
                editor.putBoolean(SIMCARD_2, false);
                CommonUtil.showNotification(context, "卡一可用");

            } else {
                // Neither slot reports "5": both availability flags are cleared and SIMCARD keeps
                // whatever value it had.
                editor.putBoolean(SIMCARD_1, false);
                editor.putBoolean(SIMCARD_2, false);
                CommonUtil.showNotification(context, "飞行模式");
            }

        } else {
            // Without the dual-card probe, slot "0" is forced regardless of any earlier choice,
            // while SIMCARD_1 and SIMCARD_2 keep their previously stored values.
            editor.putString(SIMCARD, "0");
            editor.putBoolean(ISDOUBLE, false);
        }

        // commit writes synchronously before returning, so code that reads these preferences right
        // after this call sees the new values.
        editor.commit();
    }


}
