/*
 * Shows the user's saved house subscription together with the recommendations built from it. On
 * start, two requests go out: one for the subscription info and one for the first page of
 * recommended houses. Their callbacks fill the header, map fragment, new-house carousel, community
 * list, today's-new list and the paged house list. Trading-area and map clicks copy a stored
 * filter template from SPUtils, mark the subscription's choices in it, save the result as JSON and
 * open a list or map screen. When the subscription city differs from the current city,
 * RequestParamete first loads that city's parameters, and onParameterSuccess resumes the pending
 * click through the listClick/mapClick flags.
 */
package com.veldetix.jijia.activity.personal

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.CommunityDetailActivity
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity
import com.veldetix.jijia.activity.list.RentHouseActivity
import com.veldetix.jijia.activity.list.SecondHouseActivity
import com.veldetix.jijia.activity.map.NewMapHouseActivity
import com.veldetix.jijia.adapter.personalcenter.CzfTodayHouseAdapter
import com.veldetix.jijia.adapter.personalcenter.EsfTodayHouseAdapter
import com.veldetix.jijia.adapter.personalcenter.MapTradingAreaAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscriptionCZFHouseListAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscriptionCommunityAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscriptionESFHouseListAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscriptionNewHouseAdapter
import com.veldetix.jijia.entity.CancelUserSubscribeBean
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.entity.MapHouseRequestBean
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.entity.SubscribeHouseBackBean
import com.veldetix.jijia.fragment.MapHouseFragment
import com.veldetix.jijia.interfacejijia.CancelSubscribeCallBack
import com.veldetix.jijia.interfacejijia.HouseScreenCallBack
import com.veldetix.jijia.interfacejijia.SubscribeInfoCallBack
import com.veldetix.jijia.presenter.CancelSubscribePresenter
import com.veldetix.jijia.presenter.GetSubscribePresenter
import com.veldetix.jijia.presenter.ParameterPresenter
import com.veldetix.jijia.presenter.SubscribeHouseListPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.SpannableStringUtils
import com.veldetix.jijia.view.bannerView.DSVOrientation
import com.veldetix.jijia.view.bannerView.InfiniteScrollAdapter
import kotlinx.android.synthetic.main.activity_subscription_recommendation.*

import java.io.Serializable
import java.util.ArrayList

/**
 * The activity implements the three callback interfaces itself, so each presenter created here
 * reports its result straight back to this instance.
 */
class SubscriptionRecommendationActivity : BaseActivity(), SubscribeInfoCallBack, CancelSubscribeCallBack, HouseScreenCallBack {
    /**
     * Both today-list adapters are created eagerly. Only one is attached to todayHouseMoreRV,
     * chosen by subscribeType in subscribeInfoSuccess.
     */
    private val czfTodayHouseAdapter = CzfTodayHouseAdapter()
    private val esfTodayHouseAdapter = EsfTodayHouseAdapter()
    /**
     * Expanded/collapsed state of the trading-area list, flipped by moreTv.
     */
    private var isOpen = false
    /**
     * Copied from the subscription info response and passed to TodayHouseActivity; it stays 0
     * until that response arrives.
     */
    private var todayTotalCount = 0

    /**
     * Order matters: every adapter and lateinit view helper is created before the requests start
     * and before setListener. setListener attaches listeners to the CZF/ESF adapters, so it needs
     * them to exist. The two dialogs are built last, which is why click handlers check
     * isInitialized before showing them.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        // Only begun here; the transaction is committed in subscribeInfoSuccess once the
        // fragment's request bundle is known.
        fragmentTransaction = supportFragmentManager.beginTransaction()
        mapHouseFragment = MapHouseFragment()

        // Vertical scrolling is turned off so the list lays out inside nestedScrollView and all
        // scrolling goes to the outer view; communityRv uses the same setup.
        sqRv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        mapTradingAreaAdapter = MapTradingAreaAdapter()
        sqRv.adapter = mapTradingAreaAdapter

        subscriptionNewHouseAdapter = SubscriptionNewHouseAdapter()
        // The x170 dimension, converted to pixels, is passed to the carousel as its current-view
        // width.
        nhRv.setCurrentViewX(resources.getDimension(R.dimen.x170).toInt())
        nhRv.setOrientation(DSVOrientation.HORIZONTAL)
        // The new-house adapter is wrapped for endless scrolling, so data is set on the inner
        // adapter and the wrapper is the one notified (see subscribeInfoSuccess).
        nhAdapter = InfiniteScrollAdapter.wrap(subscriptionNewHouseAdapter)
        nhRv.adapter = nhAdapter

        communityRv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        subscriptionCommunityAdapter = SubscriptionCommunityAdapter()
        communityRv.adapter = subscriptionCommunityAdapter

        todayHouseMoreRV.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, flings on the today list are handled by the outer
        // NestedScrollView.
        todayHouseMoreRV.isNestedScrollingEnabled = false

        // subscriptionRv gets no adapter here; subscribeHouseListSuccess attaches the CZF or ESF
        // adapter, depending on which list the first page returns.
        subscriptionRv.layoutManager = LinearLayoutManager(this)
        subscriptionCZFHouseListAdapter = SubscriptionCZFHouseListAdapter()
        subscriptionESFHouseListAdapter = SubscriptionESFHouseListAdapter()

        // This presenter is not kept; after its one request only the callback ties it to the
        // activity.
        GetSubscribePresenter().apply {
            subscribeInfoCallBack = this@SubscriptionRecommendationActivity
            getHttpData()
        }


        // The presenter is kept in a field so the scroll listener can update its pageIndex and
        // request later pages; the first request uses page 1.
        subscribeHouseListPresenter = SubscribeHouseListPresenter().apply {
            this.pageIndex = this@SubscriptionRecommendationActivity.pageIndex
            subscribeInfoCallBack = this@SubscriptionRecommendationActivity
            getHttpData()
        }

        setListener()

        createChangeCityDialog()

        createCancelDialog()
    }


    /**
     * Builds the dialog shown when the subscription's city differs from the current city. The city
     * name is read from SPUtils once, at creation, and falls back to the default when the key is
     * missing.
     */
    private fun createChangeCityDialog() {
        val cityName = SPUtils.getInstance().getString("city_name", "武汉")
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.subscribe_change_dialog, null)
        subscribeChangeDialog = CommonDialog.getDialog(this, R.style.DialogStyle, dialogView, resources.getDimension(R.dimen.x580).toInt(),
                resources.getDimension(R.dimen.y410).toInt(), Gravity.CENTER, true)
        val cityTv: TextView = dialogView.findViewById(R.id.cityTv)
        cityTv.text = "当前主城市为  【$cityName】"

