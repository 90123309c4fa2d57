/*
 * Shows a paged list of recommendation items with pull-to-refresh and load-more, plus a separately
 * inflated tab strip whose clicks switch fragments in the host activity. Each request goes through
 * one shared request bean, which is given to a RecommendPresenter; results come back through
 * recommendCallBack. The isLoadMore flag decides whether a response is put in front of the list
 * (refresh) or appended to it (load-more). The createTime cursor and pageIndex carry paging state
 * between requests. Scrolling and header drags drive the host's menu animation, and a timed
 * handler hides the toast banner.
 */
package com.veldetix.jijia.fragment.information

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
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
import com.veldetix.jijia.entity.RecommendMSGBean.DataBean.ActivityDataBean
import com.veldetix.jijia.interfacejijia.RecommendCallBack
import com.veldetix.jijia.presenter.RecommendPresenter
import kotlinx.android.synthetic.main.recommend_msg_frag.view.*

import java.util.Timer

/**
 * Acts as the presenter's RecommendCallBack and as click listener for the three tab views, sending
 * both back to the host activity.
 */
class RecommendMSGFragment : BaseFragment(), RecommendCallBack, View.OnClickListener {

    private var tabLL: LinearLayout? = null

    private var recommendLayout: RelativeLayout? = null
    private var localLayout: RelativeLayout? = null
    private var guideLayout: RelativeLayout? = null
    private var recommendBg: View? = null
    private var localBg: View? = null
    private var guideBg: View? = null
    private var guideTv: TextView? = null
    private var localTv: TextView? = null
    private var recommendTv: TextView? = null

    /**
     * Running sum of the list's vertical scroll deltas, so it grows when scrolling down and
     * shrinks when scrolling up; nothing shown resets it.
     */
    var scrollY = 0
    var height = 0
    /**
     * Holds the tab strip views that the tab fields are looked up from.
     */
    var tabLayout: View? = null

    /**
     * Set true by the adapter's load-more listener and false by pull-to-refresh. The initial fetch
     * leaves it false, so the first response takes the refresh branch.
     */
    private var isLoadMore = false;

    lateinit var recommendMSGAdapter: RecommendMSGAdapter

    private lateinit var timer: Timer

    private lateinit var messageActivityThirdInfo: MessageActivityThirdInfo

    /**
     * Last page appended so far; load-more asks for pageIndex + 1 and only counts it once a
     * non-empty page arrives, e.g. 1 → request page 2 → 10 items → 2.
     */
    var pageIndex = 1;
    /**
     * One instance is mutated before every request and handed to the presenter again each time.
     */
    var activitiesListRequestBean=ActivitiesListRequestBean()

    /**
     * Cursor taken from the first item of a refresh response and sent with later requests.
     */
    private var createTime="";

