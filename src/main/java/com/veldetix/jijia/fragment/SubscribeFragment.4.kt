package com.veldetix.jijia.fragment

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.SubscribeFristTagAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscribeSecTagAdapter
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack

class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack, SubscribeTipsCallBack, LoginView {
    internal lateinit var bean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>

    private lateinit var contentView: View

    private lateinit var subscribeFirstTagAdapter: SubscribeFristTagAdapter

    private lateinit var subscribeSecTagAdapter: SubscribeSecTagAdapter

    private lateinit var qyBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean>

    internal lateinit var sqBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>

    internal lateinit var zdBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>

    /**
     * Points at secSqBeanList or secZdBeanList, depending on the active mode.
     */
    private var secSelectedList = ArrayList<Int>()

    private var chooseMetro = ""

    private var chooseSq = ""

    /**
     * paramIDs of the selected business areas, holding at most 3 entries. It always contains at
     * least one entry after any tap.
     */
    private var secSqBeanList = ArrayList<Int>()

    /**
     * paramIDs of the selected metro stations, following the same rules as secSqBeanList.
     */
    private var secZdBeanList = ArrayList<Int>()

    private var CountFS = ""

    /**
     * Comma-joined paramIDs of the selected business areas.
     */
    private var ShangQuanId = ""

    /**
     * Comma-joined paramIDs of the selected stations.
     */
    private var MetroSiteID = ""

    private var MetroID = ""

    private var AreaId = ""

    private var houseType = 0

    /**
     * metroOn and areaOn are always set together as opposites by the tab clicks.
     */
    private var metroOn = false

    private var areaOn = true

    // Sets up the area/metro location filter: the first-level and second-level tag lists and their switches
    private fun LocationSelect() {
        val czfhouseScreenLn = SPUtils.getInstance().getString("czfhouseScreenLn")
        val bean1 = GsonUtils.toBean(SPUtils.getInstance().getString("esfhouseScreenLn"), HouseScreenBean::class.java)
        val bean2 = GsonUtils.toBean(czfhouseScreenLn, HouseScreenBean::class.java)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
        contentView.findViewById<RecyclerView>(R.id.firstListRv).layoutManager = flexboxLayoutManager
        contentView.findViewById<RecyclerView>(R.id.firstListRv).setNestedScrollingEnabled(false)
        val flexboxLayoutManager2 = FlexboxLayoutManager(context)
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP)

