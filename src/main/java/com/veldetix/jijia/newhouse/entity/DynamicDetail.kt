package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Serializable, so any new property must also be a serializable type.
 */
data class DynamicDetail (
    var Content: String = "",
    var CreateTime: String = "",
    var NewHouseId: Int = 0,
    var DynamicTime: String = "",
    var Picture: List<String> = listOf(),
    var id: Int = 0
) : Serializable
