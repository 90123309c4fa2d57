/*
 * Shows area filter options in a four-column grid, where a tap toggles an option, and reports the
 * result through a ScreenCallBack. setAreaData supplies the options. screenCallBack is lateinit,
 * so it must be set before a button is pressed or updateArea runs. The OK and clear buttons both
 * end in confirm, which joins the selected IDs into requestInfo.areaRangeID and passes back a
 * display label. updateArea lets outside code preselect one option by numeric ID and report it at
 * once.
 */
package com.veldetix.jijia.store.fragment

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.fragment.JiJiaBaseFragment
import com.veldetix.jijia.fragment.RoomTypeItemadapter
import com.veldetix.jijia.store.callback.ScreenCallBack
import com.veldetix.jijia.store.entity.RequestHouseListInfo

class AreaFragment : JiJiaBaseFragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var screenCallBack: ScreenCallBack
    /**
     * The handlers index this list by adapter position, so it must match the adapter's data order.
     */
    var areaList: List<HouseScreenBean.DataBean.BaseDataBean> = ArrayList()
    var itemAdapter = RoomTypeItemadapter()
    var requestInfo = RequestHouseListInfo()

    override fun getFragment(): JiJiaBaseFragment {
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            var area = inflater.inflate(R.layout.store_area_screen,container,false)

        recyclerView = area.findViewById<RecyclerView>(R.id.rlStoreArea)
        recyclerView.layoutManager = GridLayoutManager((getMyActivity() as Context), 4)
        recyclerView.adapter = itemAdapter
        itemAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                // Flips the tapped entry's selection flag and redraws only that cell.
                areaList[i].isSelecte = !areaList[i].isSelecte
                itemAdapter.notifyItemChanged(i)
            }
        })

        // Clearing deselects every option before confirming, so the callback gets an empty
        // areaRangeID and the plain label.
        area.findViewById<QMUIRoundButton>(R.id.button_clear).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var size = areaList.size
                for (i in 0..size - 1) {
                    areaList[i].isSelecte = false
                }
                itemAdapter!!.notifyDataSetChanged()
                confirm()
            }

        })
        area.findViewById<QMUIRoundButton>(R.id.button_ok).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                confirm()
            }
        })

        return area
    }

    private fun confirm() {
        // Each selected ID and its list index is appended with a trailing comma. For IDs 3 and 7
        // at indexes 0 and 2, areaIds becomes "3,7," and position becomes "0,2,".
        var areaIds = StringBuffer()
        var position = StringBuffer()
        var size = areaList.size
        for (i in 0..size - 1) {
            if (areaList[i].isSelecte) {
                areaIds.append(areaList[i].paramID)
                areaIds.append(",")
                position.append(i)
                position.append(",")
            }
        }


        if (areaIds.length > 0) {
            // The stored value keeps the trailing comma.
            requestInfo.areaRangeID = areaIds.toString()

            // Dropping the final comma before splitting gives one element per selection, for
            // example [3, 7].
            var selectedIds = areaIds.substring(0, areaIds.length - 1).split(",")

            var selectedPositions = position.substring(0, position.length - 1).split(",")


            // Several picks report a fixed label instead of any option's name.
            if (selectedIds.size > 1) {
                screenCallBack.areaRequest(requestInfo, "面积(多选)")
            } else if (selectedIds.size == 1) {

                // selectedPositions holds list positions, so the single pick's name is read from areaList by
                // index.
                screenCallBack.areaRequest(requestInfo, areaList.get(selectedPositions[0].toInt()).paramName)
            } else {
                screenCallBack.areaRequest(requestInfo, "面积")
            }
        } else {
            // With nothing selected, the ID filter is reset to empty and the plain label is
            // reported.
            requestInfo.areaRangeID = ""

            screenCallBack.areaRequest(requestInfo, "面积")

        }
    }

    fun setAreaData(areaList: List<HouseScreenBean.DataBean.BaseDataBean>) {
        this.areaList = areaList
        itemAdapter.setNewData(areaList)
    }

    /**
     * Only positive IDs are handled, and only once options are loaded. Each entry whose paramID
     * equals the ID as a decimal string is marked selected, and its name becomes the label. If
     * nothing matches, the label stays empty, and earlier selections are left as they are.
     */
    fun updateArea(areaRangeId:Int){
        if (areaRangeId > 0 && areaList.size>0){
            var areaName = ""
            var data = itemAdapter.data
            var size = data.size
            for (i in 0..size - 1){
                if (areaRangeId.toString() == data[i].paramID){
                    data[i].isSelecte = true
                    areaName = data[i].paramName
                }
            }
            itemAdapter.setNewData(data)
            requestInfo.areaRangeID = areaRangeId.toString()
            screenCallBack.areaRequest(requestInfo, areaName)
        }
    }

}
