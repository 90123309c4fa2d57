/*
 * Shows the user's entrust entries, with the layout chosen by entrusteAndDemandType. Types 1
 * (sale) and 2 (rent) show housingSourceLayout with the building name, expected price and entrust
 * date. Types 3 (want to buy) and 4 (want to rent) show customerSourceLayout with area, size,
 * intended price, layout description and date. Every row then gets its state text and a tap that
 * opens EntrustDetailsActivity with the entrust id and entrustType 0.
 */
package com.veldetix.jijia.adapter.personalcenter

import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.personal.EntrustDetailsActivity
import com.veldetix.jijia.entity.MyEntrustBean

/**
 *  描述  二手房委托清单
 */
class MyEntrustSecAdapter : BaseQuickAdapter<MyEntrustBean.DataBean, BaseViewHolder>(R.layout.item_entrust_sec_list){
    override fun convert(helper: BaseViewHolder, item: MyEntrustBean.DataBean?) {
        // With a null item, or a type outside 1 to 4, no branch runs. The row then keeps the
        // layouts and texts that this recycled holder had before.
        if (item?.entrusteAndDemandType == 1){//出售
            helper.setText(R.id.tvType,"出售委托")
            val housingSourceLayout = helper.getView<ConstraintLayout>(R.id.housingSourceLayout)
            // Each branch sets both layouts' visibility. This way a recycled row switches cleanly
            // between the seller and seeker forms.
            housingSourceLayout?.visibility = View.VISIBLE
            val customerSourceLayout = helper.getView<ConstraintLayout>(R.id.customerSourceLayout)
            customerSourceLayout?.visibility = View.GONE
            helper.setText(R.id.communityNameTv,item.buildingName)
            helper.setText(R.id.priceTv,"期望售价：")
            helper.setText(R.id.priceTvValue,item.priceStr)
            // Keeps the first ten characters, e.g. the date part of a "yyyy-MM-dd HH:mm:ss"
            // string. A shorter createDateStr throws StringIndexOutOfBoundsException.
            helper.setText(R.id.timeTv,"委托时间：${item.createDateStr.substring(0,10)}")
        }else if (item?.entrusteAndDemandType == 2){//出租
            helper.setText(R.id.tvType,"出租委托")
            val housingSourceLayout = helper.getView<ConstraintLayout>(R.id.housingSourceLayout)
            housingSourceLayout?.visibility = View.VISIBLE
            val customerSourceLayout = helper.getView<ConstraintLayout>(R.id.customerSourceLayout)
            customerSourceLayout?.visibility = View.GONE
            helper.setText(R.id.communityNameTv,item.buildingName)
            helper.setText(R.id.priceTv,"期望租金：")
            helper.setText(R.id.priceTvValue,item.priceStr)
            helper.setText(R.id.timeTv,"委托时间：${item.createDateStr.substring(0,10)}")
        }else if (item?.entrusteAndDemandType == 3){//求购
            helper.setText(R.id.tvType,"求购委托")
            val housingSourceLayout = helper.getView<ConstraintLayout>(R.id.housingSourceLayout)
            housingSourceLayout?.visibility = View.GONE
            val customerSourceLayout = helper.getView<ConstraintLayout>(R.id.customerSourceLayout)
            customerSourceLayout?.visibility = View.VISIBLE
            // The buy and rent-wanted branches fill the same views and differ only in their label
            // texts.
            helper.setText(R.id.entrust_list_building_tv,"求购区域：")
            helper.setText(R.id.entrust_list_buildingname_tv,item.areaName)
            helper.setText(R.id.entrust_list_producing_area_num_tv,item.producingAreaStr)
            helper.setText(R.id.entrust_list_price_tv,"意向总价：")
            helper.setText(R.id.entrust_list_price_num_tv,item.priceStr)
            helper.setText(R.id.entrust_list_typenum_tv,item.huXingDesc)
            // Here the date is written without the "委托时间：" prefix that the seller branches add.
            helper.setText(R.id.entrust_list_entrust_time_tv,item.createDateStr.substring(0,10))
        }else if (item?.entrusteAndDemandType == 4){//求租
            helper.setText(R.id.tvType,"求租委托")
            val housingSourceLayout = helper.getView<ConstraintLayout>(R.id.housingSourceLayout)
            housingSourceLayout?.visibility = View.GONE
            val customerSourceLayout = helper.getView<ConstraintLayout>(R.id.customerSourceLayout)
            customerSourceLayout?.visibility = View.VISIBLE
            helper.setText(R.id.entrust_list_building_tv,"求租区域：")
            helper.setText(R.id.entrust_list_buildingname_tv,item.areaName)
            helper.setText(R.id.entrust_list_producing_area_num_tv,item.producingAreaStr)
            helper.setText(R.id.entrust_list_price_tv,"意向租金：")
            helper.setText(R.id.entrust_list_price_num_tv,item.priceStr)
            helper.setText(R.id.entrust_list_typenum_tv,item.huXingDesc)
            helper.setText(R.id.entrust_list_entrust_time_tv,item.createDateStr.substring(0,10))
        }
        // Set after the branches, so it runs for every row, whatever the type.
        helper.setText(R.id.stateTv,item?.houseStateDesc)
        helper.itemView?.setOnClickListener {
            val intent = Intent(mContext, EntrustDetailsActivity::class.java)
            intent.putExtra("entrustId",item?.id)
            // entrustType is always 0 for this adapter, whatever entrusteAndDemandType is.
            intent.putExtra("entrustType",0)
            ActivityUtils.startActivity(intent)
        }
    }
}
