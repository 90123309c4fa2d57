/*
 * Shows a paged list of recommended messages inside a parent JiInformationFragment, with
 * pull-to-refresh at the top and adapter-driven load-more at the bottom. Both paths fill the
 * shared activitiesListRequestBean and call the presenter, which answers through recommendCallBack
 * or recommendError. The isLoadMore flag decides whether a result is put in front of the list or
 * added after it, and createTime keeps the newest item's time for later refreshes. A broadcast
 * receiver, registered in onCreateView and unregistered in onDestroy, resets the list when the
 * city changes and marks items read when another screen opens them.
 */
package com.veldetix.jijia.fragment.information

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import java.util.ArrayList
import java.util.Timer

/**
 * Receives presenter results as the RecommendCallBack, so the presenter must be given this
 * instance before any request is sent.
 */
class RecommendMSGSecFragment : BaseFragment(), RecommendCallBack {
    lateinit var recommendMSGAdapter: RecommendMSGAdapter
    lateinit var presenter: RecommendPresenter
    lateinit var contentView: View
    /**
     * The last page appended by load-more. It rises only when a load-more result arrives, so a
     * failed request asks for the same page again.
     */
    var pageIndex: Int = 1
    var activitiesListRequestBean: ActivitiesListRequestBean = ActivitiesListRequestBean()
    /**
     * Sum of vertical scroll deltas since creation, used to decide when to tell the parent to
     * animate its menu.
     */
    var scrollY = 0
    var height = 0
    private lateinit var jiInformationFragment: JiInformationFragment
    private lateinit var timer: Timer
    /**
     * createTime of the first item in the most recent refresh result. It is sent with later
     * refresh and load-more requests.
     */
    var createTime:String =""
    /**
     * Set just before a load-more request and cleared on refresh or city change. recommendCallBack
     * reads it to choose between putting the result in front or appending it.
     */
    private var isLoadMore = false

