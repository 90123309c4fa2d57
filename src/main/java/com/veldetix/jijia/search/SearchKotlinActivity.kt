/*
 * Drives a house search screen: it reads a house type, a preset keyword and a map flag from the
 * launching intent, shows hot keywords and cached history in wrapping lists, and sends a live
 * lookup as the user types. Hot words come back through HotSearchResult, resale, rental and
 * community matches through getSearchData, and new-house matches through getSearchList, each
 * switching which of the hot list, result list and empty view is visible. Picking a hot word, a
 * history entry or a result row, or submitting from the keyboard, builds a SearchHistoryBean,
 * moves it to the front of the history saved per house type and map flag, posts a tracking record
 * and opens a target screen chosen by houseTypeId. houseTypeId is shared state that the type
 * picker changes, and each change re-queries hot words and reloads history.
 */
package com.veldetix.jijia.search

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.CommunityDetailActivity
import com.veldetix.jijia.activity.list.CommunityListActivity
import com.veldetix.jijia.activity.list.RentHouseActivity
import com.veldetix.jijia.activity.list.SecondHouseActivity
import com.veldetix.jijia.activity.map.NewMapHouseActivity
import com.veldetix.jijia.adapter.houselist.SearchHouseListAdapter
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.entity.RequestSearchBuildingListBean
import com.veldetix.jijia.entity.SearchCommunityBean
import com.veldetix.jijia.entity.SearchHistoryBean
import com.veldetix.jijia.entity.SelectHotKeyWordsBean
import com.veldetix.jijia.interfacejijia.SearchCommunityView
import com.veldetix.jijia.newhouse.activity.NewHouseActivity
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity
import com.veldetix.jijia.newhouse.adapter.NewHouseSearchAdapter
import com.veldetix.jijia.newhouse.callback.NewHouseSearchCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseSearchBean
import com.veldetix.jijia.newhouse.presenter.NewHouseSearchPresenter
import com.veldetix.jijia.presenter.SearchListPresenter
import com.veldetix.jijia.presenter.SelectHotKeyWords
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.view.SearchFlexboxLayoutManager

import kotlinx.android.synthetic.main.activity_serach_kotlin.*
import kotlinx.android.synthetic.main.search_head_text.view.*

class SearchKotlinActivity : BaseActivity(), SearchCallBack, SearchCommunityView, NewHouseSearchCallBack {

    // In-memory history, newest first. dateHistoryHeadView reloads it from CommonUtil's cache for
    // the current houseTypeId and isMap, and it is passed to historySearchAdapter as that
    // adapter's data.
    private var historyBeans: MutableList<SearchHistoryBean?> = mutableListOf()

    // Current house type. A value of 0 from the intent means none was given, and the stored
    // "HouseType" preference (default 2) is used instead. getHouseTypeName names 2 and 3 and gives
    // every other value the new-house label; 1 gets community routing in searchJumpPage, and 5
    // gets its own adapter and routing.
    private var houseTypeId = 0

    // Map mode. It hides the hot list, lets the keyboard search action pass unhandled, ignores
    // plain-keyword taps on hot words and on matching history entries, and sends resale and rental
    // picks, plus new-house keyword and area picks, to NewMapHouseActivity.
    private var isMap: Boolean = false

    lateinit var historySearchAdapter: HistorySearchAdapter

    lateinit var hotSearchAdapter: HotSearchAdapter

    // History header view. dateHistoryHeadView inflates a new one on every call and attaches it
    // only while there is history.
    lateinit var historyView: View

    lateinit var searchHouseListAdapter: SearchHouseListAdapter

    lateinit var newHouseSearchAdapter: NewHouseSearchAdapter

    lateinit var blRecycleViewAdapte: BLRecycleViewAdapte

    // Type read from preferences at start. It stays 0 when the intent fixed the type.
    private var oldhouseType = 0

    // The searchType value treated as a plain keyword search. It is 0 here, and the history click
    // listener and searchJumpPage compare bean search types against it.
    private var editNum: Int = 0

    // Preset keyword from the intent. When present it is shown as the hint, not as the text.
    var keyWord: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        houseTypeId = intent.getIntExtra("HouseType", 0)

