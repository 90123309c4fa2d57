/*
 * Carries one layout image with its area, orientation, total price and unit, and sale status.
 */
package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * The defaults give a no-argument constructor, and Java serialization also needs
 * FeaturesNameAndColor to be Serializable.
 */
data class HXBuildingimage(
    var Area: String = "",//面积
    var Building: Int = 0,
    var HuxingType: String = "",//户型名称
    var ID: Int = 0,
    var ImgUrl: String = "",
    var OrientationName: String = "",//朝向名称
    var SellingStatusName: FeaturesNameAndColor = FeaturesNameAndColor(),
    var TotalPrice: String = "",//总价
    var TotalPriceStr: String = ""//总价单位
) : Serializable
