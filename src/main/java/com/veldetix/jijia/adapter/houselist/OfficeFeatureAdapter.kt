/*
 * Renders office feature labels as chips, choosing one of three colour schemes by exact text
 * match. "整栋" gets blue, "可注册" gets red-orange, and every other label gets the orange fallback.
 * The chip background, the dot image and the text colour are always tinted together.
 */
package com.veldetix.jijia.adapter.houselist

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R

class OfficeFeatureAdapter(): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_office_feature) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.registeredTV,item)
        val registeredTV = helper.getView<TextView>(R.id.registeredTV)
        val circleIV = helper.getView<ImageView>(R.id.circleIV)

        // The cast requires the layout to give registeredTV a GradientDrawable background, or
        // binding throws ClassCastException.
        val gradientDrawable = registeredTV.background as GradientDrawable
        if (item == "整栋") {
            gradientDrawable.setColor(mContext.resources.getColor(R.color.tvDCE5FF))
            // A colour resource passed to setImageResource fills the dot with that solid colour.
            circleIV.setImageResource(R.color.tv5E89FF)
            registeredTV.setTextColor(mContext.resources.getColor(R.color.tv5E89FF))
        } else if (item == "可注册") {
            gradientDrawable.setColor(mContext.resources.getColor(R.color.tvFFE6DB))
            circleIV.setImageResource(R.color.tvFF9B77)
            registeredTV.setTextColor(mContext.resources.getColor(R.color.tvFF9B77))
        } else {
            gradientDrawable.setColor(mContext.resources.getColor(R.color.tvFFEEDA))
            circleIV.setImageResource(R.color.tvFFAD50)
            registeredTV.setTextColor(mContext.resources.getColor(R.color.tvFFAD50))
        }
    }

}
