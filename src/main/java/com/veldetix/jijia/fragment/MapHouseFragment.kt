/*
 * Shows a map with gestures turned off for a request object passed in the fragment arguments,
 * centres it on the request's coordinates and asks a presenter for area data, with this fragment
 * as the callback. When the request names a metro, a city POI search runs first; its listener
 * takes the first subway-line result and chains a bus-line search whose result is drawn as a route
 * overlay. The success callback fills the host activity's trading-area list, then adds one marker
 * per area that has houses. The search objects live for the whole fragment, while the MapView
 * follows the view lifecycle.
 */
package com.veldetix.jijia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.overlayutil.BusLineOverlay
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.search.busline.BusLineSearch
import com.baidu.mapapi.search.busline.BusLineSearchOption
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.qmuiteam.qmui.widget.QMUIFontFitTextView
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity
import com.veldetix.jijia.entity.MapHouseBean
import com.veldetix.jijia.entity.MapHouseRequestBean
import com.veldetix.jijia.interfacejijia.MapReuqestCallBack
import com.veldetix.jijia.presenter.MapHouseRequest

class MapHouseFragment : JiJiaBaseFragment(), MapReuqestCallBack {
    /**
     * Registered on poiSearch in initBaiDuMap, so results of the metro search started in
     * UpdateMapMarker arrive here.
     */
    private var poiSearchListener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(result: PoiResult?) {
            // A null result or any error code ends here without drawing anything.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                //找到第一个类型为地铁线路的poi并检索该线路
                for (poi in result.allPoi) {
                    // Only the first subway-line POI is used; the break below stops the loop even
                    // if later POIs are also lines.
                    if (poi.type === PoiInfo.POITYPE.SUBWAY_LINE) {
                        // Falls back to "武汉" when no city_name is stored; the shared option keeps
                        // this city and uid until the next match overwrites them.
                        busLineSearchOption.city(SPUtils.getInstance().getString("city_name", "武汉"))
                        busLineSearchOption.uid(poi.uid)
                        // Set on every match, replacing any earlier listener on the shared
                        // busLineSearch.
                        busLineSearch.setOnGetBusLineSearchResultListener(object : OnGetBusLineSearchResultListener{
                            override fun onGetBusLineResult(busLineResult: BusLineResult?) {
                                // Each result builds a new overlay; the field keeps only the
                                // latest one.
                                overlay = BusLineOverlay(mBaiduMap)
                                overlay!!.setData(busLineResult)
                                overlay!!.addToMap()
                            }
                        })
                        busLineSearch.searchBusLine(busLineSearchOption)
                        break
                    }
                }
            }
        }

        // Only city searches are sent from this fragment, so detail and indoor results have
        // nothing to handle.
        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {}

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
    }


    override fun getFragment(): JiJiaBaseFragment {
        return this
    }

    /**
     * Root of the inflated layout; every MapView lookup goes through it, so it is null before
     * onCreateView.
     */
    private var mapView: View?=null
    lateinit var mBaiduMap: BaiduMap
    lateinit var mapHouseRequestBean: MapHouseRequestBean
    private val poiCitySearchOption = PoiCitySearchOption()
    internal var busLineSearchOption = BusLineSearchOption()
    /**
     * Created with the fragment and released in onDestroy, so they outlive any single view.
     */
    private val poiSearch = PoiSearch.newInstance()
    internal val busLineSearch = BusLineSearch.newInstance()
    var overlay: BusLineOverlay? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mapView=inflater.inflate(R.layout.fragment_map_house, container, false)
        // The arguments must carry a MapHouseRequestBean under this key, otherwise the cast fails.
        mapHouseRequestBean= arguments?.getSerializable("MapHouseRequestBean") as MapHouseRequestBean
        // Must run before UpdateMapMarker: it sets mBaiduMap and registers the POI listener that
        // the metro search relies on.
        initBaiDuMap()
        UpdateMapMarker()

        return mapView
    }

    override fun onResume() {
        super.onResume()
        mapView?.findViewById<MapView>(R.id.mapViewFragment)?.onResume()
    }

    override fun onPause() {
        mapView?.findViewById<MapView>(R.id.mapViewFragment)?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // mBaiduMap is lateinit, so this guards against a view torn down before initBaiDuMap ran.
        if (::mBaiduMap.isInitialized) {
            mBaiduMap.isMyLocationEnabled = false
        }
        mapView?.findViewById<MapView>(R.id.mapViewFragment)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Search objects are released here rather than in onDestroyView, matching their
        // fragment-wide lifetime.
        poiSearch.destroy()
        busLineSearch.destroy()
        super.onDestroy()
    }

    private fun UpdateMapMarker() {
        // The metro search runs only for a non-empty name; centring and the data request below run
        // either way.
        if (!StringUtils.isEmpty(mapHouseRequestBean.MetroName)){
            val poiCitySearchOption2=poiCitySearchOption.city(SPUtils.getInstance().getString("city_name", "武汉"))
            poiCitySearchOption2.keyword(mapHouseRequestBean.MetroName)
            poiSearch.searchInCity(poiCitySearchOption)
        }

        // Zoom 14 at the request's coordinates; a later successful response may move the map
        // again.
        mapStatusUpdate(LatLng(mapHouseRequestBean.Latitude, mapHouseRequestBean.Longitude),14f)
        val mapHouseRequest = MapHouseRequest()
        // The callback is attached before posting so the response reaches MapHouseSucess.
        mapHouseRequest.mapRequestCallBack = this
        mapHouseRequest.postMapHouseRequest(mapHouseRequestBean)
    }

    private fun initBaiDuMap() {
        mapView!!.findViewById<MapView>(R.id.mapViewFragment)!!.showZoomControls(false)//禁止显示缩放大小按钮
        mapView!!.findViewById<MapView>(R.id.mapViewFragment)!!.showScaleControl(true)
        mBaiduMap = mapView!!.findViewById<MapView>(R.id.mapViewFragment)!!.map //获取BaiduMap的实例对象
        mBaiduMap.isMyLocationEnabled = true
        mBaiduMap.uiSettings.isCompassEnabled = false//禁止指南针显示
        // 禁止通过手势倾斜地图
        mBaiduMap.uiSettings.isOverlookingGesturesEnabled = false
        // 禁止所有手势操作地图
        mBaiduMap.uiSettings.setAllGesturesEnabled(false)
        // NORMAL mode, no direction, and null for the marker so the default location icon is used.
        val config = MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null)
        mBaiduMap.setMyLocationConfiguration(config)
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
    }

    /**
     * 将地图移动到指定位置和缩放级别
     */
    private fun mapStatusUpdate(latLng: LatLng,f:Float) {
        val builder = MapStatus.Builder()
        builder.target(latLng).zoom(f)
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        // Skips silently when the map is not ready, so calls before initBaiDuMap do nothing.
        if (::mBaiduMap.isInitialized){
            mBaiduMap.animateMapStatus(mapStatusUpdate,300)
        }

    }

    override fun MapHouseSucess(mapHouseBean: MapHouseBean) {
        mapHouseBean?.data?.apply {
            val tempDataList = ArrayList<MapHouseBean.DataBean>()
            // A null context skips all work once the fragment is detached; the casts below require
            // the host to be SubscriptionRecommendationActivity.
            if (context!=null&&mapHouseBean.data.size>0){
                (activity as SubscriptionRecommendationActivity).findViewById<View>(R.id.subscription_map_layout).visibility =View.VISIBLE
                // For 8 areas the adapter shows 5 and the "more" row appears; for 5 or fewer the
                // row is hidden. The adapter always receives the full list.
                if (mapHouseBean.data.size>5){
                    (activity as SubscriptionRecommendationActivity).mapTradingAreaAdapter.myItemcount = 5
                    (activity as SubscriptionRecommendationActivity).findViewById<RelativeLayout>(R.id.moreTv).visibility =View.VISIBLE
                }else{
                    (activity as SubscriptionRecommendationActivity).findViewById<RelativeLayout>(R.id.moreTv).visibility =View.GONE

                }
                (activity as SubscriptionRecommendationActivity).mapTradingAreaAdapter.setNewData(mapHouseBean.data)
                // Only areas with houses get markers: counts 0, 3, 2 give two markers.
                for (i in 0 until mapHouseBean.data.size) {
                    if (this[i].houseCount > 0) {
                        val dataBean = MapHouseBean.DataBean()
                        dataBean.avgPriceStr = this[i].avgPriceStr
                        dataBean.code = this[i].code
                        dataBean.name = this[i].name
                        dataBean.longitude = this[i].longitude
                        dataBean.latitude = this[i].latitude
                        dataBean.avgPrice = this[i].avgPrice
                        dataBean.unit = this[i].unit
                        dataBean.houseCount = this[i].houseCount
                        dataBean.isIsShowBildingName = this[i].isIsShowBildingName
                        tempDataList.add(dataBean)
                    }
                }

                //覆盖物图片样式
                val layoutInflater = LayoutInflater.from(context)
                // One view is reused for every marker; fromView turns it into a bitmap at each
                // call, so each marker carries the texts set just before.
                val mapIcon = layoutInflater.inflate(R.layout.map_area_options, null)
                val tvArea = mapIcon.findViewById<TextView>(R.id.tv_area)
                val tvPrice = mapIcon.findViewById<QMUIFontFitTextView>(R.id.tv_price)
                for (i in tempDataList.indices) {
                    tvArea.text = tempDataList[i].name
                    // HouseType 2 shows the average price text; any other type shows the house
                    // count followed by "套", for example 3套.
                    if (mapHouseRequestBean.HouseType == 2){
                        tvPrice.text = tempDataList[i].avgPriceStr
                    }else{
                        tvPrice.text = BaseAndroidUntils.addStr(tempDataList[i].houseCount.toString(),"套")
                    }

                    val option: OverlayOptions = MarkerOptions()
                            .position(LatLng(tempDataList[i].latitude, tempDataList[i].longitude))
                            .icon(BitmapDescriptorFactory.fromView(mapIcon))
                            .alpha(0.9f)
                            .title(tempDataList[i].name)
                    // Markers are added to whatever is already on the map; nothing here removes
                    // earlier ones.
                    mBaiduMap.addOverlay(option)
                }

                // Recentres on the first marker, replacing the centring done from the request's
                // coordinates.
                if (tempDataList.size > 0) {
                    //将地图移动到第一个覆盖物的位置
                    mapStatusUpdate(LatLng(tempDataList[0].latitude,tempDataList[0].longitude),14f)
                }
            }
        }
    }

}
