/*
 * Models a JSON response envelope read through Gson: a code, a success flag, an errors value of
 * any shape, and a list of Data entries. SerializedName ties each capitalized JSON key to a
 * camelCase property.
 */
package com.veldetix.jijia.entity

import com.google.gson.annotations.SerializedName

data class NHAgentBean(
    @SerializedName("Code")
    val code: Int = 0,
    @SerializedName("Data")
    val data: List<Data> = emptyList(),
    @SerializedName("Errors")
    val errors: Any = Any(),
    @SerializedName("Success")
    val success: Boolean = false
) {
    /**
     * Each element of the Data array becomes one of these, with city fields, E_ fields, a deletion
     * flag, an Int IsNewHouseIM value and a mobile string.
     */
    data class Data(
        @SerializedName("CityId")
        val cityId: Int = 0,
        @SerializedName("CityName")
        val cityName: String = "",
        @SerializedName("E_Guid")
        val eGuid: String = "",
        @SerializedName("E_HeadImg")
        val eHeadImg: String = "",
        @SerializedName("E_Id")
        val eId: Int = 0,
        @SerializedName("E_Name")
        val eName: String = "",
        @SerializedName("IsDel")
        val isDel: Boolean = false,
        @SerializedName("IsNewHouseIM")
        val isNewHouseIM: Int = 0,
        @SerializedName("Mobile")
        val mobile: String = ""
    )
}
