/*
 * Helps hand a destination to an external map app. It checks which of three map packages is
 * installed, converts points between the BD-09 and GCJ-02 coordinate systems, and builds a
 * navigation URI for one app, or for a web page, then starts it as an intent. The object holds
 * only constant package names, so calls need no setup. Each open method starts its intent without
 * checking, so pair it with the matching install check.
 */
package com.veldetix.jijia.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.AppUtils

object MapUtil {

    /**
     * 高德地图包名
     */
    val PN_GAODE_MAP = "com.autonavi.minimap"
    /**
     * 百度地图包名
     */
    val PN_BAIDU_MAP = "com.baidu.BaiduMap"
    /**
     * 腾讯地图包名
     */
    val PN_TENCENT_MAP = "com.tencent.map"


    /**
     * 判断是否安装高德地图
     * @return true 为已安装
     */
    fun isGdMapInstalled(): Boolean {
        return AppUtils.isAppInstalled(PN_GAODE_MAP)
    }

    /**
     * 判断是否安装百度地图
     * @return true 为已安装
     */
    fun isBaiduMapInstalled(): Boolean {
        return AppUtils.isAppInstalled(PN_BAIDU_MAP)
    }

    /**
     * 判断是否安装腾讯地图
     * @return true 为已安装
     */
    fun isTencentMapInstalled(): Boolean {
        return AppUtils.isAppInstalled(PN_TENCENT_MAP)
    }

    /*
   * 百度坐标系 (BD-09) 与 高德坐标系 (GCJ-02)的转换
   * 即 百度 转 谷歌、高德
   * @param bd_lat
   * @param bd_lon
   * @return
   */
    fun bdToGaoDe(bd_lat: Double, bd_lon: Double): DoubleArray {
        // Element 0 receives the converted longitude and element 1 the latitude, because x comes
        // from bd_lon and y from bd_lat.
        val gd_lat_lon = DoubleArray(2)
        // This is pi × 3000 / 180, not pi itself; it scales the angle fed to the small sin and cos
        // corrections.
        val PI = 3.14159265358979324 * 3000.0 / 180.0
        // First remove the fixed BD-09 offsets (0.0065 from longitude, 0.006 from latitude). The
        // point is then treated as a polar vector whose length and angle get tiny corrections
        // before it is turned back into x and y.
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI)
        val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI)
        gd_lat_lon[0] = z * Math.cos(theta)
        gd_lat_lon[1] = z * Math.sin(theta)
        return gd_lat_lon
    }

    /**
     * 高德地图-->百度地图
     */
    private fun gaoDeToBaidu(gd_lon: Double, gd_lat: Double): DoubleArray {
        val bd_lat_lon = DoubleArray(2)
        val PI = 3.14159265358979324 * 3000.0 / 180.0
        val x = gd_lon
        val y = gd_lat
        val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI)
        val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI)
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006
        return bd_lat_lon
    }

    /**
     * Returns the position converted from BD_09 coordinate to GCJ_02
     * coordinate
     *
     */
    fun BD09ToGCJ02(latLng: LatLng): LatLng {
        val x_pi = 3.14159265358979324 * 3000.0 / 180.0
        val x = latLng.longitude - 0.0065
        val y = latLng.latitude - 0.006
        val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi)
        val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi)
        // This is the same math as bdToGaoDe. LatLng takes latitude first, so the sin component
        // becomes the latitude.
        val tempLat = z * Math.sin(theta)// 纬度
        val tempLon = z * Math.cos(theta)// 经度
        return LatLng(tempLat, tempLon)
    }



    /**
     * Returns the position converted from GCJ_02 coordinate to BD_09
     * coordinate
     *
     */
    fun GCJ02ToBD09(latLng: LatLng): LatLng {
        val x_pi = 3.14159265358979324 * 3000.0 / 180.0
        // This runs in the reverse direction: the corrections are added instead of subtracted, and
        // the BD-09 offsets are added at the end rather than removed at the start.
        val z = Math.sqrt(latLng.longitude * latLng.longitude + latLng.latitude * latLng.latitude) + 0.00002 * Math.sin(latLng.latitude * x_pi)
        val theta = Math.atan2(latLng.latitude, latLng.longitude) + 0.000003 * Math.cos(latLng.longitude * x_pi)
        val bd_lat = z * Math.sin(theta) + 0.006
        val bd_lon = z * Math.cos(theta) + 0.0065

        return LatLng(bd_lat, bd_lon)
    }


    /**
     * 打开高德地图导航功能
     *
     */
    fun openGaodeMap(context: Context, destination: LatLng, destinationAddress: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The coordinates go in exactly as given, with no conversion here. The address is
        // URI-encoded so that spaces or & in it cannot break the query.
        val loc = "amapuri://route/plan/?dlat=" + destination.latitude + "&dlon=" + destination.longitude + "&dname=" + Uri.encode(destinationAddress) + "&dev=0&t=0"
        intent.data = Uri.parse(loc)
        // startActivity throws ActivityNotFoundException when nothing handles the URI, which is
        // why isGdMapInstalled belongs before this call.
        context.startActivity(intent)
    }

    /**
     * 打开百度地图导航功能
     *
     */
    fun openBaiduMap(context: Context, destination: LatLng, destinationAddress: String) {
        val intent = Intent()
        // Here latitude comes before longitude after latlng:, and the name follows a | separator
        // inside the same destination parameter.
        val loc = "baidumap://map/direction?destination=latlng:" + destination.latitude + "," + destination.longitude + "|name:" + Uri.encode(destinationAddress) + "&mode=driving"
        intent.data = Uri.parse(loc)
        context.startActivity(intent)
    }

    /**
     * 打开腾讯地图导航功能
     */
    fun openTentcentMap(context: Context, destination: LatLng, destinationAddress: String) {

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // tocoord also takes latitude first, and the from fields are left empty.
        val tengxun = "qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + Uri.encode(destinationAddress) + "&tocoord=" + destination.latitude + "," + destination.longitude + "&policy=0&referer=appName"
        intent.data = Uri.parse(tengxun)
        context.startActivity(intent)
    }


    /**
     * 打开浏览器跳转到高德地图，进行导航
     */
    fun openBrowserMap(context: Context, destination: LatLng, destinationAddress: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Unlike the app URIs, this web URL lists longitude before latitude, followed by the
        // encoded name, all inside the to parameter.
        val tengxun = "http://uri.amap.com/navigation?to=" + destination.longitude + "," + destination.latitude +
                "," + Uri.encode(destinationAddress) + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"
        intent.data = Uri.parse(tengxun)
        context.startActivity(intent)
    }
}
