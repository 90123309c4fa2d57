/*
 * Binds one message record into the `msg_activity_item` row each time the list adapter calls
 * `convert`. The record's type picks one of two layouts: a type-102 record shows only a large
 * image, and any other record shows a title, a source line and a read count. In that text layout,
 * the number of images in `msgTitleImgList` decides between a three-image strip, one image, or
 * none. A date header appears only when the record's date differs from the previous record in
 * `data`, so records sharing a date are grouped under one header. The title colour shows whether
 * the record was clicked.
 */
package com.veldetix.jijia.adapter.message

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.RecommendMSGBean
import com.veldetix.jijia.utils.CommonUtil

/**
 *
 * desc  :系统消息adpter
 */
class LocalMSGAdapter : BaseQuickAdapter<RecommendMSGBean.DataBean.ActivityDataBean, BaseViewHolder>(R.layout.msg_activity_item) {
    /**
     * `item` is declared nullable, but `item?.isClick!!` throws if either the item or its
     * `isClick` is null. Past that line, the compiler treats `item` as non-null, which is why
     * `item.clickNum` compiles without a safe call.
     */
    override fun convert(helper: BaseViewHolder, item: RecommendMSGBean.DataBean.ActivityDataBean?) {
        var msgTitleTv = helper.getView<TextView>(R.id.msgTitleTv)
        var msgDateTv = helper.getView<TextView>(R.id.tvDate)
        val msgSubTitleTv = helper.getView<TextView>(R.id.msgSubTitleTv)
        val isStickTv = helper.getView<TextView>(R.id.isStickTv)
        val clickNumTv = helper.getView<TextView>(R.id.clickNumTv)
        val activityImg = helper.getView<RoundImageView>(R.id.singleActivityIv)
        val markImg = helper.getView<ImageView>(R.id.marks_iv)
        val singleImg = helper.getView<RoundImageView>(R.id.singleIv)
        val single_first_layout = helper.getView<RoundImageView>(R.id.listIv1)
        val single_second_layout = helper.getView<RoundImageView>(R.id.listIv2)
        val single_third_layout = helper.getView<RoundImageView>(R.id.listIv3)
        val mclayoutImg = helper.getView<ConstraintLayout>(R.id.listImageLayout)

        //点阅读过和新的未被阅读过的文字颜色
        if (item?.isClick!!) {
            msgTitleTv?.setTextColor(mContext.resources.getColor(R.color.colorCommon2))
        } else {
            msgTitleTv?.setTextColor(mContext.resources.getColor(R.color.mainback))
        }
        //日期
        val pos = helper.layoutPosition

        // The row's position in `data` is compared with the previous entry to decide whether the
        // date header shows. For example, dates [A, A, B] show headers on rows 0 and 2 and hide
        // the one on row 1. A single-item list, or row 0, always shows the header.
        if (data.size > 1 && helper.layoutPosition > 0) {
            if (item?.date == data[helper.layoutPosition - 1].date) {
                msgDateTv?.visibility = View.GONE
            } else {
                msgDateTv?.visibility = View.VISIBLE
            }
        } else {
            msgDateTv?.visibility = View.VISIBLE
        }
        // The date text is set whether or not the header is visible; only the visibility decides
        // whether it shows.
        msgDateTv?.text = item?.date
        // Type 102 is the image-only layout, and every other `msgType` takes the text layout. Both
        // branches set each view's visibility explicitly. Rows are reused, so a row last bound as
        // type 102 would otherwise keep its title and texts hidden.
        if (item?.msgType == 102) {
            //单个图片类型
            activityImg?.visibility = View.VISIBLE
            markImg?.visibility = View.VISIBLE
            CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item?.msgTitleImg, activityImg)
            msgTitleTv?.visibility = View.GONE
            isStickTv?.visibility = View.GONE
            singleImg?.visibility = View.GONE
            msgSubTitleTv?.visibility = View.GONE
            clickNumTv?.visibility = View.GONE
            mclayoutImg?.visibility = View.GONE
        } else {
            activityImg?.visibility = View.GONE
            markImg?.visibility = View.GONE
            msgTitleTv?.visibility = View.VISIBLE
            isStickTv?.visibility = View.GONE
            msgSubTitleTv?.visibility = View.VISIBLE
            clickNumTv?.visibility = View.VISIBLE

            helper.setText(R.id.msgTitleTv, item?.msgTitle)
            helper.setText(R.id.msgSubTitleTv, item?.sourceInfo)
            // The empty-string prefix forces string concatenation, so a `clickNum` of 25 becomes
            // "25阅读".
            helper.setText(R.id.clickNumTv, "" + item.clickNum + "阅读")

            // With more than two images, only indices 0 to 2 are loaded into the strip. A list of
            // five therefore shows its first three images and ignores the rest.
            if (item?.msgTitleImgList != null && item.msgTitleImgList.size > 2) {//多张图
                mclayoutImg?.visibility = View.VISIBLE
                singleImg?.visibility = View.GONE
                CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item.msgTitleImgList[0], single_first_layout)
                CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item.msgTitleImgList[1], single_second_layout)
                CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item.msgTitleImgList[2], single_third_layout)
            } else {
                mclayoutImg?.visibility = View.GONE
                // With one or two images, only index 0 is shown as the single image, so a second
                // image is not displayed. An empty or null list hides the single image entirely.
                if (item?.msgTitleImgList != null && item.msgTitleImgList.size >= 1) {

                    singleImg?.visibility = View.VISIBLE
                    CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, item?.msgTitleImgList!![0], singleImg)
                } else {
                    singleImg?.visibility = View.GONE
                }
            }

        }
    }
}
