// Stand-in for the Baidu Map SDK location dot style (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

/**
 * The stand-in always draws the location as a plain blue dot, whatever the mode and icon.
 */
public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL,
        FOLLOWING,
        COMPASS
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
