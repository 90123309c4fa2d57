/*
 * Two handlers: one receives an NHHouseTypeConcernBean, the other a ConcernCancelBean through the
 * same ConcernCancel signature PropertiesConcernCallback declares.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.ConcernCancelBean
import com.veldetix.jijia.entity.NHHouseTypeConcernBean

interface NHHouseTypeConcernCallBack {
    fun nhHouseTypeConcernCallBack(nhHouseTypeConcernBean: NHHouseTypeConcernBean)
    fun ConcernCancel(concernCancelBean: ConcernCancelBean)
}
