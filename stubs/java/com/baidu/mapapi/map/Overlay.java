// Stand-in for the Baidu Map SDK overlay base (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Something drawn on the map. It belongs to the map it was added to until it is removed.
 */
public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        if (map != null) {
            BaiduMap owner = map;
            map = null;
            owner.removeOverlay(this);
        }
    }
}
