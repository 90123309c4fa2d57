/*
 * Base screen for a map-based house search that subclasses finish by drawing markers, loading data
 * and reacting to map changes. On setup it picks the active house type (2, 5 or 3) from the intent
 * and from the "Esf", "NH" and "Czf" preference flags, then wires the three type tabs and the
 * search button. Filter results arrive either through onSuccess or through the
 * "com.veldetix.jijia.updateList" broadcast. Both paths set sticky flags and go through
 * refreshMapUpdateTittle, which decides when the abstract refreshMap runs. The marker helpers
 * build bubble bitmaps and record what they add in verlays and nhBuidings, and clearData empties
 * those records and the map together.
 */
package com.veldetix.jijia.activity.map

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.androidadvance.topsnackbar.TSnackbar
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.overlayutil.BusLineOverlay
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.daasuu.bl.BubbleLayout
import com.qmuiteam.qmui.widget.QMUIFontFitTextView
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.list.BaseScreenActivity
import com.veldetix.jijia.entity.HouseRequstBean
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.entity.MapHouseBean
import com.veldetix.jijia.entity.MetroFindHouseBean
import com.veldetix.jijia.entity.NHMapDataBean
import com.veldetix.jijia.entity.NewHouseMapBean
import com.veldetix.jijia.newhouse.callback.NewHouseMenuCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest
import com.veldetix.jijia.search.SearchKotlinActivity
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Collections

/**
 * Subclasses supply the map data loading, the overlays and the house list, and may override the
 * two empty tab-selection hooks.
 */
abstract class MapScreenActivity : BaseScreenActivity(), NewHouseMenuCallBack {

    /**
     * Copied into nhMapRequstBean.metroID whenever onSuccess receives a new request.
     */
    var metroID: Long = 0
    var metroSiteID: Long = 0
    /**
     * Can be null; most helpers here guard with ?., but addNhTwoMarkerOptions uses !! and needs it
     * set before it is called.
     */
    var baiduMap: BaiduMap? = null
    /**
     * Opacity applied to every marker built by the two marker helpers.
     */
    var alphaMarker = 0.95f
    /**
     * Holds 2, 3 or 5 once initChildVariables finds at least one enabled type; otherwise it keeps
     * 2.
     */
    private var houseType = 2
    /**
     * Tracks the tab the user last chose, so a second tap on the same tab returns early.
     */
    var clickType: Int = 0
    var topHeight = 0//顶部栏高度，其上方的点不计入可视范围

    /**
     * These four flags are sticky: the menu callbacks only ever turn them on, and
     * refreshMapUpdateTittle turns them off again only after all four are true.
     */
    var isLocation = false
    var isClickMenu = false//是否点击过菜单筛选房源
    var isClickTransform = false//是否点击过类型切换
    var isPriceType = false//是否点击过价格切换
    var isMore = false//是否点击过排序更多
    var isNhPrice: Boolean = false//是否点击过价格类型

    var selecteMtroPotion = 0
    var selecteMtroStationPotion = 0

    /**
     * Replaced as a whole object by onSuccess, so any earlier reference to the old request is no
     * longer the one in this field.
     */
    var nhMapRequstBean = NewHouseListRequest()
    /**
     * When true, SnackBarShow first calls metroLine with metroLineStr.
     */
    var isMetroFindHouse = false//地铁找房

    var metroLineStr = ""

    abstract fun getBusOverlay(): BusLineOverlay?

    abstract fun getHouseRequstBean(): HouseRequstBean

    override fun getHouseType(): Int {
        return houseType
    }

    override fun getSource(): Int {
        return 3
    }

    override fun getRequest(): HouseRequstBean? {
        return null
    }

