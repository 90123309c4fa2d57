/*
 * Drives a house-search screen on a Baidu map: it turns the visible map radius into a request
 * layer, asks MapHousePresenter for clustered or per-building data, and draws the results as
 * markers whose extraInfo bundle carries a layer code and a numeric id. Presenter callbacks (the
 * One, Two and Three success methods) replace marker sets. Camera events record the status before
 * a gesture and let statusChangeLogic decide whether to fetch again. Marker taps either zoom one
 * layer deeper or select a building and open a bottom sheet or carousel. houseType 5 takes a
 * separate path through nhMapRequstBean and NewHouseMap; other types use houseRequstBean,
 * requestMapHouse and the shared CommonUtil.MapHousehttpParams map.
 */
package com.veldetix.jijia.activity.map

import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.overlayutil.BusLineOverlay
import com.baidu.mapapi.search.busline.BusLineSearch
import com.baidu.mapapi.search.busline.BusLineSearchOption
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.contrarywind.view.WheelView
import com.daasuu.bl.BubbleLayout
import com.qmuiteam.qmui.widget.QMUIFontFitTextView
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.CommunityDetailActivity
import com.veldetix.jijia.activity.list.RentHouseActivity
import com.veldetix.jijia.activity.list.SecondHouseActivity
import com.veldetix.jijia.adapter.NewHouseMapAdapter
import com.veldetix.jijia.adapter.houselist.MapHouseAdapter
import com.veldetix.jijia.entity.HouseListBean
import com.veldetix.jijia.entity.HouseRequstBean
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.entity.MapHouseBean
import com.veldetix.jijia.entity.MetroFindHouseBean
import com.veldetix.jijia.entity.NHMapDataBean
import com.veldetix.jijia.entity.NewHouseMapBean
import com.veldetix.jijia.entity.SelectrMarke
import com.veldetix.jijia.fragment.dragFragment
import com.veldetix.jijia.interfacejijia.MapHouseListCallBack
import com.veldetix.jijia.interfacejijia.MapMarkerCallBack
import com.veldetix.jijia.newhouse.activity.NewHouseActivity
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity
import com.veldetix.jijia.presenter.MapHousePresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.view.bannerView.DSVOrientation
import com.veldetix.jijia.view.bannerView.InfiniteScrollAdapter
import com.zhouyou.http.exception.ApiException
import kotlinx.android.synthetic.main.activity_map_house.*

import java.text.MessageFormat

/**
 * Registered with the map in initBaiDuMap as the status, marker-click and map-click listener, and
 * with the presenter in initChildVariables as both the marker and the house-list callback.
 */
