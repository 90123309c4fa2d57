/*
 * Lists closed deals page by page in a refreshable list whose filters come from the screen menus
 * of BaseScreenActivity. One NewHouseListRequest carries the filters and the page number: the
 * menus replace it, keepFixedParams puts the community and city back, and HouseDealListPresenter
 * runs it and answers through getDealList or onError. The first page replaces the list and the
 * community header, later pages append, and a failed later page rolls the page number back.
 * Opening a deal needs a login.
 */
package com.veldetix.jijia.querydeal.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.CommunityDetailActivity
import com.veldetix.jijia.activity.list.BaseScreenActivity
import com.veldetix.jijia.activity.list.SecondTwoHouseListActivity
import com.veldetix.jijia.entity.HouseRequstBean
import com.veldetix.jijia.newhouse.callback.NewHouseMenuCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest
import com.veldetix.jijia.querydeal.HouseDealListPresenter
import com.veldetix.jijia.querydeal.adapter.DealListAdapter
import com.veldetix.jijia.querydeal.callback.DealListCallBack
import com.veldetix.jijia.querydeal.entity.DealListBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.LoginManager
import kotlinx.android.synthetic.main.activity_query_deal.*

/**
 * 查成交: closed deals of the city, or of one community when "BuildingCode" is given, filtered by
 * the screen menus (source 10: 区域 / 价格 / 户型 / 建筑面积). "isHasBuiding" false hides the
 * community header, for callers that are the community's own pages. "CityID" picks another city
 * than the saved one.
 */
class QueryDealActivity : BaseScreenActivity(), DealListCallBack {

    // Current request; the menu callback replaces it whole, so read it through this property
    // rather than keeping a copy.
    private var requstBean = NewHouseListRequest()

    // 0 means no community was passed; cityID 0 likewise means no city.
    private var buildingCode = 0
    private var cityID = 0
    private var isHasBuiding = true

    lateinit var dealListPresenter: HouseDealListPresenter

    lateinit var dealListAdapter: DealListAdapter

    private lateinit var loginManager: LoginManager

    override fun getSunLayoutId(): Int {
        return R.layout.activity_query_deal
    }

    override fun getSource(): Int {
        return 10
    }

    override fun getHouseType(): Int {
        return 10
    }

    override fun getRequest(): HouseRequstBean? {
        return null
    }

    override fun getNhRequest(): NewHouseListRequest {
        return requstBean
    }

    override fun initChildVariables(bundle: Bundle?) {
        loginManager = LoginManager(this)
        buildingCode = intent.getIntExtra("BuildingCode", 0)
        cityID = intent.getIntExtra("CityID", 0)
        isHasBuiding = intent.getBooleanExtra("isHasBuiding", true)
        setEditHintText("请输入小区名称")
        // Sets the community and city before the first request at the end of this method.
        keepFixedParams()

        dealListAdapter = DealListAdapter()
        dealRecyclerView.layoutManager = LinearLayoutManager(this)
        dealRecyclerView.adapter = dealListAdapter
        dealListAdapter.bindToRecyclerView(dealRecyclerView)
        dealListAdapter.setOnItemClickListener { _, _, position ->
            // Prices show only to logged-in users, so a deal opens after login.
            if (!CommonUtil.isLogin()) {
                loginManager.requestFlashLogin()
                return@setOnItemClickListener
            }
            val intent = Intent(this, DealDetailActivity::class.java)
            intent.putExtra("id", dealListAdapter.data[position].transactionRecordId.toString())
            JumpActivity(intent)
        }

        // Paging is driven by the adapter's load-more, so the refresh layout only refreshes.
        dealRefreshLayout.setEnableLoadMore(false)
        // A pull to refresh starts again from page 1.
        dealRefreshLayout.setOnRefreshListener { requestList(true) }
        dealListAdapter.setOnLoadMoreListener({
            // The page number is raised before the request; onError lowers it again if that page
            // fails.
            requstBean.pageIndex = requstBean.pageIndex + 1
            dealListPresenter.houseRequstBean = requstBean
            dealListPresenter.onRefreshLoading(true)
        }, dealRecyclerView)

        // Built after the listeners above, which only use it when fired, after this method has
        // returned.
        dealListPresenter = HouseDealListPresenter(dealRefreshLayout)
        dealListPresenter.dealListCallBack = this

        llBuildInfo.setOnClickListener {
            val intent = Intent(this, CommunityDetailActivity::class.java)
            intent.putExtra("BuildingCode", buildingCode)
            JumpActivity(intent)
        }

        screenFragment.setCallBack(object : NewHouseMenuCallBack {
            override fun onSuccess(newHouseListRequest: NewHouseListRequest, position: Int, title: String) {
                // The menus hand back their own request, so the community and city are put back.
                requstBean = newHouseListRequest
                keepFixedParams()
                screenFragment.dismissMenu()
                when (position) {
                    0 -> setLocationTittle(title)
                    1 -> setPriceTittle(title)
                    2 -> setHouseTypeTittle(title)
                    3 -> setSortOrMoreTittle(title)
                }
                // autoRefresh fires the refresh listener, so the new filters load through
                // requestList(true) from page 1.
                dealRefreshLayout.autoRefresh()
            }
        })

        // The first load runs without a pull, as a non-refresh request for page 1.
        requestList(false)
    }

