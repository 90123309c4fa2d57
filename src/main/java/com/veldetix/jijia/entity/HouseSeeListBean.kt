/*
 * Maps one JSON response into Kotlin objects through Gson, where each @SerializedName string is
 * the exact, case-sensitive key read for the property below it. The outer bean holds status
 * fields, a list of Data entries and a PM block, and each Data entry holds its own list of House
 * entries, so the tree runs response to Data to House. Every constructor parameter has a default,
 * so Kotlin provides a no-argument constructor, and Gson starts from those defaults and keeps them
 * for any key absent from the JSON. There is no logic here: callers only read the generated
 * properties, and the same four paging keys appear at all three levels.
 */
package com.veldetix.jijia.entity

import com.google.gson.annotations.SerializedName

/**
 * Code, errors, msg and success are stored as received, and nothing here checks them against one
 * another, so the caller decides which of them marks a usable result. A response without "Data"
 * leaves the empty list from listOf(), which can be iterated with no null check. Gson sets fields
 * by reflection, though, so an explicit JSON null reaches a non-null Kotlin property as null.
 * Renaming a property is safe while its annotation stays the same, because the annotation string,
 * not the property name, is matched against the JSON.
 */
data class HouseSeeListBean(
        @SerializedName("Code")
        val code: Int = 0,
        @SerializedName("Data")
        val `data`: List<Data> = listOf(),
        @SerializedName("Errors")
        val errors: String = "",
        @SerializedName("Msg")
        val msg: String = "",
        @SerializedName("PM")
        val pM: PM = PM(),
        @SerializedName("Success")
        val success: Boolean = false
) {
    /**
     * Properties typed Any take whatever JSON shape arrives: Gson gives a String for "abc", a
     * Double for 5 (read as 5.0), a LinkedTreeMap for an object and an ArrayList for an array.
     * When the key is missing, the property stays a bare Any() instance, so test with an is-check
     * rather than comparing to a string. Types differ between similar flags. isOverdue is Boolean,
     * while IsShow, IsValid and IsEvaluate are Int, so a JSON true sent for an Int flag fails with
     * JsonSyntaxException. agengZongScore is Double and agentScore is Int, so a value such as 4.5
     * only fits the first. Keys match case exactly, as with "strOrder" beside "StrWhere".
     */
    data class Data(
            @SerializedName("AgengZongScore")
            val agengZongScore: Double = 0.0,
            @SerializedName("AgentID")
            val agentID: Int = 0,
            @SerializedName("AgentMark")
            val agentMark: String = "",
            @SerializedName("AgentMobile")
            val agentMobile: String = "",
            @SerializedName("AgentName")
            val agentName: String = "",
            @SerializedName("AgentScore")
            val agentScore: Int = 0,
            @SerializedName("AgentSysCode")
            val agentSysCode: String = "",
            @SerializedName("AreaNameList")
            val areaNameList: String = "",
            @SerializedName("BrandID")
            val brandID: Int = 0,
            @SerializedName("BrandName")
            val brandName: String = "",
            @SerializedName("CityID")
            val cityID: Int = 0,
            @SerializedName("CompositeScore")
            val compositeScore: Int = 0,
            @SerializedName("Contents")
            val contents: String = "",
            @SerializedName("DkBuildingName")
            val dkBuildingName: Any = Any(),
            @SerializedName("DkHouseNumber")
            val dkHouseNumber: Int = 0,
            @SerializedName("DomainUrl")
            val domainUrl: Any = Any(),
            @SerializedName("EnterprisePhone")
            val enterprisePhone: String = "",
            @SerializedName("EntrustAgentID")
            val entrustAgentID: Int = 0,
            @SerializedName("ExtensionNumber")
            val extensionNumber: String = "",
            @SerializedName("HouseList")
            val houseList: List<House> = listOf(),
            @SerializedName("HouseSuitScore")
            val houseSuitScore: Int = 0,
            @SerializedName("HouseType")
            val houseType: Int = 0,
            @SerializedName("ImageUrl")
            val imageUrl: String = "",
            @SerializedName("IsConfinement")
            val isConfinement: Int = 0,
            @SerializedName("IsEvaluate")
            val isEvaluate: Int = 0,
            @SerializedName("IsOverdue")
            val isOverdue: Boolean = false,
            @SerializedName("IsShow")
            val isShow: Int = 0,
            @SerializedName("IsValid")
            val isValid: Int = 0,
            @SerializedName("IsZhuanShu")
            val isZhuanShu: Int = 0,
            @SerializedName("Mobile")
            val mobile: Any = Any(),
            @SerializedName("OverdueDay")
            val overdueDay: Int = 0,
            @SerializedName("PageCount")
            val pageCount: Int = 0,
            @SerializedName("PageIndex")
            val pageIndex: Int = 0,
            @SerializedName("PageSize")
            val pageSize: Int = 0,
            @SerializedName("PromoCode")
            val promoCode: Any = Any(),
            @SerializedName("SeeDate")
            val seeDate: String = "",
            @SerializedName("SeeNumber")
            val seeNumber: Int = 0,
            @SerializedName("ServeNum")
            val serveNum: Int = 0,
            @SerializedName("ShangQuanIDList")
            val shangQuanIDList: Any = Any(),
            @SerializedName("StoreID")
            val storeID: Int = 0,
            @SerializedName("StoreName")
            val storeName: String = "",
            @SerializedName("strOrder")
            val strOrder: Any = Any(),
            @SerializedName("StrWhere")
            val strWhere: Any = Any(),
            @SerializedName("SysCode")
            val sysCode: String = "",
            @SerializedName("TotalCount")
            val totalCount: Int = 0,
            @SerializedName("TransactionNum")
            val transactionNum: Int = 0,
            @SerializedName("UserID")
            val userID: Int = 0,
            @SerializedName("UsersMobile")
            val usersMobile: Any = Any()
    ) {
        // Several keys share names with Data but take other types here. AgentName, AgentMobile,
        // AgentSysCode, EnterprisePhone and ExtensionNumber are Any in House but String in Data,
        // so the same JSON string comes back as an Any to be cast at this level. "RentTypeName"
        // and "_renttypename" are two separate keys feeding two properties, and if only one is
        // sent the other keeps "". Price, unitPrice, producingArea and intentionalPrice are
        // Double, with priceStr (String) and intentionalPriceStr (Any) read separately. Nothing
        // links each number to its text form, so the two can disagree. "ID" lands in the property
        // iD.
        data class House(
                @SerializedName("AgentID")
                val agentID: Int = 0,
                @SerializedName("AgentImageUrl")
                val agentImageUrl: Any = Any(),
                @SerializedName("AgentMobile")
                val agentMobile: Any = Any(),
                @SerializedName("AgentName")
                val agentName: Any = Any(),
                @SerializedName("AgentSysCode")
                val agentSysCode: Any = Any(),
                @SerializedName("AreaID")
                val areaID: Int = 0,
                @SerializedName("AreaName")
                val areaName: String = "",
                @SerializedName("BuildingID")
                val buildingID: Int = 0,
                @SerializedName("BuildingName")
                val buildingName: String = "",
                @SerializedName("CityID")
                val cityID: Int = 0,
                @SerializedName("CountF")
                val countF: Int = 0,
                @SerializedName("CountT")
                val countT: Int = 0,
                @SerializedName("CountW")
                val countW: Int = 0,
                @SerializedName("DecorateTypeID")
                val decorateTypeID: Int = 0,
                @SerializedName("DecorateTypeName")
                val decorateTypeName: String = "",
                @SerializedName("EnterprisePhone")
                val enterprisePhone: Any = Any(),
                @SerializedName("ExtensionNumber")
                val extensionNumber: Any = Any(),
                @SerializedName("FangUrl")
                val fangUrl: Any = Any(),
                @SerializedName("FloorDesc")
                val floorDesc: String = "",
                @SerializedName("FloorNum")
                val floorNum: Int = 0,
                @SerializedName("HouseState")
                val houseState: Int = 0,
                @SerializedName("HouseSysCode")
                val houseSysCode: String = "",
                @SerializedName("HouseTVUrl")
                val houseTVUrl: String = "",
                @SerializedName("HouseType")
                val houseType: Int = 0,
                @SerializedName("HouseVRUrl")
                val houseVRUrl: String = "",
                @SerializedName("HuxingDesc")
                val huxingDesc: String = "",
                @SerializedName("ID")
                val iD: Int = 0,
                @SerializedName("ImageUrl")
                val imageUrl: String = "",
                @SerializedName("IntentionalPrice")
                val intentionalPrice: Double = 0.0,
                @SerializedName("IntentionalPriceStr")
                val intentionalPriceStr: Any = Any(),
                @SerializedName("IntentionalStr")
                val intentionalStr: Any = Any(),
                @SerializedName("IsConfinement")
                val isConfinement: Int = 0,
                @SerializedName("IsEvaluate")
                val isEvaluate: Int = 0,
                @SerializedName("IsIntentional")
                val isIntentional: Int = 0,
                @SerializedName("IsOverdue")
                val isOverdue: Boolean = false,
                @SerializedName("IsSee")
                val isSee: Int = 0,
                @SerializedName("IsShow")
                val isShow: Int = 0,
                @SerializedName("IsTvHouse")
                val isTvHouse: Boolean = false,
                @SerializedName("IsValid")
                val isValid: Int = 0,
                @SerializedName("IsVrHouse")
                val isVrHouse: Boolean = false,
                @SerializedName("Mobile")
                val mobile: Any = Any(),
                @SerializedName("Orientation")
                val orientation: Int = 0,
                @SerializedName("OrientationName")
                val orientationName: String = "",
                @SerializedName("OverdueDay")
                val overdueDay: Int = 0,
                @SerializedName("PageCount")
                val pageCount: Int = 0,
                @SerializedName("PageIndex")
                val pageIndex: Int = 0,
                @SerializedName("PageSize")
                val pageSize: Int = 0,
                @SerializedName("Price")
                val price: Double = 0.0,
                @SerializedName("PriceStr")
                val priceStr: String = "",
                @SerializedName("PriceUnit")
                val priceUnit: String = "",
                @SerializedName("ProducingArea")
                val producingArea: Double = 0.0,
                @SerializedName("PromoCode")
                val promoCode: Any = Any(),
                @SerializedName("PurposeName")
                val purposeName: String = "",
                @SerializedName("PurposeType")
                val purposeType: Int = 0,
                @SerializedName("RentTypeName")
                val rentTypeName: String = "",
                @SerializedName("_renttypename")
                val renttypename: String = "",
                @SerializedName("SeeDate")
                val seeDate: String = "",
                @SerializedName("SeeDateDayStr")
                val seeDateDayStr: String = "",
                @SerializedName("SeeDateStr")
                val seeDateStr: String = "",
                @SerializedName("SeeID")
                val seeID: Int = 0,
                @SerializedName("ShangQuanID")
                val shangQuanID: Int = 0,
                @SerializedName("ShangQuanName")
                val shangQuanName: String = "",
                @SerializedName("StoreName")
                val storeName: Any = Any(),
                @SerializedName("SumFloor")
                val sumFloor: Int = 0,
                @SerializedName("SysCode")
                val sysCode: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("TotalCount")
                val totalCount: Int = 0,
                @SerializedName("UnitPrice")
                val unitPrice: Double = 0.0,
                @SerializedName("UserID")
                val userID: Int = 0,
                @SerializedName("UsersMobile")
                val usersMobile: Any = Any()
        )
    }

    /**
     * PM holds four Int counts under the same keys used inside Data and House, each read only from
     * the "PM" object. When the response has no "PM" key, the bean's default PM() gives zeros for
     * all four. Any paging arithmetic built on these values must therefore allow for a zero
     * pageSize, because Int division by zero throws ArithmeticException. For example, totalCount
     * 45 with pageSize 10 divides to 4 by integer division, so a page count must round up to reach
     * 5.
     */
    data class PM(
            @SerializedName("PageCount")
            val pageCount: Int = 0,
            @SerializedName("PageIndex")
            val pageIndex: Int = 0,
            @SerializedName("PageSize")
            val pageSize: Int = 0,
            @SerializedName("TotalCount")
            val totalCount: Int = 0
    )
}
