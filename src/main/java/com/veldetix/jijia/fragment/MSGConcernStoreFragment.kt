/*
 * Shows the user's followed shop and office listings in a paged list inside MSGConcernActivity and
 * lets the user pick one listing to send from there. onCreateView builds the list, wires a
 * GetShangOfficeChangFollowListPresenter with this fragment as its callback, and asks for page 1.
 * The presenter answers through getOfficeData or DataError, and those two methods and requestData
 * share pageIndex as paging state. Picking an item copies its fields into the activity's
 * imHouseBean, updates the activity's prompt text and send button, and clears selections in the
 * activity's two sibling fragments. The host must be MSGConcernActivity, because the click
 * handlers cast to it.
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
import com.veldetix.jijia.activity.detail.OfficeDetailActivity
import com.veldetix.jijia.activity.list.MSGConcernActivity
import com.veldetix.jijia.adapter.myconcert.ShangOfficeChangFragAdapter
import com.veldetix.jijia.entity.ConcernBean
import com.veldetix.jijia.entity.ShangOfficeChangCancelBean
import com.veldetix.jijia.entity.ShangOfficeChangResultBean
import com.veldetix.jijia.interceptor.ShangOfficeChangCallBack
import com.veldetix.jijia.presenter.GetShangOfficeChangFollowListPresenter
import com.veldetix.jijia.utils.CommonUtil

class MSGConcernStoreFragment : BaseFragment(), ShangOfficeChangCallBack {

    lateinit var presenter: GetShangOfficeChangFollowListPresenter
    var shangOfficeChangFragAdapter = ShangOfficeChangFragAdapter()
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var rvLayout: RecyclerView
    /**
     * One-based page number. 1 means the list is replaced, a higher number means rows are
     * appended. Load-more raises it and DataError lowers it again.
     */
    private var pageIndex = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.msg_concern_es_frag, null)
        refreshLayout = view.findViewById(R.id.refresh_concert_msg_es)
        // Pull-to-refresh and the layout's own load-more are both turned off. Paging goes only
        // through the adapter's load-more listener set below.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        rvLayout = view.findViewById(R.id.rv_concert_msg_es)
        rvLayout.layoutManager = LinearLayoutManager(context)
        shangOfficeChangFragAdapter.flag = true
        shangOfficeChangFragAdapter.isIM = true
        rvLayout.adapter = shangOfficeChangFragAdapter

        // The callback is assigned before the first request so that the result can reach
        // getOfficeData.
        presenter = GetShangOfficeChangFollowListPresenter(refreshLayout)
        presenter.shangOfficeChangCallBack = this

        requestData()
        // pageIndex is raised before the request goes out. If the request fails, DataError lowers
        // it again, so the same page is fetched on the next scroll.
        shangOfficeChangFragAdapter.setOnLoadMoreListener({
            pageIndex++
            requestData()
        }, rvLayout)
        // A child click toggles single selection across this list and the activity's other lists.
        // Items whose houseState is 5 or 6 ignore the click completely.
        shangOfficeChangFragAdapter.setOnItemChildClickListener { adapter, view, position ->
            if ((shangOfficeChangFragAdapter.data[position] as ShangOfficeChangResultBean.DataBean).houseState != 5 && (shangOfficeChangFragAdapter.data[position] as ShangOfficeChangResultBean.DataBean).houseState != 6) {
                for (i in 0 until shangOfficeChangFragAdapter.data.size) {
                    // Every item other than the clicked one is marked unselected, so at most one
                    // item in this list stays selected.
                    if (i == position) {
                        // Tapping an already selected item deselects it. It also replaces
                        // imHouseBean with a fresh IMHouseBean and restores the prompt text and
                        // the unselected send background. Otherwise the item's fields are copied
                        // into imHouseBean. layout is built from the counts, so countF 3, countT 2
                        // and countW 1 give "3室2厅1卫". square is producingArea passed through
                        // CommonUtil.formatNum with "m²" appended. decorateTypeName fills both
                        // decorateType and renovation.
                        if ((shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).isselecte) {
                            (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).isselecte =
                                    false
                            (activity as MSGConcernActivity).imHouseBean = IMHouseBean()
                            (activity as MSGConcernActivity).findViewById<TextView>(R.id.select_type_tv).text =
                                    "请选择房源"
                            (activity as MSGConcernActivity).findViewById<TextView>(R.id.send_tv).background =
                                    ContextCompat.getDrawable(
                                        activity as MSGConcernActivity,
                                        R.drawable.msg_concern_tv_unselect_bg
                                    )

                        } else {
                            (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).isselecte =
                                    true
                            (activity as MSGConcernActivity).imHouseBean.houseid =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).id.toString()
                            (activity as MSGConcernActivity).imHouseBean.buildingname =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).title
                            (activity as MSGConcernActivity).imHouseBean.housetype =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).infoType
                            (activity as MSGConcernActivity).imHouseBean.housepurpose =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).purposeType
                            (activity as MSGConcernActivity).imHouseBean.imgurl =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).imageUrl
                            (activity as MSGConcernActivity).imHouseBean.orientation =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).orientationName
                            (activity as MSGConcernActivity).imHouseBean.price =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).priceStr
                            (activity as MSGConcernActivity).imHouseBean.syscode =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).sysCode
                            (activity as MSGConcernActivity).imHouseBean.layout =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).countF.toString() + "室" + (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).countT + "厅" + (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).countW + "卫"
                            (activity as MSGConcernActivity).imHouseBean.square =
                                    CommonUtil.formatNum((shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).producingArea.toDouble()) + "m²"
                            (activity as MSGConcernActivity).imHouseBean.avgprice =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).unitPriceStr
                            (activity as MSGConcernActivity).imHouseBean.decorateType =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).decorateTypeName
                            (activity as MSGConcernActivity).imHouseBean.renovation =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).decorateTypeName
                            (activity as MSGConcernActivity).imHouseBean.siteurl =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).wapShareUrl
                            (activity as MSGConcernActivity).imHouseBean.areaname =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).areaName
                            (activity as MSGConcernActivity).imHouseBean.shangquanname =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).shangQuanName
                            //cityid
                            (activity as MSGConcernActivity).imHouseBean.cityid =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).cityID
                            (activity as MSGConcernActivity).imHouseBean.housepurposeName =
                                    (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).purposeTypeName

                            (activity as MSGConcernActivity).findViewById<TextView>(R.id.select_type_tv).text =
                                    "已选择1个商铺办公房源"
                            (activity as MSGConcernActivity).findViewById<TextView>(R.id.send_tv).background =
                                    ContextCompat.getDrawable(
                                        activity as MSGConcernActivity,
                                        R.drawable.msg_concern_tv_select_bg
                                    )
                        }
                    } else {
                        (shangOfficeChangFragAdapter.data[i] as ShangOfficeChangResultBean.DataBean).isselecte =
                                false
                    }
                    // This runs inside the loop, so the adapter is refreshed once for each item,
                    // together with the two sibling adapters below.
                    shangOfficeChangFragAdapter.notifyDataSetChanged()

                    (activity as MSGConcernActivity).msgConcernCZFragment.mAdapter.let {
                        // Clears every CzfListBean selection in the activity's
                        // msgConcernCZFragment adapter, so that a listing chosen in that list does
                        // not stay marked next to this one.
                        for (i in 0 until it.data.size) {
                            (it.data[i] as ConcernBean.DataBean.CzfListBean).isSelecte = false
                        }
                        it.notifyDataSetChanged()
                    }
                    (activity as MSGConcernActivity).msgConcernESFragment.mAdapter.let {
                        // Does the same for the EsfListBean items in msgConcernESFragment's
                        // adapter.
                        for (i in 0 until it.data.size) {
                            (it.data[i] as ConcernBean.DataBean.EsfListBean).isselecte = false
                        }
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
        // A row click opens OfficeDetailActivity for the listing. It uses the same houseState
        // guard, so items in state 5 or 6 do not open.
        shangOfficeChangFragAdapter.setOnItemClickListener { adapter, view, position ->
            if ((shangOfficeChangFragAdapter.data[position] as ShangOfficeChangResultBean.DataBean).houseState != 5 && (shangOfficeChangFragAdapter.data[position] as ShangOfficeChangResultBean.DataBean).houseState != 6) {
                val intent = Intent(myActivity, OfficeDetailActivity::class.java)
                // The receiving activity reads the extras under the keys "houseId" and "InfoType",
                // so both spellings must match there.
                intent.putExtra(
                    "houseId",
                    (shangOfficeChangFragAdapter.data[position] as ShangOfficeChangResultBean.DataBean).id
                )
                intent.putExtra(
                    "InfoType",
                    (shangOfficeChangFragAdapter.data[position] as ShangOfficeChangResultBean.DataBean).infoType
                )
                // The intent is handed to BaseFragment's JumpActivity rather than started
                // directly.
                JumpActivity(intent)
            }
        }
        return view
    }

    /**
     * Copies the current page into the presenter before each request, because the presenter reads
     * PageIndex when it fetches.
     */
    private fun requestData() {
        presenter.PageIndex = pageIndex
        // The first page is fetched without a dialog. Later pages pass the base class's tipDialog
        // to getHttpData.
        if (pageIndex == 1) {
            presenter.getHttpData()
        } else {
            presenter.getHttpData(tipDialog)
        }
    }

    /**
     * Receives each page from the presenter. A null result is dropped without touching the
     * adapter.
     */
    override fun getOfficeData(shangOfficeChangResultBean: ShangOfficeChangResultBean?) {
        shangOfficeChangResultBean ?: return
        if (pageIndex == 1) {
            // Page 1 replaces whatever rows the adapter held.
            shangOfficeChangFragAdapter.setNewData(shangOfficeChangResultBean.data)
        } else {
            shangOfficeChangResultBean.data?.let {
                // A page with more than 9 rows leaves load-more open. With 9 or fewer rows it is
                // marked ended, so 12 rows allow another page and 7 rows stop paging. The rows are
                // appended in both cases.
                if (it.size < 0 || it.size > 9) {
                    shangOfficeChangFragAdapter.loadMoreComplete()
                } else {
                    shangOfficeChangFragAdapter.loadMoreEnd()
                }
                shangOfficeChangFragAdapter.addData(shangOfficeChangResultBean.data)
            } ?: kotlin.run {
                shangOfficeChangFragAdapter.loadMoreEnd()
            }
        }
    }

    override fun OfficeCancel(shangOfficeChangCancelBean: ShangOfficeChangCancelBean?) {

    }

    /**
     * On a failed request the adapter shows its load-more failure state. pageIndex is stepped back
     * for any page after the first, so a failure at page 3 leaves it at 2, and the next load-more
     * asks for page 3 again. Page 1 stays at 1.
     */
    override fun DataError() {
        shangOfficeChangFragAdapter.loadMoreFail()
        if (pageIndex != 1) {
            pageIndex--
        }
    }

}
