/*
 * Shows the detail screen for one floor plan of a new-house project, built on BaseNewHouseDetails.
 * The floor-plan id comes from the launching intent, NHHouseTypePresenter fetches the details, and
 * the result arrives in NHHouseTypeOne, which fills the header view, the bottom contact bar, the
 * share dialog, the image banner and the same-project floor-plan list. NHHouseTypeOne uses
 * headView and buidingTypeAdapter, which initViewHead creates, so the header must exist before the
 * detail result arrives. Following works through AttentionPresenter, and a login broadcast can
 * finish a follow that started while logged out. houseInfo is written as JSON into the shared
 * BaseAndroidUntils.HouseInfoJson and cleared again in onDestroy.
 */
package com.veldetix.jijia.newhouse.activity

import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BaseApiResult
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.ColorTextView
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.activity.detail.PreviewImageActivity
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity
import com.veldetix.jijia.activity.list.MyConcernActivity
import com.veldetix.jijia.entity.DetailsImageBean
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.newhouse.adapter.BuidingTypeAdapter
import com.veldetix.jijia.newhouse.callback.NHHouseTypeCallBack
import com.veldetix.jijia.newhouse.entity.BuildingInfo
import com.veldetix.jijia.newhouse.entity.FeaturesNameAndColor
import com.veldetix.jijia.newhouse.entity.NHTypeDetailsInfo
import com.veldetix.jijia.newhouse.presenter.NHHouseTypePresenter
import com.veldetix.jijia.presenter.AttentionPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.LoginManager
import com.veldetix.jijia.utils.ShuntIndexUntils
import com.veldetix.jijia.view.MaxHeightLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.io.Serializable

/**
 * Receives the presenter results through NHHouseTypeCallBack, including the follow and unfollow
 * results from AttentionPresenter, which is pointed at this activity before each request.
 */
class HouseTypeActivity : BaseNewHouseDetails(), NHHouseTypeCallBack {

    /**
     * Read from the "housetypeId" extra and 0 when the extra is absent; it is the presenter id and
     * also the info id sent with follow requests of type "6".
     */
    private var houseTypeId = 0
    private var attentionPresenter: AttentionPresenter = AttentionPresenter()
    private lateinit var nhHouseTypePresenter: NHHouseTypePresenter
    lateinit var headView: View

    lateinit var buidingTypeAdapter: BuidingTypeAdapter
    /**
     * Set when the user taps follow; the login receiver adds the follow only while this is true
     * and then clears it, so a login started elsewhere does not follow this plan.
     */
    private var clickFollow = false

    private lateinit var loginManager: LoginManager
    private lateinit var loginBroadcastReceiver: BroadcastReceiver
    /**
     * Both lateinit fields stay unset until a detail result with non-null data arrives, which is
     * why several click listeners check isInitialized first.
     */
    private lateinit var buidingInfo: BuildingInfo
    private lateinit var detailsInfo:NHTypeDetailsInfo
    /**
     * Taken from data.mobile in NHHouseTypeOne; the call button checks that it is initialized
     * before dialing.
     */
    lateinit var Mobile: String //经纪人电话（售楼处电话）

    /**
     * The detail request goes out as soon as the id is known, using tipDialog from the base class
     * as its progress dialog.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        houseTypeId = intent.getIntExtra("housetypeId", 0)
        nhHouseTypePresenter = NHHouseTypePresenter()
        nhHouseTypePresenter.id = houseTypeId
        nhHouseTypePresenter.htCallBack = this
        nhHouseTypePresenter.getNHHouseTypeOne(tipDialog)
    }

    /**
     * A network error repeats the same detail request with the same id.
     */
    override fun onNetError() {
        super.onNetError()
        nhHouseTypePresenter.getNHHouseTypeOne(tipDialog)
    }

