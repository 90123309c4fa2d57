/*
 * Binds each followed house-type entry to a row of item_properties_concern: cover image, name,
 * price line, area with orientation, at most one feature tag, an off-shelf badge and a selection
 * checkbox. The private flag, set through setFlag, switches every row between two modes. In browse
 * mode a tap opens HouseTypeActivity with the entry's id, or shows a notice when the entry is
 * off-shelf. In selection mode a tap flips isSelect and redraws the list. Off-shelf means
 * violationType == 1 throughout.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.view.ColorTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.NHHouseTypeConcernBean
import com.veldetix.jijia.newhouse.activity.HouseTypeActivity
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.view.MaxHeightLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class NHFollowItemAdapter : BaseQuickAdapter<NHHouseTypeConcernBean.DataBean.HxListBean, BaseViewHolder>(R.layout.item_properties_concern) {
    /**
     * True means selection mode. convert reads it to show the checkbox, and the click listener
     * reads it again at tap time, so a tap follows the current mode rather than the mode at bind
     * time.
     */
    private var flag = false
    override fun convert(helper: BaseViewHolder, item: NHHouseTypeConcernBean.DataBean.HxListBean) {
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.img_url, helper.getView<View>(R.id.roundImageView) as ImageView)
        helper.setText(R.id.tvHouseName, item.huose_typen_name)
        // If formatNum turns total_price into "120", the row reads "约120万/套".
        helper.setText(R.id.tvSalesArea, "约" + CommonUtil.formatNum(item.total_price) + "万/套")
        // A null or empty orientation becomes "", so the area line never carries the text null.
        val position = (if (StringUtils.isEmpty(item.room_orientationName)) "" else item.room_orientationName)
        // With area formatted as "89", the text is "89㎡", four spaces, then the orientation, or
        // nothing after the spaces.
        helper.setText(R.id.sq_tv, CommonUtil.formatNum(item.area) + "㎡    " + position)
        val choose_layout = helper.getView<RelativeLayout>(R.id.choose_layout)
        val choose_iv = helper.getView<ImageView>(R.id.choose_iv)
        // Visibility is set on every bind because recycled rows would otherwise keep the previous
        // mode.
        choose_layout.setVisibility(if (flag) View.VISIBLE else View.GONE)
        choose_iv.setImageResource(if (item.isSelect) R.mipmap.my_concert_selected else R.mipmap.my_concert_noselected)
        val maxHeightLayout = helper.getView<MaxHeightLayout>(R.id.max_height_layout)
        val mFlowLayout = helper.getView<TagFlowLayout>(R.id.id_flowlayout)
        // This list only ever holds the one sellingNameAndColor bean, so the flow layout shows at
        // most one tag.
        val imageBeans: MutableList<NHHouseTypeConcernBean.DataBean.HxListBean.SellingNameAndColorBean> = ArrayList()
        if (item.sellingNameAndColor != null) {
            imageBeans.add(item.sellingNameAndColor)
            maxHeightLayout.setVisibility(View.VISIBLE)
            mFlowLayout.setAdapter(object : TagAdapter<NHHouseTypeConcernBean.DataBean.HxListBean.SellingNameAndColorBean>(imageBeans) {
                override fun getView(parent: FlowLayout, position: Int, sellingNameAndColorBean: NHHouseTypeConcernBean.DataBean.HxListBean.SellingNameAndColorBean): View {
                    val tv: View = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout,
                            parent, false)
                    val tv_port = tv as ColorTextView
                    // An empty name hides only the tag view. The max-height container stays
                    // visible.
                    if (StringUtils.isEmpty(sellingNameAndColorBean.name)) {
                        tv_port.setVisibility(View.GONE)
                    } else {
                        tv_port.setVisibility(View.VISIBLE)
                        tv_port.setCtvTitleText(sellingNameAndColorBean.name)
                        // Missing text or background colours fall back to fixed hex defaults.
                        // PropertiesConcernAdapter has no such fallback.
                        if (!StringUtils.isEmpty(sellingNameAndColorBean.color)) {
                            tv_port.setCtvTitleTextColor(sellingNameAndColorBean.color)
                        } else {
                            tv_port.setCtvTitleTextColor("#91A2A2")
                        }
                        if (!StringUtils.isEmpty(sellingNameAndColorBean.bgColor)) {
                            tv_port.setCtvBackgroundColor(sellingNameAndColorBean.bgColor)
                        } else {
                            tv_port.setCtvBackgroundColor("#EDEFF2")
                        }
                    }
                    return tv_port
                }
            })
        } else {
            maxHeightLayout.setVisibility(View.GONE)
        }
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!flag) {
                    //关注-户型
                    if (item.violationType == 1) {
                        CommonUtil.showNotification(mContext, "亲，该户型已下架！")
                    } else {
                        val housetypeId = item.id
                        val intent_concert = Intent(mContext, HouseTypeActivity::class.java)
                        intent_concert.putExtra("housetypeId", housetypeId)
                        ActivityUtils.startActivity(intent_concert)
                    }
                } else {
                    // The broadcast goes out with the key NHHouseTypeFragment, then isSelect
                    // flips. notifyDataSetChanged rebinds every row so the checkbox icon reflects
                    // the new state.
                    CommonUtil.sendBroad("NHHouseTypeFragment", mContext)
                    item.isSelect = !item.isSelect
                    notifyDataSetChanged()
                }
            }
        })
        val ivIsDel = helper.getView<ImageView>(R.id.ivIsDel)
        // Resource 0 clears the badge, so a recycled row from an off-shelf entry does not keep it.
        if (item.violationType == 1) {
            ivIsDel.setImageResource(R.mipmap.off_the_shelves)
        } else {
            ivIsDel.setImageResource(0)
        }
    }

    /**
     * Only stores the mode. Rows already bound keep their checkbox visibility until the caller
     * refreshes the adapter.
     */
    fun setFlag(flag: Boolean) {
        this.flag = flag
    }
}
