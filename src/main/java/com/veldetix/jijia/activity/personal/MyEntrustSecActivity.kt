/*
 * Shows four entrust lists as pages of a ViewPager driven by a QMUI tab bar, and sends the user to
 * screens for making a new entrust. initVariables builds the tabs, creates the four fragments in
 * the same order as titleList, wires the click and page listeners, builds the dialog and registers
 * a broadcast receiver. That order matters because the receiver and the page listener read the
 * lateinit fragment fields. A broadcast action selects its matching tab and asks that fragment's
 * presenter to reload. Page changes show or hide entrustAgainTv from the fragment's hasData, and
 * onDestroy unregisters the receiver.
 */
package com.veldetix.jijia.activity.personal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.TabFragmentPagerAdapter
import com.veldetix.jijia.fragment.EntrustBuyFragment
import com.veldetix.jijia.fragment.EntrustGoRentFragment
import com.veldetix.jijia.fragment.EntrustRentHouseFragment
import com.veldetix.jijia.fragment.EntrustSaleFragment
import kotlinx.android.synthetic.main.activity_my_entrust_sec.*

class MyEntrustSecActivity : BaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int =
        R.layout.activity_my_entrust_sec

    // Index i here matches fragment i in initVariables and the index cases in the receiver,
    // onClick and onPageSelected, so reordering tabs means changing all of them together.
    var titleList = arrayListOf("卖房", "出租", "买房", "租房")
    // These lateinit fields are assigned only in initVariables; reading one earlier throws
    // UninitializedPropertyAccessException, so the receiver and page listener must not run before
    // then.
    private lateinit var entrustSaleFragment: EntrustSaleFragment
    // Assigned in showEntrustAgainDialog and dismissed by every button inside the dialog.
    private lateinit var entrustDialog: CommonDialog
    private lateinit var entrustGoRentFragment: EntrustGoRentFragment
    private lateinit var entrustBuyFragment: EntrustBuyFragment
    private lateinit var entrustRentHouseFragment: EntrustRentHouseFragment
    //获取广播
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Each action maps to a fixed tab index: EntrustSale 0, EntrustGoRent 1, EntrustBuy 2,
        // EntrustRent 3. For example, "EntrustBuy" selects tab 2 and then reloads
        // entrustBuyFragment through its presenter. A null intent gives a null action, which
        // equals none of the four strings, so nothing happens.
        override fun onReceive(context: Context?, intent: Intent?) {
            //卖房委托
            if (StringUtils.equals(intent?.action, "EntrustSale")) {
                //获取房源
                myEntrustTab.selectTab(0)
                if (entrustSaleFragment.myEntrustPresenter != null) {
                    entrustSaleFragment.myEntrustPresenter.getHttpData()
                }
                //出租委托
            } else if (StringUtils.equals(intent?.action, "EntrustGoRent")) {
                //获取房源
                myEntrustTab.selectTab(1)
                if (entrustGoRentFragment.myEntrustPresenter != null)
                    entrustGoRentFragment.myEntrustPresenter.getHttpData()
            } else if (StringUtils.equals(intent?.action, "EntrustBuy")) {
                myEntrustTab.selectTab(2)
                if (entrustBuyFragment.myEntrustPresenter != null)
                    entrustBuyFragment.myEntrustPresenter.getHttpData()
            } else if (StringUtils.equals(
                    intent?.action ?: null,
                    "EntrustRent"
                )
            ) {
                myEntrustTab.selectTab(3)
                if (entrustRentHouseFragment.myEntrustPresenter != null)
                    entrustRentHouseFragment.myEntrustPresenter.getHttpData()
            }
        }
    }

    // Handles the back arrow and entrustAgainTv, the two views bindListener points at this
    // activity.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIV -> {
                finish()
            }
            R.id.entrustAgainTv -> {
                //单笔委托
                when (myEntrustTab.selectedIndex) {
                    // The selected tab picks both the target screen and the entrust_type extra.
                    // Tabs 0 and 1 go to RentOutSellHouseActivity with "sellhouse" or
                    // "leasehouse", and tabs 2 and 3 go to RentingBuyHouseActivity with "buyhouse"
                    // or "rentinghouse". Any other index, such as -1 when no tab is selected,
                    // starts nothing.
                    0 -> {
                        val intent0 = Intent()
                        intent0.setClass(
                            this, RentOutSellHouseActivity::class.java
                        )
                        intent0.putExtra("entrust_type", "sellhouse")
                        startActivity(intent0)
                    }
                    1 -> {
                        val intent0 = Intent()
                        intent0.setClass(
                            this, RentOutSellHouseActivity::class.java
                        )
                        intent0.putExtra("entrust_type", "leasehouse")
                        startActivity(intent0)
                    }
                    2 -> {
                        val intent1 = Intent()
                        intent1.setClass(
                            this, RentingBuyHouseActivity::class.java
                        )
                        intent1.putExtra("entrust_type", "buyhouse")
                        startActivity(intent1)
                    }
                    3 -> {
                        val intent1 = Intent()
                        intent1.setClass(
                            this, RentingBuyHouseActivity::class.java
                        )
                        intent1.putExtra("entrust_type", "rentinghouse")
                        startActivity(intent1)
                    }
                }


            }
        }
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // With only four pages, a limit of 4 keeps every page's fragment view alive instead of
        // destroying it when the user scrolls away.
        myEntrustVp.setOffscreenPageLimit(4)
        myEntrustTab.setHasIndicator(false)
        // Builds one tab per title. The two colors are the normal and selected text colors, so the
        // active tab is drawn in maincolor.
        for (i in 0..titleList.size - 1) {
            val tab = QMUITabSegment.Tab(titleList[i])
            tab.setTextColor(
                resources.getColor(R.color.colorCommon2),
                resources.getColor(R.color.maincolor)
            )
            tab.setTextSize(resources.getDimensionPixelSize(R.dimen.y36))

            myEntrustTab.addTab(tab)
        }
        // Passing false keeps the tabs added above instead of taking titles from the adapter.
        // Linking happens before the adapter is set further down.
        myEntrustTab.setupWithViewPager(myEntrustVp, false)
        myEntrustTab.setMode(QMUITabSegment.MODE_FIXED)
        // Tab 0 starts out selected, which matches the first page the ViewPager shows.
        myEntrustTab.selectTab(0)
        myEntrustTab.notifyDataChanged()

        val fragmentList = ArrayList<Fragment>()
        entrustSaleFragment = EntrustSaleFragment()
        fragmentList.add(entrustSaleFragment)
        entrustGoRentFragment = EntrustGoRentFragment()
        fragmentList.add(entrustGoRentFragment)
        entrustBuyFragment = EntrustBuyFragment()
        fragmentList.add(entrustBuyFragment)
        entrustRentHouseFragment = EntrustRentHouseFragment()
        fragmentList.add(entrustRentHouseFragment)
        // The list order fixes each fragment's page position, and so the position numbers used in
        // onPageSelected.
        val adapter = TabFragmentPagerAdapter(supportFragmentManager, fragmentList)
        myEntrustVp.adapter = adapter
        bindListener()
        // Only builds the dialog and wires its buttons; nothing here shows it.
        showEntrustAgainDialog()
        val intentFilter = IntentFilter()
        intentFilter.addAction("EntrustBuy")
        intentFilter.addAction("EntrustSale")
        intentFilter.addAction("EntrustGoRent")
        intentFilter.addAction("EntrustRent")
        // Registered once per activity instance and paired with the single unregisterReceiver call
        // in onDestroy.
        registerReceiver(receiver, intentFilter)
    }

    // The inflated layout is passed to CommonDialog with the x516 dimension as its width, a
    // wrap-content height and centered gravity. Each of the four icons dismisses the dialog and
    // then opens the same screen and entrust_type as the matching tab case in onClick. The cancel
    // icon only dismisses.
    private fun showEntrustAgainDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_entrust_again, null) as RelativeLayout
        entrustDialog = CommonDialog.getDialog(
            this, R.style.DialogStyle, dialogView,
            resources.getDimension(R.dimen.x516).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER, false
        )
        dialogView.findViewById<View>(R.id.dialog_salehouse_icon_rl)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    entrustDialog.dismiss()
                    //单笔委托
                    val intent0 = Intent(
                        this@MyEntrustSecActivity, RentOutSellHouseActivity::class.java
                    )
                    intent0.putExtra("entrust_type", "sellhouse")
                    startActivity(intent0)

                }
            })
        dialogView.findViewById<View>(R.id.dialog_renthouse_icon_rl)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    entrustDialog.dismiss()
                    //单笔委托
                    val intent0 = Intent(
                        this@MyEntrustSecActivity, RentOutSellHouseActivity::class.java
                    )
                    intent0.putExtra("entrust_type", "leasehouse")
                    startActivity(intent0)

                }
            })
        dialogView.findViewById<View>(R.id.dialog_buyhouse_icon_rl)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    entrustDialog.dismiss()
                    //单笔委托
                    val intent0 = Intent(
                        this@MyEntrustSecActivity,
                        RentingBuyHouseActivity::class.java
                    )
                    intent0.putExtra("entrust_type", "buyhouse")
                    startActivity(intent0)
                }
            })
        dialogView.findViewById<View>(R.id.dialog_gorent_icon_rl)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    entrustDialog.dismiss()
                    //单笔委托
                    val intent0 = Intent(
                        this@MyEntrustSecActivity,
                        RentingBuyHouseActivity::class.java
                    )
                    intent0.putExtra("entrust_type", "rentinghouse")
                    startActivity(intent0)
                }
            })

        dialogView.findViewById<View>(R.id.entrust_dialog_cancel_iv)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    entrustDialog.dismiss()
                }
            })
    }

    // Sets the click targets for onClick, clears tab badges on selection, and makes page changes
    // drive the visibility of entrustAgainTv.
    private fun bindListener() {
        backIV.setOnClickListener(this)
        entrustAgainTv.setOnClickListener(this)

        myEntrustTab.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onTabReselected(index: Int) {
                // Clears the count badge on a tab each time it is selected or reselected.
                myEntrustTab.hideSignCountView(index)
            }

            override fun onTabSelected(index: Int) {
                myEntrustTab.hideSignCountView(index)
            }

            override fun onDoubleTap(index: Int) {
            }

            override fun onTabUnselected(index: Int) {
            }

        })
        // This replaces any earlier page-change listener rather than adding to it, so this one
        // listener is the only one setting entrustAgainTv on page changes.
        myEntrustVp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // entrustAgainTv is shown only when the fragment on the new page reports hasData. The
            // check runs only at the moment the page changes, so data that loads later does not
            // change the button until the page is selected again.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        if (entrustSaleFragment.hasData) {
                            entrustAgainTv.visibility = View.VISIBLE
                        } else {
                            entrustAgainTv.visibility = View.GONE
                        }
                    }
                    1 -> {
                        if (entrustGoRentFragment.hasData) {
                            entrustAgainTv.visibility = View.VISIBLE
                        } else {
                            entrustAgainTv.visibility = View.GONE
                        }
                    }
                    2 -> {
                        if (entrustBuyFragment.hasData) {
                            entrustAgainTv.visibility = View.VISIBLE
                        } else {
                            entrustAgainTv.visibility = View.GONE
                        }
                    }
                    3 -> {
                        if (entrustRentHouseFragment.hasData) {
                            entrustAgainTv.visibility = View.VISIBLE
                        } else {
                            entrustAgainTv.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The outer layout id is set before super.onCreate runs, so the base activity's creation
        // sees it.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {

        // Unregistering in onDestroy stops the receiver from outliving the activity. A second
        // unregister of the same receiver would throw IllegalArgumentException, and here it
        // happens only once per instance.
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
        super.onDestroy()
    }
}
