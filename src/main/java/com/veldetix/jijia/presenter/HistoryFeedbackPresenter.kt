/*
 * Loads pages of the user's feedback history and also marks that feedback as read. getHttpData()
 * toggles the StateManager views, while getHttpData(dialog) only forwards results.
 * historyFeedbackCallBack is accessed without an initialization check, so it must be assigned
 * before either request completes. editUserFeedbackRead() is independent of the list calls.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog

import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.HistoryFeedbackBean
import com.veldetix.jijia.interfacejijia.HistoryFeedbackCallBack
import com.zhouyou.http.exception.ApiException

class HistoryFeedbackPresenter : BasePresenter {
    /**
     * Page numbering here starts at 0, and the value is read when each request is built.
     */
    var PageIndex = 0
    var stateManager: StateManager
    lateinit var historyFeedbackCallBack: HistoryFeedbackCallBack
    /**
     * Defaults to false and is handed to StateAppCallBack on every stateful request.
     */
    var isRefresh = false

    constructor(any: Any) : super() {
        this.stateManager = getStateManage(any)
    }

    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance().requestFeedbackList(PageIndex)
                .execute(object : StateAppCallBack<String>(stateManager, isRefresh) {
                    override fun onSuccessOk(s: String?) {
                        val historyFeedback = GsonUtils.toBean(s, HistoryFeedbackBean::class.java)
                        // A null bean, a null list and an empty list all lead to the empty view;
                        // only a list with at least one item shows content and reaches the
                        // callback.
                        if (historyFeedback != null && historyFeedback.data != null && historyFeedback.data.size > 0) {
                            stateManager.showContent()
                            historyFeedbackCallBack.GetFeedbackList(historyFeedback)
                        } else {
                            stateManager.showEmpty()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        historyFeedbackCallBack.GetFeedbackError()
                    }
                })
    }

    override fun getHttpData(dialog: Dialog?) {
        AppRepository.getInstance().requestFeedbackList(PageIndex).execute(object : AppCallBack<String>() {
            override fun onSuccess(s: String?) {
                super.onSuccess(s)
                val historyFeedback = GsonUtils.toBean(s, HistoryFeedbackBean::class.java)
                // An empty but non-null list is still forwarded, so the caller must handle zero
                // items; a null result produces no callback at all.
                if (historyFeedback != null && historyFeedback.data != null) {
                    historyFeedbackCallBack.GetFeedbackList(historyFeedback)
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                historyFeedbackCallBack.GetFeedbackError()
            }
        })
    }

    fun editUserFeedbackRead() {
        AppRepository.getInstance().requestEditUserFeedbackRead()
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(data: String?) {
                        // Only a successful server call resets the stored "FeedBackTipsNum" count
                        // to 0; on failure the stored value is left as it was.
                        SPUtils.getInstance().put("FeedBackTipsNum", 0)
                    }

                    override fun onError(e: ApiException?) {

                    }
                })
    }
}
