// Stand-in for the Baidu Map SDK camera state (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * An immutable snapshot of the map's centre and zoom. Snapshots taken from the map also carry the
 * visible bounds and the screen point of the centre; those built with the Builder do not.
 */
public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bound;
    public final Point targetScreen;

    MapStatus(LatLng target, float zoom, LatLngBounds bound, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
        this.targetScreen = targetScreen;
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * Values not given keep the map's current ones when the status is applied.
         */
        public MapStatus build() {
            return new MapStatus(target, zoom, null, null);
        }
    }
}
