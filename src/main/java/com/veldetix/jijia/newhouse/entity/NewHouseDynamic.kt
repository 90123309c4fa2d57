package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Serializing this also writes every DynamicDetail, which must therefore be Serializable.
 */
data class NewHouseDynamic(var List: List<DynamicDetail> = listOf(),
                                var TotalCount: Int = 0) : Serializable