    lateinit var contentView: View


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.recommend_msg_frag, null)
        // Paging comes from the adapter's load-more listener, so the refresh layout only handles
        // pull-down.
        contentView.refreshRecommend.setEnableLoadMore(false)

        contentView.rvRecommend.layoutManager = LinearLayoutManager(context);

        recommendMSGAdapter = RecommendMSGAdapter();

        contentView.rvRecommend.adapter = recommendMSGAdapter
        timer = Timer()
        // The host must be MessageActivityThirdInfo; otherwise this cast throws when the view is
        // created.
        messageActivityThirdInfo = activity as MessageActivityThirdInfo
        tabLayout = LayoutInflater.from(getContext()).inflate(R.layout.msg_tab_layout, null, false)
        tabLL = tabLayout?.findViewById(R.id.tab_ll)
        recommendLayout = tabLayout?.findViewById(R.id.recommend_layout)
        localLayout = tabLayout?.findViewById(R.id.local_layout)
        guideLayout = tabLayout?.findViewById(R.id.guide_layout)


        recommendTv = tabLayout?.findViewById(R.id.recommend_tv)
        localTv = tabLayout?.findViewById(R.id.local_tv)
        guideTv = tabLayout?.findViewById(R.id.guide_tv)


        // Must run after the adapter is created, because it registers the adapter's item click
        // listener.
        bindListener()

        // First fetch asks for group 1, page 1, 10 items per page; the presenter gets the refresh
        // layout as well.
        var  recommendPresenter=RecommendPresenter(contentView.refreshRecommend);
        activitiesListRequestBean.setGroupID(1)
        activitiesListRequestBean.setPageIndex(pageIndex)
        activitiesListRequestBean.setPageSize(10)
        recommendPresenter.activitiesListRequestBean=activitiesListRequestBean
        recommendPresenter.recommendCallBack = this
        recommendPresenter.getHttpData()

        contentView.refreshRecommend.setOnMultiPurposeListener(object : OnMultiPurposeListener {
            override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {

            }

            override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {

            }

            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {

            }

            // Any pull on the header calls the host's menu animation with false.
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                messageActivityThirdInfo.startMenuAnim(false)
            }

            override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {

            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

            }

            override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {


            }

            override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {

            }

            // Asks for page 1 with the current cursor and marks the presenter as refreshing;
            // clearing isLoadMore routes the response into the refresh branch.
            override fun onRefresh(refreshLayout: RefreshLayout) {

                activitiesListRequestBean.setPageIndex(1)
                activitiesListRequestBean.setCreateTime(createTime)
                recommendPresenter.activitiesListRequestBean=activitiesListRequestBean
                recommendPresenter.isRefresh = true
                recommendPresenter.getHttpData()
                isLoadMore = false


            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

        })


        // Sets the flag before the request so the response is appended; the stored pageIndex stays
        // unchanged until the page arrives.
        recommendMSGAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            isLoadMore = true
            activitiesListRequestBean.setPageIndex(pageIndex + 1)
            activitiesListRequestBean.setCreateTime(createTime)
            recommendPresenter.activitiesListRequestBean=activitiesListRequestBean
            recommendPresenter.getHttpData(tipDialog)
        }, contentView.rvRecommend)

        contentView.rvRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling is only counted while this fragment is visible. Once the total passes
                // the y100 dimension, every further scroll calls startMenuAnim(true).
                if (!isHidden) {
                    scrollY += dy //获取scrollY实际距离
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
        // Bumps the item's click count locally and redraws only that row, then opens the detail
        // screen with url, image, content and name taken from the same item.
        recommendMSGAdapter.setOnItemClickListener { adapter, view, position ->

            val activityDataBean = recommendMSGAdapter.getData().get(position) as ActivityDataBean
            activityDataBean.clickNum = activityDataBean.clickNum + 1
            recommendMSGAdapter.notifyItemChanged(position)


            var mIntent = Intent(context, ShareWebDetailsActivity::class.java)
            mIntent.putExtra("url", (recommendMSGAdapter.getData().get(position) as ActivityDataBean?)?.getJiXunUrl())
            mIntent.putExtra("image", (recommendMSGAdapter.getData().get(position) as ActivityDataBean?)?.msgTitleImg)
            mIntent.putExtra("content", (recommendMSGAdapter.getData().get(position) as ActivityDataBean?)?.descriptions)
            mIntent.putExtra("name", (recommendMSGAdapter.getData().get(position) as ActivityDataBean?)?.msgTitle)

            ActivityUtils.startActivity(
                    mIntent
            )

        }

    }

    /**
     * Each tab forwards to the host's matching select method; any other view id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.recommend_layout -> {
                messageActivityThirdInfo.selectRecommendFragment()
            }
            R.id.local_layout -> {
                messageActivityThirdInfo.selectLocalFragment()
            }
            R.id.guide_layout -> {
                messageActivityThirdInfo.selectGuideFragment()
            }
        }
    }

    /**
     * Handles both response kinds, chosen by isLoadMore at the time the response arrives.
     */
    override fun recommendCallBack(recommendMSGBean: RecommendMSGBean) {
        // On refresh, the newest item's createTime becomes the cursor sent with the next refresh or
        // load-more request. An empty response keeps the previous cursor.
        if (!isLoadMore && recommendMSGBean.data.activityData.size > 0) {
            this.createTime = recommendMSGBean.data.activityData.get(0).createTime
        }
        if (!isLoadMore) {

            contentView.refreshRecommend.finishRefresh()
            var toastStr = ""
            if (recommendMSGBean.data.activityData.size > 0) {
                val addDatas = ArrayList<ActivityDataBean>()
                addDatas.addAll(recommendMSGBean.data.activityData)
                if (recommendMSGAdapter.data.size > 0) {
                    addDatas.addAll(recommendMSGAdapter.data)
                }
                recommendMSGAdapter?.setNewData(addDatas)
                // The banner shows how many new items this refresh found.
                toastStr = "找到" + recommendMSGBean.data.activityData.size.toString() + "条推荐"
            } else {
                toastStr = "没有更多了"
            }
            showToast(toastStr)
            // The host's badges are only made visible here when counts are positive; nothing here
            // hides them again.
            if (messageActivityThirdInfo != null &&  recommendMSGBean.data.localCount > 0)  {
                messageActivityThirdInfo.findViewById<TextView>(R.id.bdTv).visibility = View.VISIBLE
            }
            if (messageActivityThirdInfo != null && recommendMSGBean.data.shoppingCount > 0) {
                messageActivityThirdInfo.findViewById<TextView>(R.id.dgTv).visibility = View.VISIBLE
            }
        } else {
            // Load-more branch: the page is appended even when it is empty.
            recommendMSGAdapter.addData(recommendMSGBean.data.activityData)
            if (recommendMSGBean.data.activityData.size > 0) {
                pageIndex++
            }
            // More than 9 items counts as a full page and keeps load-more enabled, e.g. 10 →
            // loadMoreComplete; 7 or 0 → loadMoreEnd stops further loads.
            if (recommendMSGBean.data.activityData.size < 0 || 9 < recommendMSGBean.data.activityData.size) {
                recommendMSGAdapter.loadMoreComplete()
            } else {
                recommendMSGAdapter.loadMoreEnd()
            }
        }
    }

    private fun showToast(content: String) {
        contentView.toastTV.visibility = View.VISIBLE
        contentView.toastTV.text = content
        // Message 0 hides the banner after 1.5 s. Each toast replaces any pending hide message, so
        // the banner stays for the full time after the latest toast.
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, 1500)
    }

    /**
     * Ends both indicators, because the callback does not say which kind of request failed.
     */
    override fun recommendError() {
        contentView.refreshRecommend.finishRefresh()
        recommendMSGAdapter.loadMoreFail()
    }


    /**
     * Created with the thread's default looper; message 0 is the only one handled and hides the
     * toast banner.
     */
    internal var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                contentView.toastTV.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // Stops the Timer created in onCreateView before the fragment is torn down.
        timer.cancel()
        super.onDestroy()
    }


}
