/*
 * Receives a PropertiesConcernBackBean, or a ConcernCancelBean through the ConcernCancel signature
 * it shares with NHHouseTypeConcernCallBack.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.ConcernCancelBean
import com.veldetix.jijia.entity.PropertiesConcernBackBean

interface PropertiesConcernCallback {
    fun propertiesConcernCallBack(propertiesConcernBackBean: PropertiesConcernBackBean)
    fun ConcernCancel(concernCancelBean: ConcernCancelBean)
}
