package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * @desc：新房楼盘
 */
data class NewHouse(
    var AreaName: String = "",

    var Area_ID: Int = 0,

    var BuildingAvgPrice: String = "",

    var Business_District_ID: Int = 0,

    var City_ID: Int = 0,

    var Cover_Photo: String = "",

    var Features_enum: String = "",

    var ID: Long = 0,

    var Name: String = "",

    var Project_Number: String = "",

    var Project_State: Int = 0,

    var Project_StateName: String = "",

    var Project_Type: String = "",

    var ProjectTypeName: String = "",

    var ShangQuanName: String = "",

    var ImgMark:String="",
    var FeaturesNameAndColor: List<FeaturesNameAndColor> = listOf(),
    var OtherCityName:String="",
    var AreaRange:String="",
    var IsTvHouse:Boolean=false

):Serializable
