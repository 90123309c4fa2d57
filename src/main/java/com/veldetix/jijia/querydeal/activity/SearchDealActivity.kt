package com.veldetix.jijia.querydeal.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.R
import com.veldetix.jijia.querydeal.DealSearchListPresenter
import com.veldetix.jijia.querydeal.adapter.DealHistoryAdapter
import com.veldetix.jijia.querydeal.adapter.DealSearchListAdapter
import com.veldetix.jijia.querydeal.callback.DealSearchCallBack
import com.veldetix.jijia.querydeal.entity.DealSearchListBean
import kotlinx.android.synthetic.main.activity_search_deal.*

class SearchDealActivity : BaseActivity(), DealSearchCallBack {

    /*
    *搜索历史
    * */
    lateinit var historyAdapter: DealHistoryAdapter
    // Holds only the entries for the current city, newest first, capped at 8; it is also the
    // adapter's data list, so changes here are shown after setNewData.
    private lateinit var historyList: MutableList<DealSearchListBean.DataBean>

    /*
    搜索下拉列表
     */
    lateinit var searchListAdapter: DealSearchListAdapter
    // Its results come back through getSearchList because this activity is set as its callback
    // during initVariables.
    lateinit var searchlistPresenter: DealSearchListPresenter

    override fun getLayoutId(): Int {
        return R.layout.activity_search_deal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        //读取保存的历史数据
        val tempHistoryList =
            GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("dealHistoryList"), Array<DealSearchListBean.DataBean>::class.java) as MutableList<DealSearchListBean.DataBean>
        // A fresh list, filled below, so entries of other cities stay out of what is shown and
        // edited.
        historyList = mutableListOf()

        for (bean in tempHistoryList) {
            // Only entries whose cityId matches the stored city (1 when none is stored) are kept.
            // addHistoryData later saves this filtered list together with the stored entries of
            // other cities.
            if (bean.cityId == (SPUtils.getInstance().getInt("city_id", 1))) {
                historyList.add(bean)
            }
        }

        // History entries are laid out two per row.
        rvSearchHistory.layoutManager = GridLayoutManager(this, 2)
        historyAdapter = DealHistoryAdapter()
        rvSearchHistory.adapter = historyAdapter
        historyAdapter.setNewData(historyList)


        //添加历史HeadView
        val headView = LayoutInflater.from(this).inflate(R.layout.item_dealhead_history, null)
        // The header carries the clear button, wired below.
        historyAdapter.addHeaderView(headView)

        //设置初始布局显示层级
        widgetShow(false)

        //搜索列表
        rvSearchList.layoutManager = LinearLayoutManager(this)
        searchListAdapter = DealSearchListAdapter()
        rvSearchList.adapter = searchListAdapter

        searchlistPresenter = DealSearchListPresenter()
        // Without this assignment, search results would have nowhere to be delivered.
        searchlistPresenter.dealSearchCallBack = this

        //监听输入框搜索框文字变化
        textChangedListener()

        //清空历史
        headView.findViewById<ImageView>(R.id.ivHistoryClear).setOnClickListener {
            // Only the current city's history is erased: the stored list is rewritten with the
            // other cities' entries alone.
            SPUtils.getInstance().put("dealHistoryList", GsonUtils.toJson(otherCitiesHistory()))
            historyList.clear()
            historyAdapter.setNewData(null)
            // With the adapter emptied, this hides the history list and shows the empty view.
            widgetShow(false)

        }

        //搜索下拉列表点击监听
        searchListAdapter.setOnItemClickListener { _, _, pos ->
            val dataBean = searchListAdapter.data[pos] as DealSearchListBean.DataBean

            // A picked suggestion is recorded in the history and opens the deal page for it.
            addHistoryData(dataBean)

        }


        // Cancel just closes the screen; history is already saved on each pick.
        searchCancel.setOnClickListener { finish() }

        //搜索框删除按钮点击监听 清空搜索框
        ivSearchDel.setOnClickListener { etSearch.setText("") }

