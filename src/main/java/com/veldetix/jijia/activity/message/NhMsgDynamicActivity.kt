/*
 * Shows new-home updates in a RecyclerView with pull-to-refresh, and keeps the page number in
 * pageIndex. Pulling to refresh resets pageIndex to 1 and ends the refresh animation after 2000
 * ms. The adapter's load-more callback advances the page.
 */
package com.veldetix.jijia.activity.message

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.message.NhMsgDynamicAdapter
import kotlinx.android.synthetic.main.activity_nh_msg_dynamic.*

class NhMsgDynamicActivity : BaseActivity() {
    // Page numbers start at 1.
    var pageIndex = 1

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("新房动态")
        val mAdapter = NhMsgDynamicAdapter()
        contentRv.layoutManager = LinearLayoutManager(this)
        contentRv.adapter = mAdapter
        // The refresh layout's own load-more is turned off, so paging runs only through the
        // adapter's listener on the last line.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            refreshLayout.finishRefresh(2000)
        }
        mAdapter.setOnLoadMoreListener({ pageIndex++ }, contentRv)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nh_msg_dynamic
    }
}
