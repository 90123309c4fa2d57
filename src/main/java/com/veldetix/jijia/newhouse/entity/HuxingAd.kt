package com.veldetix.jijia.newhouse.entity

/**
 * Fields default to empty or 0, so a missing link or image arrives as an empty string, not null.
 */
data class HuxingAd(
    var ActivityImg: String = "",
    var ActivityLink: String = "",
    var ActivityName: String = "",
    var Contents: String = "",
    var ID: Int = 0
)
