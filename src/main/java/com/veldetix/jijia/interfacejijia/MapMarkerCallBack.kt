/*
 * Six handlers in two groups of three, the One, Two and Three variants: the MapHouse methods take
 * a MapHouseBean and the nHMap methods take a NewHouseMapBean.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.MapHouseBean
import com.veldetix.jijia.entity.NewHouseMapBean

interface MapMarkerCallBack {
    fun MapHouseOneSucess(mapHouseBean: MapHouseBean)
    fun MapHouseTwoSucess(mapHouseBean: MapHouseBean)
    fun MapHouseThreeSucess(mapHouseBean: MapHouseBean)
    fun nHMapOneSucess(nhHouseMapBean: NewHouseMapBean)
    fun nHMapTwoSucess(nhHouseMapBean: NewHouseMapBean)
    fun nHMapThreeSucess(nhHouseMapBean: NewHouseMapBean)
}
