/*
 * Fetches the feedback-result count and hands the parsed FeedBackNumBean to MyUserInfoCallBack.
 * Errors produce no callback.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.FeedBackNumBean
import com.veldetix.jijia.interfacejijia.MyUserInfoCallBack
import com.zhouyou.http.exception.ApiException

class FeedbackResultNumPresenter : BasePresenter() {


    lateinit var myUserInfoCallBack: MyUserInfoCallBack

    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance().requestFeedbackResultNum().execute(object : AppCallBack<String?>() {
            override fun onSuccess(s: String?) {
                super.onSuccess(s)
                val bean = GsonUtils.toBean<FeedBackNumBean>(s, FeedBackNumBean::class.java)
                // The bean is delivered only when parsing gives non-null. The callback is lateinit
                // and must be set by then.
                if (bean != null) {
                    myUserInfoCallBack.FeedbackCallBack(bean)
                }
            }

            // Both error overrides are empty and do not call super, so whatever the base class
            // does on errors is skipped here.
            override fun onError(e: ApiException?) {
            }

            override fun onErrorMsg(s: String?) {
            }
        })
    }
}
