// Stand-in for the Baidu Map SDK polygon (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * A filled area drawn by the map view.
 */
public final class Polygon extends Overlay {
    final List<LatLng> points;
    final int fillColor;
    final Stroke stroke;

    Polygon(List<LatLng> points, int fillColor, Stroke stroke) {
        this.points = points;
        this.fillColor = fillColor;
        this.stroke = stroke;
    }
}
