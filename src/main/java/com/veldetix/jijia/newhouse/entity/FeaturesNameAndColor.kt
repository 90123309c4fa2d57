package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Colours stay raw strings; an empty default means no colour was given.
 */
data class FeaturesNameAndColor (
    var BgColor: String = "",
    var Color: String = "",
    var Name: String = ""
) : Serializable
