/*
 * Base activity that owns one location client, shared by the start, restart and stop calls. The
 * client is built once with high accuracy, bd09ll coordinates, address lookup and a scan span of
 * 0, and one listener is registered on it. Every result goes through the inner listener, which
 * passes a located fix to LocationSucess and anything else to LocationErr. The default LocationErr
 * stops the client, so the next StartLoction starts it again. onDestroy unregisters the listener,
 * stops the client and closes the network dialog.
 */
package com.veldetix.jijia;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;

/**
 * 定位基类: screens that need the user's position start it with StartLoction() and get the result in
 * LocationSucess or LocationErr. One fix per start; RestartLoction() asks for a new one.
 */
public abstract class BaseLoctionActivity extends BaseActivity {

    /**
     * Public and created lazily; every method that uses it either calls initLocation first or
     * checks it for null.
     */
    public LocationClient mLocationClient;
    private final MyLocationListener myListener = new MyLocationListener();
    private AlertDialog netWorkDialog;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        initLocation();
    }

    private void initLocation() {
        // Guard so that calls from initVariables and from the start methods register the listener
        // only once.
        if (mLocationClient != null) {
            return;
        }
        // Built with the application context, so the client is not tied to this activity's
        // context.
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // 0: locate once per start
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    /**
     * 开始定位. If location is already running, asks for a new fix.
     */
    public void StartLoction() {
        initLocation();
        // A running client is asked for a new fix. A stopped one is started: first use, after
        // LocationErr stopped it, or after SotpLoction.
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
    }

    /**
     * 重新定位
     */
    public void RestartLoction() {
        initLocation();
        // Runs initLocation first, so this also works as the very first call.
        mLocationClient.restart();
    }

    /**
     * 停止定位
     */
    public void SotpLoction() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * 定位成功
     */
    public void LocationSucess(BDLocation location) {
    }

    /**
     * 定位失败. Subclasses that override it call super, which stops location.
     */
    public void LocationErr(String msg) {
        LogUtils.d("定位失败", msg);
        // Stopping here sends the next StartLoction down the start() branch.
        SotpLoction();
    }

    /**
     * 无网络时提示去设置
     */
    public void isNetWorkDialog() {
        if (NetworkUtils.isConnected()) {
            return;
        }
        if (netWorkDialog == null) {
            // Built once and reused, so repeated calls while offline never stack dialogs.
            netWorkDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前网络不可用，请检查网络设置")
                    .setPositiveButton("去设置", (dialog, which) -> {
                        dialog.dismiss();
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .create();
        }
        // No second show while the dialog is already up.
        if (!netWorkDialog.isShowing()) {
            netWorkDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // Unregistered before super.onDestroy, so no later result reaches this activity.
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        if (netWorkDialog != null && netWorkDialog.isShowing()) {
            netWorkDialog.dismiss();
        }
        super.onDestroy();
    }

    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Results that arrive once the activity is finishing are dropped.
            if (isFinishing()) {
                return;
            }
            // A null result counts as a failure, with a generic message.
            if (location == null) {
                LocationErr("定位失败");
                return;
            }
            int locType = location.getLocType();
            // 61 GPS, 161 网络, 66 离线: a position; every other code is a failure.
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation || locType == 66) {
                LocationSucess(location);
            } else {
                LocationErr("定位失败,错误码:" + locType);
            }
        }
    }
}
