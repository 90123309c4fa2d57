package com.veldetix.jijia.store.entity

/**
 * Every field has a default, so an instance can be built empty. PageIndex starts at 1 and PageSize
 * at 20.
 */
data class RequestHouseListInfo (

    var AgentID: Int = 0 ,
    var AreaID: Int = 0 ,
    var AreaRangeID :String="",
    var BuildingID : Int = 0,
    var Latitude : Double =0.0,
    var Longitude : Double =0.0 ,
    var MetroID : Int = 0 ,
    var MetroSiteID : Int = 0,
    var PageIndex : Int = 1 ,
    var PriceRangeID : String ="" ,
    var PurposeType : Int =0 ,
    var Radius : Int =0,
    var ShangQuanID : Int =0 ,
    var Sort : Int =0 ,
    var UnitPriceRangeID : String = "",
    var PageSize :Int =20 ,
    var CityID : Int =0
)
