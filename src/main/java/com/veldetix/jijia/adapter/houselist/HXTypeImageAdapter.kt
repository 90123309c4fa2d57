/*
 * Lays out one row per layout inside the layout image group. Each row gets a room-count title and
 * a three-column CommunityAllImageAdapter with that layout's URLs. Each nested adapter gets an
 * offset equal to the images in earlier rows, so positions count through the whole group. type,
 * bean and imageTypeBeans come from CommunityAllImageTypeAdapter before setNewData is called. The
 * nested grid always carries a collapse footer that trims it to nine images.
 */
package com.veldetix.jijia.adapter.houselist

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.CommunityBigImageBean
import com.veldetix.jijia.entity.CommunityDetailBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean

class HXTypeImageAdapter : BaseQuickAdapter<CommunityDetailBean.DataBean.BuildImgListBean.ImgListBean, BaseViewHolder>(R.layout.item_all_image_type) {

    var type = 0
    var bean: ArrayList<CommunityBigImageBean> = ArrayList()
    var imageTypeBeans: ArrayList<HouseDetailsResponseBean.DataBean.HouseImgBean> = ArrayList()

    override fun convert(helper: BaseViewHolder, item: CommunityDetailBean.DataBean.BuildImgListBean.ImgListBean?) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // Rooms 1 to 4 map to their own labels, and 5 means five or more. Any other value,
        // including a null item, reads as other.
        helper.setText(R.id.tvTitle, "" + when (item?.roomNum) {
            1 -> "一室"
            2 -> "二室"
            3 -> "三室"
            4 -> "四室"
            5 -> "五室及以上"
            else -> "其他"
        })
        // item_all_image_type is shared with the outer adapter, so the title is restyled in code
        // with a pixel size, a rounded background and padding.
        helper.getView<TextView>(R.id.tvTitle)
            ?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.x30).toFloat())
        helper.getView<TextView>(R.id.tvTitle)
            ?.background = mContext.resources.getDrawable(R.drawable.tv_r2_f5f5f5_bg)
        helper.getView<TextView>(R.id.tvTitle)
            ?.setPadding(mContext.resources.getDimension(R.dimen.x40).toInt(), mContext.resources.getDimension(R.dimen.y20).toInt(), mContext.resources.getDimension(R.dimen.x40).toInt(), mContext.resources.getDimension(R.dimen.y20).toInt())
        recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
        val communityAllImageAdapter = CommunityAllImageAdapter()
        communityAllImageAdapter.bean = bean
        communityAllImageAdapter.type = type
        var hxTypePositin = 0
        // Only rows before this one count. For example, with imgCount 4, 6 and 5, the row at
        // position 2 gets offset 10. imgCount is summed here, not imgUrl.size.
        for (position in 0 until data.size) {
            if (position < helper.adapterPosition) {
                hxTypePositin += data[position].imgCount
            }
        }
        communityAllImageAdapter.hxTypePositon = hxTypePositin
        communityAllImageAdapter.imageTypeBeans = imageTypeBeans
        recyclerView?.adapter = communityAllImageAdapter
        // Unlike the outer adapter, this footer is never hidden, whatever the image count.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_community_all_img, null)
        view.findViewById<ImageView>(R.id.imageIv)
            .visibility = View.GONE
        view.findViewById<TextView>(R.id.moreTv).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.moreTv).text = "收起图片—"
        view.findViewById<TextView>(R.id.moreTv)
            .setBackgroundColor(mContext.resources.getColor(R.color.colorCommon4))
        // 设置脚布局
        communityAllImageAdapter.addFooterView(view)
        communityAllImageAdapter.setFooterViewAsFlow(true)
        communityAllImageAdapter.setNewData(item?.imgUrl)
        view.findViewById<TextView>(R.id.moreTv)
            .setOnClickListener {
                // Clicking trims the grid to nine images and scrolls this adapter's list back to
                // the row.
                communityAllImageAdapter.displayCount = 9
                communityAllImageAdapter.notifyDataSetChanged()
                this@HXTypeImageAdapter.recyclerView.scrollToPosition(helper.adapterPosition)
            }
    }

}
