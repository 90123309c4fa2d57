package com.veldetix.jijia.newhouse.entity

/**
 * Every field has a default, so the JVM class gets a no-argument constructor.
 */
data class Activity (
    var ActivityImg :String = "",
    var ActivityLink :String = "",
    var ActivityName :String = "",
    var ActivityType :Int = 0,
    var Contents :String = "",
    var EndTime :String = "",
    var Sort :Int = 0,
    var ID :Int = 0
)
