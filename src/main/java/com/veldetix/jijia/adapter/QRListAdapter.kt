/*
 * Shows each string in the list as an image in a validation_qr_layout row, passing the string to
 * CommonUtil.LoadingImage as the source for validationQRIV.
 */
package com.veldetix.jijia.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.utils.CommonUtil

class QRListAdapter :BaseQuickAdapter<String,BaseViewHolder>(R.layout.validation_qr_layout){
    override fun convert(helper: BaseViewHolder, item: String?) {
        CommonUtil.LoadingImage(mContext,item,helper.getView<ImageView>(R.id.validationQRIV))
    }
}
