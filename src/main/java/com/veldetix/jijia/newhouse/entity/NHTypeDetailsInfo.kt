package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

/**
 * @description 户型详情信息
 */
data class NHTypeDetailsInfo (
    var Code: Int=0,
    @SerializedName("Data") var data: NHTypeDetailsData =NHTypeDetailsData(),
    var Errors: String="",
    var Msg: String="",
    var Success: Boolean=false
)
