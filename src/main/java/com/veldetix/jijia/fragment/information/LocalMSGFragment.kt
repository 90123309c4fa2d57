/*
 * Shows a paged list of activity messages (groupID 2) in a pull-to-refresh RecyclerView and
 * reports list events to the hosting MessageActivityThirdInfo. onCreateView wires everything and
 * asks RecommendPresenter for page 1. Results return through recommendCallBack and failures
 * through recommendError, so the presenter's answers drive what the adapter shows. pageIndex is
 * the shared state: pull-to-refresh resets it to 1, load-more raises it, and an error steps it
 * back, while the callback uses it to choose between replacing and appending rows. A separately
 * inflated tab view forwards its clicks to the host activity, which swaps fragments.
 */
package com.veldetix.jijia.fragment.information

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity
import com.veldetix.jijia.activity.message.MessageActivityThirdInfo
import com.veldetix.jijia.adapter.message.LocalMSGAdapter
import com.veldetix.jijia.entity.ActivitiesListRequestBean
import com.veldetix.jijia.entity.RecommendMSGBean
import com.veldetix.jijia.interfacejijia.RecommendCallBack
import com.veldetix.jijia.presenter.RecommendPresenter

import kotlinx.android.synthetic.main.recommend_msg_frag.view.*

class LocalMSGFragment : BaseFragment(), View.OnClickListener, RecommendCallBack {
    // The same request bean is changed in place and handed back to the presenter before every
    // request, so the page number is set on it first.
    var activitiesListRequestBean: ActivitiesListRequestBean = ActivitiesListRequestBean()
    private lateinit var contentView: View
    lateinit var localMSGAdapter: LocalMSGAdapter
    var tabLayout: View? = null
    // Page of the latest request. A value of 1 makes recommendCallBack replace the list; any
    // higher value makes it append.
    private var pageIndex = 1
    // Assigned by casting the host activity in onCreateView, so this fragment has to be hosted by
    // MessageActivityThirdInfo.
    private lateinit var messageActivityThirdInfo: MessageActivityThirdInfo
    private var titleHeight = 0
    var height = 0
    // Stays false for the first load. The first pull-to-refresh sets it to true, and nothing in
    // this class sets it back.
    private var isRefresh = false
    private var localTv: TextView? = null
    private var guideTv: TextView? = null
    private var recommendLayout: RelativeLayout? = null
    private var localLayout: RelativeLayout? = null
    private var tabLL: LinearLayout? = null
    private var guideLayout: RelativeLayout? = null
    private var recommendBg: View? = null
    private var localBg: View? = null
    private var guideBg: View? = null
    private var recommendTv: TextView? = null
    // Running total of vertical scroll while the fragment is visible. It is compared against the
    // y100 dimension to trigger the host's menu animation.
    var scrollY: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contentView = inflater.inflate(R.layout.recommend_msg_frag, null)
        // The refresh layout's own load-more is turned off because paging runs through the
        // adapter's load-more listener below.
        contentView.refreshRecommend.setEnableLoadMore(false)
        contentView.rvRecommend.layoutManager = LinearLayoutManager(context)
        localMSGAdapter = LocalMSGAdapter()
        contentView.rvRecommend.adapter = localMSGAdapter
        messageActivityThirdInfo = activity as MessageActivityThirdInfo
        // The tab view is inflated without a parent and is not attached here. Its three sections
        // send their clicks to onClick.
        tabLayout = LayoutInflater.from(context).inflate(R.layout.msg_tab_layout, null, false)
        tabLL = tabLayout?.findViewById(R.id.tab_ll)
        recommendLayout = tabLayout?.findViewById(R.id.recommend_layout)
        localLayout = tabLayout?.findViewById(R.id.local_layout)
        guideLayout = tabLayout?.findViewById(R.id.guide_layout)
        recommendTv = tabLayout?.findViewById(R.id.recommend_tv)
        localTv = tabLayout?.findViewById(R.id.local_tv)
        guideTv = tabLayout?.findViewById(R.id.guide_tv)
        // This must run after the adapter is created and the tab views are looked up, because it
        // registers listeners on both.
        bindListener()

        val presenter = RecommendPresenter(contentView.refreshRecommend)
        activitiesListRequestBean.groupID = 2
        activitiesListRequestBean.pageIndex = pageIndex
        // The page size of 10 matches the threshold in recommendCallBack that decides whether more
        // pages exist.
        activitiesListRequestBean.pageSize = 10
        presenter.activitiesListRequestBean = activitiesListRequestBean
        presenter.recommendCallBack = this
        presenter.getHttpData()
        contentView.refreshRecommend.setOnRefreshListener {
        }
        contentView.refreshRecommend.setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onFooterReleased(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter?,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // While the header is being pulled, the host is told startMenuAnim(false). The
                // date label is hidden whenever the header is offset and shown again at offset 0.
                messageActivityThirdInfo.startMenuAnim(false)
                if (offset > 0) {
                    contentView.tv_date.alpha = 0f
                } else {
                    contentView.tv_date.alpha = 1f
                }
            }

