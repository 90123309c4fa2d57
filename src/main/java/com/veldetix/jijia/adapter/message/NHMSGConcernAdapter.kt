/*
 * Fills each row of the followed-properties list from a DataBean: cover image, name, area line,
 * average price, project type, recommend label, selection icon, feature tags and the
 * off-the-shelves marker. The violationType value 1 drives several of these states: it hides the
 * recommend label, gives a grey circle icon to an unselected row and shows the off-the-shelves
 * image. The adapter only reads isSelect and registers choose_layout as a child click target, so
 * the code handling that click must change isSelect and refresh the row for the icon to change.
 */
package com.veldetix.jijia.adapter.message

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.view.ColorTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.PropertiesConcernBackBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.view.MaxHeightLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 消息模块组
 */
class NHMSGConcernAdapter : BaseQuickAdapter<PropertiesConcernBackBean.DataBean, BaseViewHolder>(R.layout.item_properties_concern) {

    override fun convert(helper: BaseViewHolder, item: PropertiesConcernBackBean.DataBean) {
        // Both branches set tvHouse because views are recycled; BaseViewHolder.setVisible(false)
        // makes the view INVISIBLE, so it still keeps its space.
        if (item.isTvHouse) {
            helper.setVisible(R.id.tvHouse, true)
        }  else {
            helper.setVisible(R.id.tvHouse, false)
        }

        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.cover_Photo,
                helper.getView<ImageView>(R.id.roundImageView))
        helper.setText(R.id.tv_name, item.name)
        //用来显示区域名+商圈名+面积
        helper.setText(R.id.sq_tv, item.areaName + "  " + item.shangQuanName + "  " + item.areaRange)
        helper.setText(R.id.price_tv, item.buildingAvgPrice)
        var recommend_tv2 = helper.getView<TextView>(R.id.nhTypeTV)
        recommend_tv2.setVisibility(View.VISIBLE)
        helper.setText(R.id.nhTypeTV, item.projectTypeName)
        val chooseLayout = helper.getView<RelativeLayout>(R.id.choose_layout)
        val ivChoose = helper.getView<ImageView>(R.id.choose_iv)
        var recommend_tv = helper.getView<TextView>(R.id.recommend_label_tv)
        // The label is hidden when there is no mark or when the entry is off the shelves, so
        // imgMark "x" with violationType 1 still gives GONE.
        if (StringUtils.isEmpty(item.imgMark) || (item.violationType == 1)) {
            recommend_tv.setVisibility(View.GONE)
        } else {
            recommend_tv.text = item.imgMark
            recommend_tv.setVisibility(View.VISIBLE)
        }
        chooseLayout.visibility = View.VISIBLE //设置RelativeLayout是否显示
        // isSelect is checked before violationType, so a selected entry with violationType 1 shows
        // the selected icon, not the grey circle.
        if(item.isSelect){
            ivChoose.setImageResource(R.mipmap.my_concert_selected)
        } else if (item.violationType == 1) {
            ivChoose.setImageResource(R.drawable.circular_dddddd)
        } else {
            ivChoose.setImageResource(R.mipmap.my_concert_noselected)
        }
        //当有楼盘标记时，使用流式布局(标记)显示
        val featureName = item.featuresNameAndColor
        val maxHeightLayout = helper.getView<MaxHeightLayout>(R.id.max_height_layout)
        val flow_layout = helper.getView<TagFlowLayout>(R.id.id_flowlayout)
        // An empty feature list hides the whole MaxHeightLayout; otherwise each bind sets a new
        // TagAdapter, so a recycled row shows only this item's tags.
        if (featureName.isEmpty()) {
            maxHeightLayout.visibility = View.GONE
        } else {
            maxHeightLayout.visibility = View.VISIBLE
            flow_layout.adapter = object : TagAdapter<PropertiesConcernBackBean.DataBean.FeaturesNameAndColorBean>(featureName) {
                override fun getView(parent: FlowLayout, position: Int, markNameAndColorBean: PropertiesConcernBackBean.DataBean.FeaturesNameAndColorBean): View {
                    val tv = LayoutInflater.from(mContext).inflate(R.layout.item_msg_flowlayout, parent, false) as ColorTextView
                    // A tag with an empty name is still inflated but made GONE, so the view count
                    // matches the list positions.
                    if (StringUtils.isEmpty(markNameAndColorBean.name)) {
                        tv.visibility = View.GONE
                    } else {
                        tv.visibility = View.VISIBLE
                        tv.setCtvTitleText(markNameAndColorBean.name)
                        tv.setCtvTitleTextColor(markNameAndColorBean.color)
                        tv.setCtvBackgroundColor(markNameAndColorBean.bgColor)
                    }
                    return tv
                }
            }
        }
        // Only registers choose_layout as a child click target; the selection logic runs in the
        // listener the owner sets on this adapter.
        helper.addOnClickListener(R.id.choose_layout)
        val imageView = helper.getView<ImageView>(R.id.ivIsDel)
        if (item.violationType == 1) {
            imageView.setImageResource(R.mipmap.off_the_shelves)
        } else {
            // Resource 0 clears the marker so a recycled row does not keep the previous item's
            // off-the-shelves image.
            imageView.setImageResource(0)
        }
    }
}
