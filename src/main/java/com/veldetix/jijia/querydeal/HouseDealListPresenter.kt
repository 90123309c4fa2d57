/*
 * Loads a page of house deals for a refreshable list and drives the list's state view from the
 * reply. onRefreshLoading posts houseRequstBean, parses the reply into DealListBean and gives it
 * to dealListCallBack. Only for the first page does it then show the empty or content state. An
 * empty reply ends the refresh and shows a toast. Errors go through the base handling first, then
 * reach the callback.
 */
package com.veldetix.jijia.querydeal

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest
import com.veldetix.jijia.querydeal.callback.DealListCallBack
import com.veldetix.jijia.querydeal.entity.DealListBean
import com.veldetix.jijia.utils.CommonUtil
import com.zhouyou.http.exception.ApiException

class HouseDealListPresenter(var smartRefreshLayout: SmartRefreshLayout) : BasePresenter() {

    /**
     * Sent as-is on every load, so callers change its fields before calling onRefreshLoading.
     */
    var houseRequstBean = NewHouseListRequest()


    var stateManager: StateManager = getStateManage(smartRefreshLayout)

    lateinit var dealListCallBack: DealListCallBack


    override fun onRefreshLoading(isRefresh: Boolean) {
        AppRepository.getInstance().PostDealList(houseRequstBean)
                .execute(object : StateAppCallBack<String>(stateManager, isRefresh) {
                    override fun onSuccessOk(response: String?) {
                        val dealListBean = GsonUtils.toBean(response, DealListBean::class.java)
                        dealListCallBack.getDealList(dealListBean)

                        val pageBean = dealListBean.pm
                        // Only page 1 decides between the empty view and the content view. A later
                        // page, even one with no houses, leaves the current state unchanged.
                        if (pageBean.pageIndex == 1) {
                            if (dealListBean.data.houseList.isEmpty()) {
                                stateManager.showEmpty()
                            } else {
                                stateManager.showContent()
                            }
                        }
                    }

                    override fun onEmpty() {
                        smartRefreshLayout.finishRefresh()
                        CommonUtil.HouseTipToast(0)
                    }

                    override fun onError(e: ApiException) {
                        // super runs first so the base error handling still applies before the
                        // callback is told.
                        super.onError(e)
                        dealListCallBack.onError()
                    }

                })
    }

}
