// Stand-in for the Baidu Map SDK initializer (com.baidu.mapapi), written from the app's calls.
package com.baidu.mapapi;

import android.content.Context;

/**
 * The stand-in map needs no key, engine or network, so there is nothing to initialise, and it
 * takes every coordinate as given, whatever the coordinate type.
 */
public class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
