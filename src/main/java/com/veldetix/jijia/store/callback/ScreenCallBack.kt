/*
 * Declares three hooks, for area, regional and price choices, and each one passes a house list
 * request and a title string.
 */
package com.veldetix.jijia.store.callback

import com.veldetix.jijia.store.entity.RequestHouseListInfo

interface ScreenCallBack {
    fun areaRequest(requestInfo: RequestHouseListInfo ,tittle:String)
    fun regionalRequest(requestInfo: RequestHouseListInfo ,tittle:String)
    fun priceRequest(requestInfo: RequestHouseListInfo ,tittle:String)
}
