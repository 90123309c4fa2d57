/*
 * Shows a paged list of today's new listings, drawing on either of two adapters. The RecyclerView
 * starts with the esf adapter and switches to whichever list in the first page of the response is
 * non-empty. The shared pageIndex is copied into the presenter before every getHttpData call. The
 * presenter answers through the TodayHouseCallBack methods getData or dataError. Refresh resets
 * paging to page 1, and each adapter's load-more listener moves it forward.
 */
package com.veldetix.jijia.activity.personal

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.personalcenter.CzfTodayHouseListAdapter
import com.veldetix.jijia.adapter.personalcenter.EsfTodayHouseListAdapter
import com.veldetix.jijia.entity.TodayHouseBean
import com.veldetix.jijia.interfacejijia.TodayHouseCallBack
import com.veldetix.jijia.presenter.MySubscribeTodayHouseListPresenter
import com.veldetix.jijia.utils.SpannableStringUtils
import kotlinx.android.synthetic.main.activity_today_house.*

class TodayHouseActivity : BaseActivity(),TodayHouseCallBack {

    // Both adapters live as long as the activity, but contentRV shows only one of them at a time.
    private val esfTodayHouseAdapter = EsfTodayHouseListAdapter()
    private val czfTodayHouseAdapter = CzfTodayHouseListAdapter()

    // Page number of the latest request. The presenter keeps its own copy, so this must be written
    // into presenter.pageIndex before each getHttpData.
    var pageIndex = 1


    override fun getLayoutId(): Int = R.layout.activity_today_house


    override fun initVariables(savedInstanceState: Bundle?) {

        contentRV.layoutManager = LinearLayoutManager(this)
        contentRV.adapter = esfTodayHouseAdapter

        // Pull-up loading on refreshLayout is off, so paging comes only from the adapters'
        // load-more listeners below.
        refreshLayout.setEnableLoadMore(false)

        titleTV.text = SpannableStringUtils.getBuilder("今日新上房源").setProportion(2f).create()


        /**
         * 请求数据
         */
        var presenter = MySubscribeTodayHouseListPresenter(refreshLayout)
        presenter.pageIndex = pageIndex
        // The callback is set before the first request so that its reply can reach getData or
        // dataError.
        presenter.todayHouseCallBack = this
        presenter.getHttpData()


        /**
         * 刷新
         */
        refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes getData treat the reply as a first page, which replaces the
            // list contents instead of appending to them.
            pageIndex = 1
            presenter.isRefresh = true
            presenter.pageIndex = pageIndex
            presenter.getHttpData()
        }


        // Both listeners advance the same pageIndex. For example, after page 1 loads, reaching the
        // end sets pageIndex to 2 and requests page 2.
        esfTodayHouseAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageIndex++
            presenter.pageIndex = pageIndex
            // tipDialog is passed only for load-more requests, not for the first load or a
            // refresh.
            presenter.getHttpData(tipDialog)
        },contentRV)

                czfTodayHouseAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageIndex++
            presenter.pageIndex = pageIndex
            presenter.getHttpData(tipDialog)
        },contentRV)

    }

    override fun getData(todayHouseBean: TodayHouseBean) {
        refreshLayout.finishRefresh()

        // On the first page, only lists that are non-null and non-empty replace the content and
        // put pm.totalCount in the title. If both lists are filled, czf is handled second, so its
        // adapter stays attached. If both are empty, the adapter and title stay as they were.
        if (pageIndex == 1) {
            if (todayHouseBean.data.esfList != null) {
                if (todayHouseBean.data.esfList.isNotEmpty()){
                    contentRV.adapter = esfTodayHouseAdapter
                    esfTodayHouseAdapter.setNewData(todayHouseBean.data.esfList)
                    titleTV.text = SpannableStringUtils.getBuilder("今日新上房源").setProportion(2f).append("(${todayHouseBean.pm.totalCount}套)").create()
                }
            }

            if (todayHouseBean.data.czfList != null) {
                if (todayHouseBean.data.czfList.isNotEmpty()){
                    contentRV.adapter = czfTodayHouseAdapter
                    czfTodayHouseAdapter.setNewData(todayHouseBean.data.czfList)
                    titleTV.text = SpannableStringUtils.getBuilder("今日新上房源").setProportion(2f).append("(${todayHouseBean.pm.totalCount}套)").create()
                }
            }

        } else {
            // fewer than 10 items in a page means there is nothing more to load
            if (todayHouseBean.data.esfList != null) {
                // Later pages are appended to each adapter whether or not it is attached. For
                // example, 7 items calls loadMoreEnd and stops paging, while 10 items calls
                // loadMoreComplete and allows the next page.
                esfTodayHouseAdapter.addData(todayHouseBean.data.esfList)
                if (todayHouseBean.data.esfList.size < 10) {
                    esfTodayHouseAdapter.loadMoreEnd()
                } else {
                    esfTodayHouseAdapter.loadMoreComplete()
                }
            }

            if (todayHouseBean.data.czfList != null) {
                czfTodayHouseAdapter.addData(todayHouseBean.data.czfList)
                if (todayHouseBean.data.czfList.size < 10) {
                    czfTodayHouseAdapter.loadMoreEnd()
                } else {
                    czfTodayHouseAdapter.loadMoreComplete()
                }
            }
        }

    }

    override fun dataError() {
        // Rolls back the page so that a retry asks for the same one. For example, a failure at 3
        // goes back to 2, and the next load-more asks for 3 again. Page 1 never drops below 1.
        if (pageIndex > 1) pageIndex--
        esfTodayHouseAdapter.loadMoreFail()
        czfTodayHouseAdapter.loadMoreFail()
        refreshLayout.finishRefresh()
    }
}