    private fun keepFixedParams() {
        requstBean.setBuildingCode(buildingCode)
        // A city is set only when one was passed, so cityID 0 leaves the request's city as it is;
        // the community code is set even when 0.
        if (cityID > 0) {
            requstBean.setCityID(cityID.toLong())
        }
    }

    private fun requestList(isRefresh: Boolean) {
        // Resetting to page 1 makes getDealList replace the list instead of appending.
        requstBean.pageIndex = 1
        dealListPresenter.houseRequstBean = requstBean
        dealListPresenter.onRefreshLoading(isRefresh)
    }

    override fun getDealList(dealListBean: DealListBean) {
        dealRefreshLayout.finishRefresh()
        // A missing list counts as an empty page.
        val houseList: List<DealListBean.DataBean.HouseListBean> = dealListBean.data.houseList ?: ArrayList()
        if (requstBean.pageIndex <= 1) {
            dealListAdapter.setNewData(houseList)
            setBuildInfo(dealListBean.data.buildInfo)
        } else {
            dealListAdapter.addData(houseList)
        }
        // Loading stops on an empty page or once the rows shown reach the server's total: with
        // totalCount 25 and 25 rows shown after the third page, loadMoreEnd is called and no
        // fourth page is asked for.
        if (houseList.isEmpty() || dealListAdapter.data.size >= dealListBean.pm.totalCount) {
            dealListAdapter.loadMoreEnd()
        } else {
            dealListAdapter.loadMoreComplete()
        }
    }

    override fun onError() {
        dealRefreshLayout.finishRefresh()
        // Only a failed later page is undone: page 3 failing sets pageIndex back to 2, so the next
        // load-more asks for page 3 again; a failed first page just ends the refresh.
        if (requstBean.pageIndex > 1) {
            requstBean.pageIndex = requstBean.pageIndex - 1
            dealListAdapter.loadMoreFail()
        }
    }

    /**
     * 小区信息: shown only for one community opened from outside its own pages.
     */
    private fun setBuildInfo(buildInfo: DealListBean.DataBean.BuildInfoBean?) {
        // Also hidden when the first page carries no community info.
        if (!isHasBuiding || buildingCode <= 0 || buildInfo == null) {
            llBuildInfo.visibility = View.GONE
            return
        }
        llBuildInfo.visibility = View.VISIBLE
        setEditHintText(buildInfo.buildingName)
        tvBuildName.text = buildInfo.buildingName
        tvBuildArea.text = addStrs(buildInfo.areaName, " ", buildInfo.shangQuanName)
        tvBuildAvgPrice.text = if (buildInfo.avgPrice.isEmpty()) "暂无均价" else addStrs("均价 ", buildInfo.avgPrice)
        tvBuildEsfNum.text = addStrs("在售", buildInfo.esfNum.toString(), "套")
        // The listener captures this buildInfo; each first page sets a new one.
        tvBuildEsfNum.setOnClickListener {
            val intent = Intent(this, SecondTwoHouseListActivity::class.java)
            intent.putExtra("SearchId", buildingCode)
            intent.putExtra("SearchName", buildInfo.buildingName)
            intent.putExtra("SearchType", 5)
            intent.putExtra("isSearch", true)
            // The city goes along only when one was passed to this screen.
            if (cityID > 0) {
                intent.putExtra("CityID", cityID)
            }
            JumpActivity(intent)
        }
    }

    override fun SearchAction(view: View) {
        JumpActivity(SearchDealActivity::class.java)
    }

    // Rebinding the rows each time the screen comes back to the front lets a login made while away
    // take effect without reloading the list.
    override fun onRestart() {
        super.onRestart()
        // Rows show prices or the login prompt from the login state at bind time.
        dealListAdapter.notifyDataSetChanged()
    }
}
