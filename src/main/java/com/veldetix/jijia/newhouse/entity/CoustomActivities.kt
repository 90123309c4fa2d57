/*
 * Carries one activity's image and link from JSON, and is Serializable so it can be passed whole.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoustomActivities(
        @SerializedName("ActivityImg") var activityImg : String = "",
        @SerializedName("ActivityLink") var activityLink : String = ""
):Serializable
