/*
 * Response envelope holding a numeric Code, a list of Data entries, Errors text and a Success
 * flag.
 */
package com.veldetix.jijia.entity

data class NearbyHousingBean(
    var Code: Int = 0,
    var Data: List<Data> = listOf(),
    var Errors: String = "",
    var Success: Boolean = false
)