            override fun onHeaderReleased(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader?,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            // Refresh returns to page 1, so the callback replaces the data instead of appending
            // it. The presenter is also marked as refreshing.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                isRefresh = true
                activitiesListRequestBean.pageIndex = pageIndex
                presenter.activitiesListRequestBean = activitiesListRequestBean
                presenter.isRefresh = isRefresh
                presenter.getHttpData()
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
            }

        })
        // The page is raised before the request. If the request fails, recommendError lowers it
        // again: a failed page 3 leaves pageIndex at 2, so the next load-more asks for 3 again.
        localMSGAdapter.setOnLoadMoreListener({
            pageIndex++
            activitiesListRequestBean.pageIndex = pageIndex
            presenter.activitiesListRequestBean = activitiesListRequestBean
            presenter.getHttpData(tipDialog)
        }, contentView.rvRecommend)
        contentView.rvRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll events are ignored while the fragment is hidden, so only the visible tab
                // updates the shared menu and date state.
                if (!isHidden) {
                    scrollY += dy
                    // Once the total passes the y100 pixel size, every further scroll event calls
                    // startMenuAnim(true).
                    if (scrollY > resources.getDimensionPixelSize(R.dimen.y100)) {
                        messageActivityThirdInfo.startMenuAnim(true)
                    }
                    val manager = recyclerView?.layoutManager as LinearLayoutManager
                    if (manager is LinearLayoutManager) {
                        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                        // The range check skips -1, which the layout manager returns when nothing
                        // is visible, and any position past the data. The label then shows the
                        // date of the top visible item.
                        if (firstVisibleItemPosition in localMSGAdapter.data.indices)
                        contentView.tv_date.text =
                            (localMSGAdapter.data[firstVisibleItemPosition] as RecommendMSGBean.DataBean.ActivityDataBean).date
                    }
                }
            }
        })
        return contentView
    }

    private fun bindListener() {
        recommendLayout?.setOnClickListener(this)
        localLayout?.setOnClickListener(this)
        guideLayout?.setOnClickListener(this)
        // Raises the entry's local click count and redraws its row. It then opens
        // ShareWebDetailsActivity with the entry's url, image, content and name as extras. The
        // position is shifted by one whenever the adapter has any header.
        localMSGAdapter.setOnItemClickListener { adapter, view, position ->
            var p = position
            if (localMSGAdapter.headerLayoutCount > 0) p++
            val bean = localMSGAdapter.data[p] as RecommendMSGBean.DataBean.ActivityDataBean
            //统计点击次数
            bean.clickNum = bean.clickNum + 1
            localMSGAdapter.notifyItemChanged(p)
            val intent = Intent(context, ShareWebDetailsActivity::class.java)
            intent.putExtra("url", (localMSGAdapter.data[p] as RecommendMSGBean.DataBean.ActivityDataBean?)?.jiXunUrl)
            intent.putExtra("image", (localMSGAdapter.data[p] as RecommendMSGBean.DataBean.ActivityDataBean?)?.msgTitleImg)
            intent.putExtra("content", (localMSGAdapter.data[p] as RecommendMSGBean.DataBean.ActivityDataBean?)?.descriptions)
            intent.putExtra("name", (localMSGAdapter.data[p] as RecommendMSGBean.DataBean.ActivityDataBean?)?.msgTitle)
            ActivityUtils.startActivity(intent)
        }
    }

    // Each tab section asks the host activity to show the matching fragment.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.recommend_layout -> {
                if (null != messageActivityThirdInfo)
                    messageActivityThirdInfo.selectRecommendFragment()
            }
            R.id.local_layout -> {
                if (null != messageActivityThirdInfo)
                    messageActivityThirdInfo.selectLocalFragment()
            }
            R.id.guide_layout -> {
                if (null != messageActivityThirdInfo)
                    messageActivityThirdInfo.selectGuideFragment()
            }
        }
    }

    override fun recommendCallBack(recommendMSGBean: RecommendMSGBean) {
        // First page: shows the host's bdTv only when items arrived. It sets the date label to the
        // first item's date, stops the refresh animation and replaces all rows.
        if (pageIndex == 1) {
            if (recommendMSGBean.data.activityData.size > 0)
                messageActivityThirdInfo.findViewById<TextView>(R.id.bdTv).visibility = View.VISIBLE
            // After a refresh, onHeaderMoving is left to control the label's alpha, so it is only
            // forced visible on the initial load.
            if (!isRefresh) contentView.tv_date.alpha = 1f
            if (recommendMSGBean.data.activityData.size > 0)
                contentView.tv_date.text =
                    (recommendMSGBean.data.activityData[0] as RecommendMSGBean.DataBean.ActivityDataBean).date
            // Read after the alpha and text are set. This is zero if the label has not been laid
            // out yet.
            titleHeight = contentView.tv_date.height
            contentView.refreshRecommend.finishRefresh()
            localMSGAdapter.setNewData(recommendMSGBean.data.activityData)
        } else {
            localMSGAdapter.addData(recommendMSGBean.data.activityData)
            // A page with fewer than pageSize items ends paging. For example, 7 items calls
            // loadMoreEnd, while 10 items calls loadMoreComplete and leaves load-more active.
            if (recommendMSGBean.data.activityData.size in 0..9) localMSGAdapter.loadMoreEnd() else localMSGAdapter.loadMoreComplete()
        }
    }

    // Stops any refresh animation, undoes the page increment made by load-more, and marks the
    // adapter's load-more as failed.
    override fun recommendError() {
        contentView.refreshRecommend.finishRefresh()
        if (pageIndex > 1) pageIndex--
        localMSGAdapter.loadMoreFail()
    }
}
