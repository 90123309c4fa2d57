package com.veldetix.jijia.utils;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示一个POI检索结果的覆盖物
 * One marker per place of the result, each carrying its index in getAllPoi under "index".
 * Set the result with setData, then addToMap; register the overlay as the map's marker-click
 * listener so that taps on its markers reach onPoiClick.
 */
public class PoiOverlay extends OverlayManager {

    private PoiResult mPoiResult = null;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult) {
        this.mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * Places without a location are skipped; the index still counts them, so it always points
     * into getAllPoi.
     */
    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> markerList = new ArrayList<>();
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return markerList;
        }
        List<PoiInfo> allPoi = mPoiResult.getAllPoi();
        for (int i = 0; i < allPoi.size(); i++) {
            PoiInfo poiInfo = allPoi.get(i);
            if (poiInfo == null || poiInfo.location == null) {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            markerList.add(new MarkerOptions().position(poiInfo.location).title(poiInfo.name)
                    .extraInfo(bundle));
        }
        return markerList;
    }

    /**
     * Called with the index in getAllPoi of the tapped place; return true when handled.
     */
    public boolean onPoiClick(int i) {
        return false;
    }

    /**
     * Only markers of this overlay are handled; taps on other markers return false.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!mOverlayList.contains(marker)) {
            return false;
        }
        if (marker.getExtraInfo() != null) {
            return onPoiClick(marker.getExtraInfo().getInt("index"));
        }
        return false;
    }
}
