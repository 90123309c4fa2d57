/*
 * Binds a related building-deal row, reusing the same item_deal_list layout as the deal list
 * adapter. convert loads the image, then fills the name and an orientation/floor/area line, with
 * the raw producingArea followed by "平". It also fills the signing date, the price with priceUnit
 * and the average price with avgPriceUnit, both through CommonUtil.formatNum. The VR badge has
 * priority over the TV badge. Last, the login state decides whether the prices or tvDealPrice and
 * tvLogin are visible. The item parameter is non-null here, so no `!!` is needed.
 */
package com.veldetix.jijia.querydeal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.querydeal.entity.DealDetailBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop

/**
 * 描述	相关楼盘适配器
 */
class RecentlyDealAdapter :
    BaseQuickAdapter<DealDetailBean.DataBean.BuildingDealBean, BaseViewHolder>(
        R.layout.item_deal_list
    ) {
    override fun convert(helper: BaseViewHolder, item: DealDetailBean.DataBean.BuildingDealBean) {
        val ivHouseImage = helper.getView<QMUIRadiusImageView>(com.veldetix.jijia.R.id.ivHouseImage)
        CommonUtil.LoadingImage(
            mContext, R.mipmap.house_bg,
            item.imageUrl, ivHouseImage
        )
        helper.setText(com.veldetix.jijia.R.id.tvHouseName, item.title)  //楼盘名字
        // Unlike the deal list adapter, the area is not passed through formatNum, so it appears
        // exactly as producingArea converts to text.
        helper.setText(
            com.veldetix.jijia.R.id.tvDirection,
            item.orientationName + "/" + item.louCengStr + "/" + item.producingArea + "平"
        )
        helper.setText(R.id.tvHouseTime, "签约日期：" + item.signContractDateStr)
        helper.setText(
            com.veldetix.jijia.R.id.tvHousePrice,
            CommonUtil.formatNum(item.price) + item.priceUnit
        )
        helper.setText(
            com.veldetix.jijia.R.id.tvAvgPrice,
            CommonUtil.formatNum(item.avgPrice) + item.avgPriceUnit
        )

        // Both badge visibilities are set in every branch, so a reused row never keeps a badge
        // from an earlier item.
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

        // Logged-out users see tvDealPrice and tvLogin instead of the price fields. The prices are
        // still filled above but stay hidden.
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
