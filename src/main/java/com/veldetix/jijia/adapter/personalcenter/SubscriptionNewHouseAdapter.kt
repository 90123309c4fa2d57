/*
 * Shows subscribed new-house projects with a TV badge, cover photo, name, average price and
 * location. Tapping a row opens NewHouseDetailsActivity for that project.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity
import com.veldetix.jijia.utils.CommonUtil

class SubscriptionNewHouseAdapter : BaseQuickAdapter<MySubscribeBackBean.DataBean.NewHouseListBean, BaseViewHolder>(R.layout.item_subscription_newhouse) {

    override fun convert(helper: BaseViewHolder, item: MySubscribeBackBean.DataBean.NewHouseListBean) {
        //电视漫游角标显示
        if (item.isTVHouse) {
            helper.setVisible(R.id.ivAnchor, true)
        } else {
            helper.setVisible(R.id.ivAnchor, false)
        }

        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.cover_Photo, helper.getView(R.id.houseIV))
        helper.setText(R.id.nameTV, item.name)
        helper.setText(R.id.priceTV, item.buildingAvgPrice)
        // areaName and shangQuanName are joined with no separator, so "A" and "B" display as "AB".
        val tvArea = item.areaName + item.shangQuanName
        helper.setText(R.id.addressTV, tvArea)

        // A new listener is set on every bind and replaces the one left on the recycled view, so a
        // tap always refers to the item bound now.
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
               // mContext must be a SubscriptionRecommendationActivity, or this cast throws
               // ClassCastException on tap. The id is sent as a Long under "houseId".
               var intent =  Intent((mContext as (SubscriptionRecommendationActivity)), NewHouseDetailsActivity::class.java)
                intent.putExtra("houseId", item.id.toLong())
                ActivityUtils.startActivity(intent)
            }

        })
    }
}
