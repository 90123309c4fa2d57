/*
 * Fills one rental listing card per CzfListBean with its title, a composed layout summary, the
 * price with its unit, a cover image, VR or TV badges and a row of colored mark tags. Views are
 * recycled, so each conditional view is set on every branch. The tag row is rebuilt on each bind
 * by assigning a fresh TagAdapter over the item's markNameAndColor list.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.view.ColorTextView
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.SubscribeHouseBackBean
import com.veldetix.jijia.entity.SubscribeHouseBackBean.DataBean.EsfListBean.MarkNameAndColorBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop
import com.veldetix.jijia.view.MaxHeightLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SubscriptionCZFHouseListAdapter :
        BaseQuickAdapter<SubscribeHouseBackBean.DataBean.CzfListBean, BaseViewHolder>(R.layout.item_index_preferred) {

    override fun convert(helper: BaseViewHolder, item: SubscribeHouseBackBean.DataBean.CzfListBean) {

        helper.setText(R.id.tv_housing_name_list, item.title)
        // A null or empty orientationName adds nothing. Otherwise it becomes a segment prefixed
        // with "/", so the summary never gets a doubled slash.
        val orientation = if (StringUtils.isEmpty(item.orientationName)) "" else "/" + item.orientationName

        // For example, countF 3, countT 2, orientation "南", areaName "A" and shangQuanName "B"
        // give "3室2厅/<formatted area>㎡/南/A B". Without an orientation the result is
        // "3室2厅/<formatted area>㎡/A B".
        helper.setText(R.id.tv_house_type, item.countF.toString() + "室"
                + item.countT + "厅/" + CommonUtil.formatNum(item.producingArea)
                + "㎡" + orientation + "/"
                + item.areaName + " " + item.shangQuanName)

        var s = item.priceUnit
        // VR takes precedence: a VR listing shows the VR badge and starts the top and bottom
        // animations, and the anchor badge stays hidden even when isTvHouse is also true.
        if (item.isVrHouse) {
            //VR看房角标
            val img_vr = helper.getView<ImageView>(R.id.vr_yj)
            val iv_vr_top = helper.getView<ImageView>(R.id.ivVrTop)
            val iv_vr_bottom = helper.getView<ImageView>(R.id.ivVrBottom)
            vrAnimationTop(iv_vr_top)
            vrAnimationBottom(iv_vr_bottom)

            helper.setVisible(R.id.iv_vrhouse, true)
            //VR小象限角标隐藏
            helper.setVisible(R.id.ivAnchor, false)

        } else {
            //电视漫游角标显示
            if (item.isTvHouse) {
                helper.setVisible(R.id.ivAnchor, true)
            } else {
                helper.setVisible(R.id.ivAnchor, false)
            }
            helper.setVisible(R.id.iv_vrhouse, false)
        }
        // The priceUnit text is appended directly after the price from formatNumOne, with no space
        // between them.
        helper.setText(R.id.tv_housing_price_list, CommonUtil.formatNumOne(item.price) + s)
        val img = helper.getView<RoundImageView>(R.id.iv_pic_list)
        CommonUtil.LoadingImage(mContext, R.mipmap.house_bg, item.imageUrl, img)


        //自定义动态标签
        val mFlowLayout = helper.getView<TagFlowLayout>(R.id.id_flowlayout)
        val maxHeightLayout = helper.getView<MaxHeightLayout>(R.id.flowlayout_layout)
        // An empty mark list hides the whole MaxHeightLayout wrapper rather than leaving an empty
        // flow layout on screen. markNameAndColor is read without a null check.
        if (item.markNameAndColor.size > 0) {
            maxHeightLayout.visibility = View.VISIBLE
            mFlowLayout.adapter = object : TagAdapter<MarkNameAndColorBean>(item.markNameAndColor) {
                // Each tag inflates item_flowlayout, whose root must be a ColorTextView or the
                // cast throws ClassCastException. It then copies the bean's name, text color and
                // background color onto that view.
                public override fun getView(parent: FlowLayout, position: Int, markNameAndColorBean: MarkNameAndColorBean): View {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout, parent, false)
                    val ctvIndex = view as ColorTextView
                    //赋值
                    ctvIndex.ctvTitleText = markNameAndColorBean.name
                    ctvIndex.ctvTitleTextColor = markNameAndColorBean.color
                    ctvIndex.ctvBackgroundColor = markNameAndColorBean.bgColor
                    return view
                }
            }
        } else {
            maxHeightLayout.visibility = View.GONE
        }


    }

}
