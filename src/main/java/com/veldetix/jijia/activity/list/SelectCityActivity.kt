/*
 * Shows a city picker filled from the IndexCityBean passed in the intent under "CityBean". It
 * builds one list with a header, and a letter strip beside it. The header holds the hot cities and
 * the current located city. The main list holds all cities sorted by jianpin. Touching the letter
 * strip scrolls the main list to the first city with that initial and shows the letter in an
 * overlay. Choosing a hot city or the located city writes it to SPUtils, sends a "ChangeCity"
 * broadcast and then a "SelectCity" broadcast carrying the name and id, and closes the screen. The
 * base class's location callbacks fill in the header built in initVariables.
 */
package com.veldetix.jijia.activity.list

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.baidu.location.BDLocation
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.veldetix.jijia.BaseLoctionActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.SearchCityActivity
import com.veldetix.jijia.adapter.AllCityAdapter
import com.veldetix.jijia.adapter.indexfrag.HotCityAdapter
import com.veldetix.jijia.adapter.indexfrag.PYRvAdapter
import com.veldetix.jijia.entity.IndexCityBean

import java.util.Collections
import java.util.Comparator
import java.util.Date

/**

 * 刷选城市

 */
class SelectCityActivity : BaseLoctionActivity() {

    /**
     * Index into pyJianList of the letter last picked on the strip, or -1 for none, so a drag that
     * stays on one letter does no repeat work.
     */
    private var mCurrentIndex = -1

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Distinct pinyin initials in first-seen order of the sorted city list; entry i matches row i
     * of pyRv, which is how a touch height maps to a letter.
     */
    var pyJianList = ArrayList<String>()
    private lateinit var cityHeadLayout: ConstraintLayout
    /**
     * Located city name with "市" removed; it stays empty until a location fix arrives, and while
     * empty, tapping the located name does nothing.
     */
    private var city = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        // Without a bean the screen is left unfilled and no location request starts.
        if (intent.getSerializableExtra("CityBean") == null) return
        val cityBean = intent.getSerializableExtra("CityBean") as IndexCityBean
        val JustShowShiKeCityList =
            SPUtils.getInstance().getBoolean("OpenTestCity", false)
        val openTestCityDate = SPUtils.getInstance().getLong("OpenTestCityDate", 0)
        val currentTime = Date().time
        if (cityBean.data == null) {
            return
        }
        if (cityBean.data.cities == null) {
            return
        }
        // Cities with IDs 19 and 21 are removed once 86,400,000 ms (24 hours) have passed since
        // the stored OpenTestCityDate. With the default of 0, any real clock passes this test, so
        // they are removed unless a recent date was stored.
        if (currentTime - openTestCityDate >= 1000 * 60 * 60 * 24) {
            // walk backwards so removals don't shift the remaining indices
            for (i in cityBean.data.cities.size - 1 downTo 0) {
                val bean = cityBean.data.cities[i]
                if (bean.cityID == 19 || bean.cityID == 21) {
                    cityBean.data.cities.removeAt(i)
                }
            }
        }
        // Sorting happens before the adapter gets the list and before the initials are collected,
        // so initials come out in list order and the first match for a letter is its topmost row.
        val comparator = CityComparator()
        Collections.sort(cityBean.data.cities, comparator)


        // The header is later added to the adapter as a header view, so it takes adapter position
        // 0 and city i sits at position i + 1.
        cityHeadLayout = LayoutInflater.from(this).inflate(R.layout.city_head_layout, null) as ConstraintLayout

        val hotCityRv: RecyclerView = cityHeadLayout.findViewById<View>(R.id.hotCityRv) as RecyclerView
        hotCityRv.layoutManager = GridLayoutManager(this, 4)
        val hotCityAdapter = HotCityAdapter()
        hotCityRv.adapter = hotCityAdapter

        // The whole hot-city section, with its title and divider, is hidden when the list is null
        // or empty.
        if (cityBean.data.hotCities != null && cityBean.data.hotCities.size > 0) {
            cityHeadLayout.findViewById<View>(R.id.hotCityTitleTv).visibility = View.VISIBLE
            cityHeadLayout.findViewById<View>(R.id.hotCityTitleLine).visibility = View.VISIBLE
            hotCityRv.visibility = View.VISIBLE
            hotCityAdapter.setNewData(cityBean.data.hotCities)
        } else {
            cityHeadLayout.findViewById<View>(R.id.hotCityTitleTv).visibility = View.GONE
            cityHeadLayout.findViewById<View>(R.id.hotCityTitleLine).visibility = View.GONE
            hotCityRv.visibility = View.GONE
        }


