/*
 * Gson maps the capitalized Code, Data, Errors and Success JSON keys onto lowercase properties,
 * and the nested Data holds a column count with menu rows.
 */
package com.veldetix.jijia.entity

import com.google.gson.annotations.SerializedName

/**
 * 描述 首页菜单横排个数
 *
 */
data class NewMenuBean(
    @SerializedName("Code")
    var code: Int = 0,
    @SerializedName("Data")
    var `data`: Data = Data(),
    @SerializedName("Errors")
    var errors: Any = Any(),
    @SerializedName("Success")
    var success: Boolean = false
) {
    /**
     * navMenu groups NavMenuBean entries into inner lists, one list per row; navCol is the column
     * count.
     */
    data class Data(
        @SerializedName("NavCol")
        var navCol: Int = 0,
        @SerializedName("NavMenu")
        var navMenu: List<List<NavMenuBackBean.DataBean.NavMenuBean>> = ArrayList()
    )
}
