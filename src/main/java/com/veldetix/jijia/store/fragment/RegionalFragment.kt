/*
 * Drives a three-level cascading location filter: a first-level category list, a second-level list
 * of that category's entries and a third-level list of the chosen entry's sub-items, each shown in
 * its own RecyclerView. Selection lives in the beans' isSlecte flags, and a JSON snapshot of the
 * incoming data is used to reset flags on entries the user moved away from. Each click rebuilds
 * the shared requestInfo and hands it, with a label, to screenCallBack.regionalRequest.
 * setRegionalData must run before updateRegional or any click, and screenCallBack must be assigned
 * before either fires.
 */
package com.veldetix.jijia.store.fragment

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.houselist.ScreenLocAdapter
import com.veldetix.jijia.adapter.houselist.ScreenMoreAdapter
import com.veldetix.jijia.adapter.houselist.ScreenRoomAdapter
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.fragment.JiJiaBaseFragment
import com.veldetix.jijia.store.callback.ScreenCallBack
import com.veldetix.jijia.store.entity.RequestHouseListInfo

/**
 * 筛选
 */
class RegionalFragment : JiJiaBaseFragment() {
    override fun getFragment(): JiJiaBaseFragment {
        return this
    }

    /**
     * Adapters for the first, second and third list, in that order; the list views are bound to
     * them in onCreateView.
     */
    var oneAdapter : ScreenLocAdapter = ScreenLocAdapter()
    var twoAdapter : ScreenRoomAdapter = ScreenRoomAdapter()
    var threeAdapter : ScreenMoreAdapter = ScreenMoreAdapter()

    var regional1s : MutableList<HouseScreenBean.DataBean.LocationBean> = mutableListOf()
    /**
     * JSON copy of the data given to setRegionalData, taken before any flag is set here; parsed
     * again on clicks to get fresh copies of the beans.
     */
    var regionalBases = ""
    private var  oneSelectPosition = 0
    private var regional2s : MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean> = mutableListOf()
    var regional3s : MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean> = mutableListOf()
    /**
     * Kept across clicks, so every branch that sends it zeroes the fields of the other filter
     * modes.
     */
    private var requestInfo = RequestHouseListInfo()

    lateinit var screenCallBack: ScreenCallBack

    var twoSelectPosition = 0
    /**
     * Preselects an area and optionally a sub-area by id, for example areaId 5 and shangQuanId 0,
     * which selects the first-level entry at index 0, marks the second-level item whose paramID is
     * 5, and sends areaID 5 with the other ids and radius set to 0. An areaId of 0 or less does
     * nothing.
     */
    fun updateRegional(areaId:Int,shangQuanId:Int){
        if (areaId > 0){
            oneSelectPosition = 0
            for (i in 0 until regional1s.size) {
                regional1s[i].isSlecte = false
            }
            (oneAdapter.data[0] as HouseScreenBean.DataBean.LocationBean).isSlecte = true
            oneAdapter.notifyDataSetChanged()
            regional2s = (oneAdapter.data[0] as HouseScreenBean.DataBean.LocationBean).data
            // Label sent with the request: the matched second-level name, replaced by the
            // third-level name when that also matches.
            var text = ""
            for (item in regional2s) {
                item.isSlecte = false
            }
            for (i in 0 until regional2s.size) {
                if (areaId == regional2s[i].paramID){
                    twoSelectPosition = i
                    regional2s[i].isSlecte = true
                    text = regional2s[i].paramName
                    // A third-level list is only shown when a third-level item's paramID equals
                    // shangQuanId.
                    if (shangQuanId > 0){
                        regional3s = regional2s[i].data
                        for (j in 0 until regional3s.size){
                            if (shangQuanId == regional3s[j].paramID){
                                regional3s[j].isSlecte = true
                                text = regional3s[j].paramName
                                threeAdapter.setNewData(regional3s)
                                view?.findViewById<RecyclerView>(R.id.rl_three)?.visibility = View.VISIBLE
                                break
                            }
                        }
                        continue
                    }
                    break
                }
            }
            twoAdapter.setNewData(regional2s)

            requestInfo.areaID = areaId
            requestInfo.shangQuanID = shangQuanId
            requestInfo.metroID = 0
            requestInfo.metroSiteID  = 0
            requestInfo.radius  = 0
            screenCallBack.regionalRequest(requestInfo,text)
        }
    }

