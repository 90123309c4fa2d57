package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.WebViewActivity
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.entity.ClickHistorySPBean
import com.veldetix.jijia.newhouse.adapter.BuidingTypeAdapter
import com.veldetix.jijia.newhouse.adapter.DynamicListAdapter
import com.veldetix.jijia.newhouse.adapter.NewHouseAgentAdapter
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.SpannableStringUtils
import java.text.SimpleDateFormat

class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener, NewHouseDetailsCallBack, OfferReservationCallBack {
    lateinit var headView: View
    lateinit var buidingTypeAdapter: BuidingTypeAdapter
    lateinit var nhDetails: NHDetailsBean
    private var name = ""
    private var isReceive = false
    private var isRequestOK = false
    /**
     * Fills the whole detail page from a detail response. The "updateNews" broadcast goes out for
     * any logged-in user before the null check, so it is sent even when the response has no data.
     */
    override fun NHDetailsData(nhDetails: NHDetailsBean) {

        if (CommonUtil.isLogin()) {
            var intent = Intent()
            intent.action = "updateNews"
            sendBroadcast(intent)
        }

        // With no data, nothing is filled in, and both the nhDetails field and isRequestOK stay
        // unset. Reading the lateinit nhDetails after this point would throw.
        if (nhDetails.data == null) return
        this.nhDetails = nhDetails
        findViewById<TextView>(R.id.titelNameTV).text = nhDetails.data.name
        // The placeholder price text is shown as it is; any other price gets the "均价" prefix.
        findViewById<TextView>(R.id.titlePriceTV).text = if (nhDetails.data.buildingAvgPrice == "价格待定") nhDetails.data.buildingAvgPrice else "均价" + nhDetails.data.buildingAvgPrice
        this.isRequestOK = true
        this.setHouseInfo()
        CommonUtil.propertyFee = nhDetails.data.property_cost
        // An empty cover photo falls back to the literal "jijia" for the share image.
        var pic = if (nhDetails.data.cover_Photo.isEmpty()) "jijia" else nhDetails.data.cover_Photo

        CreatShareDialog(nhDetails.data.cityID, 5, nhDetails.data.id,
                nhDetails.data.name + "  " + nhDetails.data.buildingAvgPrice
                , nhDetails.data.address, pic, nhDetails.data.shareUrl, "")
        var clickHistorySPBean = ClickHistorySPBean()
        // The visit is stamped with the current time as "yyyy-MM-dd HH:mm:ss", and a history entry
        // is saved on every load that has data.
        var date = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        clickHistorySPBean.createDate = date
        clickHistorySPBean.infoID = nhDetails.data.id
        clickHistorySPBean.infoType = 5
        CommonUtil.SavaHouseClickHistoryToJson(clickHistorySPBean, 5)
        // The agent layout is used only when an agent is present with a non-empty e_Guid.
        // Otherwise the page falls back to the call-phone layout built from mobileMark.
        if (nhDetails.data.agentInfo != null && nhDetails.data.agentInfo.e_Guid.isNotEmpty()) {
            findViewById<RelativeLayout>(R.id.imLayout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.call_phone_layout).visibility = View.GONE
            findViewById<TextView>(R.id.tvPhoneCall).text = "拨打电话"
            findViewById<TextView>(R.id.agentNameTv).text = nhDetails.data.agentInfo?.e_Name
            if (nhDetails.data.isNewHouseIM==1){
                findViewById<TextView>(R.id.newIMtv).visibility=View.VISIBLE
            }else{
                findViewById<TextView>(R.id.newIMtv).visibility=View.GONE
            }

            findViewById<TextView>(R.id.lookNumTV).text = nhDetails.data.agentInfo?.serviceTimesMark

            CommonUtil.LoadingImage(this@NewHouseDetailsActivity, R.mipmap.agent_default_icon, nhDetails.data.agentInfo.e_HeadImg, findViewById(R.id.agentIv))
            findViewById<RoundImageView>(R.id.agentIv).setOnClickListener {
                var intent = Intent(this, AgentDetailsActivity::class.java)
                // A null agentInfo or isAgent makes this comparison true, so those cases take the
                // first URL.
                if (nhDetails.data.agentInfo?.isAgent!=1){
                    intent.putExtra("url", "http://newhouseapi.estate.example/Agent/NewHouseAgent?id=" + nhDetails.data.agentInfo?.e_Id)
                    intent.putExtra("AgentID", nhDetails.data.agentInfo?.e_Id)
                }else{
                    intent.putExtra("url", "http://appapi.estate.example/Agent/Index?id=" + nhDetails.data.agentInfo?.e_Id)
                    intent.putExtra("AgentID", nhDetails.data.agentInfo?.e_Id)
                }

                JumpActivity(intent)
            }

        } else {
            findViewById<RelativeLayout>(R.id.imLayout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.call_phone_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvPhoneCall).text = "拨打" + nhDetails.data.mobileMark

        }
        // The followed icons and text are set only when isFollow is 1. The unfollowed state keeps
        // whatever the layout already shows.
        setAttention(if (nhDetails.data.isFollow == 1) true else false)
        if (isAttention) {
            findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)
            findViewById<ImageView>(R.id.iv_attention_bottom).setImageResource(R.mipmap.collection_on)
            findViewById<TextView>(R.id.attentionBottomTV).text = "已关注"

        }
        name = nhDetails.data.name
        //设置楼盘基本信息
        headView.findViewById<TextView>(R.id.tvNHName).text = nhDetails.data.name

