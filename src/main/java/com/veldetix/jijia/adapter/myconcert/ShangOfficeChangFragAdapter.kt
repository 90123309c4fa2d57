/*
 * Binds one listing row of ShangOfficeChangResultBean.DataBean into the item_shang_office_chang
 * layout; BaseQuickAdapter calls convert for each row it shows. Two adapter-wide switches set by
 * the owner, flag and isIM, are read on every bind: flag shows or hides the selection circle, and
 * isIM decides whether rows in house state 5 or 6 get a grey circle. Selection lives in each
 * item's isselecte field, and taps on the circle go to the owner through the child-click listener.
 * Changes to flag, isIM or isselecte show only on rows bound afterwards.
 */
package com.veldetix.jijia.adapter.myconcert

import android.view.View
import android.widget.ImageView
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.ShangOfficeChangResultBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop

class ShangOfficeChangFragAdapter : BaseQuickAdapter<ShangOfficeChangResultBean.DataBean, BaseViewHolder>(R.layout.item_shang_office_chang) {
    var isIM = false
    var flag = false
    override fun convert(helper: BaseViewHolder, item: ShangOfficeChangResultBean.DataBean) {
        val tvVrHouse = helper.getView<ImageView>(R.id.vr_yj)
        val ivVrTop = helper.getView<ImageView>(R.id.ivVrTop)
        val ivVrBottom = helper.getView<ImageView>(R.id.ivVrBottom)
        // Rows are recycled, so both branches set both badge visibilities. When isVrHouse and
        // isTvHouse are both true, only the VR badge shows.
        if (item.isVrHouse) {
            vrAnimationTop(ivVrTop)
            vrAnimationBottom(ivVrBottom)
            helper.setVisible(R.id.iv_vrhouse, true)
            helper.setVisible(R.id.iv_tvhouse, false)
        }else {
            if (item.isTvHouse){
                helper.setVisible(R.id.iv_tvhouse,true)
            }else{
                helper.setVisible(R.id.iv_tvhouse,false)
            }
            helper.setVisible(R.id.iv_vrhouse, false)
        }
        //房屋图片
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.imageUrl, helper.getView(R.id.imageIV))
        // Area name and business-district name are joined with two spaces.
        val address = item.areaName + "  " + item.shangQuanName
        helper.setText(R.id.titleTV, item.title)
        helper.setText(R.id.typeTV, item.purposeTypeName)
        helper.setText(R.id.sqTv, address)
        // formatNum output gets the ㎡ unit appended.
        helper.setText(R.id.areaTV, CommonUtil.formatNum(item.producingArea) + "㎡")
        helper.setText(R.id.priceTV, item.priceStr)
        helper.setText(R.id.tv_avr_price, item.unitPriceStr)
        val selectedIv = helper.getView<ImageView>(R.id.selectedIv)
        // Visibility is reapplied on each bind, so toggling flag needs the rows re-bound to take
        // effect.
        selectedIv.visibility = if (flag) View.VISIBLE else View.GONE
        // Registers the circle for child clicks, so the owner's OnItemChildClickListener gets the
        // tap and can flip isselecte.
        helper.addOnClickListener(R.id.selectedIv)
        if (item.houseState == 5) {   //已成交
            helper.getView<RoundImageView>(R.id.concert_img_type).setImageResource(R.mipmap.concert_deal)
        } else if (item.houseState == 6) {   //已下架
            helper.getView<RoundImageView>(R.id.concert_img_type).setImageResource(R.mipmap.off_the_shelves)
        } else {
            // Resource 0 clears any marker a recycled view kept from its previous item.
            helper.getView<RoundImageView>(R.id.concert_img_type).setImageResource(0)
        }
        // With isIM set, rows in state 5 or 6 always show the grey circle whatever isselecte
        // holds. Every other case shows the selected or unselected icon from isselecte.
        if (this.isIM) {
            if (item.houseState == 6 || item.houseState == 5) {
                selectedIv.setImageResource(R.drawable.circular_dddddd)
            } else {
                if (item.isselecte) {
                    selectedIv.setImageResource(R.mipmap.my_concert_selected)
                } else {
                    selectedIv.setImageResource(R.mipmap.my_concert_noselected)
                }
            }
        } else {
            if (item.isselecte) {
                selectedIv.setImageResource(R.mipmap.my_concert_selected)
            } else {
                selectedIv.setImageResource(R.mipmap.my_concert_noselected)
            }
        }
    }

}
