/*
 * Shows one search-history entry per row by writing its buildingName into tvSearchName, and the
 * `!!` throws on a null item.
 */
package com.veldetix.jijia.querydeal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.querydeal.entity.DealSearchListBean

/**
 * 描述	 成交楼盘查询---搜索历史适配器
 */
class DealHistoryAdapter: BaseQuickAdapter<DealSearchListBean.DataBean, BaseViewHolder>(
    R.layout.item_search_adapter) {
    override fun convert(helper: BaseViewHolder, item: DealSearchListBean.DataBean?) {
        helper.setText(R.id.tvSearchName,item!!.buildingName)
    }
}