        initFlowLayout(nhDetails)

        var priceStr = nhDetails.data.buildingAvgPrice
        // Only the part before the first "元" is enlarged. For example, "12000元/㎡" becomes "12000"
        // at 1.6x followed by "元/㎡" at normal size. A price without "元" is shown whole at 1.25x.
        if (priceStr.contains("元")) {
            val builder = SpannableStringUtils.getBuilder(priceStr.substring(0, priceStr.indexOf("元")))
                    .setProportion(1.6f)//设置比例
                    .append(priceStr.substring(priceStr.indexOf("元"), priceStr.length))
            headView.findViewById<TextView>(R.id.tvAvgPrice).text = builder.create()
        } else {
            val builder = SpannableStringUtils.getBuilder(priceStr)
                    .setProportion(1.25f)//设置比例
            headView.findViewById<TextView>(R.id.tvAvgPrice).text = builder.create()

        }

        var priceStr1 = nhDetails.data.totalPriceStr
        // This is the same split on the first "万". For example, "300万/套" becomes "300" at 1.6x
        // plus "万/套".
        if (priceStr1.contains("万")) {
            val builder1 = SpannableStringUtils.getBuilder(priceStr1.substring(0, priceStr1.indexOf("万")))
                    .setProportion(1.6f)//设置比例
                    .append(priceStr1.substring(priceStr1.indexOf("万"), priceStr1.length))
            headView.findViewById<TextView>(R.id.tvTotalPrice).text = builder1.create()
        } else {
            val builder1 = SpannableStringUtils.getBuilder(priceStr1)
                    .setProportion(1.25f)//设置比例

            headView.findViewById<TextView>(R.id.tvTotalPrice).text = builder1.create()
        }
        //项目类型
        val builder2 = SpannableStringUtils.getBuilder(nhDetails.data.project_TypeName)
                .setProportion(1.25f)//设置比例
        headView.findViewById<TextView>(R.id.tvHouseType).text = builder2.create()
        headView.findViewById<TextView>(R.id.tvArea).text = nhDetails.data.areaRange
        headView.findViewById<TextView>(R.id.tvHouseCount).text = nhDetails.data.huXingStr
        headView.findViewById<TextView>(R.id.tvSpruceUp).text = nhDetails.data.decoration_standard
        //开盘时间
        if (nhDetails.data.specific_Opening_Time.isNotEmpty()) {
            headView.findViewById<TextView>(R.id.tvStarTimeName).visibility = View.VISIBLE
            headView.findViewById<TextView>(R.id.tvStarTime).text = nhDetails.data.specific_Opening_Time
        }

        headView.findViewById<TextView>(R.id.tvAddress).text = nhDetails.data.address

        //项目优势
        if (nhDetails.data.goodBuildings.isEmpty()) {
            headView.findViewById<TextView>(R.id.tvNHGoodHouse).visibility = View.GONE

        } else {
            headView.findViewById<TextView>(R.id.tvNHGoodHouse).visibility = View.VISIBLE
            // Items are appended with addData rather than replacing the adapter's data.
            for (i in 0 until nhDetails.data.goodBuildings.size) {
                detailsAdapter.addData(nhDetails.data.goodBuildings[i])
            }
        }

