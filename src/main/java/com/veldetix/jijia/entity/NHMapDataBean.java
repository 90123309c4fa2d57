/*
 * Extends a new-house map entry with a Baidu map Marker reference, set through a setter that
 * returns this.
 */
package com.veldetix.jijia.entity;

import com.baidu.mapapi.map.Marker;

public class NHMapDataBean extends NewHouseMapBean.DataBean {

    public Marker getMarker() {
        return marker;
    }

    public NHMapDataBean setMarker(Marker marker) {
        this.marker = marker;
        return this;
    }

    private Marker marker ;
}
