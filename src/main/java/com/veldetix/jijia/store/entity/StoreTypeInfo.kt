/*
 * Pairs a type name and image ID with its list of house entries.
 */
package com.veldetix.jijia.store.entity

data class StoreTypeInfo(
    var name:String = "",
    var imageId:Int = 0,
    var houseListInfo:List<StoreHouseListInfo> = ArrayList()
)
