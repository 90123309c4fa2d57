/*
 * Shows a list in the rv_white RecyclerView of wihte_recylerview_layout, laid out vertically by a
 * LinearLayoutManager built on myActivity. The adapter comes from the roomTypeAdapter field and is
 * read once, in onCreateView.
 */
package com.veldetix.jijia.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.houselist.RoomTypeAdapter
import com.veldetix.jijia.entity.HouseScreenBean

/**
 * 功能描述：成交价
 */
class DealPriceFragment:JiJiaBaseFragment() {
    /**
     * Must already hold the adapter when onCreateView runs, because the RecyclerView keeps the
     * value read there; while it is null the list has no adapter and shows no rows.
     */
    private var roomTypeAdapter:RoomTypeAdapter? = null
    private var roomPriceBean:List<HouseScreenBean.DataBean.RoomPriceBean>? = null

    companion object {
        fun newInstance(): DealPriceFragment {
            return DealPriceFragment()
        }
    }

    /**
     * Builds a new DealPriceFragment on each call instead of returning this instance.
     */
    override fun getFragment(): JiJiaBaseFragment {
        return DealPriceFragment()
    }

    fun setRoomPriceBean(roomPriceBean: List<HouseScreenBean.DataBean.RoomPriceBean>) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.wihte_recylerview_layout, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_white)
        recyclerView.layoutManager = LinearLayoutManager(myActivity)
        recyclerView.adapter = roomTypeAdapter
        return view
    }
}
