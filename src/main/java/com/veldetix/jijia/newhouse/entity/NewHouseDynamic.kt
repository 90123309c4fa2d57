/*
 * Gson fills this Serializable holder from the List array and TotalCount; missing keys keep the
 * empty defaults.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewHouseDynamic(@SerializedName("List") var list: List<DynamicDetail> = listOf(),
                                @SerializedName("TotalCount") var totalCount: Int = 0) : Serializable
