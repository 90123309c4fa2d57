/*
 * Holds a label and its text and background color strings, read from the JSON keys Name, Color and
 * BgColor.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeaturesNameAndColor (
    @SerializedName("BgColor") var bgColor: String = "",
    @SerializedName("Color") var color: String = "",
    @SerializedName("Name") var name: String = ""
) : Serializable
