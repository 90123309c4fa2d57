/*
 * Shows a paged list of message items for group ID 3 in a pull-to-refresh RecyclerView hosted by
 * MessageActivityThirdInfo. onCreateView builds the list and a separate tab-row view, gives a
 * shared request bean to a RecommendPresenter and fetches page 1; the presenter answers through
 * recommendCallBack or recommendError. The shared pageIndex field decides whether a result
 * replaces the list or is appended, and is rolled back when a later page fails. Scrolling and
 * header drags drive the host's menu animation, and tab clicks ask the host to switch fragments.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity
import com.veldetix.jijia.activity.message.MessageActivityThirdInfo
import com.veldetix.jijia.adapter.message.RecommendMSGAdapter
import com.veldetix.jijia.entity.ActivitiesListRequestBean
import com.veldetix.jijia.entity.RecommendMSGBean
import com.veldetix.jijia.interfacejijia.RecommendCallBack
import com.veldetix.jijia.presenter.RecommendPresenter
import com.veldetix.jijia.utils.ShuntIndexUntils

class GuideMSGFragment : BaseFragment(), View.OnClickListener, RecommendCallBack {

    lateinit var guideMSGAdapter: RecommendMSGAdapter
    private lateinit var contentView: View
    /**
     * One instance is mutated and handed to the presenter before every request, so page index,
     * group and size always travel together.
     */
    var activitiesListRequestBean: ActivitiesListRequestBean = ActivitiesListRequestBean()
    private lateinit var messageActivityThirdInfo: MessageActivityThirdInfo
    /**
     * Inflated on its own rather than into contentView; its tab views get their click listeners in
     * bindListener.
     */
    var tabLayout: View? = null
    /**
     * Running sum of vertical scroll deltas while the fragment is visible, compared against the
     * y100 dimension.
     */
    var scrollY = 0
    var height = 0


    private var tabLL: LinearLayout? = null

    private var recommendTv: TextView? = null
    private var localTv: TextView? = null
    private var guideTv: TextView? = null

    private var recommendLayout: RelativeLayout? = null
    private var localLayout: RelativeLayout? = null
    private var guideLayout: RelativeLayout? = null

    private var recommendBg: View? = null
    private var localBg: View? = null
    private var guideBg: View? = null

    /**
     * 1-based page counter shared by the refresh, load-more and result callbacks; page 1 means the
     * result replaces the list.
     */
    private var pageIndex = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        contentView = inflater.inflate(R.layout.recommend_msg_frag, null)
        // Paging is driven by the adapter's load-more listener further down, so the refresh layout
        // only handles pull-down refresh.
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setEnableLoadMore(false)
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).layoutManager = LinearLayoutManager(context)

        guideMSGAdapter = RecommendMSGAdapter()
        contentView.findViewById<RecyclerView>(R.id.rvRecommend).adapter = guideMSGAdapter
        //获取宿主Activity
        messageActivityThirdInfo = activity as MessageActivityThirdInfo


        //加载tab切换布局
        tabLayout = LayoutInflater.from(context).inflate(R.layout.msg_tab_layout, null, false)
        tabLL = tabLayout?.findViewById(R.id.tab_ll)
        recommendLayout = tabLayout?.findViewById<RelativeLayout>(R.id.recommend_layout)
        localLayout = tabLayout?.findViewById<RelativeLayout>(R.id.local_layout)
        guideLayout = tabLayout?.findViewById<RelativeLayout>(R.id.guide_layout)
        recommendTv = tabLayout?.findViewById<TextView>(R.id.recommend_tv)
        localTv = tabLayout?.findViewById<TextView>(R.id.local_tv)
        guideTv = tabLayout?.findViewById<TextView>(R.id.guide_tv)

        // Must run after the adapter and tab views are assigned, since bindListener reads
        // guideMSGAdapter and the tab layouts.
        bindListener()

        // Kept local; the refresh and load-more listeners below capture this same presenter, which
        // also receives the refresh layout.
        val presenter = RecommendPresenter(
            contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend)
        )
        activitiesListRequestBean.setGroupID(3)//分组ID
        activitiesListRequestBean.setPageIndex(pageIndex)//页码
        activitiesListRequestBean.setPageSize(10)//页面尺寸

        presenter.activitiesListRequestBean = activitiesListRequestBean
        presenter.recommendCallBack = this
        // First fetch runs with pageIndex 1, so its result goes through the setNewData branch of
        // recommendCallBack.
        presenter.getHttpData()

        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, extendHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, extendHeight: Int) {
            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, extendHeight: Int) {
            }

            override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, extendHeight: Int) {
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            }

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {

                // Any pull-down drag of the header asks the host to run its menu animation with
                // false.
                messageActivityThirdInfo.startMenuAnim(false)
            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes recommendCallBack replace the list instead of
                // appending, and isRefresh is set on the presenter for this request.
                pageIndex = 1
                activitiesListRequestBean.setPageIndex(pageIndex)//页码

                presenter.activitiesListRequestBean = activitiesListRequestBean
                presenter.isRefresh = true
                presenter.getHttpData()
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, extendHeight: Int) {
            }
        })
        guideMSGAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Incremented before the request; if it fails, recommendError steps it back, so a
                // failed page 3 leaves pageIndex at 2 and the next load-more asks for page 3
                // again.
                pageIndex++
                activitiesListRequestBean.setPageIndex(pageIndex)//页码

                presenter.activitiesListRequestBean = activitiesListRequestBean
                // Unlike the refresh path, load-more passes tipDialog to the presenter.
                presenter.getHttpData(tipDialog)
            }
        }, contentView.findViewById<RecyclerView>(R.id.rvRecommend))

        //滑动监听
        contentView.findViewById<RecyclerView>(R.id.rvRecommend)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Hidden fragments don't accumulate scroll; once the sum passes y100 pixels,
                    // every further scroll event calls startMenuAnim(true).
                    if (!isHidden) {
                        scrollY += dy
                        if (scrollY > resources.getDimensionPixelSize(R.dimen.y100)) {
                            messageActivityThirdInfo.startMenuAnim(true)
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

        // The same adjusted index pos is used to read the bean, redraw the row, fill the intent
        // and report the click.
        guideMSGAdapter.setOnItemClickListener { _, _, position ->

            var pos: Int
            // With one or more header views the clicked position is shifted by one, so position 0
            // reads data[1]; without headers data[0] is read.
            if (guideMSGAdapter.headerLayoutCount > 0) {
                pos = position + 1
            }else{
                pos = position
            }

            var bean = guideMSGAdapter?.data?.get(pos) as RecommendMSGBean.DataBean.ActivityDataBean
            // The click count is bumped on the local bean and the row redrawn, so the new count
            // shows immediately in the list.
            bean.clickNum++
            guideMSGAdapter.notifyItemChanged(pos)

            // The details screen gets the item's link, title image, description and title as the
            // url, image, content and name extras.
            var intent = Intent(context, ShareWebDetailsActivity::class.java)
            intent.putExtra(
                "url",
                (guideMSGAdapter?.data?.get(pos) as RecommendMSGBean.DataBean.ActivityDataBean?)?.jiXunUrl
            )

            intent.putExtra(
                "image",
                (guideMSGAdapter?.data?.get(pos) as RecommendMSGBean.DataBean.ActivityDataBean?)?.msgTitleImg)
            intent.putExtra(
                "content",
                (guideMSGAdapter?.data?.get(pos) as RecommendMSGBean.DataBean.ActivityDataBean?)?.descriptions)
            intent.putExtra(
                "name",
                (guideMSGAdapter?.data?.get(pos) as RecommendMSGBean.DataBean.ActivityDataBean?)?.msgTitle)

            ActivityUtils.startActivity(intent)

            // The !! throws a NullPointerException if the item's id is null; the click is reported
            // with a second argument of 4.
            ShuntIndexUntils.acticitiesClick(
                (guideMSGAdapter?.data?.get(pos) as RecommendMSGBean.DataBean.ActivityDataBean?)?.id!!,4
            )

        }
    }

    /**
     * Each tab row forwards to the matching select method on the host; any other view id is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.recommend_layout ->
                if (messageActivityThirdInfo != null) {
                    messageActivityThirdInfo.selectRecommendFragment()
                }
            R.id.local_layout ->
                if (messageActivityThirdInfo != null) {
                    messageActivityThirdInfo.selectLocalFragment()
                }
            R.id.guide_layout ->
                if (messageActivityThirdInfo != null) {
                    messageActivityThirdInfo.selectGuideFragment()
                }
        }

    }

    override fun recommendCallBack(recommendMSGBean: RecommendMSGBean) {
        // Page 1 covers both the initial load and a pull-down refresh, and only this branch ends
        // the refresh animation.
        if (pageIndex == 1) {
            if (recommendMSGBean.data.activityData.size > 0) {
                // Reveals the host's dgTv view when the first page has items; nothing here hides
                // it again.
                messageActivityThirdInfo.findViewById<TextView>(R.id.dgTv).visibility = View.VISIBLE
            }
            contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).finishRefresh()
            guideMSGAdapter.setNewData(recommendMSGBean.data.activityData)
        } else {
            guideMSGAdapter.addData(recommendMSGBean.data.activityData)
            var size = recommendMSGBean.data.activityData.size
            // Fewer than the page size of 10 means no further pages: 7 items ends load-more, 10
            // items keeps it enabled. An empty page (0) also ends it.
            if (size in (0..9)) {
                guideMSGAdapter.loadMoreEnd()
            } else {
                guideMSGAdapter.loadMoreComplete()
            }
        }

    }

    override fun recommendError() {
        // Undoes the increment made by load-more; page 1 is never decremented, so pageIndex stays
        // at least 1.
        if (pageIndex > 1) {
            pageIndex--
        }
        // Both the refresh and load-more indicators are stopped, whichever request actually
        // failed.
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshRecommend).finishRefresh()
        guideMSGAdapter.loadMoreFail()
    }
}
