/*
 * Shows each house in a viewing-record list as an item_see_house_record row, and opens a detail
 * screen when the row is tapped. convert sets the VR and TV badges, picks a state overlay from
 * houseState, builds the summary text and loads the cover image. It then adds a click listener in
 * the same call. The listener checks houseState first, showing a toast and stopping for states 5
 * and 6. Otherwise it picks the detail activity from purposeType before houseType. Rows are
 * recycled, so every branch sets its visibility and overlay again.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.OfficeDetailActivity
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity
import com.veldetix.jijia.entity.HouseSeeListBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop

class HouseSeeListItemAdapter:
    BaseQuickAdapter<HouseSeeListBean.Data.House, BaseViewHolder>(R.layout.item_see_house_record) {
    override fun convert(helper: BaseViewHolder, item: HouseSeeListBean.Data.House) {
        //VR
        if(item.isVrHouse){
            val vr_yj = helper.getView<ImageView>(R.id.vr_yj)
            val iv_vrTop = helper.getView<ImageView>(R.id.ivVrTop)
            val iv_vrBottom = helper.getView<ImageView>(R.id.ivVrBottom)
            // Each time a VR row is bound, the top and bottom VR images go to the shared animation
            // helpers.
            vrAnimationTop(iv_vrTop)
            vrAnimationBottom(iv_vrBottom)
            helper.setVisible(R.id.iv_vrhouse, true)
            // For VR houses the status label stays hidden even when isTvHouse is true, so VR wins.
            helper.setVisible(R.id.tv_status, false)
        }else{
            if(item.isTvHouse){
                helper.setVisible(R.id.tv_status, true)
            }else{
                helper.setVisible(R.id.tv_status, false)
            }
            helper.setVisible(R.id.iv_vrhouse, false)
        }
        // For state 5, houseType 2 shows the sold image and any other houseType shows the rented
        // image. State 6 shows the off-shelf image.
        when (item.houseState) {
            5 -> {
                //已出售已出租
                if(item.houseType == 2){
                    //出售
                    helper.getView<RoundImageView>(R.id.concert_img_type).setImageResource(R.mipmap.concert_deal)
                }else{
                    //出租
                    helper.getView<RoundImageView>(R.id.concert_img_type).setImageResource(R.mipmap.already_rented)
                }
            }
            6->{
                //已下架
                helper.getView<RoundImageView>(R.id.concert_img_type).setImageResource(R.mipmap.off_the_shelves)
            }
            else->{
                // Resource id 0 clears the overlay, so a recycled row does not keep the last row's
                // state image.
                helper.getView<RoundImageView>(R.id.concert_img_type).setImageResource(0);
            }
        }
        // Each optional part gets a trailing slash only when it is non-empty. For example,
        // huxingDesc "3室2厅", orientation "南", areaName A and shangQuanName B give "3室2厅/" +
        // formatted area + "m²/南/A  B".
        val buildingName = String.format("%s", if (item.orientationName.isEmpty()) "" else (item.orientationName + "/"))
        val buildingNames = String.format("%s", if (item.huxingDesc.isEmpty()) "" else (item.huxingDesc + "/"))
        helper.setText(R.id.concert_title_tv, item.title)//标题
        helper.setText(R.id.concert_building_name, buildingNames + CommonUtil.formatNum(item.producingArea) + "m\u00B2/" + buildingName + item.areaName + "  " + item.shangQuanName)
        helper.setText(R.id.concert_price_tv, item.priceStr)
        helper.setText(R.id.concert_unitprice_tv, String.format("%s\u5143/m\u00B2", CommonUtil.formatNum(item.unitPrice)))
        // setGone shows the view when passed true, so the unit price is hidden only when houseType
        // is 3.
        if (item.houseType == 3) {
            helper.setGone(R.id.concert_unitprice_tv, false)
        } else {
            helper.setGone(R.id.concert_unitprice_tv, true)
        }
        //加载图片
        val concert_img = helper.getView<RoundImageView>(R.id.concert_img)
        // The default picture is passed along with the URL for the loader to use.
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.imageUrl, concert_img)
        helper.itemView.setOnClickListener { view ->
            val itemId = item.iD
            val bundle = Intent()

            // The click reads the same states as the overlay. Sold, rented or off-shelf rows only
            // show a toast and never navigate.
            if (item.houseState == 5) {
                //已出售已出租
                if(item.houseType == 2){
                    //出售
                    ToastUtils.showLong("亲，该房源已出售！")
                }else{
                    //出租
                    ToastUtils.showLong("亲，该房源已出租！")
                }
                return@setOnClickListener
            }else if(item.houseState == 6){
                ToastUtils.showLong("亲，该房源已下架！")
                return@setOnClickListener
            }

            when {
                // purposeType 3, 4 or 7 is checked before houseType, so these go to the office
                // screen even when houseType is 2 or 3. houseType is passed along as InfoType.
                item.purposeType == 3 || item.purposeType == 4 || item.purposeType == 7 -> {
                    bundle.putExtra("houseId", itemId)
                    bundle.putExtra("InfoType", item.houseType)
                    bundle.setClass(mContext, OfficeDetailActivity::class.java)
                }
                item.houseType == 2 -> {
                    bundle.putExtra("houseId", itemId)
                    bundle.setClass(mContext, SecondHouseDetailActivity::class.java)
                }
                item.houseType == 3 -> {
                    bundle.putExtra("houseId", itemId)
                    bundle.setClass(mContext, RentHouseDeatilActivity::class.java)
                }
                else ->{
                    // Any other combination does nothing on tap.
                    return@setOnClickListener
                }
            }
            ActivityUtils.startActivity(bundle)
        }
    }
}
