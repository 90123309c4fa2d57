/*
 * Single-method callback that passes a MapHouseBean to MapHouseSucess.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.MapHouseBean

interface MapReuqestCallBack {
    fun MapHouseSucess(mapHouseBean: MapHouseBean)
}
