/*
 * Shows each trading area's name, average price text and house count in a row, with "暂无" when the
 * count is zero. getItemCount reports myItemcount when it is non-zero, and the full data size
 * otherwise.
 */
package com.veldetix.jijia.adapter.personalcenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.MapHouseBean

class MapTradingAreaAdapter:
    BaseQuickAdapter<MapHouseBean.DataBean, BaseViewHolder>(R.layout.item_trading_area) {
    /**
     * A caller sets this to limit the rows shown. Leaving it at 0 shows every item.
     */
    var myItemcount: Int = 0

    override fun convert(helper: BaseViewHolder, item: MapHouseBean.DataBean) {
        helper.setText(R.id.sqNameTv, item.name)
        helper.setText(R.id.sqPriceTv, item.avgPriceStr)
        if(item.houseCount == 0){
            helper.setText(R.id.sqNumTv, "暂无")
        }else{
            helper.setText(R.id.sqNumTv, item.houseCount.toString()+"套")
        }
    }

    override fun getItemCount(): Int {
        if(myItemcount == 0){
            return data.size
        }
        return myItemcount
    }
}
