/*
 * Searches a city list passed in the launching Intent and lets the user pick one. On every text
 * change, initVariables rebuilds a shared searchList by matching the query against each city's
 * name, pinYin and jianpin in both directions, then gives the result to a SearchCityAdapter. The
 * editor action only reveals the empty view. Tapping a result saves the city to SPUtils,
 * broadcasts the change and closes both this screen and SelectCityActivity.
 */
package com.veldetix.jijia.activity.detail

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.list.SelectCityActivity
import com.veldetix.jijia.adapter.indexfrag.SearchCityAdapter
import com.veldetix.jijia.entity.IndexCityBean

class SearchCityActivity : BaseActivity() {
    override fun initVariables(savedInstanceState: Bundle?) {

        // Without a CityBean extra the method returns early, so no adapter or listeners are set
        // up.
        val extra = intent.getSerializableExtra("CityBean") ?: return

        val citybean = extra as IndexCityBean

        val cityList = citybean.data.cities
        val size = citybean.data.cities.size
        val searchRv = findViewById<RecyclerView>(R.id.searchRv)
        searchRv.layoutManager = LinearLayoutManager(this)
        val cityAdapter = SearchCityAdapter()

        // Holds the matches from the latest text change; the editor action checks its size, and
        // item clicks read it by position.
        val searchList = ArrayList<IndexCityBean.DataBean.CitiesBean>()
        findViewById<RecyclerView>(R.id.searchRv).adapter = cityAdapter

        findViewById<TextView>(R.id.cancelTv).setOnClickListener {
            finish()
        }


        findViewById<EditText>(R.id.search_et).addTextChangedListener(object : TextWatcher {


            override fun afterTextChanged(search: Editable?) {
                // Cleared first so each keystroke rebuilds the matches instead of adding to the
                // previous ones.
                searchList.clear()
                val searchLowerCase = findViewById<EditText>(R.id.search_et).text.toString().trim()

                // A blank query clears the results and keeps the empty view hidden.
                if (StringUtils.isEmpty(searchLowerCase) || cityList == null) {
                    cityAdapter.setNewData(null)
                    findViewById<RelativeLayout>(R.id.emptyRl).visibility = View.GONE
                    return
                }
                for (i in 0 until size) {
                    val citiesBean = cityList!![i]
                    // Upper-case copies let a query typed in capitals still match, because
                    // contains is case-sensitive.
                    val pinyinUp = citiesBean.pinYin.uppercase()
                    val jianpinUp = citiesBean.jianpin.uppercase()

                    // A city is skipped only if every test fails. The query may contain the name
                    // or pinYin, or the jianpin, name or pinYin may contain the query. For
                    // example, the query BJ fails against jianpin bj but passes against its
                    // upper-case copy BJ.
                    if (!searchLowerCase.contains(citiesBean.cityName) &&
                            !searchLowerCase.contains(citiesBean.pinYin) &&
                            !searchLowerCase.contains(pinyinUp) &&
                            !citiesBean.jianpin.contains(searchLowerCase) &&
                            !citiesBean.cityName.contains(searchLowerCase) &&
                            !citiesBean.pinYin.contains(searchLowerCase) &&
                            !pinyinUp.contains(searchLowerCase) &&
                            !jianpinUp.contains(searchLowerCase)//简拼
                    ) {
                        continue
                    }
                    searchList.add(citiesBean)

                }


                //需要刷新一下
                if (searchList.size > 0) {
                    cityAdapter.setNewData(searchList)
                    findViewById<RelativeLayout>(R.id.emptyRl).visibility = View.GONE

                } else {
                    cityAdapter.setNewData(null)
                    findViewById<RelativeLayout>(R.id.emptyRl).visibility = View.GONE
                }


            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {


            }


        })

        findViewById<EditText>(R.id.search_et).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Only action id 6 is consumed; any other action returns false and is left to
                // default handling.
                if (actionId == 6) {
                    val search = findViewById<EditText>(R.id.search_et).text.toString()

                    if (StringUtils.isEmpty(search.trim())) {
                        cityAdapter.setNewData(null)
                        findViewById<RelativeLayout>(R.id.emptyRl).visibility = View.GONE
                        return true
                    }
                    // searchList still holds the result of the last text change, so the empty view
                    // appears only when the current query matched nothing.
                    if (searchList.size <= 0) {
                        findViewById<RelativeLayout>(R.id.emptyRl).visibility = View.VISIBLE

                    }
                    return true
                }
                return false
            }
        })



        // The chosen city's coordinates (stored as strings), id, name and CustomerService400 value
        // are written to SPUtils before the broadcasts go out.
        cityAdapter.setOnItemClickListener { _, _, position ->
            SPUtils.getInstance().put("City_Lat", searchList[position].latitude.toString())
            SPUtils.getInstance().put("City_Lon", searchList[position].longitude.toString())
            SPUtils.getInstance().put("city_id", searchList[position].cityID)
            SPUtils.getInstance().put("city_name", searchList[position].cityName)
            SPUtils.getInstance().put("CustomerService400", searchList[position].customerService400)

            // Sends ChangeCity with no extras, then SelectCity carrying the city name and id.
            sendBroadcast(Intent().setAction("ChangeCity"))
            var intentCity = Intent()
            intentCity.putExtra("cityName", searchList[position].cityName)
            intentCity.putExtra("cityId", searchList[position].cityID)
            intentCity.action = "SelectCity"
            sendBroadcast(intentCity)
            ActivityUtils.finishActivity(SelectCityActivity::class.java)
            finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)

    }

    /**
     * Supplies the layout that holds searchRv, cancelTv, search_et and emptyRl, which
     * initVariables looks up by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_search_city

    }
}
