/*
 * Shows a paged list of followed houses of info type "3" and lets the user pick one of them for
 * the host MSGConcernActivity. Requests go through MSGConcernPresenter, which gets this fragment
 * as its MSGConcernCallBack, so results arrive in getData and failures in dataError. pageIndex is
 * the state shared by the request and both callbacks, and the adapter's load-more listener
 * advances it. Picking an item fills the activity's imHouseBean and updates its labels. It also
 * clears selection flags in the adapters of the activity's sale and store fragments, so only one
 * house is selected across those lists.
 */
package com.veldetix.jijia.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity
import com.veldetix.jijia.activity.list.MSGConcernActivity
import com.veldetix.jijia.adapter.message.MSGConcernCZAdapter
import com.veldetix.jijia.entity.ConcernBean
import com.veldetix.jijia.entity.ConcernPresenterBean
import com.veldetix.jijia.interfacejijia.MSGConcernCallBack
import com.veldetix.jijia.presenter.MSGConcernPresenter
import com.veldetix.jijia.utils.CommonUtil

class MSGConcernCZFragment : BaseFragment(), MSGConcernCallBack {
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var rvLayout: RecyclerView
    private lateinit var concertPresenter: MSGConcernPresenter
    private lateinit var concertPresenterBean: ConcernPresenterBean
    private var isRefresh = false
    /**
     * One-based page number of the latest request; page 1 replaces the list and later pages append
     * to it.
     */
    private var pageIndex = 1
    lateinit var mAdapter: MSGConcernCZAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.msg_concern_cz_frag, null)
        refreshLayout = view.findViewById(R.id.refresh_concert_msg_cz)
        // Pull-to-refresh and the layout's own load-more are off, so paging comes only from the
        // adapter's load-more listener set in setListener.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        rvLayout = view.findViewById(R.id.rv_concert_msg_cz)
        rvLayout.layoutManager = LinearLayoutManager(context)
        concertPresenter = MSGConcernPresenter(refreshLayout)
        concertPresenterBean = ConcernPresenterBean()
        // Requests page 1, which requestData fetches without the tip dialog.
        requestData()
        mAdapter = MSGConcernCZAdapter(R.layout.item_concert_list)
        rvLayout.adapter = mAdapter
        setListener()
        return view
    }

    private fun setListener() {
        // Passing rvLayout binds the load-more trigger to this RecyclerView; each trigger advances
        // pageIndex and asks for the next page, and dataError undoes the increment on failure.
        mAdapter.setOnLoadMoreListener({
            pageIndex++
            requestData()
        }, rvLayout)
        // Items whose houseState is 5 or 6 cannot be selected; for the rest, the clicked item
        // toggles and every other item is cleared, giving single selection.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mAdapter.data[position].houseState != 5) {
                if (mAdapter.data[position].houseState != 6) {
                    for (i in 0 until mAdapter.data.size) {
                        if (i == position) {
                            if (mAdapter.data[i].isSelecte) {
                                // Deselecting resets the activity's imHouseBean to a fresh
                                // instance and restores the prompt text and unselected background
                                // on the activity's views.
                                mAdapter.data[i].isSelecte = false
                                (activity as MSGConcernActivity).imHouseBean = IMHouseBean()
                                (activity as MSGConcernActivity).findViewById<TextView>(R.id.select_type_tv).text = "请选择房源"
                                (activity as MSGConcernActivity).findViewById<TextView>(R.id.send_tv).background = ContextCompat.getDrawable(activity as MSGConcernActivity, R.drawable.msg_concern_tv_unselect_bg)
                            } else {
                                // Selecting copies the item's fields into the activity's
                                // imHouseBean; with countF 2, countT 1, countW 1, layout becomes
                                // "2室1厅1卫", and square is the formatted producingArea followed by
                                // "m²".
                                mAdapter.data[i].isSelecte = true
                                mAdapter.data[i].let {
                                    (activity as MSGConcernActivity).imHouseBean.houseid = (mAdapter.data[i].id).toString()
                                    (activity as MSGConcernActivity).imHouseBean.buildingname = mAdapter.data[i].title
                                    (activity as MSGConcernActivity).imHouseBean.housetype = 3
                                    (activity as MSGConcernActivity).imHouseBean.housepurpose = it.purposeType
                                    (activity as MSGConcernActivity).imHouseBean.imgurl = it.imageUrl
                                    (activity as MSGConcernActivity).imHouseBean.orientation = it.orientationName
                                    (activity as MSGConcernActivity).imHouseBean.price = CommonUtil.formatNum(it.price) + it.priceUnit
                                    (activity as MSGConcernActivity).imHouseBean.syscode = it.sysCode
                                    (activity as MSGConcernActivity).imHouseBean.layout = it.countF.toString() + "室" + it.countT + "厅" + it.countW + "卫"
                                    (activity as MSGConcernActivity).imHouseBean.square = CommonUtil.formatNum(it.producingArea) + "m²"
                                    (activity as MSGConcernActivity).imHouseBean.avgprice = ""
                                    (activity as MSGConcernActivity).imHouseBean.decorateType = it.decorateTypeName
                                    (activity as MSGConcernActivity).imHouseBean.renovation = it.decorateTypeName
                                    (activity as MSGConcernActivity).imHouseBean.siteurl = it.wapShareUrl
                                    (activity as MSGConcernActivity).imHouseBean.housepurposeName = it.purposeTypeName
                                    (activity as MSGConcernActivity).imHouseBean.areaname = it.areaName
                                    (activity as MSGConcernActivity).imHouseBean.shangquanname = it.shangQuanName
                                    (activity as MSGConcernActivity).imHouseBean.cityid = it.cityID
                                }
                                (activity as MSGConcernActivity).findViewById<TextView>(R.id.select_type_tv).text = "已选择1个出租房"
                                (activity as MSGConcernActivity).findViewById<TextView>(R.id.send_tv).background = ContextCompat.getDrawable(activity as MSGConcernActivity, R.drawable.msg_concern_tv_select_bg)
                            }
                        } else {
                            mAdapter.data[i].isSelecte = false
                        }
                        // This refresh and the clearing of the sibling adapters below run inside
                        // the loop, once per item, with the sibling adapters read from the
                        // activity's fragment properties.
                        mAdapter.notifyDataSetChanged()
                        //出售房
                        val adapterES = (activity as MSGConcernActivity).msgConcernESFragment.mAdapter
                        for (i in 0 until adapterES.data.size) {
                            // Clears the selection flag on every item of the sale-house list so it
                            // cannot keep a selection alongside this list.
                            adapterES.data[i].isselecte = false
                        }
                        adapterES.notifyDataSetChanged()
                        //商铺
                        val officeChangFragAdapter = (activity as MSGConcernActivity).msgConcernStoreFragment.shangOfficeChangFragAdapter
                        for (i in 0 until officeChangFragAdapter.data.size) {
                            // Does the same for the store list's adapter.
                            officeChangFragAdapter.data[i].isselecte = false
                        }
                        officeChangFragAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // A plain tap opens the detail screen for the item's id, skipping the same houseState 5
        // and 6 items.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].houseState != 5) {
                if (mAdapter.data[position].houseState != 6) {
                    val intent = Intent(context, RentHouseDeatilActivity::class.java)
                    intent.putExtra("houseId", mAdapter.data[position].id)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Sets every request field on the shared presenter before each call, since the same presenter
     * and bean serve all pages.
     */
    private fun requestData() {
        concertPresenterBean.infoType = "3"
        concertPresenterBean.pageIndex = pageIndex.toString() + ""
        concertPresenter.concernPresenterBean = concertPresenterBean
        concertPresenter.msgConcernCallBack = this
        concertPresenter.isRefresh = isRefresh
        // Page 1 is fetched without a dialog, while later pages pass tipDialog.
        if (pageIndex == 1) concertPresenter.getHttpData() else concertPresenter.getHttpData(tipDialog)
    }

    override fun getData(concernBean: ConcernBean) {
        if (pageIndex == 1) {
            refreshLayout.finishRefresh()
            // Page 1 replaces whatever the adapter held.
            mAdapter.setNewData(concernBean.data.czfList)
            if (concernBean.getPM() != null) {
                // When the current page equals pageCount there are no more pages; with pageCount
                // 1, for example, the list ends right after the first load, while missing paging
                // info marks load-more as failed.
                if (pageIndex == concernBean.getPM().pageCount) {
                    mAdapter.loadMoreEnd()
                }
            } else {
                mAdapter.loadMoreFail()
            }
        } else {
            // Later pages append only a non-empty list; an empty or null list counts as a failed
            // load, and pageIndex is not rolled back here.
            if (concernBean.data.czfList != null && concernBean.data.czfList.size > 0) {
                mAdapter.addData(concernBean.data.czfList)
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreFail()
            }
            // The end check runs after appending, so with pageCount 4, receiving page 4 appends it
            // and then ends loading.
            if (concernBean.getPM() != null) {
                if (pageIndex == concernBean.getPM().pageCount) {
                    mAdapter.loadMoreEnd()
                }
            } else {
                mAdapter.loadMoreFail()
            }
        }
    }

    /**
     * Undoes the page increment so the next load-more asks for the same page again; a failed page
     * 3 sets pageIndex back to 2 and the next trigger requests 3, while page 1 stays at 1.
     */
    override fun dataError() {
        refreshLayout.finishRefresh()
        mAdapter.loadMoreFail()
        if (pageIndex != 1) pageIndex--
    }
}
