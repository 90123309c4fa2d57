/*
 * Fetches the current user's subscription info once per getHttpData() call, parses it into a
 * MySubscribeBackBean and delivers it to subscribeInfoCallBack. Delivery needs both an assigned
 * callback and a non-null parse result.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.interfacejijia.SubscribeInfoCallBack
import com.zhouyou.http.exception.ApiException

class GetSubscribePresenter: BasePresenter() {
    lateinit var subscribeInfoCallBack: SubscribeInfoCallBack
    override fun getHttpData() {
        AppRepository.getInstance().requestgetMySubscribe()
            .execute(object : AppCallBack<String>() {
                override fun onSuccess(s: String?) {
                    val MySubscribeBackBean = GsonUtils.toBean(s, MySubscribeBackBean::class.java)
                    if (::subscribeInfoCallBack.isInitialized&&MySubscribeBackBean!=null){
                        subscribeInfoCallBack.subscribeInfoSuccess(MySubscribeBackBean)
                    }
                }
                // Failures are swallowed here, so the callback hears nothing when the request
                // fails.
                override fun onError(e: ApiException?) {

                }
            })
    }
}
