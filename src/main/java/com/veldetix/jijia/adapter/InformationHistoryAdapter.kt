/*
 * Binds one news-history row with its title, type and time. A tap opens ShareWebDetailsActivity,
 * passing the item's link, image, description, title, id and city id as extras, with type set to
 * "jx".
 */
package com.veldetix.jijia.adapter

import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity
import com.veldetix.jijia.entity.InformationHistoryBean

class InformationHistoryAdapter : BaseQuickAdapter<InformationHistoryBean.DataBean, BaseViewHolder>(R.layout.item_information_history) {
    override fun convert(helper: BaseViewHolder, item: InformationHistoryBean.DataBean?) {
        helper.setText(R.id.titleTv, item?.title)
        helper.setText(R.id.sourceTV, item?.newsType)
        helper.setText(R.id.timeTv, item?.createTimeStr)

        // The listener is set again on each bind so that a recycled row opens its current item. If
        // the item is null, every item-based extra is null.
        helper.itemView?.setOnClickListener {
            var intent = Intent(mContext, ShareWebDetailsActivity::class.java)
            intent.putExtra("url", item?.newsLink)
            intent.putExtra("image", item?.imageUrl)
            intent.putExtra("content", item?.descriptions)
            intent.putExtra("name", item?.title)
            intent.putExtra("id", item?.id)
            intent.putExtra("type", "jx")
            intent.putExtra("cityId", item?.cityID)
            ActivityUtils.startActivity(intent)
        }

    }

}
