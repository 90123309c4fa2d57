/*
 * Passes a java.util.ArrayList of nested LocationDataBean items to getMetroData, or calls the
 * no-argument NoMetro.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.HouseScreenBean
import java.util.ArrayList

interface MetroDataCallBack {
    fun getMetroData(metroData: ArrayList<HouseScreenBean.DataBean.LocationBean.LocationDataBean>)
    fun NoMetro()
}
