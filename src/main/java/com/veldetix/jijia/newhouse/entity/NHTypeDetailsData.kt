package com.veldetix.jijia.newhouse.entity

/**
 * Not Serializable, unlike the other beans. Every property has a default and lists start empty, so
 * no field starts null.
 */
data class NHTypeDetailsData(
    var BuildingInfo: BuildingInfo = BuildingInfo(),
    var HouseTypeImgCount: Int = 0,
    var HouseTypeImgList: List<String> = listOf(),
    var HouseTypeInfo: HouseTypeInfo = HouseTypeInfo(),
    var HuxingAd: HuxingAd = HuxingAd(),
    var IsFollow: Boolean = false,
    var RemBuildingList: List<NewHouse> = listOf(),
    var SameBuildingTypeCount: Int = 0,
    var SameBuildingTypeList: List<HXBuildingimage> = listOf(),
    var FenxiangUrl: FenxiangUrl = FenxiangUrl(),
    var Mobile: String = "",
    var MobileMark: String = "",
    var AgentInfo: AgentInfo = AgentInfo(),
    var IsNewHouseIM: Int = 0,
)
