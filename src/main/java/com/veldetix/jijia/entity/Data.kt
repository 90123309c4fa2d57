/*
 * Holds one building entry with its price, counts, distance and coordinates, with the units kept
 * as separate strings. Property names serve as the JSON keys, since no SerializedName annotations
 * are used.
 */
package com.veldetix.jijia.entity

data class Data(
    var AvgPrice: Int = 0,
    var AvgPriceUnit: String = "",
    var BuildingCode: Int = 0,
    var BuildingName: String = "",
    var Distance: Int = 0,
    var DistanceUnit: String = "",
    var HouseNum: Int = 0,
    var HouseType: Int = 0,
    var Latitude: Double = 0.0,
    var Longitude: Double = 0.0,
    var ShangQuanName: String = ""
)
