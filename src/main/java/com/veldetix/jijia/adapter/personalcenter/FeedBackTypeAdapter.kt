/*
 * Shows each feedback type as a chip whose look follows the bean's isSelect flag: white text on
 * the "on" background, or mainback text on the "off" background. Taps on the label are reported
 * through the adapter's child-click listener. This adapter never changes isSelect, so any
 * selection change has to be made there.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.FeedBackTypeBackBean

class FeedBackTypeAdapter : BaseQuickAdapter<FeedBackTypeBackBean.DataBean, BaseViewHolder>(R.layout.feedback_type) {

    override fun convert(helper: BaseViewHolder, item: FeedBackTypeBackBean.DataBean) {
        val mTvFeedtype = helper.getView<TextView>(R.id.feedtype_tv)
        helper.setText(R.id.feedtype_tv,item.feedbackTypeName)
        if (item.isSelect) {
            mTvFeedtype?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            mTvFeedtype?.setBackgroundResource(R.drawable.feedback_type_bg_on)
        } else {
            mTvFeedtype?.setTextColor(ContextCompat.getColor(mContext,R.color.mainback))
            mTvFeedtype?.setBackgroundResource(R.drawable.feedback_type_bg_off)
        }
        // Registering the child click on every bind routes taps on the label to the adapter's
        // item-child-click callback.
        helper.addOnClickListener(R.id.feedtype_tv)
    }
}
