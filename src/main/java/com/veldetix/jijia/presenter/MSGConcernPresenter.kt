/*
 * Requests the followed-listing messages described by concernPresenterBean and reports the outcome
 * through msgConcernCallBack. The infoType field picks which list must be present: "2" checks
 * esfList and "3" checks czfList, while any other value calls neither getData nor dataError. The
 * no-argument getHttpData also updates stateManager and needs a non-empty list. The Dialog
 * overload only needs the list to be non-null and leaves the state view untouched. Both lateinit
 * fields must be set before a request is made.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ConcernBean
import com.veldetix.jijia.entity.ConcernPresenterBean
import com.veldetix.jijia.interfacejijia.MSGConcernCallBack

class MSGConcernPresenter(stateObject: Any) : BasePresenter() {
    /**
     * Serves both as the request body and as the source of infoType inside the callbacks, so
     * changing it before the response arrives changes which list is checked.
     */
    lateinit var concernPresenterBean: ConcernPresenterBean
    internal var stateManager: StateManager
    var isRefresh = false
    lateinit var msgConcernCallBack: MSGConcernCallBack


    init {
        // Built from the constructor argument, so the state view exists before any request is
        // sent.
        this.stateManager = getStateManage(stateObject)
    }


    override fun getHttpData() {
        AppRepository.getInstance().requestgetMSGFollowInfoList(concernPresenterBean)
                .execute(object : StateAppCallBack<String>(stateManager, isRefresh) {

                    override fun onSuccess(s: String) {
                        val bean = GsonUtils.toBean(s, ConcernBean::class.java)
                        if (null != bean) {
                            if (bean.isSuccess && null != bean.data) {
                                // For example, infoType "2" with an esfList of zero items gives
                                // showEmpty followed by dataError, even if czfList has entries.
                                if (concernPresenterBean.infoType == "2") {
                                    if (null != bean.data.esfList && bean.data.esfList.size > 0) {
                                        msgConcernCallBack.getData(bean)
                                        stateManager.showContent()
                                    } else {
                                        stateManager.showEmpty()
                                        msgConcernCallBack.dataError()
                                    }
                                } else if (concernPresenterBean.infoType == "3") {
                                    if (null != bean.data.czfList && bean.data.czfList.size > 0) {
                                        msgConcernCallBack.getData(bean)
                                        stateManager.showContent()
                                    } else {
                                        stateManager.showEmpty()
                                        msgConcernCallBack.dataError()
                                    }
                                }
                            } else {
                                // A failed flag or a missing data block shows the empty page; only
                                // an unparseable response shows the error page.
                                stateManager.showEmpty()
                                msgConcernCallBack.dataError()
                            }
                        } else {
                            stateManager.showError()
                            msgConcernCallBack.dataError()
                        }
                    }

                    override fun onSuccessOk(s: String) {
                    }
                })
    }

    /**
     * This variant never touches stateManager, so the caller reacts solely through
     * msgConcernCallBack.
     */
    override fun getHttpData(tipDialog: Dialog) {

        AppRepository.getInstance().requestgetMSGFollowInfoList(concernPresenterBean)
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(s: String) {
                        val bean = GsonUtils.toBean(s, ConcernBean::class.java)
                        if (null != bean) {
                            if (null != bean.data && bean.isSuccess) {
                                if (concernPresenterBean.infoType == "2") {
                                    // Unlike the stateful path, an empty but non-null esfList
                                    // still reaches getData; only null counts as an error.
                                    if (null != bean.data.esfList) {
                                        msgConcernCallBack.getData(bean)
                                    } else {
                                        msgConcernCallBack.dataError()
                                    }
                                } else if (concernPresenterBean.infoType == "3") {
                                    if (null != bean.data.czfList) {
                                        msgConcernCallBack.getData(bean)
                                    } else {
                                        msgConcernCallBack.dataError()
                                    }
                                }
                            } else {
                                msgConcernCallBack.dataError()
                            }
                        } else {
                            // A response that cannot be parsed is reported the same way as a
                            // failed one.
                            msgConcernCallBack.dataError()
                        }
                    }

                    override fun onSuccessOk(s: String) {
                    }
                })
    }
}
