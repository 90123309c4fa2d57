/*
 * Same shape as MSGConcernCallBack, with getData taking a TodayHouseBean and a no-argument
 * dataError.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.TodayHouseBean

interface TodayHouseCallBack {
    fun getData(todayHouseBean: TodayHouseBean)
    fun dataError()
}
