/*
 * Posts the new-house list request both for a refresh or first page and for further pages, and
 * routes the results to NewHouseCallBack. Both paths send the same requstBean, so any page change
 * has to be made on it before calling. The refresh path sends server-message, common and network
 * failures to separate callback methods, while the load-more path reports failures through
 * onMoreCommonError.
 */
package com.veldetix.jijia.newhouse.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.newhouse.callback.NewHouseCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseListInfo
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest
import com.zhouyou.http.exception.ApiException

class NewHoouseListPresenter : BasePresenter() {

    lateinit var requstBean: NewHouseListRequest
    lateinit var callBack: NewHouseCallBack

    /**
     * isRefresh is not read, so the request is the same whichever value is passed.
     */
    override fun onRefreshLoading(isRefresh: Boolean) {
        AppRepository.getInstance().NewHouseListPost(requstBean)
            .execute(object : AppCallBack<String>() {
                override fun onSuccessOk(s: String?) {
                    val data = GsonUtils.toBean(s, NewHouseListInfo::class.java)
                    if (data != null) { //新房列表回调
                        callBack.onIndexSuccess(data)
                    }
                }

                override fun onErrorMsg(s: String) {
                    super.onErrorMsg(s)
                    callBack.onCommonError(s)
                }

                override fun onCommonError(e: ApiException) {
                    super.onCommonError(e)
                    // The !! throws if the exception carries no message.
                    callBack.onCommonError(e.message!!)
                }

                override fun onNetworkError(e: ApiException) {
                    super.onNetworkError(e)
                    callBack.onNetworkError(e)
                }

            })
    }

    fun onLoadMoreRequest() {
        AppRepository.getInstance().NewHouseListPost(requstBean)
            .execute(object : AppCallBack<String>() {
                override fun onError(e: ApiException) {
                    super.onError(e)
                    callBack.onMoreCommonError(e)

                }

                // Unlike the refresh path, this path overrides onSuccess rather than onSuccessOk.
                override fun onSuccess(s: String) {
                    //加载更多的数据
                    val data = GsonUtils.toBean(s, NewHouseListInfo::class.java)
                    // A body that does not parse is reported as a load-more failure.
                    if (data != null) {
                        callBack.onSecondSuccess(data)
                    } else {
                        // Going through onError runs the superclass error handling before the
                        // callback, the same way a request error does.
                        onError(ApiException(ApiException.SERVER_ERROR, "解析错误"))
                    }
                }

            })
    }

}
