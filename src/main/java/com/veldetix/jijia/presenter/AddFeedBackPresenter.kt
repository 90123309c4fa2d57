/*
 * Adds a feedback entry by sending the preset request bean through the repository and passing the
 * parsed reply to the ProblemCallBack. Both lateinit fields must be set first: the request bean
 * before getHttpData, and the callback before the reply arrives.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.AddFeedBackRequestBean
import com.veldetix.jijia.entity.AddfeedBackBean
import com.veldetix.jijia.interfacejijia.ProblemCallBack
import com.zhouyou.http.exception.ApiException

class AddFeedBackPresenter : BasePresenter() {

    /**
     * Receives either the parsed reply or an error notice. It is not checked for initialization
     * before use.
     */
    lateinit var problemCallBack: ProblemCallBack
    lateinit var addFeedBackRequestBean: AddFeedBackRequestBean;

    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        // The tip dialog is handed to the AppCallBack constructor as well as to super.getHttpData.
        AppRepository.getInstance()
            .requestAddFeedback(addFeedBackRequestBean)
            .execute(object : AppCallBack<String?>(tipDialog) {
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    // The parsed bean is passed on without a null check.
                    val addfeedBackBean = GsonUtils.toBean<AddfeedBackBean>(
                        s,
                        AddfeedBackBean::class.java
                    );
                    problemCallBack.getAddfeedBackSuccess(addfeedBackBean)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    problemCallBack.getAddfeedBackError()
                }
            })
    }
}
