/*
 * Shows a paged list of recommendation items for group 3 in a pull-to-refresh RecyclerView hosted
 * inside a JiInformationFragment. onCreateView builds the adapter and a RecommendPresenter bound
 * to the refresh layout, then asks for page 1. Pull-to-refresh, the adapter's load-more and a
 * "ChangeCity" broadcast all edit the shared pageIndex and activitiesListRequestBean before
 * calling getHttpData. Results come back through recommendCallBack, which replaces the list on
 * page 1 and appends otherwise, or through recommendError, which steps the page back. Tapping an
 * item marks it clicked, opens ShareWebDetailsActivity and broadcasts "updateNews" so that hidden
 * receivers of this fragment mark the same item.
 */
package com.veldetix.jijia.fragment.information

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity
import com.veldetix.jijia.adapter.message.RecommendMSGAdapter
import com.veldetix.jijia.entity.ActivitiesListRequestBean
import com.veldetix.jijia.entity.RecommendMSGBean
import com.veldetix.jijia.fragment.JiInformationFragment
import com.veldetix.jijia.interfacejijia.RecommendCallBack
import com.veldetix.jijia.presenter.RecommendPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.ShuntIndexUntils

class GuideMSGSecFragment :BaseFragment(), RecommendCallBack{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Pull-to-refresh's own load-more is switched off on the next line, so paging is left to
        // the adapter's load-more listener.
        contentView = inflater.inflate(R.layout.recommend_msg_frag, null, false)
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setEnableLoadMore(false)
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).layoutManager = LinearLayoutManager(context)
        guideMSGAdapter = RecommendMSGAdapter()
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).adapter = guideMSGAdapter
        // The fragment must be a child of JiInformationFragment, otherwise this cast throws; the
        // reference is needed for startMenuAnim and the dgTv view.
        jiInformationFragment = parentFragment as JiInformationFragment
        // bindListener runs after guideMSGAdapter is assigned, because it reads that lateinit
        // field.
        bindListener()
        // The presenter is created before the request bean is filled; the bean is handed over only
        // after groupID, pageIndex and pageSize are set, and the callback is set before the first
        // request.
        presenter = RecommendPresenter(contentView.findViewById(R.id.refreshRecommend))
        activitiesListRequestBean.groupID = 3
        activitiesListRequestBean.pageIndex = pageIndex
        activitiesListRequestBean.pageSize = 10
        presenter.activitiesListRequestBean = activitiesListRequestBean
        presenter.recommendCallBack = this
        presenter.getHttpData()

        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setOnMultiPurposeListener(object: OnMultiPurposeListener{
            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            }

            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
            }

            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                // Any drag of the refresh header passes false to the parent's startMenuAnim, while
                // scrolling past a threshold passes true.
                jiInformationFragment!!.startMenuAnim(false)
            }

            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1, so recommendCallBack takes its replace
                // branch instead of appending.
                pageIndex = 1
                activitiesListRequestBean.pageIndex = pageIndex
                presenter.activitiesListRequestBean = activitiesListRequestBean
                presenter.isRefresh = true
                presenter.getHttpData()
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }
        })

        guideMSGAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener{
            // Advance to the next page before requesting it; if the request fails, recommendError
            // rolls pageIndex back so the next load-more asks for the same page again.
            pageIndex += 1
            activitiesListRequestBean.pageIndex = pageIndex
            presenter.activitiesListRequestBean = activitiesListRequestBean
            presenter.getHttpData(tipDialog)
        }, contentView.findViewById(R.id.rvRecommend))

        contentView.findViewById<RecyclerView>(R.id.rvRecommend).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll distance is only counted while this fragment is shown, so a hidden
                // sibling tab does not drive the parent's menu.
                if(!isHidden){
                    // scrollY is a running sum of vertical deltas and is never reset here, so once
                    // it exceeds the y100 dimension every later scroll event passes true again.
                    scrollY += dy

                    if(scrollY > resources.getDimensionPixelSize(R.dimen.y100)){
                        jiInformationFragment!!.startMenuAnim(true)
                    }
                }
            }
        })

        var intentFilter = IntentFilter()
        intentFilter.addAction("ChangeCity")
        intentFilter.addAction("updateNews")
        // The receiver is registered on the context and is unregistered in onDestroy.
        context?.registerReceiver(broadcastReceiver,intentFilter)
        return contentView
    }

    private var jiInformationFragment : JiInformationFragment? = null
    /**
     * Holds the page currently being requested; recommendCallBack uses the value 1 to tell a
     * reload from an appended page.
     */
    private var pageIndex = 1

    private var broadcastReceiver: BroadcastReceiver = object :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // 如果接收到的广播的Action是"ChangeCity"，则进入条件
            if(StringUtils.equals(intent?.action, "ChangeCity")) {
                if(presenter != null){
                    // A city change reloads from page 1, so the result replaces the list through
                    // recommendCallBack.
                    pageIndex = 1
                    activitiesListRequestBean.groupID = 3
                    activitiesListRequestBean.pageIndex = pageIndex
                    presenter.activitiesListRequestBean = activitiesListRequestBean
                    presenter.getHttpData()
                    jiInformationFragment?.startMenuAnim(false)
                }
            }else if(StringUtils.equals(intent?.action, "updateNews")){
                //根据NewsID改变资讯显示状态
                if(isHidden){
                    val newsID = intent?.getStringExtra("NewsID")
                    if(!StringUtils.isEmpty(newsID)){
                        // NewsID arrives as a string, because the sender builds it with string
                        // concatenation, and it is parsed back to an Int for comparison with each
                        // item's id.
                        val id = if(newsID == null) {null} else newsID.toInt()
                        if(guideMSGAdapter != null && guideMSGAdapter.data != null && guideMSGAdapter.data.size > 0){
                            // Every matching row is updated, not just the first one, so duplicate
                            // ids in the list are all marked clicked.
                            for(i in 0 until guideMSGAdapter.data.size){
                                val msgId = (guideMSGAdapter.data[i] as RecommendMSGBean.DataBean.ActivityDataBean).id
                                if(id != null && id == msgId){
                                    (guideMSGAdapter.data[i] as RecommendMSGBean.DataBean.ActivityDataBean).isClick = true
                                    guideMSGAdapter.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    lateinit var contentView: View
    /**
     * This single request bean is mutated and reassigned to the presenter before each request;
     * groupID stays 3 and pageSize stays 10.
     */
    var activitiesListRequestBean: ActivitiesListRequestBean = ActivitiesListRequestBean()
    private lateinit var presenter : RecommendPresenter
    lateinit var guideMSGAdapter: RecommendMSGAdapter
    var scrollY = 0
    var height : Int = 0

    private fun bindListener() {
        // Every element of adapter data is assumed to be an ActivityDataBean; the casts throw for
        // any other type.
        guideMSGAdapter.setOnItemClickListener { adapter, view, position ->
            // 点击查看更多
            (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean).clickNum += 1
            //设置已经点击状态
            (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean).isClick = true
            // Redraw the row right away so the clicked state shows before the detail screen opens.
            guideMSGAdapter.notifyItemChanged(position)

            var intent = Intent(context, ShareWebDetailsActivity::class.java)
            intent.putExtra("url", (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.jiXunUrl)
            intent.putExtra("image", (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.msgTitleImg)
            intent.putExtra("content", (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.descriptions)
            intent.putExtra("name", (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.msgTitle)
            intent.putExtra("id", (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.id)
            intent.putExtra("cityId", (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.cityID)
            intent.putExtra("type", "jx")
            intent.putExtra("className", "MessageActivitySecInfo")
            ActivityUtils.startActivity(intent)

            (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.let { ShuntIndexUntils.acticitiesClick(it.id, 4) }

            // Broadcasts the id as a string; other registered instances of this fragment that are
            // hidden catch it and mark the same item.
            CommonUtil.sendBroadByParams("updateNews", context, "NewsID", "" + (guideMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.id)
        }
    }

    override fun recommendCallBack(recommendMSGBean: RecommendMSGBean) {
        // Page 1 replaces the adapter data and ends the pull-to-refresh animation, while later
        // pages append.
        if(pageIndex == 1){
            if(recommendMSGBean.data.activityData.size > 0){
                // The parent's dgTv is made visible when the first page has items; nothing in this
                // class hides it again.
                jiInformationFragment!!.contentView.findViewById<TextView>(R.id.dgTv).visibility = View.VISIBLE
            }
            contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).finishRefresh()
            guideMSGAdapter.setNewData(recommendMSGBean.data.activityData)
        }else{
            guideMSGAdapter.addData(recommendMSGBean.data.activityData)
            // With a page size of 10, a page of 10 items (more than 9) calls loadMoreComplete so
            // another page can be requested, while a page of 7 calls loadMoreEnd and stops further
            // loading.
            if(recommendMSGBean.data.activityData.size < 0 || 9 < recommendMSGBean.data.activityData.size){
                guideMSGAdapter.loadMoreComplete()
            }else{
                guideMSGAdapter.loadMoreEnd()
            }
        }
    }

    override fun recommendError() {
        // The refresh animation is ended whether the failed request was a refresh or a load-more.
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).finishRefresh()
        // Page 1 is never decremented, so pageIndex never drops below 1. For example, a failed
        // request for page 3 sets it back to 2, and the next load-more asks for 3 again.
        if(pageIndex > 1){
            pageIndex -= 1
        }
        guideMSGAdapter.loadMoreFail()
    }

    override fun onDestroy() {
        // Matches the registerReceiver call in onCreateView on the same context.
        context?.unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }
}
