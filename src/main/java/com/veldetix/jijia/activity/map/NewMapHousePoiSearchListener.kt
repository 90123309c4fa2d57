/*
 * Handles the results of a Baidu point-of-interest search by finding the first subway-line result
 * and starting a bus-line search for it, then draws the returned route on the activity's map. It
 * reads and writes state held on NewMapHouseActivity: busLineSearchOption, busLineSearch,
 * mBaiduMap and overlay. Control passes from onGetPoiResult to an inner bus-line callback, which
 * builds a BusLineOverlay, adds it to the map and makes it the map's marker-click handler.
 */
package com.veldetix.jijia.activity.map

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.overlayutil.BusLineOverlay
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.blankj.utilcode.util.SPUtils

class NewMapHousePoiSearchListener internal constructor(private val activity: NewMapHouseActivity) : OnGetPoiSearchResultListener {

    override fun onGetPoiResult(result: PoiResult?) {
        // A null result or any error code ends handling quietly, so no route is searched for or
        // drawn.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

            return
        }
        // Only the first SUBWAY_LINE entry is used because of the break; if there is none, nothing
        // happens.
        for (p in result.allPoi) {
            if (p.type == PoiInfo.POITYPE.SUBWAY_LINE) {
                // The city comes from the saved "city_name" preference, falling back to the
                // built-in default name when the key is absent.
                activity.busLineSearchOption.city(SPUtils.getInstance().getString("city_name", "武汉"))
                activity.busLineSearchOption.uid(p.uid)
                // The callback is set again before each search, so it replaces any earlier
                // listener on the shared busLineSearch.
                activity.busLineSearch.setOnGetBusLineSearchResultListener(object : OnGetBusLineSearchResultListener {
                    override fun onGetBusLineResult(result: BusLineResult?) {
                        // Each result builds a new overlay and stores it in activity.overlay, so
                        // later code sees the most recent route.
                        activity.overlay = BusLineOverlay(activity.mBaiduMap)
                        activity.overlay!!.setData(result)
                        activity.overlay!!.addToMap()
                        // The overlay is cast to a marker-click listener so taps on the route's
                        // markers go to it.
                        activity.mBaiduMap!!.setOnMarkerClickListener(activity.overlay as BaiduMap.OnMarkerClickListener?)
                    }
                })
                activity.busLineSearch.searchBusLine(activity.busLineSearchOption)
                break
            }
        }
    }

    override fun onGetPoiDetailResult(detailResult: PoiDetailResult?) {

    }

    override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

    }

    override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {}
}
