// Stand-in for the Baidu Map SDK place search result (com.baidu.mapapi.search.poi), written from the app's calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The places found. Setting a non-empty list marks the result as found.
 */
public class PoiResult extends SearchResult {
    private List<PoiInfo> allPoi = new ArrayList<>();

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public void setPoiInfo(List<PoiInfo> poiInfos) {
        allPoi = poiInfos == null ? new ArrayList<PoiInfo>() : poiInfos;
        error = allPoi.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }
}
