/*
 * Wraps a list of HotKeyData entries with a code, error text and a success flag.
 */
package com.veldetix.jijia.entity

import com.google.gson.annotations.SerializedName

data class SelectHotKeyWordsBean(
    var code: Int = 0,
    @SerializedName("Data") var data: List<HotKeyData> = listOf(),
    var errors: String = "",
    var success: Boolean = false
) {
    /**
     * One hot keyword: infoId, infoName, infoType number and isConfig flag.
     */
    data class HotKeyData(
        var infoId: Int = 0,
        var infoName: String = "",
        var infoType: Int = 0,
        var isConfig: Boolean = false
    )
}
