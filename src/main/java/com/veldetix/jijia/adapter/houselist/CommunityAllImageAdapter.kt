/*
 * Shows a list of community image URLs that grows in steps. Once there are more than nine images,
 * getItemCount caps the visible cells at displayCount. While images remain hidden, the last
 * visible cell is drawn blurred with a "more" label. Tapping that cell widens displayCount and
 * redraws the list. Tapping any other cell, or tapping the last cell once every image fits, opens
 * CommunityImageActivity with the bean and imageTypeBeans lists that the owner fills in
 * beforehand.
 */
package com.veldetix.jijia.adapter.houselist

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.CommunityAllImageActivity
import com.veldetix.jijia.activity.detail.CommunityImageActivity
import com.veldetix.jijia.entity.CommunityBigImageBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean
import com.veldetix.jijia.utils.CommonUtil

class CommunityAllImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_community_all_img) {

    /**
     * Offset added to the tapped adapter position before it is sent to the viewer as the
     * "position" extra.
     */
    var hxTypePositon: Int = 0
    var type: Int = 0
    /**
     * Number of cells shown when there are more than nine images; it starts at nine and grows only
     * when the last visible cell is tapped.
     */
    var displayCount = 9
    var bean = ArrayList<CommunityBigImageBean>()
    var imageTypeBeans = ArrayList<HouseDetailsResponseBean.DataBean.HouseImgBean>()
    override fun convert(helper: BaseViewHolder, item: String) {
        // Only the last visible cell can carry the overlay; with 30 images and displayCount at 9,
        // that is position 8, and it is blurred because 9 < 30.
        if (helper.adapterPosition == displayCount - 1) {
            if (displayCount < data.size) {
                helper.getView<TextView>(R.id.moreTv).visibility = View.VISIBLE
                CommonUtil.LoadingVagueImage(mContext, R.mipmap.ic_big_pic_default, item, helper.getView<ImageView>(R.id.imageIv))
            } else {
                CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item, helper.getView<ImageView>(R.id.imageIv))
                helper.getView<TextView>(R.id.moreTv)?.visibility = View.GONE
            }
        } else {
            CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item, helper.getView<ImageView>(R.id.imageIv))
            helper.getView<TextView>(R.id.moreTv)?.visibility = View.GONE

        }
        helper.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (helper != null && helper.adapterPosition == displayCount - 1) {
                    if (displayCount == data.size) {
                        val it = Intent()
                        it.setClass(mContext, CommunityImageActivity::class.java)
                        it.putExtra("imageBeans", bean)
                        it.putExtra("imageTypeBeans", imageTypeBeans)
                        it.putExtra("position", helper.adapterPosition + hxTypePositon)
                        it.putExtra("type", type)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 检测安卓版本
                            // The cast requires the adapter to run inside
                            // CommunityAllImageActivity; the tapped imageIv becomes the shared
                            // element under the transition name "viewpage".
                            ActivityUtils.startActivity(it, ActivityOptions.makeSceneTransitionAnimation(mContext as CommunityAllImageActivity, helper.getView<View>(R.id.imageIv), "viewpage").toBundle())
                        } else {
                            ActivityUtils.startActivity(it)
                        }
                    } else {
                        // Grows by 15 while more than 15 images stay hidden, otherwise jumps past
                        // the end. With 30 images, the first tap takes 9 to 24, and the next tap,
                        // since 24 is not below 15, takes it to 31.
                        if (displayCount < data.size - 15) {
                            displayCount += 15
                        } else {
                            displayCount = data.size+1
                        }

                        notifyDataSetChanged()
                    }
                } else {
                    val it = Intent()
                    it.setClass(mContext, CommunityImageActivity::class.java)
                    it.putExtra("imageBeans", bean)
                    it.putExtra("imageTypeBeans", imageTypeBeans)
                    it.putExtra("position", helper.adapterPosition + hxTypePositon)
                    it.putExtra("type", type)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 检测安卓版本
                        ActivityUtils.startActivity(it, ActivityOptions.makeSceneTransitionAnimation(mContext as CommunityAllImageActivity, helper.getView<View>(R.id.imageIv), "viewpage").toBundle())
                    } else {
                        ActivityUtils.startActivity(it)
                    }
                }
            }

        })
    }

    override fun getItemCount(): Int {
        // Nine or fewer images are all shown; beyond nine, the count follows displayCount.
        return if (data.size > 9) displayCount else data.size
    }
}
