/*
 * Binds one traded-property row for the deal query list, using item_deal_list. convert loads the
 * image and fills the name, an orientation/floor/area line, the signing date and the formatted
 * price fields. It then picks the VR or TV badge in the same way as the other listing adapters.
 * Last, it checks the login state: logged-in users see the total and average prices, and everyone
 * else sees tvDealPrice and tvLogin in their place. Every visibility is set explicitly in both
 * branches, so recycled rows stay consistent.
 */
package com.veldetix.jijia.querydeal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.querydeal.entity.DealListBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop

/**
 * 描述	 成交楼盘查询-----楼盘列表适配器
 */
class DealListAdapter : BaseQuickAdapter<DealListBean.DataBean.HouseListBean, BaseViewHolder>(
    R.layout.item_deal_list
) {
    override fun convert(helper: BaseViewHolder, item: DealListBean.DataBean.HouseListBean?) {
        val ivHouseImage = helper.getView<QMUIRadiusImageView>(com.veldetix.jijia.R.id.ivHouseImage)
        CommonUtil.LoadingImage(
            mContext, R.mipmap.house_bg,
            item?.imageUrl, ivHouseImage
        )
        helper.setText(com.veldetix.jijia.R.id.tvHouseName, item?.title)  //楼盘名字
        // If orientation is null, Kotlin string concatenation puts the text "null" into the line.
        // `item!!` throws on a null item, and the image and title calls above use safe calls
        // instead. The area goes through CommonUtil.formatNum after conversion to Double.
        helper.setText(
            com.veldetix.jijia.R.id.tvDirection,
            item?.orientation + "/" + item!!.louCengStr + "/" + CommonUtil.formatNum(item.producingArea.toDouble()) + "m²"
        )
        helper.setText(R.id.tvHouseTime, "签约日期：" + item.signContractDateStr)
        helper.setText(
            com.veldetix.jijia.R.id.tvHousePrice,
            CommonUtil.formatNum(item.price.toDouble()) + item.priceUnit
        )
        // avgPriceStr is shown as given, with no formatting or unit added.
        helper.setText(com.veldetix.jijia.R.id.tvAvgPrice, item.avgPriceStr)
        // VR wins over TV. Each branch resets both badges because the view holders are reused.
        if (item.isVrHouse) {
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

        // Login gating is all-or-nothing. Each branch sets all four views, so toggling the login
        // state and rebinding flips the row completely.
        if(CommonUtil.isLogin()){
            helper.getView<TextView>(R.id.tvDealPrice).visibility=View.GONE
            helper.getView<TextView>(R.id.tvLogin).visibility=View.GONE
            helper.getView<TextView>(R.id.tvHousePrice).visibility=View.VISIBLE
            helper.getView<TextView>(R.id.tvAvgPrice).visibility=View.VISIBLE
        }else{
            helper.getView<TextView>(R.id.tvDealPrice).visibility=View.VISIBLE
            helper.getView<TextView>(R.id.tvLogin).visibility=View.VISIBLE
            helper.getView<TextView>(R.id.tvHousePrice).visibility=View.GONE
            helper.getView<TextView>(R.id.tvAvgPrice).visibility=View.GONE
        }

    }
}
