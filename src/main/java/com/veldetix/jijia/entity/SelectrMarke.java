/*
 * Ties a map Marker to a MapHouseBean.DataBean and a NewHouseMapBean.DataBean, with chaining
 * setters. Both bean getters return a new empty bean when unset; that bean is not stored, so edits
 * to it are lost, and getMarker may return null.
 */
package com.veldetix.jijia.entity;

import com.baidu.mapapi.map.Marker;

/**
 * 地图的
 */

public class SelectrMarke {

    private Marker marker;
    private MapHouseBean.DataBean dataBean;
    private NewHouseMapBean.DataBean data;

    public MapHouseBean.DataBean getDataBean() {
        return dataBean==null?new MapHouseBean.DataBean():dataBean;
    }

    public SelectrMarke setDataBean(MapHouseBean.DataBean dataBean) {
        this.dataBean = dataBean;
        return this;
    }

    public NewHouseMapBean.DataBean getData() {
        return data==null?new NewHouseMapBean.DataBean():data;
    }

    public SelectrMarke setData(NewHouseMapBean.DataBean data) {
        this.data = data;
        return this;
    }

    public Marker getMarker() {
        return marker;
    }

    public SelectrMarke setMarker(Marker marker) {
        this.marker = marker;
        return this;
    }
}
