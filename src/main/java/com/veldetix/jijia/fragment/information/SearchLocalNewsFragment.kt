/*
 * Lists paged search results for news type 2 in a RecyclerView. getNewsListData starts a search at
 * page 1, and the adapter's load-more listener asks the presenter for each following page. The
 * presenter reports back through searchNewsListCallBack or searchNewsListError, and both adjust
 * the shared pageIndex. onCreateView has to run first, because it creates the lateinit presenter
 * and adapter. A reply is used only when the public keyWords field matches the keyword held by the
 * presenter.
 */
package com.veldetix.jijia.fragment.information

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.search.SearchInformationListAdapter
import com.veldetix.jijia.entity.SearchNewsListBean
import com.veldetix.jijia.interfacejijia.SearchInformationCallBack
import com.veldetix.jijia.presenter.SearchNewsListPresenter

/**
 * 搜索 本地新闻类型 界面
 */

class SearchLocalNewsFragment : BaseFragment(),SearchInformationCallBack {

    private lateinit var contentView: View
    private lateinit var searchInformationListAdapter:SearchInformationListAdapter

    private lateinit var searchNewsListPresenter: SearchNewsListPresenter

    private var pageIndex=1
    /**
     * Kept in step by the caller; getNewsListData sends its keyword only to the presenter.
     */
    var keyWords = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        contentView = inflater!!.inflate(R.layout.search_local_news, null)
        searchNewsListPresenter=
            SearchNewsListPresenter(
                contentView.findViewById(R.id.refreshLayout)
            )
        searchNewsListPresenter.setSearchInformationCallBack(this)
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        // Both built-in gestures of the refresh layout are disabled, leaving the adapter's
        // load-more as the only trigger for paging.
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        searchInformationListAdapter= SearchInformationListAdapter()
        contentView.findViewById<RecyclerView>(R.id.searchInformationList).adapter=searchInformationListAdapter
        contentView.findViewById<RecyclerView>(R.id.searchInformationList).layoutManager=
            LinearLayoutManager(context)

        searchInformationListAdapter.setOnLoadMoreListener(object:
            BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                // The news type is not set here, so it keeps the type 2 set by getNewsListData;
                // that call must come first.
                pageIndex += 1
                searchNewsListPresenter.setPageIndex(pageIndex)
                searchNewsListPresenter.setRefresh(true)
                searchNewsListPresenter.getHttpData()
            }
        }, contentView.findViewById<View>(R.id.searchInformationList) as RecyclerView?
        )

        return contentView
    }

    override fun searchNewsListCallBack(searchNewsListBean: SearchNewsListBean?){

        if (StringUtils.equals(keyWords,searchNewsListPresenter.getKeyWords())){
            // Compares the total page count with the page just requested: pageCount 4 and
            // pageIndex 4 calls loadMoreEnd, while pageIndex 2 calls loadMoreComplete. A null
            // bean, pm or pageCount throws.
            if (searchNewsListBean?.pm?.pageCount!! >pageIndex){
                searchInformationListAdapter.loadMoreComplete()
            }else{
                searchInformationListAdapter.loadMoreEnd()
            }
            searchInformationListAdapter.setKeyname(searchNewsListPresenter.getKeyWords())
            // The first page resets the adapter's data, and each later page is added to the end.
            if(pageIndex==1){
                searchInformationListAdapter.setNewData(searchNewsListBean?.data)
            }else{
                searchInformationListAdapter.addData(searchNewsListBean?.data!!)
            }
        }else{
            // result belongs to another keyword: roll back the page counter
            if(pageIndex > 1){
                pageIndex -= 1
            }
        }

    }

    override fun searchNewsListError(){
        // Steps back from the failed page so the next load-more requests it again; the counter
        // never drops below 1.
        if(pageIndex > 1){
            pageIndex -= 1
        }
        searchInformationListAdapter.loadMoreFail()
    }

    fun getNewsListData(keyWord: String) {
        // A new keyword always starts from page 1, so its first reply replaces the old rows.
        pageIndex=1
        searchNewsListPresenter.setKeyWords(keyWord)
        searchNewsListPresenter.setNewsType(2)
        searchNewsListPresenter.setPageIndex(pageIndex)
        searchNewsListPresenter.setRefresh(false)
        searchNewsListPresenter.getHttpData()
    }

    fun cleanListData(){
        // Clears the shown rows only; paging state and the presenter's settings stay as they were.
        searchInformationListAdapter.setNewData(null)
    }

}
