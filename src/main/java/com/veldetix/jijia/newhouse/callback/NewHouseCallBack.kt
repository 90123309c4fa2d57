/*
 * Listener for NewHouseListInfo results through two success methods, with failures reported either
 * as a plain String or as an ApiException.
 */
package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.newhouse.entity.NewHouseListInfo
import com.zhouyou.http.exception.ApiException

interface NewHouseCallBack {
    fun onIndexSuccess(houseListBean: NewHouseListInfo)
    fun onCommonError(e: String)
    fun onSecondSuccess(houseListBean: NewHouseListInfo)
    fun onNetworkError(e: ApiException)
    fun onMoreCommonError(e: ApiException)
}
