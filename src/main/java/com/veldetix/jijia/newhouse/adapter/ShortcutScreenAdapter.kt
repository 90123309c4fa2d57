/*
 * Binds quick filter chips: an empty paramName hides the chip, and selection switches both the
 * chip's round background fill and its text color.
 */
package com.veldetix.jijia.newhouse.adapter

import android.content.res.ColorStateList
import android.graphics.Color

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean

class ShortcutScreenAdapter : BaseQuickAdapter<HouseScreenBean.DataBean.BaseDataBean, BaseViewHolder>(R.layout.item_shortcut_screen){
    override fun convert(helper: BaseViewHolder, item: HouseScreenBean.DataBean.BaseDataBean) {
        if (StringUtils.isEmpty(item.paramName)) {
            // setGone(id, false) hides the container, so an option with no name takes up no space.
            helper.setGone(R.id.ll_screen_text, false)
        } else {
            helper.setGone(R.id.ll_screen_text, true)
        }
       helper.setText(R.id.tv_name,item.paramName)
       val ll_screen_text = helper.getView<QMUIRoundLinearLayout>(R.id.ll_screen_text)
        // The cast requires the layout's background to be a QMUIRoundButtonDrawable, otherwise it
        // throws ClassCastException; setBgData then replaces its fill with a single-color
        // ColorStateList.
        val qmuiRoundButtonDrawable = ll_screen_text.background as QMUIRoundButtonDrawable
        // Selected and unselected chips each pair one fixed fill color with maincolor or mainback
        // text.
        if (item.isSelecte){
            qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#EEF6E9")))
           helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.maincolor))
        }else{
            qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#F5F5F5")))
            helper.setTextColor(R.id.tv_name,mContext.resources.getColor(R.color.mainback))
        }
        ll_screen_text.background = qmuiRoundButtonDrawable
    }
}
