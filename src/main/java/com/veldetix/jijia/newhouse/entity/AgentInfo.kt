/*
 * Gson-mapped agent record; since all parameters have defaults, Kotlin generates a no-argument
 * constructor, so keys missing from the JSON keep empty strings or zero.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgentInfo (
    @SerializedName("E_Guid") var e_Guid :String = "",
    @SerializedName("E_HeadImg") var e_HeadImg :String = "",
    @SerializedName("E_Name") var e_Name :String = "",
    @SerializedName("Mobile") var mobile :String = "",
    var MobileMark :String = "",
    @SerializedName("E_Id") var e_Id :Int = 0,
    var ServiceTimes :Int = 0,
    @SerializedName("ServiceTimesMark") var serviceTimesMark :String = "",
    @SerializedName("IsAgent") var isAgent :Int = 0
) : Serializable
