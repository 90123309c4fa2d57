/*
 * Binds price filter options to list rows, showing each option's name with a check icon, and sets
 * the text colour and icon from the option's selection flag.
 */
package com.veldetix.jijia.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean

class PriceItemAdapter : BaseQuickAdapter<HouseScreenBean.DataBean.BaseDataBean ,BaseViewHolder>(R.layout.item_price_screen)  {
    override fun convert(helper: BaseViewHolder, item:  HouseScreenBean.DataBean.BaseDataBean) {
        helper.setText(R.id.tvPriceName ,item.paramName)
        // Only the option named exactly "不限" has its check icon hidden (setGone with false); every
        // other option shows the icon.
        if(item.paramName == "不限"){
            helper.setGone(R.id.ivPriceTag ,false)
        }else{
            helper.setGone(R.id.ivPriceTag ,true)
        }
        // Both branches set colour and icon, so a recycled row never keeps the previous item's
        // look.
        if(item.isSelecte){
            helper.setTextColor(R.id.tvPriceName ,mContext.resources.getColor(R.color.maincolor))
            helper.setImageResource(R.id.ivPriceTag ,R.mipmap.check_on)
        }else{
            helper.setTextColor(R.id.tvPriceName ,mContext.resources.getColor(R.color.mainback))
            helper.setImageResource(R.id.ivPriceTag ,R.mipmap.check_off)
        }
    }
}
