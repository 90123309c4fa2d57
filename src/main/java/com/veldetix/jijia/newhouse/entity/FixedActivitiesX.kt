/*
 * Holds one fixed discount-code activity read from JSON. Fields with annotations take the
 * capitalized JSON keys, and fields without annotations match keys by their own names.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor, and any JSON key that
 * is absent keeps its default.
 */
data class FixedActivitiesX (
//最新活动名称
    @SerializedName("ActivityName") var activityName: String = "",
//新房优惠码
    var DiscountCode: String = "",
//最新活动时间
    var EndTime: String = "",
//当前时间
    var TimeNow: String = "",
//房优惠码ID
    @SerializedName("Id") var id: Int = 0,
//固定优惠码是否领取
    @SerializedName("IsGetfixedActivities") var isGetfixedActivities: Boolean = false,
//固定优惠码位置
    @SerializedName("Position") var position: Int = 0,
//备注
    var Remark: String = "",
//领取时间间隔
    @SerializedName("TimeInterval") var timeInterval: Int = 0

): Serializable
