/*
 * Implements a two-level price filter: a left list of price categories, a right list of ranges for
 * the chosen category, and min/max text boxes for a custom range. setRoomPriceBean loads the
 * categories and restores a saved choice. A left tap runs initOne, a right tap runs initTwo, and
 * the OK button reads the text boxes. Each path fills either the average pair or the min/max pair
 * of the shared newHouseListRequest, zeroes the other pair, and passes the request and a label to
 * the callback. setCallBack and onCreateView must run before any of this, because the callback and
 * the views are dereferenced without null checks.
 */
package com.veldetix.jijia.fragment

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.newhouse.adapter.PriceNewHouseAdapter
import com.veldetix.jijia.newhouse.adapter.PriceNewHouseAdapterRight
import com.veldetix.jijia.newhouse.callback.NewHouseMenuCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest

class NewHousePriceFragment : JiJiaBaseFragment() {
    private lateinit var qb_price_ok: QMUIRoundButton
    private lateinit var et_price_min: EditText
    private lateinit var et_price_max: EditText
    private lateinit var ll_coustm_layout: LinearLayout
    private var textUnit: TextView? = null
    /**
     * Assigned only in setRoomPriceBean. setCustomPrice reads entries 0 and 1, so the list must
     * hold at least two categories before that path runs.
     */
    private lateinit var roomPriceBean:List<HouseScreenBean.DataBean.RoomPriceBean>
    /**
     * onePosition is the index of the left category on screen. twoPosition is the index of the
     * marked right item, which the OK button unmarks.
     */
    private var onePosition = 0
    private var twoPosition = 0
    /**
     * Starts at -1 and is set to onePosition each time a right item is chosen.
     */
    var positionFromTwo = -1

    /**
     * Called with !! on every report, so setCallBack has to come first.
     */
    private var newHouseMenuCallBack:NewHouseMenuCallBack?=null

    fun setCallBack(newHouseMenuCallBack: NewHouseMenuCallBack){
        this.newHouseMenuCallBack = newHouseMenuCallBack
    }

