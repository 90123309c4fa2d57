package com.veldetix.jijia.newhouse.entity

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class Data (
    var Activity: List<Activity> = listOf(),
    var NewHouse: List<NewHouse> = listOf()
)
