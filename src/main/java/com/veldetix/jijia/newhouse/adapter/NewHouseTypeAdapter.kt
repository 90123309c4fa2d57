/*
 * Binds the floor-plan tabs: each tab shows its name and count, its colors follow isSelect, and
 * only the last row shows a trailing spacer view.
 */
package com.veldetix.jijia.newhouse.adapter

import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.newhouse.entity.NewHouseTypeListBean

/**
 * 楼盘户型
 */
class NewHouseTypeAdapter : BaseQuickAdapter<NewHouseTypeListBean.DataBean.HuXingTitileListBean, BaseViewHolder>(R.layout.item_new_house_type) {
    override fun convert(helper: BaseViewHolder, item: NewHouseTypeListBean.DataBean.HuXingTitileListBean) {
        val typeTv = helper.getView<TextView>(R.id.tv_nh_type)
        val rightView = helper.getView<View>(R.id.right_view)
        // For example, name 3室 with num 8 gives 3室(8).
        typeTv.text = item.name + String.format("(%s)", item.num)
        if (item.isSelect) {
            typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            typeTv.setBackgroundResource(R.drawable.update_dialog_btn_bg)
        } else {
            typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.mainback))
            typeTv.setBackgroundResource(R.drawable.tv_bg_radius6)
        }
        //最后一个item显示右侧的view
        if (helper.layoutPosition == data.size - 1) {
            // layoutPosition also counts header views, so this matches the last data item only
            // when the adapter has no header.
            rightView.visibility = View.VISIBLE
        } else {
            rightView.visibility = View.GONE
        }
    }
}
