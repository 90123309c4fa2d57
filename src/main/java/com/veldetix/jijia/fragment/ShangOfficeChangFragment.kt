/*
 * Shows a paged list of followed office listings with pull-to-refresh and adapter-driven
 * load-more, filled by a list presenter that reports back through getOfficeData or DataError. An
 * edit mode, switched on and off by a broadcast, lets rows be toggled selected; the select-all and
 * cancel-follow buttons work on each item's isselecte flag. Cancel joins the selected ids into one
 * string for a delete presenter, whose reply reaches OfficeCancel. pageIndex, isRefresh and the
 * position list are shared between these paths. The receiver is registered in onCreateView and
 * unregistered in onDestroy.
 */
package com.veldetix.jijia.fragment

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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.OfficeDetailActivity
import com.veldetix.jijia.activity.list.MyConcernActivity
import com.veldetix.jijia.adapter.myconcert.ShangOfficeChangFragAdapter
import com.veldetix.jijia.entity.ShangOfficeChangCancelBean
import com.veldetix.jijia.entity.ShangOfficeChangResultBean
import com.veldetix.jijia.interceptor.ShangOfficeChangCallBack
import com.veldetix.jijia.presenter.GetShangOfficeChangFollowListPresenter
import com.veldetix.jijia.presenter.PostDeleteShangOfficeChangFollowInfoPresenter
import com.veldetix.jijia.utils.CommonUtil

class ShangOfficeChangFragment : BaseFragment(), ShangOfficeChangCallBack {


