/*
 * Holds six string fields with no @SerializedName, so incoming JSON keys must match the property
 * names exactly.
 */
package com.veldetix.jijia.newhouse.entity

data class FenxiangUrl (
    var BuildingAvgPrice: String = "",
    var HouseTypeImg: String = "",
    var HouseTypeUrl: String = "",
    var Name: String = "",
    var Address: String = "",
    var TotalPriceStr: String = ""
)
