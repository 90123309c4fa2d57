/*
 * Hosts two StoreBaseFragment pages in a ViewPager, with rent at index 0 and sell at index 1, and
 * switches them through a two-button RadioGroup. hoseType holds the current code. initVariables
 * reads it from getHType or from saved state, builds both fragments, passes the intent's filters
 * to the page that matches the code, and tags each page with its pair's codes. Checking a tab
 * closes both menus, maps the tab onto the pair's odd or even code and moves the pager. Swiping
 * the pager re-checks the tab, which runs that same listener.
 */
package com.veldetix.jijia.store.activity

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import com.veldetix.jijia.BaseLoctionActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.TabFragmentPagerAdapter
import com.veldetix.jijia.store.fragment.StoreBaseFragment

abstract class BaseStoreOfficeActivity : BaseLoctionActivity() {
    /**
     * Rent page, at index 0 in the pager. It is assigned in initVariables, so nothing may touch it
     * before that runs.
     */
    private lateinit var rentStoreFragment: StoreBaseFragment
    private lateinit var sellStoreFragment: StoreBaseFragment
    // 101/102 store, 103/104 office, 105/106 factory; odd = rent, even = sell
    var hoseType = 101


    /**
     * Sets both tab labels and checks the tab that matches hoseType. Checking fires the RadioGroup
     * listener, which moves the pager, so this must run after initVariables. For example, 104
     * checks the right tab and shows page 1. A code outside 101 to 106 leaves the check unchanged.
     */
    fun updateTabName(tabLeft:String,tabRight:String){
        findViewById<RadioButton>(R.id.rbTabLeft).setText(tabLeft)
        findViewById<RadioButton>(R.id.rbTabRight).setText(tabRight)
        when(hoseType){
            101,103,105->{
                findViewById<RadioGroup>(R.id.rgTab).check(R.id.rbTabLeft)
            }
            102,104,106->{
                findViewById<RadioGroup>(R.id.rgTab).check(R.id.rbTabRight)
            }
        }
    }
    /**
     * Copies filter extras from the launching intent, each 0 when absent, into the page that
     * matches hoseType. Only cityID goes to both pages. This must run after both fragments exist.
     */
    private fun intentData() {
        val item =
            intent.getIntExtra("BuildingCode", 0)
        val intentAreaID = intent.getIntExtra("AreaID", 0)
        val intentSQID =
            intent.getIntExtra("ShangQuanID", 0)
        val intentAreaRange =
            intent.getIntExtra("AreaRange", 0)
        val intentPriceRange =
            intent.getIntExtra("PriceRange", 0)
        val intentCityID = intent.getIntExtra("CityID", 0)
        sellStoreFragment.cityID = intentCityID
        rentStoreFragment.cityID = intentCityID
        // For 103 the filters go to the rent page. An unrecognised code delivers them to neither
        // page.
        when(hoseType){
            101,103,105->{
                rentStoreFragment.intentData(item,intentAreaID,intentSQID,intentAreaRange,intentPriceRange)
            }
            102,104,106->{
                sellStoreFragment.intentData(item,intentAreaID,intentSQID,intentAreaRange,intentPriceRange)
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_base_store_office
    }

    /**
     * Saves hoseType so a restore can recover it when getHType returns 0.
     */
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.putInt("HType",hoseType)
    }

    /**
     * The code is resolved first because intentData and setStoreType both branch on it, and both
     * fragments are created before intentData writes to them.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        // Hides the inherited title bar, because this layout has its own back button and tab
        // group.
        commonTitleTb!!.visibility = View.GONE
        hoseType = getHType()
        // Saved state is read only when getHType yields 0. Each subclass reads the extra with a
        // nonzero default, so this applies only when the intent explicitly carried HType 0.
        if(hoseType == 0 && savedInstanceState != null){
            hoseType = savedInstanceState.getInt("HType")
        }
        // The tab listener uses both fragment fields, which are assigned just below, so no tab may
        // be checked before they exist.
        clickListener()
        val arrayList = ArrayList<StoreBaseFragment>()
        rentStoreFragment = StoreBaseFragment()
        sellStoreFragment = StoreBaseFragment()
        intentData()
        setStoreType()
        // Adding rent before sell fixes rent at page 0 and sell at page 1, and the tab and page
        // listeners rely on that order.
        arrayList.add(rentStoreFragment)
        arrayList.add(sellStoreFragment)
        val adapter = TabFragmentPagerAdapter(supportFragmentManager, arrayList)
        findViewById<ViewPager>(R.id.vpStore)!!.adapter = adapter
        findViewById<ViewPager>(R.id.vpStore)!!.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Syncs the tab to a swiped page. This fires the check listener, which then sets
            // hoseType and currentItem to match the page already shown.
            override fun onPageSelected(position: Int) {
                if(position == 0){
                    findViewById<RadioGroup>(R.id.rgTab).check(R.id.rbTabLeft)
                }else{
                    findViewById<RadioGroup>(R.id.rgTab).check(R.id.rbTabRight)
                }
            }

        })
    }
    /**
     * Gives each fragment the rent or sell code from hoseType's pair; for 104, rent gets 103 and
     * sell gets 104. Other codes leave houseType unchanged.
     */
    private fun setStoreType(){
        when(hoseType){
            101,102->{
                rentStoreFragment.houseType = 101
                sellStoreFragment.houseType = 102
            }
            103,104->{
                rentStoreFragment.houseType = 103
                sellStoreFragment.houseType = 104
            }
            105,106->{
                rentStoreFragment.houseType = 105
                sellStoreFragment.houseType = 106
            }
        }
    }
    /**
     * Keeps hoseType within its current pair, choosing the odd code for the left tab and the even
     * code otherwise. For example, 105 with the right tab becomes 106. A code outside 101 to 106
     * stays as it is.
     */
    private fun updateHouseType(checkedId:Int){
        when(hoseType) {
            101, 102 -> {
                hoseType = if (checkedId==R.id.rbTabLeft) {
                    101
                }else{
                    102
                }
            }
            103, 104 -> {
                hoseType = if (checkedId==R.id.rbTabLeft) {
                    103
                }else{
                    104
                }
            }
            105, 106 -> {
                hoseType = if (checkedId==R.id.rbTabLeft) {
                    105
                }else{
                    106
                }
            }
        }
    }
    private fun clickListener(){
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        findViewById<RadioGroup>(R.id.rgTab)!!.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // Both menus are closed before the switch, so neither page leaves one open.
                rentStoreFragment.dismissMenu()
                sellStoreFragment.dismissMenu()
                updateHouseType(checkedId)
                // Moves the pager to match the updated code: odd codes select page 0 and even
                // codes select page 1.
                when(hoseType){
                    101,103,105->{
                        findViewById<ViewPager>(R.id.vpStore)!!.currentItem = 0
                    }
                    102,104,106->{
                        findViewById<ViewPager>(R.id.vpStore)!!.currentItem = 1
                    }
                }
            }

        })
    }

    /**
     * Returns the starting code; a return of 0 makes initVariables fall back to saved state.
     */
    abstract fun getHType():Int
}
