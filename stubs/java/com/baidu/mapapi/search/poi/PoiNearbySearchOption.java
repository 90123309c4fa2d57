// Stand-in for the Baidu Map SDK nearby search request (com.baidu.mapapi.search.poi), written from the app's calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    private LatLng location;
    private String keyword;
    private int radius;
    private int pageCapacity = 10;

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * In metres.
     */
    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getRadius() {
        return radius;
    }

    public int getPageCapacity() {
        return pageCapacity;
    }
}