    /**
     *办理此楼盘的关注ok 返回值
     */
    override fun AttentionOk(apiResult: BaseApiResult<Any>) {
        /** 执行跟新 */
        isAttention = true
        // Switches both the top and the bottom follow icons to the followed state, then
        // updateFollow tells the follow list to refresh if it is open.
        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)
        findViewById<ImageView>(R.id.iv_attention_bottom).setImageResource(R.mipmap.collection_on)
        updateFollow()
    }

    /**
     *办理此楼盘的取消关注 返回值
     */
    override fun CancleAttentionOk(apiResult: BaseApiResult<Any>) {
        /** 执行跟新 */
        isAttention = false
        // Mirrors AttentionOk and switches both icons back to the unfollowed images.
        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention)
        findViewById<ImageView>(R.id.iv_attention_bottom).setImageResource(R.mipmap.collection_off)

        updateFollow()
    }


    /**
     * Filled from the project data by setHouseInfo and published as JSON to
     * BaseAndroidUntils.HouseInfoJson; onResume publishes it again.
     */
    internal var houseInfo= IMHouseBean()

    /**
     * If data is null it returns at once, so no part of the screen is filled and detailsInfo stays
     * unset.
     */
    override fun NHHouseTypeOne(detailsInfo: NHTypeDetailsInfo) {
        /** 执行跟新 */
        if (detailsInfo.data==null){
            return
        }
        // Kept in the field because the later click listeners read the agent info, the phone
        // number and the IM flag from it.
        this.detailsInfo=detailsInfo
        val houseTypeInfo = detailsInfo.data.houseTypeInfo
        buidingInfo = detailsInfo.data.buildingInfo

        /**
         * 设置公共的跳转房源类型数据
         */
        setHouseInfo()

        headView.findViewById<TextView>(R.id.tvNHName).text = houseTypeInfo.huxingType

        headView.findViewById<TextView>(R.id.tvAgvPrice).text = houseTypeInfo.avgPrice

        headView.findViewById<TextView>(R.id.tvArea).text = houseTypeInfo.area

        headView.findViewById<TextView>(R.id.tvOrientation).text = houseTypeInfo.OrientationName

        Mobile=detailsInfo.data.mobile

        val fenxiangUrl=detailsInfo.data.fenxiangUrl

        findViewById<TextView>(R.id.titelNameTV).text=detailsInfo.data.buildingInfo.name
        findViewById<TextView>(R.id.titlePriceTV).text=fenxiangUrl.TotalPriceStr
        // The share title joins the project name, one space, the floor-plan type, two spaces and
        // the total price, so "A", "B" and "C" give "A B  C"; 6 is the same type value that
        // getType returns.
        CreatShareDialog(buidingInfo.city_ID, 6, houseTypeId, buidingInfo.name + " " + houseTypeInfo.huxingType + "  " + fenxiangUrl.TotalPriceStr,
                fenxiangUrl.Address, fenxiangUrl.HouseTypeImg, fenxiangUrl.HouseTypeUrl,detailsInfo.data.mobile)

        headView.findViewById<TextView>(R.id.tvHouseMold).text = houseTypeInfo.huXingTypeName

        // An empty property fee is shown as "--" instead of a blank field.
        if (detailsInfo.data.buildingInfo.propertyFee.isNotEmpty()){
            headView.findViewById<TextView>(R.id.tvEstate).text = detailsInfo.data.buildingInfo.propertyFee
        }else{
            headView.findViewById<TextView>(R.id.tvEstate).text = "--"
        }

        headView.findViewById<TextView>(R.id.tvHouseName).text = buidingInfo.name

        val buildingInfoJZ="/建面${buidingInfo.areaRange}"

        // The suffix "/建面" plus areaRange is added only when areaRange is not empty, so "X", "Y"
        // and "80-120" give "X Y/建面80-120", while an empty range gives "X Y".
        headView.findViewById<TextView>(R.id.tvHouseAddress).text = buidingInfo.areaName + " " + buidingInfo.shangQuanName+if(buidingInfo.areaRange.isEmpty()) "" else buildingInfoJZ

        headView.findViewById<TextView>(R.id.tv_total_price).text = buidingInfo.buildingAvgPrice
        // The project-type tag is hidden when its name is empty; its text is set in both cases.
        if (StringUtils.isEmpty(buidingInfo.project_TypeName)){
            headView.findViewById<TextView>(R.id.nhTypeTV).visibility=View.GONE
        }else{
            headView.findViewById<TextView>(R.id.nhTypeTV).visibility=View.VISIBLE
        }
        headView.findViewById<TextView>(R.id.nhTypeTV).text = buidingInfo.project_TypeName

        CommonUtil.LoadingImage(this@HouseTypeActivity, R.mipmap.house_bg, buidingInfo.cover_Photo, headView.findViewById<RoundImageView>(R.id.ivNHImage))

        if (buidingInfo.isTvHouse) {
            findViewById<ImageView>(R.id.videoIV).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.videoIV).visibility = View.GONE
        }

        // Fills the horizontal same-project floor-plan list that initViewHead attached to its
        // RecyclerView.
        buidingTypeAdapter.setNewData(detailsInfo.data.sameBuildingTypeList)

        // The icons are changed only when the server reports a follow; when it does not, the icons
        // are left as they are.
        isAttention = detailsInfo.data.isFollow
        //设置收藏的状态（isAttention()此方法返回true表示登录用户已关注）
        if (isAttention) {
            findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)//已经收藏
            findViewById<ImageView>(R.id.iv_attention_bottom).setImageResource(R.mipmap.collection_on)//已经收藏

        }
        // The recommended projects are appended to detailsAdapter from the base class one at a
        // time, and existing items are not replaced.
        val size = detailsInfo.data.remBuildingList.size
        for (position in 0 until size) {
            detailsAdapter.addData(detailsInfo.data.remBuildingList[position])
        }

        // The listener is attached whether or not an ad exists; whether the banner can be seen is
        // decided further down. A tap opens the web detail screen with the ad's link, name, text
        // and image and reports the ad id to ShuntIndexUntils.
        headView.findViewById<QMUIRadiusImageView>(R.id.qmuiHeadView).setOnClickListener {
            val intent = Intent(this@HouseTypeActivity, ShareWebDetailsActivity::class.java)
            intent.putExtra("url", detailsInfo.data.huxingAd.activityLink)
            intent.putExtra("name", detailsInfo.data.huxingAd.activityName)
            intent.putExtra("content", detailsInfo.data.huxingAd.contents)
            intent.putExtra("image", detailsInfo.data.huxingAd.activityImg)
            JumpActivity(intent)
            ShuntIndexUntils.acticitiesClick(detailsInfo.data.huxingAd.id)
        }

        /** 楼盘卖点展示 **/
        if (detailsInfo.data.buildingInfo.featuresNameAndColor.isNotEmpty()) {
            // Each selling point becomes one inflated ColorTextView that shows the label text,
            // text color and background color from its FeaturesNameAndColor entry.
            headView.findViewById<MaxHeightLayout>(R.id.flowlayout_layout).visibility = View.VISIBLE
            headView.findViewById<TagFlowLayout>(R.id.idFlowlayout)
                    .adapter = object : TagAdapter<FeaturesNameAndColor>(detailsInfo.data.buildingInfo.featuresNameAndColor) {
                override fun getView(parent: FlowLayout, position: Int, markNameAndColorBean: FeaturesNameAndColor): View {
                    return (LayoutInflater.from(this@HouseTypeActivity).inflate(R.layout.item_flowlayout, parent, false) as ColorTextView).apply {
                        setCtvTitleText(markNameAndColorBean.name)
                        setCtvTitleTextColor(markNameAndColorBean.color)
                        setCtvBackgroundColor(markNameAndColorBean.bgColor)
                    }
                }
            }
        } else {
            headView.findViewById<MaxHeightLayout>(R.id.flowlayout_layout).visibility = View.GONE
        }
        // The floor-plan images feed the banner ViewPager and the image counter.
        setHouseImagesData(detailsInfo.data.houseTypeImgList)

        // The section is hidden only when the ad image is empty, the ad link is empty and the
        // same-project count is 0 or less. With a count of 3 and no ad, the section and the list
        // row become visible and the ad banner is left alone.
        if (detailsInfo.data.huxingAd.activityImg.isEmpty() && detailsInfo.data.huxingAd.activityLink.isEmpty()
                && detailsInfo.data.sameBuildingTypeCount<=0) {
            headView.findViewById<ConstraintLayout>(R.id.clForHouse).visibility = View.GONE
        } else {
            headView.findViewById<ConstraintLayout>(R.id.clForHouse).visibility = View.VISIBLE

            if (detailsInfo.data.sameBuildingTypeCount>0){
                headView.findViewById<RelativeLayout>(R.id.relNHHTLayout).visibility=View.VISIBLE
            }
            // The ad banner needs both an image and a link; only one of them is not enough to show
            // it.
            if (detailsInfo.data.huxingAd.activityImg.isNotEmpty() && detailsInfo.data.huxingAd.activityLink.isNotEmpty()) {
                headView.findViewById<LinearLayout>(R.id.BannerImage).visibility = View.VISIBLE

                CommonUtil.LoadingImage(this@HouseTypeActivity, R.mipmap.activity_icon, detailsInfo.data.huxingAd.activityImg, headView.findViewById<QMUIRadiusImageView>(R.id.qmuiHeadView))

            }

        }

        headView.findViewById<TextView>(R.id.tvNHTypeNum).text = "同楼盘户型 (${detailsInfo.data.sameBuildingTypeCount})"

        initFlowLayout(detailsInfo)
        // Tapping the project card opens the full project detail screen with the project id.
        headView.findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener {
            val intent = Intent(this@HouseTypeActivity, NewHouseDetailsActivity::class.java)
            intent.putExtra("houseId", buidingInfo.id)
            JumpActivity(intent)
        }
        // A project taken down with violationType 1 wins over a deleted floor plan, so only one
        // notice is shown.
        if (detailsInfo.data.buildingInfo.violationType == 1) {
            UnshelveHouse("该楼盘已下架！")
        } else if (detailsInfo.data.houseTypeInfo.is_del == 1) {
            UnshelveHouse("该户型已下架！")
        }

        // A non-null agent with a non-empty e_Guid switches the bottom bar to the agent layout
        // with name, avatar and service count; any other case shows the plain call layout.
        if (detailsInfo.data.agentInfo!=null&&detailsInfo.data.agentInfo.e_Guid.isNotEmpty()){
            findViewById<RelativeLayout>(R.id.imLayout).visibility=View.VISIBLE
            findViewById<RelativeLayout>(R.id.call_phone_layout).visibility=View.GONE
            findViewById<TextView>(R.id.tvPhoneCall).text="拨打电话"
            findViewById<TextView>(R.id.agentNameTv).text=detailsInfo.data.agentInfo.e_Name

            // The chat button appears only when isNewHouseIM is exactly 1.
            if (detailsInfo.data.isNewHouseIM==1){
                findViewById<TextView>(R.id.newIMtv).visibility=View.VISIBLE
            }else{
                findViewById<TextView>(R.id.newIMtv).visibility=View.GONE
            }

            findViewById<TextView>(R.id.lookNumTV).text=detailsInfo.data.agentInfo.serviceTimesMark
            CommonUtil.LoadingImage(this@HouseTypeActivity, R.mipmap.agent_default_icon,
                    detailsInfo.data.agentInfo.e_HeadImg, findViewById<RoundImageView>(R.id.agentIv))

            findViewById<RoundImageView>(R.id.agentIv).setOnClickListener {

                val intent = Intent(this@HouseTypeActivity, AgentDetailsActivity::class.java)
                // isAgent decides which of the two agent page URLs is opened; both branches pass
                // the same AgentID.
                if (detailsInfo.data.agentInfo.isAgent != 1) {
                    intent.putExtra("url", "http://newhouseapi.homes.example/Agent/NewHouseAgent?id="
                            + detailsInfo.data.agentInfo.e_Id)
                    intent.putExtra("AgentID", detailsInfo.data.agentInfo.e_Id)
                } else {
                    intent.putExtra("url", "http://appapi.homes.example/Agent/Index?id="
                            + detailsInfo.data.agentInfo.e_Id)
                    intent.putExtra("AgentID", detailsInfo.data.agentInfo.e_Id)
                }
                JumpActivity(intent)
            }
        }else{
            findViewById<RelativeLayout>(R.id.imLayout).visibility=View.GONE
            findViewById<RelativeLayout>(R.id.call_phone_layout).visibility=View.VISIBLE

            // With a mobileMark of "X" the button reads "拨打X"; with an empty mark it falls back to
            // "拨打电话".
            if (detailsInfo.data.mobileMark.isNotEmpty()){
                findViewById<TextView>(R.id.tvPhoneCall).text="拨打"+detailsInfo.data.mobileMark
            }else{
                findViewById<TextView>(R.id.tvPhoneCall).text="拨打电话"
            }

        }
    }

    /**
     * Shows the sales-status tag with its own text, text color and background when the status name
     * is not empty, and hides it otherwise.
     */
    private fun initFlowLayout(nhDetails: NHTypeDetailsInfo) {

        if (nhDetails.data.houseTypeInfo.sellingStatusName.name.isNotEmpty()){

            headView.findViewById<ColorTextView>(R.id.tfNHTag).visibility=View.VISIBLE
            headView.findViewById<ColorTextView>(R.id.tfNHTag).setCtvTitleText(nhDetails.data.houseTypeInfo.sellingStatusName.name)

            headView.findViewById<ColorTextView>(R.id.tfNHTag).setCtvTitleTextColor(nhDetails.data.houseTypeInfo.sellingStatusName.color)

            headView.findViewById<ColorTextView>(R.id.tfNHTag).setCtvBackgroundColor(nhDetails.data.houseTypeInfo.sellingStatusName.bgColor)
        }else{
            headView.findViewById<ColorTextView>(R.id.tfNHTag).visibility=View.GONE
        }
    }

    /**
     * Wraps each image URL in a DetailsImageBean and appends it to imageBeans, the list that the
     * banner, the page counter and the preview screen all read.
     */
    private fun setHouseImagesData(houseTypeImgBeans: List<String>) {
        for (position in 0 until houseTypeImgBeans.size) {
            val detailsImageBean = DetailsImageBean()
            val imgSrcBean = houseTypeImgBeans.get(position)
            detailsImageBean.setImageUrl(imgSrcBean)
            imageBeans.add(detailsImageBean)
        }

        if (imageBeans.size > 0) {
            headView.findViewById<RoundImageView>(R.id.iv_banner).alpha = 1.0f
            headView.findViewById<TextView>(R.id.tvImageNum).visibility = View.VISIBLE
            // The counter starts at the first page, so four images give "1/4".
            headView.findViewById<TextView>(R.id.tvImageNum).text = String.format("%d/%d", 1, imageBeans.size)
        } else {
            headView.findViewById<RoundImageView>(R.id.iv_banner).alpha = 0.0f
        }

        if (imageBeans.size > 0) {
            headView.findViewById<RoundImageView>(R.id.iv_banner).alpha = 0.0f
        }
        // The banner pages are rebuilt from the whole imageBeans list.
        bdViewPage.setmListViews(getBannerViewPage(imageBeans))
    }

    /**
     * Builds the header once: it registers the login receiver, inflates head_ht_details, wires the
     * list, banner and bottom-bar listeners and expands the bottom sheet. The returned view is the
     * headView that NHHouseTypeOne fills later.
     */
    override fun initViewHead(): View {

        findViewById<LinearLayout>(R.id.topInfoLayout).alpha = 1f
        loginManager = LoginManager(this@HouseTypeActivity)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.veldetix.jijia.loginok")
        loginBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // On a login-ok broadcast it completes a follow the user asked for while logged
                // out. It always adds the follow, never removes one, because a logged-out user had
                // no follow to cancel.
                if (StringUtils.equals(intent.action, "com.veldetix.jijia.loginok")) {
                    if (clickFollow && attentionPresenter != null) {
                        clickFollow = false
                        attentionPresenter.setNhHouseTypeCallBack(this@HouseTypeActivity)
                        attentionPresenter.setInfoType("6").setInfoIDs(houseTypeId.toString())
                        attentionPresenter.AddAttention()
                    }
                }
            }
        }
        // Unregistered again in onDestroy.
        registerReceiver(loginBroadcastReceiver, intentFilter)

        headView = LayoutInflater.from(this@HouseTypeActivity).inflate(R.layout.head_ht_details, null)

        headView.findViewById<ConstraintLayout>(R.id.allTypeLayout).setOnClickListener {
            val intent = Intent(this@HouseTypeActivity, NewHouseTypeListActivity::class.java)
            // Does nothing until the details have loaded. Otherwise it passes the project id under
            // "HouseTypeID" together with the phone, its label and the IM flag, and adds the agent
            // info only when it exists.
            if (::buidingInfo.isInitialized && buidingInfo != null) {
                intent.putExtra("HouseTypeID", buidingInfo.id)
                intent.putExtra("Mobile", detailsInfo.data.mobile)
                intent.putExtra("MobileMark", detailsInfo.data.mobileMark)
                intent.putExtra("IsNewHouseIM", detailsInfo.data.isNewHouseIM)
                if (detailsInfo.data.agentInfo!=null){
                    val bundle = Bundle()
                    bundle.putSerializable("nhAgentInfo", detailsInfo.data.agentInfo)
                    intent.putExtras(bundle)
                }
                JumpActivity(intent)
            }
        }

        buidingTypeAdapter = BuidingTypeAdapter()
        headView.findViewById<RecyclerView>(R.id.rlNHHouseType).layoutManager = LinearLayoutManager(this@HouseTypeActivity, LinearLayoutManager.HORIZONTAL, false)
        headView.findViewById<RecyclerView>(R.id.rlNHHouseType).adapter = buidingTypeAdapter

        // Opens a new instance of this same activity for the tapped floor plan's ID, and this
        // screen stays on the back stack.
        buidingTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@HouseTypeActivity, HouseTypeActivity::class.java)
            intent.putExtra("housetypeId", buidingTypeAdapter.data.get(position).ID)
            JumpActivity(intent)
        }

        headView.findViewById<ViewPager>(R.id.detailImageBanner).adapter = bdViewPage
        headView.findViewById<ViewPager>(R.id.detailImageBanner).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Pages count from 0, so selecting position 2 of 5 images shows "3/5".
            override fun onPageSelected(position: Int) {
                if (imageBeans.size > 0) {
                    headView.findViewById<TextView>(R.id.tvImageNum).visibility = View.VISIBLE
                    headView.findViewById<TextView>(R.id.tvImageNum).text = String.format("%d/%d", position + 1, imageBeans.size)
                }

            }

        })

        findViewById<RelativeLayout>(R.id.call_phone_layout).setOnClickListener {
            // Ignores taps made before the details have loaded.
            if (!::buidingInfo.isInitialized || !::Mobile.isInitialized) {
                return@setOnClickListener
            }

            // The call record carries the project id as a string, a fixed phone position of 5 and
            // the dialed number, and is serialized with Gson for callPhone.
            val mdPhoneDateInfo = MDPhoneDateInfo()
            mdPhoneDateInfo.houseID = buidingInfo.id.toString() + ""
            mdPhoneDateInfo.phonePosition = 5
            mdPhoneDateInfo.agentMobile = Mobile
            val json = GsonUtils.toJson(mdPhoneDateInfo)
            CommonUtil.callPhone(this@HouseTypeActivity, Mobile, json)
        }
        findViewById<TextView>(R.id.newPhonetv).setOnClickListener {

            // Builds the same call record as the plain call button and also adds the agent's e_Id.
            val mdPhoneDateInfo = MDPhoneDateInfo()
            mdPhoneDateInfo.houseID = buidingInfo.id.toString() + ""
            mdPhoneDateInfo.phonePosition = 5
            mdPhoneDateInfo.agentMobile = Mobile
            mdPhoneDateInfo.agentID = detailsInfo.data.agentInfo.e_Id
            val json = GsonUtils.toJson(mdPhoneDateInfo)
            CommonUtil.callPhone(this@HouseTypeActivity, Mobile, json)

        }
        findViewById<TextView>(R.id.newIMtv).setOnClickListener {
            if (!::detailsInfo.isInitialized||detailsInfo.data==null||detailsInfo.data.agentInfo==null){
                return@setOnClickListener
            }
            // isAgent 1 goes through JumpAgentMessage with the guid first; other agents use
            // JumpNHAgentMessage with the id first and a trailing 3.
            if (detailsInfo.data.agentInfo.isAgent == 1) {
                //旧经纪人跳转聊天
                CommonUtil.JumpAgentMessage(this@HouseTypeActivity, detailsInfo.data.agentInfo.e_Guid,
                        detailsInfo.data.agentInfo.e_Name, detailsInfo.data.agentInfo.mobile, detailsInfo.data.agentInfo.e_Id)
            } else {
                CommonUtil.JumpNHAgentMessage(this@HouseTypeActivity, detailsInfo.data.agentInfo.e_Id, detailsInfo.data.agentInfo.e_Guid,
                        detailsInfo.data.agentInfo.e_Name, detailsInfo.data.agentInfo.mobile, 3)
            }
        }

        // The list sheet gets a peek height of the full screen height and starts expanded, so it
        // covers the whole screen.
        BottomSheetBehavior.from(findViewById<RecyclerView>(R.id.rlNHDetails)).apply {
            peekHeight = ScreenUtils.getScreenHeight()
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return headView
    }


    /**
     * Follows or unfollows this floor plan based on the current isAttention state. When logged out
     * it only requests login and leaves clickFollow set, so the login receiver can add the follow
     * afterwards.
     */
    override fun AttentionHouseActon(view: View) {
        /** 办理此楼盘的关注（取消关注） */
        clickFollow = true
        attentionPresenter.setNhHouseTypeCallBack(this)
        attentionPresenter.setInfoType("6").setInfoIDs(houseTypeId.toString())
        if (CommonUtil.isLogin()) {
            if (isAttention) {
                attentionPresenter.CancleAttention()
            } else {
                attentionPresenter.AddAttention()
            }

        } else {
            loginManager.requestFlashLogin()
        }
    }

    /**
     * Filled only by setHouseInfo's caller chain through setHouseImagesData and never cleared, so
     * its size is the number of images loaded so far.
     */
    val imageBeans = ArrayList<DetailsImageBean>()

    /**
     * 户型图片点击回调函数
     */
    override fun ClickCallBack(position: Int) {
        // Opens the image preview with the tapped position and the whole image list.
        val intent = Intent()
        intent.setClass(this@HouseTypeActivity, PreviewImageActivity::class.java)
        intent.putExtra("position", position)
        intent.putExtra("imageBeans", imageBeans as Serializable)

        /**
         * 图片点击跳转动画
         */
        val ivDetailsImage = bdViewPage.contentView.findViewById<RoundImageView>(R.id.iv_banner_viewHead)
        val options: ActivityOptions
        // The preview starts only on API 21 and above, where the banner image is used as the
        // shared element "PhotoView".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            options = ActivityOptions.makeSceneTransitionAnimation(this@HouseTypeActivity, ivDetailsImage, "PhotoView")
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * 关注状态变化后，通知我的关注页更新
     */
    private fun updateFollow() {
        // The "updateNewHouse" broadcast is sent only when MyConcernActivity is somewhere in the
        // activity stack.
        if (ActivityUtils.isActivityExistsInStack(MyConcernActivity::class.java)){//我的关注中也添加新房广播更新
            CommonUtil.sendBroad("updateNewHouse",this@HouseTypeActivity)
        }
    }

    override fun onDestroy() {
        if (loginBroadcastReceiver != null) {
            unregisterReceiver(loginBroadcastReceiver)
        }
        // Clears the shared house JSON so that screens opened later do not pick up this project.
        BaseAndroidUntils.HouseInfoJson=""
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        // Coming back from the preview moves the banner to the "pageIndex" the preview returned,
        // or keeps the current page when that extra is missing.
        val viewPager = headView.findViewById<ViewPager>(R.id.detailImageBanner)
        val mCurrentPosition = data!!.getIntExtra("pageIndex",
                viewPager.getCurrentItem())
        viewPager.setCurrentItem(mCurrentPosition)
    }


    fun setHouseInfo(){
        // Returns without changes until the project info has arrived, so houseInfo keeps its
        // defaults until then.
        if (!::buidingInfo.isInitialized){
            return
        }
        if (buidingInfo==null){
            return
        }
        houseInfo.houseid=buidingInfo.id.toString()
        // Marks the entry with house type 4 and fills it from the project rather than from the
        // floor plan, which is why layout, syscode and orientation stay empty.
        houseInfo.housetype=4
        houseInfo.housepurpose=buidingInfo.project_Type
        houseInfo.buildingname=buidingInfo.name

        /**
         * 楼盘图片地址
         */
        houseInfo.imgurl=buidingInfo.cover_Photo

        houseInfo.layout=""
        /**
         * 价格信息
         */
        houseInfo.price=if (buidingInfo.totalPrice.equals("价格待定"))buidingInfo.totalPrice else buidingInfo.totalPrice+buidingInfo.totalPriceUnit

        houseInfo.square="建面${buidingInfo.areaRange}"

        houseInfo.syscode=""
        houseInfo.orientation=""
        houseInfo.decorateType=buidingInfo.project_TypeName
        houseInfo.renovation=buidingInfo.project_TypeName
        houseInfo.areaname=buidingInfo.areaName
        houseInfo.shangquanname=buidingInfo.shangQuanName
        houseInfo.isManual=false
        houseInfo.avgprice=buidingInfo.buildingAvgPrice//每平米均价
        houseInfo.cityid=buidingInfo.city_ID
        houseInfo.housepurposeName=buidingInfo.project_TypeName//物业类型
        // Publishes the result so that other screens can read the current house as JSON.
        BaseAndroidUntils.HouseInfoJson =  GsonUtils.toJson(houseInfo)
    }

    override fun onResume() {
        super.onResume()
        // Publishes the house again when this screen returns to the front, unless houseid is still
        // "0".
        if (houseInfo!=null&&!StringUtils.equals(houseInfo.houseid,"0")){
            BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseInfo)
        }
    }

    /**
     * 6 is the same type value used for follow requests and for the share dialog.
     */
    override fun getType(): Int {
        return 6
    }

}
