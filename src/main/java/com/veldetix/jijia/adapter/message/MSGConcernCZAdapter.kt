/*
 * Binds a followed rental-listing record into the row layout whose id is passed to the
 * constructor. One pass through `convert` sets the VR or TV badge and builds a room, area and
 * orientation summary. It then loads the cover image and fills the current and struck-through old
 * price. It also sets the percentage change with an up or down arrow, the status stamp and price
 * caption from `houseState`, and the selection indicator. The tap target `concert_selected_rl` is
 * registered as a child click. The adapter only reads `isSelecte`, so toggling the selection has
 * to happen in whatever handles that click before the row is rebound.
 */
package com.veldetix.jijia.adapter.message

import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.ConcernBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop

/**
 *
 * desc  :我的关注出租房的adapter
 */

class MSGConcernCZAdapter(item_concert_list: Int) : BaseQuickAdapter<ConcernBean.DataBean.CzfListBean, BaseViewHolder>(item_concert_list) {
    override fun convert(helper: BaseViewHolder, item: ConcernBean.DataBean.CzfListBean) {
        // The VR badge takes precedence: when `isVrHouse` is true, the TV badge is hidden even if
        // `isTvHouse` is also true. The top and bottom VR animations are started on every bind of
        // a VR row.
        if (item.isVrHouse) {
            var vrYj = helper.getView<ImageView>(R.id.vr_yj)
            var ivVrTop = helper.getView<ImageView>(R.id.ivVrTop)
            var ivVrBottom = helper.getView<ImageView>(R.id.ivVrBottom)
            vrAnimationTop(ivVrTop)
            vrAnimationBottom(ivVrBottom)
            helper.setVisible(R.id.iv_vrhouse, true)
            helper.setVisible(R.id.iv_tvhouse, false)
        } else {
            if (item.isTvHouse) {
                helper.setVisible(R.id.iv_tvhouse, true)
            } else helper.setVisible(R.id.iv_tvhouse, false)

            helper.setVisible(R.id.iv_vrhouse, false)
        }
        //卫生间间数
        val strWs: String = if (item?.countW == 0) {
            ""
        } else {
            // A zero count adds nothing to the summary, while a count of 2 adds "2卫". The hall
            // count on the next branch follows the same rule.
            item?.countW.toString() + "卫"
        }
        //厅
        val strTs: String = if (item?.countT == 0) {
            ""
        } else {
            item?.countT.toString() + "厅"
        }
        // The room count is always written, even when it is zero. With rooms 3, halls 1, baths 2
        // and orientation O, the result is "3室1厅2卫/" followed by the formatted area, "㎡" and "/O".
        // An empty orientation drops the final "/O" segment.
        val houseSummary = StringBuilder()
                .append(item?.countF.toString())
                .append("室")
                .append(strTs).append(strWs)
                .append("/")
                .append(CommonUtil.formatNum(item.producingArea))
                .append("㎡")
                .append(
                        if (StringUtils.isEmpty(item.orientationName)) {
                            ("")
                        } else {
                            ("/" + item.orientationName)
                        }
                ).toString()

        helper.setText(R.id.concert_title_tv, item.title)
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.imageUrl, helper?.getView<ImageView>(R.id.concert_img))
        val price_tv = helper.getView<View>(R.id.concert_price_tv) as TextView
        price_tv?.text = CommonUtil.formatNum(item.price) + item.priceUnit

        val old_price_tv = helper.getView<View>(R.id.concert_oldprice_tv) as TextView
        // Strike-through is added to the existing paint flags.
        old_price_tv.paint.flags = old_price_tv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        old_price_tv?.text = CommonUtil.formatNum(item.oldPrice) + item.priceUnit

        var building_name = item?.buildingName
        if (building_name != null && building_name.length > 12) {
            building_name = building_name.substring(0, 12) + "..."
        }
        // The second info line joins the summary, `areaName` and `shangQuanName`. The summary is
        // separated by "/" and the two names by a space.
        helper.setText(R.id.concert_building_name, houseSummary.toString() + "/" + item?.areaName + " " + item?.shangQuanName)

        val priceincrease = helper.getView<View>(R.id.concert_priceincrease) as TextView
        // The sign of `priceIncrease` chooses the arrow, and its absolute value is shown. For
        // example, -3.5 gives the formatted 3.5 followed by "% ↓". A zero hides both the
        // percentage and the old price. A null value makes the `!!` throw.
        if (item?.priceIncrease!! > 0) {
            priceincrease.visibility = View.VISIBLE
            old_price_tv.visibility = View.VISIBLE
            priceincrease?.text = CommonUtil.formatNum(Math.abs(item?.priceIncrease!!)) + "% ↑"
        } else if (item?.priceIncrease!! < 0) {
            priceincrease.visibility = View.VISIBLE
            old_price_tv.visibility = View.VISIBLE
            priceincrease?.text = CommonUtil.formatNum(Math.abs(item?.priceIncrease!!)) + "% ↓"
        } else {
            priceincrease.visibility = View.GONE
            old_price_tv.visibility = View.GONE
        }

        // The badge colours come from `isIsIncrease`, not from the sign of `priceIncrease`. Red on
        // `commonbg1` is used when it is true, and green on `commonbg` otherwise.
        if (item?.isIsIncrease!!) {
            priceincrease?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.commonbg1))
            priceincrease?.setTextColor(ContextCompat.getColor(mContext, R.color.text_red))
        } else {
            priceincrease?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.commonbg))
            priceincrease?.setTextColor(ContextCompat.getColor(mContext, R.color.text_green))
        }

        val img_type_iv = helper.getView<View>(R.id.concert_img_type) as ImageView
        val selected_iv = helper.getView<ImageView>(R.id.concert_selected_iv)
        // State 5 shows the "成交租金" caption with the `already_rented` stamp. State 6 shows the
        // `off_the_shelves` stamp. Every other state passes 0 to `setImageResource`, which clears
        // any stamp left on a reused row.
        if (item?.houseState == 5) {
            helper.setText(R.id.concert_price_title_tv, "成交租金")
            img_type_iv?.setImageResource(R.mipmap.already_rented)
        } else if (item?.houseState == 6) {
            helper.setText(R.id.concert_price_title_tv, "最后一次报价")
            img_type_iv?.setImageResource(R.mipmap.off_the_shelves)
        } else {
            helper.setText(R.id.concert_price_title_tv, "最后一次报价")
            img_type_iv?.setImageResource(0)
        }

        if (item?.isIsIncrease!!) {
            priceincrease?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.commonbg1))
            priceincrease?.setTextColor(ContextCompat.getColor(mContext, R.color.text_red))
        } else {
            priceincrease?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.commonbg))
            priceincrease?.setTextColor(ContextCompat.getColor(mContext, R.color.text_green))

        }

        //选择框
        selected_iv.visibility = View.VISIBLE
        // States 5 and 6 always show the `circular_dddddd` circle whatever the selection flag.
        // Every other state shows the selected or unselected image according to `isSelecte`, and
        // `isSelecte` must be non-null or the `!!` throws.
        if (item?.houseState == 6 || item?.houseState == 5) {
            selected_iv?.setImageResource(R.drawable.circular_dddddd)
        } else {
            if (item?.isSelecte!!) {
                selected_iv?.setImageResource(R.mipmap.my_concert_selected)

            } else {
                selected_iv?.setImageResource(R.mipmap.my_concert_noselected)
            }
        }
        //点击
        helper.addOnClickListener(R.id.concert_selected_rl)
    }

}
