package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Both fields default to empty strings, so a no-argument instance is possible.
 */
data class CoustomActivities(
        var ActivityImg : String = "",
        var ActivityLink : String = ""
):Serializable
