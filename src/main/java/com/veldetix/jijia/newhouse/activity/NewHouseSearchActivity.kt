/*
 * Runs a new-house search screen: each edit of the search box, or a press of the search key, sends
 * the keyword to NewHouseSearchPresenter, and results come back through getSearchList to fill a
 * suggestion list. Picking a suggestion or a history tag opens NewHouseDetailsActivity with that
 * entry's id as "houseId". Picked entries form a recent history, newest first, held in
 * historyBeans and shown as tags by SearchTagAdapter. The history is saved as JSON under the
 * SPUtils key "NewHouseRecords". It is loaded in initData and rewritten after each pick, tag tap
 * or delete, so memory and storage stay in step.
 */
package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.SearchHistoryBean
import com.veldetix.jijia.newhouse.adapter.NewHouseSearchAdapter
import com.veldetix.jijia.newhouse.callback.NewHouseSearchCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseSearchBean
import com.veldetix.jijia.newhouse.presenter.NewHouseSearchPresenter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class NewHouseSearchActivity : BaseActivity(), NewHouseSearchCallBack {

    lateinit var search_flowlayout: TagFlowLayout
    lateinit var search_history_delete_rl: RelativeLayout
    lateinit var ll_empty_search: LinearLayout
    /*小区名称*/
    lateinit var search_ed: EditText
    lateinit var search_text_change_rv: RecyclerView
    lateinit var tagAdapter: SearchTagAdapter
    /**
     * Recent picks with index 0 as the newest. The same list object backs tagAdapter, so it is
     * only changed in place and never replaced.
     */
    var historyBeans = mutableListOf<SearchHistoryBean>()

    var newHouseSearchPresenter: NewHouseSearchPresenter = NewHouseSearchPresenter()

    var newHouseSearchAdapter = NewHouseSearchAdapter()


    /**
     * Presenter callback. A null or empty data list hides the suggestion list through SearchGone
     * rather than showing an empty one.
     */
    override fun getSearchList(newHouseSearchBean: NewHouseSearchBean) {
        if (newHouseSearchBean?.data != null && newHouseSearchBean.data.isNotEmpty()) {
            newHouseSearchAdapter.setNewData(newHouseSearchBean.data)
            search_text_change_rv.visibility = View.VISIBLE
        } else {
            SearchGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        commonTitleTb.visibility = View.GONE
        // initView must run first, because initData reads the lateinit views that initView
        // assigns.
        initView()
        initData()
        //注册
        newHouseSearchPresenter.newHouseSearchCallBack = this

        newHouseSearchAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var bean = SearchHistoryBean()
            bean.id = newHouseSearchAdapter.data[position].id
            bean.histoyName = newHouseSearchAdapter.data[position].name
            // An entry that contains() already finds (by the bean's equality) is moved to the
            // front instead of duplicated. Otherwise the new entry is inserted at index 0.
            if (historyBeans.isEmpty()) {
                historyBeans.add(0, bean)
            } else if (historyBeans.contains(bean)) {
                historyBeans.removeAt(historyBeans.indexOf(bean))
                historyBeans.add(0, bean)
            } else {
                historyBeans.add(0, bean)
            }
            // Drops the last entry once the list passes 9. For example, a new pick on a full list
            // of 9 makes 10, and the oldest is removed, leaving 9.
            if (historyBeans.size > 9) {
                historyBeans.removeAt(historyBeans.size - 1)
            }
            tagAdapter.notifyDataChanged()
            search_history_delete_rl.visibility = View.VISIBLE
            ll_empty_search.visibility = View.GONE
            // Persisted before SearchJump opens the details screen.
            SPUtils.getInstance().put("NewHouseRecords", GsonUtils.toJson(historyBeans))
            SearchJump(bean)
        }

    }

    fun initView() {
        search_flowlayout = findViewById(R.id.search_flowlayout)
        search_history_delete_rl = findViewById(R.id.search_history_delete_rl)
        ll_empty_search = findViewById(R.id.ll_empty_search)
        search_ed = findViewById(R.id.search_ed)
        search_text_change_rv = findViewById(R.id.search_text_change_rv)
        search_ed.hint = "请输入小区名称"
    }

    fun initData() {
        search_text_change_rv.layoutManager = LinearLayoutManager(this)
        search_text_change_rv.setHasFixedSize(true)
        search_text_change_rv.adapter = newHouseSearchAdapter
        val history = SPUtils.getInstance().getString("NewHouseRecords")
        if (!StringUtils.isEmpty(history)) {
            // Restores the saved history as an array and appends it in stored order, so the newest
            // entry stays first.
            val value = GsonUtils.parseJsonArrayWithGson(history, Array<SearchHistoryBean>::class.java)
            historyBeans.addAll(value)
        }
        // The empty-history view and the delete row start out switched here, based on what was
        // loaded.
        if (historyBeans.isEmpty()) {
            search_history_delete_rl.visibility = View.GONE
            ll_empty_search.visibility = View.VISIBLE
        } else {
            search_history_delete_rl.visibility = View.VISIBLE
            ll_empty_search.visibility = View.GONE
        }

        tagAdapter = SearchTagAdapter(historyBeans)
        search_flowlayout.adapter = tagAdapter
        // Tapping a tag opens its details and moves it to the front. The size does not change, so
        // no trim is needed. Returning true marks the tap as handled.
        search_flowlayout.setOnTagClickListener { view, position, parent ->
            var tempbean = tagAdapter.getItem(position)
            SearchJump(tempbean)
            historyBeans.removeAt(position)
            historyBeans.add(0, tempbean)
            tagAdapter.notifyDataChanged()
            SPUtils.getInstance().put("NewHouseRecords", GsonUtils.toJson(historyBeans))
            true
        }
        search_ed.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, so each keystroke sends a request. Clearing the box hides
                // the list through RequstList.
                RequstList(search_ed.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        search_ed.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is consumed. Other actions return false and keep
                // their default handling.
                when (i) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        RequstList(search_ed.text.toString())
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * 发送获取新房和小区列表的请求
     */
    fun RequstList(KeyWord: String) {
        // Blank or whitespace-only keywords, such as "  ", never reach the presenter; they clear
        // and hide the suggestions instead.
        if (!StringUtils.isTrimEmpty(KeyWord)) {
            newHouseSearchPresenter.GetBuildingList(KeyWord)
            // NewHouseSearchAdapter is given the same keyword alongside the request.
            newHouseSearchAdapter.setKeyname(KeyWord)
        } else {
            SearchGone()
        }
    }

    /**
     * 当搜索框为空时,不显示搜索内容
     */
    fun SearchGone() {
        newHouseSearchAdapter.setNewData(null)
        search_text_change_rv.visibility = View.GONE
    }

    /**
     * 查找按钮跳转
     */
    fun SearchJump(newHouseSearchRecordBean: SearchHistoryBean) {
        val intent = Intent(this, NewHouseDetailsActivity::class.java)
        // The id is converted to Long and passed under the "houseId" extra.
        intent.putExtra("houseId", newHouseSearchRecordBean.id.toLong())
        JumpActivity(intent)
    }

    /**
     * 取消键事件回调
     */
    fun SearchCancleAction(view: View) {
        onBackPressed()
    }

    /**
     * Back goes to onSysBackPressed from BaseActivity, not to the default handler.
     */
    override fun onBackPressed() {
        onSysBackPressed()
    }
    /**
     * 删除历史记录
     */
    fun DeleteHistoyAction(view: View) {
        // Removes the stored key and empties the shared list, so the tags and the saved data end
        // up empty together.
        SPUtils.getInstance().remove("NewHouseRecords")
        historyBeans.clear()
        tagAdapter.notifyDataChanged()
        search_history_delete_rl.visibility = View.GONE
        ll_empty_search.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }


    inner class SearchTagAdapter(list: List<SearchHistoryBean>) : TagAdapter<SearchHistoryBean>(list) {

        override fun getView(parent: FlowLayout?, position: Int, newHouseSearchRecordBean: SearchHistoryBean?): View {
            // Inflated with search_flowlayout as the parent for layout params, but not attached to
            // it.
            val view = LayoutInflater.from(this@NewHouseSearchActivity).inflate(R.layout.search_history_item, search_flowlayout, false)
            val textView = view.findViewById<TextView>(R.id.tv_search_histoy)
            // The !! makes a null item throw here; the shown code only puts non-null beans in the
            // list.
            textView.text = newHouseSearchRecordBean!!.histoyName
            return view
        }
    }


}