        dialogView.findViewById<TextView>(R.id.cancelTv).setOnClickListener { subscribeChangeDialog.dismiss() }

        // Confirming opens SubscribeActivity with the subscription passed as a Serializable extra.
        // This dialog is only shown from modifyTv after mySubscribeBackBean has been checked as
        // initialized.
        dialogView.findViewById<TextView>(R.id.commitTv).setOnClickListener {
            val intent: Intent = Intent()
            intent.setClass(this, SubscribeActivity::class.java)
            // With subscribeType 0 nothing is launched and the dialog stays open.
            if (mySubscribeBackBean.data.subscribe!!.subscribeType == 0) return@setOnClickListener
            intent.putExtra("SubscribeBean", mySubscribeBackBean.data.subscribe as Serializable)
            JumpActivity(intent)
            subscribeChangeDialog.dismiss()
        }
    }

    /**
     * Removes the filter JSON keys that the list and map jumps write, so they do not outlive this
     * screen.
     */
    override fun onDestroy() {
        SPUtils.getInstance().remove("esfhouseScreen")
        SPUtils.getInstance().remove("czfhouseScreen")
        SPUtils.getInstance().remove("NHhouseScreen")
        super.onDestroy()
        subscribeChangeDialog?.dismiss()
    }

    private fun setListener() {
        backIv.setOnClickListener { finish() }
        modifyTv.setOnClickListener {
            // The info response may not have arrived yet, or may come back without data or without
            // a subscription; in each of these cases the tap does nothing.
            if (!::mySubscribeBackBean.isInitialized || mySubscribeBackBean.data == null) return@setOnClickListener
            if (mySubscribeBackBean.data.subscribe == null) return@setOnClickListener
            // The subscription's cityID is compared with the current city_id in SPUtils. A
            // mismatch shows the change-city dialog instead of opening the editor directly.
            if (mySubscribeBackBean.data.subscribe!!.cityID != SPUtils.getInstance().getInt("city_id")) {
                if (::subscribeChangeDialog.isInitialized) subscribeChangeDialog.show()
                return@setOnClickListener
            }

            val intent: Intent = Intent()
            intent.setClass(this, SubscribeActivity::class.java)
            if (mySubscribeBackBean.data.subscribe!!.subscribeType == 0) return@setOnClickListener
            intent.putExtra("SubscribeBean", mySubscribeBackBean.data.subscribe as Serializable)
            JumpActivity(intent)
        }

        // 分页由下方的滚动监听触发
        subscriptionCZFHouseListAdapter.setOnLoadMoreListener({ }, subscriptionRv)
        subscriptionESFHouseListAdapter.setOnLoadMoreListener({ }, subscriptionRv)


        // Both list adapters share one handler, which works out which adapter is attached to
        // subscriptionRv.
        subscriptionESFHouseListAdapter.setOnItemClickListener { _, _, position -> JumpToHouseDetail(position) }
        subscriptionCZFHouseListAdapter.setOnItemClickListener { _, _, position -> JumpToHouseDetail(position) }

        // Reaching the exact bottom offset requests the next page. For example, with content
        // 3000px tall and the view 1200px tall, that is scrollY 1800. When this offset is reported
        // while no page is pending and the last page has not arrived, pageIndex advances by one.
        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            //判断滚动到底部
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !isPageLoading && !isLastPage) {
                isPageLoading = true
                pageIndex += 1
                subscribeHouseListPresenter.pageIndex = pageIndex
                subscribeHouseListPresenter.getHttpData()
            }
            // The header fades in over y580 of scroll. If that dimension is 580px, scrollY 290
            // gives percent 0.5, so the white background and black title are half opaque with
            // white icons. From scrollY 580 on, they are fully opaque and the icons turn black.
            val max = resources.getDimension(R.dimen.y580)
            val percent = scrollY / max

            if (percent >= 1) {
                backIv.setColorFilter(resources.getColor(R.color.black))
                cancelTv.setTextColor(resources.getColor(R.color.black))
                wbackground.alpha = 1f
                blackTitleTv.alpha = 1f
            } else {
                backIv.setColorFilter(resources.getColor(R.color.white))
                cancelTv.setTextColor(resources.getColor(R.color.white))
                wbackground.alpha = percent.toFloat()
                blackTitleTv.alpha = percent.toFloat()
            }

        }

        // A community row opens its detail page, keyed by that row's buildingCode.
        subscriptionCommunityAdapter.setOnItemClickListener { _, _, position ->
            val intent: Intent = Intent()
            intent.setClass(this, CommunityDetailActivity::class.java)
            intent.putExtra("BuildingCode", subscriptionCommunityAdapter.data[position].buildingCode)
            JumpActivity(intent)
        }

        // Expanding sets myItemcount to the data size, capped at 10, and collapsing sets it to 5.
        // For example, 14 areas give 10 and 7 areas give 7.
        moreTv.setOnClickListener {
            isOpen = !isOpen
            if (isOpen) {
                if (mapTradingAreaAdapter.data.size > 10) {
                    mapTradingAreaAdapter.myItemcount = 10
                } else {
                    mapTradingAreaAdapter.myItemcount = mapTradingAreaAdapter.data.size
                }
                openIv.setImageResource(R.mipmap.img_up)
                openTv.text = "收起"
            } else {
                mapTradingAreaAdapter.myItemcount = 5
                openIv.setImageResource(R.mipmap.img_down)
                openTv.text = "展开"
            }
            mapTradingAreaAdapter.notifyDataSetChanged()
        }

        // The position is saved before any early return, so onParameterSuccess can reuse it after
        // the asynchronous parameter load finishes.
        mapTradingAreaAdapter.setOnItemClickListener { _, _, position ->
            mapTradingAreaPosition = position
            if (!::mySubscribeBackBean.isInitialized) return@setOnItemClickListener
            // Trading areas with no houses ignore the tap.
            if (mapTradingAreaAdapter.data[position].houseCount==0) return@setOnItemClickListener
            val intent: Intent = Intent()
            val currentCityID = SPUtils.getInstance().getInt("city_id", 0)
            // cityID is stored in a field because onParameterSuccess puts it into the CityID
            // extra.
            cityID = mySubscribeBackBean.data.subscribe!!.cityID
            // If the subscription city is set and differs from the current one, that city's
            // parameters are loaded first. listClick marks the list jump as the action to resume.
            if (cityID > 0 && cityID != currentCityID) {
                listClick = true
                mapClick = false
                RequestParamete(this.cityID)
                return@setOnItemClickListener
            }
            // setIntentValue returns true when the jump must be abandoned.
            if (setIntentValue(intent, position)) return@setOnItemClickListener
            JumpActivity(intent)
        }

        // Same flow as a trading-area click, but it targets the map screen. Here the flags are set
        // before the city check, so onParameterSuccess resumes the map path.
        mapView.setOnClickListener {
            if (!::mySubscribeBackBean.isInitialized) return@setOnClickListener
            mapClick = true
            listClick = false
            val intent: Intent = Intent()
            val currentCityID = SPUtils.getInstance().getInt("city_id", 0)
            cityID = mySubscribeBackBean.data.subscribe!!.cityID
            if (cityID > 0 && cityID != currentCityID) {
                RequestParamete(this.cityID)
                return@setOnClickListener
            }
            if (setMapIntent(intent)) return@setOnClickListener
            JumpActivity(intent)
        }

        // Only subscribeType 2 (buy) and 3 (rent) can be converted into an entrust request; any
        // other type ignores the tap.
        entrustTv.setOnClickListener {
            val intent = Intent()
            if (!::mySubscribeBackBean.isInitialized) return@setOnClickListener
            if (subscribeType == 2) { //委托买房
                intent.putExtra("entrust_type", "buyhouse")
            } else if (subscribeType == 3) { //委托租房
                intent.putExtra("entrust_type", "rentinghouse")
            } else {
                return@setOnClickListener
            }
            intent.putExtra("ExtraAreaIDs", mySubscribeBackBean.data.subscribe!!.areaId)
            intent.putExtra("ExtraAreaName", mySubscribeBackBean.data.subscribe!!.areaName)
            // A trading-area name containing "/" holds several areas, so the id and name are sent
            // empty rather than as a list.
            if (mySubscribeBackBean.data.subscribe!!.shangQuanName.contains("/")) {
                intent.putExtra("ExtraShangQuanId", "")
                intent.putExtra("ExtraShangQuanName", "")
            } else {
                intent.putExtra("ExtraShangQuanId", mySubscribeBackBean.data.subscribe!!.shangQuanId)
                intent.putExtra("ExtraShangQuanName", mySubscribeBackBean.data.subscribe!!.shangQuanName)
            }

            // Several room counts joined with "," are sent as an empty value; a single count is
            // passed through.
            if (mySubscribeBackBean.data.subscribe!!.countFS.contains(",")) {
                intent.putExtra("ExtraCountF", "")
            } else {
                intent.putExtra("ExtraCountF", mySubscribeBackBean.data.subscribe!!.countFS)
            }
            // Area and price bounds are turned into strings by concatenation, so 0 is sent as "0".
            intent.putExtra("ExtraAreaMax", "" + mySubscribeBackBean.data.subscribe!!.areaMax)
            intent.putExtra("ExtraAreaMin", "" + mySubscribeBackBean.data.subscribe!!.areaMin)
            intent.putExtra("ExtraPriceMax", "" + mySubscribeBackBean.data.subscribe!!.priceMax)
            intent.putExtra("ExtraPriceMin", "" + mySubscribeBackBean.data.subscribe!!.priceMin)
            intent.putExtra("CityID", mySubscribeBackBean.data.subscribe!!.cityID)
            intent.setClass(this, RentingBuyHouseActivity::class.java)
            JumpActivity(intent)
        }

        // Cancelling goes through a confirmation dialog; the request is only sent from that
        // dialog's confirm button.
        cancelTv.setOnClickListener {
            if (::cancelSubscribeDialog.isInitialized) {
                cancelSubscribeDialog.show()
            }
        }

        // The today-total count is forwarded so the next screen receives it without another info
        // request.
        todayHouseMoreLayout.setOnClickListener {
            val intent: Intent = Intent()
            intent.setClass(this, TodayHouseActivity::class.java)
            intent.putExtra("todayTotalCount", todayTotalCount)
            JumpActivity(intent)
        }

    }

    // 意向房源地图页面  参数设置
    private fun setMapIntent(intent: Intent): Boolean {
        // Returns true to tell the caller to stop: the type is not 2 or 3, or the stored
        // template's code is 0 or below. It returns false once the intent is ready. The template
        // comes from SPUtils under the type's "Ln" key.
        var houseScreenBean = HouseScreenBean()
        if (subscribeType == 2) {
            houseScreenBean = GsonUtils.toBean(SPUtils.getInstance().getString("esfhouseScreenLn"), HouseScreenBean::class.java)
        } else if (subscribeType == 3) {
            houseScreenBean = GsonUtils.toBean(SPUtils.getInstance().getString("czfhouseScreenLn"), HouseScreenBean::class.java)
        } else {
            return true
        }

        if (houseScreenBean.code <= 0) return true

        // countFS is a comma-separated list of room counts; each value n marks entry n-1 of the
        // CountF options. For example, "2,3" selects entries 1 and 2.
        val countFS = mySubscribeBackBean.data.subscribe!!.countFS.split(",")
        for (i in houseScreenBean.data.roomPrice.indices) {
            // The PriceRangeID entry takes the subscription's min and max price directly.
            if ((houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).paramID.equals("PriceRangeID")) {
                (houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).maxValue = mySubscribeBackBean.data.subscribe!!.priceMax
                (houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).minValue = mySubscribeBackBean.data.subscribe!!.priceMin
            } else if ((houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).paramID.equals("CountF")) {
                for (j in countFS.indices) {
                    ((houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).data[countFS[j].toInt() - 1] as HouseScreenBean.DataBean.BaseDataBean).isSelecte = true
                }
            }
        }

        // The filled template is stored as JSON under the type's esfhouseScreen or czfhouseScreen
        // key.
        val json = GsonUtils.toJson(houseScreenBean)

        if (subscribeType == 2) {   //二手房
            SPUtils.getInstance().put("esfhouseScreen", json)
        } else if (subscribeType == 3) { //出租房
            SPUtils.getInstance().put("czfhouseScreen", json)
        }

        intent.setClass(this, NewMapHouseActivity::class.java)
        intent.putExtra("HouseType", mySubscribeBackBean.data.subscribe!!.subscribeType)
        var searchType = 0
        var searchId = 0
        var searchName = ""
        // Area takes precedence. If areaId is set, searchType is 1 with the area id. Otherwise a
        // metro line gives searchType 3 with its id and name. If neither is set, 0, 0 and "" are
        // sent.
        if (!StringUtils.isEmpty(mySubscribeBackBean.data.subscribe!!.areaId)) {
            searchType = 1
            searchId = mySubscribeBackBean.data.subscribe!!.areaId.toInt()
        } else if (!StringUtils.isEmpty(mySubscribeBackBean.data.subscribe!!.metroID)) {
            searchType = 3
            searchId = mySubscribeBackBean.data.subscribe!!.metroID.toInt()
            searchName = mySubscribeBackBean.data.subscribe!!.metroName
        }

        intent.putExtra("SearchType", searchType)
        intent.putExtra("SearchId", searchId)
        intent.putExtra("SearchName", searchName)
        intent.putExtra("SearchLat", mySubscribeBackBean.data.subscribe!!.latitude)
        intent.putExtra("SearchLon", mySubscribeBackBean.data.subscribe!!.longitude)
        // Any NewMapHouseActivity already in the stack is finished first, so the start that
        // follows leaves a single copy.
        if (ActivityUtils.isActivityExistsInStack(NewMapHouseActivity::class.java))
            ActivityUtils.finishActivity(NewMapHouseActivity::class.java)
        return false
    }

    // 意向房源页面  参数设置
    private fun setIntentValue(intent: Intent, position: Int): Boolean {
        // Picks SecondHouseActivity or RentHouseActivity by type, then marks the clicked trading
        // area, the subscription's location, price and room counts in a copy of the stored
        // template, and saves it as JSON. It returns true whenever the jump must be abandoned.
        var houseScreenBean = HouseScreenBean()
        if (subscribeType == 2) {
            intent.setClass(this, SecondHouseActivity::class.java)
            houseScreenBean = GsonUtils.toBean(SPUtils.getInstance().getString("esfhouseScreenLn"), HouseScreenBean::class.java)
        } else if (subscribeType == 3) {
            intent.setClass(this, RentHouseActivity::class.java)
            houseScreenBean = GsonUtils.toBean(SPUtils.getInstance().getString("czfhouseScreenLn"), HouseScreenBean::class.java)
        } else {
            return true
        }

        if (!this::mySubscribeBackBean.isInitialized) return true
        if (houseScreenBean.code <= 0) return true
        // The template must have been built for the same house type as the subscription.
        if (subscribeType != houseScreenBean.houseType) return true
        // The clicked trading area's code is parsed to an Int so it can be matched against the
        // paramID values in the template's third level.
        val shanQuan = Integer.parseInt(mapTradingAreaAdapter.data[position].code)
        // Index 0 of the location groups is used for an area, index 1 for a metro line. For
        // example, areaId "12" selects location[0], then its child with paramID 12, then that
        // child's entry whose paramID equals the clicked code.
        var shangQuanIndex = 0
        var locationId = 0
        if (!StringUtils.isEmpty(mySubscribeBackBean.data.subscribe!!.areaId)) {
            locationId = mySubscribeBackBean.data.subscribe!!.areaId.toInt()
            shangQuanIndex = 0
        } else if (!StringUtils.isEmpty(mySubscribeBackBean.data.subscribe!!.metroID)) {
            locationId = mySubscribeBackBean.data.subscribe!!.metroID.toInt()
            shangQuanIndex = 1
        } else {
            return true
        }
        (houseScreenBean.data.location[shangQuanIndex] as HouseScreenBean.DataBean.LocationBean).isSlecte = true
        for (j in (houseScreenBean.data.location[shangQuanIndex] as HouseScreenBean.DataBean.LocationBean).data.indices) {
            if (locationId == (houseScreenBean.data.location[shangQuanIndex] as HouseScreenBean.DataBean.LocationBean).data[j].paramID) {
                (houseScreenBean.data.location[shangQuanIndex] as HouseScreenBean.DataBean.LocationBean).data[j].isSlecte = true
                for (i in (houseScreenBean.data.location[shangQuanIndex] as HouseScreenBean.DataBean.LocationBean).data[j].data.indices) {
                    if (shanQuan == (houseScreenBean.data.location[shangQuanIndex] as HouseScreenBean.DataBean.LocationBean).data[j].data[i].paramID) {
                        (houseScreenBean.data.location[shangQuanIndex] as HouseScreenBean.DataBean.LocationBean).data[j].data[i].isSlecte = true
                    }
                }
            }
        }

        //解析意向用户参数设置传递过来的克隆二手房参数
        val countFS = mySubscribeBackBean.data.subscribe!!.countFS.split(",")
        // Price and room marking works the same way as in setMapIntent.
        for (i in houseScreenBean.data.roomPrice.indices) {
            if ((houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).paramID.equals("PriceRangeID")) {
                (houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).maxValue = mySubscribeBackBean.data.subscribe!!.priceMax
                (houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).minValue = mySubscribeBackBean.data.subscribe!!.priceMin
            } else if ((houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).paramID.equals("CountF")) {
                for (j in countFS.indices) {
                    ((houseScreenBean.data.roomPrice[i] as HouseScreenBean.DataBean.RoomPriceBean).data[countFS[j].toInt() - 1] as HouseScreenBean.DataBean.BaseDataBean).isSelecte = true
                }
            }
        }
        // Stored under the same per-type key that setMapIntent writes, replacing any earlier
        // value.
        val json = GsonUtils.toJson(houseScreenBean)
        if (subscribeType == 2) {   //二手房
            SPUtils.getInstance().put("esfhouseScreen", json)
        } else if (subscribeType == 3) { //出租房
            SPUtils.getInstance().put("czfhouseScreen", json)
        }
        return false
    }

    /**
     * The house id comes from whichever adapter is attached to subscriptionRv. If no adapter
     * matches, or the id is not positive, houseId stays 0 and a notification is shown instead of
     * opening a detail page.
     */
    private fun JumpToHouseDetail(position: Int) {
        var houseId = 0
        val intent: Intent = Intent()
        if (subscriptionRv.adapter == subscriptionCZFHouseListAdapter) {
            houseId = subscriptionCZFHouseListAdapter.data[position].getID()
        } else if (subscriptionRv.adapter == subscriptionESFHouseListAdapter) {
            houseId = subscriptionESFHouseListAdapter.data[position].getID()
        }
        if (houseId > 0) {
            if (subscriptionRv.adapter == subscriptionCZFHouseListAdapter) {
                intent.setClass(this, RentHouseDeatilActivity::class.java)
            } else if (subscriptionRv.adapter == subscriptionESFHouseListAdapter) {
                intent.setClass(this, SecondHouseDetailActivity::class.java)
            }
            intent.putExtra("houseId", houseId)
            startActivity(intent)
        } else {
            CommonUtil.showNotification(this, "房源信息异常，无法跳转到详情页")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }



    /**
     * 意向用户集合信息请求回调
     */
    override fun subscribeInfoSuccess(mySubscribeBackBean: MySubscribeBackBean) {
        // With no data nothing is shown. With data but no subscription, the header, map and
        // carousel are skipped, but the community and today lists are still filled below.
        if (mySubscribeBackBean.data == null) return
        if (mySubscribeBackBean.data.subscribe != null) {
            // subscribeType and mySubscribeBackBean are assigned here and nowhere else; every
            // click path reads them.
            subscribeType = mySubscribeBackBean.data.subscribe!!.subscribeType
            this.mySubscribeBackBean = mySubscribeBackBean

            // Type 2 gets the buy label; any other type gets the rent label.
            if (subscribeType == 2) {
                entrustTv.text = "一键转委托买房"
            } else {
                entrustTv.text = "一键转委托租房"
            }

            // When both an area and a metro line are set, areaId still carries the area, but
            // shangQuanId is overwritten with metroSiteID. For example, areaId "5" and metroID "2"
            // send area 5, metro 2 and the metro site id.
            var areaId = 0
            var shangQuanId = ""
            if (!StringUtils.isEmpty(mySubscribeBackBean.data.subscribe!!.areaId)) {
                areaId = mySubscribeBackBean.data.subscribe!!.areaId.toInt()
                shangQuanId = mySubscribeBackBean.data.subscribe!!.shangQuanId
            }
            var metroID = 0
            if (!StringUtils.isEmpty(mySubscribeBackBean.data.subscribe!!.metroID)) {
                metroID = mySubscribeBackBean.data.subscribe!!.metroID.toInt()
                shangQuanId = mySubscribeBackBean.data.subscribe!!.metroSiteID
            }

            // The map request always asks for page 1, sort 0 and open area bounds (0, 0); price,
            // room counts and location come from the subscription.
            val mapHouseRequestBean = MapHouseRequestBean(mySubscribeBackBean.data.subscribe!!.subscribeType, //租购类型
                    0, //排序方式
                    mySubscribeBackBean.data.subscribe!!.latitude, //纬度
                    mySubscribeBackBean.data.subscribe!!.longitude, //经度
                    areaId,//位置ID
                    metroID, //地铁ID
                    mySubscribeBackBean.data.subscribe!!.metroName, //地铁名称
                    mySubscribeBackBean.data.subscribe!!.priceMin, //价格(最小值)
                    mySubscribeBackBean.data.subscribe!!.priceMax, //价格(最大值)
                    0, //房屋面积(最小值)
                    0, //房屋面积(最大值)
                    mySubscribeBackBean.data.subscribe!!.countFS, //户型
                    1, //页码
                    shangQuanId, //商圈ID
                    mySubscribeBackBean.data.subscribe!!.cityID//城市ID
            )

            val mapHouseFragmentBundle: Bundle = Bundle()
            mapHouseFragmentBundle.putSerializable("MapHouseRequestBean", mapHouseRequestBean)


            SPUtils.getInstance().getString("city_name", "武汉")

            // The fragment gets its request bundle before it is added. commitAllowingStateLoss
            // lets the commit go through even if the activity's state has already been saved when
            // the callback arrives.
            if (this::mapHouseFragment.isInitialized) {
                mapHouseFragment.arguments = mapHouseFragmentBundle
                fragmentTransaction.add(R.id.mapFrameLayout, mapHouseFragment).commitAllowingStateLoss()
            }


            val  areaName = mySubscribeBackBean.data.subscribe!!.areaName
            val  metroName = mySubscribeBackBean.data.subscribe!!.metroName
            val  metroSiteName = mySubscribeBackBean.data.subscribe!!.metroSiteName
            var  shangQuanName = mySubscribeBackBean.data.subscribe!!.shangQuanName
            val  areaMax = mySubscribeBackBean.data.subscribe!!.areaMax
            val  areaMin = mySubscribeBackBean.data.subscribe!!.areaMin
            val  priceMax = mySubscribeBackBean.data.subscribe!!.priceMax
            val  priceMin = mySubscribeBackBean.data.subscribe!!.priceMin
            val  countFS = mySubscribeBackBean.data.subscribe!!.countFS
            // priceUnit stays empty for types other than 2 and 3.
            var   priceUnit = ""
            if (mySubscribeBackBean.data.subscribe!!.subscribeType == 2) {
                blackTitleTv.text = "意向房源推荐(买房)"
                typeTv.text = "（买房）"
                priceUnit = "万"
                priceTitleTv.text = "购房预算"
                distributionTv.text = "意向二手房分布"
            } else if (mySubscribeBackBean.data.subscribe!!.subscribeType == 3) {
                blackTitleTv.text = "意向房源推荐(租房)"
                typeTv.text = "（租房）"
                priceUnit = "元/月"
                priceTitleTv.text = "租房预算"
                distributionTv.text = "意向租房分布"
            }




            // When both bounds are 0, the price is shown as unlimited; with only one bound, an
            // above/below suffix is added. For example, priceMin 100, priceMax 200 and type 2 show
            // "100-200万".
            if (priceMax == 0 && priceMin == 0) {
                priceTv.text = "不限"
            } else if (priceMax == 0 && priceMin != 0) {
                priceTv.text = "$priceMin$priceUnit" + " 以上"
            } else if (priceMin == 0 && priceMax != 0) {
                priceTv.text = "$priceMax$priceUnit" + " 以下"
            } else {
                priceTv.text = "$priceMin" + "-" + "$priceMax" + "$priceUnit"
            }

            // Area text follows the same four cases, using the ㎡ unit.
            if (areaMax == 0 && areaMin == 0) {
                areaTv.text = "不限"
            } else if (areaMax == 0 && areaMin != 0) {
                areaTv.text = "$areaMin㎡以上"
            } else if (areaMin == 0 && areaMax != 0) {
                areaTv.text = "$areaMax㎡以下"
            } else {
                areaTv.text = "$areaMin" + "-" + "$areaMax㎡"
            }

            // The area name is used first. Otherwise the metro line and station are used, and the
            // section title changes to match.
            var areaName2 = ""
            var areaName3 = ""
            if (!StringUtils.isEmpty(areaName)) {
                areaName2 = areaName
                areaName3 = shangQuanName
                sqTitleTv.text = "商圈"
            } else if (!StringUtils.isEmpty(metroName)) {
                areaName2 = metroName
                areaName3 = metroSiteName
                sqTitleTv.text = "地铁站"
            }

            if (mySubscribeBackBean.data.subscribe!!.subscribeType == 2) {
                titlePriceTv.text = "均价"
                titleNumTV.text = "在售套数"
            } else {
                titlePriceTv.text = "租金"
                titleNumTV.text = "在租套数"
            }

            // "/" separators in the third name become ","; an empty third name shows the unlimited
            // marker instead.
            if (StringUtils.isEmpty(areaName3)) {
                qyTv.text =  "$areaName2(不限)"
            } else {
                qyTv.text = "$areaName2(" + "$areaName3".replace("/", ",") + ")"
            }

            conditionTv.text = "($areaName2)"



            // Values are sorted as strings, and "6" is written as the five-plus label. For
            // example, "3,1,6" sorts to 1, 3, 6 and shows "1室/3室/5室以上".
            val countFsList = ArrayList(countFS.split(","))
            countFsList.sort()
            val builder = SpannableStringUtils.getBuilder("")
            for (i in countFsList.indices) {
                if (countFsList[i].equals("6")) {
                    builder.append("5室以上")
                } else if (i == countFsList.size - 1) {
                    builder.append("${countFsList[i]}室")
                } else {
                    builder.append("${countFsList[i]}室/")
                }
            }
            housetypeTv.text = builder.create()



            // The new-house carousel appears only for buy subscriptions with at least two houses;
            // otherwise nhLayout keeps its layout visibility.
            if (mySubscribeBackBean.data.subscribe!!.subscribeType == 2) { //新房展示
                if (mySubscribeBackBean.data.newHouseList != null && mySubscribeBackBean.data.newHouseList.size >= 2) {
                    nhLayout.visibility = View.VISIBLE
                    subscriptionNewHouseAdapter.setNewData(mySubscribeBackBean.data.newHouseList)
                    nhAdapter.notifyDataSetChanged()
                }
            }
        }

        // The community list is filled whenever it is non-empty, whether or not a subscription
        // came back.
        if (mySubscribeBackBean.data.buildingList != null && mySubscribeBackBean.data.buildingList.size > 0) {
            communityLayout.visibility = View.VISIBLE
            subscriptionCommunityAdapter.setNewData(mySubscribeBackBean.data.buildingList)
        }

        //今日新增区域
        todayTotalCount = mySubscribeBackBean.data.todayTotalCount //今日新增房源数
        // The today list matching the subscription type is shown and the method returns. Every
        // other outcome (other type, null or empty list, no subscription) falls through and hides
        // the section.
        if (mySubscribeBackBean.data.subscribe?.subscribeType == 2) { //二手房
            if (mySubscribeBackBean.data.todayEsfHouseList != null && mySubscribeBackBean.data.todayEsfHouseList.size > 0) {
                today_house_layout.visibility = View.VISIBLE
                todayHouseMoreRV.adapter = esfTodayHouseAdapter
                esfTodayHouseAdapter.setNewData(mySubscribeBackBean.data.todayEsfHouseList)
                todayHouseNumTV.text = "(${mySubscribeBackBean.data.todayTotalCount}套)"
                return
            }
        } else if (mySubscribeBackBean.data.subscribe?.subscribeType == 3) { //租房
            if (mySubscribeBackBean.data.todayCzfHouseList != null && mySubscribeBackBean.data.todayCzfHouseList.size > 0) {
                today_house_layout.visibility = View.VISIBLE
                todayHouseMoreRV.adapter = czfTodayHouseAdapter
                czfTodayHouseAdapter.setNewData(mySubscribeBackBean.data.todayCzfHouseList)
                todayHouseNumTV.text = "(${mySubscribeBackBean.data.todayTotalCount}套)"
                return
            }
        }
        today_house_layout.visibility = View.GONE
    }

    /**
     * 意向房源列表请求回调
     */
    override fun subscribeHouseListSuccess(subscribeHouseBackBean: SubscribeHouseBackBean?) {
        // Cleared first so the scroll listener may request the next page once this one is handled.
        isPageLoading = false
        // On page 1 the list type is fixed by which list comes back, with CZF checked before ESF.
        // Later pages append to whichever adapter was attached here.
        if (pageIndex == 1) {
            if (subscribeHouseBackBean?.data != null) {
                houseListRl.visibility = View.VISIBLE
                // The title shows the server's total count, not the size of this page.
                subscriptionTitleTv.text = "属于您的优选房源（${subscribeHouseBackBean.pm!!.totalCount}套）"
            } else {
                houseListRl.visibility = View.GONE
                return
            }

            if (subscribeHouseBackBean.data.czfList != null && subscribeHouseBackBean.data.czfList.size > 0) {
                houseListRl.visibility = View.VISIBLE
                subscriptionRv.adapter = subscriptionCZFHouseListAdapter
                subscriptionCZFHouseListAdapter.setNewData(subscribeHouseBackBean.data.czfList)
                return
            }
            if (subscribeHouseBackBean.data.esfList != null && subscribeHouseBackBean.data.esfList.size > 0) {
                houseListRl.visibility = View.VISIBLE
                subscriptionRv.adapter = subscriptionESFHouseListAdapter
                subscriptionESFHouseListAdapter.setNewData(subscribeHouseBackBean.data.esfList)
                return
            }
            houseListRl.visibility = View.GONE
        } else {
            // If a later page returns no data, both adapters are told the load failed.
            if (subscribeHouseBackBean?.data == null) {
                subscriptionCZFHouseListAdapter.loadMoreFail()
                subscriptionESFHouseListAdapter.loadMoreFail()
            } else if (subscriptionRv.adapter == subscriptionCZFHouseListAdapter) {
                // 本页超过9条时可能还有下一页，否则已到末页
                val size = subscribeHouseBackBean.data.czfList.size
                if (size<0 || 9 < size) {
                    subscriptionCZFHouseListAdapter.loadMoreComplete()
                } else {
                    subscriptionCZFHouseListAdapter.loadMoreEnd()
                    // A page of 10 rows leaves paging open; a page of 6 ends it. isLastPage then
                    // stops the scroll listener from requesting more.
                    isLastPage = true
                }
                subscriptionCZFHouseListAdapter.addData(subscribeHouseBackBean.data.czfList)
            } else if (subscriptionRv.adapter == subscriptionESFHouseListAdapter) {
                // 本页超过9条时可能还有下一页，否则已到末页
                val size = subscribeHouseBackBean.data.esfList.size
                if (size<0 || 9 < size) {
                    subscriptionESFHouseListAdapter.loadMoreComplete()
                } else {
                    subscriptionESFHouseListAdapter.loadMoreEnd()
                    isLastPage = true
                }
                subscriptionESFHouseListAdapter.addData(subscribeHouseBackBean.data.esfList)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subscription_recommendation
    }

    /**
     * Confirming dismisses the dialog and sends the cancel request through a new presenter that
     * uses tipDialog; the result comes back in cancelCallBack.
     */
    private fun createCancelDialog() {
        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_subscribe, null)
        cancelSubscribeDialog = CommonDialog.getDialog(this, R.style.DialogStyle, dialogView as RelativeLayout, resources.getDimension(R.dimen.x536).toInt(), resources.getDimension(R.dimen.y260).toInt(), Gravity.CENTER, true)

        dialogView.findViewById<TextView>(R.id.subscribe_cancel).setOnClickListener {
            cancelSubscribeDialog?.let {
                it.dismiss()
                CancelSubscribePresenter().run {
                    setCancelSubscribeCallBack(this@SubscriptionRecommendationActivity)
                    cancelSubscribe(tipDialog)
                }
            }
        }
        dialogView.findViewById<TextView>(R.id.cancel_subscribe_dismiss).setOnClickListener {
            cancelSubscribeDialog?.let {
                it.dismiss()
            }
        }

    }


    /**
     * 执行取消订阅接口请求后回调
     */
    override fun cancelCallBack(cancelUserSubscribeBean: CancelUserSubscribeBean) {
        // On success, the screen closes, the local hasSubscribe flag is cleared and a
        // SubscribeChange broadcast is sent; on failure, the server's message is shown.
        if (cancelUserSubscribeBean.isSuccess) {
            finish()
            SPUtils.getInstance().put("hasSubscribe", false)
            CommonUtil.sendBroad("SubscribeChange", this)
        } else {
            CommonUtil.showNotification(this, cancelUserSubscribeBean.msg)
        }
    }

    /**
     * Clears the stored filter JSON, shows tipDialog and requests the buy and rent parameters for
     * the given city. Only the presenter matching subscribeType gets this activity as its
     * callback, so only that result reaches onParameterSuccess. The third request, with source 3,
     * has no callback attached here.
     */
    fun RequestParamete(cityID: Int) {
        SPUtils.getInstance().remove("esfhouseScreen")
        SPUtils.getInstance().remove("czfhouseScreen")
        SPUtils.getInstance().remove("NHhouseScreen")
        tipDialog.show()
        ParameterPresenter(2).let {
            if (subscribeType == 2) { //二手房
                it.setHouseCallBack(this)
            }
            it.setCityID(cityID)
            it.getHttpData()
        }

        ParameterPresenter(3).let {
            if (subscribeType == 3) { //出租房
                it.setHouseCallBack(this)
            }
            it.setCityID(cityID)
            it.getHttpData()
        }

        ParameterPresenter(2).let {
            it.setSource(3)
            it.NewHouseParamter()
        }
    }

    /**
     * Dismisses the progress dialog and resumes whichever click was waiting. Both flags are
     * cleared before the intent is built, so a repeated callback does nothing; with neither flag
     * set, it returns at once.
     */
    override fun onParameterSuccess(houseScreenBean: HouseScreenBean) {
        tipDialog.dismiss()
        val intent: Intent = Intent()
        intent.putExtra("CityID", cityID)

        if (listClick) {
            listClick = false
            mapClick = false
            if (setIntentValue(intent, mapTradingAreaPosition)) return
        } else if (mapClick) {
            mapClick = false
            listClick = false
            if (setMapIntent(intent)) return
        }else {
            return
        }
        JumpActivity(intent)
    }

    /**
     * mapClick and listClick record which action onParameterSuccess should resume. Each click sets
     * one flag and clears the other.
     */
    private var mapClick = false
    private var listClick = false
    /**
     * Stays -1 until a trading area is tapped, then holds that row for the resumed list jump.
     */
    private var mapTradingAreaPosition = -1
    lateinit var mapTradingAreaAdapter: MapTradingAreaAdapter
    private lateinit var subscriptionNewHouseAdapter: SubscriptionNewHouseAdapter
    private lateinit var subscriptionCommunityAdapter: SubscriptionCommunityAdapter
    private lateinit var subscriptionCZFHouseListAdapter: SubscriptionCZFHouseListAdapter
    private lateinit var subscriptionESFHouseListAdapter: SubscriptionESFHouseListAdapter
    /**
     * The subscription's city, stored for the pending action and its CityID extra.
     */
    private var cityID = 0
    private lateinit var fragmentTransaction: FragmentTransaction
    lateinit var mapHouseFragment: MapHouseFragment
    private var subscribeType = 0 //2二手房，3租房
    /**
     * Left uninitialized until subscribeInfoSuccess receives a subscription; handlers check
     * isInitialized before reading it.
     */
    lateinit var mySubscribeBackBean: MySubscribeBackBean

    /**
     * Wrapper around subscriptionNewHouseAdapter; the carousel is bound to this wrapper.
     */
    private lateinit var nhAdapter: InfiniteScrollAdapter<BaseViewHolder>

    private var dialog: Dialog? = null
    /**
     * Both dialogs are created at the end of initVariables.
     */
    lateinit var subscribeChangeDialog: CommonDialog
    lateinit var cancelSubscribeDialog: CommonDialog
    /**
     * Starts at 1 and goes up by one for each scroll-triggered request.
     */
    private var pageIndex = 1
    /**
     * Starts as true because the first page is already being requested in initVariables, so the
     * scroll listener cannot send a duplicate.
     */
    private var isPageLoading = true
    /**
     * Set once a later page comes back short; nothing in this class resets it.
     */
    private var isLastPage = false
    private lateinit var subscribeHouseListPresenter: SubscribeHouseListPresenter
}
