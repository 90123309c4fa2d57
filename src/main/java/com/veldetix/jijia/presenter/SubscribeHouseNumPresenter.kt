/*
 * Requests the subscription tip count for the criteria in requestAddUserSubscribeBean and passes
 * the parsed result to subscribeTipsCallBack. Call setRequestAddUserSubscribeBean before
 * getHttpData; otherwise a default-constructed bean is sent. Errors go to an empty onError, so the
 * callback hears only about successful, non-null results.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean
import com.veldetix.jijia.entity.SubscribeHouseNumBean
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack
import com.zhouyou.http.exception.ApiException

class SubscribeHouseNumPresenter : BasePresenter() {
    lateinit var subscribeTipsCallBack: SubscribeTipsCallBack
    //获取提示语 的参数实体类
    private var requestAddUserSubscribeBean: RequestAddUserSubscribeBean = RequestAddUserSubscribeBean()
    fun setRequestAddUserSubscribeBean(bean: RequestAddUserSubscribeBean) { requestAddUserSubscribeBean = bean }

    /**
     * 获取订阅的提示语
     */
    override fun getHttpData() {
        AppRepository.getInstance().GetMySubscribeHouseNumForInfo(requestAddUserSubscribeBean)
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(t: String?) {
                        val subscribeHouseNumBean = GsonUtils.toBean(t, SubscribeHouseNumBean::class.java)
                        // A null parse result and an unassigned callback are both skipped without
                        // notice.
                        if (this@SubscribeHouseNumPresenter::subscribeTipsCallBack.isInitialized && subscribeHouseNumBean != null) {
                            subscribeTipsCallBack.SubscribeTipsSuccess(subscribeHouseNumBean)
                        }
                    }

                    override fun onError(e: ApiException?) {
                    }

                })
    }
}
