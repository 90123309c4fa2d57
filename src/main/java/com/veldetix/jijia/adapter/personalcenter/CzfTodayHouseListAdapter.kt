/*
 * Binds TodayHouseBean.DataBean.CzfListBean items into the item_index_preferred row and shows
 * every item in the list. For each row, convert chooses between the VR badge and the tv_stick_tra
 * badge, and builds the layout summary and price text. It then fills the tag flow layout, loads
 * the cover image and sets a click that starts RentHouseDeatilActivity with the item id. Each
 * visibility is set on both branches so that recycled rows do not carry state over from the
 * previous item.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.view.ColorTextView
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity
import com.veldetix.jijia.entity.TodayHouseBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop
import com.veldetix.jijia.view.MaxHeightLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CzfTodayHouseListAdapter : BaseQuickAdapter<TodayHouseBean.DataBean.CzfListBean, BaseViewHolder>(R.layout.item_index_preferred) {

    override fun convert(helper: BaseViewHolder, item: TodayHouseBean.DataBean.CzfListBean) {
        // VR items start both VR animations and show iv_vrhouse with tv_stick_tra hidden. Other
        // items hide iv_vrhouse and show tv_stick_tra only when isTVHouse is true.
        if (item.isVrHouse) {
            helper.getView<ImageView>(R.id.vr_yj)
            vrAnimationTop(helper.getView<View>(R.id.ivVrTop) as ImageView)
            vrAnimationBottom(helper.getView<View>(R.id.ivVrBottom) as ImageView)
            helper.setVisible(R.id.iv_vrhouse, true)
            helper.setVisible(R.id.tv_stick_tra, false)
        } else {
            if (item.isTVHouse) {
                helper.setVisible(R.id.tv_stick_tra, true)
            } else {
                helper.setVisible(R.id.tv_stick_tra, false)
            }
            helper.setVisible(R.id.iv_vrhouse, false)
        }
        // An empty default keeps the slash out of the summary when orientationName is null or
        // empty.
        var directions: String? = ""
        if (!StringUtils.isEmpty(item.orientationName)) {
            directions = "/" + item.orientationName
        }
        val updates = item.areaName + "  " + item.shangQuanName
        // With countF 2, countT 1, formatNum giving 60 and no orientation, this becomes
        // "2室1厅/60㎡/" followed by areaName, two spaces and shangQuanName.
        val position = item.countF.toString() + "室" + item.countT + "厅/" + CommonUtil.formatNum(item.producingArea) + "㎡" + directions + "/" + updates
        helper.setText(R.id.tv_housing_name_list, item.title)
        helper.setText(R.id.tv_house_type, position)
        helper.setText(R.id.tv_price, CommonUtil.formatNum(item.price) + item.priceUnit)

        //标签
        val flowlayout = helper.getView<TagFlowLayout>(R.id.id_flowlayout)
        val maxHeightLayout = helper.getView<MaxHeightLayout>(R.id.max_height_layout)
        val markNameAndColor = item.markNameAndColor
        // An empty tag list sets the MaxHeightLayout to GONE instead of leaving a blank strip.
        if (markNameAndColor.isNotEmpty()) {
            maxHeightLayout.visibility = View.VISIBLE

            // The tag type is the one nested in EsfListBean, so CzfListBean's markNameAndColor is
            // typed with it. A new adapter per bind keeps recycled rows from showing stale tags.
            flowlayout.adapter = object : TagAdapter<TodayHouseBean.DataBean.EsfListBean.MarkNameAndColorBean>(markNameAndColor) {

                override fun getView(parent: FlowLayout, position: Int, markNameAndColorBean: TodayHouseBean.DataBean.EsfListBean.MarkNameAndColorBean): View {
                    val mTvTag = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout, parent, false) as ColorTextView
                    mTvTag.setCtvTitleText(markNameAndColorBean.name)
                    mTvTag.setCtvTitleTextColor(markNameAndColorBean.color)
                    mTvTag.setCtvBackgroundColor(markNameAndColorBean.bgColor)
                    return mTvTag
                }
            }
        } else {
            maxHeightLayout.visibility = View.GONE
        }

        val ivPic = helper.getView<RoundImageView>(R.id.iv_pic_list)
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.imageUrl, ivPic as ImageView)
        // The listener is reset on each bind and captures the current item, so a reused row opens
        // the house it now shows.
        helper.itemView.setOnClickListener(View.OnClickListener {
            val houseId = item.id
            val intent = Intent(mContext, RentHouseDeatilActivity::class.java)
            intent.putExtra("houseId", houseId)
            ActivityUtils.startActivity(intent)
        })
    }
}
