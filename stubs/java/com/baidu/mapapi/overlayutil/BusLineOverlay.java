// Stand-in for the Baidu Map SDK demo line overlay (com.baidu.mapapi.overlayutil), written from the app's calls.
package com.baidu.mapapi.overlayutil;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a line search result: a line through its stations and a marker on each station.
 */
public class BusLineOverlay extends OverlayManager {
    private static final int LINE_COLOR = 0xB00078FF;

    private BusLineResult result;

    public BusLineOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(BusLineResult result) {
        this.result = result;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (result == null || result.getStations().isEmpty()) {
            return options;
        }
        List<LatLng> points = new ArrayList<>();
        for (BusLineResult.BusStation station : result.getStations()) {
            points.add(station.getLocation());
        }
        if (points.size() >= 2) {
            options.add(new PolylineOptions().points(points).width(10).color(LINE_COLOR));
        }
        for (int i = 0; i < result.getStations().size(); i++) {
            BusLineResult.BusStation station = result.getStations().get(i);
            Bundle extraInfo = new Bundle();
            extraInfo.putInt("index", i);
            options.add(new MarkerOptions().position(station.getLocation()).title(station.getTitle())
                    .anchor(0.5f, 0.5f).extraInfo(extraInfo));
        }
        return options;
    }

    /**
     * Taps on this overlay's station markers go to onBusStationClick; others are not handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mOverlayList.contains(marker) && marker.getExtraInfo() != null) {
            return onBusStationClick(marker.getExtraInfo().getInt("index"));
        }
        return false;
    }

    public boolean onBusStationClick(int index) {
        return false;
    }
}
