/*
 * Renders navigation tabs and emphasises the selected one: a selected tab gets 20sp bold text and
 * an unselected tab gets 15sp normal text.
 */
package com.veldetix.jijia.store.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.NavMenuBackBean

class StoreTabAdapter : BaseQuickAdapter<NavMenuBackBean.DataBean.NavMenuBean ,BaseViewHolder>(R.layout.item_store_tab){
    override fun convert(helper: BaseViewHolder, item: NavMenuBackBean.DataBean.NavMenuBean) {
        // The let block skips binding when the layout has no tvTabName view; both branches reset
        // size and typeface, so recycled rows do not keep old styling.
        helper.getView<TextView>(R.id.tvTabName)?.let {
            it.text = item.navName
            if(item.isSelecte){
                it.textSize = 20f
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }else{
                it.textSize = 15f
                it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }
}
