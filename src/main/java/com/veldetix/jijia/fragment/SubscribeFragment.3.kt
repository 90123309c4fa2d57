package com.veldetix.jijia.fragment

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.jaygoo.widget.RangeSeekBar
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean
import com.veldetix.jijia.entity.SubscribeHouseTypeBean
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack
import com.veldetix.jijia.utils.CommonUtil

/**
 * Subscription filter screen. It collects a location (area or metro), price, floor area and house
 * type into requestAddUserSubscribeBean and submits it only when the user is logged in.
 */
class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack, SubscribeTipsCallBack, LoginView {


    private lateinit var contentView: View
    private var houseType: Int = 0
    private lateinit var requestAddUserSubscribeBean: RequestAddUserSubscribeBean
    private var priceMin: Int = 0
    private var priceMax: Int = 0
    private var areaMin: Int = 0
    private var areaMax: Int = 0
    private var CountFS: String = ""
    private var ShangQuanId: String = ""
    private var MetroSiteID: String = ""
    private var MetroID: String = ""
    private var AreaId: String = ""
    private var CityId: Int = 0
    private var areaOn: Boolean = true
    private var metroOn: Boolean = false
    private lateinit var metroBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean>

    private fun resetAndConfirm() {
        contentView.findViewById<TextView>(R.id.resetTv).setOnClickListener {
            contentView.findViewById<TextView>(R.id.areaTv).setTextColor(context!!.resources.getColor(R.color.mainback))

            contentView.findViewById<TextView>(R.id.metroTv).setTextColor(context!!.resources.getColor(R.color.colorCommon2))
            // metroBean is lateinit, so reset can run before the metro list is assigned, and this
            // guard avoids an exception.
            if (::metroBean.isInitialized) {
                // For an empty list, 0..size - 1 is 0..-1, so the loop does not run.
                for (n in (0..metroBean.size - 1)) {
                    metroBean[n].setSlecte(false)
                    for (z in 0..metroBean[n].data.size - 1) {
                        // Each item is cast directly, so an element of another type throws
                        // ClassCastException.
                        var metroBeanx: HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean = metroBean[n].data[z] as HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean

                        metroBeanx.setSlecte(false)
                    }
                }
            }

            for (n in (0..qyBean.size - 1)) {
                qyBean[n].setSlecte(false)
                for (z in 0..qyBean[n].data.size - 1) {
                    var qyBeanxx: HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean = qyBean[n].data[z] as HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean
                    qyBeanxx.setSlecte(false)
                }
            }
            subscribeFirstTagAdapter.setNewData(qyBean)
            // Null empties the second-level list, so sub-items from the previous first-level
            // choice do not stay on screen.
            subscribeSecTagAdapter.setNewData(null)
            // Only house types 2 and 3 have budget presets. Any other value leaves priceMin and
            // priceMax unchanged.
            if (houseType == 2) {
                contentView.findViewById<TextView>(R.id.priceTv).text = "购房预算"
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).visibility = View.VISIBLE
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).visibility = View.GONE
                //预算
                priceMin = 50
                priceMax = 200
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).setValue(50.0f, 200.0f)
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).rightSeekBar.setIndicatorText("200万")
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).leftSeekBar
                        .setIndicatorText("50万")
            } else if (houseType == 3) {
                //预算
                contentView.findViewById<TextView>(R.id.priceTv).text = "租房预算"
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).visibility = View.GONE
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).visibility = View.VISIBLE
                // Units are 元/月, e.g. 500..2000 shows as "500元/月" to "2000元/月".
                priceMin = 500
                priceMax = 2000
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).setValue(500.0f, 2000.0f)
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).rightSeekBar.setIndicatorText("2000元/月")
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).leftSeekBar
                        .setIndicatorText("500元/月")
            }

            //面积
            areaMin = 50
            areaMax = 200
            contentView.findViewById<RangeSeekBar>(R.id.areaSeek).setValue(50.0f, 200.0f)
            contentView.findViewById<RangeSeekBar>(R.id.areaSeek).setIndicatorTextDecimalFormat("1m²")
            contentView.findViewById<RangeSeekBar>(R.id.areaSeek).rightSeekBar.setIndicatorText("200m²")
            contentView.findViewById<RangeSeekBar>(R.id.areaSeek).leftSeekBar.setIndicatorText("50m²")
            //户型
            for (x in 0..getHousetypeList().size - 1) {
                var houseTypeBeanx = getHousetypeList()[x]
                houseTypeBeanx.setSelect(false)
            }
            subscribeHouseTypeAdapter.notifyDataSetChanged()
            // The bean is zeroed here, while the fields keep the slider defaults. setParame later
            // copies the fields into the bean, so a confirm right after reset sends the defaults,
            // e.g. areaMin 50 and areaMax 200.
            requestAddUserSubscribeBean.setAreaId("")
            requestAddUserSubscribeBean.setAreaMax(0)
            requestAddUserSubscribeBean.setAreaMin(0)
            requestAddUserSubscribeBean.setMetroID("")
            requestAddUserSubscribeBean.setMetroSiteID("")
            requestAddUserSubscribeBean.setPriceMax(0)
            requestAddUserSubscribeBean.setPriceMin(0)
            requestAddUserSubscribeBean.setShangQuanId("")
            requestAddUserSubscribeBean.setSubscribeType(0)
            requestAddUserSubscribeBean.setCountFS("")

            AreaId = ""
            CountFS = ""
            MetroID = ""
            MetroSiteID = ""
            ShangQuanId = ""

        }
        contentView.findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            // Only the active location mode is checked: area mode needs AreaId, and metro mode
            // needs MetroID.
            if (areaOn && StringUtils.isEmpty(AreaId)) {
                ToastUtils.showShort("请选择区域或地铁")
                return@setOnClickListener
            }
            if (metroOn && StringUtils.isEmpty(MetroID)) {
                ToastUtils.showShort("请选择区域或地铁")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(CountFS)) {
                ToastUtils.showShort("请选择宜居户型")
                return@setOnClickListener
            }
            if (CommonUtil.isLogin()) {
                // setParame must run before the bean goes to the presenter. Otherwise the bean
                // still holds the zeros and blanks written by reset, or the previous submission's
                // values.
                setParame()
                addUserSubscribePresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                addUserSubscribePresenter.getHttpData(tipDialog as Dialog)
            } else {
                // When not logged in, nothing is sent. The login dialog opens with the phone field
                // focused and the keyboard raised.
                loginDialog.show()
                loginLayout.findViewById<EditText>(R.id.login_phone_et).isFocusable = true
                loginLayout.findViewById<EditText>(R.id.login_phone_et).isFocusableInTouchMode = true
                loginLayout.findViewById<EditText>(R.id.login_phone_et).requestFocus()
                KeyboardUtils.showSoftInput(loginLayout.findViewById<EditText>(R.id.login_phone_et))
            }
        }
    }

    private fun setParame() {
        //装载参数
        if (areaOn) {
            requestAddUserSubscribeBean.setMetroID("")
            requestAddUserSubscribeBean.setMetroSiteID("")
        } else {
            requestAddUserSubscribeBean.setMetroID(MetroID)
            requestAddUserSubscribeBean.setMetroSiteID(MetroSiteID)
        }
        if (metroOn) {
            requestAddUserSubscribeBean.setAreaId("")
            requestAddUserSubscribeBean.setShangQuanId("")
        } else {
            requestAddUserSubscribeBean.setAreaId(AreaId)
            requestAddUserSubscribeBean.setShangQuanId(ShangQuanId)
        }
        requestAddUserSubscribeBean.setAreaMax(areaMax)
        requestAddUserSubscribeBean.setAreaMin(areaMin)
        requestAddUserSubscribeBean.setCountFS(CountFS)
        requestAddUserSubscribeBean.setCityID(CityId)
        requestAddUserSubscribeBean.setPriceMax(priceMax)
        requestAddUserSubscribeBean.setPriceMin(priceMin)
        // houseType replaces the 0 that reset wrote to SubscribeType.
        requestAddUserSubscribeBean.setSubscribeType(houseType)
    }


}
