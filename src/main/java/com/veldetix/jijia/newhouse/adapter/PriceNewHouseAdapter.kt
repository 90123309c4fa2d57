/*
 * Binds one price filter option, coloring its name maincolor when selected and mainback otherwise.
 */
package com.veldetix.jijia.newhouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean

class PriceNewHouseAdapter : BaseQuickAdapter<HouseScreenBean.DataBean.RoomPriceBean, BaseViewHolder>(R.layout.item_screen_price){
    override fun convert(helper: BaseViewHolder, item: HouseScreenBean.DataBean.RoomPriceBean?) {
        // item!! throws on a null item; comparing isSelect() with true counts every other result
        // as unselected.
        helper.setText(R.id.tv_item_price, item!!.paramName)
        if (item.isSelect() == true){
            helper.setTextColor(R.id.tv_item_price,mContext.resources.getColor(R.color.maincolor))
        }else{
            helper.setTextColor(R.id.tv_item_price,mContext.resources.getColor(R.color.mainback))
        }
    }
}
