/*
 * Describes one layout type parsed by Gson, where @SerializedName binds the capitalized JSON keys
 * to lowercase Kotlin properties.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

/**
 * OrientationName has no annotation, so Gson matches it by its own name, and absent keys keep the
 * defaults.
 */
data class HouseTypeInfo(
    @SerializedName("Area") var area: String = "",
    @SerializedName("AvgPrice") var avgPrice: String = "",
    @SerializedName("HuXingTypeName") var huXingTypeName: String = "",
    @SerializedName("HuxingType") var huxingType: String = "",
    var OrientationName: String = "",
    @SerializedName("SellingStatusName") var sellingStatusName: FeaturesNameAndColor = FeaturesNameAndColor(),
    @SerializedName("Is_del") var is_del: Int = 0
)
