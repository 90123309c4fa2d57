/*
 * Sends a new-house coupon message built from `buildName`, `mobile` and `number`. It ignores the
 * outcome, because both the success and error handlers are empty.
 */
package com.veldetix.jijia.newhouse.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.veldetix.jijia.api.AppRepository
import com.zhouyou.http.exception.ApiException

class SendNewHouseCouponMsgPresenter : BasePresenter() {

    /**
     * All three must be set before `getHttpData`. Note that the request takes them in the order
     * name, mobile, number.
     */
    lateinit var buildName: String
    lateinit var number: String
    lateinit var mobile: String


    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance().PostSendNewHouseCouponMsg(buildName, mobile, number)
            .execute(object : AppCallBack<String>() {
                override fun onSuccess(data: String?) {

                }

                override fun onError(e: ApiException?) {
                }
            })
    }
}
