/*
 * Shows a paged list of activity and news items for group 2, loaded through RecommendPresenter,
 * which answers with recommendCallBack or recommendError. The request bean and pageIndex are
 * shared state: pull-to-refresh resets them to page 1, and the adapter's load-more advances them.
 * Page 1 results replace the list, and later pages are appended. Scrolling keeps a floating date
 * label in step with the first visible item and drives the parent JiInformationFragment's menu
 * animation. The "ChangeCity" and "updateNews" broadcasts reload the list or mark read items. The
 * receiver is registered in onCreateView and unregistered in onDestroy.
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
import com.veldetix.jijia.adapter.message.LocalMSGAdapter
import com.veldetix.jijia.entity.ActivitiesListRequestBean
import com.veldetix.jijia.entity.RecommendMSGBean
import com.veldetix.jijia.fragment.JiInformationFragment
import com.veldetix.jijia.interfacejijia.RecommendCallBack
import com.veldetix.jijia.presenter.RecommendPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.ShuntIndexUntils

class LocalMSGSecFragment : BaseFragment(), RecommendCallBack {


    private lateinit var contentView: View

    /**
     * Mutated before every request and handed again to the presenter, so the presenter always sees
     * the current pageIndex and groupID.
     */
    var  activitiesListRequestBean = ActivitiesListRequestBean()

    lateinit var  presenter: RecommendPresenter

    /**
     * Page number counted from 1: set to 1 on refresh or city change, incremented on load-more and
     * decremented again when a later page fails.
     */
    private var  pageIndex = 1

    /**
     * Set by pull-to-refresh; while it is true, page 1 results leave the date label's alpha to the
     * header callbacks.
     */
    private var  isRefresh = false

    private var titleHeight = 0

    lateinit var localMSGAdapter: LocalMSGAdapter

    private lateinit var jiInformationFragment : JiInformationFragment

    /**
     * Running sum of vertical scroll deltas, gathered only while the fragment is not hidden.
     */
    var scrollY = 0

    var height = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(R.layout.recommend_msg_frag,null, false)
        // Paging is driven by the adapter's load-more listener below, not by the refresh layout's
        // footer.
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setEnableLoadMore(false)
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).layoutManager = LinearLayoutManager(context)
        localMSGAdapter = LocalMSGAdapter()
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).adapter = localMSGAdapter
        // Throws if the parent fragment is not a JiInformationFragment, because the menu animation
        // and the bdTv label depend on it.
        jiInformationFragment = this.parentFragment as JiInformationFragment
        // Needs localMSGAdapter to exist already, since bindListener attaches the item click
        // handler to it.
        bindListener()

        // First load: group 2, page 1, 10 items per page.
        presenter = RecommendPresenter(contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend))
        activitiesListRequestBean.groupID = 2
        activitiesListRequestBean.pageIndex = pageIndex
        activitiesListRequestBean.pageSize = 10
        presenter.activitiesListRequestBean = activitiesListRequestBean
        presenter.recommendCallBack = this
        presenter.getHttpData()

        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setOnRefreshListener {

        }
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {}

            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {}

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {}

            override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {}

            // While the header is pulled down (offset > 0), the date label is hidden so it does
            // not overlap the header, and it reappears at rest. Any pull also tells the parent to
            // run its menu animation with false.
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                //获取顶部偏移量
                jiInformationFragment.startMenuAnim(false)
                if (offset > 0){
                    contentView.findViewById<TextView>(R.id.tv_date).alpha = 0f
                }else{
                    contentView.findViewById<TextView>(R.id.tv_date).alpha = 1f
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            // Restarts from page 1 and flags the presenter as refreshing, so the response replaces
            // the list in recommendCallBack.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                isRefresh = true
                activitiesListRequestBean.pageIndex = pageIndex
                presenter.activitiesListRequestBean = activitiesListRequestBean
                presenter.isRefresh = isRefresh
                presenter.getHttpData()
            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {

            }
        })

        // The adapter calls this when the list nears its end. The page is advanced before the
        // request, and recommendError rolls it back on failure so the same page is fetched on
        // retry.
        localMSGAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageIndex ++
            activitiesListRequestBean.pageIndex = pageIndex
            presenter.activitiesListRequestBean = activitiesListRequestBean
            presenter.getHttpData(tipDialog)
        }, contentView.findViewById(R.id.rvRecommend))

        contentView.findViewById<RecyclerView>(R.id.rvRecommend).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isHidden){
                    scrollY += dy
                    // Once the accumulated scroll passes the y100 dimension, the parent runs its
                    // menu animation with true.
                    if (scrollY > resources.getDimensionPixelSize(R.dimen.y100)){
                        jiInformationFragment.startMenuAnim(true)
                    }

                    val manager = recyclerView?.layoutManager as LinearLayoutManager
                    if (manager is LinearLayoutManager) {
                        val firstVisibleItem = manager.findFirstVisibleItemPosition()
                        // Guards against positions outside the data: an empty list gives -1 and
                        // leaves the label unchanged.
                        if (firstVisibleItem in localMSGAdapter.data.indices)
                        contentView.findViewById<TextView>(R.id.tv_date).text = (localMSGAdapter.data[firstVisibleItem] as RecommendMSGBean.DataBean.ActivityDataBean).date
                    }
                }
            }
        })

        // Listens for city changes and for items read elsewhere, including this fragment's own
        // item clicks.
        val filter = IntentFilter()
        filter.addAction("ChangeCity")
        filter.addAction("updateNews")
        context?.registerReceiver(broadcastReceiver, filter)
        return contentView
    }

    private val broadcastReceiver = object : BroadcastReceiver (){
        override fun onReceive(context: Context?, intent: Intent?) {
            // A city change reloads page 1 of group 2 without touching the refresh flag, then runs
            // the parent's menu animation with false.
            if (StringUtils.equals(intent?.action, "ChangeCity")){
                if (jiInformationFragment != null && presenter != null){
                    pageIndex = 1
                    activitiesListRequestBean.setGroupID(2)
                    activitiesListRequestBean.pageIndex = pageIndex
                    presenter.activitiesListRequestBean = activitiesListRequestBean
                    presenter.getHttpData()
                    jiInformationFragment.startMenuAnim(false)
                }
            }else if (StringUtils.equals(intent?.action, "updateNews")){
                // Acts only while this fragment is hidden; when it is visible, its own clicks are
                // already marked in the click listener.
                if (isHidden){
                    val newsID = intent!!.getStringExtra("NewsID")
                    if (!StringUtils.isEmpty(newsID)){
                        // NewsID is expected to be a decimal string.
                        val id = newsID?.toInt()
                        if (localMSGAdapter != null && localMSGAdapter.data != null && localMSGAdapter.data.size > 0){
                            // Every item whose id matches is marked read and redrawn, so duplicate
                            // entries are all updated.
                            for (i in 0 until localMSGAdapter.data.size){
                                if (id != null && id ==(localMSGAdapter.data[i] as RecommendMSGBean.DataBean.ActivityDataBean).id){
                                    (localMSGAdapter.data[i] as RecommendMSGBean.DataBean.ActivityDataBean).isClick = true
                                    localMSGAdapter.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens ShareWebDetailsActivity for the tapped item, counts the click, and broadcasts the
     * item's id so other lists can mark it read.
     */
    private fun bindListener(){
        localMSGAdapter.setOnItemClickListener { adapter, view, position ->
            var mPosition = position
            // With a header view present, some fields come from position + 1. For example, with
            // one header and position 3, the click count, image, content, name and id are read
            // from data[4], while the url, isClick and cityId come from data[3].
            if (localMSGAdapter.headerLayoutCount > 0){
                mPosition = position + 1
            }
            (localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean).clickNum = (localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean).clickNum + 1
            (localMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean).isClick = true
            localMSGAdapter.notifyItemChanged(mPosition)
            var intent = Intent(context, ShareWebDetailsActivity::class.java)
            intent.putExtra("url", (localMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean).jiXunUrl)
            intent.putExtra("image", (localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean).msgTitleImg)
            intent.putExtra("content", (localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean).descriptions)
            intent.putExtra("name", (localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean).msgTitle)
            // For msgType 102, no "id" extra is added and the click is reported with the id alone.
            // Other types carry the id extra and are reported with the extra argument 4.
            if ((localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean)!= null && (localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean).msgType == 102){
                var bean = localMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean
                if (bean != null) {
                    ShuntIndexUntils.acticitiesClick(bean.id)
                }
            }else{
                intent.putExtra("id", (localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean).id)
                var bean = localMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean
                if (bean != null) {
                    ShuntIndexUntils.acticitiesClick(bean.id, 4)
                }
            }
            intent.putExtra("type", "jx")
            intent.putExtra("cityId", (localMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean).cityID)
            intent.putExtra("className", "MessageActivitySecInfo")
            ActivityUtils.startActivity(intent)
            // The "updateNews" broadcast reaches this fragment's own receiver too, which ignores
            // it unless the fragment is hidden.
            CommonUtil.sendBroadByParams("updateNews",context, "NewsID", "" + (localMSGAdapter.data[mPosition] as RecommendMSGBean.DataBean.ActivityDataBean).id.toString())
        }
    }

    /**
     * Page 1 replaces the adapter data, finishes the refresh animation, shows the parent's bdTv
     * label and sets the date label from the first item. Later pages are appended, and the
     * load-more state is chosen by page size.
     */
    override fun recommendCallBack(recommendMSGBean: RecommendMSGBean) {
        if (pageIndex == 1){
            if (recommendMSGBean.data.activityData.size > 0){
                val textView = jiInformationFragment.view?.findViewById<TextView>(R.id.bdTv)
                textView?.visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_date).text = recommendMSGBean.data.activityData[0].date
            }
            if (!isRefresh){
                contentView.findViewById<TextView>(R.id.tv_date).alpha = 1f
            }
            // Records the date label's current height.
            titleHeight =   contentView.findViewById<TextView>(R.id.tv_date).height
            contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).finishRefresh()
            localMSGAdapter.setNewData(recommendMSGBean.data.activityData)
        }else{
            localMSGAdapter.addData(recommendMSGBean.data.activityData)
            // Decides the load-more state from the page size: a full page of 10 items gives
            // loadMoreComplete so more can be requested, while 7 items gives loadMoreEnd and stops
            // further loading.
            if (recommendMSGBean.data.activityData.size < 0 || 9 < recommendMSGBean.data.activityData.size){
                localMSGAdapter.loadMoreComplete()
            }else{
                localMSGAdapter.loadMoreEnd()
            }
        }

    }

    /**
     * Stops the refresh spinner and undoes the page advance. For example, a failure while loading
     * page 3 sets pageIndex back to 2 before the adapter shows its load-more failure state.
     */
    override fun recommendError() {
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).finishRefresh()
        if (pageIndex > 1){
            pageIndex --
        }
        localMSGAdapter.loadMoreFail()
    }


    /**
     * Matches the registration in onCreateView, so the receiver does not outlive the fragment.
     */
    override fun onDestroy() {
        context?.unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

}
