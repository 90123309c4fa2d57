/*
 * Drives a search screen that sends a typed keyword to one of two news-list fragments stacked in
 * one container, and keeps a per-city list of past search terms shown as tags. Text changes are
 * debounced through a shared Handler and Runnable. Each edit stores the keyword in keyWord and in
 * the active fragment, then schedules the Runnable a second later, and the Runnable asks the
 * fragment chosen by islocal/isGuide to load results. The two tab rows flip those flags, swap
 * which fragment is shown and re-post the search when that fragment's keyword is stale. History is
 * read from SPUtils in initVariables, edited in memory by the listeners, and written back in
 * onDestroy.
 */
package com.veldetix.jijia.search

import android.os.Bundle
import android.os.Handler
import android.support.v4.app.FragmentTransaction
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.search.SearchInformationListAdapter
import com.veldetix.jijia.entity.JXHistoryBean
import com.veldetix.jijia.fragment.information.SearchGuideNewsFragment
import com.veldetix.jijia.fragment.information.SearchLocalNewsFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_search_information.*
import kotlinx.android.synthetic.main.search_history_item.view.*

class SearchInformationActivity : BaseActivity(), View.OnClickListener {
    // Search history, newest first, shared by reference with SearchTagAdapter, so in-place edits
    // followed by notifyDataChanged refresh the tag cloud.
    private var historyBeans: MutableList<JXHistoryBean> = ArrayList()

    private var searchInformationListAdapter: SearchInformationListAdapter? = null

    private var pageIndex = 1
    private var keyWord = ""

    private var newsType = 2

    private var hasBD = false
    private var hasDG = false

    // The code below always sets islocal and isGuide as opposites; the Runnable checks islocal
    // first, so local would win if both were true.
    private var islocal = true

    private var isGuide = false
    private var cityId = 1

    // Time of the previous text change, compared with now in afterTextChanged to decide whether a
    // pending search must be cancelled before re-posting.
    private var currentTime = 0L

    override fun initVariables(savedInstanceState: Bundle?) {
        // The city id defaults to 1 and keys the stored history, e.g. id 7 reads and writes
        // "JXRecords7".
        cityId = SPUtils.getInstance().getInt("city_id", 1)
        bdTV.text = SPUtils.getInstance().getString("city_name")
        hasBD = intent.getBooleanExtra("bd", false)
        hasDG = intent.getBooleanExtra("dg", false)

        // Both fragments are added to the same container with one hidden, so switching tabs later
        // only needs show/hide, and each fragment keeps its own keyWords and list.
        searchLocalNewsFragment = SearchLocalNewsFragment()
        searchGuideNewsFragment = SearchGuideNewsFragment()

        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.InformationFrameLayout, searchLocalNewsFragment)
        fragmentTransaction.add(R.id.InformationFrameLayout, searchGuideNewsFragment)
        // The guide list opens first only when the caller passed dg without bd; any other
        // combination starts on the local list with the default flags.
        if (!hasBD && hasDG) {
            isGuide = true
            islocal = false
            fragmentTransaction.show(searchGuideNewsFragment)
            fragmentTransaction.hide(searchLocalNewsFragment)
        } else {
            fragmentTransaction.show(searchLocalNewsFragment)
            fragmentTransaction.hide(searchGuideNewsFragment)
        }
        // The tab title row is shown only when both lists are enabled.
        if (hasBD && hasDG) {
            titleTV.visibility = View.VISIBLE
        } else {
            titleTV.visibility = View.GONE
        }
        fragmentTransaction.commit()

