/*
 * Binds followed new-house projects to rows of item_properties_concern. Each row shows a cover,
 * name, area text, average price, project type, an optional recommend label, any number of feature
 * tags and an off-shelf badge. As in NHFollowItemAdapter, the flag from setFlag makes a tap either
 * open NewHouseDetailsActivity or toggle the item's isSelect. In selection mode a broadcast keyed
 * PropertiesConcernFragment goes out and all rows redraw. violationType == 1 marks an off-shelf
 * project: it blocks navigation, hides the recommend label and shows the badge.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.view.ColorTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.PropertiesConcernBackBean
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.view.MaxHeightLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class PropertiesConcernAdapter : BaseQuickAdapter<PropertiesConcernBackBean.DataBean, BaseViewHolder>(R.layout.item_properties_concern) {
    private var flag = false

    override fun convert(helper: BaseViewHolder, item: PropertiesConcernBackBean.DataBean) {
        // Both branches set tvStatus, so a recycled row never keeps the previous item's status.
        if (item.isTvHouse) {
            helper.setVisible(R.id.tvStatus, true)
        } else {
            helper.setVisible(R.id.tvStatus, false)
        }
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.cover_Photo, helper.getView<View>(R.id.roundImageView) as ImageView)
        helper.setText(R.id.tvHouseName, item.name)
        // With areaName "A", shangQuanName "B" and areaRange "C", the text is "A  B  C", separated
        // by two spaces each.
        helper.setText(R.id.sq_tv,
                item.areaName + "  " + item.shangQuanName + "  " + item.areaRange)
        helper.setText(R.id.tvSalesArea, item.buildingAvgPrice)
        // The shared layout is also used by NHFollowItemAdapter, which never touches nhTypeTV.
        // Here it is forced visible on each bind.
        helper.getView<TextView>(R.id.nhTypeTV).visibility = View.VISIBLE
        helper.setText(R.id.nhTypeTV, item.projectTypeName)
        val choose_layout = helper.getView<RelativeLayout>(R.id.choose_layout)
        val choose_iv = helper.getView<ImageView>(R.id.choose_iv)
        // The recommend label shows only when imgMark is non-empty and the project is not
        // off-shelf. Otherwise it is hidden, even if a mark exists.
        val tv_recommend = helper.getView<TextView>(R.id.recommend_label_tv)

        //底部推荐标签
        if (!StringUtils.isEmpty(item.imgMark) && item.violationType != 1) {
            tv_recommend.text = item.imgMark
            tv_recommend.visibility = View.VISIBLE
        } else {
            tv_recommend.visibility = View.GONE
        }
        choose_layout.visibility = if (flag) View.VISIBLE else View.GONE
        choose_iv.setImageResource(if (item.isSelect) R.mipmap.my_concert_selected else R.mipmap.my_concert_noselected)
        val contentBeans = item.featuresNameAndColor
        val maxHeightLayout = helper.getView<MaxHeightLayout>(R.id.max_height_layout)
        val mFlowLayout = helper.getView<TagFlowLayout>(R.id.id_flowlayout)
        // Unlike the house-type adapter, this list can hold several tags, and each becomes one
        // ColorTextView. An empty list hides the whole tag area.
        if (!contentBeans.isEmpty()) {
            maxHeightLayout.visibility = View.VISIBLE
            mFlowLayout.adapter = object : TagAdapter<PropertiesConcernBackBean.DataBean.FeaturesNameAndColorBean>(contentBeans) {
                override fun getView(parent: FlowLayout, position: Int, markNameAndColorBean: PropertiesConcernBackBean.DataBean.FeaturesNameAndColorBean): View {
                    val tv = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout, parent, false) as ColorTextView
                    // A tag with an empty name is hidden but still occupies its position in the
                    // adapter.
                    if (StringUtils.isEmpty(markNameAndColorBean.name)) { // 去除
                        tv.visibility = View.GONE
                    } else {
                        tv.visibility = View.VISIBLE
                        tv.setCtvTitleText(markNameAndColorBean.name)
                        // Both colours go to the view as given, with no default when they are
                        // empty.
                        tv.setCtvTitleTextColor(markNameAndColorBean.color)
                        tv.setCtvBackgroundColor(markNameAndColorBean.bgColor)
                    }
                    return tv
                }
            }
        } else {
            maxHeightLayout.visibility = View.GONE
        }
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The mode is checked at tap time, so switching the flag takes effect once rows
                // are rebound.
                if (!flag) {
                    if (item.violationType == 1) {
                        CommonUtil.showNotification(mContext, "亲，该楼盘已下架！")
                    } else {
                        val houseId = item.id
                        val intent_concert = Intent(mContext, NewHouseDetailsActivity::class.java)
                        // The id is put as a Long, so the reader must fetch "houseId" as a long
                        // extra.
                        intent_concert.putExtra("houseId", houseId.toLong())
                        ActivityUtils.startActivity(intent_concert)
                    }
                } else {
                    // The broadcast is sent before isSelect flips. A receiver that reads selection
                    // immediately sees the old value for this item.
                    CommonUtil.sendBroad("PropertiesConcernFragment", mContext)
                    item.isSelect = !item.isSelect
                    notifyDataSetChanged()
                }
            }
        })
        val ivIsDel = helper.getView<ImageView>(R.id.ivIsDel)
        // Resource 0 clears the off-shelf badge for recycled rows.
        if (item.violationType == 1) {
            ivIsDel.setImageResource(R.mipmap.off_the_shelves)
        } else {
            ivIsDel.setImageResource(0)
        }
    }

    /**
     * Only stores the mode. The caller must refresh the adapter for checkboxes on screen to appear
     * or vanish.
     */
    fun setFlag(flag: Boolean) {
        this.flag = flag
    }
}
