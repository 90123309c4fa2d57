/*
 * Holds a house's name, address and area as strings that default to empty.
 */
package com.veldetix.jijia.store.entity

data class StoreHouseListInfo(
    var houseName:String = "",
    var houseAddress:String = "",
    var houseArea:String = ""
)
