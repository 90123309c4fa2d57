package com.veldetix.jijia.entity

data class SelectHotKeyWordsBean(
    var code: Int = 0,
    var Data: List<HotKeyData> = listOf(),
    var errors: String = "",
    var success: Boolean = false
) {
    data class HotKeyData(
        var infoId: Int = 0,
        var infoName: String = "",
        var infoType: Int = 0,
        var isConfig: Boolean = false
    )
}
