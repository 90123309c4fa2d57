/*
 * Binds a price filter option of BaseDataBean type on a whitegray background, with maincolor text
 * when selected and mainback otherwise.
 */
package com.veldetix.jijia.newhouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean

class PriceNewHouseAdapterRight : BaseQuickAdapter<HouseScreenBean.DataBean.BaseDataBean, BaseViewHolder>(R.layout.item_screen_price) {
    override fun convert(helper: BaseViewHolder, item: HouseScreenBean.DataBean.BaseDataBean?) {
        helper.setText(R.id.tv_item_price, item!!.paramName)
        // The background is set on every bind, for selected and unselected rows alike.
        helper.setBackgroundColor(R.id.tv_item_price, mContext.resources.getColor(R.color.whitegray))
        if (item.isSelecte() == true) {
            helper.setTextColor(R.id.tv_item_price, mContext.resources.getColor(R.color.maincolor))
        } else {
            helper.setTextColor(R.id.tv_item_price, mContext.resources.getColor(R.color.mainback))
        }
    }
}
