/*
 * Fetches the subscription tip for the main page, sending no parameters, and forwards the parsed
 * SubscribeTipBean to indexFrgView. indexFrgView must be assigned first, or the result is
 * discarded.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.SubscribeTipBean
import com.veldetix.jijia.interfacejijia.IndexFrgView
import com.zhouyou.http.exception.ApiException

class SubscribeTipsPresenter : BasePresenter() {
    lateinit var indexFrgView: IndexFrgView

    /**
     * 主页面获取订阅的提示信息
     */
    override fun getHttpData() {
        AppRepository.getInstance().GetMySubscribeHouseNumForIndex()
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(t: String?) {
                        val subscribeTipBean = GsonUtils.toBean(t, SubscribeTipBean::class.java)
                        if (this@SubscribeTipsPresenter::indexFrgView.isInitialized && subscribeTipBean != null) {
                            indexFrgView.SubscribeTipsSuccess(subscribeTipBean)
                        }
                    }

                    // Overridden with an empty body and no super call, so a failed request
                    // produces no view update.
                    override fun onError(e: ApiException?) {
                    }

                })
    }
}
