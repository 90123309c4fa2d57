/*
 * Fills each activity message row: a pinned badge, the title, the source, the read count, a title
 * colour that depends on read state, and either a single image or a row of three. The number of
 * image URLs decides which image layout is shown.
 */
package com.veldetix.jijia.adapter.message

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.TextView

import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.RecommendMSGBean
import com.veldetix.jijia.utils.CommonUtil

/**
 * 首页推荐消息模块
 */
class RecommendMSGAdapter : BaseQuickAdapter<RecommendMSGBean.DataBean.ActivityDataBean, BaseViewHolder>(R.layout.msg_activity_item) {

    override fun convert(helper: BaseViewHolder, item: RecommendMSGBean.DataBean.ActivityDataBean?) {
        //置顶
        var isStickTv = helper.getView<TextView>(R.id.isStickTv)
        // A pinned entry (isStick above zero) gets leading spaces in its title, so the text starts
        // after the badge shown over its start.
        if (item != null && item.isStick > 0) {
            isStickTv?.visibility = View.VISIBLE
            helper.setText(R.id.msgTitleTv, "          " + item.msgTitle)
        } else {
            isStickTv?.visibility = View.GONE
            helper.setText(R.id.msgTitleTv, item?.msgTitle)
        }
        helper.setText(R.id.msgSubTitleTv, item?.sourceInfo)
        // The count is joined to the text "阅读", so a clickNum of 120 gives "120阅读".
        helper.setText(R.id.clickNumTv, item?.clickNum.toString() + "阅读")
        // Read entries (isClick true) get colorCommon2 and unread ones get mainback; both branches
        // set the colour so a recycled row does not keep the old one.
        if (item?.isClick!!) {
            var msgTitleTv = helper.getView<TextView>(R.id.msgTitleTv)
            msgTitleTv?.setTextColor(mContext.resources.getColor(R.color.colorCommon2))
        } else {
            var msgTitleTv = helper.getView<TextView>(R.id.msgTitleTv)
            msgTitleTv?.setTextColor(mContext.resources.getColor(R.color.mainback))
        }

        //显示一张图或三张图
        var banner = helper.getView<RoundImageView>(R.id.listIv)
        var banner1 = helper.getView<RoundImageView>(R.id.listIv1)
        var banner2 = helper.getView<RoundImageView>(R.id.listIv2)
        var banner3 = helper.getView<RoundImageView>(R.id.listIv3)
        var imglayout = helper.getView<ConstraintLayout>(R.id.listImageLayout)
        var imageUrls = item?.msgTitleImgList
        // Three or more URLs fill the three thumbnails from the first three and ignore the rest;
        // one or two URLs show only the first in the single banner, so a list of 2 loses its
        // second image; a null or empty list hides both.
        if (imageUrls != null && imageUrls.size  > 2) {
            imglayout?.visibility = View.VISIBLE
            banner?.visibility = View.GONE
            CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, imageUrls[0], banner1)
            CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, imageUrls[1], banner2)
            CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, imageUrls[2], banner3)
        } else if(imageUrls != null && imageUrls.size >= 1){
            imglayout?.visibility = View.GONE
            banner?.visibility = View.VISIBLE
            CommonUtil.LoadingImage(mContext, R.mipmap.banner_bg, imageUrls[0], banner)
        } else {
            imglayout?.visibility = View.GONE
            banner?.visibility = View.GONE
        }
    }
}
