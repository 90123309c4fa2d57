/*
 * Shows the user's followed listings as tabs over a ViewPager, one fragment per tab. The tab
 * titles and the fragment list are built separately, and both depend on the stored "IsShowOffice"
 * flag. When the flag is set there are three pages, and otherwise two, kept in the same order. The
 * send button hands imHouseBean back to the caller as an OK result. It does so only when the bean
 * carries a house id.
 */
package com.veldetix.jijia.activity.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.qmuiteam.qmui.widget.QMUITabSegment
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.TabFragmentPagerAdapter
import com.veldetix.jijia.fragment.MSGConcernCZFragment
import com.veldetix.jijia.fragment.MSGConcernESFragment
import com.veldetix.jijia.fragment.MSGConcernStoreFragment
import kotlinx.android.synthetic.main.activity_msgconcern.*

class MSGConcernActivity : BaseActivity(), View.OnClickListener {
    lateinit var msgConcernESFragment: MSGConcernESFragment
    lateinit var msgConcernCZFragment: MSGConcernCZFragment
    lateinit var msgConcernStoreFragment: MSGConcernStoreFragment
    private var tabs = ArrayList<String>()
    var imHouseBean = IMHouseBean()

    override fun initVariables(savedInstanceState: Bundle?) {
        var isShowOffice = SPUtils.getInstance().getBoolean("IsShowOffice")
        setTittile("我的关注")

        findViewById<TextView>(R.id.send_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back_msg).setOnClickListener(this)

        // A limit of 3 keeps every tab's fragment alive when switching between them.
        msg_concert_vp.offscreenPageLimit = 3
        msg_concert_tab.setHasIndicator(true)
        msg_concert_tab.setIndicatorPosition(false)
        msg_concert_tab.setIndicatorWidthAdjustContent(true)
        // The count and order of these titles must match the fragments added below, or tabs and
        // pages fall out of step.
        tabs = if (isShowOffice) {
            arrayListOf("二手房", "出租房", "商铺办公")
        } else {
            arrayListOf("二手房", "出租房")
        }
        for (i in 0 until tabs.size) {
            var builder = QMUITabSegment.Tab(tabs[i])
            builder.setTextColor(ContextCompat.getColor(this, R.color.mainback), ContextCompat.getColor(this, R.color.maincolor))
            builder.setTextSize(resources.getDimensionPixelSize(R.dimen.y26))
            msg_concert_tab.addTab(builder)
        }
        // Passing false means the pager adapter does not supply titles, so the tabs added above
        // are the ones shown.
        msg_concert_tab.setupWithViewPager(msg_concert_vp, false)
        msg_concert_tab.mode = 1
        msg_concert_tab.selectTab(0)
        msg_concert_tab.notifyDataChanged()
        val fragments = ArrayList<Fragment>()
        msgConcernESFragment = MSGConcernESFragment()
        msgConcernCZFragment = MSGConcernCZFragment()
        // Always created, but added to the pager only when the office tab is shown.
        msgConcernStoreFragment = MSGConcernStoreFragment()
        fragments.add(msgConcernESFragment)
        fragments.add(msgConcernCZFragment)
        if (isShowOffice) {
            fragments.add(msgConcernStoreFragment)
        }
        val adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments)
        msg_concert_vp.adapter = adapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base layout is set ahead of super.onCreate, so it is already in place when the base
        // class's onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back_msg -> {
                finish()
            }
            R.id.send_tv -> {
                // An empty id or "0" leaves the activity open with no result. Any other id, such
                // as "125", returns the bean under the key "IMHouseBean" and closes.
                if (!StringUtils.isEmpty(imHouseBean!!.houseid) && !StringUtils.equals(imHouseBean!!.houseid, "0")) {
                    var intent = Intent()
                    intent.putExtra("IMHouseBean", imHouseBean)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        }

    }

    override fun getLayoutId(): Int = R.layout.activity_msgconcern
}
