/*
 * Draws one vertical timeline entry per past sale of a building, in item_histoy_deal. The row
 * position decides the timeline decoration. The first row hides its upper connector, gets a
 * main-color ring and a fixed highlight title color, and hides its lower connector only when it is
 * the sole row. The other rows show the upper connector, use the line color and a darker title,
 * and the last of them hides its lower connector. After that, convert fills the price, the signing
 * date and the average price per square meter. Each visibility and color is set in every case, so
 * recycled rows do not keep the first-row styling.
 */
package com.veldetix.jijia.querydeal.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.querydeal.entity.DealDetailBean
import com.veldetix.jijia.utils.CommonUtil

/**
 * 描述	楼盘成交历史适配器
 */
class HistorDealAdapter : BaseQuickAdapter<DealDetailBean.DataBean.HistoryDealBean, BaseViewHolder>(
    R.layout.item_histoy_deal
) {
    override fun convert(helper: BaseViewHolder, item: DealDetailBean.DataBean.HistoryDealBean?) {
        // The inner circle is reset to white on every bind. Only the ring color varies by
        // position.
        helper.itemView.findViewById<QMUIRadiusImageView>(R.id.ivCircle).setImageResource(R.color.white)
        val ivCircle = helper.getView<QMUIRadiusImageView>(R.id.ivCircleBorder)
        // adapterPosition is compared against the size of data, so the connectors depend on the
        // row's place in the current list and not on any field of the item.
        if (helper.adapterPosition == 0) {
            helper.itemView.findViewById<View>(R.id.viewTopLine).visibility = View.INVISIBLE
            helper.itemView.findViewById<View>(R.id.viewBottommLine).visibility =
                if (data.size == 1) View.INVISIBLE else View.VISIBLE
            ivCircle.borderColor = mContext.resources.getColor(R.color.maincolor)
            helper.itemView.findViewById<TextView>(R.id.tvHistoyTitle).setTextColor(Color.parseColor("#5CA52A"))
        } else {
            helper.itemView.findViewById<View>(R.id.viewTopLine).visibility = View.VISIBLE
            // The last row drops its lower line. A one-item list, whose only row is position 0,
            // is handled in the branch above.
            if (helper.adapterPosition == data.size - 1) {
                helper.itemView.findViewById<View>(R.id.viewBottommLine).visibility = View.INVISIBLE
            } else {
                helper.itemView.findViewById<View>(R.id.viewBottommLine).visibility = View.VISIBLE
            }
            ivCircle.borderColor = mContext.resources.getColor(R.color.line)
            helper.itemView.findViewById<TextView>(R.id.tvHistoyTitle).setTextColor(Color.parseColor("#222222"))
        }
        // The price is formatted by formatNumOne with "万成交" appended. `item!!` throws on a null
        // item.
        helper.itemView.findViewById<TextView>(R.id.tvHistoyTitle).text =
            CommonUtil.formatNumOne(item!!.price) + "万成交"
        helper.itemView.findViewById<TextView>(R.id.tvHistoyTime).text = item.signContractDateStr
        // The average price is formatted by formatNum with the fixed unit "元/m²".
        helper.itemView.findViewById<TextView>(R.id.tvPrice).text =
            CommonUtil.formatNum(item.avgPrice) + "元/m²"

    }


}
