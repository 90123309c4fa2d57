/*
 * Lists viewing days. Each row shows the date, a "线下看房N套" count built from seeNumber, and a
 * vertical nested list of that day's houses using a new HouseSeeListItemAdapter per bind.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseSeeListBean

class HouseSeeListAdapter : BaseQuickAdapter<HouseSeeListBean.Data,BaseViewHolder> (R.layout.item_house_see_list){

    override fun convert(helper: BaseViewHolder, item: HouseSeeListBean.Data) {
        helper.setText(R.id.dateTV,item.seeDate)
        helper.setText(R.id.numTV,"线下看房${item.seeNumber}套")
        val mRecyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter = HouseSeeListItemAdapter()
        mRecyclerView.adapter = adapter
        // With nested scrolling disabled, the inner list does not scroll on its own, and drags
        // scroll the outer list instead.
        mRecyclerView.isNestedScrollingEnabled = false
        adapter.setNewData(item.houseList)
    }
}
