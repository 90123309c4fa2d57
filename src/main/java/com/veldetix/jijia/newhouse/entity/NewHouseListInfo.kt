/*
 * Holds one new-house list response: status fields, a PM paging block and the Data payload.
 */
package com.veldetix.jijia.newhouse.entity

import com.google.gson.annotations.SerializedName

data class NewHouseListInfo(var Code: Int = 0,
                            @SerializedName("Data") var data: Data = Data(),
                            var Errors: String = "",
                            var Msg: String = "",
                            var PM: PM = PM(),
                            var Success: Boolean = false)
