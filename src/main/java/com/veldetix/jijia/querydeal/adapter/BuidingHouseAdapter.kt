/*
 * Binds one building listing per row of a BaseQuickAdapter list that inflates
 * item_deal_buildhouse. convert loads the cover image, then fills the name, a one-line
 * room/area/orientation/district summary, the tag flow layout and the total price. The average
 * price is shown only for houseType 2. One of two badges may be shown: the VR badge, with its two
 * animations, or the TV badge, but never both. Rows are recycled, so every branch sets the average
 * price text and both badge visibilities, and no earlier row's state carries over.
 */
package com.veldetix.jijia.querydeal.adapter

import android.widget.ImageView
import android.widget.TextView

import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.houselist.HouseTagAdapter
import com.veldetix.jijia.querydeal.entity.DealDetailBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 描述	 在建房源
 */
class BuidingHouseAdapter:BaseQuickAdapter<DealDetailBean.DataBean.BuildingAllBean.BuildingBean,BaseViewHolder>(R.layout.item_deal_buildhouse) {
    override fun convert(helper: BaseViewHolder, item: DealDetailBean.DataBean.BuildingAllBean.BuildingBean?) {
        CommonUtil.LoadingImage(
            mContext, R.mipmap.house_bg,
            item?.imageUrl, helper.itemView.findViewById<RoundImageView>(R.id.ivHouseImage)
        )
        // The image load above tolerates a null item, but this `item!!` throws a
        // NullPointerException on a null row, and the code below relies on it being non-null.
        helper.itemView.findViewById<TextView>(R.id.tvHouseName).text = item!!.title
        // The summary pieces go to addStr in this order: bedrooms, "室", living rooms, "厅/", area,
        // "m²/", orientation, "/", district, a space, and business circle.
        helper.itemView.findViewById<TextView>(
            R.id.tvHouseType
        ).text = BaseAndroidUntils.addStr(item.countF.toString(), "室", item.countT.toString(), "厅/", item.producingArea.toString(), "m²/", item.orientationName, "/", item.areaName, " ", item.shangQuanName)
        // A new HouseTagAdapter is built on every bind, so the tags always match the current item.
        helper.itemView.findViewById<TagFlowLayout>(R.id.tflTagLayout).adapter = HouseTagAdapter(item.markNameAndColor, mContext)
        helper.itemView.findViewById<TextView>(R.id.tvHousePrice).text =
            BaseAndroidUntils.addStr(
                                                item.price.toString(),
                                                item.priceUnit
                                            )
        // Only houseType 2 gets a unit price. Any other type clears the text so that a recycled
        // row does not show a stale value.
        if (item.houseType == 2) {
            helper.itemView.findViewById<TextView>(R.id.tvAvgPrice).text =
                BaseAndroidUntils.addStr(
                                                item.unitPrice.toString(),
                                                item.avgPriceUnit
                                            )
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvAvgPrice).text = ""
        }

        // The VR flag takes priority. When it is set, the TV badge is hidden even if isTvHouse is
        // also true.
        if (item.isIsVrHouse) {
            val ivVrTop = helper.getView<ImageView>(com.veldetix.jijia.R.id.ivVrTop)
            val ivVrBottom = helper.getView<ImageView>(com.veldetix.jijia.R.id.ivVrBottom)
            vrAnimationTop(ivVrTop)
            vrAnimationBottom(ivVrBottom)
            helper.setVisible(com.veldetix.jijia.R.id.iv_vrhouse, true)
            helper.setVisible(com.veldetix.jijia.R.id.iv_tvhouse, false)
        } else {
            if (item.isTvHouse) {
                helper.setVisible(com.veldetix.jijia.R.id.iv_tvhouse, true)
            } else {
                helper.setVisible(com.veldetix.jijia.R.id.iv_tvhouse, false)
            }
            helper.setVisible(com.veldetix.jijia.R.id.iv_vrhouse, false)
        }
    }

}