        layoutManager = LinearLayoutManager(this)

        val allCityTitleRv = findViewById<View>(R.id.allCityTitleRv) as RecyclerView
        allCityTitleRv.layoutManager = layoutManager
        val allCityAdapter = AllCityAdapter()
        allCityAdapter.addHeaderView(cityHeadLayout)
        allCityTitleRv.adapter = allCityAdapter
        allCityAdapter.setNewData(cityBean.data.cities)



        // The contains check keeps each initial once, in the order first seen.
        for (i in 0 until cityBean.data.cities.size) {
            if (!pyJianList.contains(cityBean.data.cities[i].pinYinJIAN)) {
                pyJianList.add(cityBean.data.cities[i].pinYinJIAN)
            }
        }
        val pyRv = findViewById<View>(R.id.pyRv) as RecyclerView
        pyRv.layoutManager = LinearLayoutManager(this)

        val pyRvAdapter = PYRvAdapter()
        pyRv.adapter = pyRvAdapter
        pyRvAdapter.setNewData(pyJianList)

        // The result arrives later in LocationSucess or LocationErr.
        StartLoction()


        pyRv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        val value = event.y
                        val count = pyJianList.size
                        // Each letter row is taken to be R.dimen.y50 tall. For example, with 50px
                        // rows a touch at y = 130 gives index 2. Touches above or below the strip
                        // are clamped to the first or last letter.
                        var index = (value / resources.getDimension(R.dimen.y50)).toInt()

