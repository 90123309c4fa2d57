/*
 * Callback contract that receives the hot-keyword result as one SelectHotKeyWordsBean.
 */
package com.veldetix.jijia.search

import com.veldetix.jijia.entity.SelectHotKeyWordsBean

interface SearchCallBack {
    fun HotSearchResult(hotKeyWordsBean:SelectHotKeyWordsBean)
}
