/*
 * Maps one activity advert from JSON, binding each capitalized key to a lowercase property through
 * @SerializedName.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

/**
 * Any missing key leaves its empty or zero default.
 */
data class HuxingAd(
    @SerializedName("ActivityImg") var activityImg: String = "",
    @SerializedName("ActivityLink") var activityLink: String = "",
    @SerializedName("ActivityName") var activityName: String = "",
    @SerializedName("Contents") var contents: String = "",
    @SerializedName("ID") var id: Int = 0
)
