// Stand-in for the Baidu Map SDK geometry helper (com.baidu.mapapi.utils), written from the app's calls.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /**
     * Even-odd ray casting: a horizontal ray from the point crosses the polygon's edges an odd
     * number of times when the point is inside. Fewer than three vertices contain nothing.
     */
    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        if (polygon == null || point == null || polygon.size() < 3) {
            return false;
        }
        boolean inside = false;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                double lon = (b.longitude - a.longitude) * (point.latitude - a.latitude)
                        / (b.latitude - a.latitude) + a.longitude;
                if (point.longitude < lon) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }
}
