/*
 * Image viewer for a dynamics post. It reads the image URL list, start index, caption and contact
 * extras from the launching intent, and pages through the images in a ViewPager with an "n/total"
 * counter. Below the images it shows either an agent panel with IM or a plain call bar. The
 * agentInfo and mobile values read in initVariables are captured by the IM and phone click
 * handlers. Every phone click goes through callPhone, which builds a call record, serializes it to
 * JSON and hands it to CommonUtil.callPhone with the number.
 */
package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View

import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.newhouse.adapter.NHDynamicsImageListAdapter
import com.veldetix.jijia.newhouse.entity.AgentInfo
import com.veldetix.jijia.utils.CommonUtil

import kotlinx.android.synthetic.main.activity_nhdynamics_image.*

//动态图片预览图
class NHDynamicsImageActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_nhdynamics_image

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class runs its
        // own creation steps.
        this.setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {

        // The raw mobileMark extra is shown first; each agent branch below overwrites this text.
        tvPhoneCall.text = intent.getStringExtra("mobileMark")
        val houseId = intent.getStringExtra("houseId")
        // getStringArrayListExtra gives null for a missing extra, and assigning that to this
        // non-null type throws, so launchers must always pass ImageList.
        val imageList: ArrayList<String> = intent.getStringArrayListExtra("ImageList")
        // index is zero-based, and the default 1 opens the second image; for example, index 2 with
        // 5 images shows "3/5".
        val index = intent.getIntExtra("index", 1)
        titleTv.text = "${index + 1}/${imageList.size}"
        contentTv.text = intent.getStringExtra("content")
        val adapter = NHDynamicsImageListAdapter(this, imageList)
        rv_pic.adapter = adapter

        // Set after the adapter so the pager has pages to move to; ViewPager clamps an
        // out-of-range index to the first or last page.
        rv_pic.currentItem = index
        rv_pic.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the counter in step with swipes, using the same one-based numbering as the
            // initial title.
            override fun onPageSelected(position: Int) {
                titleTv.text = "${position + 1}/${imageList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        closeIv.setOnClickListener { finish() }

        // Only the value 1 shows the new-style IM button; any other value, or the default 0 when
        // the extra is missing, hides it.
        val versionType = intent.getIntExtra("IsNewHouseIM", 0)

        // A missing extra gives null, which takes the call-bar branch at the bottom.
        val agentInfo: AgentInfo? = intent.getSerializableExtra("nhAgentInfo") as AgentInfo?
        val mobile = intent.getStringExtra("mobile")
        if (agentInfo != null) {
            // A non-empty e_Guid shows the agent panel and hides the call bar; an empty one falls
            // back to the call bar, the same as having no agent.
            if (agentInfo!!.e_Guid.length > 0) {
                this@NHDynamicsImageActivity.imLayout.visibility = View.VISIBLE
                this@NHDynamicsImageActivity.call_phone_layout.visibility = View.GONE
                this@NHDynamicsImageActivity.tvPhoneCall.text = "拨打电话"
                agentNameTv.text = agentInfo!!.e_Name
                if (versionType == 1) {
                    newIMtv.visibility = View.VISIBLE
                } else {
                    newIMtv.visibility = View.GONE
                }
                lookNumTV.text = agentInfo!!.serviceTimesMark

                //加载图片
                CommonUtil.LoadingImage(
                    this@NHDynamicsImageActivity,
                    R.mipmap.agent_default_icon,
                    agentInfo!!.e_HeadImg,
                    agentIv
                )
                agentIv.setOnClickListener {

                    val intent = Intent(this@NHDynamicsImageActivity, AgentDetailsActivity::class.java)
                    // isAgent equal to 1 opens the agent Index page on the app API host, and any
                    // other value opens the new-house agent page; both also pass e_Id as AgentID.
                    if (agentInfo!!.isAgent != 1) {//非代理跳转新房经纪人页面
                        intent.putExtra("url", "http://newhouseapi.house-portal.example/Agent/NewHouseAgent?id=${agentInfo!!.e_Id}")
                        intent.putExtra("AgentID", agentInfo!!.e_Id)
                    } else {//    代理跳转Index
                        intent.putExtra("url", "http://appapi.house-portal.example/Agent/Index?id=${agentInfo!!.e_Id}")
                        intent.putExtra("AgentID", agentInfo!!.e_Id)
                    }

                    JumpActivity(intent)
                }
            } else {
                this@NHDynamicsImageActivity.imLayout.visibility = View.GONE
                this@NHDynamicsImageActivity.call_phone_layout.visibility = View.VISIBLE
                // String concatenation turns a missing mobileMark extra into the text "拨打null".
                this@NHDynamicsImageActivity.tvPhoneCall.text = "拨打" + intent.getStringExtra("mobileMark")
            }
        } else {
            this@NHDynamicsImageActivity.imLayout.visibility = View.GONE
            this@NHDynamicsImageActivity.call_phone_layout.visibility = View.VISIBLE
            this@NHDynamicsImageActivity.tvPhoneCall.text = "拨打" + intent.getStringExtra("mobileMark")
        }


        //联系经纪人 IM
        newIMtv.setOnClickListener {
            // Does nothing without an agent. isAgent 1 opens the agent chat; any other value opens
            // the new-house chat, with e_Id first and a trailing 3.
            if (agentInfo != null) {
                if (agentInfo!!.isAgent == 1) {
                    //跳转聊天页面
                    CommonUtil.JumpAgentMessage(
                        this@NHDynamicsImageActivity, agentInfo!!.e_Guid, agentInfo!!.e_Name, agentInfo!!.mobile,
                        agentInfo!!.e_Id
                    )
                } else {
                    CommonUtil.JumpNHAgentMessage(
                        this@NHDynamicsImageActivity, agentInfo!!.e_Id,
                        agentInfo!!.e_Guid, agentInfo!!.e_Name, agentInfo!!.mobile, 3
                    )
                }
            }
        }
        //拨打电话
        newPhonetv.setOnClickListener {
            // Both phone views share callPhone, so they dial the same number: the agent's when
            // present, otherwise the mobile extra.
            callPhone(agentInfo, mobile)
        }
        //拨打电话
        call_phone_layout.setOnClickListener {
            callPhone(agentInfo, mobile)
        }

    }

    // agentInfo is passed as Any? and cast back to AgentInfo. mobile is non-null, so a missing
    // "mobile" extra throws at the call site even when an agent exists.
    private fun callPhone(agentInfo: Any?, mobile: String) {
        val phoneDateInfo = MDPhoneDateInfo()
        phoneDateInfo.houseID = intent.getStringExtra("houseId")
        phoneDateInfo.phonePosition = 32
        // With an agent, the logged number and agentID both come from AgentInfo; without one, only
        // the mobile extra is logged and agentID stays unset.
        if (agentInfo != null) {
            phoneDateInfo.agentMobile = (agentInfo as AgentInfo).mobile //拨打电话时的手机号
            phoneDateInfo.agentID = (agentInfo as AgentInfo).e_Id
        } else {
            phoneDateInfo.agentMobile = mobile //拨打电话时的手机号

        }
        // The record is serialized only after every field is filled, because the JSON goes out
        // together with the number being dialed.
        val json = GsonUtils.toJson(phoneDateInfo)
        if (agentInfo != null) {
            CommonUtil.callPhone(this@NHDynamicsImageActivity, (agentInfo as AgentInfo).mobile, json)
        } else {
            CommonUtil.callPhone(this@NHDynamicsImageActivity, mobile, json)
        }
    }

}
