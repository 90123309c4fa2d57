package com.veldetix.jijia.fragment

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack

/**
 * subscribeBean is lateinit and is only read when hasSubscribeBean is true; reading it otherwise
 * throws.
 */
class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack, SubscribeTipsCallBack, LoginView {
    // 订阅板块id
    private var AreaId: String = ""
    // 预算最小值
    private var priceMin = 0
    // 预算最大值
    private var priceMax = 0
    // 面积最小值
    private var areaMin = 0
    // 面积最大值
    private var areaMax = 0
    private var houseType:Int = 0//2二手房3租房
    private var CountFS:String = ""
    // 地铁id
    private var MetroID: String = ""
    private lateinit var contentView: View
    private lateinit var subscribeBean: MySubscribeBackBean.DataBean.SubscribeBean
    private var hasSubscribeBean = false

    /**
     * 初始化滑动块 包含价格滑动块和面积滑动块
     */
    private fun initSeekBar() {
        // Any houseType other than 2 or 3 leaves both price bars and priceMin/priceMax untouched.
        if (houseType == 2) {
            contentView?.findViewById<TextView>(R.id.priceTv)!!.text = "购房预算"
            contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.visibility = View.VISIBLE
            contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.visibility = View.GONE
            // Defaults are applied first, then overwritten if a saved subscription exists, so the
            // fields and the bar always start in agreement.
            priceMin = 50
            priceMax = 200
            contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.setValue(50f, 200f)
            if (hasSubscribeBean) {
                // These !! throw if the saved subscription has a null bound.
                priceMin = subscribeBean.priceMin!!
                priceMax = subscribeBean.priceMax!!
                // A stored max of 0 is placed at 500 here; setESFPricre is then responsible for
                // the display of that end.
                if (priceMax == 0) {
                    priceMax = 500
                }
                contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.setValue(priceMin.toFloat(), priceMax.toFloat())
                setESFPricre()
            }
            contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.setIndicatorTextDecimalFormat("1\u4e07")
        } else if (houseType == 3) {
            contentView?.findViewById<TextView>(R.id.priceTv)!!.text = "租房预算"
            contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.visibility = View.GONE
            contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.visibility = View.VISIBLE
            priceMin = 500
            priceMax = 2000
            contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.setValue(500f, 2000f)

            if (hasSubscribeBean) {
                priceMin = subscribeBean.priceMin!!
                priceMax = subscribeBean.priceMax!!

                // Same as the second-hand case, but a stored 0 becomes 5000.
                if (priceMax == 0) {
                    priceMax = 5000
                }
                contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.setValue(priceMin.toFloat(), priceMax.toFloat())
                setCZFPricre()
            }
            contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.setIndicatorTextDecimalFormat("1\u5143/\u6708")
        }

        //默认值50-200m
        areaMin = 50
        areaMax = 200
        contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.setValue(50f, 200f)
        if (hasSubscribeBean) {
            // A stored areaMax of 0 becomes 500, which setArea treats as unlimited (above 490) and
            // resets to 0, so the round trip keeps 0.
            areaMin = subscribeBean.areaMin!!
            areaMax = subscribeBean.areaMax!!

            if (areaMax == 0) {
                areaMax = 500
            }
            contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.setValue(areaMin.toFloat(), areaMax.toFloat())
            setArea()
        }
        contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.setIndicatorTextDecimalFormat("1m\u00b2")
        //添加价格滑动监听
        var maxESFValue = 200f
        var minESFValue = 50f
        contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.setOnRangeChangedListener(object : OnRangeChangedListener {
            // Values are floored to a multiple of 10, e.g. 57.3 -> 50 and 199.7 -> 190, before
            // being stored as Int.
            override fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean) {
                //以10为单位设置
                if (max % 10 != 0f) {
                    maxESFValue = max - max % 10
                } else {
                    maxESFValue = max
                }

                if (min % 10 != 0f) {
                    minESFValue = min - min % 10
                } else {
                    minESFValue = min
                }

                priceMin = minESFValue.toInt()
                priceMax = maxESFValue.toInt()
                setESFPricre()
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // Requests the matching count only when an area id or a metro id is set and
                // CountFS is non-empty.
                if (!(StringUtils.isEmpty(AreaId) && StringUtils.isEmpty(MetroID)) && !StringUtils.isEmpty(CountFS)) {
                    setParame()
                    subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                    subscribeHouseNumPresenter.getHttpData()
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }
        })
        var maxCZFValue = 2000f
        var minCZFValue = 500f
        contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.setOnRangeChangedListener(object : OnRangeChangedListener {
            // Rental prices are floored to a multiple of 100, e.g. 2350 -> 2300.
            override fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean) {
                //以100为单位设置
                if (max % 100 != 0f) {
                    maxCZFValue = max - max % 100
                } else {
                    maxCZFValue = max
                }

                if (min % 100 != 0f) {
                    minCZFValue = min - min % 100
                } else {
                    minCZFValue = min
                }

                priceMin = minCZFValue.toInt()
                priceMax = maxCZFValue.toInt()
                setCZFPricre()
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

                if (!(StringUtils.isEmpty(AreaId) && StringUtils.isEmpty(MetroID)) && !StringUtils.isEmpty(CountFS)) {
                    setParame()
                    subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                    subscribeHouseNumPresenter.getHttpData()
                }

            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {


            }
        })

        var maxAreaValue = 200f
        var minAreaValue = 50f
        contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.setOnRangeChangedListener(object : OnRangeChangedListener {
            // Area is floored to a multiple of 10, e.g. 73 -> 70.
            override fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean) {

                //以10为单位设置
                if (max % 10 != 0f) {
                    maxAreaValue = max - max % 10
                } else {
                    maxAreaValue = max
                }

                if (min % 10 != 0f) {
                    minAreaValue = min - min % 10
                } else {
                    minAreaValue = min
                }

                areaMin = minAreaValue.toInt()
                areaMax = maxAreaValue.toInt()
                setArea()
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

                if (!(StringUtils.isEmpty(AreaId) && StringUtils.isEmpty(MetroID)) && !StringUtils.isEmpty(CountFS)) {
                    setParame()
                    subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                    subscribeHouseNumPresenter.getHttpData()
                }

            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {


            }
        })
    }

    /**
     * 设置面积滑动块
     */
    private fun setArea() {
        // Anything above 490 means no upper area limit and is stored as areaMax = 0.
        if (areaMax > 490) {
            // When the thumbs are 80 or less apart, both values are shown as one label on the
            // right thumb and the left label is cleared.
            if (areaMax - areaMin <= 80) {
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.rightSeekBar.setIndicatorText(areaMin.toString() + "m\u00b2" + "   " + "不限")
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.leftSeekBar.setIndicatorText("")
            } else {
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.rightSeekBar.setIndicatorText("不限")
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.leftSeekBar.setIndicatorText(areaMin.toString() + "m\u00b2")
            }
            // This runs after the labels are built, so they still use the real areaMin.
            areaMax = 0
        } else {
            // The bounded case merges labels at a gap of 70 or less, not 80.
            if (areaMax - areaMin <= 70) {
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.rightSeekBar.setIndicatorText(areaMin.toString() + "m\u00b2" + "   " + areaMax + "m\u00b2")
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.leftSeekBar.setIndicatorText("")
            } else {
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.rightSeekBar.setIndicatorText(areaMax.toString() + "m\u00b2")
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.leftSeekBar.setIndicatorText(areaMin.toString() + "m\u00b2")
            }
        }

    }
}