        contentView.findViewById<RecyclerView>(R.id.secondListRv).layoutManager = flexboxLayoutManager2
        contentView.findViewById<RecyclerView>(R.id.secondListRv).setNestedScrollingEnabled(false)
        subscribeFirstTagAdapter = SubscribeFristTagAdapter()
        subscribeSecTagAdapter = SubscribeSecTagAdapter()
        contentView.findViewById<RecyclerView>(R.id.firstListRv).adapter = subscribeFirstTagAdapter
        contentView.findViewById<RecyclerView>(R.id.secondListRv).adapter = subscribeSecTagAdapter
        // houseType 2 reads the "esfhouseScreenLn" preference and 3 reads "czfhouseScreenLn". Any
        // other value loads neither. A missing or unparsable entry is skipped.
        if (houseType==2) {
            if (bean1 != null) {
                getdata(bean1)
            }
        } else if (houseType==3){
            if (bean2 != null) {
                getdata(bean2)
            }
        }
        // The first-level list starts on the area entries, matching areaOn = true.
        if (subscribeFirstTagAdapter.data.size == 0 ) {
            subscribeFirstTagAdapter.setNewData(qyBean)
        }
        subscribeFirstTagAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener {
            adapter, view, pos ->
            if (adapter.data == qyBean){
                val size = qyBean.size
                for (i in 0 until size){
                    if (i==pos ){
                        qyBean[i].isSlecte = true
                    }else{
                        qyBean[i].isSlecte = false
                    }
                }
                // Picking a district preselects its first sub-item ("不限") as the only chosen
                // business-area ID and clears MetroID, so only one location mode is sent at a
                // time.
                sqBean = qyBean[pos].getData()
                sqBean[0].isSlecte = true
                secSqBeanList.clear()
                secSqBeanList.add(sqBean[0].paramID)
                ShangQuanId= sqBean[0].paramID.toString() + ""
                if (sqBean.size > 0){
                    for (itemBean in 1 until sqBean.size) {
                        sqBean[itemBean].isSlecte = false
                    }
                }
                subscribeSecTagAdapter.setNewData(sqBean)
                MetroID = ""
                AreaId = qyBean[pos].getParamID().toString() + ""

                chooseSq = qyBean[pos].paramName
                contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换区域"
                contentView.findViewById<TextView>(R.id.lineTv).text = chooseSq

            }else if (adapter.data ==metroBean){

                val size = metroBean.size
                for (posi in 0 until size) {
                    if (posi==pos){
                        metroBean[posi].isSlecte = true
                    }else{
                        metroBean[posi].isSlecte = false
                    }
                }
                // Metro equivalent of the district pick: the first station ("不限") becomes the only
                // chosen ID, and AreaId is cleared.
                zdBean = metroBean[pos].getData()
                zdBean[0].isSlecte = true
                secZdBeanList.clear()
                secZdBeanList.add(zdBean[0].paramID)
                MetroSiteID = zdBean[0].paramID.toString() + ""
                if (zdBean.size > 0){
                    for (zdBeanItem in 1 until zdBean.size) {
                        zdBean[zdBeanItem].isSlecte = false
                    }
                }
                subscribeSecTagAdapter.setNewData(zdBean)
                AreaId = ""
                MetroID= metroBean[pos].getParamID().toString() + ""
                chooseMetro = metroBean[pos].paramName
                contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换线路"
                contentView.findViewById<TextView>(R.id.lineTv).text = chooseMetro
            }

            // Once a first-level item is picked, the first-level list is hidden and the sub-item
            // list is shown, with the header offering a way back.
            contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
            subscribeFirstTagAdapter.notifyDataSetChanged()
            contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
            contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
            if (!StringUtils.isEmpty(CountFS)){
                setParame()
                subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                subscribeHouseNumPresenter.getHttpData()
            }
        }
        subscribeSecTagAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener {
            adapter, view, pos ->
            if(sqBean!=null&&subscribeSecTagAdapter.data == sqBean){
                // 多选
                bean = sqBean
            }else if (zdBean!=null&&subscribeSecTagAdapter.data == zdBean){
                bean = zdBean
            }
            // If the adapter holds neither sqBean nor zdBean, there is nothing to toggle.
            if (bean == null) {
                return@OnItemClickListener
            }
            if(areaOn){
                // This assigns a reference, not a copy, so secSelectedList is the same list object
                // as secSqBeanList or secZdBeanList for the active mode.
                secSelectedList = secSqBeanList
            }else{
                secSelectedList = secZdBeanList
            }
            //默认选第一个 代表 不限
            if (secSelectedList.size >= 3 && !secSelectedList.contains(bean[pos].paramID) ){
                if (pos != 0){
                    ToastUtils.showShort("最多选择3个")
                    return@OnItemClickListener
                }
                for (itemBean in 1 until bean.size){
                    bean[itemBean].isSlecte = false
                }
                bean[0].isSlecte = true
                if (areaOn){
                    secSqBeanList.clear()
                    secSqBeanList.add(bean[0].paramID)
                }else{
                    secZdBeanList.clear()
                    secZdBeanList.add(bean[0].paramID)
                }
            }else if (!bean[pos].getParamName().equals("不限")){
                if (bean[0].isSlecte){
                    bean[0].isSlecte = false
                    if (areaOn){
                        secSqBeanList.remove(bean[0].paramID)
                    }else{
                        secZdBeanList.remove(bean[0].paramID)
                    }
                }
                if (bean[pos].isSlecte){
                    bean[pos].isSlecte = false
                    if (areaOn){
                        secSqBeanList.remove(bean[pos].paramID)
                        if (secSqBeanList.size == 0){
                            bean[0].isSlecte = true
                            secSqBeanList.add(bean[0].paramID)
                        }
                    }else{
                        secZdBeanList.remove(bean.get(pos).getParamID())
                        if (secZdBeanList.size == 0){
                            bean[0].isSlecte = true
                            secZdBeanList.add(bean[0].paramID)
                        }
                    }
                }else{
                    bean[pos].isSlecte = true
                    if(areaOn)
                        secSqBeanList.add(bean.get(pos).getParamID())
                    else
                        secZdBeanList.add(bean.get(pos).getParamID())
                }
            }else{
                for(itemBean in 1 until bean.size){
                    bean[itemBean].isSlecte = false
                }
                bean[pos].isSlecte = true
                if(areaOn){
                    secSqBeanList.clear()
                    secSqBeanList.add(bean[0].paramID)
                }else{
                    secZdBeanList.clear()
                    secZdBeanList.add(bean[0].paramID)
                }
            }
            // Joins the active mode's IDs with commas, with no trailing comma. For example, [12,
            // 15, 20] gives "12,15,20" and an empty list gives "".
            var allID = ""
            if (areaOn){
                for (i in secSqBeanList.indices) {
                        if (secSqBeanList.size > 0) {
                            allID += if (i == secSqBeanList.size - 1) {
                                secSqBeanList.get(i).toString() + ""
                            } else {
                                "" + secSqBeanList.get(i) + ","
                            }
                        }
                }
            }else{
                for (i in secZdBeanList.indices) {
                        if (secZdBeanList.size > 0) {
                            allID += if (i == secZdBeanList.size - 1) {
                                secZdBeanList.get(i).toString() + ""
                            } else {
                                "" + secZdBeanList.get(i) + ","
                            }
                    }
                }
            }
            // metroOn is checked first, so in metro mode the joined IDs go to MetroSiteID, and in
            // area mode they go to ShangQuanId.
            if(metroOn){
                MetroSiteID = allID
            }else if (areaOn){
                ShangQuanId= allID
            }
            // The count request is sent only once CountFS is non-empty, and only after setParame()
            // has rebuilt the request from the current IDs.
            if (!StringUtils.isEmpty(CountFS)){
                setParame()
                subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                subscribeHouseNumPresenter.getHttpData()
            }
            subscribeSecTagAdapter.notifyDataSetChanged()
        }

