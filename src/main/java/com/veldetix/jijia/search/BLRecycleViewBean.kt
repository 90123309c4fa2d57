/*
 * Holds one selectable list entry: a display name, an id that defaults to 2, and a selection flag.
 */
package com.veldetix.jijia.search

data class BLRecycleViewBean(var houseTypeName:String="",var houseTypeId:Int = 2,var isSelecte:Boolean = false)
