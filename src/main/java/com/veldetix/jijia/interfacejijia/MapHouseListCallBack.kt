/*
 * Four outcomes: a HouseListBean plus isMore flag via MapRentHouseSuess or MapSecondHouseSuess,
 * onEmpty with no data, or onError carrying an ApiException.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.HouseListBean
import com.zhouyou.http.exception.ApiException

interface MapHouseListCallBack {
    fun MapRentHouseSuess(houseListBean: HouseListBean, isMore: Boolean)
    fun MapSecondHouseSuess(houseListBean: HouseListBean, isMore: Boolean)
    fun onEmpty()
    fun onError(e: ApiException)
}