    /**
     * Needs a non-empty list whose entries each have at least one second-level item, since indexes
     * 0 and oneSelectPosition are read directly.
     */
    fun setRegionalData(rationals: MutableList<HouseScreenBean.DataBean.LocationBean>){
        regionalBases = GsonUtils.toJson(rationals)
        regional1s = rationals
        regional1s[oneSelectPosition].isSlecte = true  // 当前一级项设为选中
        oneAdapter.setNewData(regional1s)
        // 显示第二条列表
        updateTwoRecycleView()

        // Changing category hides the third list until a second-level item is chosen again.
        oneAdapter.setOnItemClickListener { _, _, position ->
            oneSelectPosition = position
            view?.findViewById<RecyclerView>(R.id.rl_three)?.visibility = View.GONE //区域选择时第三条列表隐藏

            for (i in 0 until regional1s.size) {
                regional1s[i].isSlecte = i == position
            }
            oneAdapter.notifyDataSetChanged()
            // 显示第二条列表
            updateTwoRecycleView()
        }
        twoAdapter.setOnItemClickListener { _, _, position ->
            twoSelectPosition = position
            //多余item恢复
            val locationBeans = GsonUtils.parseJsonArrayWithGson(regionalBases,
                    Array<HouseScreenBean.DataBean.LocationBean>::class.java)
            for (i in 0 until regional1s.size) {
                if (i != oneSelectPosition) {
                    regional1s[i] = locationBeans[i]
                }
            }
            if (twoSelectPosition == 0) {
                view?.findViewById<RecyclerView>(R.id.rl_three)?.visibility = View.GONE
            }

            for (i in 0 until regional2s.size) {
                regional2s[i].isSlecte = i == position
            }
            twoAdapter.notifyDataSetChanged()

            //点击
            if (oneSelectPosition == 2) {
                requestInfo.radius = regional2s[position].paramID
                requestInfo.areaID = 0
                requestInfo.shangQuanID = 0
                requestInfo.metroID = 0
                requestInfo.metroSiteID = 0
                if (regional2s[position].paramID == 0)
                    screenCallBack.regionalRequest(requestInfo,"区域")
                else screenCallBack.regionalRequest(requestInfo,regional2s[position].paramName)
            } else {
                // Second-level index 0 clears every id and radius.
                if (twoSelectPosition == 0) { //区域 位置的点击
                    requestInfo.areaID = 0
                    requestInfo.radius = 0
                    requestInfo.shangQuanID = 0
                    requestInfo.metroID = 0
                    requestInfo.metroSiteID = 0
                    screenCallBack.regionalRequest(requestInfo,"区域")
                } else {
                    updateThreeRecycleView()//刷新第三条
                }
            }
        }
        threeAdapter.setOnItemClickListener { _, _, position ->
            val locationBeans = GsonUtils.parseJsonArrayWithGson(regionalBases,
                    Array<HouseScreenBean.DataBean.LocationBean>::class.java)

            for (i in 0 until regional1s.size){
                for (j in 0 until regional1s[i].data.size){
                    if (j != twoSelectPosition){
                        /* 旧数据恢复为最初没有被选中过的状态 */
                        regional1s[i].data[j] = locationBeans[i].data[j]
                    }
                }
            }
            for (i in 0 until regional3s.size) {
                regional3s[i].isSlecte = i == position
            }
            threeAdapter.notifyDataSetChanged()

            //请求添加
            if (oneSelectPosition == 0) { //区域点击
                requestInfo.areaID = regional2s[twoSelectPosition].paramID
                requestInfo.shangQuanID = regional3s[position].paramID
                requestInfo.metroID = 0
                requestInfo.metroSiteID = 0
            } else {
                requestInfo.areaID = 0
                requestInfo.shangQuanID = 0
                requestInfo.metroID = regional2s[twoSelectPosition].paramID
                requestInfo.metroSiteID = regional3s[position].paramID
            }
            requestInfo.radius  = 0
            // A third-level item with paramID 0 is labelled with its second-level parent's name.
            if (regional3s[position].paramID == 0)
                screenCallBack.regionalRequest(requestInfo,regional2s[twoSelectPosition].paramName)
            else screenCallBack.regionalRequest(requestInfo,regional3s[position].paramName)
        }
    }

    // 第二条刷新
    private fun updateTwoRecycleView() {
        regional2s = regional1s[oneSelectPosition].data
        var isSelect = false
        for (i in 0 until regional2s.size) {
            if (regional2s[i].isSlecte) {
                isSelect = true
            }
        }
        if (!isSelect) {
            regional2s[0].isSlecte = true
        }
        twoAdapter.setNewData(regional2s)
        // The view is null before onCreateView, and then the visibility change is skipped.
        view?.findViewById<RecyclerView>(R.id.rl_two)?.visibility = View.VISIBLE
    }
    //第三条刷新
    private fun updateThreeRecycleView() {
        regional3s = regional2s[twoSelectPosition].data
        var isSelect = false
        for (i in 0 until regional3s.size) {
            if (regional3s[i].isSlecte) {
                isSelect = true
            }
        }
        if (!isSelect && regional3s.isNotEmpty()) {
            regional3s[0].isSlecte = true
        }
        threeAdapter.setNewData(regional3s)
        if (regional3s.size > 0) {
            //显示第三条列表
            view?.findViewById<RecyclerView>(R.id.rl_three)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<RecyclerView>(R.id.rl_three)?.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(this.getMyActivity()).inflate(R.layout.pop_location, container, false)

        val rl_location_one = view.findViewById<RecyclerView>(R.id.rl_one)
        initPopRecycleView(rl_location_one, oneAdapter)

        val rl_location_two = view.findViewById<RecyclerView>(R.id.rl_two)
        initPopRecycleView(rl_location_two,twoAdapter)

        val rl_location_three = view.findViewById<RecyclerView>(R.id.rl_three)
        initPopRecycleView(rl_location_three,threeAdapter)

        try {
            requestInfo.latitude = SPUtils.getInstance().getString("LatStr").toDouble()
            requestInfo.longitude = SPUtils.getInstance().getString("LonStr").toDouble()
        } catch (e: NumberFormatException) {
            // 坐标不可用时不设置经纬度
        }

        return  view

    }

    /**
     * Gives each list a vertical linear layout with a divider between rows.
     */
    private fun initPopRecycleView(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>) {
        recyclerView.layoutManager = LinearLayoutManager(this.getMyActivity())
        recyclerView.addItemDecoration(DividerItemDecoration(getMyActivity(), DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter
    }

    companion object {
        /**
         * Passes no arguments; data arrives later through setRegionalData.
         */
        fun newInstance(): RegionalFragment {
            return RegionalFragment()
        }
    }
}