        //搜索历史点击监听
        historyAdapter.setOnItemClickListener { _, _, pos ->
            addHistoryData(historyAdapter.getItem(pos)!! as DealSearchListBean.DataBean)
        }

    }

    /*
    点击历史和搜索列表后添加到历史集合中
     */
    private fun addHistoryData(dataBean: DealSearchListBean.DataBean) {
        //添加或移动元素
        if (historyList.isNotEmpty()) {
            // A repeat pick is removed first, so it moves to the front instead of appearing twice.
            if (historyList.contains(dataBean)) {
                historyList.removeAt(historyList.indexOf(dataBean))
            }
        }
        // Newest pick goes first; with 8 entries and a new item, the list briefly holds 9.
        historyList.add(0, dataBean)

        //控制显示数据个数  最多8个
        if (historyList.size > 8) {
            // Drops the oldest entry: 9 becomes 8 again. A moved entry never grows the list, so
            // one removal is enough.
            historyList.removeAt(historyList.size - 1)
        }

        //保存历史数据
        SPUtils.getInstance().put("dealHistoryList", GsonUtils.toJson(historyList + otherCitiesHistory()))
        // The save above reads the old stored list through otherCitiesHistory before overwriting
        // it, which keeps other cities' entries.
        historyAdapter.setNewData(historyList)

        val it = Intent(this, QueryDealActivity::class.java)
        // The building code is the only value passed on to QueryDealActivity.
        it.putExtra("BuildingCode", dataBean.buildingCode)
        JumpActivity(it)
    }

    /** The stored history entries of the cities other than the current one. */
    private fun otherCitiesHistory(): List<DealSearchListBean.DataBean> {
        val currentCityId = SPUtils.getInstance().getInt("city_id", 1)
        // Reads from preferences, so callers must call it before they write the new history.
        return GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("dealHistoryList"), Array<DealSearchListBean.DataBean>::class.java).filter { bean -> bean.cityId != currentCityId }
    }

    /**
    搜索框监听
     */
    private fun textChangedListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text is trimmed, so "  " counts as empty and brings back the history view.
                if (etSearch.text.toString().trim().isNotEmpty()) {
                    ivSearchDel.visibility = View.VISIBLE
                    // The adapter gets the same trimmed keyword that requestSearchList sends to
                    // the presenter.
                    searchListAdapter.keyWord = etSearch.text.toString().trim()
                    // A request is made on every non-blank change to the text.
                    requestSearchList()
                } else {
                    ivSearchDel.visibility = View.GONE
                    widgetShow(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
    通过参数设置历史或搜索列表显示
     */
    fun widgetShow(isDropShow: Boolean) {
        // true shows only the suggestion list; false hides it and shows history, or the empty view
        // when history has no data.
        if (isDropShow) {
            rvSearchList.visibility = View.VISIBLE
            viewEmpty.visibility = View.GONE
            rvSearchHistory.visibility = View.GONE
        } else {
            rvSearchList.visibility = View.GONE
            if (historyAdapter.data.isEmpty()) {
                viewEmpty.visibility = View.VISIBLE
                rvSearchHistory.visibility = View.GONE
            } else {
                viewEmpty.visibility = View.GONE
                rvSearchHistory.visibility = View.VISIBLE
            }
        }
    }


    private fun requestSearchList() {
        // The keyword is read again here, so the request always uses the current text.
        searchlistPresenter.keyWord = etSearch.text.toString().trim()
        searchlistPresenter.requestSearchList()
    }

    // Results are applied to the adapter even when they are hidden.
    override fun getSearchList(bean: DealSearchListBean) {
        searchListAdapter.setNewData(bean.data)
        // No matches falls back to the history or empty view.
        if (bean.data.isEmpty()) {
            widgetShow(false)
        } else {
            // A response arriving after the box was cleared must not reopen the suggestion list
            // over the history.
            if (etSearch.text.toString().trim().isEmpty()) {
                widgetShow(false)
            } else {
                widgetShow(true)
            }
        }

    }


}
