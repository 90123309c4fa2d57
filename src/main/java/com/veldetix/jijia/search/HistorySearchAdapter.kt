/*
 * Shows each search-history entry's histoyName in an item_search_adapter row and logs every item
 * it binds.
 */
package com.veldetix.jijia.search

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.SearchHistoryBean

class HistorySearchAdapter : BaseQuickAdapter<SearchHistoryBean?, BaseViewHolder>(R.layout.item_search_adapter) {
    override fun convert(helper: BaseViewHolder, item: SearchHistoryBean?) {
        // A null item yields a null name through the safe call instead of throwing here.
        helper.setText(R.id.tvSearchName, item?.histoyName)
        LogUtils.d("infoTpe=" + item?.toString())
    }
}
