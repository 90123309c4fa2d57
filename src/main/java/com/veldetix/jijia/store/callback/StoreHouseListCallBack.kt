/*
 * Reports house list results: parsed data, a server error, a network error or an empty result.
 */
package com.veldetix.jijia.store.callback

import com.veldetix.jijia.entity.HouseListBean

interface StoreHouseListCallBack {
    fun houseListSuccess(houseListBean: HouseListBean)
    fun houseListError()
    fun houseListNetWorkError()
    fun houseEmpty()
}
