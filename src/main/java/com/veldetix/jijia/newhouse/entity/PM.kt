/*
 * Holds paging metadata parsed by Gson: JSON TotalCount maps to totalCount, and the other fields
 * bind by their exact names.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

data class PM(
    var PageCount: Int = 0,            //总页数
    var PageIndex: Int = 0,            //当前页码
    var PageSize: Int = 0,             //每页获取条数
    @SerializedName("TotalCount") var totalCount: Int = 0            //总条数

)
