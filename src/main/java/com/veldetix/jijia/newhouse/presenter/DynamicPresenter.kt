/*
 * Fetches a dynamics list for dynamicListRequestBean and hands the parsed bean to
 * dynamicsCallBack. The StateManager is built from the constructor argument and handles loading
 * and error display. Both lateinit properties must be assigned before getHttpData runs, because
 * both are read there.
 */
package com.veldetix.jijia.newhouse.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.DynamicListRequestBean
import com.veldetix.jijia.newhouse.callback.DynamicsCallBack
import com.veldetix.jijia.newhouse.entity.NHDynamicsBean

class DynamicPresenter(any: Any) : BasePresenter() {

    lateinit var dynamicsCallBack: DynamicsCallBack
    lateinit var dynamicListRequestBean: DynamicListRequestBean
    private var stateManager: StateManager = getStateManage(any)
    /**
     * This flag is read when getHttpData builds StateAppCallBack, so set it before each call.
     */
    var isRefresh = false

    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance().requestSelectDynamicList(dynamicListRequestBean)
            .execute(object : StateAppCallBack<String>(stateManager, isRefresh) {
                override fun onSuccessOk(s: String?) {
                    if (dynamicsCallBack != null) {
                        var bean = GsonUtils.toBean(s, NHDynamicsBean::class.java)
                        // A reply whose data is null goes to the error state instead of reaching
                        // the callback.
                        if (bean.data != null) {
                            dynamicsCallBack.onDynamicsSuccess(bean)
                        } else {
                            stateManager.showError()
                        }
                    }
                }
            })
    }

}
