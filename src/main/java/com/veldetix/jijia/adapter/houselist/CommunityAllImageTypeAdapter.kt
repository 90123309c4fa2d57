/*
 * Binds each image-type group of a community to a row with a counted title and a nested
 * RecyclerView. Groups with imageType 2 get a vertical HXTypeImageAdapter that splits images by
 * layout. Every other group gets a three-column CommunityAllImageAdapter showing the first imgList
 * entry's URLs, plus a collapse footer. The bean and imageTypeBeans lists are passed to each
 * nested adapter, so they should be filled before rows bind.
 */
package com.veldetix.jijia.adapter.houselist

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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

class CommunityAllImageTypeAdapter : BaseQuickAdapter<CommunityDetailBean.DataBean.BuildImgListBean, BaseViewHolder>(R.layout.item_all_image_type) {

    var bean: ArrayList<CommunityBigImageBean> = ArrayList()
    var imageTypeBeans: ArrayList<HouseDetailsResponseBean.DataBean.HouseImgBean> = ArrayList()

    override fun convert(helper: BaseViewHolder, item: CommunityDetailBean.DataBean.BuildImgListBean?) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        // The title count sums URLs across all layouts. For example, layouts with 3 and 4 URLs
        // give "name(7)".
        if (item!=null && item.imageType == 2) {// 户型展开
            var count = 0
            item.imgList.forEach {// 统计每个户型里边的图片数量,然后就行逻辑的处理
                count+=it.imgUrl.size
            }
            helper.setText(R.id.tvTitle, "${item.imageTypeName}($count)")
            recyclerView?.layoutManager = LinearLayoutManager(mContext)
            val hxTypeImageAdapter = HXTypeImageAdapter()
            hxTypeImageAdapter.bean = bean
            hxTypeImageAdapter.type = item.imageType
            hxTypeImageAdapter.imageTypeBeans = imageTypeBeans
            recyclerView?.adapter = hxTypeImageAdapter
            hxTypeImageAdapter.bindToRecyclerView(recyclerView)
            hxTypeImageAdapter.setNewData(item.imgList)
        } else {// 其他类型
            // Only the first imgList entry is read here, so imgList needs at least one entry
            // because get(0) is unguarded.
            helper.setText(R.id.tvTitle, "${item?.imageTypeName}(${item?.imgList?.get(0)?.imgUrl?.size})")
            recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
            val communityAllImageAdapter = CommunityAllImageAdapter()
            communityAllImageAdapter.bean = bean
            communityAllImageAdapter.type = item?.imageType!!
            // Offset 0 fits a single image list. HXTypeImageAdapter instead sums the counts of
            // earlier layouts.
            communityAllImageAdapter.hxTypePositon = 0
            communityAllImageAdapter.imageTypeBeans = imageTypeBeans
            recyclerView?.adapter = communityAllImageAdapter
            // Inflating with a null parent means the root's XML layout params are not applied to
            // the footer.
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_community_all_img, null)
            view.findViewById<ImageView>(R.id.imageIv)
                .visibility = View.GONE
            // The footer shows only past nine images. For example, 12 URLs make it visible, while
            // exactly 9 hide it.
            if (item?.imgList?.get(0)?.imgUrl?.size!! > 9) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.moreTv).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.moreTv).text = "收起图片—"
            view.findViewById<TextView>(R.id.moreTv)
                .setBackgroundColor(mContext.resources.getColor(R.color.colorCommon4))
            // 设置脚布局
            communityAllImageAdapter.addFooterView(view)
            // The footer flows as one grid cell instead of spanning the full three-column row.
            communityAllImageAdapter.setFooterViewAsFlow(true)
            communityAllImageAdapter.setNewData(item?.imgList?.get(0)?.imgUrl)
            view.findViewById<TextView>(R.id.moreTv)
                .setOnClickListener {
                    // Clicking limits the grid to nine images. It then scrolls the outer list back
                    // to this row, using adapterPosition as read at click time, so the shrunken
                    // row stays in view.
                    communityAllImageAdapter.displayCount = 9
                    communityAllImageAdapter.notifyDataSetChanged()
                    this@CommunityAllImageTypeAdapter.recyclerView.scrollToPosition(helper.adapterPosition)
                }
        }
    }

}