        contentView.findViewById<TextView>(R.id.metroTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                areaOn = false
                metroOn = true
                contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换线路"
                contentView.findViewById<TextView>(R.id.lineTv).text = chooseMetro
                contentView.findViewById<TextView>(R.id.metroTv).setTextColor(context!!.resources.getColor(R.color.mainback))
                contentView.findViewById<TextView>(R.id.areaTv).setTextColor(context!!.resources.getColor(R.color.colorCommon2))
                subscribeFirstTagAdapter.setNewData(metroBean)
                // With no line chosen yet, the line list is shown. Otherwise the previously opened
                // station list is shown again.
                if (StringUtils.isEmpty(chooseMetro)) {
                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.VISIBLE
                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.GONE
                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.GONE
                } else {
                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
                    if (zdBean != null) {
                        subscribeSecTagAdapter.setNewData(zdBean)
                    }
                }
            }
        })
        contentView.findViewById<TextView>(R.id.areaTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                areaOn = true
                metroOn = false
                contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换区域"
                contentView.findViewById<TextView>(R.id.lineTv).text = chooseSq
                contentView.findViewById<TextView>(R.id.areaTv).setTextColor(context!!.resources.getColor(R.color.mainback))
                contentView.findViewById<TextView>(R.id.metroTv).setTextColor(context!!.resources.getColor(R.color.colorCommon2))
                subscribeFirstTagAdapter.setNewData(qyBean)
                // With no district chosen yet, the district list is shown. Otherwise the
                // previously opened business-area list is shown again.
                if (StringUtils.isEmpty(chooseSq)) {
                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.VISIBLE
                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.GONE
                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.GONE
                } else {
                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
                    if (sqBean != null) {
                        subscribeSecTagAdapter.setNewData(sqBean)
                    }
                }
            }
        })
        contentView.findViewById<TextView>(R.id.chanegeLineTV).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.VISIBLE
                contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.GONE
                contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.GONE
                // Going back clears the selection flags on every district and on all of its
                // sub-items, not just the open one, and forgets the chosen district.
                if (areaOn) {
                    var size = qyBean.size
                    for (itemBean in 0 until size) {
                        qyBean[itemBean].isSlecte = false
                        var size = qyBean[itemBean].getData().size
                        for (data in 0 until size) {
                            val bean = qyBean[itemBean].getData()[data]
                            bean.isSlecte = false
                        }
                    }
                    AreaId = ""
                    chooseSq = ""
                }
                // Same reset for lines and their stations.
                if (metroOn) {
                    var size1 = metroBean.size
                    for (k in 0 until size1) {
                        metroBean[k].isSlecte = false
                        var size = metroBean[k].getData().size
                        for (f in 0 until size) {
                            val bean = metroBean[k].getData().get(f)
                            bean.isSlecte = false
                        }
                    }
                    MetroID = ""
                    chooseMetro = ""
                }
                subscribeFirstTagAdapter.notifyDataSetChanged()
                // The sub-item list is emptied until a new first-level item is picked.
                subscribeSecTagAdapter.setNewData(null)
            }
        })
    }
}
