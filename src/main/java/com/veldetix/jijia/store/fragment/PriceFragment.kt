/*
 * Drives a two-list price filter panel. One list shows the RoomPriceBean groups; the other shows
 * the BaseDataBean options of the highlighted group. The beans' own flags (setSelect, isSelecte)
 * hold the selection state, and the adapters render from the same lists. setPriceData installs the
 * data and click listeners, and screenCallBack must be assigned before confirm or updatePrice
 * runs. confirm turns the checked items into comma-joined IDs on requestInfo and reports them with
 * a label; dismissMenu rebuilds the on-screen selection from the IDs last stored in requestInfo.
 */
package com.veldetix.jijia.store.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.fragment.JiJiaBaseFragment
import com.veldetix.jijia.store.adapter.PriceItemAdapter
import com.veldetix.jijia.store.adapter.PriceTypeAdapter
import com.veldetix.jijia.store.callback.ScreenCallBack
import com.veldetix.jijia.store.entity.RequestHouseListInfo

class PriceFragment : JiJiaBaseFragment() {
    override fun getFragment(): JiJiaBaseFragment  = this
   private var priceTypeAdapter = PriceTypeAdapter()
    private var priceItemAdapter = PriceItemAdapter()
    lateinit var screenCallBack: ScreenCallBack
    /**
     * Holds the same list object as one group's data, so toggling isSelecte here changes that
     * group's beans directly.
     */
    var priceItems: MutableList<HouseScreenBean.DataBean.BaseDataBean> = ArrayList()
    private var requestInfo: RequestHouseListInfo = RequestHouseListInfo()
    private var priceDatas = mutableListOf<HouseScreenBean.DataBean.RoomPriceBean>()
    /**
     * Index of the highlighted group in priceDatas; confirm reads it to decide which ID field to
     * fill.
     */
    var oneSelectPosition:Int = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var root = inflater.inflate(R.layout.store_price_screen, container, false)
        var rlPriceType:RecyclerView = root.findViewById(R.id.rlPriceType)
        rlPriceType.layoutManager = LinearLayoutManager(myActivity)
        var rlPriceItem:RecyclerView = root.findViewById(R.id.rlPriceItem)
        rlPriceItem.layoutManager = LinearLayoutManager(myActivity)

        rlPriceType.adapter = priceTypeAdapter
        rlPriceItem.adapter = priceItemAdapter
        root.findViewById<QMUIRoundButton>(R.id.button_clear).setOnClickListener {
            //清除
            restoration()
            // Running confirm after the reset sends the reset state to screenCallBack straight
            // away.
            confirm()
        }