class NewMapHouseActivity : MapScreenActivity(),
    BaiduMap.OnMapStatusChangeListener,
    MapMarkerCallBack,
    MapHouseListCallBack,
    BaiduMap.OnMarkerClickListener,
    BaiduMap.OnMapClickListener {
    /**
     * Layer-one results are drawn with layoutid 1, so their markers are kept in verlays and can be
     * removed when a second-layer result arrives.
     */
    override fun MapHouseOneSucess(mapHouseBean: MapHouseBean) {
        val dataBeans = mapHouseBean!!.data
        val totalCount = mapHouseBean.pm.totalCount
        addTwoMarkerOptions(dataBeans, 1,totalCount)
    }

    /**
     * A layer-one response is dropped unless the screen is in new-house mode (houseType 5), so a
     * reply that arrives after the type was switched draws nothing.
     */
    override fun nHMapOneSucess(nhHouseMapBean: NewHouseMapBean) {
        if (houseType != 5){
            return
        }
        val nhHouseMapBeans = nhHouseMapBean.data
        val totalCount = nhHouseMapBean.pm.totalCount
        addNhTwoMarkerOptions(nhHouseMapBeans,1,totalCount)
    }

    /**
     * Second-layer results are ignored in new-house mode, and are drawn only when
     * CommonUtil.isFastClick(2000) returns true.
     */
    override fun MapHouseTwoSucess(mapHouseBean: MapHouseBean) {
        if (houseType == 5){
            return
        }
        if (!CommonUtil.isFastClick(2000)) {
            return
        }
        val dataBeans = mapHouseBean!!.data
        val totalCount = mapHouseBean.pm.totalCount
        addTwoMarkerOptions(dataBeans, 2,totalCount)
    }

    /**
     * In new-house mode the second-layer response is first cut down to the buildings inside the
     * view (or inside the drawn circle) and then drawn as building markers, with the count shown
     * in a snackbar.
     */
    override fun nHMapTwoSucess(nhHouseMapBean: NewHouseMapBean) {
        if (houseType != 5){
            return
        }
        val nhHouseMapBeans = nhHouseMapBean.data
        val housees = filtrationHouse(nhHouseMapBeans, true)
        addNhTreeMarkerOptions(housees)
    }

    override fun nHMapThreeSucess(nhHouseMapBean: NewHouseMapBean) {
        if (houseType != 5){
            return
        }
        // Building markers are drawn only while the new-house request is at searchType 4 or above,
        // so a reply for a request that has since moved to a lower layer is dropped.
        if (nhMapRequstBean.searchType < 4){
            return
        }
        val nhHouseMapBeans = nhHouseMapBean.data
        val housees = filtrationHouse(nhHouseMapBeans, true)
        addNhTreeMarkerOptions(housees)
    }

    override fun MapHouseThreeSucess(mapHouseBean: MapHouseBean) {
        if (houseType == 5){
            return
        }
        // Building-level data is drawn only while layerId is 5 or more; after zooming out to a
        // clustered layer a late reply is discarded.
        if (houseRequstBean.layerId<5){
            return
        }
        val dataBeans = mapHouseBean!!.data

        val housees = filtrationHouse(dataBeans, true)
        LogUtils.d("过滤之后的覆盖物"+housees.size)
        // Outside draw-circle mode the map is recentred on the request point and keeps its current
        // zoom, or uses zoomThree if there is no map status yet; in circle mode the camera is left
        // alone so the drawn polygon stays in place.
        if (!isShowMapQuan) {
            val target = LatLng(houseRequstBean.latitude, houseRequstBean.longitude)
            mapStatusUpdate(target, mBaiduMap.mapStatus?.zoom ?: zoomThree)
        }
        addTreeMarkerOptions(housees)
    }

    /**
     * 过滤在可视范围内的楼盘，并提示房源数量
     * */
    private fun <T> filtrationHouse(
        nhHouseMapBeans: MutableList<T>,
        isHasTips: Boolean
    ): MutableList<T> {
        // Edits the given list in place and returns that same list, keeping only entries inside
        // the drawn polygon (in circle mode) or on screen. Elements that are not
        // NewHouseMapBean.DataBean are cast to MapHouseBean.DataBean, so only these two element
        // types are supported.
        var houseCount = 0
        // The loop walks backwards so removeAt(i) shifts only entries already checked; for
        // example, with three items, removing index 2 and then index 0 still visits index 1.
        for (i in nhHouseMapBeans.size-1 downTo 0) {
            val latLng: LatLng
            val count: Int
            if (nhHouseMapBeans[i] is NewHouseMapBean.DataBean) {
                val dataBean = nhHouseMapBeans[i] as NewHouseMapBean.DataBean
                latLng = LatLng(dataBean.latitude, dataBean.longitude)
                count = dataBean.count
            } else {
                val dataBean = (nhHouseMapBeans[i] as MapHouseBean.DataBean)
                latLng = LatLng(dataBean.latitude, dataBean.longitude)
                count = dataBean.houseCount
            }
            val filtration: Boolean = if (isShowMapQuan) {
                SpatialRelationUtil.isPolygonContainsPoint(latLngs, latLng)
            } else {
                isScreenMap(mBaiduMap, latLng)
            }
            // Counts are summed only for kept entries. Two visible buildings with counts 12 and 8
            // produce a tip that reads 20.
            if (filtration) {
                houseCount += count
            } else {
                nhHouseMapBeans.removeAt(i)
            }
        }
        if (isHasTips) {
            // New-house counts are worded as projects and other types as listings, which matches
            // which count field was summed above.
            val typeStr = if (houseType == 5) "个楼盘" else "套房源"
            val addStrs = addStrs("小吉在您可视范围内找到", houseCount.toString(), typeStr)
            SnackBarShow(addStrs)
        }
        return nhHouseMapBeans
    }

    private fun addTwoMarkerOptions(
        className: List<MapHouseBean.DataBean>,
        layoutid: Int,
        totalCount: Int
    ) {
        // clearData runs before any of the guards below, so overlays are cleared even when the
        // zoom check then draws nothing.
        clearData()
        if (mBaiduMap.mapStatus == null){
            return
        }
        // At zoomThree (18) or closer this layer is too coarse, and building markers are expected
        // instead.
        if (mBaiduMap.mapStatus.zoom>=zoomThree){
            return
        }
        // A second-layer draw first removes the layer-one markers kept in verlays, so the two
        // clustered layers never show together.
        if (layoutid == 2){
            for (i in verlays.indices) {
                val marker = verlays[i] as Overlay
                marker.remove()
            }
            verlays.clear()
        }

        // One inflated view is reused for every marker; BitmapDescriptorFactory.fromView renders
        // it to a bitmap at each call, so updating the text between iterations gives each marker
        // its own image.
        val view=LayoutInflater.from(this).inflate(R.layout.map_area_options,null)
        val tvArea=view.findViewById<TextView>(R.id.tv_area)
        val tvPrice=view.findViewById<QMUIFontFitTextView>(R.id.tv_price)
        var count=0
        for (i in className.indices){
            tvArea.text=className[i].name
            // Second-hand listings (houseType 2) show the average price string; other types show
            // the listing count followed by the unit character.
            if (houseType == 2) {
                tvPrice.text=className[i].avgPriceStr
            }else{
                tvPrice.text=addStrs(className[i].houseCount.toString(),"套")
            }
            val bundle=Bundle()
            bundle.putInt("layoutid",layoutid)
            // onMarkerClick reads mapCode as an Int, so the code string must parse as an integer;
            // otherwise toIntOrNull returns null and the !! throws.
            bundle.putInt("mapCode",className[i].code.toIntOrNull()!!)
            val latLng= LatLng(className[i].latitude,className[i].longitude)
            val markerOptions=MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .alpha(alphaMarker)
                    .animateType(MarkerOptions.MarkerAnimateType.none)
                    .title(className[i].name)
                    .extraInfo(bundle)
            // Only layer-one markers are tracked in verlays; second-layer markers are added to the
            // map without being kept here.
            if (layoutid == 1){
                verlays.add(mBaiduMap.addOverlay(markerOptions))
            }else{
                mBaiduMap.addOverlay(markerOptions)
            }
            // Listing counts are summed only for markers whose position is on screen, so the tip
            // describes the visible area.
            val screenMap = isScreenMap(baiduMap, latLng)
            if (screenMap){
                LogUtils.d(count.toString())
                count+=className[i].houseCount
            }
        }
        // When no marker is on screen the count is 0, and the tip falls back to the server's
        // totalCount.
        val housecount =if (count == 0) totalCount else count
        val addStrs = addStrs("小吉在您可视范围内找到",housecount.toString(),"套房源")
        SnackBarShow(addStrs)
    }

    /**
     * Replaces layer-one and layer-two markers with building bubbles and appends the new buildings
     * to buidings, keeping markers and buidings in step index by index.
     */
    private fun addTreeMarkerOptions(className: MutableList<MapHouseBean.DataBean>) {
        for (i in verlays.indices) {
            val marker = verlays[i] as Overlay
            marker.remove()
        }
        verlays.clear()
        // Buildings already in buidings are removed from the incoming list (by the DataBean
        // equality), so a refetch after a small pan adds only markers that were not yet drawn.
        className.removeAll(buidings)
        val view=LayoutInflater.from(this).inflate(R.layout.map_buiding_options,null)
        val tvbuildingName=view.findViewById<TextView>(R.id.tv_building_name)
        val tvbuildingNum=view.findViewById<TextView>(R.id.tv_building_num)
        val llBuilding=view.findViewById<BubbleLayout>(R.id.ll_building)
        for (i in className.indices){
            tvbuildingNum.text=MessageFormat.format("({0}套)",className[i].houseCount)
            var buildingName=className[i].name
            // Names longer than 10 characters are cut to their first 10 plus an ellipsis, so a
            // 14-character name shows as 10 characters followed by "...".
            if (buildingName.length>10){
                buildingName=buildingName.substring(0,10)+"..."
            }
            // The pattern's argument indexes put the building name ({1}) before the price ({0}).
            tvbuildingName.text=MessageFormat.format("{1}  {0}",className[i].avgPriceStr,buildingName)
            llBuilding.setBubbleColor(resources.getColor(R.color.white))
            val bundle=Bundle()
            // Layer code 5 sends a tap on this marker to the building-selection branch of
            // onMarkerClick.
            bundle.putInt("layoutid",5)
            bundle.putInt("mapCode",className[i].code.toIntOrNull()!!)
            val markerOptions=MarkerOptions()
                    .position(LatLng(className[i].latitude,className[i].longitude))
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .alpha(alphaMarker)
                    .title(className[i].name)
                    .extraInfo(bundle)
            markers.add(mBaiduMap.addOverlay(markerOptions) as Marker)
        }
        buidings.addAll(className)

        // searchType 5 comes from the launching intent. It is reset to 0 here so the automatic
        // selection of SearchId happens only on the first building draw.
        if (searchType == 5){
            searchType=0
            val size = buidings.size
            loop@ for (i in 0 until size) {
                // Matching on buidings[i] and then taking markers[i] relies on both lists having
                // grown together in this method.
                if (SearchId.toString() == buidings[i].code){
                    setOldSelecteMaker()
                    val marker = markers[i] as Marker
                    marker.icon = houseBitmapDescriptor(buidings[i],true)
                    marker.setToTop()
                    val selectrMarke = SelectrMarke()
                    selectrMarke.setDataBean(buidings[i])
                    selectrMarke.setMarker(marker)
                    SelecteMarke.add(selectrMarke)
                    buttonVisble(View.GONE)
                    // Selecting the searched building loads its listings into the drag sheet and
                    // opens it, just as a tap on that marker would.
                    requestHouseList(buidings[i].code.toInt())
                    buidings[i].houseType = houseType
                    dragFragment.showBottomSheet(buidings[i])
                    break@loop
                }
            }
        }
    }

    /**
     * Layer codes 1 and 2 zoom the camera one layer deeper; the camera change then reaches
     * onMapStatusChangeFinish, which refetches at the new layer. Code 5 selects a building. Every
     * branch returns false.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        val info = marker!!.extraInfo
        val layoutid = info.getInt("layoutid")
        val mapCode = info.getInt("mapCode")
        when (layoutid) {
            1 -> {
                // layerId is set to the tapped marker's layer before the zoom, so
                // statusChangeLogic compares the recalculated layer against it when the animation
                // finishes.
                houseRequstBean.layerId=layoutid
                mapStatusUpdate(marker.position, zoomTwo)
            }
            2 -> {
                houseRequstBean.layerId=layoutid
                mapStatusUpdate(marker.position, zoomThree)
            }
            5 -> {
                // Taps on building markers outside the visible area are ignored.
                if (!isScreenMap(mBaiduMap,marker.position)){
                    return false
                }
                // Every previously selected marker gets its normal icon back before the new one is
                // highlighted.
                setOldSelecteMaker()
                var buidsData: MapHouseBean.DataBean
                if (houseType==5){
                    val size = nhBuidings.size
                    for (i in 0 until size){
                        // New-house buildings are matched by their numeric id, while other types
                        // compare the parsed code string.
                        if (mapCode == nhBuidings[i].id){
                            val dataBean= nhBuidings[i] as NewHouseMapBean.DataBean
                            marker.icon = newHouseBitmapDescriptor(dataBean,true)
                            marker.setToTop()
                            val selectrMarke = SelectrMarke()
                            selectrMarke.setData(dataBean)
                            selectrMarke.setMarker(marker)
                            SelecteMarke.add(selectrMarke)
                            buttonVisble(View.GONE)
                            val nhBottom = findViewById<ConstraintLayout>(R.id.nhMapBottom)
                            nhBottom.visibility = View.VISIBLE
                            // The carousel is filled from the visible new-house buildings and
                            // scrolled to the tapped one.
                            setNhMapBottomData(dataBean,true)
                            break
                        }
                    }
                    // The new-house path returns here, so the drag sheet and listing request below
                    // run only for other house types.
                    return false
                }else {
                    buidsData = MapHouseBean.DataBean()
                    val size = buidings.size
                    for (i in 0 until size) {
                        if (mapCode == buidings[i].code.toInt()) {
                            buidsData=buidings[i]

                            marker.icon = houseBitmapDescriptor(buidsData,true)
                            marker.setToTop()
                            // The highlighted marker is stored back at the building's index so
                            // markers and buidings stay paired.
                            markers[i]=marker
                            break
                        }
                    }
                    buidsData.houseType=houseType
                    val target=LatLng(buidsData.latitude,buidsData.longitude)
                    val mapStatus = mBaiduMap.mapStatus
                    // The map recentres on the building and keeps the current zoom (or zoomThree
                    // if there is no status), so the layer does not change.
                    val zoom = mapStatus?.zoom?:zoomThree
                    mapStatusUpdate(target, zoom)
                }
                val selectrMarke = SelectrMarke()
                selectrMarke.dataBean = buidsData
                selectrMarke.marker = marker
                SelecteMarke.add(selectrMarke)
                buttonVisble(View.GONE)
                // The listing request uses the building code, and the adapter is emptied so rows
                // from the previous building are not shown while the request runs.
                requestHouseList(buidsData.code.toInt())
                houseAdapter.setNewData(null)
                dragFragment.showBottomSheet(buidsData)
            }
        }
        return false
    }


    /**
     * Visible radius in km above which screenToMapLayout uses the top clustered layer (1, or 4 in
     * metro mode).
     */
    private var areRadius: Float = 10f
    /**
     * Visible radius in km above which layer 2 is used; at or below it (and above 0) building
     * layer 5 is used.
     */
    private var shangQuanRadius: Float = 1.5f
    /**
     * Zoom for layer 1; onLoationMap uses it for the first view and mapSearchTypeZoom uses it for
     * unknown search types.
     */
    private val zoomOne: Float = 12.5f
    private val zoomTwo: Float = 16f
    /**
     * Zoom for building layer 5. addTwoMarkerOptions draws nothing at this zoom or closer.
     */
    private val zoomThree: Float = 18f
    /**
     * Distance in km from screen centre to bottom centre, last computed by screenToMapLayout or
     * refreshMap.
     */
    private var radius: Float = 0f
    /**
     * Map target chosen by LatLngSkey from the intent, the current fix, or the cached city
     * coordinates.
     */
    private var lat: Double=0.0
    private var lng: Double=0.0
    /**
     * Screen points of the circle being drawn, collected in saveAllPoint alongside their LatLngs.
     */
    private var points: MutableList<Point> = ArrayList()
    /**
     * Markers that have been highlighted; setOldSelecteMaker resets the icon of each entry.
     */
    private var SelecteMarke: MutableList<SelectrMarke> = ArrayList()


    /**
     * Launch mode read from the intent "SearchType" extra. Values -1 and 1 to 5 pick the start
     * zoom and layer in mapSearchTypeZoom.
     */
    private var searchType = 0
    /**
     * Id from the intent "SearchId" extra; depending on searchType it is a metro line, a station,
     * a building code or a radius choice.
     */
    private var SearchId = 0
    private var agentId = 0
    /**
     * Phone number of the selected new-house building, used by the call button.
     */
    private var nHPhone = ""
    /**
     * Guide overlay for draw-circle mode, shown when drawing starts.
     */
    private var controller: Controller? = null

    /**
     * 百度地图控制器封装类
     * */
    lateinit var mBaiduMap: BaiduMap
    /**
     * 标记绘制的多边形
     * */
    private var mapDrawQuanOverlay: Polygon? = null

    /**
     * 定位成功后回调
     * */
    override fun LocationSucess(location: BDLocation) {
        // The header locate button sets isHeadClickLoaction before relocating, so that a fix only
        // refreshes data at the current camera; any other fix runs the first full load.
        bdLocation = location
        if (isHeadClickLoaction) {
            refreshMap(houseType)
            isHeadClickLoaction = false
        }else{
            loadMapData(true)
        }

    }

    /**
     * Accessors for the selection list and search state, exposed for collaborating classes.
     */
    fun getSelecteMarke(): MutableList<SelectrMarke> {
        return SelecteMarke
    }

    fun setSelecteMarke(selecteMarke: MutableList<SelectrMarke>) {
        SelecteMarke = selecteMarke
    }

    fun getSearchType(): Int {
        return searchType
    }

    fun setSearchType(searchType: Int) {
        this.searchType = searchType
    }

    fun getAreRadius(): Float {
        return areRadius
    }

    fun setAreRadius(areRadius: Float) {
        this.areRadius = areRadius
    }

    fun getShangQuanRadius(): Float {
        return shangQuanRadius
    }

    fun setShangQuanRadius(shangQuanRadius: Float) {
        this.shangQuanRadius = shangQuanRadius
    }

    fun getZoomOne(): Float {
        return zoomOne
    }

    fun getZoomTwo(): Float {
        return zoomTwo
    }

    fun getZoomThree(): Float {
        return zoomThree
    }

    fun getRadius(): Float {
        return radius
    }

    fun getSearchId(): Int {
        return SearchId
    }

    fun setSearchId(searchId: Int) {
        SearchId = searchId
    }

    fun getLat(): Double {
        return lat
    }

    fun setLat(lat: Double) {
        this.lat = lat
    }

    fun getLng(): Double {
        return lng
    }

    fun setLng(lng: Double) {
        this.lng = lng
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun getMapDrawQuanOverlay(): Polygon? {
        return mapDrawQuanOverlay
    }

    fun setMapDrawQuanOverlay(mapDrawQuanOverlay: Polygon?) {
        this.mapDrawQuanOverlay = mapDrawQuanOverlay
    }

    /**
     * Becomes false when the located city differs from the cached city name; the locate button
     * then stays hidden.
     */
    var isCitySame: Boolean = true

    /**
     * Read once when the activity is constructed, from SPUtils key "city_name".
     */
    val cityName=SPUtils.getInstance().getString("city_name")

    /**
     *  经纬度的规则确认
     *  */
    fun LatLngSkey(zoom: Float) {
        // Cached coordinates of the chosen city are read as strings, with default "0"; they are
        // used only when the fix is in another city.
        val cityLat=SPUtils.getInstance().getString("City_Lat","0")
        val cityLon=SPUtils.getInstance().getString("City_Lon","0")
        lat = this@NewMapHouseActivity.intent.getDoubleExtra("SearchLat", 0.0)
        lng = this@NewMapHouseActivity.intent.getDoubleExtra("SearchLon", 0.0)
        //经纬度为无效值时
        if (lat.toInt() == 0 || lng.toInt() == 0){
            // The !! needs a location fix here; callers reach this method only after one is
            // stored.
            bdLocation!!.let {
                val city = it.city
                // If the fix has no city name, lat and lng keep the zero intent values.
                if (city != null) {
                    if (city.contains(cityName)) {//定位城市与本地记录的城市相同时使用定位经纬度
                        lat = it.latitude
                        lng = it.longitude
                        iv_map_location.visibility = View.VISIBLE
                        isCitySame = true
                    } else {//不相同时使用缓存经纬度
                        isCitySame = false
                        if (!StringUtils.isEmpty(cityLat)){
                            lat = cityLat.toDouble()
                        }
                        if (!StringUtils.isEmpty(cityLon)){
                            lng = cityLon.toDouble()
                        }
                        iv_map_location.visibility = View.GONE
                    }
                }
            }
        }
        // loadMapData passes 0 so that only the coordinates are worked out and it can choose the
        // zoom itself; positive zooms move the camera at once.
        if (zoom > 0f){
            mapStatusUpdate(LatLng(lat,lng),zoom)
        }
    }

    /**
     * 加载地图的默认数据，根据不同来源对地图层级进行设置
     * */
    private fun loadMapData(isReLoad: Boolean) {
        // Works out lat and lng without moving the camera; the move happens below with the zoom
        // for the search type.
        LatLngSkey(0f)
        searchType = this@NewMapHouseActivity.intent.getIntExtra("SearchType", 0)
        SearchId = this@NewMapHouseActivity.intent.getIntExtra("SearchId", 0)
        // For a station search, SearchSuperId holds the line id and SearchId the station id.
        val SearchSuperId = this@NewMapHouseActivity.intent.getIntExtra("SearchSuperId", 0)
        if (isReLoad) {
            when (searchType) {
                -1 -> {
                    // For searchType -1, SearchId is sent directly as the radius value.
                    if (houseType == 5) {
                        nhMapRequstBean.radius=SearchId.toFloat()
                    } else {
                        CommonUtil.MapHousehttpParams.put("Radius", SearchId.toString())
                    }
                }
                // A metro-line search turns on metro mode and sends the line id. New-house
                // requests use searchType 4, which nHMapThreeSucess accepts.
                3 -> {//按地铁线路找房
                    isMetroFindHouse=true
                    if (houseType == 5){
                        nhMapRequstBean.metroID=SearchId.toLong()
                        nhMapRequstBean.searchType = 4
                    }else{
                        CommonUtil.MapHousehttpParams.put("MetroID", SearchId.toString())
                    }

                    // If lines have already loaded, the picker selection and labels are set to the
                    // searched line and the choice is written into the saved filter JSON.
                    metroLines?.let {
                        for (i in it.indices) {
                            if (it[i].id == SearchId) {
                                selecteMtroPotion = i
                                metroID=it[i].id.toLong()
                                metroLineStr=it[i].name
                                tvMtroOne.text = it[i].name
                                tvMtro.text = it[i].name
                                saveParamJson(selecteMtroPotion,selecteMtroStationPotion)
                                break
                            }
                        }
                    }
                }
                4 -> {//按地铁站进入地铁找房
                    isMetroFindHouse=true
                    if (houseType == 5){
                        nhMapRequstBean.metroID=SearchSuperId.toLong()
                        // New-house requests filter by line only; the station id is reset to 0.
                        nhMapRequstBean.metroSiteID=0
                    }else{
                        CommonUtil.MapHousehttpParams.put("MetroID", SearchSuperId.toString())
                        CommonUtil.MapHousehttpParams.put("MetroSiteID", SearchId.toString())
                    }

                    // Finds the line at SearchSuperId, then the station at SearchId in that line's
                    // list, so that both picker columns show the search.
                    metroLines!!.let {
                        loop@ for (i in it.indices.first..it.indices.last) {
                            if (it[i].id == SearchSuperId) {
                                selecteMtroPotion = i
                                metroID=it[i].id.toLong()
                                metroLineStr=it[i].name
                                tvMtroOne.text = it[i].name
                                tvMtro.text = it[i].name
                                metrostation!!.let {
                                    for (j in it[i].indices.first..it[i].indices.last) {
                                        if (it[i][j].id == SearchId) {
                                            selecteMtroStationPotion = j
                                            metroSiteID=it[i][j].id.toLong()
                                            saveParamJson(selecteMtroPotion,selecteMtroStationPotion)
                                            break
                                        }
                                    }
                                }
                                break@loop
                            }
                        }
                    }
                }
                5 -> {
                    // Uses the radius field as it currently stands, which screenToMapLayout or
                    // refreshMap last set.
                    CommonUtil.MapHousehttpParams.put("Radius", radius.toString())
                }
            }
            // mapSearchTypeZoom also sets layerId and the new-house searchType, so the fetch that
            // follows the camera move uses the matching layer.
            mapStatusUpdate(LatLng(lat,lng), mapSearchTypeZoom(searchType))
            var jsonString = ""
            if (houseType == 2) {
                // searchType 5 reads a separate saved filter ("...Ln" keys) for each of
                // second-hand and rental; new houses always use one key.
                val key = if (searchType == 5) "esfhouseScreenLn" else "esfhouseScreen"
                jsonString = SPUtils.getInstance().getString(key,"")
            }else if (houseType == 3) {
                val key = if (searchType == 5) "czfhouseScreenLn" else "czfhouseScreen"
                jsonString = SPUtils.getInstance().getString(key,"")
            } else if (houseType == 5) {
                jsonString = SPUtils.getInstance().getString("NHhouseScreen", "")
            }
            val bean = GsonUtils.toBean(jsonString, HouseScreenBean::class.java)
            // The saved filter (possibly null when nothing is stored) goes to the filter fragment.
            screenFragment.onParameterSuccess(bean)
        }else{
            // Used when a location came with the intent: the location dot is shown, the camera
            // moves to layer one, and data is requested.
            onLoationMap(false)
            refreshMap(houseType)
        }
    }

    /**
     * 地图层级设置
     * */
    private fun mapSearchTypeZoom(searchType: Int): Float {
        // Maps a launch search type to a start zoom and layer. For example, -1 with SearchId 2
        // gives layer 5 at zoom 17.3, -1 with SearchId 5 gives layer 2 at zoom 14.6, and 3 (metro
        // line) gives layer 4 at zoom 15.
        when(searchType){
            1 ->{
                houseRequstBean.layerId=2
                nhMapRequstBean.searchType = houseRequstBean.layerId
                return zoomTwo
            }
            2 ->{
                houseRequstBean.layerId=5
                nhMapRequstBean.searchType = houseRequstBean.layerId
                return zoomThree }
            3 ->{
                houseRequstBean.layerId=4
                nhMapRequstBean.searchType = houseRequstBean.layerId
                return zoomTwo-1 }
            4 ->{
                // A station search in new-house mode only sets searchType 5 and leaves
                // houseRequstBean.layerId unchanged.
                if (houseType == 5){
                    nhMapRequstBean.searchType = 5
                    return zoomThree }
                houseRequstBean.layerId=5
                return zoomThree }
            5 ->{
                houseRequstBean.layerId=5
                nhMapRequstBean.searchType = houseRequstBean.layerId
                return zoomThree }
            -1 ->{
                if (SearchId == 1 || SearchId == 2 || SearchId == 3){
                    houseRequstBean.layerId=5
                    nhMapRequstBean.searchType = houseRequstBean.layerId
                    return when(SearchId){
                        1-> zoomThree
                        2-> zoomThree-0.7f
                        3-> zoomThree-1.4f
                        else-> zoomThree
                    }
                }else{
                    houseRequstBean.layerId=2
                    nhMapRequstBean.searchType = houseRequstBean.layerId
                    if (SearchId == 5){
                        return zoomTwo - 1.4f
                    }else{
                        return zoomTwo
                    }
                }
            }
            else -> {
                houseRequstBean.layerId=1
                nhMapRequstBean.searchType = houseRequstBean.layerId
                return zoomOne }
        }
    }

    /**
     * 地图加载完成后回调
     * */
    private fun mapLoadded(latLng: LatLng) {
        // The layer is recalculated from the current visible radius before the fetch, so the
        // request matches the zoom.
        screenToMapLayout()
        //请求新房或二手房出售租数据
        if (houseType == 5){
            NewHouseMap(latLng)
        }else{
            requestMapHouse(latLng)
        }
    }


    /**
     * Set by LoctionAction so that the next location fix refreshes at the current camera instead
     * of running the first load.
     */
    var isHeadClickLoaction = false

    /**
     * Camera status from before the current gesture. It is kept across gestures until
     * statusChangeLogic returns true, so small pans add up.
     */
    private var mFrontMapStatus: MapStatus? = null

    /**
     * Metro picker; it is one column in new-house mode and line plus station otherwise (see
     * MetroData).
     */
    private var pvOptions: OptionsPickerView<MetroFindHouseBean>? = null
    fun setPvOptions(pvOptions: OptionsPickerView<MetroFindHouseBean>?) {
        this.pvOptions = pvOptions
    }

    private var metroLines: List<MetroFindHouseBean>? = null
    /**
     * Station lists indexed by line position, in the same order as metroLines.
     */
    private var metrostation: ArrayList<ArrayList<MetroFindHouseBean>>? = null

    fun getPoints(): MutableList<Point>{
        return points
    }

    fun setPoints(points: MutableList<Point>) {
        this.points=points
    }

    /**
     * 记录变化前的层级
     * */
    private var oldLayoutId: Int = 0

    fun getPvOptions(): OptionsPickerView<MetroFindHouseBean>? {
        return pvOptions
    }


    /**
     * Bottom sheet for second-hand and rental listings. It is added in initChildVariables after
     * the first load is started.
     */
    lateinit var dragFragment: dragFragment

    /**
     * 点击地图客户端时关闭
     * */
    override fun onMapClick(latLng: LatLng?) {
        // Taps on empty map close the listing sheet and the new-house carousel.
        closeHouseView()
    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {

    }

    override fun onMapPoiClick(mapPoi: MapPoi?) {
        closeHouseView()
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {

    }

    /**
     * 地图缩放或拖拽之前回调
     * */
    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
        // For non-new types the presenter's marker callback is cleared here and set again in
        // onMapStatusChangeFinish.
        if (houseType != 5){
            presenter.setMarkerCallBack(null)
        }
        // Saves the layer before the gesture so a change of layer can be detected afterwards.
        oldLayoutId = houseRequstBean.layerId
        // Only the first status is kept, so a chain of gestures is measured from where the chain
        // began.
        if (mFrontMapStatus == null) {
            mFrontMapStatus = mapStatus!!
        }
    }

    /**
     * 地图缩放或拖拽完成后回调
     * */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        // Reconnects marker callbacks that were detached when the gesture started.
        presenter.setMarkerCallBack(this@NewMapHouseActivity)
        //每次地图缩放或拖拽时关闭房源弹出框
        if (houseType == 5){
            closeHouseView()
        }else{
            dragFragment.isHideBottomSheet()
        }
        //画圈状态下只按画圈范围请求，不再进行后续操作
        if (isShowMapQuan) {
            requestMapHouse(houseRequstBean,radiusMap)
            return
        }
        if (statusChangeLogic(mFrontMapStatus, mapStatus)){
            // 重置上一个地图状态
            mFrontMapStatus = null
        }

    }

    @JvmField var overlay: BusLineOverlay? = null
    /**
     * 地图缩放后逻辑变化方案
     * */
    private fun statusChangeLogic(
        frontMapStatus: MapStatus?,
        mapStatus: MapStatus?
    ): Boolean {
        // Returns true when a fetch was decided, which tells the caller to forget the saved
        // status; false keeps it so the distance builds up over later pans.
        if (frontMapStatus == null) {
            return false
        }
        // Recalculates radius and layer for the new camera before any comparison.
        screenToMapLayout()
        //两次缩放层级相同判断地图中心点
        if (frontMapStatus.zoom == mapStatus!!.zoom) {
            if (frontMapStatus.bound == null) {
                return false
            }
            // Distance in metres between the old and new view centres.
            val distance =
                DistanceUtil.getDistance(frontMapStatus.bound.center, mapStatus.bound.center)
            if (houseRequstBean.layerId >= 5) {
                // radius is in km, so radius*100 metres is a tenth of it. At radius 1.2 km a pan
                // must move the centre 120 m before buildings are fetched again.
                if (distance >= radius * 100) {//中心点移动超过半径的十分之一时重新请求数据
                    if (houseType == 5){
                        nhMapRequstBean.searchType = houseRequstBean.layerId
                        NewHouseMap(mapStatus.target)
                    }else{
                        requestMapHouse(mapStatus.target)
                    }
                    return true
                }
            }else if (isMetroFindHouse){
                // In metro mode only new-house requests are refetched on a pan, and they use the
                // same distance threshold.
                if (distance >= radius * 100  && houseType == 5){
                    NewHouseMap(mapStatus.target)
                }
            }
            else if (houseRequstBean.layerId >= 2 && houseType == 5){
                NewHouseMap(mapStatus.target)
            }
            // Refetches in the metro and new-house layer-2 branches still return false, so the
            // saved status stays for the next comparison.
            return false
        } else {//不相同时通过层级判断清除之前的覆盖物还是保留之前的覆盖物
            if (houseRequstBean.layerId != oldLayoutId) {
                if (houseType == 5){
                    // New-house overlays are kept when the layer moves between 2 and 5 in either
                    // direction; any other layer change clears them before the fetch.
                    if ((oldLayoutId != 2 || houseRequstBean.layerId != 5) && (houseRequstBean.layerId != 2 || oldLayoutId != 5)){
                        clearData()
                    }
                    NewHouseMap(mapStatus.target)
                }else{
                    clearData()
                    requestMapHouse(mapStatus.target)
                }

            } else if (houseRequstBean.layerId >= 5 && frontMapStatus.zoom > mapStatus.zoom) {
                if (houseType == 5){
                    screenToMapLayout()
                    NewHouseMap(mapStatus.target)
                }else{
                    requestMapHouse(mapStatus.target)
                }
            } else if (isMetroFindHouse && houseType == 5){
                NewHouseMap(mapStatus.target)
            }
        }
        // Any change of zoom counts as handled, so the saved status is reset even when nothing was
        // fetched.
        return true
    }

    /**
     * 重新定位并刷新地图
     * */
    fun LoctionAction(view: View) {
        //将之前的覆盖物清空
        clearData()
        // Sets radius and layer for the current view before relocating; onLoationMap(true) then
        // forces layer 5 and zoomThree.
        screenToMapLayout()
        //点击头部标题的定位按钮
        isHeadClickLoaction=true

        onLoationMap(true)

        //重新启动定位，更新定位点
        StartLoction()
    }

    /**
     * 点击跳转到房源列表
     * */
    fun HouseListAction(view: View) {
        // Every target screen gets isLocation true. houseType values other than 2, 3 and 5 set no
        // target class.
        val bundle = Intent()
        bundle.putExtra("isLocation",true)
        when(houseType){
            2->{
                // Any existing instance of the target list activity is finished before a new one
                // is started.
                if (ActivityUtils.isActivityExistsInStack(SecondHouseActivity ::class.java)){
                    ActivityUtils.finishActivity(SecondHouseActivity ::class.java)
                }
                bundle.setClass(this,SecondHouseActivity ::class.java)
            }
            3->{
                if (ActivityUtils.isActivityExistsInStack(RentHouseActivity ::class.java)){
                    ActivityUtils.finishActivity(RentHouseActivity ::class.java)
                }
                bundle.setClass(this,RentHouseActivity ::class.java)
            }
            5->{
                if (ActivityUtils.isActivityExistsInStack(NewHouseActivity ::class.java)){
                    ActivityUtils.finishActivity(NewHouseActivity ::class.java)
                }
                bundle.setClass(this,NewHouseActivity ::class.java)
            }
        }
        JumpActivity(bundle)
    }

    /**
     * 点击返回键时关闭弹出框
     * */
    override fun onBackPressed() {
        // Back first closes an open listing panel or new-house carousel, and leaves the screen
        // only when neither is shown.
        if (rl_map_buttom.visibility == View.VISIBLE || nhMapBottom.visibility == View.VISIBLE){
            closeHouseView()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The map view is told about the activity lifecycle in each of these hooks.
     */
    override fun onResume() {
        super.onResume()
        bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        bmapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        bmapView.onDestroy()
        // Both search clients are released, and the metro filters are removed from the shared
        // CommonUtil parameter map, which outlives this activity.
        poiSearch.destroy()
        busLineSearch.destroy()
        clearMetro(true)
    }

    /**
     * 清除地铁找房的请求参数
     * */
    private fun clearMetro(isMetroAll: Boolean) {
        // false removes only the station filter and keeps the line, as when the picker's "whole
        // line" station is chosen; true removes both.
        if (!isMetroAll) {
            CommonUtil.MapHousehttpParams.remove("MetroSiteID")
        } else if (isMetroAll) {
            CommonUtil.MapHousehttpParams.remove("MetroID")
            CommonUtil.MapHousehttpParams.remove("MetroSiteID")
        }
    }

    /**
     * Layout that the parent MapScreenActivity inflates for this screen.
     */
    override fun getSunLayoutId(): Int {
        return R.layout.activity_map_house
    }

    /**
     * Writes go into the shared CommonUtil.MapHousehttpParams map, which second-hand and rental
     * requests read.
     */
    private fun putMetroId(metroId: String) {
        CommonUtil.MapHousehttpParams.put("MetroID", metroId)
    }

    private fun putMetroSiteID(siteId: String) {
        CommonUtil.MapHousehttpParams.put("MetroSiteID", siteId)
    }

    /**
     * 当前定位信息
     * */
    private var bdLocation: BDLocation?=null

    /**
     * Passes the current house type to the drag sheet when the parent asks for a refresh.
     */
    override fun refreshDrag() {
        dragFragment.setHouseType(houseType)
    }

    override fun closeHouseList() {
        dragFragment.hideBottomSheet()
    }

    /**
     * Opening the parent's menu also closes the listing popups.
     */
    override fun onMenuStateChanage(isOpen: Boolean) {
        super.onMenuStateChanage(isOpen)
        if (isOpen) {
            closeHouseView()
        }
    }

    /**
     * Radius of the drawn circle in km, as a string, set by mapShow and sent on each camera change
     * in circle mode.
     */
    var radiusMap=""
    /**
     * Called when a circle drawing finishes: the request is centred on the circle with layer 5,
     * the polygon is drawn from latLngs, and the radius is half the distance converted to km, so
     * 3000 m becomes "1.5".
     */
    override fun mapShow(center: LatLng, distance: Double) {
        houseRequstBean.latitude = center.latitude
        houseRequstBean.longitude = center.longitude
        houseRequstBean.layerId = 5
        val option = PolygonOptions()
                .fillColor(resources.getColor(R.color.maincolor3))
                .points(latLngs)
                .stroke( Stroke(15,0xFF00FF00.toInt()))
        mapDrawQuanOverlay=baiduMap?.addOverlay(option) as Polygon
        fhView.visibility=View.GONE
        radiusMap=(distance/2000).toString()
    }

    /**
     * Circle-mode request, which sends a radius string instead of a layer number.
     */
    private fun requestMapHouse(houseRequstBean:HouseRequstBean,radius: String) {
        presenter.setHouseRequstBean(houseRequstBean).RequestMapHouse(radius)
    }


    /**
     * 地铁线路覆盖物
     * */
    fun getOverlay(): BusLineOverlay?{
        return overlay
    }

    fun setOverlay(overlay: BusLineOverlay?) {
        this.overlay = overlay
    }

    /**
     * Rewrites the saved filter JSON for the current type so that in the location group with
     * paramID 2 the line at position item and its station at options2 are selected, and every
     * other location group is deselected. For example, item 1 and options2 3 select the second
     * line and its fourth station.
     */
    private fun saveParamJson(item: Int, options2: Int) {
        // Types other than 2, 3 and 5 get an empty key.
        val houseKey = if (houseType == 2) "esfhouseScreen"
        else if (houseType == 3) "czfhouseScreen"
        else if (houseType == 5) "NHhouseScreen"
        else ""
        val houseScreenBean = GsonUtils.toBean(
                SPUtils.getInstance().getString(houseKey),
                HouseScreenBean::class.java
        )
        if (houseScreenBean != null) {
            val data = houseScreenBean.data
            // Nothing is saved when no filter is stored or it has no location data.
            if (data != null && data.location != null) {
                val location = data.location
                for (i in location.indices) {
                    if (location[i].paramID == 2) {
                        location[i].setSlecte(true)
                        val subitem = location[i].data
                        for (j in subitem.indices) {
                            if (j == item) {
                                subitem[j].setSlecte(true)
                                val button = subitem[j].data
                                for (k in button.indices) {
                                    button[k].setSlecte(k == options2)
                                }
                            }else{
                                subitem[j].setSlecte(false)
                            }
                        }
                    } else {
                        location[i].setSlecte(false)
                    }
                }
                SPUtils.getInstance().put(houseKey, GsonUtils.toJson(houseScreenBean))
            }
        }
    }

    private fun initOptions() {
        // POI search results for metro line names go to NewMapHousePoiSearchListener, which is
        // created with this activity.
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener)
        pvOptions=OptionsPickerBuilder(this, object : OnOptionsSelectListener{
            // options1 0 stands for no metro filter. For other lines, options2 above 0 is a
            // particular station, and 0 is the whole line.
            override fun onOptionsSelect(
                options1: Int,
                options2: Int,
                options3: Int,
                v: View?
            ) {
                // The picker choice is saved into the filter JSON before any request, so the
                // filter screen shows the same selection.
                saveParamJson(options1,options2)

                isMetroFindHouse = true
                // Markers from the previous filter are removed before the new request.
                clearData()
                if (options1>0){
                    val metroBean=metroLines?.get(options1)
                    val metrostationBean=metrostation?.get(options1)!![options2]

                    putMetroId(metroBean?.id.toString())
                    if (options2>0){
                        // For non-new types a station choice sends the station id and zooms to
                        // that station at building level.
                        if (houseType != 5){
                            putMetroSiteID(metrostationBean.id.toString())
                            mapStatusUpdate(LatLng(metrostationBean.lat, metrostationBean.lon),zoomThree)
                            requestMapHouse(LatLng(mBaiduMap.mapStatus.target.latitude,mBaiduMap.mapStatus.target.longitude))
                        }else{
                            nhMapRequstBean.metroID=metroBean?.id?.toLong()?:0L
                            nhMapRequstBean.searchType = 4
                            // New-house requests filter by line only, so the camera goes to the
                            // line's first station at zoom 15 whatever station was picked.
                            mapStatusUpdate(LatLng(metrostation!![options1][0].lat,metrostation!![options1][0].lon),zoomTwo - 1)
                            NewHouseMap(LatLng(metrostation!![options1][0].lat,metrostation!![options1][0].lon))
                        }
                    }else{
                        clearMetro(false)
                        if (houseType == 5){
                            nhMapRequstBean.metroID=metroBean?.id?.toLong()?:0L
                            nhMapRequstBean.searchType = 4
                        }
                        mapStatusUpdate(LatLng(metrostation!![options1][0].lat,metrostation!![options1][0].lon),zoomTwo - 1)
                        if (houseType == 5){
                            NewHouseMap(LatLng(metrostation!![options1][0].lat,metrostation!![options1][0].lon))
                        }else{
                            // For the whole line, non-new types use metro layer 4 centred on the
                            // first station.
                            houseRequstBean.layerId=4
                            requestMapHouse(LatLng(metrostation!![options1][0].lat,metrostation!![options1][0].lon))
                        }
                    }
                    metroID = metroBean?.id?.toLong()?:0L
                    metroSiteID = metrostationBean.id.toLong()
                    metroLineStr=metroBean?.name?:""
                    tvMtroOne.text = metroLineStr
                    tvMtro.text = metroLineStr
                }else{
                    metroLineStr=""
                    // Choosing no metro resets the labels and metro mode, removes both metro
                    // filters, and recalculates the layer before refetching at the current centre.
                    tvMtroOne.text = "地铁找房"
                    tvMtro.text = "地铁找房"
                    isMetroFindHouse = false
                    clearMetro(true)
                    screenToMapLayout()
                    if (houseType==5){
                        nhMapRequstBean.metroID=0
                        NewHouseMap(LatLng(mBaiduMap.mapStatus.target.latitude,mBaiduMap.mapStatus.target.longitude))
                    }else{
                        requestMapHouse(LatLng(mBaiduMap.mapStatus.target.latitude,mBaiduMap.mapStatus.target.longitude))
                    }
                    metroID=options1.toLong()
                    metroSiteID=options2.toLong()
                }
                selecteMtroPotion = options1
                // The new-house picker has only one column, so its station position stays 0.
                if (houseType == 5){
                    selecteMtroStationPotion = 0
                }else{
                    selecteMtroStationPotion = options2
                }
            }

        })
                .setTitleColor(resources.getColor(R.color.mainback))
                .setSubmitColor(resources.getColor(R.color.maincolor))
                .setCancelColor( resources.getColor(R.color.colorCommon2))
                .setTitleBgColor(resources.getColor(R.color.white))
                .setContentTextSize(20)//滚轮文字大小
                .setLineSpacingMultiplier(2f)
                .setSubCalSize(18 )
                .setTypeface(Typeface.SANS_SERIF)
                .setDividerType( WheelView.DividerType.FILL)
                .build()
    }

    /**
     * Reused for each line-name search; metroLine sets city and keyword before each call.
     */
    private var poiCitySearchOption = PoiCitySearchOption()
    var busLineSearchOption: BusLineSearchOption = BusLineSearchOption()
    /**
     * 地铁线路查询
     * */
    private var poiSearch = PoiSearch.newInstance()
    val busLineSearch = BusLineSearch.newInstance()
    /**
     * Created when the activity is constructed and attached to poiSearch in initOptions.
     */
    private var poiSearchListener: OnGetPoiSearchResultListener = NewMapHousePoiSearchListener(this)

    /**
     * Searches the cached city (default 武汉) for the line name, but only in metro mode.
     */
    override fun metroLine(lineStr: String) {
        if (isMetroFindHouse) {
            poiCitySearchOption.city(SPUtils.getInstance().getString("city_name", "武汉")).keyword(lineStr)
            poiSearch.searchInCity(poiCitySearchOption)
        }
    }

    private fun initBaiDuMap() {
        // Zoom buttons are hidden and the scale bar is shown.
        bmapView.showZoomControls(false)
        bmapView.showScaleControl(true)
        mBaiduMap = bmapView.map
        // The parent's baiduMap and mBaiduMap point to the same map, so calls from either class
        // act on one instance.
        baiduMap=mBaiduMap

        mBaiduMap.isMyLocationEnabled = true

        val mUiSettings: UiSettings = mBaiduMap.uiSettings
        mUiSettings.isCompassEnabled=false
        // Compass and tilt gestures are turned off.
        mUiSettings.isOverlookingGesturesEnabled = false

        //设置定位模式和图标
        val locationConfiguration =
                MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,false,null)
        // Normal location mode with the default icon and no direction arrow.
        mBaiduMap.setMyLocationConfiguration(locationConfiguration)
        mBaiduMap.setOnMapStatusChangeListener(this@NewMapHouseActivity)
        mBaiduMap.setOnMarkerClickListener(this@NewMapHouseActivity)
        mBaiduMap.setOnMapClickListener(this@NewMapHouseActivity)
    }

    /**
     * 屏幕中心到底部中点的地图距离（米）
     * */
    private fun getRadius_2(): Int {
        // Uses whole-screen sizes. On a 1080x2340 screen it measures from pixel (540,1170) to
        // (540,2340) and returns the map distance in whole metres.
        val bottomPoint = Point(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight())
        val bottomLatLng = mBaiduMap.projection?.fromScreenLocation(bottomPoint)
        val centerPoint = Point(ScreenUtils.getScreenWidth() / 2, ScreenUtils.getScreenHeight() / 2)
        val centerLatLng = mBaiduMap.projection?.fromScreenLocation(centerPoint)
        return DistanceUtil.getDistance(bottomLatLng, centerLatLng).toInt()
    }

    /**
     * 根据可视半径设置请求层级
     * */
    private fun screenToMapLayout() {
        // Converts metres to km; 2400 m gives 2.4.
        radius = (getRadius_2() / 1000.0).toFloat()
        // The radius filter is cleared on every pass and set again only for building layer 5.
        CommonUtil.MapHousehttpParams.put("Radius", "")
        nhMapRequstBean.radius = 0f
        // The checks run from largest to smallest. At 12 km layer 1 is used (4 in metro mode); at
        // 3 km layer 2 is used; at 0.8 km layer 5 is used with radius "0.8".
        if (radius > areRadius) {
            if (isMetroFindHouse) {
                houseRequstBean.layerId = 4
            } else {
                houseRequstBean.layerId = 1
            }
            nhMapRequstBean.searchType = houseRequstBean.layerId
        } else if (radius > shangQuanRadius) {
            if (isMetroFindHouse) {
                houseRequstBean.layerId = 4
                nhMapRequstBean.searchType = 4
            } else {
                houseRequstBean.layerId = 2
                // New-house requests at the second zoom band use searchType 5, not 2.
                if (houseType == 5) {
                    nhMapRequstBean.searchType = 5
                } else {
                    nhMapRequstBean.searchType = 2
                }
            }
        } else if (radius <= 0) {
            if (isMetroFindHouse) {
                houseRequstBean.layerId = 4
            } else {
                houseRequstBean.layerId = 1
            }
            nhMapRequstBean.searchType = houseRequstBean.layerId
        } else {
            houseRequstBean.layerId = 5
            CommonUtil.MapHousehttpParams.put("Radius", radius.toString())
            nhMapRequstBean.radius = radius
            nhMapRequstBean.searchType = houseRequstBean.layerId
        }
    }

    /**
     * 显示定位点并移动地图
     * */
    private fun onLoationMap(isReLocation: Boolean) {
        // Without a fix, only a toast is shown and the camera stays where it is.
        if (bdLocation == null) {
            ToastUtils.showShort("定位失败")
            return
        }
        intent.getBooleanExtra("isIndexs", false)
        val locationData = MyLocationData.Builder()
                .accuracy(bdLocation!!.radius)
                .direction(bdLocation!!.direction)
                .latitude(bdLocation!!.latitude)
                .longitude(bdLocation!!.longitude)
                .build()
        mBaiduMap.setMyLocationData(locationData)
        val zoom: Float
        // Relocating from the header goes straight to building level; the first view starts at
        // layer one.
        if (isReLocation) {
            zoom = zoomThree
            houseRequstBean.layerId = 5
        } else {
            zoom = zoomOne
            houseRequstBean.layerId = 1
        }
        nhMapRequstBean.searchType = houseRequstBean.layerId
        // The first view goes through LatLngSkey, which may prefer intent or cached city
        // coordinates; a header relocation always centres on the fix.
        if (!isHeadClickLoaction) {
            LatLngSkey(zoom)
        } else {
            mapStatusUpdate(LatLng(bdLocation!!.latitude, bdLocation!!.longitude), zoom)
        }
        // When a relocation lands in a different city from the cached one, a dialog offers to move
        // the camera to the fix; cancelling leaves it where it is.
        if (isReLocation) {
            val city = bdLocation?.city
            if (city != null) {
                //定位城市与当前城市不同时提示切换
                if (!city.contains(cityName)) {
                    AlertDialog.Builder(this)
                            .setMessage("当前定位城市为$city")
                            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                            .setPositiveButton("切换到$city") { _, _ ->
                                mapStatusUpdate(LatLng(bdLocation!!.latitude, bdLocation!!.longitude), zoom)
                            }
                            .create()
                            .show()
                }
            }
        }
    }

    private fun mapStatusUpdate(latLng: LatLng, zoom: Float) {
        // The camera animates over 300 ms. The resulting status callbacks reach
        // onMapStatusChangeFinish, so each call can cause a fetch.
        val builder = MapStatus.Builder()
        builder.target(latLng).zoom(zoom)
        val mapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        mBaiduMap.animateMapStatus(mapStatusUpdate, 300)
    }

    /**
     * 关闭画圈找房
     * */
    private fun closeCircleMap() {
        // Restores the toolbar and removes the polygon. latLngs is emptied so filtrationHouse goes
        // back to screen bounds, and the current centre is refetched.
        ivMapQuanClose.visibility = View.GONE
        llFindHoouse.visibility = View.VISIBLE
        setGone(View.VISIBLE)
        MapQuan(0)
        fhView.visibility = View.GONE
        isShowMapQuan = false
        mapDrawQuanOverlay?.remove()
        latLngs.clear()
        requestMapHouse(mBaiduMap.mapStatus.target)
    }

    /**
     * 开启画圈找房
     * */
    private fun drawCircleMap() {
        // Drawing is allowed only above zoom 14; otherwise a toast asks the user to zoom in.
        if (mBaiduMap.mapStatus.zoom > 14f) {
            fhView.visibility = View.VISIBLE
            setGone(View.GONE)
            // initCanvas is posted so that it runs after the drawing view has been laid out.
            fhView.post { fhView.initCanvas() }
            llFindHoouse.visibility = View.GONE
            ivMapQuanClose.visibility = View.VISIBLE
            isShowMapQuan = true
            controller?.show()
            clearData()
        } else {
            ToastUtils.showShort("请先放大地图再使用体验更佳")
        }
    }

    override fun saveAllPoint(x: Float, y: Float) {
        // Each touch point is converted to map coordinates at once, so points and latLngs grow in
        // step; latLngs becomes the polygon in mapShow.
        val point = Point(x.toInt(), y.toInt())
        val latLng = mBaiduMap.projection.fromScreenLocation(point)
        points.add(point)
        latLngs.add(latLng)
        fhView.visibility = View.VISIBLE
    }

    /**
     * Order matters here: the picker and map must exist before the first load, which either starts
     * locating or runs loadMapData(false) at once. The drag fragment is added last.
     */
    override fun initChildVariables(savedInstanceState: Bundle?) {
        super.initChildVariables(savedInstanceState)
        // A location passed in by the caller lets the first load skip a new location request.
        bdLocation=this@NewMapHouseActivity.intent.getParcelableExtra<BDLocation>("BDLocation")

        val highlightOptions = CommonUtil.getHighlightOptions()
        controller = NewbieGuide.with(this)
            .setLabel("map")//引导层标识
            .addGuidePage(GuidePage.newInstance()
            .addHighLightWithOptions(ivMapQuanClose,highlightOptions)//添加高亮的view
            .setBackgroundColor(  //整个引导层的背景
                resources.getColor(R.color.transparent_bg))
            .setEverywhereCancelable(false)//是否点击外部、高亮部分、转角部分全部消失
            .setLayoutRes(R.layout.guide_map_layout,R.id.ivMapKnow))
            .build()

        initOptions()
        initBaiDuMap()
        presenter.setMapHouseListCallBack(this)
        presenter.setMarkerCallBack(this)
        rv_map_house.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rv_map_house.adapter = houseAdapter


        initNhMapBottom()
        // The picker opens only after MetroData has delivered lines, and it opens on the last
        // chosen positions.
        llMetro.setOnClickListener{
            if (metroLines != null){
                pvOptions?.setSelectOptions(selecteMtroPotion, selecteMtroStationPotion)
                pvOptions?.show()
            }
        }
        llOneMtro.setOnClickListener {
            llMetro.performClick()
        }
        llDrawCircle.setOnClickListener {
            drawCircleMap()
        }
        llOneDrawCircle.setOnClickListener {
            drawCircleMap()
        }
        ivMapQuanClose.setOnClickListener{
            closeCircleMap()
        }
        if (bdLocation==null){
            StartLoction()
        }else{
            loadMapData(false)
        }
        dragFragment = dragFragment()
        dragFragment.setHouseType(houseType)
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentLayout,dragFragment)
        transaction.commit()
    }

    /**
     * Agent of the new-house building selected in the carousel, used by the IM button.
     */
    fun getAgentInfoBean(): NewHouseMapBean.DataBean.AgentInfoBean {
        return agentInfoBean
    }

    fun setAgentInfoBean(agentInfoBean: NewHouseMapBean.DataBean.AgentInfoBean) {
        this.agentInfoBean = agentInfoBean
    }

    private var agentInfoBean: NewHouseMapBean.DataBean.AgentInfoBean = NewHouseMapBean.DataBean.AgentInfoBean()
    /**
     * New-house building selected in the carousel, used to build the chat payload.
     */
    var nhHouseMode: NewHouseMapBean.DataBean = NewHouseMapBean.DataBean()
    /**
     * 点击marker去除点击之前的marker状态
     * */
    private fun setOldSelecteMaker() {
        // Gives each recorded marker its normal icon, choosing the new-house or building style by
        // the current houseType.
        for (i in SelecteMarke.indices) {
            val markerItem = SelecteMarke[i].marker
            if (houseType == 5){
                val nhBuilding = SelecteMarke[i].data
                markerItem.icon=newHouseBitmapDescriptor(nhBuilding,false)
            }else{
                val building = SelecteMarke[i].dataBean
                markerItem.icon=houseBitmapDescriptor(building,false)
            }
        }
    }

    fun closeHouseView(){
        // The carousel hide animation runs only when it is visible. Icons are then reset and the
        // listing panel is hidden in every case, and the toolbar is restored unless the screen is
        // in circle mode.
        dragFragment.hideBottomSheet()
        if (nhMapBottom.visibility == View.VISIBLE){
            setOldSelecteMaker()
            CommonUtil.AnminVisible(nhMapBottom,true)
            if (!isShowMapQuan){
                buttonVisble(View.VISIBLE)
            }
        }
        setOldSelecteMaker()
        CommonUtil.AnminVisible(rl_map_buttom,true)
        if (!isShowMapQuan){
            buttonVisble(View.VISIBLE)
        }
    }

    /**
     * The locate button follows the given visibility only when the fix is in the cached city; the
     * house-list button is always hidden.
     */
    private fun buttonVisble(visble: Int) {
        if (isCitySame){
            iv_map_location.visibility = visble
        }else{
            iv_map_location.visibility = View.GONE
        }
        iv_map_houselist.visibility = View.GONE
        llFindHoouse.visibility = visble
    }

    /**
     * The parent asks for the locate button to be shown, and it stays hidden when the fix is in
     * another city.
     */
    override fun MapLocationVisible() {
        if (!isCitySame){
            iv_map_location.visibility = View.GONE
        }
    }

    /**
     * 获取二手房地图展示信息
     * */
    override fun MapSecondHouseSuess(houseListBean: HouseListBean, isMore: Boolean) {
        // Both second-hand and rental results go to upadateMapHouse.
        upadateMapHouse(houseListBean!!)
    }

    /**
     * 获取租房地图展示信息
     * */
    override fun MapRentHouseSuess(houseListBean: HouseListBean, isMore: Boolean) {
        upadateMapHouse(houseListBean!!)
    }

    /**
     * Puts the listings in the horizontal list, scrolls it back to the top, and fills the building
     * header when the response includes building info.
     */
    private fun upadateMapHouse(houseListBean: HouseListBean) {
        viewEmpty.visibility = View.GONE
        houseAdapter.setNewData(houseListBean.data.listData)
        rv_map_house.scrollToPosition(0)
        if (houseListBean.data.buildingInfo != null){
            val buildingInfo = houseListBean.data.buildingInfo
            tv_mapxq_name.text = buildingInfo.buildingName
            // Second-hand headers show the average price; rental headers leave it empty and use
            // the rental wording.
            if (houseType == 2){
                tv_mapxq_address.text = MessageFormat.format("{0}{1}    {2}套二手房源",buildingInfo.areaName,buildingInfo.shangQuanName,buildingInfo.totalHouseNum)
                tv_mapxq_avgprice.text = buildingInfo.avgPriceStr
            }else{
                tv_mapxq_address.text = MessageFormat.format("{0}{1}    {2}套出租房源",buildingInfo.areaName,buildingInfo.shangQuanName,buildingInfo.totalHouseNum)
                tv_mapxq_avgprice.text = ""
            }
            // The header opens the community detail screen for this building's ID.
            titleRl.setOnClickListener {
                val intent = Intent(this, CommunityDetailActivity::class.java)
                intent.putExtra("BuildingCode",houseListBean.data.buildingInfo.buildingID)
                startActivity(intent)
            }
        }
    }

    /**
     * 无数据时更新界面
     * */
    override fun onEmpty() {
        // Shows the empty-state view; upadateMapHouse hides it again.
        viewEmpty.visibility = View.VISIBLE
    }

    override fun onError(e: ApiException) {
    }

    /**
     * New-house mode uses the single-column metro button with lines only; other types show metro
     * and draw-circle buttons with a two-level line and station picker.
     */
    override fun MetroData(metroLines: List<MetroFindHouseBean>, metrostation: ArrayList<ArrayList<MetroFindHouseBean>>) {
        if (houseType == 5){
            llOneMtro.visibility=View.VISIBLE
            llOneDrawCircle.visibility=View.GONE

            llMetro.visibility=View.GONE
            llDrawCircle.visibility=View.GONE
        }else{
            llOneMtro.visibility=View.GONE
            llOneDrawCircle.visibility=View.GONE

            llMetro.visibility=View.VISIBLE
            llDrawCircle.visibility=View.VISIBLE
        }

        this.metroLines = metroLines
        this.metrostation = metrostation
        // The picker is filled only if initOptions has already created it.
        if (pvOptions != null){
            if (houseType == 5){
                pvOptions!!.setPicker(metroLines)
            }else{
                pvOptions!!.setPicker(metroLines,metrostation)
            }
        }
    }

    /**
     * With no metro data, the metro buttons are hidden and only non-new types keep the draw-circle
     * button.
     */
    override fun NoMetroData() {
        if (houseType == 5){
            llOneDrawCircle.visibility=View.GONE
        }else{
            llOneDrawCircle.visibility=View.VISIBLE
            llOneDrawCircle.isClickable = true
        }

        llOneMtro.visibility=View.GONE

        llMetro.visibility=View.GONE
        llDrawCircle.visibility=View.GONE
    }

    /**
     * Switches the toolbar to new-house mode, turns marker callbacks back on, and copies the layer
     * into the new-house searchType, with layer 2 mapped to 5 as in screenToMapLayout.
     */
    override fun NHSelecteBottom() {
        //恢复默认的地图操作栏
        llMetro.visibility=View.GONE
        llDrawCircle.visibility=View.GONE
        llOneDrawCircle.visibility=View.GONE
        llOneMtro.visibility=View.VISIBLE
        rl_map_buttom.visibility = View.GONE
        if (!isShowMapQuan){
            buttonVisble(View.VISIBLE)
        }
        //打开房源标注点击监听
        presenter.setMarkerCallBack(this)
        if (houseRequstBean.layerId == 2){
            nhMapRequstBean.searchType = 5
        }else{
            nhMapRequstBean.searchType = houseRequstBean.layerId
        }
        saveParamJson(selecteMtroPotion,selecteMtroStationPotion)
    }

    /**
     * set the default bottom view
    */
    override fun HouseSelecteBottom() {
        // Restores the metro and draw-circle buttons used by second-hand and rental, and hides
        // both bottom panels.
        llMetro.visibility=View.VISIBLE
        llDrawCircle.visibility=View.VISIBLE

        llOneDrawCircle.visibility=View.GONE
        llOneMtro.visibility=View.GONE

        nhMapBottom.visibility=View.GONE
        rl_map_buttom.visibility = View.GONE
        if (!isShowMapQuan){
            buttonVisble(View.VISIBLE)
        }
        presenter.setMarkerCallBack(this@NewMapHouseActivity)
        saveParamJson(selecteMtroPotion,selecteMtroStationPotion)
    }

    override fun refreshMap(houseType: Int) {
        // The request is centred on the current camera target, or on 0,0 when the map has no
        // status.
        houseRequstBean.houseType = houseType
        houseRequstBean.latitude = mBaiduMap.mapStatus?.target?.latitude?:0.0
        houseRequstBean.longitude = mBaiduMap.mapStatus?.target?.longitude?:0.0
        if (houseType == 5){
            // New-house requests in metro mode are forced to the line filter at searchType 4.
            if (isMetroFindHouse){
                nhMapRequstBean.metroID=metroID
                nhMapRequstBean.searchType = 4
            }
            NewHouseMap(LatLng(houseRequstBean.latitude,houseRequstBean.longitude))
        }else{
            if (isMetroFindHouse){
                CommonUtil.MapHousehttpParams.put("MetroID",metroID.toString())
                CommonUtil.MapHousehttpParams.put("MetroSiteID",metroSiteID.toString())
            }
            // At building level the radius is measured again so the request covers the current
            // view.
            if (houseRequstBean.layerId == 5){
                radius=(getRadius_2()/1000.0).toFloat()
                CommonUtil.MapHousehttpParams.put("Radius",radius.toString())
            }
            LogUtils.d(houseRequstBean.toString())
            presenter.setHouseRequstBean(houseRequstBean).setMarkerCallBack(this@NewMapHouseActivity)
                    .RequestMapHouse(houseRequstBean.layerId)
        }
    }

    override fun getHouseRequstBean(): HouseRequstBean {
        return houseRequstBean
    }

    private var houseRequstBean=HouseRequstBean()
    private var buildingID = ""
    internal var presenter =MapHousePresenter()
    private val houseAdapter = MapHouseAdapter()

    /**
     * Always asks for the first page of map listings for one building; type 2 loads sale listings
     * and every other type loads rentals into the drag sheet.
     */
    private fun requestHouseList(buildingID: Int) {
        pgBarMapHouse.visibility = View.VISIBLE
        houseRequstBean.setPageIndex(1).setIsMap(1).setBuildingID(buildingID)
        if (houseType == 2) {
            dragFragment.httpSellHouseList(houseRequstBean)
        } else {
            dragFragment.httpRentHouseList(houseRequstBean)
        }
    }


    /**
     * Uses whatever layerId was last set, so callers set the layer first (usually through
     * screenToMapLayout).
     */
    private fun requestMapHouse(latLng: LatLng) {
        houseRequstBean.houseType = houseType
        houseRequstBean.latitude = latLng.latitude
        houseRequstBean.longitude = latLng.longitude
        presenter.setHouseRequstBean(houseRequstBean).RequestMapHouse(houseRequstBean.layerId)
    }

    /**
     * 请求新房地图数据
     * */
    private fun NewHouseMap(latLng: LatLng) {
        //保存屏幕中心点的经纬度移动地图使用
        if (nhMapRequstBean.searchType == 0){
            // A searchType of 0 means no layer has been chosen yet, so the current layerId is
            // used.
            nhMapRequstBean.searchType=getHouseRequstBean().layerId
        }
        nhMapRequstBean.latitude = latLng.latitude.toString()
        nhMapRequstBean.longitude = latLng.longitude.toString()
        presenter.NewHouseMap(nhMapRequstBean)
    }

    private fun initNhMapBottom() {
        rlNewHouseMap.setOrientation(DSVOrientation.HORIZONTAL);
        rlNewHouseMap.setOverScrollEnabled(false)

        // The adapter is wrapped for endless scrolling, so adapter positions must be mapped back
        // with realCurrentPosition.
        nhAdapter = InfiniteScrollAdapter.wrap(newHouseAdapter)
        rlNewHouseMap.adapter = nhAdapter
        rlNewHouseMap.addOnItemChangedListener { holder, adapterPosition ->
            setOldSelecteMaker()
            // Icons are reset on every swipe; with no data nothing is highlighted.
            if (nhData.size == 0){
                return@addOnItemChangedListener
            }
            //移动地图标记数据变化
            val uiCurrentPosition = nhAdapter?.realCurrentPosition
            // realCurrentPosition turns the endless-scroll position into an index into nhData.
            val mapDataBean = nhData[uiCurrentPosition!!]
            val marker = mapDataBean.marker

            tvNameMap.text = mapDataBean.name
            nHPhone = mapDataBean.newHouseModel.mobile
            mapDataBean.newHouseModel.isNewHouseIM


            marker.icon = newHouseBitmapDescriptor(mapDataBean as NewHouseMapBean.DataBean,true)
            marker.setToTop()
            val selectrMarke = SelectrMarke()
            selectrMarke.setData(mapDataBean)
            selectrMarke.setMarker(marker)
            SelecteMarke.add(selectrMarke)
            buttonVisble(View.GONE)
            // Agent, selected building and the chat payload follow the card now in view.
            agentInfoBean=mapDataBean.agentInfo
            nhHouseMode = (mapDataBean as NewHouseMapBean.DataBean)
            if (agentInfoBean != null){
                agentId = agentInfoBean.e_Id
            }
            buildingID="" + nhHouseMode.id
            setHouseInfo()
        }


        btnCallPhone.setOnClickListener{
            // The call carries a JSON record of the building, agent, number and a fixed position
            // code of 30.
            val phoneDateInfo = MDPhoneDateInfo()
            phoneDateInfo.houseID = buildingID
            phoneDateInfo.agentID = agentId
            phoneDateInfo.phonePosition = 30
            phoneDateInfo.agentMobile = nHPhone
            val info = GsonUtils.toJson(phoneDateInfo)
            CommonUtil.callPhone(this, nHPhone, info)
        }

        btnIM.setOnClickListener {
            // Chat opens only when the agent has a non-empty guid.
            if (agentInfoBean.e_Guid.isNotEmpty()) {
                CommonUtil.JumpNHAgentMessage(this,agentInfoBean.e_Id,agentInfoBean.e_Guid,agentInfoBean.e_Name,agentInfoBean.mobile,3)
            }
        }
        newHouseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The detail screen uses the centred card's index, not the position passed to the
            // listener.
            intent.putExtra("houseId", newHouseAdapter.data[nhAdapter?.realCurrentPosition!!].id.toLong())
            intent.setClass(this, NewHouseDetailsActivity::class.java)
            JumpActivity(intent)
        }
    }
    private var nhAdapter: InfiniteScrollAdapter<BaseViewHolder>? = null
    internal var houseInfo: IMHouseBean = IMHouseBean()
    /**
     * 组合聊天页面需要的数据
     * */
    fun setHouseInfo() {
        houseInfo.houseid = "" + nhHouseMode.id
        houseInfo.housetype = 4
        houseInfo.housepurpose = nhHouseMode.newHouseModel.projectType
        houseInfo.buildingname = nhHouseMode.name
        houseInfo.imgurl = nhHouseMode.newHouseModel.cover_Photo
        houseInfo.price = nhHouseMode.newHouseModel.totalPriceStr
        houseInfo.square = nhHouseMode.newHouseModel.areaRange
        houseInfo.decorateType = nhHouseMode.newHouseModel.projectTypeName
        houseInfo.renovation = nhHouseMode.newHouseModel.projectTypeName
        houseInfo.areaname = nhHouseMode.newHouseModel.areaName
        houseInfo.shangquanname = nhHouseMode.newHouseModel.shangQuanName
        houseInfo.housepurposeName = nhHouseMode.newHouseModel.projectTypeName
        houseInfo.setManual(false)
        houseInfo.avgprice = nhHouseMode.newHouseModel.avgPriceStr + nhHouseMode.newHouseModel.avgPriceUnit
        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseInfo)
    }

    /**
     * Cards shown in the new-house carousel; setNhMapBottomData assigns it.
     */
    var nhData:MutableList<NHMapDataBean> =ArrayList()
    /**
     * filtrationHouse removes off-view entries from nhBuidings in place and returns that list, so
     * nhData and nhBuidings become one list holding only the visible buildings.
     */
    private fun setNhMapBottomData(data: NewHouseMapBean.DataBean, isClick: Boolean) {
        tvNameMap.text = data.name
        nHPhone = data.newHouseModel.mobile
        if (data.agentInfo !=null){
            agentId = data.agentInfo.e_Id
        }
        buildingID="" + data.id
        nhData=filtrationHouse(nhBuidings,false)
        newHouseAdapter.setNewData(nhData)
        nhAdapter?.notifyDataSetChanged()
        if (isClick){
            // getClosestPosition maps the building's data index to the nearest endless-scroll
            // position, so the carousel scrolls the shortest way to the tapped building.
            val closestPosition = nhAdapter?.getClosestPosition(nhData.indexOf(data))
            rlNewHouseMap.scrollToPosition(closestPosition!!)
        }
    }

    /**
     * Adapter for the new-house cards, wrapped by nhAdapter in initNhMapBottom.
     */
    private var newHouseAdapter: NewHouseMapAdapter = NewHouseMapAdapter()


    /**
     * Gives the parent the current metro line overlay, the same one getOverlay returns.
     */
    override fun getBusOverlay(): BusLineOverlay? {
        return overlay
    }



}
