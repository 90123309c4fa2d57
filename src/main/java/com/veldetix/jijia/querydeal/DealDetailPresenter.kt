/*
 * Fetches one deal's detail by id and passes the parsed bean to dealDetailCallBack. Callers must
 * set tipDialog, dealDetailCallBack and id before calling dealDeatailHttp, because reading an
 * unset lateinit field throws.
 */
package com.veldetix.jijia.querydeal

import android.app.Dialog

import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.querydeal.callback.DealDetailCallBack
import com.veldetix.jijia.querydeal.entity.DealDetailBean

class DealDetailPresenter {

    lateinit var tipDialog: Dialog
    var id :String = ""

    lateinit var dealDetailCallBack: DealDetailCallBack

    fun dealDeatailHttp() {
        AppRepository.getInstance().GetDealDeatail(id)
                .execute(object : AppCallBack<String>(tipDialog) {
                    override fun onSuccessOk(response: String?) {
                        val dealDetailBean = GsonUtils.toBean(response, DealDetailBean::class.java)
                        // If parsing gives null, nothing is passed on and the callback is not
                        // called.
                        dealDetailBean?.let { dealDetailCallBack.getDealDetail(it) }
                    }
                })
    }
}
