/*
 * Gson-mapped record for one activity entry; every parameter has a default, so keys missing from
 * the JSON stay empty or zero.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

data class Activity (
    @SerializedName("ActivityImg") var activityImg :String = "",
    @SerializedName("ActivityLink") var activityLink :String = "",
    @SerializedName("ActivityName") var activityName :String = "",
    var ActivityType :Int = 0,
    @SerializedName("Contents") var contents :String = "",
    var EndTime :String = "",
    var Sort :Int = 0,
    var ID :Int = 0
)
