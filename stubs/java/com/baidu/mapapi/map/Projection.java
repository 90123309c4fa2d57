// Stand-in for the Baidu Map SDK projection (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts between map points and pixels of the map view with a linear projection around the
 * current centre: at zoom z one pixel is 2^(18 - z) metres, so zoom 18 shows about one metre per
 * pixel and each zoom step halves or doubles the scale.
 */
public class Projection {
    static final double METERS_PER_DEGREE = Math.PI * 6378137.0 / 180.0;

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        if (point == null) {
            return null;
        }
        return toScreen(point, map.target(), map.zoom(), map.viewWidth(), map.viewHeight());
    }

    public LatLng fromScreenLocation(Point point) {
        if (point == null) {
            return null;
        }
        return fromScreen(point.x, point.y, map.target(), map.zoom(), map.viewWidth(), map.viewHeight());
    }

    static double metersPerPixel(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    static Point toScreen(LatLng point, LatLng center, float zoom, int width, int height) {
        double mpp = metersPerPixel(zoom);
        double cos = Math.cos(Math.toRadians(center.latitude));
        double x = width / 2.0 + (point.longitude - center.longitude) * METERS_PER_DEGREE * cos / mpp;
        double y = height / 2.0 - (point.latitude - center.latitude) * METERS_PER_DEGREE / mpp;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    static LatLng fromScreen(double x, double y, LatLng center, float zoom, int width, int height) {
        double mpp = metersPerPixel(zoom);
        double cos = Math.cos(Math.toRadians(center.latitude));
        double lng = center.longitude + (x - width / 2.0) * mpp / (METERS_PER_DEGREE * cos);
        double lat = center.latitude - (y - height / 2.0) * mpp / METERS_PER_DEGREE;
        return new LatLng(lat, lng);
    }
}
