/*
 * Fetches one page of house-viewing records for pageIndex and hands the parsed HouseSeeListBean to
 * houseRecordView. getHttpData also drives stateManager: it shows an error only when the response
 * cannot be parsed, and otherwise shows content, either passing a non-empty list to getData or
 * calling showEmpty. getOther sends the same request but leaves stateManager alone and forwards
 * whatever was parsed, null included. houseRecordView is lateinit, so it must be assigned before
 * any response arrives.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.untils.Utils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.HouseSeeListBean
import com.veldetix.jijia.interfacejijia.HouseRecordView

class HouseSeeListPresenter(stateObject: Any) : BasePresenter() {
    lateinit var houseRecordView: HouseRecordView
    var stateManager: StateManager = getStateManage(stateObject)
    var isRefresh = false
    /**
     * Starts at 1 and is read when a request is built, so callers set it before calling
     * getHttpData or getOther.
     */
    var pageIndex = 1

    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance().GetHouseSeeList(pageIndex)
                .execute(object : StateAppCallBack<String>(stateManager) {
                    override fun onSuccess(s: String?) {
                        val bean = GsonUtils.toBean(s, HouseSeeListBean::class.java)
                        if (null == bean) {
                            stateManager.showError()
                        } else {
                            if (null != bean.data) {
                                // A non-empty list goes to the view; an empty list still shows
                                // content, and the view's own showEmpty is called instead of a
                                // state-manager empty page.
                                if (!bean.data.isEmpty()) {
                                    stateManager.showContent()
                                    houseRecordView.getData(bean)
                                } else if (bean.data.isEmpty()) {
                                    stateManager.showContent()
                                    houseRecordView.showEmpty()
                                }
                            } else {
                                // 2001: login expired
                                if (bean.code == 2001) {
                                    // A null data field with code 2001 triggers logout and then
                                    // still falls through to the empty view; any other code with
                                    // null data only shows empty.
                                    Utils.LoginOut()
                                }
                                stateManager.showContent()
                                houseRecordView.showEmpty()
                            }
                        }
                    }

                    // Results are handled entirely in onSuccess, so this override does nothing.
                    override fun onSuccessOk(s: String?) {
                    }
                })
    }

    fun getOther() {
        AppRepository.getInstance().GetHouseSeeList(pageIndex)
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(s: String?) {
                        val bean: HouseSeeListBean? = GsonUtils.toBean(s, HouseSeeListBean::class.java)
                        // No null check here: a response that fails to parse reaches getData as
                        // null.
                        houseRecordView.getData(bean)
                    }

                    override fun onSuccessOk(s: String?) {
                    }
                })
    }

}
