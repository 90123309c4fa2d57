package com.veldetix.jijia.newhouse.entity

/**
 * Every field has a default, so an instance can be built with no arguments. BuildingStateName
 * holds a FeaturesNameAndColor, not a string, despite its name.
 */
data class BuildingInfo(var AreaName: String = "",
                var BuildingAvgPrice: String = "",
                var BuildingStateName: FeaturesNameAndColor = FeaturesNameAndColor(),
                var City_ID: Int = 0,
                var Cover_Photo: String = "",
                var FeaturesNameAndColor: List<FeaturesNameAndColor> = emptyList(),
                var ID: Long = 0,
                var Name: String = "",
                var PropertyFee: String = "",
                var ShangQuanName: String = "",
                var ViolationType: Int = 0,
                var Project_Type: Int = 0,
                var TotalPrice: String = "",
                var TotalPriceUnit: String = "",
                var Project_TypeName: String = "",
                var AreaRange : String = "",
                var IsTvHouse :Boolean = false) {

}
