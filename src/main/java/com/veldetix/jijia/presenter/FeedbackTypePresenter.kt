/*
 * Loads the list of feedback types and reports the outcome to ProblemCallBack. Each response path
 * ends in exactly one call: success with the parsed bean, or getFeedBackTypeError.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.FeedBackTypeBackBean
import com.veldetix.jijia.interfacejijia.ProblemCallBack
import com.zhouyou.http.exception.ApiException

class FeedbackTypePresenter : BasePresenter() {

    lateinit var problemCallBack: ProblemCallBack

    /**
     * The dialog reaches only super.getHttpData. The AppCallBack is built without it.
     */
    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        AppRepository.getInstance()
            .requestFeedbackType()
            .execute(object : AppCallBack<String?>() {
                // The success hook used here is onSuccessOk, not onSuccess.
                override fun onSuccessOk(s: String?) {
                    super.onSuccessOk(s)
                    val feedBackTypeBackBean =
                        GsonUtils.toBean<FeedBackTypeBackBean?>(
                            s,
                            FeedBackTypeBackBean::class.java
                        )
                    // A reply that does not parse is reported the same way as a network error.
                    if (feedBackTypeBackBean != null) {
                        problemCallBack.getFeedBackTypeSuccess(feedBackTypeBackBean)
                    } else {
                        problemCallBack.getFeedBackTypeError()
                    }
                }

                // Neither error override calls super. Both error paths end in the same callback,
                // so the view cannot tell them apart.
                override fun onError(e: ApiException?) {
                    problemCallBack.getFeedBackTypeError()
                }

                override fun onErrorMsg(s: String?) {
                    problemCallBack.getFeedBackTypeError()
                }
            })
    }
}