                        if (index < 0) {
                            index = 0
                        } else if (index >= count) {
                            index = count - 1
                        }
                        // After clamping, this only fails when the list is empty, because then
                        // index becomes -1.
                        if (index >= 0 && count > index) {
                            if (index != mCurrentIndex) {
                                mCurrentIndex = index

                                findViewById<TextView>(R.id.cp_overlay).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.cp_overlay).text = pyJianList[index]

                                for (i in 0 until cityBean.data.cities.size) {
                                    if (cityBean.data.cities[i].pinYinJIAN == pyJianList[index]) {
                                        // The + 1 skips the header row, and offset 0 puts the
                                        // first city with this initial at the top. The method
                                        // returns at the first match.
                                        layoutManager.scrollToPositionWithOffset(i + 1, 0)
                                        return true
                                    }
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Resetting means the next touch shows the overlay even if it lands on the
                        // same letter.
                        mCurrentIndex = -1
                        findViewById<TextView>(R.id.cp_overlay).visibility = View.GONE
                    }
                }
                // Every event is consumed, so the strip itself does not scroll or pass touches on.
                return true
            }
        })

        // Coordinates are stored as strings, while id, name, service number and flag keep their
        // own types. Of the two broadcasts, "ChangeCity" carries no extras and "SelectCity"
        // carries the name and id.
        hotCityAdapter.setOnItemClickListener { _, _, position ->
            SPUtils.getInstance().put(
                "City_Lat",
                cityBean.data.hotCities[position].latitude.toString()
            )
            SPUtils.getInstance().put("City_Lon", cityBean.data.hotCities[position].longitude.toString())
            SPUtils.getInstance().put("city_id", cityBean.data.hotCities[position].cityID)
            SPUtils.getInstance().put("city_name", cityBean.data.hotCities[position].cityName)
            SPUtils.getInstance().put(
                "CustomerService400",
                cityBean.data.hotCities[position].customerService400
            )
            SPUtils.getInstance().put("IsNewHouseIM", cityBean.data.hotCities[position].isNewHouseIM)

            val closeActivity = Intent()
            closeActivity.action = "ChangeCity"
            sendBroadcast(closeActivity)
            val intent = Intent()
            intent.putExtra("cityName", cityBean.data.hotCities[position].cityName)
            intent.putExtra("cityId", cityBean.data.hotCities[position].cityID)

            intent.action = "SelectCity"
            sendBroadcast(intent)
            finish()
            overridePendingTransition(R.anim.index_out, R.anim.city_out)

        }


        cityHeadLayout.findViewById<TextView>(R.id.locationTv).setOnClickListener {
            RestartLoction()
        }




        findViewById<ImageView>(R.id.closeIv).setOnClickListener {
            finish()
            overridePendingTransition(R.anim.index_out, R.anim.city_out)
        }

        // The search screen gets the bean after filtering and sorting. On API 21+ it opens with a
        // shared-element transition named "Search" from searchTv.
        findViewById<TextView>(R.id.searchTv).setOnClickListener {
            val intent = Intent()
            intent.putExtra("CityBean", cityBean)
            intent.setClass(this@SelectCityActivity, SearchCityActivity::class.java)
            if (Build.VERSION.SDK_INT >= 21) {
                val options = ActivityOptions.makeSceneTransitionAnimation(this@SelectCityActivity, findViewById(R.id.searchTv), "Search")
                startActivity(intent, options.toBundle())
            } else {
                JumpActivity(intent)
            }
        }
        // The rotation runs each time the location text is tapped, and both location callbacks
        // stop it.
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim)
        val refreshIv = cityHeadLayout.findViewById<ImageView>(R.id.refreshIv)
        refreshIv.animation = rotateAnimation
        cityHeadLayout.findViewById<TextView>(R.id.locationTv).setOnClickListener {
            RestartLoction()
            refreshIv.startAnimation(rotateAnimation)
        }
        // Uses an exact name match against the city list, so the located name must equal cityName
        // once "市" is stripped; with no match nothing is stored or sent.
        cityHeadLayout.findViewById<TextView>(R.id.citiNameTv).setOnClickListener {
            if (StringUtils.isEmpty(city)) {
                return@setOnClickListener
            }
            val spUtils = SPUtils.getInstance()
            for (i in 0 until cityBean.data.cities.size) {
                if (StringUtils.equals(city, cityBean.data.cities[i].cityName)) {
                    spUtils.put("City_Lat", cityBean.data.cities[i].latitude.toString())
                    spUtils.put("City_Lon", cityBean.data.cities[i].longitude.toString())
                    spUtils.put("city_id", cityBean.data.cities[i].cityID)
                    spUtils.put("city_name", cityBean.data.cities[i].cityName)
                    spUtils.put(
                        "CustomerService400",
                        cityBean.data.cities[i].customerService400
                    )
                    spUtils.put("IsNewHouseIM", cityBean.data.cities[i].isNewHouseIM)
                    val closeActivity = Intent()
                    closeActivity.action = "ChangeCity"
                    sendBroadcast(closeActivity)
                    val intent = Intent()
                    intent.putExtra("cityName", cityBean.data.cities[i].cityName)
                    intent.putExtra("cityId", cityBean.data.cities[i].cityID)
                    intent.action = "SelectCity"
                    sendBroadcast(intent)
                    finish()
                    overridePendingTransition(R.anim.index_out, R.anim.city_out)
                }
            }
        }
    }

    /**
     * replace removes every "市" in the name, not only a trailing one. The located name is then
     * shown, the info label replaces the location icon, and the refresh spin stops.
     */
    override fun LocationSucess(location: BDLocation) {
        city = location.city
        city = city.replace("市", "")
        cityHeadLayout.findViewById<TextView>(R.id.citiNameTv).text = city
        cityHeadLayout.findViewById<TextView>(R.id.locationInfoTv).visibility = View.VISIBLE
        cityHeadLayout.findViewById<ImageView>(R.id.locationIv).visibility = View.GONE
        cityHeadLayout.findViewById<ImageView>(R.id.refreshIv).clearAnimation()

    }

    /**
     * city keeps whatever value an earlier fix gave it; only the header text and icons change
     * here.
     */
    override fun LocationErr(err: String) {
        super.LocationErr(err)
        cityHeadLayout.findViewById<TextView>(R.id.citiNameTv).text = "无法获取当前位置"
        cityHeadLayout.findViewById<TextView>(R.id.locationInfoTv).visibility = View.GONE
        cityHeadLayout.findViewById<ImageView>(R.id.locationIv).visibility = View.VISIBLE
        cityHeadLayout.findViewById<ImageView>(R.id.refreshIv).clearAnimation()
    }

    /**
     * 按拼音排序
     */
    private inner class CityComparator : Comparator<IndexCityBean.DataBean.CitiesBean> {
        /**
         * String.compareTo orders by character code, so case affects the result. Collections.sort
         * is stable, so cities with equal jianpin keep their incoming order.
         */
        override fun compare(lhs: IndexCityBean.DataBean.CitiesBean, rhs: IndexCityBean.DataBean.CitiesBean): Int {
            val lhsJianpin = lhs.jianpin
            val rhsJianpin = rhs.jianpin
            return lhsJianpin.compareTo(rhsJianpin)
        }
    }

    /**
     * Content layout for this screen; it supplies allCityTitleRv, pyRv, cp_overlay, closeIv and
     * searchTv.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_select_city
    }
}
