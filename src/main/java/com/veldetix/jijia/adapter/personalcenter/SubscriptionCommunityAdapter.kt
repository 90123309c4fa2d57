/*
 * Binds subscribed community entries: an image, the name, a summary of second-hand and rental
 * counts with the location, an optional mark label and the average price. The divider is hidden on
 * the final row.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.utils.CommonUtil

class SubscriptionCommunityAdapter : BaseQuickAdapter<MySubscribeBackBean.DataBean.BuildingListBean, BaseViewHolder>(R.layout.item_hot_community_list2) {

    override fun convert(helper: BaseViewHolder, item: MySubscribeBackBean.DataBean.BuildingListBean) {

        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.imageUrl, helper.getView(R.id.iv_pic))

        helper.setText(R.id.tv_housing_name, item.buildingName)
        val tvArea = item.areaName + "  " + item.shangQuanName

        // For example, esfNum 5, czfNum 2, areaName "A" and shangQuanName "B" give "二手房5套/租房2套/A
        // B", with two spaces coming from tvArea.
        helper.setText(R.id.tv_house_type, "二手房" + item.esfNum + "套/租房" + item.czfNum + "套/" + tvArea)
        helper.setText(R.id.mark_tv, item.markMsg)
        val markMsg = item.markMsg
        // markMsg is used as a non-null string. When it is empty the label is set to GONE so it
        // takes no space, and setGone(id, true) shows it again on a later bind.
        if (markMsg.isEmpty()) {
            helper.setGone(R.id.mark_tv, false)
        } else {
            helper.setGone(R.id.mark_tv, true)
        }

        helper.setText(R.id.tv_housing_price_list, item.avgPriceStr)

       // Only the row whose layout position equals data.size - 1 loses its divider. The else
       // branch restores the divider on recycled rows.
       if (helper.layoutPosition == data.size-1){
           helper.getView<View>(R.id.line).visibility = View.GONE
       }else{
           helper.getView<View>(R.id.line).visibility = View.VISIBLE
       }


    }
}
