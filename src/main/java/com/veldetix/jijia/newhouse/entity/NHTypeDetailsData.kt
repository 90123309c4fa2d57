/*
 * Gson model of a house-type detail payload, grouping building and house-type info, images with
 * their count, same-building and recommended listings, share data, contact numbers, agent info and
 * follow state.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

data class NHTypeDetailsData(
    @SerializedName("BuildingInfo") var buildingInfo: BuildingInfo = BuildingInfo(),
    var HouseTypeImgCount: Int = 0,
    @SerializedName("HouseTypeImgList") var houseTypeImgList: List<String> = listOf(),
    @SerializedName("HouseTypeInfo") var houseTypeInfo: HouseTypeInfo = HouseTypeInfo(),
    @SerializedName("HuxingAd") var huxingAd: HuxingAd = HuxingAd(),
    @SerializedName("IsFollow") var isFollow: Boolean = false,
    @SerializedName("RemBuildingList") var remBuildingList: List<NewHouse> = listOf(),
    @SerializedName("SameBuildingTypeCount") var sameBuildingTypeCount: Int = 0,
    @SerializedName("SameBuildingTypeList") var sameBuildingTypeList: List<HXBuildingimage> = listOf(),
    @SerializedName("FenxiangUrl") var fenxiangUrl: FenxiangUrl = FenxiangUrl(),
    @SerializedName("Mobile") var mobile: String = "",
    @SerializedName("MobileMark") var mobileMark: String = "",
    @SerializedName("AgentInfo") var agentInfo: AgentInfo = AgentInfo(),
    @SerializedName("IsNewHouseIM") var isNewHouseIM: Int = 0,
)
