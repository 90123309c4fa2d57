/*
 * Shows picture URLs as rounded images, loaded with a default placeholder, in a grid whose size is
 * set by count.
 */
package com.veldetix.jijia.newhouse.adapter

import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.utils.CommonUtil

/**
 * 描述：楼盘动态的图片
 */
class NHDynamicsImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_nh_dynamics_image){

    /**
     * Row count reported to the RecyclerView. It stays 0, showing nothing, until a caller sets it,
     * and the callers shown set it no higher than the data size.
     */
    var count = 0

    override fun convert(helper: BaseViewHolder, item: String?) {

        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item, helper.getView<RoundImageView>(R.id.itemIv))

    }

    override fun getItemCount(): Int {
        return count
    }

}