    /**
     * Returns a fresh instance, not this one.
     */
    override fun getFragment(): JiJiaBaseFragment {
        return NewHousePriceFragment()
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setSource(source: Int): NewHousePriceFragment {
        this.source = source
        return this
    }

    private var source = 0

    companion object {
        fun newInstance(): NewHousePriceFragment {
            return NewHousePriceFragment()
        }
    }

    private var priceAdapter = PriceNewHouseAdapter()
    private var priceAdapterRight = PriceNewHouseAdapterRight()
    private  var typeSelectParamID: String = ""//已选中项所属的左侧分类ID
    private  var itemSelectParamID: String = ""//已选中的右侧项ID


    private var itemParamID: String = ""
    private  var typeParamID: String = ""//当前左侧分类ID
    /**
     * A single request object that every path changes in place and passes to the callback.
     */
    private val newHouseListRequest: NewHouseListRequest = NewHouseListRequest()
    /**
     * Restores a saved pick. initOne refills the right list for the category, and only then is the
     * id turned into an index, because TwoIdTransitionIndex searches the current right list.
     */
    private fun setPriceData(position: Int, id: String){
        initOne(position)
        initTwo(TwoIdTransitionIndex(id))
    }

    /**
     * An empty list is ignored and leaves the previous data in place. Otherwise the method takes
     * the first category with isSelect set, then the first child with isSelecte set. Example:
     * category 1 is selected and its child 2 is marked, so pPosi=1, posi=2, and setPriceData(1,
     * that child's paramID) runs.
     */
    fun setRoomPriceBean(roomPriceBean:List<HouseScreenBean.DataBean.RoomPriceBean>){
        if (roomPriceBean.isEmpty()) return
        this.roomPriceBean = roomPriceBean
        if (roomPriceBean.size>0){
            priceAdapter.setNewData(roomPriceBean)
        }
        var id = "0"
        var posi=0
        var pPosi = 0
        for (i in 0 until roomPriceBean.size){
            val bean = roomPriceBean[i]
            if (bean.isSelect){
                val size = bean.data.size
                for (j in 0 until size){
                    if (bean.data[j].isSelecte){
                        id = bean.data[j].paramID
                        posi = j
                        break
                    }
                }
                pPosi = i
                break
            }
        }
        // This branch covers both "no child marked" and "child 0 marked", since posi stays 0 in
        // either case. If no category is selected, pPosi also stays 0. The branch shows that
        // category and its ranges, then restores any custom bounds.
        if (posi==0){
            if (priceAdapter.data.size > 0) {
                val newBean = roomPriceBean[pPosi].setSelect(true)
                priceAdapter.data[pPosi] = newBean
                onePosition = pPosi
                twoPosition = 0
                typeParamID = priceAdapter.data[pPosi].paramID
                textUnit?.text = priceAdapter.data[pPosi].unit
                val priceRightBean = priceAdapter.data[pPosi].data
                if (priceRightBean!=null&&priceRightBean.size>0){
                    priceAdapterRight.setNewData(priceRightBean)
                }
            }
            setCustomPrice()
        }else{
            setPriceData(pPosi,id)
        }
    }

    /**
     * Restores saved custom bounds, and entry 1 takes priority over entry 0. Examples: min 200 and
     * max 0 give "200"+unit+"以上", min 0 and max 300 give "300"+unit+"以下", and 200 with 300 gives
     * "200-300"+unit. If neither entry has a positive bound, the label stays "价格" and the request
     * is left as it was.
     */
    private fun setCustomPrice(){
        val newestMaxPrice = roomPriceBean[1].maxValue
        val newestMinePrice = roomPriceBean[1].minValue

        val avgMaxPrice = roomPriceBean[0].maxValue
        val avgMinePrice = roomPriceBean[0].minValue

        var value = "价格"
        if (newestMinePrice>0||newestMaxPrice>0){
            et_price_min.setText(newestMinePrice.toString())
            et_price_max.setText(newestMaxPrice.toString())

            newHouseListRequest.minPrice = newestMinePrice.toLong()
            newHouseListRequest.maxPrice = newestMaxPrice.toLong()
            newHouseListRequest.avgMinPrice = 0
            newHouseListRequest.avgMaxPrice =0

            value = if (newestMaxPrice <= 0 && newestMinePrice > 0) {
                newestMinePrice.toString() + priceAdapter.data[1].unit + "以上"
            } else if (newestMinePrice <= 0 && newestMaxPrice > 0) {
                newestMaxPrice.toString() + priceAdapter.data[1].unit + "以下"
            } else {
                newestMinePrice.toString() + "-" + newestMaxPrice + priceAdapter.data[1].unit
            }

        }else if(avgMaxPrice>0||avgMinePrice>0){
            et_price_min.setText(avgMinePrice.toString())
            et_price_max.setText(avgMaxPrice.toString())

            newHouseListRequest.avgMinPrice = avgMinePrice.toLong()
            newHouseListRequest.avgMaxPrice = avgMaxPrice.toLong()
            newHouseListRequest.minPrice =0
            newHouseListRequest.maxPrice =0

            value = if (avgMaxPrice <= 0 && avgMinePrice > 0) {
                avgMinePrice.toString() + priceAdapter.data[0].unit + "以上"
            } else if (avgMinePrice <= 0 && avgMaxPrice > 0) {
                avgMaxPrice.toString() + priceAdapter.data[0].unit + "以下"
            } else {
                avgMinePrice.toString() + "-" + avgMaxPrice + priceAdapter.data[0].unit
            }
        }


        // Reports even when no bound was found, always with code 1.
        newHouseMenuCallBack!!.onSuccess(
            newHouseListRequest,
            1,
            value
        )
    }

    /**
     * Selects a left category: only that item is flagged, the unit label is updated, and the right
     * list is rebuilt. The request is not changed and nothing is reported. If the category has no
     * children, the previous right items stay on screen.
     */
    private fun initOne(position: Int){
        this.onePosition = position
        typeParamID = priceAdapter.data[position].paramID
        for (i in 0 until priceAdapter.data.size) {
            val bean = priceAdapter.data[i]
            bean.setSelect(position == i)
            priceAdapter.setData(i,bean)
        }
        priceAdapter.notifyDataSetChanged()
            // Needs initView to have run, because of the !!.
            textUnit!!.text = priceAdapter.data[onePosition].unit

        if (0 < priceAdapter.data.size) {
            val listChild = priceAdapter.data[position].data
            twoPosition = 0
            for (i in listChild.indices) {
                // A right item stays marked only when this category is the one the last committed
                // pick came from. Example: pick item x under A, then tap B, and all of B's items
                // are cleared. Tapping A again re-marks x. twoPosition ends on the marked index,
                // or 0 if none is marked.
                if (typeSelectParamID.isNotEmpty() && typeSelectParamID == typeParamID) {
                    listChild[i].isSelecte = itemSelectParamID.isNotEmpty() && listChild[i].paramID == itemSelectParamID
                } else {
                    listChild[i].isSelecte = false
                }
                if (listChild[i].isSelecte) twoPosition = i
            }
            if (0 < listChild.size) {
                priceAdapterRight.setNewData(listChild)
            }
        }
    }

    /**
     * Linear search of the current right list. An unknown id returns 0, the same as the first
     * item.
     */
    fun TwoIdTransitionIndex(id:String):Int{
        for (i in 0 until priceAdapterRight.data.size){
            if(id == priceAdapterRight.data[i].paramID) return i
        }
        return 0
    }

    /**
     * Commits a right pick. It marks only that item and records the item and category IDs that
     * initOne checks. It then fills the request by the category's paramID: "1" fills the average
     * pair and "2" fills the min/max pair, and both clear the text boxes. Index 0 keeps the label
     * "价格"; any other index uses the item's paramName. Any other paramID gives an empty label and
     * leaves the request unchanged.
     */
    private fun initTwo(position: Int){
        this.twoPosition = position
        this.positionFromTwo = onePosition
        itemSelectParamID = priceAdapterRight.data[position].paramID
        typeSelectParamID = typeParamID
        for (i in 0 until priceAdapterRight.data.size) {
            val bean = priceAdapterRight.data[i]
            bean.isSelecte = (position == i)
            priceAdapterRight.setData(i,bean)
        }
        priceAdapterRight.notifyDataSetChanged()

        var value = "价格"
        when(priceAdapter.data[onePosition].paramID){
            "1"->{
                newHouseListRequest.avgMinPrice = priceAdapterRight.data[position]!!.minValue.toLong()
                newHouseListRequest.avgMaxPrice = priceAdapterRight.data[position]!!.maxValue.toLong()
                newHouseListRequest.minPrice = 0
                newHouseListRequest.maxPrice = 0
                et_price_min.setText("")
                et_price_max.setText("")
                if (position!=0) value = priceAdapterRight.data[position].paramName
            }
            "2"->{
                newHouseListRequest.avgMinPrice = 0
                newHouseListRequest.avgMaxPrice = 0
                newHouseListRequest.minPrice = priceAdapterRight.data[position].minValue.toLong()
                newHouseListRequest.maxPrice = priceAdapterRight.data[position].maxValue.toLong()
                et_price_min.setText("")
                et_price_max.setText("")
                if (position!=0) value = priceAdapterRight.data[position].paramName
            }
            else->{
                value = ""
            }
        }
        // Saving with isCustom false zeroes every stored bound, so a later setRoomPriceBean does
        // not restore a custom range over this pick.
        saveParameter(false,-1)
        newHouseMenuCallBack!!.onSuccess(newHouseListRequest,1,value)
    }

    /**
     * Sets the price flag on the request, then loads the JSON stored under "NHhouseScreen". If
     * that parse yields null, nothing is written. In custom mode, selecteNum 0 copies the average
     * pair into entry 0 and zeroes entry 1, and 1 does the reverse. With -1, neither entry is
     * touched but the data is still written. The adapter's own items are changed in place, and
     * those items carry the current selection flags.
     */
    private fun saveParameter(isCustom:Boolean, selecteNum:Int){
        newHouseListRequest.setNhPrice(true)
        val bean = GsonUtils.toBean(SPUtils.getInstance().getString("NHhouseScreen"), HouseScreenBean::class.java)
        val data = priceAdapter.data
        if (bean!=null){
            if (isCustom){
                if (selecteNum==0){
                    data[selecteNum].minValue = newHouseListRequest.avgMinPrice.toInt()
                    data[selecteNum].maxValue = newHouseListRequest.avgMaxPrice.toInt()
                    data[1].minValue = 0
                    data[1].maxValue = 0
                }else if (selecteNum==1){
                    data[0].minValue = 0
                    data[0].maxValue = 0
                    data[selecteNum].minValue = newHouseListRequest.minPrice.toInt()
                    data[selecteNum].maxValue = newHouseListRequest.maxPrice.toInt()
                }
            }else{
                for (i in data.indices){
                    data[i].minValue = 0
                    data[i].maxValue = 0
                }
            }
            bean.data.price = data
            val str = GsonUtils.toJson(bean)
            SPUtils.getInstance().put("NHhouseScreen", str)
            LogUtils.d(str)
        }

    }

    /**
     * The adapters are fields, so each new view is attached to the same adapters and their data.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.price_new_house_layout, container, false)
        val rv_price_screen = view.findViewById<RecyclerView>(R.id.rv_price_screen)//父rv
        val rv_price_screen1 = view.findViewById<RecyclerView>(R.id.rv_price_screen1)//子rv

        rv_price_screen.layoutManager = LinearLayoutManager(getMyActivity())
        rv_price_screen1.layoutManager = LinearLayoutManager(getMyActivity())
        rv_price_screen1.addItemDecoration(
            DividerItemDecoration(
                getMyActivity(),
                DividerItemDecoration.VERTICAL
            )
        )

        rv_price_screen.adapter = priceAdapter//左父adapter
        rv_price_screen1.adapter = priceAdapterRight//右子adapter

        initView(view)
        // A left tap only rebuilds the right list. Nothing is reported until a right item or OK is
        // tapped.
        priceAdapter.setOnItemClickListener { _, _, i ->
            initOne(i)
        }
        priceAdapterRight.setOnItemClickListener { _, _, i ->
            initTwo(i)
        }

        // Clearing the remembered pick IDs means initOne will show no marked right item
        // afterwards. Blank boxes count as "0". Text that is not an Int makes toInt throw
        // NumberFormatException.
        qb_price_ok.setOnClickListener {
            if (priceAdapter.data.size == 0) return@setOnClickListener
            itemSelectParamID = ""
            typeSelectParamID = ""
            var selecteNum = -1
            var priceMin = et_price_min.text.toString()
            var priceMax = et_price_max.text.toString()
            priceMin = if (StringUtils.isTrimEmpty(priceMin)) {
                "0"
            } else {
                priceMin
            }
            priceMax = if (StringUtils.isTrimEmpty(priceMax)) {
                "0"
            } else {
                priceMax
            }
            var value = "价格"
            // Both bounds are zero or less, so all four fields are cleared and the label stays
            // "价格". selecteNum stays -1, so the stored bounds are not rewritten.
            if (priceMin.toInt()<=0 && priceMax.toInt()<=0){
                newHouseListRequest.avgMinPrice = 0
                newHouseListRequest.avgMaxPrice = 0
                newHouseListRequest.minPrice = 0
                newHouseListRequest.maxPrice = 0
                priceAdapterRight.data[twoPosition].isSelecte = false
                priceAdapterRight.notifyItemChanged(twoPosition)

            }else{
            // Reversed bounds are swapped. Example: min 500 and max 200 give the label
            // "200-500"+unit and the request 200..500. If max is 0 (blank), as in min 300 and max
            // 0, the result is "300"+unit+"以上" with the request 300..0 left unswapped.
            if (priceMin.toInt() > priceMax.toInt()) {
                value = priceMax.toInt().toString()+"-"+priceMin.toInt() + priceAdapter.data[onePosition].unit
                if (priceMax.toInt()<=0) {
                    value = priceMin + priceAdapter.data[onePosition].unit + "以上"
                }

                // For a paramID other than "1" or "2", the label is built but the request is left
                // alone and selecteNum stays -1.
                when(priceAdapter.data[onePosition].paramID){
                    "1"->{
                        if (priceMax.toInt() <= 0) {
                            newHouseListRequest.avgMinPrice = priceMin.toInt().toLong()
                            newHouseListRequest.avgMaxPrice = priceMax.toInt().toLong()
                        } else {
                            newHouseListRequest.avgMinPrice = priceMax.toInt().toLong()
                            newHouseListRequest.avgMaxPrice = priceMin.toInt().toLong()
                        }
                        newHouseListRequest.minPrice =0
                        newHouseListRequest.maxPrice =0
                        priceAdapterRight.data[twoPosition].isSelecte = false
                        priceAdapterRight.notifyItemChanged(twoPosition)
                        selecteNum = 0
                    }
                    "2"->{
                        newHouseListRequest.avgMinPrice = 0
                        newHouseListRequest.avgMaxPrice =0
                        if (priceMax.toInt() <= 0) {
                            newHouseListRequest.minPrice = priceMin.toInt().toLong()
                            newHouseListRequest.maxPrice = priceMax.toInt().toLong()
                        } else {
                            newHouseListRequest.minPrice = priceMax.toInt().toLong()
                            newHouseListRequest.maxPrice = priceMin.toInt().toLong()
                        }

                        priceAdapterRight.data[twoPosition].isSelecte = false
                        priceAdapterRight.notifyItemChanged(twoPosition)
                        selecteNum = 1
                    }
                }
            }else{
                // Example: min 0 and max 400 give "400"+unit+"以下". The label appends the raw max
                // text, not its parsed value.
                value = priceMin.toInt().toString() +"-" + priceMax.toInt()+ priceAdapter.data[onePosition].unit
                if (priceMin.toInt() <= 0) {
                    value = priceMax + priceAdapter.data[onePosition].unit + "以下"
                }
                when(priceAdapter.data[onePosition].paramID){
                    "1"->{
                        newHouseListRequest.avgMinPrice = priceMin.toInt().toLong()
                        newHouseListRequest.avgMaxPrice = priceMax.toInt().toLong()
                        newHouseListRequest.minPrice =0
                        newHouseListRequest.maxPrice =0
                        priceAdapterRight.data[twoPosition].isSelecte = false
                        priceAdapterRight.notifyItemChanged(twoPosition)
                        selecteNum = 0
                    }
                    "2"->{
                        newHouseListRequest.avgMinPrice = 0
                        newHouseListRequest.avgMaxPrice =0
                        newHouseListRequest.minPrice = priceMin.toInt().toLong()
                        newHouseListRequest.maxPrice = priceMax.toInt().toLong()
                        priceAdapterRight.data[twoPosition].isSelecte = false
                        priceAdapterRight.notifyItemChanged(twoPosition)
                        selecteNum = 1
                    }
                }
            }}

            // Stores the typed bounds in the entry picked above, then reports.
            saveParameter(true,selecteNum)
            newHouseMenuCallBack!!.onSuccess(newHouseListRequest,1,value)

        }
        return view
    }

    /**
     * Binds the lateinit views. Every method that touches the text boxes, the button or the unit
     * label depends on this having run.
     */
    private fun initView(view: View) {
        qb_price_ok = view.findViewById(R.id.qb_price_ok)
        et_price_min = view.findViewById(R.id.et_price_min)
        et_price_max = view.findViewById(R.id.et_price_max)
        ll_coustm_layout = view.findViewById(R.id.ll_coustm_layout)
        textUnit = view.findViewById(R.id.textUnit)


    }


}
