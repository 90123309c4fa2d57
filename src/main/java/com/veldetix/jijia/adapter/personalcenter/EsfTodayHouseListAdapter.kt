/*
 * Binds one second-hand listing per row: the VR and TV badges, a summary line built from room
 * counts, area, orientation and district, the total and unit prices, a flow of colored tags, the
 * cover image, and a tap that opens the detail screen. convert runs again for every recycled row.
 * Both branches of each check therefore set the badge and tag-area visibility explicitly, so no
 * state is left over from the item the row showed before.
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
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity
import com.veldetix.jijia.entity.TodayHouseBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop
import com.veldetix.jijia.view.MaxHeightLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class EsfTodayHouseListAdapter : BaseQuickAdapter<TodayHouseBean.DataBean.EsfListBean, BaseViewHolder>(R.layout.item_index_preferred) {

    override fun convert(helper: BaseViewHolder, item: TodayHouseBean.DataBean.EsfListBean) {
        //vr看房标签显示
        if (item.isVrHouse) {
            val vrImage = helper.getView<ImageView>(R.id.vr_yj)
            val ivVrTop = helper.getView<ImageView>(R.id.ivVrTop)
            val ivVrBottom = helper.getView<ImageView>(R.id.ivVrBottom)
            vrAnimationTop(ivVrTop)
            vrAnimationBottom(ivVrBottom)
            // VR rows always hide the TV hint, so a house flagged as both VR and TV shows only the
            // VR icon.
            helper.setVisible(R.id.iv_vrhouse, true)
            helper.setVisible(R.id.tv_vr_hint, false)
        } else {
            // For non-VR rows, the hint follows the TV flag alone.
            if (item.isTVHouse) {
                helper.setVisible(R.id.tv_vr_hint, true)
            } else {
                helper.setVisible(R.id.tv_vr_hint, false)
            }
            helper.setVisible(R.id.iv_vrhouse, false)
        }
        // District and business area are joined by two spaces and become the last segment of the
        // summary line.
        var quyu = item.getAreaName() + "  " + item.getShangQuanName()
        // The orientation carries its own leading slash only when present, so an empty orientation
        // leaves no empty "//" segment.
        val cHouseOrientation:String?
        cHouseOrientation = if(StringUtils.isEmpty(item.getOrientationName())){
            ""
        } else "/" + item.getOrientationName()

        // For example, counts 3 and 2 with orientation 南 give "3室2厅/" + formatted area + "㎡/南/" +
        // district text. With no orientation, the "/南" part is simply absent.
        val houseDetailInfo = item.getCountF().toString() + "室" + item.getCountT() + "厅/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡" + cHouseOrientation + "/" + quyu
        val price = CommonUtil.formatNum(item.getUnitPrice()) + "元/㎡"
        helper.setText(R.id.tv_housing_name_list, item.getTitle())
        helper.setText(R.id.tv_house_type, houseDetailInfo)
        // The total price is the formatted number followed by whatever unit string the bean
        // carries. The unit price on the next line always uses 元/㎡.
        helper.setText(R.id.tv_num, CommonUtil.formatNum(item.getPrice()) + item.getPriceUnit())
        helper.setText(R.id.tv_price, price)
        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.id_flowlayout)
        val thlMax:MaxHeightLayout = helper.getView(R.id.thlMax)
        val listMarkNameAndColor: List<TodayHouseBean.DataBean.EsfListBean.MarkNameAndColorBean> = item.getMarkNameAndColor()
        // An empty tag list hides the whole max-height container rather than leaving an empty flow
        // layout on screen.
        if (!listMarkNameAndColor.isEmpty()) {
            thlMax.visibility = View.VISIBLE
            // A new TagAdapter is built on every bind around this item's list, so tags from a
            // previously bound item are replaced.
            tagFlowLayout.adapter = object : TagAdapter<TodayHouseBean.DataBean.EsfListBean.MarkNameAndColorBean>(listMarkNameAndColor) {

                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    markNameAndColorBean: TodayHouseBean.DataBean.EsfListBean.MarkNameAndColorBean
                ): View {
                    // The tag layout is inflated without attaching it to the parent and is cast
                    // directly. Its root view must therefore be a ColorTextView, or the cast
                    // throws.
                    val colorTextView = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout, parent, false) as ColorTextView
                    colorTextView.setCtvTitleText(markNameAndColorBean.name)
                    colorTextView.setCtvTitleTextColor(markNameAndColorBean.color)
                    colorTextView.setCtvBackgroundColor(markNameAndColorBean.bgColor)
                    return colorTextView

                }
            }
        } else {
            thlMax.visibility = View.GONE
        }
        val ivPic = helper.getView<RoundImageView>(R.id.iv_pic_list)
        // The default picture resource is passed alongside the URL for loading into the rounded
        // image view.
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.imageUrl,ivPic)
        helper.itemView.setOnClickListener {
            //跳转到房源详情
            val houseId: Int = item.getID()
            val intent = Intent(mContext, SecondHouseDetailActivity::class.java)
            intent.putExtra("houseId", houseId)
            ActivityUtils.startActivity(intent)
        }
    }
}
