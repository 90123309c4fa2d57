/*
 * Binds each city row in a city-picking list: it sets the name and the letter title, shows or
 * hides that title, and shows a footer on one position. When a row is tapped, the item's city
 * fields are saved through SPUtils. Two broadcasts then go out, and the hosting SelectCityActivity
 * closes with a custom animation.
 */
package com.veldetix.jijia.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.list.SelectCityActivity
import com.veldetix.jijia.entity.IndexCityBean

class AllCityAdapter : BaseQuickAdapter<IndexCityBean.DataBean.CitiesBean, BaseViewHolder>(R.layout.item_all_city) {

    override fun convert(helper: BaseViewHolder, item: IndexCityBean.DataBean.CitiesBean?) {

        helper.setText(R.id.cityNameTv, item?.cityName)

        helper.setText(R.id.pyTitleTV, item?.pinYinJIAN)
        var pyTitleTV = helper.getView<TextView>(R.id.pyTitleTV)

        // show the letter title only when it differs from the previous city's
        if (data.size > 1) {
            // The title is hidden only when layoutPosition is at least 2 and pinYinJIAN matches
            // data[layoutPosition - 2]. For example, position 3 is compared with data[1].
            // Positions 0 and 1, and any one-item list, always show the title.
            if (helper.layoutPosition - 1 > 0) {
                var pinYinJIAN = data[helper.layoutPosition - 2].pinYinJIAN
                if(item?.pinYinJIAN == pinYinJIAN){
                    pyTitleTV?.visibility = View.GONE
                }else{
                    pyTitleTV?.visibility = View.VISIBLE
                }
            } else {
                pyTitleTV?.visibility = View.VISIBLE
            }
        } else {
            pyTitleTV?.visibility = View.VISIBLE
        }


        /**
         * 底部
         */
        if (helper.layoutPosition>0 && helper.layoutPosition == data.size) {
            helper.getView<TextView>(R.id.bottomTv)?.visibility = View.VISIBLE
            helper.getView<View>(R.id.view3)?.visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.bottomTv)?.visibility = View.GONE
            helper.getView<View>(R.id.view3)?.visibility = View.GONE
        }




        /**
         * 城市选择
         */
        helper.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Coordinates are stored as strings. The !! on cityID and isNewHouseIM throws on
                // tap if either value is null.
                SPUtils.getInstance().put("City_Lat", item?.latitude.toString())
                SPUtils.getInstance().put("City_Lon", item?.longitude.toString())
                SPUtils.getInstance().put("city_id", item?.cityID!!)
                SPUtils.getInstance().put("city_name", item?.cityName)
                SPUtils.getInstance().put("CustomerService400", item?.customerService400)
                SPUtils.getInstance().put("IsNewHouseIM",item?.isNewHouseIM!!)

                // Sent after every preference is written. It carries no extras, unlike the
                // SelectCity broadcast below, which carries the name and id.
                var intent = Intent()
                intent.action = "ChangeCity"
                mContext.sendBroadcast(intent)

                var intent2 = Intent()
                intent2.putExtra("cityName",item?.cityName)
                intent2.putExtra("cityId",item?.cityID!!)
                intent2.action = "SelectCity"
                mContext.sendBroadcast(intent2)

                (mContext as SelectCityActivity).finish()
                (mContext as SelectCityActivity).overridePendingTransition(R.anim.index_out, R.anim.city_out)

            }
        })

    }

}
