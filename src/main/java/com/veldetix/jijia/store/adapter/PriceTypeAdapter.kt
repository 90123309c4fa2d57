/*
 * Binds price category options to a text row whose colour is the main colour when the option is
 * selected and the default text colour otherwise.
 */
package com.veldetix.jijia.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean

class PriceTypeAdapter : BaseQuickAdapter<HouseScreenBean.DataBean.RoomPriceBean ,BaseViewHolder>(R.layout.item_screen_loction)  {
    override fun convert(helper: BaseViewHolder, item: HouseScreenBean.DataBean.RoomPriceBean) {
        helper.setText(R.id.tv_name,item.paramName)
        // Setting the colour in both branches stops a recycled row from showing a stale highlight.
        if(item.isSelect){
            helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.maincolor))
        }else{
            helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.mainback))
        }
    }
}
