/*
 * Shows a pager with two SubscribeFragment pages, the first built with houseType 2 and the second
 * with houseType 3. An optional SubscribeBean extra is passed only to the fragment whose type
 * matches its subscribeType. The screen opens on the second page when the launching intent points
 * to type 3. On every resume it checks whether system notifications are enabled, and if not it
 * shows a banner that opens this app's settings page.
 */
package com.veldetix.jijia.activity.personal

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Html
import android.view.View

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.base.BaseApplication
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.TabFragmentPagerAdapter
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.fragment.SubscribeFragment

import kotlinx.android.synthetic.main.activity_subscribe.*

class SubscribeActivity : BaseActivity() {
    // Both fragments are assigned in initVariables, and reading either one before that throws
    // because they are lateinit.
    lateinit var subscribeBuyHouseFragment: SubscribeFragment
    lateinit var subscribeRentHouseFragment: SubscribeFragment
    // Tab titles in display order: index 0 pairs with houseType 2 and index 1 with houseType 3.
    private val tabs = arrayListOf("买房","租房")
    // Starts true and is recomputed only on KITKAT and later, so on older releases the notice
    // banner stays hidden.
    private var noticeEnabled=true
    override fun getLayoutId(): Int {
        return  R.layout.activity_subscribe
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        for (i in tabs.indices){
            val tab = QMUITabSegment.Tab(tabs[i])
            tab.setTextColor(ContextCompat.getColor(this, R.color.mainback), ContextCompat.getColor(this, R.color.maincolor))
            tab.setTextSize(resources.getDimensionPixelSize(R.dimen.y36))
            titleTab.addTab(tab)
        }
        // There are only two pages, so a limit of 2 keeps both fragments alive while swiping
        // instead of recreating them.
        subscribeVp.setOffscreenPageLimit(2)
        titleTab.setHasIndicator(false)
        // Passing false keeps the tabs added above rather than taking titles from the pager
        // adapter.
        titleTab.setupWithViewPager(subscribeVp,false)
        titleTab.mode = QMUITabSegment.MODE_FIXED
        titleTab.selectTab(0)
        titleTab.notifyDataChanged()
        //页面跳转数据
        val subscribeBean = intent.getSerializableExtra("SubscribeBean")
        val fragmentList= ArrayList<SubscribeFragment>()

        //买房
        val buyData = Bundle()
        subscribeBuyHouseFragment = SubscribeFragment()
        buyData.putInt("houseType", 2)
        // The cast runs only when the extra is non-null, and an extra of another type throws
        // ClassCastException here. A bean with subscribeType 2 reaches only this first fragment.
        if (subscribeBean!=null&&(subscribeBean as MySubscribeBackBean.DataBean.SubscribeBean).subscribeType==2) {
            buyData.putSerializable("SubscribeBean",subscribeBean)
        }
        subscribeBuyHouseFragment.arguments = buyData
        fragmentList.add(subscribeBuyHouseFragment)

        //租房
        val rentData = Bundle()
        subscribeRentHouseFragment = SubscribeFragment()
        rentData.putInt("houseType", 3)
        if (subscribeBean!=null&&(subscribeBean as MySubscribeBackBean.DataBean.SubscribeBean).subscribeType==3) {
            rentData.putSerializable("SubscribeBean",subscribeBean)
        }
        subscribeRentHouseFragment.arguments = rentData
        fragmentList.add(subscribeRentHouseFragment)

        val mFragmentAdapter = TabFragmentPagerAdapter(supportFragmentManager, fragmentList)
        subscribeVp.adapter =mFragmentAdapter

        ivBack.setOnClickListener(
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    finish()
                }
            }
        )

        titleTab.addOnTabSelectedListener (
            object : QMUITabSegment.OnTabSelectedListener{
                override fun onTabSelected(index: Int) {
                    // Clears the tab's count badge whenever the tab is selected or selected again.
                    titleTab.hideSignCountView(index)
                }

                override fun onTabUnselected(index: Int) {
                }

                override fun onTabReselected(index: Int) {
                    titleTab.hideSignCountView(index)
                }

                override fun onDoubleTap(index: Int) {
                }
            }
        )
        // Defaults to 2 when the extra is absent, which leaves tab 0 selected.
        val subscribeType = intent.getIntExtra("SubscribeType", 2)

        // Either a type-3 bean or SubscribeType 3 switches the pager. For example, SubscribeType 3
        // with no bean opens the second fragment with only houseType in its arguments.
        if ((subscribeBean!=null&&(subscribeBean as MySubscribeBackBean.DataBean.SubscribeBean).subscribeType==3)||subscribeType==3){
            titleTab.selectTab(1)
        }
    }

    private fun openNotice(){
        noticeTV.text=Html.fromHtml("您未开启系统通知，可能会错过意向房源！<font color='#5CA52A'>立即开启</font>")
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT) {
            noticeEnabled = BaseAndroidUntils.isNotificationEnabled(this)
        }
        if(noticeEnabled){
            noticeTV.visibility= View.GONE
        }else{
            noticeTV.visibility= View.VISIBLE
        }
        // Tapping the banner opens the system app-details screen for this package on API 9 and
        // later, or the InstalledAppDetails component on API 8 and below.
        noticeTV.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val localIntent = Intent()
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (Build.VERSION.SDK_INT >= 9) {
                    localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    localIntent.setData(Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null))
                } else if (Build.VERSION.SDK_INT <= 8) {
                    localIntent.action = Intent.ACTION_VIEW
                    localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", BaseApplication.getInstance().getPackageName())
                }
                startActivity(localIntent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from the settings screen refreshes the
        // banner's visibility.
        openNotice()
    }

}
