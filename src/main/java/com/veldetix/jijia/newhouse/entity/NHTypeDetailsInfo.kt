package com.veldetix.jijia.newhouse.entity

/**
 * @description 户型详情信息
 */
data class NHTypeDetailsInfo (
    var Code: Int=0,
    var Data: NHTypeDetailsData =NHTypeDetailsData(),
    var Errors: String="",
    var Msg: String="",
    var Success: Boolean=false
)
