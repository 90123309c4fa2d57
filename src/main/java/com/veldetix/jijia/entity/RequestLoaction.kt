/*
 * Carries search parameters: nullable lat/lon strings that default to empty, a SearchType, two ids
 * and metroName.
 */
package com.veldetix.jijia.entity

import com.google.gson.annotations.SerializedName

data class RequestLoaction(
    @SerializedName("lat")
    var lat: String? = "",
    var SearchType: Int = 0,
    @SerializedName("lon")
    var lon: String? = "",
    var SearchId:Int=0,//地铁id楼盘Id
    var SearchSuperId:Int=0,//地铁联动父级Id
    var metroName: String = ""
)
