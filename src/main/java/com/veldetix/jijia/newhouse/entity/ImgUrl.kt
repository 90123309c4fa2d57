/*
 * Gson-mapped image record pairing a creation-time string with an image URL.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImgUrl(
    var Create_time: String = "",
    @SerializedName("Img_url") var img_url: String = ""
): Serializable