        keyWord = intent.getStringExtra("keyWord")
        isMap = intent.getBooleanExtra("isMap", false)

        // A preset keyword becomes the hint. An empty submit can still search it, because the
        // editor action listener uses the hint whenever it lacks the "请输入" prompt prefix.
        if (!StringUtils.isEmpty(keyWord)) {
            screenEditText.hint = keyWord
        } else {
            if (houseTypeId == 1) {
                screenEditText.hint = "请输入小区名称"
            }
        }
        // The type picker is shown only when no type was passed, and it is then seeded from
        // preferences. A fixed type hides the picker row and its divider line.
        if (houseTypeId == 0) {
            houseTypeId = SPUtils.getInstance().getInt("HouseType", 2)
            oldhouseType = houseTypeId
        } else {
            rlHouseTypeLayout.visibility = View.GONE
            viewLine.visibility = View.GONE
        }

        // Hot words and history each use a row-direction flex layout that wraps, so the chips flow
        // onto new lines.
        val layoutManager = SearchFlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        rlvHotSearch.layoutManager = layoutManager
        hotSearchAdapter = HotSearchAdapter()
        rlvHotSearch.adapter = hotSearchAdapter

        val layoutManager1 = SearchFlexboxLayoutManager(this)
        layoutManager1.flexDirection = FlexDirection.ROW
        layoutManager1.flexWrap = FlexWrap.WRAP
        rlvHistorySearch.layoutManager = layoutManager1
        historySearchAdapter = HistorySearchAdapter()
        rlvHistorySearch.adapter = historySearchAdapter
        // This must run after historySearchAdapter is created, because it attaches the header and
        // data to that adapter.
        dateHistoryHeadView()

        rlSearchHouseType.layoutManager = LinearLayoutManager(this)
        blRecycleViewAdapte = BLRecycleViewAdapte()
        rlSearchHouseType.adapter = blRecycleViewAdapte
        // The picker entries depend on stored feature flags, so the picker can have fewer than
        // three rows, or none.
        blRecycleViewAdapte.setNewData(getHouseTypeList())

        rlvSearchList.layoutManager = LinearLayoutManager(this)
        searchHouseListAdapter = SearchHouseListAdapter()
        // The resale/rental adapter is told the type. New houses (5) get a separate adapter,
        // installed just below.
        searchHouseListAdapter.setHouseTypeId(houseTypeId)
        newHouseSearchAdapter = NewHouseSearchAdapter()
        rlvSearchList.adapter = searchHouseListAdapter

        // For new houses the hint is replaced only while it is still a prompt, so a preset keyword
        // hint survives.
        if (houseTypeId == 5) {
            rlvSearchList.adapter = newHouseSearchAdapter
            if (screenEditText.hint.contains("请输入")) {
                screenEditText.hint = "请输入楼盘名称/商圈/地铁站"
            }
        } else {
            rlvSearchList.adapter = searchHouseListAdapter
        }
        // Listeners are wired only after every adapter above exists, because classClickListener
        // registers on each of them.
        classClickListener()
        hotSearchHouse()