        // Stored history is parsed from a JSON array only when the per-city string is non-empty;
        // otherwise the list stays empty and the empty-history view is shown.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("JXRecords$cityId"))) {
            historyBeans = GsonUtils.parseJsonArrayWithGson(SPUtils.getInstance().getString("JXRecords$cityId"), Array<JXHistoryBean>::class.java).toMutableList()
        }
        if (historyBeans.size < 1) {
            searchHistoryRl.visibility = View.GONE
            emptyHistoryRl.visibility = View.VISIBLE
        } else {
            searchHistoryRl.visibility = View.VISIBLE
            emptyHistoryRl.visibility = View.GONE
        }

        val searchTagAdapter = SearchTagAdapter(historyBeans)
        search_flowlayout.adapter = searchTagAdapter
        tvCancel.setOnClickListener(this)
        screenEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action with non-blank text is handled; returning
                // false otherwise leaves the event to the editor.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = screenEditText.text.toString().trim()
                    val bean = JXHistoryBean()
                    bean.premiseName = key
                    if (!StringUtils.isEmpty(key)) {
                        if (historyBeans.size > 0) {
                            // Each entry matching the new term is removed and a fresh bean is put
                            // at index 0; because each removal is paired with an insert, the size
                            // does not change while the loop runs.
                            for (i in 0 until historyBeans.size) {
                                if (historyBeans[i].premiseName.equals(bean.premiseName)) {
                                    historyBeans.removeAt(i)
                                    historyBeans.add(0, bean)
                                }
                            }
                            // If no match was moved to the front, the term is new and is
                            // prepended, e.g. ["b","c"] plus "a" gives ["a","b","c"].
                            if (!historyBeans[0].premiseName.equals(bean.premiseName)) {
                                historyBeans.add(0, bean)
                            }
                        } else {
                            historyBeans.add(0, bean)
                        }
                        // When the list passes 10, one trailing (oldest) entry is dropped; a
                        // search adds at most one item.
                        if (historyBeans.size > 10) {
                            historyBeans.removeAt(historyBeans.size - 1)
                        }
                        searchTagAdapter.notifyDataChanged()
                        KeyboardUtils.hideSoftInput(screenEditText)
                        return true
                    }

                }
                return false
            }
        })
        // Tapping a tag moves it to the front and puts its text in the box; setText fires
        // afterTextChanged, so this also schedules a search. Returning true marks the click
        // consumed.
        search_flowlayout.setOnTagClickListener { view, position, parent ->
            val key = searchTagAdapter.getItem(position)
            historyBeans.removeAt(position)
            historyBeans.add(0, key)
            searchTagAdapter.notifyDataChanged()
            screenEditText.setText(key.premiseName)
            screenEditText.setSelection(screenEditText.text.length)
            true
        }
        // Clearing empties the shared list and removes the stored key at once rather than waiting
        // for onDestroy.
        clearHistory.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                historyBeans.clear()
                searchTagAdapter.notifyDataChanged()

                searchHistoryRl.visibility = View.GONE
                emptyHistoryRl.visibility = View.VISIBLE

                SPUtils.getInstance().remove("JXRecords$cityId")
            }
        })
        screenEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                //更新列表内容
                val key = screenEditText.text.toString().trim()
                // A non-blank keyword swaps the history panel for the results panel and hands the
                // keyword to whichever fragment is active.
                if (key.isNotEmpty()) {
                    searchHistoryRl.visibility = View.GONE
                    searchInformationRl.visibility = View.VISIBLE
                    emptyHistoryRl.visibility = View.GONE
                    if (isGuide) {
                        searchGuideNewsFragment.keyWords = key
                    } else if (islocal) {
                        searchLocalNewsFragment.keyWords = key
                    }
                    keyWord = key
                    // Debounce: edits less than a second apart cancel the pending search and
                    // re-post it. E.g. "a" at t=0 schedules a search for t=1000; "ab" at t=400
                    // cancels that and schedules t=1400, so only "ab" is queried.
                    if (System.currentTimeMillis() - currentTime < 1000) {
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, 1000)
                    } else {
                        handler.postDelayed(runnable, 1000)
                    }
                } else {
                    // Emptying the box restores the history or empty panel, cancels any pending
                    // search and resets both fragments' keywords and lists. A later tab switch
                    // then sees a changed keyword and searches again.
                    if (historyBeans.size < 1) {
                        searchHistoryRl.visibility = View.GONE
                        emptyHistoryRl.visibility = View.VISIBLE
                    } else {
                        searchHistoryRl.visibility = View.VISIBLE
                        emptyHistoryRl.visibility = View.GONE
                    }
                    searchInformationRl.visibility = View.GONE
                    handler.removeCallbacks(runnable)
                    searchGuideNewsFragment.keyWords = ""
                    searchLocalNewsFragment.keyWords = ""
                    searchGuideNewsFragment.cleanListData()
                    searchLocalNewsFragment.cleanListData()
                }
                // Updated in both branches so the next edit measures its gap from this one.
                currentTime = System.currentTimeMillis()
            }
        })
        bdRl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //选中本地
                islocal = true
                isGuide = false

                // The selected tab text uses mainback at y48 size and shows its underline; the
                // other tab is dimmed to colorCommon2 at y36.
                bdTV.setTextColor(resources.getColor(R.color.mainback))
                bdTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y48).toFloat())
                bdLine.visibility = View.VISIBLE

                dgTV.setTextColor(resources.getColor(R.color.colorCommon2))
                dgTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y36).toFloat())
                dgLine.visibility = View.GONE
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // The swap is committed only when the fragment is added; the flags and tab styling
                // above change either way.
                if (searchLocalNewsFragment.isAdded) {
                    fragmentTransaction.show(searchLocalNewsFragment)
                    fragmentTransaction.hide(searchGuideNewsFragment)
                    fragmentTransaction.commit()
                }
                val keyWord = searchLocalNewsFragment.keyWords
                val searchKey = screenEditText.text.toString().trim()
                // The search is re-posted only when this fragment's stored keyword differs from
                // the box text. E.g. after typing "abc" on the guide tab, local still holds its
                // older keyword, so switching here gives it "abc" and searches a second later.
                // Switching back and forth with unchanged text does not refetch.
                if (!StringUtils.equals(keyWord, searchKey)) {
                    this@SearchInformationActivity.keyWord = screenEditText.text.toString().trim()
                    searchLocalNewsFragment.keyWords = screenEditText.text.toString().trim()
                    handler.postDelayed(runnable, 1000)
                }
            }
        })
        dgRl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                islocal = false
                isGuide = true

                dgTV.setTextColor(resources.getColor(R.color.mainback))
                dgTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y48).toFloat())
                dgLine.visibility = View.VISIBLE

                bdTV.setTextColor(resources.getColor(R.color.colorCommon2))
                bdTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.y36).toFloat())
                bdLine.visibility = View.GONE
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // Mirrors the local tab: the guide list is shown only if added, then its keyword
                // is synced and the search re-posted when stale.
                if (searchGuideNewsFragment.isAdded) {
                    fragmentTransaction.show(searchGuideNewsFragment)
                    fragmentTransaction.hide(searchLocalNewsFragment)
                    fragmentTransaction.commit()
                }
                val keyWord = searchGuideNewsFragment.keyWords
                val searchKey = screenEditText.text.toString().trim()
                if (!StringUtils.equals(keyWord, searchKey)) {
                    this@SearchInformationActivity.keyWord = screenEditText.text.toString().trim()
                    searchGuideNewsFragment.keyWords = screenEditText.text.toString().trim()
                    handler.postDelayed(runnable, 1000)
                }
            }
        })

    }

    // On each refresh, inflates one history-item view per entry to show its premiseName; it reads
    // the list it was built with, which is historyBeans.
    inner class SearchTagAdapter(datas: List<JXHistoryBean>) : TagAdapter<JXHistoryBean>(datas) {
        override fun getView(parent: FlowLayout, position: Int, jxHistoryBean: JXHistoryBean): View {
            val view = LayoutInflater.from(this@SearchInformationActivity).inflate(R.layout.search_history_item, search_flowlayout, false)
            view.tv_search_histoy.text = jxHistoryBean.premiseName
            return view
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // The base layout id is set before super.onCreate so it is already stored when the base
        // class's onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvCancel -> onBackPressed()
        }

    }

    // Back and the cancel button both go through onSysBackPressed from the base class.
    override fun onBackPressed() {
        onSysBackPressed()
    }

    override fun onDestroy() {
        // History, including any reordering or additions from this session, is written back under
        // the same per-city key. Pending searches are dropped so no fragment query runs after the
        // screen is destroyed.
        SPUtils.getInstance().put("JXRecords$cityId", GsonUtils.toJson(historyBeans))
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    protected override fun getLayoutId(): Int {
        return R.layout.activity_search_information
    }

    lateinit var searchLocalNewsFragment: SearchLocalNewsFragment
    lateinit var searchGuideNewsFragment: SearchGuideNewsFragment

    var handler = Handler()
    // Runs the delayed query against the active fragment with the latest keyWord; with neither
    // flag set it does nothing.
    var runnable = Runnable { //获取搜索内容 更新列表
        if (islocal) {
            searchLocalNewsFragment.getNewsListData(keyWord)
        } else {
            if (isGuide) {
                searchGuideNewsFragment.getNewsListData(keyWord)
            }
        }
    }


}
