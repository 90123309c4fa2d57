package com.veldetix.jijia.fragment

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.SubscribeFristTagAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscribeSecTagAdapter
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack

class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack, SubscribeTipsCallBack, LoginView {

    private var CityId: Int = 0
    private var chooseMetro = ""
    private var chooseSq = ""

    internal lateinit var subscribeBean: MySubscribeBackBean.DataBean.SubscribeBean

    internal var hasSubscribeBean: Boolean = false
    private lateinit var qyBean: MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean>
    internal lateinit var metroBean: MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean>
    internal lateinit var sqBean: MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>
    internal lateinit var zdBean: MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>
    private var secSqBeanList = arrayListOf<Int>()
    private var secZdBeanList = arrayListOf<Int>()

    //区域
    private var ShangQuanId = ""
    private var MetroSiteID = ""
    private var MetroID = ""
    private var AreaId = ""
    private var metroOn = false
    private var areaOn = true

    private lateinit var subscribeFirstTagAdapter: SubscribeFristTagAdapter
    private lateinit var subscribeSecTagAdapter: SubscribeSecTagAdapter
    private lateinit var contentView: View


    // Applies a saved subscription's area and metro choices to the screen filter lists and their views.
    private fun getdata(screenBean: HouseScreenBean?) {
        // Cleared on every call, so reapplying a subscription never piles up ids from an earlier
        // call. A null screenBean leaves both lists empty and changes nothing else.
        secSqBeanList.clear()
        secZdBeanList.clear()
        screenBean?.let {
            // -1 means no "不限" entry has been found yet.
            var qySelect = -1
            var metroSelect = -1
            //区域
            for (i in 0 until it.data.location.size) {
                if (it.data.location[i].paramID == 1) {
                    qyBean = it.data.location[i].data
                    for (j in qyBean.indices) {
                        if (qyBean[j].paramName == "不限") {
                            qySelect = j
                        }
                        // subscribeBean is lateinit, so it is read only behind this flag; reading
                        // it unset would throw.
                        if (hasSubscribeBean) {//存在订阅 区域id
                            // A saved subscription is restored only when it belongs to the current
                            // city.
                            if (subscribeBean.cityID == CityId) {
                                // areaId is held as a String, so the numeric paramID is turned
                                // into text before comparing.
                                if (subscribeBean.areaId.equals("" + qyBean[j].paramID)) {
                                    qyBean[j].slecte = true
                                    AreaId = subscribeBean.areaId
                                    ShangQuanId = subscribeBean.shangQuanId
                                    chooseSq = subscribeBean.areaName
                                    //恢复区域
                                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
                                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
                                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
                                    contentView.findViewById<TextView>(R.id.lineTv).text = subscribeBean.areaName
                                    contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换区域"
                                    val split = ShangQuanId.split(",")
                                    sqBean = qyBean[j].data
                                    for (k in sqBean.indices) {
                                        for (t in split.indices) {
                                            // Each comma-separated piece of ShangQuanId must parse
                                            // as an Int, or toInt throws. For example, "3,7"
                                            // splits into ["3", "7"], so the items with paramID 3
                                            // and 7 are marked and their ids are added to
                                            // secSqBeanList.
                                            if (sqBean[k].paramID == split[t].toInt()) {
                                                sqBean[k].slecte = true
                                                secSqBeanList.add(sqBean[k].paramID)
                                            }
                                        }
                                    }
                                    subscribeFirstTagAdapter.setNewData(qyBean)
                                    subscribeSecTagAdapter.setNewData(sqBean)
                                }
                            }
                        }
                    }
                    if (qySelect > -1) {
                        // Removing the "不限" entry only after the loop keeps the indices j valid
                        // while iterating. If several entries carry that name, only the last one
                        // found is removed.
                        qyBean.removeAt(qySelect)
                    }

                } else if (it.data.location[i].paramID == 2) {//地铁
                    // The metro tab appears only when the screen data contains a metro entry.
                    contentView.findViewById<TextView>(R.id.metroTv).visibility = View.VISIBLE
                    metroBean = it.data.location[i].data
                    for (j in metroBean.indices) {
                        if (metroBean[j].paramName == "不限") {
                            metroSelect = j
                        }

                        if (hasSubscribeBean) {//存在订阅 地铁id
                            if (subscribeBean.cityID == CityId) {
                                if (subscribeBean.metroID.equals("" + metroBean[j].paramID)) {

                                    // A metro match switches the screen into metro mode and clears
                                    // the area ids. If the metro entry comes after the area entry
                                    // in location, this overrides an area restored earlier,
                                    // although chooseSq keeps its value.
                                    areaOn = false
                                    metroOn = true
                                    AreaId = ""
                                    ShangQuanId = ""
                                    chooseMetro = subscribeBean.metroName
                                    //恢复线路
                                    contentView.findViewById<TextView>(R.id.metroTv).setTextColor(context!!.resources.getColor(R.color.mainback))
                                    contentView.findViewById<TextView>(R.id.areaTv).setTextColor(context!!.resources.getColor(R.color.colorCommon2))

                                    metroBean[j].slecte = true
                                    MetroID = subscribeBean.metroID
                                    MetroSiteID = subscribeBean.metroSiteID
                                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
                                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
                                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
                                    contentView.findViewById<TextView>(R.id.lineTv).text = subscribeBean.metroName
                                    contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换线路"
                                    val split = MetroSiteID.split(",")
                                    zdBean = metroBean[j].data
                                    for (k in zdBean.indices) {
                                        for (tt in split.indices) {
                                            // The same rule applies to MetroSiteID: every
                                            // comma-separated piece must be an integer.
                                            if (zdBean[k].paramID == split[tt].toInt()) {
                                                zdBean[k].slecte = true
                                                secZdBeanList.add(zdBean[k].paramID)
                                            }
                                        }
                                    }
                                    subscribeFirstTagAdapter.setNewData(metroBean)
                                    subscribeSecTagAdapter.setNewData(zdBean)

                                }
                            }
                        }


                    }
                    // As with the area list, "不限" is removed after the loop so the indices j stay
                    // valid.
                    if (metroSelect > -1) {
                        metroBean.removeAt(metroSelect)
                    }

                }
            }

        }

    }


}
