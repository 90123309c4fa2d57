/*
 * Holds one dated text entry with picture URLs for a new house, read from JSON by Gson and
 * Serializable so it can be passed whole.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DynamicDetail (
    @SerializedName("Content") var content: String = "",
    var CreateTime: String = "",
    var NewHouseId: Int = 0,
    @SerializedName("DynamicTime") var dynamicTime: String = "",
    @SerializedName("Picture") var picture: List<String> = listOf(),
    var id: Int = 0
) : Serializable