        root.findViewById<QMUIRoundButton>(R.id.button_ok).setOnClickListener {
            //确定
            confirm()
        }
        return root
    }

    /**
     * Selects the first group and the first item of every group, then shows group 0; with no
     * groups the loop does nothing and the adapters are untouched.
     */
    private fun restoration() {
        // 恢复功能
        for (j in 0 until priceDatas.size) {
            priceItems = priceDatas[j].data
            priceDatas[j].setSelect(j == 0)
            for (i in 0 until priceItems.size) {
                priceItems[i].isSelecte = i == 0
            }
        }
        if (priceDatas.size <= 0)
            return
        priceItems = priceDatas[0].data
        oneSelectPosition = 0
        priceItemAdapter.setNewData(priceItems)
        priceTypeAdapter.notifyDataSetChanged()
    }

    private fun confirm() {
        val stringBuffer = StringBuffer()
        val positions = StringBuffer()
        // Collects paramIDs and their positions in parallel, each followed by a comma, and the
        // trailing comma is cut off later; for example, items 1 and 3 with ids 5 and 7 give "5,7,"
        // and "1,3,".
        for (value in priceItems.indices) {
            if (priceItems[value].isSelecte) {
                stringBuffer.append(priceItems[value].paramID)
                stringBuffer.append(",")
                positions.append(value).append(",")
            }
        }
        var priceDatas1:MutableList<HouseScreenBean.DataBean.BaseDataBean>
        if (stringBuffer.isNotEmpty()) {
            // Indexes 1 and 0 are read here, so this branch needs at least two groups; the group
            // that is not chosen has its flags cleared so only one ID field carries values.
            if (priceDatas[oneSelectPosition].paramID=="PriceRangeID"){
                requestInfo.priceRangeID = stringBuffer.toString().substring(0, stringBuffer.length - 1)
                requestInfo.unitPriceRangeID = ""
                priceDatas1 = priceDatas[1].data
            }else{
                requestInfo.priceRangeID = ""
                requestInfo.unitPriceRangeID = stringBuffer.toString().substring(0, stringBuffer.length - 1)
                priceDatas1 = priceDatas[0].data
            }
            for (j in priceDatas1.indices) {
                priceDatas1[j].isSelecte = false
            }
            var selectedIds = stringBuffer.substring(0, stringBuffer.length - 1).split(",")
            val selectedPositions =positions.substring(0, positions.length - 1).split(",")
            // Several picks give the group's paramName plus "(多选)". A single pick gives the item's
            // own paramName, except "不限", which clears both IDs and reports "价格".
            if (selectedIds.size > 1) {
                screenCallBack.priceRequest(requestInfo, priceDatas[oneSelectPosition].paramName + "(多选)")
            } else if (selectedIds.size == 1){
                if (priceItems[selectedPositions[0].toInt()].paramName == "不限"){
                    requestInfo.priceRangeID = ""
                    requestInfo.unitPriceRangeID = ""
                    screenCallBack.priceRequest(requestInfo, "价格")
                }else
                    screenCallBack.priceRequest(requestInfo, priceItems[selectedPositions[0].toInt()].paramName)
            }
        } else {
            //当面板没有选中项时，重置页面和请求参数
            requestInfo.priceRangeID = ""
            requestInfo.unitPriceRangeID = ""
            screenCallBack.priceRequest(requestInfo, "价格")
            // With nothing checked, both the fields and the panel return to the default state.
            restoration()
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy. An empty list returns before any click
     * listener is installed.
     */
    fun setPriceData(priceData: MutableList<HouseScreenBean.DataBean.RoomPriceBean>) {
        priceDatas = priceData
        if (priceData.size <= 0)
            return
        priceDatas[0].setSelect(true)
        priceTypeAdapter.setNewData(priceDatas)
        updatePriceItem(0)
        priceTypeAdapter.setOnItemClickListener { _, _, position ->
            // 点击价格框里的总价或者单价时，修改点击后总价或者单价为选中状态，其他不选中，且更新价格列表里的项
            oneSelectPosition=position
                for (j in priceDatas.indices) {
                    priceDatas[j].setSelect(j == position)
                }
            priceTypeAdapter.notifyDataSetChanged()
            updatePriceItem(position)
        }
        priceItemAdapter.setOnItemClickListener { _, _, position ->

            //   点击价格列表项时:当点击的不是第一项(不限)时,将第一项设为不选中,否则清除所有选中;再切换所点项的选中状态
            if (position == 0) {
                for (i in priceItems.indices) {
                    priceItems[i].isSelecte = false
                }
            } else {
                priceItems[0].isSelecte = false
            }
            priceItems[position].isSelecte = !priceItems[position].isSelecte
            priceItemAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Shows the given group and checks item 0 when none of its items is checked, so the group's
     * data must not be empty.
     */
    private fun updatePriceItem(position: Int) {
        priceItems = priceDatas[position].data
        var flag = false
        for (j in priceItems.indices) {
            if (priceItems[j].isSelecte) {
                flag = true
                break
            }
        }
        if (!flag) {
            //当面板没有选中项时，设置不限为选中状态
            priceItems[0].isSelecte = true
        }
        priceItemAdapter.setNewData(priceItems)
    }

    /**
     * Applies an outside total-price ID. Each group with paramID "PriceRangeID" is marked selected
     * and its matching item is checked, and name stays "" if no item matches. A priceId of zero or
     * less, or an empty panel, returns without a callback.
     */
    fun updatePrice(priceId:Int){
        if (priceId<=0||priceDatas.size<=0)
            return
        var item = priceTypeAdapter.data
        var resultPriceItem:MutableList<HouseScreenBean.DataBean.BaseDataBean> = ArrayList()
       var name=""
        for (i in  0 until item.size){
            if (item[i].paramID == "PriceRangeID"){
                item[i].setSelect(true)
                resultPriceItem = priceDatas[i].data
                for (j in 0 until resultPriceItem.size){
                    if (priceId.toString() == priceDatas[i].data[j].paramID){
                        priceDatas[i].data[j].isSelecte=true
                        name =  priceDatas[i].data[j].paramName
                    }
                }
            }
        }
        priceTypeAdapter.setNewData(item)
        priceItemAdapter.setNewData(resultPriceItem)
        // Only priceRangeID is set here; unitPriceRangeID keeps its previous value.
        requestInfo.priceRangeID = priceId.toString()
        screenCallBack.priceRequest(requestInfo,name)
    }

    /**
     * Drops unconfirmed taps by resetting, then restores the stored IDs. Unit IDs alone go to
     * group 1 and total IDs alone go to group 0; if both or neither are set, the reset stands.
     */
    fun dismissMenu() {
        restoration()
        if (requestInfo.unitPriceRangeID.isNotEmpty()&&requestInfo.priceRangeID.isEmpty()){
            val unitPriceRangeIDs = requestInfo.unitPriceRangeID.split(",")
            updatePriceScreen(1, unitPriceRangeIDs)
        }else if (requestInfo.unitPriceRangeID.isEmpty()&&requestInfo.priceRangeID.isNotEmpty()){
            val priceRangeIDs = requestInfo.priceRangeID.split(",")
            updatePriceScreen(0, priceRangeIDs)
        }
    }

    /**
     * Highlights the group at position and unchecks item 0, which restoration had checked. It then
     * checks every item whose paramID is listed; for example, ["5","7"] checks those two items.
     */
    private fun updatePriceScreen(position: Int, priceRangeIDs: List<String>) {
       oneSelectPosition =position
       for (i in priceDatas.indices) {
           priceDatas[i].setSelect(i==position)
            }
        priceItems = priceDatas[position].data
        priceItems[0].isSelecte=false
        for (j in priceItems.indices){
            if (priceRangeIDs.contains(priceItems[j].paramID)){
                priceItems[j].isSelecte=true
            }
        }
        priceTypeAdapter.notifyDataSetChanged()
        priceItemAdapter.setNewData(priceItems)
    }


}
