/*
 * Loads the house-type list for one building `id` and drives a StateManager from the result. The
 * StateManager comes from the constructor argument and is also handed to StateAppCallBack. The
 * response string is parsed with Gson into NewHouseTypeListBean. A non-empty `huXingDataList` goes
 * to `newHouseTypeListCallBack`, and a missing `data` or an empty list shows the empty state. Set
 * `id` and the callback before calling `getHttpData`.
 */
package com.veldetix.jijia.newhouse.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.newhouse.callback.NewHouseTypeListCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseTypeListBean

class NewHouseTypePresenter(any: Any) : BasePresenter() {

    lateinit var newHouseTypeListCallBack: NewHouseTypeListCallBack

    /**
     * Built once at construction from `any`, and shared by the request callback and the show calls
     * below.
     */
    var stateManager: StateManager = getStateManage(any)
    /**
     * Sent as the request parameter, so a call made before it is assigned asks for id 0.
     */
    var id: Long = 0

    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance().requestHouseTypeList(id).execute(
            object : StateAppCallBack<String>(stateManager) {
                override fun onSuccessOk(data: String?) {
                    var newHouseTypeListBean =
                        GsonUtils.toBean(data, NewHouseTypeListBean::class.java)
                    // If parsing yields null, the state is left as it is.
                    newHouseTypeListBean?.let {
                        if (it.data != null) {
                            // The content state is shown before the list is checked, so an empty
                            // list briefly switches to content and then to empty.
                            stateManager.showContent()
                            if (it.data.huXingDataList != null && it.data.huXingDataList.size > 0) {
                                // Must be assigned before the response arrives, because it is
                                // lateinit and reading it unset throws.
                                newHouseTypeListCallBack.newHouseTypeListCallBack(it)
                            } else {
                                stateManager.showEmpty()
                            }
                        } else {
                            stateManager.showEmpty()
                        }
                    }
                }
            }
        )
    }
}