    override fun getNhRequest(): NewHouseListRequest? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.map_screen_layout
    }

    /**
     * Hides the location row and the sort icon, then resolves the starting type. If none of the
     * three preference flags is set it returns early, so showTittle never runs and no tab or
     * search listeners are attached.
     */
    override fun initChildVariables(savedInstanceState: Bundle?) {

        findViewById<LinearLayout>(R.id.ll_location).visibility = View.GONE
        iv_house_sort.visibility = View.GONE

        // Used by isScreenMap as the smallest y that still counts as visible.
        topHeight = resources.getDimensionPixelSize(R.dimen.y200)
        // Defaults to 2 when the intent has no "HouseType" extra.
        val type = intent.getIntExtra("HouseType", 2)
        val esf = SPUtils.getInstance().getBoolean("Esf")
        val czf = SPUtils.getInstance().getBoolean("Czf")
        val nh = SPUtils.getInstance().getBoolean("NH")
        // Candidates are added in the order 2, 5, 3, and that order decides the fallback below.
        val housetypes = arrayListOf<Int>()
        if (esf) {
            housetypes.add(2)
        }
        if (nh) {
            housetypes.add(5)
        }
        if (czf) {
            housetypes.add(3)
        }
        if (housetypes.size <= 0) {
            return
        }
        // Example: the intent asks for 3 but only the "NH" flag is set, so housetypes is [5] and
        // houseType becomes 5.
        if (!housetypes.contains(type)) {
            houseType = housetypes[0]
        } else {
            houseType = type
        }
        clickType = houseType
        showTittle()

        findViewById<TextView>(R.id.tvOldHouse).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each tab listener returns early when its type is already selected, and is
                // blocked with a toast while circle drawing is on.
                if (clickType == 2) {
                    return
                }
                if (isShowMapQuan) {
                    ToastUtils.showShort("请先退出画圈找房")
                    return
                }
                clickType = 2

                isClickTransform = true
                clickTittle(2)
                // The tab state is updated first, then selecteScreen runs, and the open house list
                // is closed last.
                selecteScreen(source)
                closeHouseList()
            }
        })
        findViewById<TextView>(R.id.tvNewHouse).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (clickType == 5) {
                    return
                }
                if (isShowMapQuan) {
                    ToastUtils.showShort("请先退出画圈找房")
                    return
                }
                clickType = 5

                isClickTransform = true
                clickTittle(5)
                selecteScreen(source)
                // Only the tab for type 5 calls refreshDrag before closing the list.
                refreshDrag()
                closeHouseList()
            }
        })
        findViewById<TextView>(R.id.tvRentHouse).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (clickType == 3) {
                    return
                }
                if (isShowMapQuan) {
                    ToastUtils.showShort("请先退出画圈找房")
                    return
                }
                clickType = 3

                isClickTransform = true
                clickTittle(3)
                selecteScreen(source)
                closeHouseList()
            }
        })

        findViewById<ImageView>(R.id.ivSearchAction).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Finishes any SearchKotlinActivity already on the stack before starting a new
                // one, so at most one from this path sits in the stack.
                if (ActivityUtils.isActivityExistsInStack(SearchKotlinActivity::class.java))
                    ActivityUtils.finishActivity(SearchKotlinActivity::class.java)
                var intent = Intent(this@MapScreenActivity, SearchKotlinActivity::class.java);
                // houseType already equals clickType here, because every tab click goes through
                // clickTittle.
                intent.putExtra("HouseType", houseType)
                intent.putExtra("isMap", true)
                JumpActivity(intent)
            }
        })
    }

    /**
     * 选择房源切换
     */
    private fun clickTittle(housetype: Int) {
        // Keeps houseType in step with clickType, since getHouseType and refreshMap read
        // houseType.
        houseType = housetype
        setSelecteText(housetype)
    }

    abstract fun mapShow(center: LatLng, distance: Double)

    abstract fun saveAllPoint(x: Float, y: Float)

    abstract fun closeHouseList()

    /**
     * 显示切换控件
     */
    private fun showTittle() {
        // Hides the tabs for types whose preference flag is off, then styles the selected tab.
        val esf = SPUtils.getInstance().getBoolean("Esf")
        val czf = SPUtils.getInstance().getBoolean("Czf")
        val nh = SPUtils.getInstance().getBoolean("NH")
        if (!esf) {
            findViewById<TextView>(R.id.tvOldHouse).visibility = View.GONE
        }
        if (!czf) {
            findViewById<TextView>(R.id.tvRentHouse).visibility = View.GONE
        }
        if (!nh) {
            findViewById<TextView>(R.id.tvNewHouse).visibility = View.GONE
        }
        setSelecteText(houseType)
    }

    /**
     * Makes the selected tab large (x36), bold and underlined, and sets the other two to x30
     * regular with no underline. Types 2 and 3 then call HouseSelecteBottom, type 5 calls
     * NHSelecteBottom, and any other value changes nothing.
     */
    private fun setSelecteText(housetype: Int) {
        when (housetype) {
            2 -> {
                findViewById<TextView>(R.id.tvOldHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x36).toFloat()
                )
                findViewById<TextView>(R.id.tvOldHouse).setTypeface(Typeface.DEFAULT_BOLD)
                findViewById<View>(R.id.oldLine).visibility = View.VISIBLE
                findViewById<View>(R.id.rentLine).visibility = View.GONE
                findViewById<View>(R.id.nhLine).visibility = View.GONE

                findViewById<TextView>(R.id.tvRentHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x30).toFloat()
                )
                findViewById<TextView>(R.id.tvRentHouse).setTypeface(Typeface.DEFAULT)
                findViewById<TextView>(R.id.tvNewHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x30).toFloat()
                )
                findViewById<TextView>(R.id.tvNewHouse).setTypeface(Typeface.DEFAULT)
                HouseSelecteBottom()
            }
            3 -> {
                findViewById<TextView>(R.id.tvRentHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x36).toFloat()
                )
                findViewById<TextView>(R.id.tvRentHouse).setTypeface(Typeface.DEFAULT_BOLD)
                findViewById<View>(R.id.rentLine).visibility = View.VISIBLE
                findViewById<View>(R.id.oldLine).visibility = View.GONE
                findViewById<View>(R.id.nhLine).visibility = View.GONE

                findViewById<TextView>(R.id.tvOldHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x30).toFloat()
                )
                findViewById<TextView>(R.id.tvOldHouse).setTypeface(Typeface.DEFAULT)
                findViewById<TextView>(R.id.tvNewHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x30).toFloat()
                )
                findViewById<TextView>(R.id.tvNewHouse).setTypeface(Typeface.DEFAULT)
                HouseSelecteBottom()
            }
            5 -> {
                findViewById<TextView>(R.id.tvNewHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x36).toFloat()
                )
                findViewById<TextView>(R.id.tvNewHouse).setTypeface(Typeface.DEFAULT_BOLD)
                findViewById<View>(R.id.nhLine).visibility = View.VISIBLE
                findViewById<View>(R.id.oldLine).visibility = View.GONE
                findViewById<View>(R.id.rentLine).visibility = View.GONE

                findViewById<TextView>(R.id.tvOldHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x30).toFloat()
                )
                findViewById<TextView>(R.id.tvOldHouse).setTypeface(Typeface.DEFAULT)
                findViewById<TextView>(R.id.tvRentHouse).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.x30).toFloat()
                )
                findViewById<TextView>(R.id.tvRentHouse).setTypeface(Typeface.DEFAULT)
                NHSelecteBottom()
            }
        }
    }

    /**
     * Empty hook for subclasses; it runs after the tab for type 5 is styled.
     */
    open fun NHSelecteBottom() {

    }

    /**
     * Empty hook for subclasses; it runs after the tab for type 2 or 3 is styled.
     */
    open fun HouseSelecteBottom() {

    }

    /**
     * Empties the three record lists and removes everything from the map. verlays is not cleared
     * here; only addNhTreeMarkerOptions empties that list.
     */
    fun clearData() {
        buidings.clear()
        markers.clear()
        nhBuidings.clear()
        if (baiduMap != null) {
            baiduMap!!.clear()
        }
    }

    /**
     * Points collected for circle drawing; mapShow() reads them and needs at least one.
     */
    @JvmField
    var latLngs: MutableList<LatLng> = arrayListOf()
    /**
     * Area bubbles added by addNhTwoMarkerOptions, which addNhTreeMarkerOptions removes from the
     * map before adding single-building markers.
     */
    var verlays: MutableList<Overlay> = arrayListOf()
    var buidings: MutableList<MapHouseBean.DataBean> = arrayListOf()
    /**
     * Buildings already drawn by addNhTreeMarkerOptions, each kept with its Marker; it also serves
     * as the duplicate check for later batches.
     */
    var nhBuidings: MutableList<NHMapDataBean> = arrayListOf()
    var markers: MutableList<Marker> = arrayListOf()

    override fun NoMetro() {
        NoMetroData()
    }

    abstract fun NoMetroData()

    /**
     * Builds two parallel lists in which metrotitles[i] names a line and metrostation[i] holds
     * that line's stations. An empty input gives two empty lists.
     */
    override fun getMetroData(list: ArrayList<HouseScreenBean.DataBean.LocationBean.LocationDataBean>) {
        var metrotitles = arrayListOf<MetroFindHouseBean>()
        var metrostation = arrayListOf<ArrayList<MetroFindHouseBean>>()
        for (i in list.indices) {
            var metrotitle = MetroFindHouseBean()
            metrotitle.id = list[i].paramID
            metrotitle.name = list[i].paramName
            metrotitles.add(metrotitle)
            var metroStations = arrayListOf<MetroFindHouseBean>()

            // Index 0 gets one station named 不限 with no id or coordinates, and any stations in
            // list[0].data are ignored.
            if (i == 0) {
                var metroStation = MetroFindHouseBean()
                metroStation.name = "不限"
                metroStations.add(metroStation)
            } else {
                for (j in list[i].data.indices) {
                    var metroStation = MetroFindHouseBean()
                    metroStation.id = list[i].data[j].paramID
                    metroStation.name = list[i].data[j].paramName
                    metroStation.lat = list[i].data[j].latitude
                    metroStation.lon = list[i].data[j].longitude
                    metroStations.add(metroStation)
                }
            }
            // Added even when empty, so both lists always have the same length as the input.
            metrostation.add(metroStations)
        }

        MetroData(metrotitles, metrostation)
    }

    abstract fun MetroData(
        metroLines: List<MetroFindHouseBean>,
        metrostation: ArrayList<ArrayList<MetroFindHouseBean>>
    )

    /**
     * 按画圈的点计算缩放级别与中心点并移动地图
     */
    fun mapShow() {
        // Passes View.GONE to MapQuan before doing any math. Collections.max and min throw
        // NoSuchElementException on an empty list, so latLngs must hold at least one point.
        MapQuan(View.GONE)
        val latitudeList = arrayListOf<Double>()
        val longitudeList = arrayListOf<Double>()
        for (i in latLngs.indices) {
            latitudeList.add(latLngs[i].latitude)
            longitudeList.add(latLngs[i].longitude)
        }
        val maxLatitude = Collections.max(latitudeList)
        val minLatitude = Collections.min(latitudeList)
        val maxLongitude = Collections.max(longitudeList)
        val minLongitude = Collections.min(longitudeList)
        // The distance is the diagonal of the bounding box of the drawn points, in metres.
        val distance = DistanceUtil.getDistance(
            LatLng(minLatitude, minLongitude),
            LatLng(maxLatitude, maxLongitude)
        )
        //各缩放级别对应的距离（米）
        val zoomDistances = intArrayOf(
            10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000,
            1000000, 2000000
        )
        // Picks the first threshold larger than the distance and uses zoom 24 - i. Example: 3000 m
        // first fits under 5000 at index 8, so the zoom is 16. At 22000 m the index is 11 and the
        // zoom would be 13, which is raised to 14. At 2000000 m or more nothing matches and the
        // zoom is left as it was.
        for (i in zoomDistances.indices) {
            if (zoomDistances[i] - distance > 0) {
                // The results are whole numbers, so the 14.1 check works as a floor of 14.
                var zoom = (18 - i + 6).toFloat()
                if (zoom < 14.1f) {
                    zoom = 14.0f
                }
                // The zoom is set at once, and the move to the center then animates over 500 ms.
                baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(zoom).build()))
                break
            }
        }
        val center = LatLng((maxLatitude + minLatitude) / 2, (maxLongitude + minLongitude) / 2)
        val update = MapStatusUpdateFactory.newLatLng(center)
        baiduMap?.animateMapStatus(update, 500)
        // The subclass gets the box center and the diagonal it was sized for.
        mapShow(center, distance)
    }

    override fun ClickMenu() {
        isClickMenu = true
    }

    abstract fun metroLine(lineStr: String)


    /**
     * Adopts the request from the menu and forces metroSiteID to 0 while keeping this screen's
     * metroID. Position 1, 2 or 3 chooses which title to update; any other position leaves the
     * titles alone. The map is then cleared, the refresh rule runs and the menu closes.
     */
    override fun onSuccess(
        newHouseListRequest: NewHouseListRequest,
        position: Int,
        title: String
    ) {
        nhMapRequstBean=newHouseListRequest
        nhMapRequstBean.metroID=metroID
        nhMapRequstBean.metroSiteID=0
        // Each flag can only be switched on here, never off.
        if (!isLocation) {
            isLocation = newHouseListRequest.isLocation
        }
        if (!isPriceType) {
            isPriceType = newHouseListRequest.isPriceType
        }
        if (!isMore) {
            isMore = newHouseListRequest.isMore
        }
        if (!isNhPrice) {
            isNhPrice = newHouseListRequest.isNhPrice
        }
        when (position) {
            1 -> {
                setPriceTittle(title)
            }
            2 -> {
                setHouseTypeTittle(title)
            }
            3 -> {
                setSortOrMoreTittle(title)
            }
        }
        // clearData runs before the refresh, so the old markers and records are gone whether or
        // not a refresh happens.
        clearData()
        refreshMapUpdateTittle()
        screenFragment.dismissMenu()
    }

    /**
     * Without a menu click, refreshMap runs only once all four flags are true, and then resets
     * them. After a menu click that followed a type switch the same rule applies and
     * isClickTransform is reset. After any other menu click it refreshes at once. Both menu cases
     * finish by resetting isClickMenu.
     */
    fun refreshMapUpdateTittle() {
        if (!isClickMenu) {
            if (isLocation && isPriceType && isMore && isNhPrice) {
                isLocation = false
                isPriceType = false
                isMore = false
                isNhPrice = false
                refreshMap(houseType)
            }
        } else {
            if (isClickTransform) {
                if (isLocation && isPriceType && isMore && isNhPrice) {
                    isLocation = false
                    isPriceType = false
                    isMore = false
                    isNhPrice = false
                    refreshMap(houseType)
                }
                isClickTransform = false
            } else {
                // Refreshes without checking or resetting the four flags.
                refreshMap(houseType)
            }
            isClickMenu = false
        }

    }

    abstract fun refreshDrag()

    abstract fun refreshMap(houseType: Int)


    /**
     * While true, the three type tabs refuse to switch.
     */
    var isShowMapQuan = false//是否开启画圈找房
    override fun onCreate(savedInstanceState: Bundle?) {
        val layoutResId = R.layout.activity_base_full
        // The layout id is handed to the base class before super.onCreate runs.
        setSuperLayoutId(layoutResId)
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction("com.veldetix.jijia.updateList")
        // Registered here and unregistered in onDestroy, so the receiver lives only as long as the
        // activity.
        registerReceiver(receiver, filter)
        screenFragment.setCallBack(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    /**
     * Acts only on the "com.veldetix.jijia.updateList" action with SourceType 3; SourceType
     * defaults to 1, so a broadcast without it does nothing. The local houseType hides the field
     * of the same name.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var houseType = intent!!.getIntExtra("SourceType", 1)
            var screenType = intent.getStringExtra("ScreenType")
            var tittle = intent.getStringExtra("tittle")
            if ("com.veldetix.jijia.updateList" == intent.action) {
                if (houseType == 3) {
                    // isNhPrice is set outright, and the other three flags are only switched on
                    // when the extras say so.
                    isNhPrice = true
                    if (!isLocation) {
                        isLocation = intent.getBooleanExtra("isLocation", false)
                    }
                    if (!isPriceType) {
                        isPriceType = intent.getBooleanExtra("isPriceType", false)
                    }
                    if (!isMore) {
                        isMore = intent.getBooleanExtra("isMore", false)
                    }
                    // The menu is closed and the map cleared before the title is updated and the
                    // refresh rule runs.
                    screenFragment.dismissMenu()
                    clearData()
                    if (StringUtils.equals(screenType, "Price")) {
                        setHouseTypeTittle(tittle)
                    } else if (StringUtils.equals(screenType, "SortOrMore")) {
                        setSortOrMoreTittle(tittle)
                    }
                    refreshMapUpdateTittle()
                }
            }
        }
    }

    /**
     *判断点是否位于地图可视范围内（顶部栏以下）
     */
    fun isScreenMap(mBaiduMap: BaiduMap?, latLng: LatLng?): Boolean {
        // Any null map, status, projection or point gives false.
        if (latLng == null) {
            return false
        }
        if (mBaiduMap == null) {
            return false
        }
        if (mBaiduMap.mapStatus == null) {
            return false
        }
        if (mBaiduMap.projection == null) {
            return false
        }
        // targetScreen is taken as the screen center, so twice its coordinates gives the full
        // width and height.
        val mapTarget = if (mBaiduMap.mapStatus != null) mBaiduMap.mapStatus.targetScreen else null

        val clickLatLngPoin = if (mBaiduMap.projection != null)
            mBaiduMap.projection.toScreenLocation(latLng)
        else
            null

        // Example: with targetScreen (540, 960) and topHeight 200, a point counts as visible when
        // 0 ≤ x ≤ 1080 and 200 ≤ y ≤ 1920. A null screen point throws NullPointerException instead
        // of returning false.
        return if (clickLatLngPoin == null) throw NullPointerException() else clickLatLngPoin.x >= 0 && clickLatLngPoin.x <= mapTarget!!.x * 2 && clickLatLngPoin.y >= topHeight && clickLatLngPoin.y <= mapTarget!!.y * 2
    }

    /**
     * 二手房
     */
    fun houseBitmapDescriptor(dataBean: MapHouseBean.DataBean, isClick: Boolean): BitmapDescriptor {
        // Inflates a fresh bubble for each call, so each marker gets its own bitmap.
        val inflate = LayoutInflater.from(this).inflate(R.layout.map_buiding_options, null)
        val tvBuildingName = inflate.findViewById<TextView>(R.id.tv_building_name)
        val tvBuildingNum = inflate.findViewById<TextView>(R.id.tv_building_num)
        val llBuilding = inflate.findViewById<BubbleLayout>(R.id.ll_building)
        tvBuildingNum.text = MessageFormat.format("({0}套)", dataBean.houseCount)
        // A null name becomes empty. A name longer than 10 characters keeps its first 10 and gets
        // "..." added, so a 12-character name shows as 13 characters.
        var buildingName = if (dataBean.name == null) "" else dataBean.name
        if (buildingName.length > 10) {
            buildingName = buildingName.substring(0, 10) + "..."
        }
        // The placeholders are swapped, so the name appears first, followed by two spaces and the
        // average price.
        tvBuildingName.text = MessageFormat.format(
            "{1}  {0}",
            dataBean.avgPriceStr,
            buildingName
        )
        // The clicked state uses maincolor for the bubble and colorCommon2 otherwise; the text
        // stays white either way.
        if (isClick)
            llBuilding.setBubbleColor(resources.getColor(R.color.maincolor))
        else
            llBuilding.setBubbleColor(resources.getColor(R.color.colorCommon2))
        tvBuildingName.setTextColor(resources.getColor(R.color.white))
        tvBuildingNum.setTextColor(resources.getColor(R.color.white))
        // The view is drawn into a bitmap at this point, so later changes to it do not affect this
        // marker.
        return BitmapDescriptorFactory.fromView(inflate)
    }

    /**
     * 新房
     */
    fun newHouseBitmapDescriptor(dataBean: NewHouseMapBean.DataBean, isClick: Boolean): BitmapDescriptor {
        // Same bubble logic as the method above, but with the new-house layout, and the price and
        // unit are built by addStrs.
        val inflate = LayoutInflater.from(this).inflate(R.layout.nh_map_options, null)
        val tvBuildingName = inflate.findViewById<TextView>(R.id.tvBuildingName)
        val tvBuildingPrice = inflate.findViewById<TextView>(R.id.tvBuildingPrice)
        val llBuilding = inflate.findViewById<BubbleLayout>(R.id.llBuilding)

        tvBuildingPrice.text = addStrs(dataBean.newHouseModel.avgPriceStr.toString(), dataBean.newHouseModel.avgPriceUnit)
        // Unlike houseBitmapDescriptor there is no null fallback, so dataBean.name must be
        // non-null.
        var buildingName = dataBean.name
        if (buildingName.length > 10) {
            buildingName = buildingName.substring(0, 10) + "..."
        }
        tvBuildingName.text = buildingName
        if (isClick)
            llBuilding.setBubbleColor(resources.getColor(R.color.maincolor))
        else
            llBuilding.setBubbleColor(resources.getColor(R.color.colorCommon2))

        tvBuildingName.setTextColor(resources.getColor(R.color.white))
        tvBuildingPrice.setTextColor(resources.getColor(R.color.white))
        return BitmapDescriptorFactory.fromView(inflate)
    }

    /**
     * Replaces everything on the map with one bubble per area and reports how many buildings fall
     * in the visible area.
     */
    fun addNhTwoMarkerOptions(dataBeans: MutableList<NewHouseMapBean.DataBean>, layoutId: Int, totalCount: Int) {
        // Clears the map and the record lists before adding area bubbles.
        clearData()
        // One inflated view is reused: each pass rewrites its text and fromView snapshots it, so
        // each marker keeps its own label.
        val inflate = LayoutInflater.from(this).inflate(R.layout.map_area_options, null)
        val tvArea = inflate.findViewById<TextView>(R.id.tv_area)
        val tvPrice = inflate.findViewById<QMUIFontFitTextView>(R.id.tv_price)
        var count=0
        for (j in dataBeans.indices) {
            tvArea.text = dataBeans[j].name
            tvPrice.text = addStrs(dataBeans[j].count.toString(), "个")
            val bundle = Bundle()
            bundle.putInt("layoutid", layoutId)
            bundle.putInt("mapCode", dataBeans[j].id)
            val ll = LatLng(dataBeans[j].latitude, dataBeans[j].longitude)

            // The anchor (0.5, 1.0) puts the bubble's bottom center on the coordinate. layoutid
            // and mapCode travel with the marker as its extra info.
            val overlayOptions = MarkerOptions()
                .position(ll)
                .icon(BitmapDescriptorFactory.fromView(inflate))
                .alpha(alphaMarker)
                .anchor(0.5f, 1.0f)
                .title(dataBeans[j].name)
                .extraInfo(bundle)
            verlays.add(baiduMap!!.addOverlay(overlayOptions))
            // Only areas on screen count. Example: counts 12, 30 and 5, with only the first two
            // visible, give 42.
            if (isScreenMap(baiduMap, ll))
                count+=dataBeans[j].count
        }

        // Shown even when the count is 0.
        SnackBarShow(addStrs("小吉在您可视范围内找到", count.toString(), "个楼盘"))
    }


    /**
     * In metro mode, metroLine runs with the stored line text before the snackbar is shown.
     */
    fun SnackBarShow(text: String) {
        if (isMetroFindHouse) {
            metroLine(metroLineStr)
        }
        // The snackbar is attached to the viewMapEmpty CoordinatorLayout and lasts LENGTH_LONG.
        var snackbar = TSnackbar.make(
                findViewById<CoordinatorLayout>(R.id.viewMapEmpty),
                text,
            TSnackbar.LENGTH_LONG
        )
        snackbar.getView().setBackgroundColor(resources.getColor(R.color.tmaincolor));
        val tvSnackbarText = snackbar.getView().findViewById<TextView>(R.id.snackbar_text);
        tvSnackbarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y24).toFloat())
        tvSnackbarText.setTextColor(Color.WHITE);
        snackbar.show()
    }


    /**
     * Switches from area bubbles to single buildings. It first removes every overlay in verlays
     * from the map and empties that list, then adds only the buildings not already in nhBuidings.
     */
    fun addNhTreeMarkerOptions(dataBeans: MutableList<NewHouseMapBean.DataBean>) {
        for (i in 0..verlays.size - 1) {
            verlays.get(i).remove()
        }
        verlays.clear()
        //去掉已在地图上显示的楼盘
        for (i in dataBeans.indices.reversed()) {
            // The outer loop runs from the end, so removeAt(i) shifts only entries already
            // checked. This changes the caller's list. Duplicates inside the same batch are not
            // caught, because nhBuidings only grows in the loop below.
            for (j in nhBuidings.indices) {
                if (nhBuidings[j].id == dataBeans[i].id) {
                    dataBeans.removeAt(i)
                    break
                }
            }
        }
        // One shared view is rewritten and snapshotted for each marker, as in
        // addNhTwoMarkerOptions.
        val inflate = LayoutInflater.from(this).inflate(R.layout.nh_map_options, null)
        val tvBuildingName = inflate.findViewById<TextView>(R.id.tvBuildingName)
        val tvBuildingPrice = inflate.findViewById<TextView>(R.id.tvBuildingPrice)
        val llBuilding = inflate.findViewById<BubbleLayout>(R.id.llBuilding)
        for (j in 0..dataBeans.size - 1) {
            // An entry without a newHouseModel is skipped, and the entries after it are still
            // added in this call.
            if (dataBeans[j].newHouseModel == null)
                continue

            tvBuildingPrice.text = addStrs(dataBeans[j].newHouseModel.avgPriceStr, dataBeans[j].newHouseModel.avgPriceUnit)
            var buildingName = dataBeans[j].name
            if (buildingName.length > 10) {
                buildingName = buildingName.substring(0, 10) + "..."
            }
            tvBuildingName.text = buildingName
            // Uses a white bubble and no anchor, unlike the area bubbles.
            llBuilding.setBubbleColor(resources.getColor(R.color.white))
            val bundle = Bundle()
            // A fixed layoutid of 5 is stored, where addNhTwoMarkerOptions stores the layoutId
            // passed in.
            bundle.putInt("layoutid", 5)
            bundle.putInt("mapCode", dataBeans[j].id)
            val ll = LatLng(dataBeans[j].latitude, dataBeans[j].longitude)

            val overlayOptions = MarkerOptions().position(ll)
                .icon(BitmapDescriptorFactory.fromView(inflate))
                .alpha(alphaMarker)
                .title(dataBeans[j].name)
                .extraInfo(bundle)

            // Copies the entry so the record keeps its data together with the Marker that draws
            // it.
            var nhMapDataBean = NHMapDataBean()
            nhMapDataBean.name = dataBeans[j].name
            nhMapDataBean.latitude = dataBeans[j].latitude
            nhMapDataBean.longitude = dataBeans[j].longitude
            nhMapDataBean.count = dataBeans[j].count
            nhMapDataBean.id = dataBeans[j].id
            nhMapDataBean.searchType = dataBeans[j].searchType
            nhMapDataBean.newHouseModel = dataBeans[j].newHouseModel
            nhMapDataBean.setAgentInfo(dataBeans[j].agentInfo)
            // The cast needs baiduMap to be non-null; a null map makes the cast fail.
            nhMapDataBean.marker = baiduMap?.addOverlay(overlayOptions) as Marker
            // Records persist across calls until clearData, which keeps later batches from
            // redrawing them.
            nhBuidings.add(nhMapDataBean)
        }
    }

}
