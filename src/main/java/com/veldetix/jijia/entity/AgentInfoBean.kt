/*
 * Gson model of a response wrapper holding Code, Success and Errors beside a nested Data object
 * with agent details. Every constructor parameter has a default, which gives the class a
 * no-argument constructor, so keys missing from the JSON keep those defaults.
 */
package com.veldetix.jijia.entity

import com.google.gson.annotations.SerializedName

data class AgentInfoBean(
    @SerializedName("Data")
    var `data`: Data = Data(),
    @SerializedName("Code")
    var code: Int = 0,
    @SerializedName("Errors")
    var errors: Any = Any(),
    @SerializedName("Success")
    var success: Boolean = false
) {
    /**
     * This is filled from the "Data" key and is a separate class from the top-level entity Data.
     */
    data class Data(
        @SerializedName("AgentID")
        var agentID: Int = 0,
        @SerializedName("AgentName")
        var agentName: String = "",
        @SerializedName("Mobile")
        var mobile: String = "",
        @SerializedName("E_Guid")
        var E_Guid: String = "",
        @SerializedName("E_HeadImg")
        var E_HeadImg: String = "",
        @SerializedName("E_Name")
        var E_Name: String = "",
        @SerializedName("E_Id")
        var E_Id: Int = 0,
    )
}
