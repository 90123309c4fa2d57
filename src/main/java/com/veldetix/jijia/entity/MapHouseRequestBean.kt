/*
 * Carries map house query filters as one mutable, Serializable object; only Latitude and Longitude
 * lack defaults and must be passed, while the rest start at 0, empty text or CityID 1.
 */
package com.veldetix.jijia.entity

import java.io.Serializable

data class MapHouseRequestBean(
    var HouseType: Int = 0,
    var LayerId: Int = 0,
    var Latitude: Double,
    var Longitude: Double,
    var AreaID: Int = 0,
    var MetroID: Int = 0,
    var MetroName: String = "",
    var MinPrice: Int = 0,
    var MaxPrice: Int = 0,
    var MinArea: Int = 0,
    var MaxArea: Int = 0,
    var CountF: String = "",
    var IsSubscription: Int = 0,
    var AimIDs: String = "",
    var CityID: Int = 1
) : Serializable
