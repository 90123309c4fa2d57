/*
 * Binds one new-house map entry into an item_nh_map row. All values come from item.newHouseModel:
 * average price and unit, a joined address line, a sale-state tag whose background colour follows
 * the sale state, a cover image, and a flow of feature tags. Each bind resets the tag colour and
 * the feature adapter of a recycled row.
 */
package com.veldetix.jijia.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.NHMapDataBean
import com.veldetix.jijia.entity.NewHouseMapBean
import com.veldetix.jijia.utils.CommonUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class NewHouseMapAdapter : BaseQuickAdapter<NHMapDataBean,BaseViewHolder>(R.layout.item_nh_map){
    override fun convert(helper: BaseViewHolder, item: NHMapDataBean?) {
        val view = helper.itemView
        // item is force-unwrapped, so a null entry in the adapter data throws NullPointerException
        // here, and the later lines rely on it being non-null.
        view.findViewById<TextView>(R.id.tvNhMapPrice).text = item!!.newHouseModel.avgPriceStr
        view.findViewById<TextView>(R.id.tvNhMapPriceUnit).text = item.newHouseModel.avgPriceUnit
        view.findViewById<TextView>(R.id.tvAddressMap).text = BaseAndroidUntils.addStr(item.newHouseModel.areaName,
                " ",item.newHouseModel.shangQuanName,"  ",item.newHouseModel.areaRange)
        view.findViewById<QMUIRoundButton>(R.id.btnRoundTag).text = item.newHouseModel.sale.featuresName
        val button = view.findViewById<QMUIRoundButton>(R.id.btnRoundTag)
        val background = button.background
        // The cast assumes btnRoundTag's background is a QMUIRoundButtonDrawable; setBgData then
        // recolours that same drawable.
        val drawable = background as QMUIRoundButtonDrawable
         // Sale state 1 maps to maincolor, 2 maps to colorCommon1, and any other value, including
         // 0, maps to tvredcolor.
         val color = if (item.newHouseModel.sale.enumSaleState==1)R.color.maincolor
         else if (item.newHouseModel.sale.enumSaleState==2)R.color.colorCommon1
         else R.color.tvredcolor
        drawable.setBgData(ColorStateList.valueOf(mContext.resources.getColor(color)));
        button.background = drawable;
        CommonUtil.LoadingImage(mContext,R.mipmap.hot_bg,item.newHouseModel.cover_Photo,view.findViewById<QMUIRadiusImageView>(R.id.imgNHMap)!!)
        val flowTag = view.findViewById<TagFlowLayout>(R.id.tagNhMapLayout)
        // A fresh TagAdapter over featuresNameAndColor is built on every bind, so a recycled row
        // shows only the current item's tags; each tag view is inflated anew and shows only the
        // bean's name.
        flowTag.adapter = object :TagAdapter<NewHouseMapBean.DataBean.NewHouseModelBean.FeaturesNameAndColorBean>(item.newHouseModel.featuresNameAndColor){
            override fun getView(parent: FlowLayout?, position: Int, bean: NewHouseMapBean.DataBean.NewHouseModelBean.FeaturesNameAndColorBean?): View? {
                val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_nhmap_flowlayout, null)
                inflate.findViewById<QMUIRoundButton>(R.id.btnTagLayout).text = bean!!.name
                return inflate
            }

        }

    }
}
