/*
 * Drives a picture-picker grid of strings, where an empty string stands for an "add" slot and a
 * non-empty one for a chosen picture. The layout id comes from the caller but must contain
 * iv_add_pic1, iv_delete1 and pic_layout. Taps on the picture and the delete icon are passed to
 * the adapter's child-click listener, which decides whether to add or remove.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.utils.CommonUtil

class ProblemPicAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val iv_add_pic1: RoundImageView = helper.getView(R.id.iv_add_pic1)
        val iv_delete1: ImageView = helper.getView(R.id.iv_delete1)
        val eachLayout: RelativeLayout = helper.getView(R.id.pic_layout)
        when {
            // Positions 0, 1 and 2 are drawn. From the fourth item on, the slot is hidden, so at
            // most three slots show.
            helper.layoutPosition >= 3 -> eachLayout.visibility = View.GONE
            else -> {
                eachLayout.visibility = View.VISIBLE
                when {
                    // An empty item shows the add icon and hides delete. A URL loads the picture
                    // and shows delete.
                    StringUtils.isEmpty(item) -> {
                        iv_add_pic1.setImageResource(R.mipmap.add_problem_icon)
                        iv_delete1.visibility = View.GONE
                    }
                    else -> {
                        iv_delete1.visibility = View.VISIBLE
                        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item, iv_add_pic1)
                    }
                }
            }
        }
        // These are registered for every row, hidden ones included, so the listener must check
        // which slot was tapped.
        helper.addOnClickListener(R.id.iv_add_pic1)
        helper.addOnClickListener(R.id.iv_delete1)
    }

}