    /**
     * Message 0 hides the toast label that showToast opened.
     */
    internal var handler: Handler = object : Handler() {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == 0) {
                contentView.findViewById<TextView>(R.id.toastTV).visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and not attached, so the returned view is the fragment root.
        contentView = inflater!!.inflate(R.layout.recommend_msg_frag, null, false)

        // The layout's own pull-up loading is off because the adapter's load-more listener handles
        // paging.
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setEnableLoadMore(false)
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).layoutManager = LinearLayoutManager(context)
        recommendMSGAdapter = RecommendMSGAdapter()
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).adapter = recommendMSGAdapter
        timer = Timer()
        bindListener()
        // The fragment must be hosted by a JiInformationFragment. Any other parent, or none, makes
        // this cast throw.
        jiInformationFragment = parentFragment as JiInformationFragment
        presenter = RecommendPresenter(contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend))
        // Page size 10 matches the "more than 9" test in recommendCallBack that decides whether
        // another page may exist.
        activitiesListRequestBean.setGroupID(1)
        activitiesListRequestBean.setPageIndex(pageIndex)
        activitiesListRequestBean.setPageSize(10)
        presenter.activitiesListRequestBean = activitiesListRequestBean
        presenter.recommendCallBack = this
        presenter.getHttpData()
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                // Pulling the header down asks the parent to run its menu animation with false.
                jiInformationFragment.startMenuAnim(false)
            }

            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {
            }

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {
            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            }

            // A refresh requests page 1 with the saved createTime and marks the presenter as
            // refreshing. The result is put in front of the current items, not swapped in for
            // them.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                activitiesListRequestBean.setPageIndex(1)
                activitiesListRequestBean.setCreateTime(createTime)
                presenter.activitiesListRequestBean = activitiesListRequestBean
                presenter.isRefresh = true
                presenter.getHttpData()
                isLoadMore = false
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {

            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {

            }

            override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {

            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }

        })
        recommendMSGAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                isLoadMore = true
                // Requests the page after pageIndex without changing pageIndex. The field advances
                // only when the data arrives.
                activitiesListRequestBean.setPageIndex(pageIndex + 1)
                activitiesListRequestBean.setCreateTime(createTime)
                presenter.activitiesListRequestBean = activitiesListRequestBean
                presenter.getHttpData(tipDialog)
            }

        }, contentView.findViewById<RecyclerView>(R.id.rvRecommend))
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!this@RecommendMSGSecFragment.isHidden) {
                    scrollY += dy
                    // Once the total scroll passes the y100 dimension, each later scroll event
                    // calls startMenuAnim(true) again, since scrollY is never reset.
                    if (scrollY > resources.getDimensionPixelSize(R.dimen.y100)) {
                        jiInformationFragment.startMenuAnim(true)
                    }
                }
            }
        })
        // The same receiver handles both the city change and the read-marking of news items.
        val intentFilter = IntentFilter()
        intentFilter.addAction("ChangeCity")
        intentFilter.addAction("updateNews")
        context?.registerReceiver(broadcastReceiver, intentFilter)
        return contentView
    }


    /**
     * On a tap, the item's click count goes up and it is marked clicked before the details screen
     * opens with the item's fields as extras.
     */
    private fun bindListener() {
        recommendMSGAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any?, BaseViewHolder?>, view: View, position: Int) {
                (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean).clickNum += 1
                (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean).isClick = true
                recommendMSGAdapter.notifyItemChanged(position)
                val intent = Intent(context, ShareWebDetailsActivity::class.java)
                intent.putExtra("url", (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.jiXunUrl)
                intent.putExtra("image", (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.msgTitleImg)
                intent.putExtra("content", (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.descriptions)
                intent.putExtra("name", (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.msgTitle)
                intent.putExtra("id", (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.id)
                intent.putExtra("type", "jx")
                intent.putExtra("cityId", (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.cityID)
                intent.putExtra("className", "MessageActivitySecInfo")
                ActivityUtils.startActivity(intent)
                (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.let {
                    ShuntIndexUntils.acticitiesClick(it.id, 4)
                }
                // Sends updateNews with this item's id. This fragment's own receiver ignores it
                // while it is visible, because the row is already marked.
                CommonUtil.sendBroadByParams("updateNews", context, "NewsID", "" + (recommendMSGAdapter.data[position] as RecommendMSGBean.DataBean.ActivityDataBean?)?.id)
            }
        })
    }

    /**
     * Handles every successful result. When isLoadMore is false it finishes the refresh and puts
     * new items first. When it is true it appends them and sets the adapter's load-more state.
     */
    override fun recommendCallBack(recommendMSGBean: RecommendMSGBean) {
        // Only refresh or initial results move createTime, and only when they hold items, so an
        // empty refresh keeps the old value.
        if (!isLoadMore && recommendMSGBean.data.activityData.size > 0) {
            createTime = recommendMSGBean.data.activityData[0].createTime
        }
        if (!isLoadMore) {
            contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).finishRefresh()
            var content = ""
            if (recommendMSGBean.data.activityData.size > 0) {
                val list = ArrayList<RecommendMSGBean.DataBean.ActivityDataBean>()
                list.addAll(recommendMSGBean.data.activityData)
                // New items go first and current ones after, e.g. 3 fresh items on top of 20 shown
                // gives a list of 23.
                if (recommendMSGAdapter.data.size > 0) {
                    list.addAll(recommendMSGAdapter.data)
                }
                recommendMSGAdapter.setNewData(list)
                content = "找到" + recommendMSGBean.data.activityData.size + "条推荐"
            } else {
                content = "没有更多了"
            }
            showToast(content)
            // Positive local or shopping counts make the parent's bdTv or dgTv label visible. A
            // city change hides them again.
            if (this::jiInformationFragment.isInitialized && recommendMSGBean.data.localCount > 0) {
                jiInformationFragment.contentView.findViewById<TextView>(R.id.bdTv)?.visibility = View.VISIBLE
            }
            if (this::jiInformationFragment.isInitialized && recommendMSGBean.data.shoppingCount > 0) {
                jiInformationFragment.contentView.findViewById<TextView>(R.id.dgTv)?.visibility = View.VISIBLE
            }
        } else {
            // A load-more result counts as a loaded page even when it is empty.
            pageIndex++
            recommendMSGAdapter.addData(recommendMSGBean.data.activityData)
            val size = recommendMSGBean.data.activityData.size
            // A full page (10 or more items) leaves load-more open. Anything smaller, e.g. 7
            // items, ends it so no further page is requested.
            if (size < 0 || 9 < size) {
                recommendMSGAdapter.loadMoreComplete()
            } else {
                recommendMSGAdapter.loadMoreEnd()
            }
        }

    }

    /**
     * The toast label stays visible for 1500 ms after the latest call.
     */
    private fun showToast(content: String?) {
        contentView.findViewById<TextView>(R.id.toastTV).visibility = View.VISIBLE
        contentView.findViewById<TextView>(R.id.toastTV).text = content
        // Dropping the pending hide restarts the timer, so calls at 0 ms and 1000 ms hide the
        // label at 2500 ms.
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, 1500)
    }

    /**
     * Ends whichever indicator is running. loadMoreFail lets the user retry the same page, since
     * pageIndex was not advanced.
     */
    override fun recommendError() {
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).finishRefresh()
        recommendMSGAdapter.loadMoreFail()
    }

    /**
     * Changes to the parent's views run only when the parent reference is set. The list reload
     * also needs the presenter to be set.
     */
    private var broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            if (StringUtils.equals(intent?.action, "ChangeCity")) {
                if (this@RecommendMSGSecFragment::jiInformationFragment.isInitialized) {
                    (jiInformationFragment.contentView.findViewById<TextView>(R.id.bdTv)).text = SPUtils.getInstance().getString("city_name")
                    (jiInformationFragment.contentView.findViewById<TextView>(R.id.bdTv)).visibility = View.GONE
                    (jiInformationFragment.contentView.findViewById<TextView>(R.id.dgTv)).visibility = View.GONE
                    jiInformationFragment.contentView.findViewById<View>(R.id.bdTitleLine).visibility = View.GONE
                    jiInformationFragment.contentView.findViewById<View>(R.id.dgTitleLine).visibility = View.GONE
                    jiInformationFragment.selectRecommendFragment()
                    // Clears the list and resets paging, the cursor and the load-more flag, then
                    // fetches page 1 with an empty createTime and isRefresh false.
                    if (this@RecommendMSGSecFragment::presenter.isInitialized) {
                        recommendMSGAdapter.setNewData(null)
                        pageIndex = 1
                        isLoadMore = false
                        activitiesListRequestBean.setPageIndex(pageIndex)
                        activitiesListRequestBean.setCreateTime("")
                        presenter.isRefresh = false
                        presenter.getHttpData()
                        jiInformationFragment.startMenuAnim(false)
                    }
                }
            } else if (StringUtils.equals(intent?.action, "updateNews") && this@RecommendMSGSecFragment.isHidden) {
                // Handled only while this fragment is hidden. Each list row whose id equals NewsID
                // is marked clicked and redrawn.
                val newsID = intent?.getStringExtra("NewsID")
                if (!StringUtils.isEmpty(newsID)) {
                    // parseInt throws NumberFormatException on a non-numeric NewsID, and it is not
                    // caught here.
                    val newsId = newsID?.let { Integer.parseInt(it) }
                    if (recommendMSGAdapter != null && recommendMSGAdapter.data != null && recommendMSGAdapter.data.size > 0) {
                        for (i in 0..recommendMSGAdapter.data.size - 1) {
                            val mNewsId = (recommendMSGAdapter.data[i] as RecommendMSGBean.DataBean.ActivityDataBean).id
                            if (newsId != null) {
                                if (newsId.toInt() == mNewsId) {
                                    (recommendMSGAdapter.data[i] as RecommendMSGBean.DataBean.ActivityDataBean).isClick = true
                                    recommendMSGAdapter.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Cancels the timer and removes the receiver registered in onCreateView before the base class
     * tears down.
     */
    override fun onDestroy() {
        if (timer != null) {
            timer.cancel()
        }
        context?.unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

}
