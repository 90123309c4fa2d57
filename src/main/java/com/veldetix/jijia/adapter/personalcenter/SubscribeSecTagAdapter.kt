/*
 * Renders location options from the house screening data as tag chips. Each chip shows paramName
 * and is styled as picked or not by the bean's isSlecte flag. Selection lives in the beans, so a
 * change only appears after the row is bound again.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean

class SubscribeSecTagAdapter : BaseQuickAdapter<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean, BaseViewHolder>(R.layout.subscribe_sectag) {

    override fun convert(helper: BaseViewHolder, item: HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean?) {

        // A null item throws NullPointerException at the !!, which lets the rest of convert read
        // item directly.
        helper.setText(R.id.subscribe_sectagTv, item!!.paramName);

        // Setting both properties in each branch keeps recycled views from showing a stale
        // selected style.
        if (item.isSlecte) {
            (helper.getView(R.id.subscribe_sectagTv) as TextView).background = mContext.resources.getDrawable(R.drawable.tv_r30_5ca52a_st_bg)
            (helper.getView(R.id.subscribe_sectagTv) as TextView).setTextColor(mContext.resources.getColor(R.color.maincolor))
        } else {
            (helper.getView(R.id.subscribe_sectagTv) as TextView).background = mContext.resources.getDrawable(R.drawable.tv_r30_ffffffff_bg)
            (helper.getView(R.id.subscribe_sectagTv) as TextView).setTextColor(mContext.resources.getColor(R.color.colorCommon2))
        }

    }

}
