/*
 * Binds menu entries to item views, using the item's image resource id as the icon and its name as
 * the label.
 */
package com.veldetix.jijia.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.store.entity.StoreTypeInfo

class StoreIndexPageAdapter :BaseQuickAdapter<StoreTypeInfo ,BaseViewHolder>(R.layout.item_store_menu){
    override fun convert(helper: BaseViewHolder, item: StoreTypeInfo) {
        helper.setImageResource(R.id.ivMenu ,item.imageId)
        helper.setText(R.id.tvMenu, item.name)

    }
}
