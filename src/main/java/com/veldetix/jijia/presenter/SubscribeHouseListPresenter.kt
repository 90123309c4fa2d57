/*
 * Fetches one page of the user's subscribed houses and hands it to subscribeInfoCallBack.
 * pageIndex starts at 1 and is read on every getHttpData call, so callers advance or reset it
 * before requesting another page. Success delivers the parsed bean. Errors deliver null through
 * the same method, so the callback must treat null as a page with nothing to show.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.SubscribeHouseBackBean
import com.veldetix.jijia.interfacejijia.SubscribeInfoCallBack
import com.zhouyou.http.exception.ApiException

class SubscribeHouseListPresenter : BasePresenter() {
    lateinit var subscribeInfoCallBack: SubscribeInfoCallBack
    //第几页
    var pageIndex: Int = 1

    override fun getHttpData() {
        AppRepository.getInstance().requestgetMySubscribeHouseList(pageIndex)
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(t: String?) {
                        val subscribeHouseBackBean = GsonUtils.toBean(t, SubscribeHouseBackBean::class.java)
                        // The qualified this@ reference is needed because inside the anonymous
                        // AppCallBack a bare this names the callback object.
                        if (this@SubscribeHouseListPresenter::subscribeInfoCallBack.isInitialized) {
                            subscribeInfoCallBack.subscribeHouseListSuccess(subscribeHouseBackBean)
                        }
                    }

                    // A failure is handed on as a page without data.
                    override fun onError(e: ApiException?) {
                        if (this@SubscribeHouseListPresenter::subscribeInfoCallBack.isInitialized) {
                            subscribeInfoCallBack.subscribeHouseListSuccess(null)
                        }
                    }
                })
    }
}