        //户型介绍
        if (nhDetails.data.hxBuildingimage.isEmpty()) {
            headView.findViewById<RelativeLayout>(R.id.relNHHTLayout).visibility = View.GONE

        } else {
            headView.findViewById<RelativeLayout>(R.id.relNHHTLayout).visibility = View.VISIBLE
            buidingTypeAdapter.setNewData(nhDetails.data.hxBuildingimage)
        }

        //楼盘图文详情
        setHouseImagesData(nhDetails.data.buildingimage)
        setHouseImgTypes(nhDetails.data.imgTypes)

        if (nhDetails.data.hxNum.isNotEmpty()) {
            headView.findViewById<TextView>(R.id.tvNHTypeNum).text = "全部户型 (" + nhDetails.data.hxNum + ")"
        }

        // 已下架房源
        if (nhDetails.data.violationType == 1) {
            UnshelveHouse("该楼盘已下架！")
        }


        //周边配套
        var lat = "" + nhDetails.data.latitude
        var lag = "" + nhDetails.data.longitude

        CommonUtil.LoadingImage(this@NewHouseDetailsActivity, CommonUtil.getMapImageUrl(lat, lag), headView.findViewById(R.id.peripheryMapIv))
        headView.findViewById<TextView>(R.id.mapCommunityNameTv).text = nhDetails.data.name // 地图上的楼盘名称
        headView.findViewById<TextView>(R.id.mapCommunityAddressTv).text = nhDetails.data.address // 地图上的楼盘地址
        headView.findViewById<RelativeLayout>(R.id.mapRl).visibility = View.VISIBLE // 地图显示
        headView.findViewById<RoundImageView>(R.id.peripheryMapIv).setOnClickListener {
            // 地图跳转
            JumpToMap(0)
        }

