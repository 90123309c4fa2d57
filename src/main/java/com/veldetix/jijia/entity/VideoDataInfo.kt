/*
 * Mutable record of an integer type code, a string ID and content text, each with a default value.
 */
package com.veldetix.jijia.entity

data class VideoDataInfo(var infoType:Int = 0,
                         var infoID:String = "",
                         var infoContent:String = "")
