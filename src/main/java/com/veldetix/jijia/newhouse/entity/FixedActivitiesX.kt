package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Every field defaults to empty or zero, which gives the class a no-argument constructor for
 * deserializers.
 */
data class FixedActivitiesX (
//最新活动名称
    var ActivityName: String = "",
//新房优惠码
    var DiscountCode: String = "",
//最新活动时间
    var EndTime: String = "",
//当前时间
    var TimeNow: String = "",
//房优惠码ID
    var Id: Int = 0,
//固定优惠码是否领取
    var IsGetfixedActivities: Boolean = false,
//固定优惠码位置
    var Position: Int = 0,
//备注
    var Remark: String = "",
//领取时间间隔
    var TimeInterval: Int = 0

): Serializable
