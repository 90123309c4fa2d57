/*
 * Gson fills the two lists from the JSON keys "Activity" and "NewHouse", each empty when its key
 * is missing.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("Activity") var activity: List<Activity> = listOf(),
    @SerializedName("NewHouse") var newHouse: List<NewHouse> = listOf()
)
