package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.newhouse.entity.NewHouseListInfo
import com.zhouyou.http.exception.ApiException

interface NewHouseCallBack {
    /**
     * Both success hooks take a nullable bean, so implementers must handle null.
     */
    fun onIndexSuccess(houseListBean: NewHouseListInfo?)
    fun onCommonError(e: String)
    fun onSecondSuccess(houseListBean: NewHouseListInfo?)
    fun onNetworkError(e: ApiException)
    fun onMoreCommonError(e: ApiException)
}
