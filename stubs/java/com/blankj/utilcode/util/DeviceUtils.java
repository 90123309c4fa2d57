// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** Facts about the device. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The Android release, e.g. "9". */
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff": from the wlan0 interface, else from the
     * Wi-Fi connection info; "" when neither has one.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (SocketException ignored) {
            // no interfaces to read: try the Wi-Fi service below
        }
        WifiManager wifi = (WifiManager) Utils.getApp().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null && info.getMacAddress() != null) return info.getMacAddress();
        }
        return "";
    }
}
