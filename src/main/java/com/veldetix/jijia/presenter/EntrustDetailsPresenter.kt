/*
 * Requests one delegation's details by entrustId and entrustType through a StateAppCallBack tied
 * to the StateManager for the given object.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository

class EntrustDetailsPresenter internal constructor(any: Any) : BasePresenter() {
    /**
     * This is nullable. When it is null, getHttpData sends no request at all.
     */
    var stateManage: StateManager? = getStateManage(any)
    /**
     * Passed to StateAppCallBack together with the StateManager for each request.
     */
    var isRefresh = false

    /**
     * 委托id
     */
    var entrustId = 0

    /**
     * 委托类型
     */
    var entrustType = 0
    override fun getHttpData() {
        if (stateManage != null) {
            AppRepository.getInstance()
                .getDemandEntrustedDetail(entrustId, entrustType)
                .execute(object : StateAppCallBack<String?>(stateManage, isRefresh) {
                    override fun onSuccessOk(s: String?) {}
                })
        }
    }
}
