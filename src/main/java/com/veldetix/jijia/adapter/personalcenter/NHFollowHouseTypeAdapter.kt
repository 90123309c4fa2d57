/*
 * Shows each followed building's name, with its house types as a nested vertical list. Each bind
 * builds a new NHFollowItemAdapter and passes it the flag stored here. setFlag only takes effect
 * for rows bound after the call. The average price and nested list are shown only when hxList has
 * entries, and hidden otherwise.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.NHHouseTypeConcernBean

/**
 *
 * 描述  收藏户型
 */
class NHFollowHouseTypeAdapter : BaseQuickAdapter<NHHouseTypeConcernBean.DataBean, BaseViewHolder>(R.layout.item_nh_house_type_follow){
    private var flag = false

    override fun convert(helper: BaseViewHolder, item: NHHouseTypeConcernBean.DataBean) {
        //楼盘名称
        helper.setText(R.id.name_tv, item.name)

        val tvAvgPriceNum = helper.getView<TextView>(R.id.tv_average_price_num)
        val tvAvgPriceUnit = helper.getView<TextView>(R.id.tv_average_price_unit)

        //户型
        val houseTypeRv = helper.getView<RecyclerView>(R.id.house_type_rv)
        // A fresh layout manager and adapter on every bind keep a recycled row from showing the
        // previous building's house types.
        houseTypeRv.layoutManager = LinearLayoutManager(mContext)
        val concernHxItemAdapter = NHFollowItemAdapter()
        houseTypeRv.adapter = concernHxItemAdapter
        // The flag goes to the child adapter before its data is set.
        concernHxItemAdapter.setFlag(flag)
        if (null != item.hxList && item.hxList.size > 0) {
            concernHxItemAdapter.setNewData(item.hxList)
            //单价
            tvAvgPriceNum.text = item.buildingAvgPrice
            tvAvgPriceNum.visibility = View.VISIBLE
            houseTypeRv.visibility = View.VISIBLE
        } else {
            tvAvgPriceNum.visibility = View.GONE
            houseTypeRv.visibility = View.GONE
        }
    }

    fun setFlag(flag: Boolean){
        this.flag = flag
    }

}
