/*
 * Loads each string of the list as an image URL into problem_rv_iv, with ic_big_pic_default as the
 * placeholder.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.utils.CommonUtil

class ProblemImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_problem_image) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        val problemIv = helper.getView<ImageView>(R.id.problem_rv_iv)
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default, item,problemIv)
    }

}
