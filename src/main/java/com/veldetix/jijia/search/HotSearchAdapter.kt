/*
 * Binds hot search keywords into item_search_adapter rows, puts a distinct tag image on the rows
 * at layout positions 1, 2 and 3, and hides the tag everywhere else.
 */
package com.veldetix.jijia.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.SelectHotKeyWordsBean

class HotSearchAdapter : BaseQuickAdapter<SelectHotKeyWordsBean.HotKeyData?, BaseViewHolder>(R.layout.item_search_adapter) {
    override fun convert(helper: BaseViewHolder, item: SelectHotKeyWordsBean.HotKeyData?) {
        // Positions are layout positions, so row 0 never gets a tag. Here setGone with true makes
        // the tag visible for ranks 1 to 3.
        if (helper.layoutPosition==1){
            helper.setImageResource(R.id.ivTag, R.mipmap.tagone)
            helper.setGone(R.id.ivTag, true)
        }else if(helper.layoutPosition==2){
            helper.setImageResource(R.id.ivTag, R.mipmap.tagtwo)
            helper.setGone(R.id.ivTag, true)
        }else if(helper.layoutPosition==3){
            helper.setImageResource(R.id.ivTag, R.mipmap.tagthree)
            helper.setGone(R.id.ivTag, true)
        }else {
            // Every other position hides the tag explicitly, so a recycled row drops an image that
            // was set for a top rank.
            helper.setGone(R.id.ivTag, false)
        }
        helper.setText(R.id.tvSearchName, item?.infoName)
    }
}
