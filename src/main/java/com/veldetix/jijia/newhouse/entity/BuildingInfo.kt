/*
 * Holds one building listing parsed from JSON by Gson, with each property's JSON key given by its
 * SerializedName annotation. Every property has a default, so keys missing from the response leave
 * empty strings, zero, false or empty lists.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

/**
 * BuildingStateName has no SerializedName, so Gson matches it by its field name, and renaming it
 * would stop it being filled. Prices, fees and area range stay strings, keeping the server's text
 * as sent.
 */
data class BuildingInfo(@SerializedName("AreaName") var areaName: String = "",
                @SerializedName("BuildingAvgPrice") var buildingAvgPrice: String = "",
                var BuildingStateName: FeaturesNameAndColor = FeaturesNameAndColor(),
                @SerializedName("City_ID") var city_ID: Int = 0,
                @SerializedName("Cover_Photo") var cover_Photo: String = "",
                @SerializedName("FeaturesNameAndColor") var featuresNameAndColor: List<FeaturesNameAndColor> = emptyList(),
                @SerializedName("ID") var id: Long = 0,
                @SerializedName("Name") var name: String = "",
                @SerializedName("PropertyFee") var propertyFee: String = "",
                @SerializedName("ShangQuanName") var shangQuanName: String = "",
                @SerializedName("ViolationType") var violationType: Int = 0,
                @SerializedName("Project_Type") var project_Type: Int = 0,
                @SerializedName("TotalPrice") var totalPrice: String = "",
                @SerializedName("TotalPriceUnit") var totalPriceUnit: String = "",
                @SerializedName("Project_TypeName") var project_TypeName: String = "",
                @SerializedName("AreaRange") var areaRange : String = "",
                @SerializedName("IsTvHouse") var isTvHouse :Boolean = false) {

}
