/*
 * Renders first-level location tags as text chips. The selected ones, marked by isSlecte, get the
 * tv_r4_5ca52a_bg background and all others get tv_r6_f7f8fc_bg.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean

/**
 * 一级标签adapter
 */
class SubscribeFristTagAdapter : BaseQuickAdapter<HouseScreenBean.DataBean.LocationBean.LocationDataBean, BaseViewHolder>(R.layout.subscribe_sectag) {


    override fun convert(helper: BaseViewHolder, item: HouseScreenBean.DataBean.LocationBean.LocationDataBean?) {
        // A null item stops binding with an exception instead of drawing an empty chip.
        if (item == null) {
            throw  NullPointerException()
        }

        helper.setText(R.id.subscribe_sectagTv, item.paramName)
        // Both branches set the background, so a recycled chip never keeps the selected look of an
        // earlier item.
        if (item.isSlecte) {
            helper.getView<TextView>(R.id.subscribe_sectagTv).background = mContext.resources.getDrawable(R.drawable.tv_r4_5ca52a_bg)
        } else {
            helper.getView<TextView>(R.id.subscribe_sectagTv).background = mContext.resources.getDrawable(R.drawable.tv_r6_f7f8fc_bg)
        }

    }
}
