/*
 * Builds one marquee row per hot keyword by inflating item_marquee_index_search and setting its
 * screen_title_tv text to infoName. A null data item throws because of the non-null assertion.
 */
package com.veldetix.jijia.view.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.SelectHotKeyWordsBean

class MarqueeSearchAdapter(content: Context?) : MarqueeFactory<View, SelectHotKeyWordsBean.HotKeyData> (content) {

    override fun generateMarqueeItemView(data: SelectHotKeyWordsBean.HotKeyData?): View {

        val mInflater = LayoutInflater.from (mContext)
        val view = mInflater.inflate (R.layout.item_marquee_index_search, null)

        val name = view.findViewById<TextView> (R.id.screen_title_tv)
        name.text = data!!.infoName

        return view
    }
}
