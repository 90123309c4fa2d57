/*
 * Gson model of a response envelope: status code, success flag, message, error text and the "Data"
 * detail payload.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NHDetailsBean(
    var Code: Int = 0,
    @SerializedName("Data") var data: NHDetailData = NHDetailData(),
    var Errors: String = "",
    var Msg: String = "",
    var Success: Boolean = false
): Serializable
