/*
 * Holds the query parameters for a paged house list request; Gson writes each property under its
 * capitalised key, and AgentID, which has no annotation, goes out under its own name.
 */
package com.veldetix.jijia.store.entity

import com.google.gson.annotations.SerializedName

/**
 * By default a request asks for page 1 with 20 items; ids default to 0 and range ids to empty
 * strings.
 */
data class RequestHouseListInfo (

    var AgentID: Int = 0 ,
    @SerializedName("AreaID") var areaID: Int = 0 ,
    @SerializedName("AreaRangeID") var areaRangeID :String="",
    @SerializedName("BuildingID") var buildingID : Int = 0,
    @SerializedName("Latitude") var latitude : Double =0.0,
    @SerializedName("Longitude") var longitude : Double =0.0 ,
    @SerializedName("MetroID") var metroID : Int = 0 ,
    @SerializedName("MetroSiteID") var metroSiteID : Int = 0,
    @SerializedName("PageIndex") var pageIndex : Int = 1 ,
    @SerializedName("PriceRangeID") var priceRangeID : String ="" ,
    @SerializedName("PurposeType") var purposeType : Int =0 ,
    @SerializedName("Radius") var radius : Int =0,
    @SerializedName("ShangQuanID") var shangQuanID : Int =0 ,
    @SerializedName("Sort") var sort : Int =0 ,
    @SerializedName("UnitPriceRangeID") var unitPriceRangeID : String = "",
    @SerializedName("PageSize") var pageSize :Int =20 ,
    @SerializedName("CityID") var cityID : Int =0
)
