/*
 * Posts a service evaluation through AppRepository and reports completion to
 * serviceEvaluateCallBack. Both lateinit fields must be set before getHttpData runs; otherwise it
 * shows a short toast and sends nothing. Only onSuccessOk is overridden, so the callback hears
 * about success alone.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ServiceEvaluateRequestBean
import com.veldetix.jijia.interfacejijia.ServiceEvaluateCallBack

class ServiceEvaluatePresenter : BasePresenter() {
    lateinit var serviceEvaluateRequestBean: ServiceEvaluateRequestBean

    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        // The isInitialized checks are needed because reading an unset lateinit property throws
        // UninitializedPropertyAccessException.
        if (!this::serviceEvaluateRequestBean.isInitialized || !this::serviceEvaluateCallBack.isInitialized) {
            ToastUtils.showShort("出现异常了，请重试")
            return
        }
        AppRepository.getInstance().AddStepServiceEvaluate(serviceEvaluateRequestBean).execute(object : AppCallBack<String>(tipDialog) {
            override fun onSuccessOk(t: String?) {
                super.onSuccessOk(t)
                serviceEvaluateCallBack.success()

            }
        })
    }

    lateinit var serviceEvaluateCallBack: ServiceEvaluateCallBack
}