        //最新动态
        if (nhDetails.data != null && nhDetails.data.newHouseDynamic != null && nhDetails.data.newHouseDynamic.totalCount > 0) {
            headView.findViewById<ConstraintLayout>(R.id.dynamicLayout).visibility = View.VISIBLE
            headView.findViewById<TextView>(R.id.dynamicTitleTV).text = "最新动态（" + nhDetails.data.newHouseDynamic.totalCount + ")"
            findViewById<RecyclerView>(R.id.dynamicRV).layoutManager = LinearLayoutManager(this@NewHouseDetailsActivity)
            val dynamicListAdapter = DynamicListAdapter()
            findViewById<RecyclerView>(R.id.dynamicRV).adapter = dynamicListAdapter
            dynamicListAdapter.setMobile(nhDetails.data.mobile)
            dynamicListAdapter.setMobileMark(nhDetails.data.mobileMark)
            // A missing "houseId" extra reads as 0L, so the adapter gets the string "0".
            dynamicListAdapter.houseId = ("" + intent.getLongExtra("houseId", 0L))
            dynamicListAdapter.agentInfo = nhDetails.data.agentInfo
            dynamicListAdapter.isNewHouseIM = nhDetails.data.isNewHouseIM
            dynamicListAdapter.setNewData(nhDetails.data.newHouseDynamic.list)
            dynamicListAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                intent.setClass(this@NewHouseDetailsActivity, NHDynamicsActivity::class.java)
                intent.putExtra("Mobile", nhDetails.data.mobile)
                intent.putExtra("MobileMark", nhDetails.data.mobileMark)
                intent.putExtra("IsNewHouseIM", nhDetails.data.isNewHouseIM)
                // This reads the activity's own intent, not the local Intent being built here.
                intent.putExtra("houseId", "" + this@NewHouseDetailsActivity.intent.getLongExtra("houseId", 0L))
                // The agent is attached as a Serializable only when present, so the dynamics
                // screen must handle a missing "nhAgentInfo".
                if (nhDetails.data.agentInfo != null) {
                    var bundle=Bundle()
                    bundle.putSerializable("nhAgentInfo",nhDetails.data.agentInfo)
                    intent.putExtras(bundle)
                }

                JumpActivity(intent)
            }
        } else {
            headView.findViewById<ConstraintLayout>(R.id.dynamicLayout).visibility = View.GONE
        }

        //活动和优惠券
        if (nhDetails.data == null) {
            headView.findViewById<ConstraintLayout>(R.id.activityLayout).visibility = View.GONE
        } else {
            // The activity block is hidden only when both activity types are null. When it is
            // visible, the coupon row and the custom-activity image are each shown or hidden on
            // their own.
            if (nhDetails.data.fixedActivities == null && nhDetails.data.coustomActivities == null) {
                headView.findViewById<ConstraintLayout>(R.id.activityLayout).visibility = View.GONE
            } else {
                headView.findViewById<ConstraintLayout>(R.id.activityLayout).visibility = View.VISIBLE
                if (nhDetails.data.fixedActivities != null) {
                    headView.findViewById<RelativeLayout>(R.id.discountLayout).visibility = View.VISIBLE
                    // Names longer than 8 characters are cut to their first 8 characters plus
                    // "...". A 10-character name shows 8 characters and "...".
                    headView.findViewById<TextView>(R.id.couponTitleTv).text = if (nhDetails.data.fixedActivities.activityName.length > 8) nhDetails.data.fixedActivities.activityName.substring(0, 8) + "..." else nhDetails.data.fixedActivities.activityName
                    activityAndDynamicLayout(nhDetails)
                    isReceive = nhDetails.data.fixedActivities.isGetfixedActivities
                    // A coupon that has already been received makes the row non-clickable, so it
                    // cannot be claimed again from here.
                    if (isReceive) {
                        headView.findViewById<ImageView>(R.id.receiveIv).setImageResource(R.mipmap.have_received)
                        headView.findViewById<RelativeLayout>(R.id.discountLayout).isClickable = false
                    } else {
                        headView.findViewById<ImageView>(R.id.receiveIv).setImageResource(R.mipmap.go_receive)
                        headView.findViewById<RelativeLayout>(R.id.discountLayout).isClickable = true
                    }
                } else {
                    headView.findViewById<RelativeLayout>(R.id.discountLayout).visibility = View.GONE
                }
                if (nhDetails.data.coustomActivities != null) {
                    headView.findViewById<RoundImageView>(R.id.activityIv).visibility = View.VISIBLE
                    CommonUtil.LoadingImage(this@NewHouseDetailsActivity, R.mipmap.nh_activity, nhDetails.data.coustomActivities.activityImg, headView.findViewById<RoundImageView>(R.id.activityIv))
                    headView.findViewById<RoundImageView>(R.id.activityIv).setOnClickListener {
                        val intent = Intent(this@NewHouseDetailsActivity, WebViewActivity::class.java)
                        intent.putExtra("url", nhDetails.data.coustomActivities.activityLink)
                        JumpActivity(intent)
                    }
                } else {
                    headView.findViewById<RoundImageView>(R.id.activityIv).visibility = View.GONE
                }
            }
        }

        // 优质置业顾问
        if (nhDetails.data.agents != null && nhDetails.data.agents.isNotEmpty()) {
            // The "more" link appears only for more than 3 agents. For example, with 5 agents the
            // title reads "(5)", the list shows 3 rows, and the link is visible.
            if (nhDetails.data.agents.size <= 3) {
                headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<RelativeLayout>(R.id.moreAgentLayout).visibility = View.GONE
            } else {
                headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<RelativeLayout>(R.id.moreAgentLayout).visibility = View.VISIBLE
            }
            headView.findViewById<View>(R.id.newHouseAgentLayout).visibility = View.VISIBLE
            headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<TextView>(R.id.titleTV).text = "优质置业顾问(" + nhDetails.data.agents.size + ")"
            headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<RecyclerView>(R.id.nhAgentRV).layoutManager = LinearLayoutManager(this@NewHouseDetailsActivity)
            var newHouseAgentAdapter = NewHouseAgentAdapter(R.layout.item_detail_nh_agent)
            // The row count is capped at 3 while the full list is still handed to the adapter
            // below.
            if (nhDetails.data.agents.size > 3) newHouseAgentAdapter.setSize(3) else newHouseAgentAdapter.setSize(nhDetails.data.agents.size)
            newHouseAgentAdapter.isNewHouseIM=nhDetails.data.isNewHouseIM
            headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<RecyclerView>(R.id.nhAgentRV).adapter = newHouseAgentAdapter
            newHouseAgentAdapter.setNewData(nhDetails.data.agents)

        } else {
            headView.findViewById<View>(R.id.newHouseAgentLayout).visibility = View.GONE
        }
    }

}
