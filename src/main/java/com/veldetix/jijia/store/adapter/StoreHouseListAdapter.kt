/*
 * Fills each house list row with the house name only; no other field of the item reaches the view.
 */
package com.veldetix.jijia.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.store.entity.StoreHouseListInfo

class StoreHouseListAdapter :BaseQuickAdapter<StoreHouseListInfo, BaseViewHolder>(R.layout.item_store_house_list){
    override fun convert(helper: BaseViewHolder, item:StoreHouseListInfo){

        helper.setText(R.id.tvCustomerTitile ,item.houseName)

    }

}
