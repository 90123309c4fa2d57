/*
 * Builds a landing screen for shop, office and factory listings from a navigation menu fetched
 * from the server. When the request succeeds, the same menu list feeds a grid menu, a tab adapter,
 * the QMUITabSegment tabs and one StoreIndexListFragment per entry in the ViewPager, all in the
 * same order so index i means the same entry everywhere. Grid clicks clear a hot flag once per
 * navUrl through SPUtils and open a detail screen chosen by the numeric navUrl. Page swipes and
 * tab-adapter clicks both go through updatePosition, which keeps the selection flags and the
 * highlighted tab in step.
 */
package com.veldetix.jijia.store.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.TabFragmentPagerAdapter
import com.veldetix.jijia.adapter.indexfrag.NavMenuAdapter
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.NavMenuBackBean
import com.veldetix.jijia.store.adapter.StoreTabAdapter
import com.veldetix.jijia.store.fragment.StoreIndexListFragment
import kotlinx.android.synthetic.main.activity_store_page.*

class StorePageIndexActivity : BaseActivity() {
    val menuAdapter = NavMenuAdapter()
    val tabAdapter = StoreTabAdapter()
    // Starts empty and is replaced by the server list, so tab callbacks that run before the
    // response see size 0.
    var navMenus: MutableList<NavMenuBackBean.DataBean.NavMenuBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_store_page
    }

    override fun initVariables(savedInstanceState: Bundle?) {

        setTittile("商铺办公")

        // The request is asynchronous, so the tab segment set up below has no tabs until onSuccess
        // adds them.
        httpStoreMenu()

        rlStoreTab!!.setHasIndicator(true)
        rlStoreTab!!.setIndicatorPosition(false)
        rlStoreTab!!.setIndicatorWidthAdjustContent(true)

        rlStoreTab!!.setupWithViewPager(vpHouseList, false)

        rlStoreTab!!.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                rlStoreTab!!.hideSignCountView(index)
                // Five or fewer entries put the segment in fixed mode (see httpStoreMenu), where
                // there is nothing to scroll.
                if (navMenus.size <= 5) {
                    return
                }
                // In scroll mode, scroll so the selected tab moves towards the middle
                val contentLeft = rlStoreTab!!.getTab(index)!!.contentLeft.toFloat()
                val contentWidth = (rlStoreTab!!.getTab(index)!!.contentWidth / 2).toFloat()
                val maxOffSet = (rlStoreTab!!.width / 2).toFloat()
                if (contentLeft > maxOffSet) {
                    // Example with a 400 px segment, contentLeft 700, content width 120 and x30 =
                    // 30: maxOffSet 200, contentWidth 60, so it scrolls to 700 + 30 - 200 + 30 =
                    // 560.
                    rlStoreTab!!.smoothScrollTo((contentLeft + resources.getDimension(R.dimen.x30).toInt() - maxOffSet + contentWidth / 2).toInt()
                            , 0)
                } else {
                    // Tabs whose content starts left of the middle scroll the strip back to its
                    // start.
                    rlStoreTab!!.smoothScrollTo(0, 0)
                }
            }

            override fun onTabUnselected(index: Int) {

            }

            override fun onTabReselected(index: Int) {
                rlStoreTab!!.hideSignCountView(index)
            }

            override fun onDoubleTap(index: Int) {

            }

        })

        menuAdapter.isStore = true
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            var url = (menuAdapter.data[position] as NavMenuBackBean.DataBean.NavMenuBean).navUrl!!
            // navUrl is the SPUtils key, so the first click on an entry stores true and clears
            // navIsHot, and later clicks only navigate.
            if (!SPUtils.getInstance().getBoolean(url)) {
                SPUtils.getInstance().put(url, true)
                (menuAdapter.data[position] as NavMenuBackBean.DataBean.NavMenuBean).navIsHot = 0
                menuAdapter.notifyItemChanged(position)
            }
            // navUrl must parse as an Int, or toInt throws here.
            getJumpClass(url.toInt())
        }
    }

    private fun getJumpClass(code: Int) {
        val intent = Intent()
        // Codes come in pairs that open the same screen, and the code itself travels as the HType
        // extra.
        when (code) {
            101, 102 -> {
                intent.setClass(this, StoreActivity::class.java)
            }
            103, 104 -> {
                intent.setClass(this, OfficeActivity::class.java)
            }
            105, 106 -> {
                intent.setClass(this, FactoryActivity::class.java)
            }
            else -> {

            }
        }
        intent.putExtra("HType", code)
        JumpActivity(intent)
    }

    private fun initViewPage() {
        var fraArr = ArrayList<StoreIndexListFragment>()
        // Fragments are created in menu order, so page i lines up with tab i and menu entry i.
        for (i in 0 until navMenus.size) {
            var fra = StoreIndexListFragment()
            fra.houseType = navMenus[i].navUrl!!.toInt()
            // Codes outside 101 to 106 leave navName unset on the fragment.
            when (navMenus[i].navUrl!!.toInt()) {
                101 -> {
                    fra.navName = "查看更多出租商铺"
                }
                102 -> {
                    fra.navName = "查看更多出售商铺"
                }
                103 -> {
                    fra.navName = "查看更多出租写字楼"
                }
                104 -> {
                    fra.navName = "查看更多出售写字楼"
                }
                105 -> {
                    fra.navName = "查看更多出租厂房"
                }
                106 -> {
                    fra.navName = "查看更多出售厂房"
                }
                else -> {

                }
            }
            fraArr.add(fra)
        }
        val mPagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, fraArr)
        vpHouseList.adapter = mPagerAdapter
        // Five pages are kept alive on each side of the current one, so switching between nearby
        // pages does not rebuild their fragments.
        vpHouseList.offscreenPageLimit = 5
        vpHouseList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updatePosition(position)
            }

        })
        // Setting currentItem can also fire onPageSelected, so updatePosition may run twice, and
        // repeat calls leave the same state.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            vpHouseList.currentItem = position
            updatePosition(position)
        }
    }

    fun updatePosition(position: Int) {
        rlStoreTab.selectTab(position)
        for (i in 0 until navMenus.size) {
            // Exactly one entry is flagged as selected, the one at position, and any out-of-range
            // position clears them all.
            navMenus[i].isSelecte = i == position
        }
        tabAdapter.notifyDataSetChanged()
    }

    private fun httpStoreMenu() {
        AppRepository.getInstance().RequestSelectShopOfficeHomePageNavMenu()
                .execute(object : AppCallBack<String>(tipDialog) {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // data and navMenu are asserted non-null, so a response without them
                        // throws instead of showing an empty menu.
                        var bean = GsonUtils.toBean(t, NavMenuBackBean::class.java)
                        navMenus = bean.data!!.navMenu!!
                        // An empty menu returns before any adapter or tab is set up, leaving the
                        // screen blank.
                        if (navMenus.size <= 0) {
                            return
                        }

                        // navCol is the grid's span count and is also passed to the menu adapter
                        // so both agree on the column count.
                        rlStoreMenu.layoutManager = GridLayoutManager(this@StorePageIndexActivity, bean.data!!.navCol)
                        rlStoreMenu.adapter = menuAdapter
                        menuAdapter.setNavCol(bean.data!!.navCol)

                        // The first entry is flagged to match selectTab(0) below.
                        navMenus[0].isSelecte = true
                        menuAdapter.setNewData(navMenus)
                        tabAdapter.setNewData(navMenus)

                        for (i in 0 until navMenus.size) {
                            val tab = QMUITabSegment.Tab(navMenus[i].navName)
                            tab.setTextColor(resources.getColor(R.color.gray), resources.getColor(R.color.black))
                            tab.setTextSize(resources.getDimensionPixelSize(R.dimen.y30))
                            rlStoreTab!!.addTab(tab)
                        }
                        var itemSpace = resources.getDimension(R.dimen.x60).toInt()
                        var x30 = resources.getDimension(R.dimen.x30).toInt()
                        // The same five-entry threshold is checked in onTabSelected, so fixed mode
                        // and the skipped scrolling go together.
                        if (navMenus.size <= 5) {
                            rlStoreTab!!.mode = QMUITabSegment.MODE_FIXED
                        } else {
                            rlStoreTab!!.mode = QMUITabSegment.MODE_SCROLLABLE
                            rlStoreTab!!.setPadding(x30, 0, x30, 0)
                            rlStoreTab!!.setItemSpaceInScrollMode(itemSpace)
                        }
                        rlStoreTab!!.selectTab(0)
                        // Tabs were added one by one above, and the segment is refreshed only
                        // after all of them are added.
                        rlStoreTab!!.notifyDataChanged()

                        // Pages are built last, once the tabs exist, so the pager and the segment
                        // hold the same number of items.
                        initViewPage()
                    }
                })
    }
}
