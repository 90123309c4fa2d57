/*
 * Shows the user's history of viewed news items in a single RecyclerView list fed by
 * SelectNewsHistoryPresenter. initVariables builds the adapter and presenter and asks for the
 * history with a tag read from SPUtils. Results come back through informationHistoryCallBack,
 * which replaces the list on page 1 and appends on later pages. Failures come back through
 * informationHistoryError. The activity's pageIndex and the presenter's pageIndex are kept in step
 * by hand.
 */
package com.veldetix.jijia.activity.list

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.InformationHistoryAdapter
import com.veldetix.jijia.entity.InformationHistoryBean
import com.veldetix.jijia.interfacejijia.InformationHistoryCallBack
import com.veldetix.jijia.presenter.SelectNewsHistoryPresenter
import kotlinx.android.synthetic.main.activity_information_history.*
import java.util.HashMap

class InformationHistoryActivity : BaseActivity(),InformationHistoryCallBack {
    private lateinit var informationHistoryAdapter: InformationHistoryAdapter
    private lateinit var selectNewsHistoryPresenter: SelectNewsHistoryPresenter
    var pageIndex=1

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("历史浏览")
        // Resets to the first page and puts the presenter in refresh mode before reloading, so the
        // callback replaces the list instead of appending to it.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                selectNewsHistoryPresenter.setRefresh(true)
                pageIndex=1
                selectNewsHistoryPresenter.pageIndex=pageIndex
                selectNewsHistoryPresenter.getHttpData()
            }

        })
        //禁止上拉加载和刷新
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)

        rvContent.layoutManager= LinearLayoutManager(this)
        informationHistoryAdapter=InformationHistoryAdapter()
        rvContent.adapter=informationHistoryAdapter

        // The page index and the callback must be set on the presenter before getHistory, since
        // results are delivered to informationHistoryCallBack.
        selectNewsHistoryPresenter= SelectNewsHistoryPresenter(refreshLayout)
        selectNewsHistoryPresenter.pageIndex=pageIndex
        selectNewsHistoryPresenter.informationHistoryCallBack=this
        var tag= SPUtils.getInstance().getString("ClickNewsHistory")
        selectNewsHistoryPresenter.getHistory(6,tag)
    }

    // 返回数组中和为 sum 的两个元素的下标，找不到时返回空数组
    fun getArrayList(array: IntArray, sum: Int): Array<Int?> {
        val map = HashMap<Int, Int>()
        // Single pass: each element is checked against the values already seen before it is
        // stored. For [2, 7, 11] and sum 9, index 0 stores 2, then index 1 finds rest 2 and
        // returns [0, 1].
        for (i in array.indices) {
            val rest = sum - array[i]
            if (map.containsKey(rest)) {
                return arrayOf(map[rest], i)
            }
            map.put(array[i], i)
        }
        return arrayOf()
    }

    override fun informationHistoryCallBack(informationHistoryBean: InformationHistoryBean) {
        refreshLayout.finishRefresh()
        var pageUtils=informationHistoryBean.pm
        // More pages remain while pageCount exceeds the current page, for example pageCount 3 and
        // pageIndex 1; at pageIndex 3 load-more is ended.
        if (pageUtils.pageCount > pageIndex) {
            informationHistoryAdapter.loadMoreComplete()
        } else {        //如果已经下载完了本页数，则提示相关并让上拉加载功能失效
            informationHistoryAdapter.loadMoreEnd()
        }
        if (pageIndex == 1) {       //如果为首页
            informationHistoryAdapter.setNewData(informationHistoryBean.data)
        } else {                    //如果为之后的页
            informationHistoryAdapter.addData(informationHistoryBean.data)
        }
    }

    override fun informationHistoryError() {
        informationHistoryAdapter.loadMoreFail()
        refreshLayout.finishRefresh()
        // Steps back only past the first page, so a failed later page is fetched again next time
        // and pageIndex never drops below 1.
        if(pageIndex>1){
            pageIndex--;
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_information_history
}