        searchHouseeType.text = getHouseTypeName()
    }

    // Rebuilds the history section. It inflates a new header with a visible clear icon, reloads
    // historyBeans from the cache, and attaches the header only when entries exist. Callers run it
    // after every cache write so the list matches storage. The clear icon wipes both the cache and
    // the list, then shows the empty view unless hot words exist and the screen is not in map
    // mode.
    private fun dateHistoryHeadView() {
        historyView = LayoutInflater.from(this).inflate(R.layout.search_head_text, null)
        historyView.ivClear.visibility = View.VISIBLE
        historyView.tvHotSearchName.text = "历史记录"
        historyView.ivClear.setOnClickListener {
            CommonUtil.clearCacheList(houseTypeId, isMap)
            historyBeans.clear()
            historySearchAdapter.setNewData(null)
            historySearchAdapter.removeAllHeaderView()
            if (hotSearchAdapter.data != null && hotSearchAdapter.data.size > 0 && !isMap) {
                viewEmpty.visibility = View.GONE
            } else {
                viewEmpty.visibility = View.VISIBLE
            }
        }
        historyBeans.clear()
        historyBeans.addAll(CommonUtil.getCacheList(houseTypeId, isMap))
        // Headers are removed before one is added, because this runs repeatedly and would
        // otherwise stack history headers.
        historySearchAdapter.removeAllHeaderView()
        if (historyBeans.size > 0) {
            historySearchAdapter.addHeaderView(historyView)
        }
        historySearchAdapter.setNewData(historyBeans)
    }

    /****
     * 请求小区数据
     */
    fun requestSearchList(keyWord: String) {
        // A new presenter is built for each keystroke. Its result returns to getSearchData through
        // searchCommunityView = this.
        val searchListPresenter = SearchListPresenter()
        val bean = RequestSearchBuildingListBean()
        bean.houseType = houseTypeId
        bean.keyWord = keyWord
        searchListPresenter.requestSearchBuildingListBean = bean
        searchListPresenter.searchCommunityView = this
        searchListPresenter.onSearchList()
    }

    /****
     * 新房数据
     */
    fun requestNHSearchList(keyWord: String) {
        // The new-house result returns to getSearchList. The adapter also keeps the typed word
        // through setKeyname.
        var newhourse = NewHouseSearchPresenter()
        newhourse.newHouseSearchCallBack = this
        newhourse.GetBuildingList(keyWord)
        newHouseSearchAdapter.setKeyname(keyWord)
    }

    // Builds the picker rows from the "Esf", "Czf" and "NH" preference flags, in the order resale
    // (2), new (5), rental (3). The row whose id equals houseTypeId is marked selected. If every
    // flag is false the list is empty.
    private fun getHouseTypeList(): List<BLRecycleViewBean> {
        val esfFit = SPUtils.getInstance().getBoolean("Esf")
        val czfFit = SPUtils.getInstance().getBoolean("Czf")
        val ncfFit = SPUtils.getInstance().getBoolean("NH")
        val houseTypeList = mutableListOf<BLRecycleViewBean>()
        if (esfFit) {
            val bean = BLRecycleViewBean()
            bean.houseTypeName = "二手房"
            bean.houseTypeId = 2
            if (houseTypeId == 2) {
                bean.isSelecte = true
            }
            houseTypeList.add(bean)
        }
        if (ncfFit) {
            val bean = BLRecycleViewBean()
            bean.houseTypeName = "新房"
            bean.houseTypeId = 5
            if (houseTypeId == 5) {
                bean.isSelecte = true
            }
            houseTypeList.add(bean)
        }
        if (czfFit) {
            val bean = BLRecycleViewBean()
            bean.houseTypeName = "租房"
            bean.houseTypeId = 3
            if (houseTypeId == 3) {
                bean.isSelecte = true
            }
            houseTypeList.add(bean)
        }
        return houseTypeList
    }

    private fun getSelectHouseType(houseTypeList: MutableList<BLRecycleViewBean>): Int {
        var houseType = 0
        val selectHouseType = SPUtils.getInstance().getInt("HouseType", 2)
        for (index in 0 until houseTypeList.size) {
            if (houseTypeList[index].houseTypeId == selectHouseType) {
                houseType = houseTypeList[index].houseTypeId
            }
        }
        if (houseType <= 0 && houseTypeList.isNotEmpty()) {
            houseType = houseTypeList[0].houseTypeId
        }
        return houseType
    }

    private fun getHouseTypeName(): String {
        // Any type other than 2 or 3, including 1 and 5, returns the new-house label.
        when (houseTypeId) {
            2 -> {
                return "二手房"
            }
            3 -> {
                return "租房"
            }
            else -> {
                return "新房"
            }
        }
    }

    /***
     * 获取热搜数据
     */
    private fun hotSearchHouse() {
        val selectHotKeyWords = SelectHotKeyWords()
        selectHotKeyWords.searchCallBack = this
        // The hot-word request sends 4 for house type 5 and the raw type otherwise. positionType
        // is always 2. The reply arrives in HotSearchResult.
        if (houseTypeId == 5) {
            selectHotKeyWords.houseType = 4
        } else {
            selectHotKeyWords.houseType = houseTypeId
        }
        selectHotKeyWords.positionType = 2
        selectHotKeyWords.RequestSelectHotKeyWords()
    }

    // Replaces the hot words. A new header is added only when words exist. With words, the empty
    // view hides unless the screen is in map mode with no history. Without words, the empty view
    // shows when history is also empty; otherwise both the hot list and the empty view hide. Map
    // mode hides the hot list last, whatever came before.
    override fun HotSearchResult(hotKeyWordsBean: SelectHotKeyWordsBean) {
        hotSearchAdapter.setNewData(hotKeyWordsBean.data)
        hotSearchAdapter.removeAllHeaderView()
        if (hotKeyWordsBean.data.isNotEmpty()) {
            if (historyBeans.isEmpty() && isMap) {
                viewEmpty.visibility = View.VISIBLE
            } else {
                viewEmpty.visibility = View.GONE
            }
            rlvHotSearch.visibility = View.VISIBLE
            val headView = LayoutInflater.from(this).inflate(R.layout.search_head_text, null)
            hotSearchAdapter.addHeaderView(headView)
        } else {
            if (historyBeans.isEmpty()) {
                viewEmpty.visibility = View.VISIBLE
            } else {
                rlvHotSearch.visibility = View.GONE
                viewEmpty.visibility = View.GONE
            }
        }
        if (isMap) {
            rlvHotSearch.visibility = View.GONE
        }
    }

    // A null bean leaves every view unchanged apart from the map-mode hide. Results are shown only
    // if the box still holds text, so a reply that arrives after the box was cleared does not
    // bring the list back. An empty result clears the adapter's data without a notify call.
    override fun getSearchData(searchCommunityBean: SearchCommunityBean?) {
        if (searchCommunityBean != null) {
            if (searchCommunityBean.data.size > 0) {
                if (screenEditText.text.toString().length > 0) {
                    viewEmpty.visibility = View.GONE
                    rlvHotSearch.visibility = View.GONE
                    rlvSearchList.visibility = View.VISIBLE
                    searchHouseListAdapter.setNewData(searchCommunityBean.data)
                } else {
                    rlvHotSearch.visibility = View.VISIBLE
                    rlvSearchList.visibility = View.GONE
                }
            } else {
                rlvHotSearch.visibility = View.VISIBLE
                rlvSearchList.visibility = View.GONE
                searchHouseListAdapter.data.clear()
            }
        }
        if (isMap) {
            rlvHotSearch.visibility = View.GONE
        }
    }

    // Non-empty data replaces the new-house list and hides the hot words and empty view. Null or
    // empty data brings back the hot list and hides the result list, but leaves the adapter's data
    // as it was.
    override fun getSearchList(newHouseSearchBean: NewHouseSearchBean) {
        if (newHouseSearchBean != null) {
            if (newHouseSearchBean.data != null && !newHouseSearchBean.data.isEmpty()) {
                viewEmpty.visibility = View.GONE
                rlvHotSearch.visibility = View.GONE
                rlvSearchList.visibility = View.VISIBLE
                newHouseSearchAdapter.setNewData(newHouseSearchBean.data)
            } else {
                rlvHotSearch.visibility = View.VISIBLE
                rlvSearchList.visibility = View.GONE
            }
        }
        if (isMap) {
            rlvHotSearch.visibility = View.GONE
        }
    }

    // Moves or inserts the bean at the front, first removing any earlier equal entry (found
    // through SearchHistoryBean's equals), then drops the oldest once the size exceeds 8. Example:
    // 8 entries plus a new distinct bean gives 9, the last is removed, and 8 remain. It does not
    // persist; every caller follows with putCaccheList.
    private fun addHistoryRecordData(searchHistoryBean: SearchHistoryBean) {
        if (historyBeans.isNotEmpty() && historyBeans.contains(searchHistoryBean)) {
            historyBeans.removeAt(historyBeans.indexOf(searchHistoryBean))
        }
        historyBeans.add(0, searchHistoryBean)
        if (historyBeans.size > 8) {
            historyBeans.removeAt(historyBeans.size - 1)
        }
    }

    // Registers every listener for the screen. It is called once, from initVariables, after all
    // adapters exist.
    private fun classClickListener() {
        tvCancel.setOnClickListener {
            onSysBackPressed()
        }
        rlHouseTypeLayout.setOnClickListener {
            if (blSearchDialog.visibility == View.VISIBLE) {
                blSearchDialog.visibility = View.GONE
            } else {
                blSearchDialog.visibility = View.VISIBLE
            }
        }
        screenEditText.addTextChangedListener(object : TextWatcher {
            // Every edit sends a request for the trimmed text, routed by the current house type.
            // Empty text hides the results and clears whichever adapter belongs to that type.
            override fun afterTextChanged(s: Editable?) {
                val angleValue = screenEditText.text.toString().trim()
                if (angleValue.isNotEmpty() && angleValue.length > 0) {
                    if (houseTypeId == 5) {
                        requestNHSearchList(angleValue)
                    } else {
                        requestSearchList(angleValue)
                        searchHouseListAdapter.keyname = angleValue
                    }
                } else {
                    rlvSearchList.visibility = View.GONE
                    rlvHotSearch.visibility = View.VISIBLE
                    if (houseTypeId == 5) {
                        newHouseSearchAdapter.data.clear()
                        newHouseSearchAdapter.notifyDataSetChanged()
                    } else {
                        searchHouseListAdapter.data.clear()
                        searchHouseListAdapter.notifyDataSetChanged()
                    }

                }
                if (isMap) {
                    rlvHotSearch.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Only the keyboard search action is consumed (returns true). In map mode the handler
        // returns false at once, so submit does nothing here.
        screenEditText.setOnEditorActionListener { v, actionId, event ->
            if (isMap) {
                return@setOnEditorActionListener false
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                var searchHistoryBean = SearchHistoryBean()
                var angle = screenEditText.text.toString().trim()
                if (angle.length > 0) {
                    // hasData and the tracking resultNum record whether the current result adapter
                    // has any items at submit time, 1 if so and 0 otherwise.
                    if (rlvSearchList.adapter!!.itemCount > 0) {
                        searchHistoryBean.setKeyWord(angle).setSearchType(editNum).setHasData(1).setHouseType(houseTypeId).histoyName = angle
                        httpmaiDian(1, "", 0, searchHistoryBean.keyWord, searchHistoryBean.keyWord, 1)

                    } else {
                        searchHistoryBean.setKeyWord(angle).setSearchType(editNum).setHasData(0).setHouseType(houseTypeId).histoyName = angle
                        httpmaiDian(1, "", 0, searchHistoryBean.keyWord, searchHistoryBean.keyWord, 0)

                    }
                    // Order: open the target, move the entry to the front of history, persist it,
                    // then rebuild the history header from the saved list.
                    searchJumpPage(searchHistoryBean)
                    addHistoryRecordData(searchHistoryBean)
                    CommonUtil.putCaccheList(houseTypeId, historyBeans, isMap)
                    dateHistoryHeadView()

                } else {
                    // An empty box with a preset keyword hint searches that hint as if it had been
                    // typed. An empty box showing a prompt hint opens the target with an empty
                    // keyword and records no history and no tracking.
                    if (!screenEditText.hint.contains("请输入")) {
                        searchHistoryBean.setKeyWord(screenEditText.hint.toString()).setSearchType(editNum).setHasData(1).setHouseType(houseTypeId).histoyName = screenEditText.hint.toString()
                        searchJumpPage(searchHistoryBean)
                        addHistoryRecordData(searchHistoryBean)
                        httpmaiDian(1, "", 0, searchHistoryBean.keyWord, searchHistoryBean.keyWord, 1)
                        CommonUtil.putCaccheList(houseTypeId, historyBeans, isMap)
                        dateHistoryHeadView()

                    } else {
                        searchHistoryBean.setKeyWord("").setSearchType(editNum).setHouseType(houseTypeId).histoyName = ""
                        searchJumpPage(searchHistoryBean)

                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Plain keywords (infoType 0) are ignored in map mode. The history label gains a suffix by
        // infoType: 5 community, 1 district, 2 business area, 4 station, and none for other
        // values. Example: infoName "X" with infoType 2 gives "X-商圈".
        hotSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val data = hotSearchAdapter.getItem(position)
            if (data?.infoType == 0 && isMap) {
                return@setOnItemClickListener
            }
            val searchHistoryBean = SearchHistoryBean()
            if (data?.infoType == 0) {
                searchHistoryBean.histoyName = data?.infoName
            } else if (data?.infoType == 5) {
                searchHistoryBean.histoyName = data?.infoName + "-小区"
            } else {
                var nameType = ""
                if (data?.infoType == 1) {
                    nameType = "区域"
                } else if (data?.infoType == 2) {
                    nameType = "商圈"
                } else if (data?.infoType == 4) {
                    nameType = "站点 "
                }
                searchHistoryBean.histoyName = "${data?.infoName}-${nameType}"
            }
            // infoType and infoId are force-unwrapped here, so a null item throws.
            searchHistoryBean.setKeyWord(data?.infoName).setSearchType(data?.infoType!!).setId(data.infoId).setHasData(1)
                    .setSuperId(CommonUtil.getParmerSuperId(data?.infoType!!, data?.infoId!!)).setHouseType(houseTypeId)
            addHistoryRecordData(searchHistoryBean)
            CommonUtil.putCaccheList(houseTypeId, historyBeans, isMap)
            searchJumpPage(searchHistoryBean)
            dateHistoryHeadView()
            // For tracking, type 0 or below sends behaviorType 1 with the name as the keyword.
            // Other types send behaviorType 0 with the name as infoName.
            if (searchHistoryBean.searchType <= 0) {
                httpmaiDian(1, searchHistoryBean.id.toString(), searchHistoryBean.searchType, "", searchHistoryBean.keyWord, 1)

            } else {
                httpmaiDian(0, searchHistoryBean.id.toString(), searchHistoryBean.searchType, searchHistoryBean.keyWord, "", 1)

            }
        }
        // Opens the tapped entry, moves it to the front and persists the list. The position is
        // used directly as an index into historyBeans. The entry's stored hasData becomes the
        // tracking resultNum.
        historySearchAdapter.setOnItemClickListener { adapter, view, position ->
            val data = historySearchAdapter.getItem(position)
            // In map mode, plain-keyword entries (searchType equal to editNum) do nothing.
            if (data?.searchType == editNum && isMap) {
                return@setOnItemClickListener
            }
            if (data != null) {
                searchJumpPage(data)
                historyBeans.removeAt(position)
                historyBeans.add(0, data)
                CommonUtil.putCaccheList(houseTypeId, historyBeans, isMap)
                historySearchAdapter.notifyDataSetChanged()
                if (data.searchType <= 0) {
                    httpmaiDian(1, data.id.toString(), data.searchType, "", data.keyWord, data.hasData)
                } else {
                    httpmaiDian(0, data.id.toString(), data.searchType, data.keyWord, "", data.hasData)
                }
            }
        }
        // Picking a type hides the dropdown, sets houseTypeId, re-requests hot words, reloads that
        // type's history, saves the type as the preference, resets the hint and swaps in the
        // matching result adapter. All other rows are deselected before the list is refreshed.
        blRecycleViewAdapte.setOnItemClickListener { adapter, view, position ->
            blSearchDialog.visibility = View.GONE
            for (index in 0 until blRecycleViewAdapte.data.size) {
                val bead = blRecycleViewAdapte.data[index]
                if (index == position) {
                    searchHouseeType.text = bead.houseTypeName
                    bead.isSelecte = true
                    houseTypeId = bead.houseTypeId
                    hotSearchHouse()
                    dateHistoryHeadView()
                    SPUtils.getInstance().put("HouseType", houseTypeId)
                    if (houseTypeId == oldhouseType) {
                        if (houseTypeId == 5) {
                            screenEditText.hint = "请输入楼盘名称/商圈/地铁站"
                        } else {
                            screenEditText.hint = "请输入小区名称/商圈/地铁站"
                        }
                    } else {
                        if (houseTypeId == 5) {
                            screenEditText.hint = "请输入楼盘名称/商圈/地铁站"
                        } else {
                            screenEditText.hint = "请输入小区名称/商圈/地铁站"
                        }
                    }
                    if (houseTypeId == 5) {
                        rlvSearchList.adapter = newHouseSearchAdapter
                    } else {
                        rlvSearchList.adapter = searchHouseListAdapter
                    }

                } else {
                    bead.isSelecte = false
                }
                blRecycleViewAdapte.data.set(index, bead)
            }
            blRecycleViewAdapte.notifyDataSetChanged()
        }
        searchHouseListAdapter.setOnItemClickListener { adapter, view, position ->
            var searchHistoryBean = SearchHistoryBean()
            var data = searchHouseListAdapter.getItem(position)
            // The label suffix comes from the row's searchTypeName and falls back to the community
            // label when that is blank.
            var nameType = data?.searchTypeName
            if (StringUtils.isTrimEmpty(nameType)) {
                nameType = "小区"
            }
            //区域 商圈 小区 站点
            searchHistoryBean.setKeyWord(data?.buildingName).histoyName = data?.buildingName + "-" + nameType
            // buildingCode is force-unwrapped, so a null row throws. The row's coordinates and
            // parent node are carried through to the target screen's extras.
            searchHistoryBean.setId(data?.buildingCode!!).setSuperId(data.fatherNode).setLat(data.latitude).setHasData(1).setLon(data.longitude).setHouseType(houseTypeId)
            // On the community screen (type 1) the entry is always recorded as searchType 1. Other
            // types copy the row's own searchType.
            if (houseTypeId == 1) {
                searchHistoryBean.searchType = 1
            } else {
                searchHistoryBean.searchType = data?.searchType!!
            }

            addHistoryRecordData(searchHistoryBean)
            CommonUtil.putCaccheList(houseTypeId, historyBeans, isMap)
            searchJumpPage(searchHistoryBean)
            dateHistoryHeadView()
            httpmaiDian(0, searchHistoryBean.id.toString(), searchHistoryBean.searchType, searchHistoryBean.keyWord, screenEditText.text.toString().trim(), 1)

        }
        newHouseSearchAdapter.setOnItemClickListener { adapter, view, position ->
            var searchHistoryBean = SearchHistoryBean()
            // New-house rows are labelled like hot words: 5 community, 1 district, 2 business
            // area, 4 station, with no suffix otherwise.
            var data = newHouseSearchAdapter.data[position] as NewHouseSearchBean.Data
            searchHistoryBean.setId(data.id)
            if (data.searchType == 5) {
                searchHistoryBean.histoyName = data.name + "-小区"
            } else {
                var nameType = ""
                if (data.searchType == 1) {
                    nameType = "区域"
                } else if (data.searchType == 2) {
                    nameType = "商圈"
                } else if (data.searchType == 4) {
                    nameType = "站点 "
                }
                searchHistoryBean.histoyName = "${data.name}-${nameType}"
            }

            searchHistoryBean.setSuperId(data.fatherNode)
            searchHistoryBean.searchType = data.searchType

            searchHistoryBean.setLat(data.latitude).setLon(data.longitude).setHasData(1).setHouseType(houseTypeId)
            searchHistoryBean.keyWord = data.name

            addHistoryRecordData(searchHistoryBean)
            CommonUtil.putCaccheList(houseTypeId, historyBeans, isMap)
            // Here the history is rebuilt before the jump, while the other listeners jump first.
            // searchJumpPage finishes this screen for type 5.
            dateHistoryHeadView()
            searchJumpPage(searchHistoryBean)

            // Tracking sends the project name as infoName and the current box text as the keyword.
            httpmaiDian(0, searchHistoryBean.id.toString(), searchHistoryBean.searchType, data.name, screenEditText.text.toString().trim(), 1)


        }
    }

    // Chooses the target by houseTypeId. For 1, a plain keyword opens the community list and
    // anything else opens community detail. For 2 and 3, the map or list screen opens depending on
    // isMap. For 5, a keyword, district, business area or station opens the map or new-house list,
    // and anything else opens project detail with the id as a Long. Any open instance of the list
    // or map target is finished first so a new one replaces it. Shared search extras are added
    // afterwards, and for type 5 this screen then closes itself.
    private fun searchJumpPage(historyBean: SearchHistoryBean) {
        val intent = Intent()
        when (houseTypeId) {
            1 -> {
                if (historyBean.searchType == editNum) {
                    ActivityUtils.finishActivity(CommunityListActivity::class.java)
                    intent.putExtra("KeyWord", historyBean.keyWord)
                    intent.setClass(this, CommunityListActivity::class.java)
                } else {
                    intent.setClass(this, CommunityDetailActivity::class.java)
                    intent.putExtra("BuildingCode", historyBean.id)
                }
            }
            2 -> {
                if (isMap) {
                    ActivityUtils.finishActivity(NewMapHouseActivity::class.java)

                    intent.setClass(this, NewMapHouseActivity::class.java)
                } else {
                    ActivityUtils.finishActivity(SecondHouseActivity::class.java)
                    intent.setClass(this, SecondHouseActivity::class.java)
                }
            }
            3 -> {
                if (isMap) {
                    ActivityUtils.finishActivity(NewMapHouseActivity::class.java)
                    intent.setClass(this, NewMapHouseActivity::class.java)
                } else {
                    ActivityUtils.finishActivity(RentHouseActivity::class.java)
                    intent.setClass(this, RentHouseActivity::class.java)
                }
            }
            5 -> {
                if (historyBean.searchType == editNum || historyBean.searchType == 1 || historyBean.searchType == 2 || historyBean.searchType == 4) {

                    if (isMap) {
                        ActivityUtils.finishActivity(NewMapHouseActivity::class.java)

                        intent.setClass(this, NewMapHouseActivity::class.java)
                    } else {
                        ActivityUtils.finishActivity(NewHouseActivity::class.java)

                        intent.setClass(this, NewHouseActivity::class.java)
                    }
                } else {
                    intent.setClass(this, NewHouseDetailsActivity::class.java)
                    intent.putExtra("houseId", historyBean.id.toLong())
                }

            }
        }
        intent.putExtra("isSearch", true)
        intent.putExtra("SearchId", historyBean.id)
        intent.putExtra("SearchSuperId", historyBean.superId)
        intent.putExtra("SearchName", historyBean.keyWord)
        // A searchType of 0 or below is sent as 6. Example: a plain keyword (0) sends 6, and a
        // station (4) sends 4.
        if (historyBean.searchType <= 0) {
            intent.putExtra("SearchType", 6)
        } else {
            intent.putExtra("SearchType", historyBean.searchType)
        }
        intent.putExtra("SearchLat", historyBean.lat)
        intent.putExtra("SearchLon", historyBean.lon)
        intent.putExtra("HouseType", houseTypeId)
        LogUtils.d("SearchType=" + historyBean.searchType)
        JumpActivity(intent)
        if (houseTypeId == 5) {
            finish()
        }
    }

    // Builds a tracking record and posts it as JSON through ShuntIndex with a second argument of
    // 2. Outside type 1, infoType is remapped 1→7, 2→8, 3→9, 4→10 and 5→1, and any other value is
    // not assigned; type 1 passes it through. Example: a station pick in resale turns 4 into 10. A
    // blank infoCode becomes "-1", and house type 5 is reported as 4.
    private fun httpmaiDian(BehaviorType: Int, infoCode: String, infoType: Int, infoName: String, keyWord: String, resultNum: Int) {
        val info = MDPhoneDateInfo()
        info.behaviorType = BehaviorType
        info.resultNum = resultNum
        info.infoCode = if (StringUtils.isTrimEmpty(infoCode)) "-1" else infoCode
        if (houseTypeId != 1) {
            if (infoType == 1) {
                info.infoType = 7
            } else if (infoType == 2) {
                info.infoType = 8
            } else if (infoType == 3) {
                info.infoType = 9
            } else if (infoType == 4) {
                info.infoType = 10
            } else if (infoType == 5) {
                info.infoType = 1
            }
        } else {
            info.infoType = infoType
        }
        info.keywords = keyWord
        info.infoName = infoName
        if (houseTypeId == 5) {
            info.houseType = 4
        } else {
            info.houseType = houseTypeId
        }
        AppRepository.getInstance().ShuntIndex(GsonUtils.toJson(info), 2)
    }

    override fun onBackPressed() {
        // The system back key takes the same path as the cancel button.
        onSysBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_serach_kotlin
    }
}
