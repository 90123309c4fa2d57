/*
 * Renders SubscribeHouseTypeBean items as labels. Each row shows the bean's type text and takes
 * one of two background-and-color styles, chosen by isSelect.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.SubscribeHouseTypeBean

class SubscribeHouseTypeAdapter : BaseQuickAdapter<SubscribeHouseTypeBean, BaseViewHolder>(R.layout.subscribe_house_type) {

    override fun convert(helper: BaseViewHolder, item: SubscribeHouseTypeBean?) {
        // The !! throws NullPointerException on a null item, so the later lines can read item
        // without further checks.
        helper.setText(R.id.housetypeTv, item!!.type);

        // Both branches set the background and the text color, so a recycled row never keeps the
        // style of the item it showed before.
        if (item.isSelect) {
            (helper.getView(R.id.housetypeTv) as TextView).background = mContext.resources.getDrawable(R.drawable.tv_r6_eef6e9_bg)
            (helper.getView(R.id.housetypeTv) as TextView).setTextColor(mContext.resources.getColor(R.color.maincolor))
        } else {
            (helper.getView(R.id.housetypeTv) as TextView).background = mContext.resources.getDrawable(R.drawable.tv_r6_f7f8fc_bg)
            (helper.getView(R.id.housetypeTv) as TextView).setTextColor(mContext.resources.getColor(R.color.mainback))
        }
    }
}
