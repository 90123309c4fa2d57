/*
 * Shows each image type name as a pill whose text colour and background follow item.isSelect.
 * Callers move the highlight by flipping isSelect on the beans and refreshing.
 */
package com.veldetix.jijia.adapter.houselist

import android.support.v4.content.ContextCompat
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.ImgTypesBean

class ImgTypesRVAdapter : BaseQuickAdapter<ImgTypesBean, BaseViewHolder>(R.layout.item_img_types) {

    override fun convert(helper: BaseViewHolder, item: ImgTypesBean) {
        helper.setText(R.id.tvContent, item.collectImageTypeName)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        // Both branches set colour and background, so a recycled view never keeps the previous
        // item's highlight.
        if (item.isSelect) {
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            tvContent.background= ContextCompat.getDrawable(mContext,R.drawable.tv_r22_5ca52a_bg)
        } else {
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.mainback))
            tvContent.background= ContextCompat.getDrawable(mContext,R.drawable.tv_r22_tffffff_all_bg)
        }
    }

}
