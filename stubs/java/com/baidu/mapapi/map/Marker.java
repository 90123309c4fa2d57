// Stand-in for the Baidu Map SDK marker (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A point overlay shown as its icon. The map view keeps one child view per marker.
 */
public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float alpha = 1f;
    float anchorX = 0.5f;
    float anchorY = 1f;
    MarkerView view;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (view != null) {
            view.showIcon();
        }
    }

    /**
     * Draws this marker above all other markers.
     */
    public void setToTop() {
        if (map != null) {
            map.bringToTop(this);
        }
    }
}
