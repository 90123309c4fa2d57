/*
 * Shows search suggestions in one layout that holds two alternative sections. Items with
 * searchType 5 fill a project section with name, address, sale-state label, project type and
 * average price. All other items fill a keyword section with name, kind label and project count.
 * Name and address text go through BaseAndroidUntils.matcherAllSearchTitle together with the main
 * color and keyName, so setKeyname should be given the current query before rows are bound.
 */
package com.veldetix.jijia.newhouse.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.newhouse.entity.NewHouseSearchBean

class NewHouseSearchAdapter :BaseQuickAdapter<NewHouseSearchBean.Data,BaseViewHolder>(R.layout.item_nh_search_layout){
    var keyName = ""
    fun setKeyname(keyname:String){
        keyName = keyname
    }
    override fun convert(helper: BaseViewHolder, item: NewHouseSearchBean.Data?) {
        // Both sections are toggled on every bind so a recycled holder never keeps its previous
        // item's section; a null item falls to the else branch, where item!! throws.
        if (item != null && item.searchType == 5){
            helper.getView<RelativeLayout>(R.id.layout1)?.visibility = View.GONE
            helper.getView<RelativeLayout>(R.id.layout2)?.visibility = View.VISIBLE
            helper.setText(R.id.communityNameTv, BaseAndroidUntils.matcherAllSearchTitle(mContext.resources.getColor(R.color.maincolor),item.name.trim(),keyName))
            helper.setText(R.id.adressTv, BaseAndroidUntils.matcherAllSearchTitle(mContext.resources.getColor(R.color.maincolor),item.address.trim(),keyName))
            val saleState = helper.getView<TextView>(R.id.saleStateTv)
            // States 1, 3 and 5 show 在售 (on sale), 4 and 6 show 未开盘 (not yet open), and 2 shows 售罄
            // (sold out); any other value leaves the label as this holder last had it.
            if (item.saleStateEnum == 1 || item.saleStateEnum == 3 || item.saleStateEnum == 5){
                saleState?.setBackgroundResource(R.drawable.tv_r2_77c964_bg)
                saleState?.text = "在售"
                saleState?.setTextColor(mContext.resources.getColor(R.color.white))
            }else if (item.saleStateEnum == 4 || item.saleStateEnum == 6){
                saleState?.text = "未开盘"
                saleState?.setBackgroundResource(R.drawable.tv_r2_f96664_bg)
                saleState?.setTextColor(mContext.resources.getColor(R.color.white))
            }else if (item.saleStateEnum == 2){
                saleState?.text = "售罄"
                saleState?.setBackgroundResource(R.drawable.tv_r2_edeff2_bg)
                saleState?.setTextColor(mContext.resources.getColor(R.color.tvcolor))
            }
            helper.setText(R.id.projectTypeTv,item.projectType)
            helper.setText(R.id.averagePriceTv,item.avgPrice)
        }else{
            helper.getView<RelativeLayout>(R.id.layout1)?.visibility = View.VISIBLE
            helper.getView<RelativeLayout>(R.id.layout2)?.visibility = View.GONE
            helper.setText(R.id.tv_search_name, BaseAndroidUntils.matcherAllSearchTitle(mContext.resources.getColor(R.color.maincolor),item!!.name.trim(),keyName))
            // Types 1, 2 and 4 read 区域 (area), 商圈 (business district) and 地铁 (metro); every other
            // type gets an empty label.
            helper.setText(R.id.tv_search_type, if (item.searchType == 1) "区域" else if (item.searchType == 2) "商圈" else if (item.searchType == 4) "地铁" else "")
            // For example, a count of 12 shows 12个楼盘.
            helper.setText(R.id.tv_search_num, item.count.toString()+"个楼盘")
        }
    }
}
