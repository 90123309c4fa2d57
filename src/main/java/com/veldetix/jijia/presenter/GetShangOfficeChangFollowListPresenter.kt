/*
 * Loads one page of the follow list from AppRepository, parses the JSON into a
 * ShangOfficeChangResultBean and hands it to shangOfficeChangCallBack. There are two paths:
 * getHttpData() drives the StateManager between content and empty views, while getHttpData(dialog)
 * skips the state views and reports an unparseable reply as DataError. PageIndex and isRefresh are
 * read when each request is built, so set them before calling. A reply that arrives before the
 * callback is assigned is dropped without any state change.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ShangOfficeChangResultBean
import com.veldetix.jijia.interceptor.ShangOfficeChangCallBack
import com.zhouyou.http.exception.ApiException

class GetShangOfficeChangFollowListPresenter : BasePresenter {
    /**
     * Page number sent with every request; it starts at 1, and the caller moves it to fetch the
     * next page.
     */
    var PageIndex = 1
    /**
     * Passed to StateAppCallBack on each stateful request.
     */
    var isRefresh = true
    internal var stateManager: StateManager
    lateinit var  shangOfficeChangCallBack: ShangOfficeChangCallBack

    constructor(any: Any) : super() {
        // The host object given to the constructor is turned into the StateManager that the
        // stateful path drives.
        this.stateManager = getStateManage(any)
    }

    override fun getHttpData() {
        super.getHttpData()

        AppRepository.getInstance().getShangOfficeChangFollowList(PageIndex)
                .execute(object : StateAppCallBack<String>(stateManager, isRefresh) {
                    override fun onSuccessOk(s: String) {
                        // The cast target is nullable, so a null from toBean is kept as null and
                        // handled below.
                        val bean = GsonUtils.toBean(s, ShangOfficeChangResultBean::class.java) as ShangOfficeChangResultBean?

                        if (::shangOfficeChangCallBack.isInitialized) {
                            // Both a null bean and an empty data list show the empty view without
                            // calling the callback; for example, a reply with zero items calls
                            // showEmpty only.
                            if (bean != null && bean.data.size > 0) {
                                stateManager.showContent()
                                shangOfficeChangCallBack.getOfficeData(bean)
                            } else {
                                stateManager.showEmpty()
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        // The superclass handles the error first, then the callback is told
                        // through DataError.
                        super.onError(e)
                        if (::shangOfficeChangCallBack.isInitialized) {
                            shangOfficeChangCallBack.DataError()
                        }
                    }
                })
    }

    override fun getHttpData(dialog: Dialog?) {
        AppRepository.getInstance().getShangOfficeChangFollowList(PageIndex)
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(s: String) {
                        val bean = GsonUtils.toBean(s, ShangOfficeChangResultBean::class.java) as ShangOfficeChangResultBean?

                        if (::shangOfficeChangCallBack.isInitialized) {
                            // Here a non-null bean is passed on even when its data list is empty;
                            // only a null parse becomes DataError.
                            if (bean != null) {
                                shangOfficeChangCallBack.getOfficeData(bean)
                            } else {
                                shangOfficeChangCallBack.DataError()
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (::shangOfficeChangCallBack.isInitialized) {
                            shangOfficeChangCallBack.DataError()
                        }
                    }
                })
    }
}
