package com.veldetix.jijia.newhouse.entity

/**
 * Every property has a default, so a no-argument constructor exists; absent fields stay empty
 * strings or 0.
 */
data class HouseTypeInfo(
    var Area: String = "",
    var AvgPrice: String = "",
    var HuXingTypeName: String = "",
    var HuxingType: String = "",
    var OrientationName: String = "",
    var SellingStatusName: FeaturesNameAndColor = FeaturesNameAndColor(),
    var Is_del: Int = 0
)
