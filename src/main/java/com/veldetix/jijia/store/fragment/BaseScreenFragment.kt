/*
 * Drives a filter menu for a house listing with three panels (region, area, price) stacked in one
 * container, showing one at a time. Filter options come from GetQueryParameter, and its success
 * callback hands them to the panels and passes sort options to the host. Each panel reports a
 * choice through ScreenCallBack, and the chosen fields are merged into one shared
 * RequestHouseListInfo. The menu is then closed and the request goes to StoreScreenCallBack with a
 * type code. storeScreenCallBack must be set before options or choices arrive, and intentData
 * should run before the options load so preset ids apply.
 */
package com.veldetix.jijia.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.fragment.AbsMenuFragment
import com.veldetix.jijia.fragment.JiJiaBaseFragment
import com.veldetix.jijia.interfacejijia.HouseScreenCallBack
import com.veldetix.jijia.store.callback.ScreenCallBack
import com.veldetix.jijia.store.entity.RequestHouseListInfo
import com.veldetix.jijia.store.http.GetQueryParameter

class BaseScreenFragment : AbsMenuFragment(), HouseScreenCallBack, ScreenCallBack {

    var regionalFragment = RegionalFragment()//区域商圈
    var areaFragment = AreaFragment()//面积
    var priceFragment = PriceFragment()//价格
    /**
     * Read in onParameterSuccess, dismissMenu and every request method, so reaching any of them
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var storeScreenCallBack: StoreScreenCallBack
    var buidingId = 0
    /**
     * Preset ids, 0 when absent: areaId and shangquanId restore the region panel, areaRangeId the
     * area panel and priceId the price panel once options load.
     */
    var areaId = 0
    var shangquanId = 0
    var areaRangeId = 0
    var priceId = 0
    /**
     * Shared across panels, so a price choice keeps fields set by earlier region and area choices.
     */
    var requestListInfo = RequestHouseListInfo()

    override fun initVariables(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // All three panels share flContainer and start visible; loadMenuQueryFactorById later
        // shows one and hides the others.
        childFragmentManager.beginTransaction()
                .add(R.id.flContainer, regionalFragment).add(R.id.flContainer, areaFragment).add(R.id.flContainer, priceFragment).commit()
        regionalFragment.screenCallBack = this
        areaFragment.screenCallBack = this
        priceFragment.screenCallBack = this
    }

    override fun getFragment(): JiJiaBaseFragment {
        return this
    }

    override fun loadMenuQueryFactorById(id: Int) {
        val mFt = childFragmentManager.beginTransaction()
        when (id) {
            R.id.llRegional -> {
                // If the panel isn't attached yet, nothing is queued and the commit below applies
                // an empty transaction.
                if (regionalFragment.isAdded) {
                    mFt.show(regionalFragment)
                    mFt.hide(areaFragment)
                    mFt.hide(priceFragment)
                }
            }
            R.id.llArea -> {
                if (areaFragment.isAdded) {
                    mFt.show(areaFragment)
                    mFt.hide(regionalFragment)
                    mFt.hide(priceFragment)
                }
            }
            R.id.llPrice -> {
                if (priceFragment.isAdded) {
                    mFt.show(priceFragment)
                    mFt.hide(regionalFragment)
                    mFt.hide(areaFragment)
                }
            }
        }
        mFt.commit()
    }

    /**
     * Default arguments mean any id left out is reset to 0, not kept.
     */
    fun intentData(buidingId: Int = 0, areaId: Int = 0,
                   shangquanId: Int = 0, areaRangeId: Int = 0,
                   priceId: Int = 0) {
        this.buidingId = buidingId
        this.areaId = areaId
        this.shangquanId = shangquanId
        this.areaRangeId = areaRangeId
        this.priceId = priceId
    }

    //查询条件数据初始化
    fun setParameterPresenter(parameterPresenter: GetQueryParameter) {
        // The callback is assigned before the request so the result reaches onParameterSuccess
        // here.
        parameterPresenter.houseScreenCallBack = this
        parameterPresenter.httpStoryOfficeParameter()
    }

    override fun onParameterSuccess(houseScreenBean: HouseScreenBean?) {
        houseScreenBean?.data?.location?.let {
            regionalFragment.setRegionalData(it)
            regionalFragment.updateRegional(areaId, shangquanId)
        }
        val priceBeans: MutableList<HouseScreenBean.DataBean.RoomPriceBean> = mutableListOf()
        var areaBeans: List<HouseScreenBean.DataBean.BaseDataBean>
        houseScreenBean?.data?.roomPrice?.let {
            // Entries whose paramID is "AreaRangeID" feed the area panel and all others go to the
            // price panel, e.g. [AreaRangeID, PriceRangeID, UnitPriceRangeID] gives the area panel
            // the first entry's data and the price panel the other two entries.
            for (i in 0 until it.size) {
                if (it[i].paramID == "AreaRangeID") {
                    areaBeans = it[i].data
                    // With several AreaRangeID entries, each call replaces the previous one, so
                    // the last entry wins.
                    areaFragment.setAreaData(areaBeans)
                    areaFragment.updateArea(areaRangeId)
                } else {
                    priceBeans.add(it[i])
                }
            }
            // Reached only when roomPrice is non-null; the list is empty if every entry was an
            // area range.
            priceFragment.setPriceData(priceBeans)
            priceFragment.updatePrice(priceId)
        }
        houseScreenBean?.data?.sort?.let {
            storeScreenCallBack.getSortBeans(it)
        }
    }

    override fun regionalRequest(requestInfo: RequestHouseListInfo, tittle: String) {
        // Only location fields are copied, so area and price choices already in requestListInfo
        // stay.
        requestListInfo.radius = requestInfo.radius
        requestListInfo.areaID = requestInfo.areaID
        requestListInfo.shangQuanID = requestInfo.shangQuanID
        requestListInfo.metroSiteID = requestInfo.metroSiteID
        requestListInfo.metroID = requestInfo.metroID
        requestListInfo.latitude = requestInfo.latitude
        requestListInfo.longitude = requestInfo.longitude
        dismissMenu()
        // Type code 1 marks a region choice, 2 area and 3 price.
        storeScreenCallBack.requestInfo(requestListInfo, tittle, 1)
    }

    override fun areaRequest(requestInfo: RequestHouseListInfo, tittle: String) {
        requestListInfo.areaRangeID = requestInfo.areaRangeID
        dismissMenu()
        storeScreenCallBack.requestInfo(requestListInfo, tittle, 2)
    }

    override fun priceRequest(requestInfo: RequestHouseListInfo, tittle: String) {
        requestListInfo.priceRangeID = requestInfo.priceRangeID
        requestListInfo.unitPriceRangeID = requestInfo.unitPriceRangeID
        dismissMenu()
        storeScreenCallBack.requestInfo(requestListInfo, tittle, 3)
    }

    override fun dismissMenu() {
        // Closes this menu and also tells the host, so every request path notifies the host twice:
        // once through dismiss and once through requestInfo.
        super.dismissMenu()
        storeScreenCallBack.dismiss()
    }

    override fun priceDismiss() {
        priceFragment.dismissMenu()
    }

    interface StoreScreenCallBack {
        fun getSortBeans(sortBeans: List<HouseScreenBean.DataBean.SortBean>)

        fun requestInfo(requestInfo: RequestHouseListInfo, tittle: String, type: Int)

        fun dismiss()
    }

}
