/*
 * One layout-kind filter entry, where HxId 0 and Num 0 mean all.
 */
package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

data class HxKind(
    var HxId:Int=0, //全部的Id：0
    var HxName:String="",
    var Num:Int=0//0:全部
):Serializable
