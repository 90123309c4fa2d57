/*
 * Shows the user's past feedback as a paged list with pull-to-refresh and adapter-driven
 * load-more. The activity keeps the current page and refresh flag, and copies them into
 * HistoryFeedbackPresenter before each request. The presenter reports back through GetFeedbackList
 * or GetFeedbackError. Page 1 replaces the list and later pages append to it. A failed page is
 * rolled back so the next load-more asks for it again.
 */
package com.veldetix.jijia.activity.personal

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.HistoryFeedbackAdapter
import com.veldetix.jijia.entity.HistoryFeedbackBean
import com.veldetix.jijia.interfacejijia.HistoryFeedbackCallBack
import com.veldetix.jijia.presenter.HistoryFeedbackPresenter
import kotlinx.android.synthetic.main.activity_history_feedback.*

/**
 * 历史反馈页面
 */
class HistoryFeedbackActivity : BaseActivity(), HistoryFeedbackCallBack {


    private var isRefresh: Boolean = false
    private lateinit var historyFeedbackAdapter: HistoryFeedbackAdapter
    private lateinit var historyFeedbackPresenter: HistoryFeedbackPresenter

    private var pageIndex: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_history_feedback
    }


    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("历史反馈")
        // Load-more is driven by the adapter's listener instead, so the refresh layout only
        // handles pull-to-refresh.
        history_feedback_refresh.setEnableLoadMore(false)
        history_feedback_rv.layoutManager = LinearLayoutManager(this)

        historyFeedbackAdapter = HistoryFeedbackAdapter()
        history_feedback_rv.adapter = historyFeedbackAdapter

        historyFeedbackPresenter = HistoryFeedbackPresenter(history_feedback_refresh)
        // The callback must be set before any request below, since results arrive through it.
        historyFeedbackPresenter.historyFeedbackCallBack = this

        historyFeedbackPresenter.editUserFeedbackRead()

        getData()
        setListener()


    }


    // The presenter reads the page and refresh state from its fields, so both are set before each
    // call; only later pages pass tipDialog.
    private fun getData() {
        historyFeedbackPresenter.PageIndex = pageIndex
        historyFeedbackPresenter.isRefresh = isRefresh
        if (pageIndex == 1) {
            historyFeedbackPresenter.getHttpData()
        } else {
            historyFeedbackPresenter.getHttpData(tipDialog)
        }
    }


    private fun setListener() {
        history_feedback_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                isRefresh = true
                pageIndex = 1
                getData()

            }
        })


        historyFeedbackAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            isRefresh = false
            pageIndex++
            getData()
        }, history_feedback_rv)
    }

    override fun GetFeedbackList(historyFeedbackBean: HistoryFeedbackBean) {
        if (pageIndex == 1) {
            history_feedback_refresh.finishRefresh()
            historyFeedbackAdapter.setNewData(historyFeedbackBean.getData())
        } else {
            historyFeedbackAdapter.addData(historyFeedbackBean.getData())
            val getSize = historyFeedbackBean.getData().size
            // Fewer than ten items marks the last page: 7 items ends load-more, while 10 or more
            // keeps it open for another page.
            if (getSize in 0..9) {
                historyFeedbackAdapter.loadMoreEnd()
            } else {
                historyFeedbackAdapter.loadMoreComplete()
            }
        }
    }

    override fun GetFeedbackError() {
        history_feedback_refresh.finishRefresh()
        // Undo the increment made by the load-more listener so a retry asks for the same page;
        // page 1 stays at 1.
        if (pageIndex > 1) pageIndex--
        historyFeedbackAdapter.loadMoreFail()
    }
}
