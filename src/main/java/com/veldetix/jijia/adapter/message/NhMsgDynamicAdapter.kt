/*
 * Binds NhMsgDynamicBean items to rows inflated from item_nh_msg_dynamic; convert sets no view
 * content, so each row shows the layout as defined.
 */
package com.veldetix.jijia.adapter.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.NhMsgDynamicBean

/**
 * 动态新房消息Adapter
 */
class NhMsgDynamicAdapter(
) : BaseQuickAdapter<NhMsgDynamicBean, BaseViewHolder>(R.layout.item_nh_msg_dynamic) {

    override fun convert(helper: BaseViewHolder, item: NhMsgDynamicBean?){

    }

}
