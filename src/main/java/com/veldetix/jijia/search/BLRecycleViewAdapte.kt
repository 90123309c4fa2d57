/*
 * Binds each BLRecycleViewBean to an item_bl_list row, showing its houseTypeName and coloring the
 * text by the item's isSelecte flag.
 */
package com.veldetix.jijia.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R

class BLRecycleViewAdapte : BaseQuickAdapter<BLRecycleViewBean, BaseViewHolder>(R.layout.item_bl_list) {

    override fun convert(helper: BaseViewHolder, item: BLRecycleViewBean) {
        helper.setText(R.id.tvBLItem,item.houseTypeName)
        // Both branches set a color, so a recycled row never keeps the previous item's highlight.
        if(item.isSelecte){
            helper.setTextColor(R.id.tvBLItem,mContext.resources.getColor(R.color.maincolor))
        }else{
            helper.setTextColor(R.id.tvBLItem,mContext.resources.getColor(R.color.mainback))
        }
    }
}
