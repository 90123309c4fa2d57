/*
 * Models a search response: Data is the list of matches and PM describes paging. Every property is
 * a non-null val with no default, so Gson cannot call a no-argument constructor. Keys missing from
 * the JSON can therefore arrive as null or zero, whatever the Kotlin types say.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

data class NewHouseSearchBean(@SerializedName("Code") val code: Int,
                              @SerializedName("Data") val `data`: List<Data>,
                              @SerializedName("Errors") val errors: Any,
                              @SerializedName("PM") val pM: PM,
                              @SerializedName("Success") val success: Boolean) {

    /**
     * One match: SearchType, SaleStateEnum and FatherNode stay raw Ints that are not interpreted
     * here, while AvgPrice and SaleState arrive as text.
     */
    data class Data(@SerializedName("Id") val id: Int,
                    @SerializedName("Name") val name: String,
                    @SerializedName("Name_PY") val namePY: String,
                    @SerializedName("SearchType") val searchType: Int,
                    @SerializedName("Count") val count: Int,
                    @SerializedName("Address") val address: String,
                    @SerializedName("SaleState") val saleState: String,
                    @SerializedName("ProjectType") val projectType: String,
                    @SerializedName("AvgPrice") val avgPrice: String,
                    @SerializedName("SaleStateEnum") val saleStateEnum: Int,
                    @SerializedName("FatherNode") val fatherNode: Int,
                    @SerializedName("Latitude") val latitude: Double,
                    @SerializedName("Longitude") val longitude: Double)


    /**
     * Counters are copied as sent; nothing here checks PageCount against TotalCount and PageSize.
     */
    data class PM(@SerializedName("PageCount") val pageCount: Int,
                  @SerializedName("PageIndex") val pageIndex: Int,
                  @SerializedName("PageSize") val pageSize: Int,
                  @SerializedName("TotalCount") val totalCount: Int)
}
