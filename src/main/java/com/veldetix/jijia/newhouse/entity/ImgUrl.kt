package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Every field defaults to an empty string, so a no-argument constructor exists.
 */
data class ImgUrl(
    var Create_time: String = "",
    var Img_url: String = ""
): Serializable