    /**
     * Result of the last select-all toggle; cleared by pull-to-refresh and read by the cancel
     * click to reset the icon.
     */
    private var isSelectAll: Boolean = false
    private lateinit var contentView: View
    private lateinit var shangOfficeChangFragAdapter: ShangOfficeChangFragAdapter
    private lateinit var getDataPresenter: GetShangOfficeChangFollowListPresenter
    /**
     * Page being requested, starting at 1; load-more increments it, DataError rolls it back, and
     * getOfficeData uses it to choose between replacing and appending.
     */
    private var pageIndex = 1
    private var isRefresh = true
    /**
     * Indices of selected rows, collected in ascending order at the cancel click and kept until
     * OfficeCancel removes those rows.
     */
    private var position: ArrayList<Int> = ArrayList()
    @JvmField
    var hasContent = false
    var officeBroadCast = OfficeBroadCast()
    /**
     * Comma-joined "id-infoType" pairs sent as the delete request's payload.
     */
    private var buildingID: String = "";

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(R.layout.frag_shang_office_chang, null)
        contentView.findViewById<RecyclerView>(R.id.shangOfficeChangContentRv).layoutManager = LinearLayoutManager(context)
        shangOfficeChangFragAdapter = ShangOfficeChangFragAdapter()
        contentView.findViewById<RecyclerView>(R.id.shangOfficeChangContentRv).adapter = shangOfficeChangFragAdapter
        contentView.findViewById<SmartRefreshLayout>(R.id.shangOfficeChangRefreshLayout)
            .setEnableLoadMore(false)
        val intent = IntentFilter()
        intent.addAction("office")
        intent.addAction("officefragment")
        intent.addAction("updateOffice")
        // Registered on the host activity, so onDestroy must unregister it from that same
        // activity.
        activity?.registerReceiver(officeBroadCast, intent)
        getDataPresenter =
            GetShangOfficeChangFollowListPresenter(contentView.findViewById(R.id.shangOfficeChangRefreshLayout))
        getDataPresenter.shangOfficeChangCallBack = this
        // The first load asks for page 1 without tipDialog, the same as refreshData does for page
        // 1.
        getDataPresenter.PageIndex = 1
        getDataPresenter.getHttpData()
        setListener()
        return contentView
    }

    private fun setListener() {
        //全选
        contentView.findViewById<RelativeLayout>(R.id.shangOfficeChang_all_rl)
            .setOnClickListener {
                // If every row is already selected, all rows are deselected; otherwise all are
                // selected. Example: 3 rows with 2 selected gives isSelectAll true. An empty list
                // makes all() true, so isSelectAll becomes false.
                isSelectAll = !shangOfficeChangFragAdapter.data.all { it.isselecte }
                contentView.findViewById<ImageView>(R.id.shangOfficeChang_all_selected_iv)
                    .setImageResource(
                        if (isSelectAll) {
                            R.mipmap.my_concert_selected
                        } else {
                            R.mipmap.my_concert_noselected
                        }
                    )
                for (i in 0 until shangOfficeChangFragAdapter.data.size) {
                    shangOfficeChangFragAdapter.getItem(i)?.isselecte = isSelectAll
                }
                shangOfficeChangFragAdapter.notifyDataSetChanged()
                // Recomputes the icon from the items' actual states.
                notifyData()
            }

        //取消关注
        contentView.findViewById<TextView>(R.id.shangOfficeChang_cancel_concert_tv)
            .setOnClickListener {
                // Each click rebuilds the selection from scratch, so earlier results do not leak
                // in.
                position.clear()
                buildingID = ""
                for (i in 0 until shangOfficeChangFragAdapter.data.size) {
                    if (shangOfficeChangFragAdapter.data[i].isselecte) {
                        // Example: selected rows with id 12, infoType 1 and id 30, infoType 2
                        // build ",12-1,30-2"; substring(1) then drops the leading comma, giving
                        // "12-1,30-2".
                        buildingID =
                            "$buildingID," + shangOfficeChangFragAdapter.data[i].id + "-" + shangOfficeChangFragAdapter.data[i].infoType
                        position.add(i)
                    }
                }
                if (buildingID.isNotEmpty()) {
                    buildingID = buildingID.substring(1)
                }
                // The icon is reset before the empty-selection check, so it happens even when the
                // request is not sent.
                if (isSelectAll) {
                    contentView.findViewById<ImageView>(R.id.shangOfficeChang_all_selected_iv)
                        .setImageResource(R.mipmap.my_concert_noselected)
                }
                if (StringUtils.isEmpty(buildingID)) {
                    ToastUtils.showLong("请选择要取消关注的房源")
                    return@setOnClickListener
                }
                var presenter = PostDeleteShangOfficeChangFollowInfoPresenter()
                presenter.shangOfficeChangCallBack = this
                presenter.delInfo = buildingID
                // The reply arrives in OfficeCancel, which depends on position still matching the
                // rows chosen here.
                presenter.getHttpData(tipDialog)
            }
        contentView.findViewById<SmartRefreshLayout>(R.id.shangOfficeChangRefreshLayout)
            .setOnRefreshListener {
                // Resets paging and selection state; refreshData only sends the request, so
                // clearing position afterwards is still in time.
                pageIndex = 1
                isRefresh = true
                isSelectAll = false
                refreshData()
                position.clear()
                buildingID = ""
                contentView.findViewById<ImageView>(R.id.shangOfficeChang_all_selected_iv)
                    .setImageResource(R.mipmap.my_concert_noselected)
            }
        shangOfficeChangFragAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // A failed page is undone in DataError so the retry asks for the same page.
            pageIndex++
            isRefresh = false
            refreshData()
        }, contentView.findViewById<RecyclerView>(R.id.shangOfficeChangContentRv))
        shangOfficeChangFragAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                CommonUtil.sendBroad("officefragment", context)
                shangOfficeChangFragAdapter.data[position].isselecte =
                    !shangOfficeChangFragAdapter.data[position].isselecte
                shangOfficeChangFragAdapter.notifyDataSetChanged()

            }
        //点击事件
        shangOfficeChangFragAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (!shangOfficeChangFragAdapter.flag) {
                    //房源状态：5 已出售，6 已下架
                    if (shangOfficeChangFragAdapter.data[position].houseState == 5) {
                        CommonUtil.SetToast()
                        ToastUtils.showLong("亲，该房源已出售！")
                        return@OnItemClickListener
                    }
                    if (shangOfficeChangFragAdapter.data[position].houseState == 6) {
                        CommonUtil.SetToast()
                        ToastUtils.showLong("亲，该房源已下架！")
                        return@OnItemClickListener
                    }
                    // The detail screen receives the row's id and infoType as "houseId" and
                    // "InfoType" extras.
                    val ID = shangOfficeChangFragAdapter.data[position].id
                    val intent = Intent()
                    intent.putExtra("houseId", ID)
                    intent.putExtra("InfoType",shangOfficeChangFragAdapter.data[position].infoType)
                    intent.setClass(context, OfficeDetailActivity::class.java)
                    startActivity(intent)
                } else {
                    CommonUtil.sendBroad("officefragment", context)
                    shangOfficeChangFragAdapter.data[position].isselecte =
                        !shangOfficeChangFragAdapter.data[position].isselecte
                    shangOfficeChangFragAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * 刷新
     */
    fun refreshData() {
        getDataPresenter.PageIndex = pageIndex
        getDataPresenter.isRefresh = isRefresh
        // Page 1 requests go without tipDialog because the refresh header shows progress; later
        // pages show tipDialog.
        if (pageIndex == 1) {
            getDataPresenter.getHttpData()
        } else {
            getDataPresenter.getHttpData(tipDialog)
        }
    }

    /**
     * 判断全选
     */
    fun notifyData() {
        // Counts selected rows. An empty list gives 0 == 0 and shows the selected icon.
        var count = (0 until shangOfficeChangFragAdapter.data.size).map {
            shangOfficeChangFragAdapter.getItem(it)!!.isselecte
        }.count {
            it == true
        }
        if (count == shangOfficeChangFragAdapter.data.size) {
            contentView.findViewById<ImageView>(R.id.shangOfficeChang_all_selected_iv)
                .setImageResource(R.mipmap.my_concert_selected)
        } else {
            contentView.findViewById<ImageView>(R.id.shangOfficeChang_all_selected_iv)
                .setImageResource(R.mipmap.my_concert_noselected)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(officeBroadCast)
    }

    override fun getOfficeData(shangOfficeChangResultBean: ShangOfficeChangResultBean) {
        // Page 1 replaces the list. This branch casts the host to MyConcernActivity and stops
        // early if the fragment is detached.
        if (pageIndex == 1) {
            contentView.findViewById<SmartRefreshLayout>(R.id.shangOfficeChangRefreshLayout)
                .finishRefresh()
            if (activity == null) {
                return
            }
            if ((activity as MyConcernActivity).isOffice) {
                (activity as MyConcernActivity).tv_set.visibility = View.VISIBLE
            }
            hasContent = true
            shangOfficeChangFragAdapter.setNewData(shangOfficeChangResultBean.data)
        } else {
            // A null page ends load-more without appending anything.
            if (shangOfficeChangResultBean.data == null) {
                shangOfficeChangFragAdapter.loadMoreEnd()
            } else {
                // Pages of 10 or more rows allow further loading; fewer than 10 end it. Example:
                // 10 rows calls loadMoreComplete, 7 rows calls loadMoreEnd.
                if (shangOfficeChangResultBean.data.size !in 0..9) {
                    shangOfficeChangFragAdapter.loadMoreComplete()
                } else {
                    shangOfficeChangFragAdapter.loadMoreEnd()
                }
                shangOfficeChangFragAdapter.addData(shangOfficeChangResultBean.data)
            }
        }
    }

    override fun DataError() {
        contentView.findViewById<SmartRefreshLayout>(R.id.shangOfficeChangRefreshLayout)
            .finishRefresh()
        shangOfficeChangFragAdapter.loadMoreFail()
        // Page 1 is never decremented; later pages step back so the next load-more retries them.
        if (pageIndex != 1) {
            pageIndex--
        }
    }

    override fun OfficeCancel(shangOfficeChangCancelBean: ShangOfficeChangCancelBean) {
        if (shangOfficeChangCancelBean.isSuccess) {
            // Removal runs from the highest index down, so each removal does not shift the indices
            // still to be removed. Example: [1,3] removes 3 and then 1; going upward would remove
            // 1 and then the row that was at 4.
            for (i in position.size - 1 downTo 0) {
                shangOfficeChangFragAdapter.remove(position[i])
            }
            // Surviving rows start unselected after a deletion.
            for (i in 0 until shangOfficeChangFragAdapter.data.size) {
                shangOfficeChangFragAdapter.data[i].isselecte = false
            }
            // An emptied list triggers autoRefresh of page 1, leaves edit mode, hides the
            // select-all bar and resets the host's edit button.
            if (shangOfficeChangFragAdapter.data.size == 0) {
                contentView.findViewById<SmartRefreshLayout>(R.id.shangOfficeChangRefreshLayout)
                    .autoRefresh()
                hasContent = false
                shangOfficeChangFragAdapter.flag = false
                contentView.findViewById<RelativeLayout>(R.id.shangOfficeChang_all_selected_rl).visibility =
                    View.GONE
                (activity as? MyConcernActivity)?.officeClick = true
                (activity as? MyConcernActivity)?.tv_set?.text = "编辑"
                (activity as? MyConcernActivity)?.tv_set?.visibility = View.GONE
            }
            contentView.findViewById<ImageView>(R.id.shangOfficeChang_all_selected_iv)
                .setImageResource(R.mipmap.my_concert_noselected)
        } else {
            // On failure the server message is shown; position stays as it is until the next
            // cancel click clears it.
            ToastUtils.showLong(shangOfficeChangCancelBean.msg)
        }
    }

    /**
     * An inner class, so it reads and changes the fragment's adapter, paging fields and views
     * directly.
     */
    inner class OfficeBroadCast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "office" -> {
                    (activity as MyConcernActivity).tv_set.visibility = View.VISIBLE
                    val officeClick = intent.getStringExtra("officeClick")
                    // Only the extra "完成" turns edit mode on and shows the select-all bar; any
                    // other value, or a missing extra, turns it off.
                    if (officeClick == "完成") {
                        shangOfficeChangFragAdapter.flag = true
                    } else {
                        shangOfficeChangFragAdapter.flag = false
                    }
                    contentView.findViewById<RelativeLayout>(R.id.shangOfficeChang_all_selected_rl).visibility =
                        if (officeClick == "完成") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    shangOfficeChangFragAdapter.notifyDataSetChanged()

                }
                "officefragment" -> {
                    // Sent by item taps in edit mode to refresh the select-all icon.
                    notifyData()
                }
                "updateOffice" -> {
                    // Reloads page 1 like pull-to-refresh, but leaves isSelectAll and the icon
                    // unchanged.
                    pageIndex = 1
                    isRefresh = true
                    refreshData()
                    position.clear()
                    buildingID = ""
                }

            }
        }

    }


}
