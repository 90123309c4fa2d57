/*
 * Holds one building entry with its name, average price, district, area range, cover photo and
 * feature tags, and can be passed by Java serialization.
 */
package com.veldetix.jijia.newhouse.entity

import java.io.Serializable

/**
 * Serializing a non-empty feature list also requires FeaturesNameAndColor to be Serializable.
 */
data class GoodBuilding (
//区域
    var AreaName: String ="",
//楼盘价格
    var BuildingAvgPrice: String ="",
//楼盘主图
    var CoverPhoto: String ="",
    var FeaturesNameAndColor: List<FeaturesNameAndColor> = emptyList(),
    var ID: Long = 0,
//楼盘名称
    var BuildingName: String ="",
//商圈
    var ShangQuanName: String ="",
//面积范围
    var AreaRange: String ="",
    var ProjectTypeName: String =""

): Serializable
