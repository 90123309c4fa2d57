/*
 * Shows one thumbnail per attached image. A tap opens the image list screen with every image URL
 * in adapter order, plus the tapped position, so the viewer can start at that image.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.personal.HistoryFeedbackImageListActivity
import com.veldetix.jijia.entity.HistoryFeedbackBean
import com.veldetix.jijia.utils.CommonUtil

class HistoryFeedbackImageAdapter : BaseQuickAdapter<HistoryFeedbackBean.DataBean.ImageListBean, BaseViewHolder>(R.layout.item_history_feedback_image) {

    override fun convert(helper: BaseViewHolder, item: HistoryFeedbackBean.DataBean.ImageListBean?) {
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item?.imageUrl, helper.getView(R.id.item_image_iv))

        // The URL list is rebuilt at click time from the adapter's current data, so "ImageListPos"
        // indexes the same list passed under "ImageList".
        helper.getView<RoundImageView>(R.id.item_image_iv)?.setOnClickListener {
            val intent = Intent(mContext, HistoryFeedbackImageListActivity::class.java)

            val mImageList = ArrayList<String>()
            for (i in 0 until data.size) {
                val imageList = data[i]
                mImageList.add(imageList.imageUrl)
            }
            intent.putExtra("ImageList", mImageList)
            intent.putExtra("ImageListPos", helper.layoutPosition)
            ActivityUtils.startActivity(intent)
        }

    }
}
