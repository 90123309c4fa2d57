/*
 * Shows a paged list of followed second-hand houses, lets the user pick one to attach to a chat
 * message, and opens a house's detail screen when an item is tapped. onCreateView builds the list
 * and calls requestData, which configures MSGConcernPresenter for info type "2" at the current
 * page; the presenter answers through getData or dataError, which fill the adapter and settle its
 * load-more state. Picking an item copies its fields into the host MSGConcernActivity's
 * imHouseBean and clears the selections in msgConcernCZFragment and msgConcernStoreFragment, so
 * one house is chosen across all three lists. pageIndex is the shared paging cursor: load-more
 * raises it before a request and dataError lowers it back.
 */
package com.veldetix.jijia.fragment

import android.os.Bundle
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity
import com.veldetix.jijia.activity.list.MSGConcernActivity
import com.veldetix.jijia.adapter.message.MSGConcernESAdapter
import com.veldetix.jijia.entity.ConcernBean
import com.veldetix.jijia.entity.ConcernPresenterBean
import com.veldetix.jijia.interfacejijia.MSGConcernCallBack
import com.veldetix.jijia.presenter.MSGConcernPresenter
import com.veldetix.jijia.utils.CommonUtil
import android.support.v4.content.ContextCompat

class MSGConcernESFragment : BaseFragment(), MSGConcernCallBack {
    private lateinit var rvLayout: RecyclerView
    lateinit var mAdapter: MSGConcernESAdapter
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * One-based page cursor; page 1 means a first load, which replaces the list and requests
     * without a dialog.
     */
    private var pageIndex = 1
    /**
     * Stays false within this class and is handed to the presenter on every request.
     */
    private var isRefresh: Boolean = false//是开启刷新
    private lateinit var concertPresenter: MSGConcernPresenter
    private lateinit var concertPresenterBean: ConcernPresenterBean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.msg_concern_es_frag, null)
        refreshLayout = contentView.findViewById(R.id.refresh_concert_msg_es)
        // Both pull actions of the refresh layout are disabled; paging is driven by the adapter's
        // own load-more listener set in setListener.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        rvLayout = contentView.findViewById(R.id.rv_concert_msg_es)
        rvLayout!!.layoutManager = LinearLayoutManager(context)
        concertPresenter = MSGConcernPresenter(refreshLayout)
        concertPresenterBean = ConcernPresenterBean()
        requestData()
        mAdapter = MSGConcernESAdapter(R.layout.item_concert_list)
        rvLayout!!.adapter = mAdapter
        setListener()
        return contentView
    }

    private fun setListener() {
        // The page number is raised before the request; if that request fails, dataError steps it
        // back so the next scroll retries the same page.
        mAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                pageIndex += 1
                requestData()
            }

        }, rvLayout)

        // A child-view click toggles the selection of one house to send.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (mAdapter!!.data.get(position)!!.houseState != 5 && mAdapter!!.data.get(position)!!.houseState != 6) {//元素是否被下架
                // Walks every item so that only the clicked one can end up selected and all others
                // are cleared, keeping selection single.
                for (i in 0 until mAdapter!!.data.size) {
                    if (i == position) {
                        // Clicking an already selected item deselects it, replaces imHouseBean
                        // with a fresh empty bean and switches the send button back to its
                        // unselected background.
                        if (mAdapter!!.data[i]!!.isselecte()) {//是否选中
                            mAdapter!!.data[i]!!.setIsselecte(false)
                            (activity as MSGConcernActivity).imHouseBean = IMHouseBean()
                            (activity as MSGConcernActivity).findViewById<TextView>(R.id.select_type_tv).text = "请选择房源"
                            (activity as MSGConcernActivity).findViewById<TextView>(R.id.send_tv).background = ContextCompat.getDrawable(activity as MSGConcernActivity, R.drawable.msg_concern_tv_unselect_bg)
                        } else {
                            // Selecting copies the house into imHouseBean with formatted text,
                            // e.g. countF 3, countT 2, countW 1 gives layout "3室2厅1卫", and
                            // housetype is fixed at 2.
                            mAdapter!!.data[i]!!.setIsselecte(true)
                            (activity as MSGConcernActivity).imHouseBean.housepurpose = mAdapter!!.data[i]!!.purposeType
                            (activity as MSGConcernActivity).imHouseBean.orientation = mAdapter!!.data[i]!!.orientationName//朝向
                            (activity as MSGConcernActivity).imHouseBean.housepurposeName = mAdapter!!.data[i]!!.purposeTypeName//房屋类型对性

                            (activity as MSGConcernActivity).imHouseBean.siteurl = mAdapter!!.data[i]!!.wapShareUrl//网页地址
                            (activity as MSGConcernActivity).imHouseBean.cityid = mAdapter!!.data[i]!!.cityID//城市id

                            (activity as MSGConcernActivity).imHouseBean.areaname = mAdapter!!.data[i]!!.areaName//城区
                            (activity as MSGConcernActivity).imHouseBean.shangquanname = mAdapter!!.data[i]!!.shangQuanName//商圈

                            (activity as MSGConcernActivity).imHouseBean.syscode = mAdapter!!.data[i]!!.sysCode//二手房编号
                            (activity as MSGConcernActivity).imHouseBean.imgurl = mAdapter!!.data[i]!!.imageUrl//图片地址
                            (activity as MSGConcernActivity).imHouseBean.buildingname = mAdapter!!.data[i]!!.title//标题
                            (activity as MSGConcernActivity).imHouseBean.housetype = 2//房屋类型  二手房
                            (activity as MSGConcernActivity).imHouseBean.setHouseid("" + mAdapter!!.data[i]!!.id)
                            (activity as MSGConcernActivity).imHouseBean.layout = mAdapter!!.data[i]!!.countF.toString() + "室" + mAdapter!!.data[i]!!.countT + "厅" + mAdapter!!.data[i]!!.countW + "卫"
                            (activity as MSGConcernActivity).imHouseBean.square = CommonUtil.formatNum(mAdapter!!.data[i]!!.producingArea) + "m²"
                            (activity as MSGConcernActivity).imHouseBean.avgprice = CommonUtil.formatNum(mAdapter!!.data[i]!!.unitPrice) + "元/m²"
                            (activity as MSGConcernActivity).imHouseBean.renovation = mAdapter!!.data[i]!!.decorateTypeName
                            (activity as MSGConcernActivity).imHouseBean.decorateType = mAdapter!!.data[i]!!.decorateTypeName

                            (activity as MSGConcernActivity).imHouseBean.price = CommonUtil.formatNum(mAdapter!!.data[i]!!.price) + mAdapter!!.data[i]!!.priceUnit//价格

                            (activity as MSGConcernActivity).findViewById<TextView>(R.id.select_type_tv).text = "已选择1个二手房"
                            (activity as MSGConcernActivity).findViewById<TextView>(R.id.send_tv).background = ContextCompat.getDrawable(activity as MSGConcernActivity, R.drawable.msg_concern_tv_select_bg)

                        }
                    } else {
                        // Every item other than the clicked one is deselected.
                        mAdapter!!.data[i]!!.setIsselecte(false)
                    }
                    // These refresh and clearing steps sit inside the per-item loop, so they run
                    // once per item; the final state is the same as running them once.
                    mAdapter!!.notifyDataSetChanged()
                    // Clears every selection in the activity's msgConcernCZFragment adapter so a
                    // house chosen here is the only selection across the lists; this relies on
                    // that fragment's adapter being initialized.
                    val czSize = (activity as MSGConcernActivity).msgConcernCZFragment.mAdapter.data.size
                    val czAdapter = (activity as MSGConcernActivity).msgConcernCZFragment.mAdapter
                    for (i in 0 until czSize) {
                        czAdapter!!.data[i].setSelecte(false)
                    }
                    czAdapter!!.notifyDataSetChanged()


                    // Does the same for msgConcernStoreFragment's adapter.
                    val shangPuSize = (activity as MSGConcernActivity).msgConcernStoreFragment.shangOfficeChangFragAdapter.data.size
                    val shangPuAdapter = (activity as MSGConcernActivity).msgConcernStoreFragment.shangOfficeChangFragAdapter
                    for (i in 0 until shangPuSize) {
                        shangPuAdapter!!.data[i].setIsselecte(false)
                    }
                    shangPuAdapter!!.notifyDataSetChanged()

                }
            }
        }

        // Opens the detail screen, passing the item's id as the "houseId" extra; items in state 5
        // or 6 do not open.
        mAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (mAdapter!!.data.get(position)!!.houseState != 5 && mAdapter!!.data.get(position)!!.houseState != 6) {//元素是否被下架
                    var intent = Intent(context, SecondHouseDetailActivity::class.java)
                    intent.putExtra("houseId", mAdapter!!.data.get(position)!!.id)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Sets info type "2" and the page as a string, e.g. pageIndex 3 becomes "3", then registers
     * this fragment as the presenter's callback before fetching.
     */
    private fun requestData() {
        concertPresenterBean.setInfoType("2")
        concertPresenterBean.setPageIndex("" + pageIndex)
        concertPresenter.concernPresenterBean = concertPresenterBean
        concertPresenter.msgConcernCallBack = this
        concertPresenter.isRefresh = isRefresh
        // The first page is fetched without an argument; later pages pass tipDialog from
        // BaseFragment.
        if (pageIndex == 1) {
            concertPresenter.getHttpData()

        } else {
            concertPresenter.getHttpData(tipDialog)
        }
    }


    /**
     * Presenter callback: page 1 replaces the adapter's list, later pages append to it.
     */
    override fun getData(concernBean: ConcernBean) {
        if (pageIndex == 1) {
            refreshLayout.finishRefresh()
            mAdapter!!.setNewData(concernBean.data.esfList)
            if (concernBean.pm != null) {
                // Reaching pm.pageCount ends load-more, e.g. a pageCount of 1 ends it right after
                // the first load; a missing pm is treated as a load-more failure.
                if (pageIndex == concernBean.pm.pageCount) {
                    mAdapter!!.loadMoreEnd()
                }
            } else {
                mAdapter!!.loadMoreFail()
            }
        } else {
            // A null or empty later page marks load-more as failed rather than ended, so the user
            // can retry.
            if (concernBean.data.esfList != null && concernBean.data.esfList.size > 0) {
                mAdapter!!.addData(concernBean.data.esfList)
                mAdapter!!.loadMoreComplete()
            } else {
                mAdapter!!.loadMoreFail()
            }
            if (concernBean.pm != null) {
                if (pageIndex == concernBean.pm.pageCount) {
                    mAdapter!!.loadMoreEnd()
                }
            } else {
                mAdapter!!.loadMoreFail()
            }
        }
    }

    /**
     * On error, the page increment is undone, e.g. a failed request for page 3 sets pageIndex back
     * to 2, so the next load-more requests page 3 again; page 1 is left as it is.
     */
    override fun dataError() {
        refreshLayout.finishRefresh()
        mAdapter!!.loadMoreFail()
        if (pageIndex != 1) {
            pageIndex -= 1
        }
    }

}
