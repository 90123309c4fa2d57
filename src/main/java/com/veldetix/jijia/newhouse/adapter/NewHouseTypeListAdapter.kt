/*
 * Binds each floor-plan row: image, plan name, an optional selling-status label with server-given
 * text and colors, area with orientation, total price, and an off-shelf stamp for removed plans.
 */
package com.veldetix.jijia.newhouse.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.newhouse.entity.NewHouseTypeListBean
import com.veldetix.jijia.utils.CommonUtil

/**
 * 新房户型每一项，item
 */
class NewHouseTypeListAdapter : BaseQuickAdapter<NewHouseTypeListBean.DataBean.HuXingDataListBean, BaseViewHolder>(R.layout.item_new_house_type_list) {
    override fun convert(helper: BaseViewHolder, item: NewHouseTypeListBean.DataBean.HuXingDataListBean) {
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.imgUrl, helper.getView<ImageView>(R.id.ivNHTypeList))
        helper.setText(R.id.tvNHTypeListTitle, item.huxingType)
        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        // The label is hidden only when sellingStatusName is null; a non-null status with an empty
        // name keeps whatever visibility the view already had.
        if (item.sellingStatusName != null) {
            tvLabel.text = item.sellingStatusName.name
            if (!StringUtils.isEmpty(item.sellingStatusName.name)) {
                tvLabel.text = item.sellingStatusName.name
                tvLabel.visibility = View.VISIBLE
            }
            if (!StringUtils.isEmpty(item.sellingStatusName.color)) {
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException on text it cannot parse; empty values are skipped so
                // the existing colors stay.
                tvLabel.setTextColor(Color.parseColor(item.sellingStatusName.color))
            }
            if (!StringUtils.isEmpty(item.sellingStatusName.bgColor)) {
                tvLabel.setBackgroundColor(Color.parseColor(item.sellingStatusName.bgColor))
            }
        } else {
            tvLabel.visibility = View.GONE
        }
        // For example, area 89㎡ and orientation 南 give 89㎡  南, joined by two spaces.
        helper.setText(R.id.tvNHTypeListArea, item.area + "  " + item.orientationName)
        helper.setText(R.id.tvNHTypeListPrice, item.totalPriceStr)
        val ivIsDell = helper.getView<ImageView>(R.id.ivIsDel)
        if (item.is_del == 1) {
            //失效
            ivIsDell.setImageResource(R.mipmap.off_the_shelves)
        } else {
            // Resource 0 clears the image, so a recycled holder does not keep the stamp.
            ivIsDell.setImageResource(0)
        }
    }
}
