/*
 * Detail screen for one shop, office or factory listing. initVariables reads the intent, sets up
 * the banner, lists and dialogs, and asks ShopOfficeDetailPresenter for the detail. getDetail
 * fills the screen, saves a browsing record and builds the chat house card. It then requests
 * recommendations, answered in getRecommend, and the bottom-bar agent, answered in
 * ConsultAgentSuess. Follow and chat need a login: without one, the wanted action is kept in a
 * flag, and the login broadcast receiver runs it once the user is logged in.
 */
package com.veldetix.jijia.activity.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.base.BaseApiResult
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.TXPlayVideoActivity
import com.veldetix.jijia.activity.VRWebViewActivity
import com.veldetix.jijia.activity.list.ShareAgentListActivity
import com.veldetix.jijia.activity.map.HouseLocationMapActivity
import com.veldetix.jijia.adapter.QRListAdapter
import com.veldetix.jijia.adapter.houselist.BDViewPagerAdapter
import com.veldetix.jijia.adapter.houselist.HouseListAdapter
import com.veldetix.jijia.adapter.houselist.OfficeFeatureAdapter
import com.veldetix.jijia.adapter.houselist.OfficeInfoAdapter
import com.veldetix.jijia.entity.ClickHistorySPBean
import com.veldetix.jijia.entity.ConsultAgentBean
import com.veldetix.jijia.entity.DetailsImageBean
import com.veldetix.jijia.entity.GuessLikeBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean
import com.veldetix.jijia.entity.HouseListBean
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.entity.OfficeInfoBean
import com.veldetix.jijia.entity.ShopOfficeDetailBean
import com.veldetix.jijia.entity.ShopOfficeRecommendBean
import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak
import com.veldetix.jijia.interfacejijia.HousedetailCallBack
import com.veldetix.jijia.interfacejijia.ShopOfficeDetailCallBack
import com.veldetix.jijia.presenter.AttentionCallBack
import com.veldetix.jijia.presenter.AttentionPresenter
import com.veldetix.jijia.presenter.RentDetailsPresenter
import com.veldetix.jijia.presenter.SecondDetailsPresenter
import com.veldetix.jijia.presenter.ShopOfficeDetailPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.LoginManager
import com.veldetix.jijia.utils.WXUtils
import kotlinx.android.synthetic.main.activity_office_detail.*

import java.io.Serializable
import java.text.SimpleDateFormat

/**
 * 商铺/写字楼/厂房详情. Opened with "houseId" (or "houseId" -1 and "syscode") and "InfoType"
 * (2 出售, 3 出租); "imageShang" and "titleShang" show the list row's cover and title until the
 * detail arrives. The agent in the bottom bar comes from the second-hand or rental advisory-agent
 * request, the same one the house detail screens use.
 */
class OfficeDetailActivity : BaseActivity(), ShopOfficeDetailCallBack, HousedetailCallBack,
    AttentionCallBack, HouseDetailImageCallBak {

    var loginManager: LoginManager? = null
    var shareDialog: CommonDialog? = null
    var agentValidationDialog: CommonDialog? = null

    /**
     * Defaults to 2 when the intent has none. It picks the recommend adapter mode, the agent
     * request, the payment row, the phone-tracking position and the follow and history type.
     */
    private var infoType = 2
    /**
     * Starts as the intent's id, or its sysCode string; getDetail replaces it with the numeric id,
     * so later follow, agent and call requests use that.
     */
    private var houseId = ""
    private val detailPresenter = ShopOfficeDetailPresenter()
    private val attentionPresenter = AttentionPresenter()
    private var houseInfo: ShopOfficeDetailBean.DataBean.HouseInfoBean? = null
    private var agentInfo: ConsultAgentBean.DataBean.AgentInfoBean? = null
    /**
     * Read from the detail and then changed only by the follow callbacks; follow() uses it to
     * choose between add and cancel.
     */
    private var isAttention = false
    /**
     * One instance reused for the chat card: setHouseInfo fills it, and its JSON is published
     * again on resume and before opening chat.
     */
    private val imHouseInfo = IMHouseBean()

    private val bannerAdapter = BDViewPagerAdapter()
    /**
     * Images of all groups flattened in group order; a banner page position indexes straight into
     * this list.
     */
    private var imageBeans: MutableList<DetailsImageBean> = ArrayList()
    private var houseImgBeans: List<HouseDetailsResponseBean.DataBean.HouseImgBean> = ArrayList()
    private val officeInfoAdapter = OfficeInfoAdapter()
    private val officeFeatureAdapter = OfficeFeatureAdapter()
    private lateinit var recommendAdapter: HouseListAdapter
    private var recommendGroups: List<ShopOfficeRecommendBean.DataBean> = ArrayList()
    private val qrListAdapter = QRListAdapter()
    private lateinit var validationTitleTv: TextView
    private lateinit var indicatorLayout: View

    //登录后继续的操作
    private var clickFollow = false
    /**
     * At most one pending action is kept: each login request clears the other flag, so only the
     * last wanted action runs after login.
     */
    private var clickIM = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the login result can reach this screen
        // while it exists.
        registerReceiver(receiver, IntentFilter("com.veldetix.jijia.loginok"))
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast that arrives while still logged out leaves the flags set, so a later
            // successful login still resumes the action.
            if (!isLogin()) return
            if (clickFollow) {
                clickFollow = false
                follow()
            }
            if (clickIM) {
                clickIM = false
                jumpAgentMessage()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_office_detail
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        loginManager = LoginManager(this)
        infoType = intent.getIntExtra("InfoType", 2)
        val houseUrlId = intent.getIntExtra("houseId", 0)
        // A negative houseId means the listing is known only by its sysCode. The id then becomes
        // that string, or empty when it is missing.
        houseId = if (houseUrlId < 0) intent.getStringExtra("syscode") ?: "" else houseUrlId.toString()

        // The list row's cover and title fill the header until getDetail replaces them.
        CommonUtil.LoadingImage(this, R.mipmap.house_bg, intent.getStringExtra("imageShang"), ivBanner)
        tvOfficeTitle.text = intent.getStringExtra("titleShang")

        vpOfficeBanner.adapter = bannerAdapter
        bannerAdapter.setImageCallBak(this)
        vpOfficeBanner.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // imageBeans' size equals the page count, because one view is made per image.
                tvImageNum.text = String.format("%d/%d", position + 1, imageBeans.size)
            }
        })
        rvOfficeFeature.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvOfficeFeature.adapter = officeFeatureAdapter
        rvOfficeInfo.layoutManager = GridLayoutManager(this, 2)
        rvOfficeInfo.isNestedScrollingEnabled = false
        rvOfficeInfo.adapter = officeInfoAdapter
        recommendAdapter = HouseListAdapter(if (infoType == 3) 101 else 102)
        rvRecommend.layoutManager = LinearLayoutManager(this)
        rvRecommend.isNestedScrollingEnabled = false
        rvRecommend.adapter = recommendAdapter
        // A tap on a recommendation opens another instance of this screen with the row's id and
        // the same infoType.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, OfficeDetailActivity::class.java)
            intent.putExtra("houseId", recommendAdapter.data[position].id)
            intent.putExtra("InfoType", infoType)
            JumpActivity(intent)
        }

        attentionPresenter.setTipDialog(tipDialog)
        attentionPresenter.setAttentionCallBack(this)
        // Both dialogs are built now. Share opens only once houseInfo exists, and the QR dialog
        // only from verificationClick.
        creatShareDialog()
        agentValidation()

        detailPresenter.type = infoType
        detailPresenter.id = houseId
        detailPresenter.shopOfficeDetailCallBack = this
        // The reply arrives in getDetail; houseId here may still be a sysCode.
        detailPresenter.getHttpData(tipDialog)
    }

    override fun getDetail(shopOfficeDetailBean: ShopOfficeDetailBean) {
        // A reply after finish() is dropped. With no data or houseInfo the placeholder header
        // stays, and no recommend or agent request is sent.
        if (isFinishing) return
        val data = shopOfficeDetailBean.data ?: return
        val info = data.houseInfo ?: return
        houseInfo = info
        // From here on houseId is the numeric id, even when the screen was opened by sysCode.
        houseId = info.id.toString()

        setHouseImages(data.houseImg)
        tvOfficeTitle.text = info.title
        tvOfficePrice.text = addStrs(CommonUtil.formatNum(info.price), info.priceUnit)
        tvOfficeUnitPrice.text = addStrs(CommonUtil.formatNum(info.unitPrice), info.unitPriceUnit)
        tvOfficeArea.text = addStrs(CommonUtil.formatNum(info.producingArea), "m²")
        tvOfficeAddress.text = addStrs(info.areaName, " ", info.shangQuanName, " ", info.xqAddress ?: "")

        val features = data.officeFeature
        if (features != null && features.isNotEmpty()) {
            rvOfficeFeature.visibility = View.VISIBLE
            officeFeatureAdapter.setNewData(features)
        } else {
            rvOfficeFeature.visibility = View.GONE
        }
        officeInfoAdapter.setNewData(getOfficeInfo(info))

        // Only items with isLight 1 are listed, joined with 、. E.g. items A(1), B(0), C(1) give
        // A、C. A null list or no lit items gives null or empty, and that hides the row.
        val complement = data.complement?.filter { it.isLight == 1 }?.joinToString("、") { it.name ?: "" }
        if (complement.isNullOrEmpty()) {
            tvOfficeComplement.visibility = View.GONE
        } else {
            tvOfficeComplement.visibility = View.VISIBLE
            tvOfficeComplement.text = addStrs("配套：", complement)
        }

        isAttention = data.isIsFollow
        ivOfficeFollow.setImageResource(if (isAttention) R.mipmap.collection_on else R.mipmap.collection_off)

        setHouseInfo(info)

        //浏览记录
        val clickHistorySPBean = ClickHistorySPBean()
        clickHistorySPBean.createDate = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        clickHistorySPBean.infoID = info.id
        clickHistorySPBean.infoType = infoType
        // Saved per infoType with the current time as its date.
        CommonUtil.SavaHouseClickHistoryToJson(clickHistorySPBean, infoType)

        // Set on the presenter before the recommend request goes out; the reply comes to
        // getRecommend.
        detailPresenter.purposeType = info.purposeType
        detailPresenter.getRecommendData(info.id)

        // 经纪人: the same advisory-agent requests as the house detail screens.
        if (infoType == 3) {
            // A new presenter per detail reply, keyed by the numeric houseId and queried with the
            // listing's business-area id; the reply comes to ConsultAgentSuess.
            val rentDetailsPresenter = RentDetailsPresenter(houseId)
            rentDetailsPresenter.setCallBack(this)
            rentDetailsPresenter.getCzfSelectAdvisoryAgent(info.shangQuanID)
        } else {
            val secondDetailsPresenter = SecondDetailsPresenter(houseId)
            secondDetailsPresenter.setCallBack(this)
            secondDetailsPresenter.getEsfSelectAdvisoryAgent(info.shangQuanID)
        }
    }

    /**
     * 房源信息: the rows that belong to the property type (3 商铺, 4 写字楼, 7 厂房); empty values show "--".
     */
    private fun getOfficeInfo(info: ShopOfficeDetailBean.DataBean.HouseInfoBean): List<OfficeInfoBean> {
        // Order: four common rows, then the rows for the purpose type, then the property fee,
        // payment (rent only) and listing time. Any other purposeType gets only the common and
        // trailing rows.
        val list = ArrayList<OfficeInfoBean>()
        list.add(officeInfo("类型", info.propertyTypeName))
        list.add(officeInfo("楼层", info.louCengStr))
        list.add(officeInfo("装修", info.decorateTypeName))
        list.add(officeInfo("现状", info.currentSituationName))
        when (info.purposeType) {
            3 -> {
                list.add(officeInfo("面宽", info.gateWidth))
                list.add(officeInfo("进深", info.depth))
                list.add(officeInfo("层高", info.floorHeight))
                list.add(officeInfo("水费", info.waterRate))
                list.add(officeInfo("电费", info.electricCharge))
            }
            4 -> {
                list.add(officeInfo("工位", info.workStation))
                list.add(officeInfo("办公室", info.officeNum))
                list.add(officeInfo("得房率", info.houseRate))
                list.add(officeInfo("空调", info.airCondition))
            }
            7 -> {
                list.add(officeInfo("层高", info.floorHeight))
                list.add(officeInfo("电力", info.electricPower))
                list.add(officeInfo("宿舍", info.isDorm))
                list.add(officeInfo("食堂", info.isCanteen))
                list.add(officeInfo("卫生间", info.isWC))
            }
        }
        // The fee unit is appended only when a fee exists; an empty fee reaches officeInfo as ""
        // and shows the placeholder.
        list.add(officeInfo("物业费", if (StringUtils.isEmpty(info.propertyFee)) "" else addStrs(info.propertyFee, info.propertyFeeUnit ?: "")))
        if (infoType == 3) {
            list.add(officeInfo("付款", info.payment))
        }
        list.add(officeInfo("挂牌", info.listedTime))
        return list
    }

    private fun officeInfo(key: String, value: String?): OfficeInfoBean {
        return OfficeInfoBean().setKey(key).setValue(if (StringUtils.isTrimEmpty(value)) "--" else value)
    }

    /**
     * IM 房源卡片: saved as HouseInfoJson while this screen is open.
     */
    private fun setHouseInfo(info: ShopOfficeDetailBean.DataBean.HouseInfoBean) {
        // Rebuilt each time a detail arrives. The average price is added only for sale listings
        // (infoType 2) with a positive unit price.
        imHouseInfo.setHouseid(info.id.toString())
            .setHousetype(infoType)
            .setHousepurpose(info.purposeType)
            .setHousepurposeName(info.purposeTypeName)
            .setBuildingname(info.title)
            .setImgurl(info.imageUrl)
            .setPrice(addStrs(CommonUtil.formatNum(info.price), info.priceUnit))
            .setSquare(addStrs(CommonUtil.formatNum(info.producingArea), "m²"))
            .setSyscode(info.sysCode)
            .setDecorateType(info.decorateTypeName)
            .setRenovation(info.decorateTypeName)
            .setAreaname(info.areaName)
            .setShangquanname(info.shangQuanName)
            .setCityid(info.cityID)
            .setManual(false)
        if (infoType == 2 && info.unitPrice > 0) {
            imHouseInfo.setAvgprice(addStrs(CommonUtil.formatNum(info.unitPrice), info.unitPriceUnit))
        }
        // Published at once, so chat opened from this screen can send this card.
        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(imHouseInfo)
    }

    /**
     * 房源图片
     */
    private fun setHouseImages(houseImg: List<HouseDetailsResponseBean.DataBean.HouseImgBean>?) {
        // A null list becomes empty, which leaves the cover image showing and hides the counter.
        houseImgBeans = houseImg ?: ArrayList()
        imageBeans = ArrayList()
        // Each image copies its group's fields, so every entry carries its group's type, name and
        // count.
        for (group in houseImgBeans) {
            for (image in group.imageList) {
                val imageBean = DetailsImageBean()
                imageBean.setGroupCount(group.groupCount)
                    .setImageTypeName(group.imageTypeName)
                    .setCollectImageType(group.collectImageType)
                    .setImageType(group.imageType)
                imageBean.setImageUrl(image.imageUrl)
                    .setCreatDate(image.creatDate)
                    .setPhotoAddress(image.photoAddress)
                    .setPhotoDevice(image.photoDevice)
                    .setPhotoPerson(image.photoPerson)
                    .setPhotoTime(image.photoTime)
                imageBeans.add(imageBean)
            }
        }
        // One CENTER_CROP ImageView per entry, so pager page i shows imageBeans[i].
        val views = ArrayList<View>()
        for (imageBean in imageBeans) {
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            CommonUtil.LoadingImage(this, R.mipmap.house_bg, imageBean.imageUrl, imageView)
            views.add(imageView)
        }
        bannerAdapter.setmListViews(views)
        if (views.isEmpty()) {
            ivBanner.visibility = View.VISIBLE
            tvImageNum.visibility = View.GONE
        } else {
            ivBanner.visibility = View.GONE
            tvImageNum.visibility = View.VISIBLE
            // The counter starts again at 1/N for the new set of pages.
            tvImageNum.text = String.format("%d/%d", 1, views.size)
        }
    }

    override fun ClickCallBack(position: Int) {
        // Taps are ignored until the detail has arrived.
        val info = houseInfo ?: return
        val intent = Intent()
        intent.putExtra("url", info.houseVRUrl)
        intent.putExtra("image", info.imageUrl)
        intent.putExtra("content", "看房不出门，一触即到")
        intent.putExtra("name", addStrs("全景看房 | ", info.title ?: ""))
        intent.putExtra("shareUrl", info.shareHouseVRUrl)
        intent.putExtra("videoUrl", info.houseTVUrl)
        intent.putExtra("videoSign", info.houseTVSign ?: "")
        // The tapped entry's collectImageType picks the screen. 11 opens the VR page with the VR
        // share image, 12 the video player. Any other opens the image preview at this position,
        // with all entries and groups.
        when (imageBeans[position].collectImageType) {
            11 -> {
                intent.putExtra("image", info.shareVrImageUrl)
                intent.setClass(this, VRWebViewActivity::class.java)
            }
            12 -> intent.setClass(this, TXPlayVideoActivity::class.java)
            else -> {
                intent.setClass(this, PreviewImageActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("imageBeans", imageBeans as Serializable)
                // Copied into an ArrayList so the extra is Serializable whatever list type the
                // detail gave.
                intent.putExtra("houseImgBeans", ArrayList(houseImgBeans) as Serializable)
            }
        }
        JumpActivity(intent)
    }

    override fun getRecommend(shopOfficeRecommendBean: ShopOfficeRecommendBean) {
        // Groups with a null or empty value list are dropped, so every tab has rows to show.
        recommendGroups = shopOfficeRecommendBean.data.filter { it.value != null && it.value.isNotEmpty() }
        // Old tabs are removed first, so a repeated reply does not duplicate them.
        llRecommendTabs.removeAllViews()
        if (recommendGroups.isEmpty()) {
            llRecommend.visibility = View.GONE
            return
        }
        llRecommend.visibility = View.VISIBLE
        for (i in recommendGroups.indices) {
            val tab = TextView(this)
            tab.text = recommendGroups[i].key?.paramName
            tab.textSize = 15f
            tab.setPadding(0, 0, 40, 0)
            // Each tab captures its own index into recommendGroups.
            tab.setOnClickListener { selectRecommend(i) }
            llRecommendTabs.addView(tab)
        }
        // The first tab is selected; this is reached only when at least one group is left.
        selectRecommend(0)
    }

    /**
     * 推荐房源: one tab at a time, shown with the shop list rows.
     */
    private fun selectRecommend(index: Int) {
        for (i in 0 until llRecommendTabs.childCount) {
            (llRecommendTabs.getChildAt(i) as TextView).setTextColor(
                if (i == index) resources.getColor(R.color.maincolor) else Color.parseColor("#333333"))
        }
        val rows = ArrayList<HouseListBean.DataBean.ListDataBean>()
        for (value in recommendGroups[index].value) {
            // Each value is converted to the list row type, and values that give null are skipped.
            CommonUtil.modelAconvertoB(value, HouseListBean.DataBean.ListDataBean::class.java)?.let { rows.add(it) }
        }
        recommendAdapter.setNewData(rows)
    }

    override fun ConsultAgentSuess(consultAgentBean: ConsultAgentBean?) {
        if (isFinishing) return
        val agent = consultAgentBean?.data?.agentInfo
        // Stored even when null, so jumpAgentMessage does nothing when there is no agent.
        agentInfo = agent
        if (agent == null) {
            //没分配经纪人：咨询客服
            ivAgentImage.visibility = View.GONE
            tvAgentName.visibility = View.GONE
            tvAgentBrand.visibility = View.GONE
            ivAgentVerification.visibility = View.GONE
            tvAgentIM.visibility = View.GONE
            // Without an agent the call button dials the service line with no tracking data.
            tvAgentCall.text = "咨询客服"
            tvAgentCall.setOnClickListener { CommonUtil.callPhone(this, CommonUtil.ServiceTel(), "") }
            return
        }
        // Shows again the views a no-agent reply hid; the badge and chat button are set below from
        // the agent's own fields.
        ivAgentImage.visibility = View.VISIBLE
        tvAgentName.visibility = View.VISIBLE
        tvAgentBrand.visibility = View.VISIBLE
        CommonUtil.LoadingImage(this, R.mipmap.agent_default_icon, agent.imageUrl, ivAgentImage)
        tvAgentName.text = agent.agentName
        tvAgentBrand.text = agent.brandName
        ivAgentImage.setOnClickListener {
            val intent = Intent(this, AgentDetailsActivity::class.java)
            intent.putExtra("url", "http://appapi.house-portal.example/Agent/Index?id=" + agent.id)
            intent.putExtra("AgentID", agent.id)
            JumpActivity(intent)
        }
        // Shown only when the agent has a validation id; a tap opens whichever QR codes exist.
        ivAgentVerification.visibility = if (StringUtils.isEmpty(agent.agentValidationID)) View.GONE else View.VISIBLE
        ivAgentVerification.setOnClickListener {
            verificationClick(agent.agentValidationQRUrl, agent.brandValidationQRUrl)
        }
        // IsConfinement 1: this agent cannot chat.
        tvAgentIM.visibility = if (agent.isConfinement == 1) View.GONE else View.VISIBLE
        tvAgentIM.setOnClickListener { jumpAgentMessage() }
        tvAgentCall.text = "电话咨询"
        tvAgentCall.setOnClickListener {
            val mdPhoneDateInfo = MDPhoneDateInfo()
            mdPhoneDateInfo.agentID = agent.id
            mdPhoneDateInfo.houseID = houseId
            // The call carries tracking data: agent, house and a position code chosen by infoType.
            mdPhoneDateInfo.setPhonePosition(if (infoType == 3) 7 else 3)
            CommonUtil.callPhone(this, agent.mobile, GsonUtils.toJson(mdPhoneDateInfo))
        }
    }

    private fun jumpAgentMessage() {
        val agent = agentInfo ?: return
        if (isLogin()) {
            // Published again right before opening chat, so chat gets this listing's card.
            BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(imHouseInfo)
            CommonUtil.JumpAgentMessage(this, agent.sysCode, agent.agentName, agent.mobile, agent.id)
        } else {
            // Logged out: remember chat, drop any pending follow and ask for login; the receiver
            // resumes the action.
            clickIM = true
            clickFollow = false
            loginManager?.requestFlashLogin()
        }
    }

    /**
     * 备案信息: the agent's and the brand's QR codes, whichever exist.
     */
    private fun verificationClick(agentQr: String?, brandQr: String?) {
        val list = ArrayList<String>()
        // The agent QR comes first, then the brand QR.
        if (!StringUtils.isEmpty(agentQr)) list.add(agentQr!!)
        if (!StringUtils.isEmpty(brandQr)) list.add(brandQr!!)
        if (list.isEmpty()) {
            ToastUtils.showShort("经纪人备案信息异常")
            return
        }
        qrListAdapter.setNewData(list)
        // The title names the agent whenever an agent QR exists, else the brand.
        validationTitleTv.text = if (StringUtils.isEmpty(agentQr)) "企业备案信息" else "经纪人备案信息"
        // The page indicator shows only when there are two codes.
        indicatorLayout.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        agentValidationDialog?.show()
    }

    private fun agentValidation() {
        // Inflated once with no parent; verificationClick only refills the adapter and the texts.
        val agentView = LayoutInflater.from(this).inflate(R.layout.dialog_agent_validation_qrcode, null)
        agentValidationDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, agentView,
            resources.getDimension(R.dimen.y540).toInt(), resources.getDimension(R.dimen.y730).toInt(), Gravity.CENTER, true)
        indicatorLayout = agentView.findViewById(R.id.indicatorLayout)
        validationTitleTv = agentView.findViewById(R.id.validationTitleTv)
        val qrList = agentView.findViewById<RecyclerView>(R.id.QRList)
        qrList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        qrList.adapter = qrListAdapter
        agentView.findViewById<View>(R.id.validationQR_cancel_iv).setOnClickListener { agentValidationDialog?.dismiss() }
    }

    private fun creatShareDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null)
        shareDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, view, LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.y360).toInt(), Gravity.BOTTOM, true)
        val onClickListener = View.OnClickListener { v ->
            val info = houseInfo
            if (info != null) {
                // Title joins name, area and price; the description joins purpose type, district
                // and business area.
                val title = addStrs(info.title ?: "", "  ", CommonUtil.formatNum(info.producingArea), "m²  ",
                    CommonUtil.formatNum(info.price), info.priceUnit)
                val description = addStrs(info.purposeTypeName ?: "", " ", info.areaName, " ", info.shangQuanName)
                when (v.id) {
                    R.id.share_agent -> {
                        val intent = Intent(this, ShareAgentListActivity::class.java)
                        intent.putExtra("CityID", info.cityID)
                        JumpActivity(intent)
                    }
                    R.id.share_wx, R.id.share_friend -> WXUtils.shareWX(info.cityID, infoType, info.id, title, description,
                        info.imageUrl, v.id, info.shareUrl, this, "")
                    R.id.share_text -> sendSMS(addStrs(title, "\n", description, "\n【优居】点击详情链接", info.shareUrl))
                }
            }
            shareDialog?.dismiss()
        }
        view.findViewById<View>(R.id.share_wx).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.share_friend).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.share_agent).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.share_text).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener(onClickListener)
    }

    private fun sendSMS(body: String) {
        // smsto: with no number opens an SMS app with only the body filled in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        intent.putExtra("sms_body", body)
        startActivity(intent)
    }

    /**
     * 分享
     */
    fun ShareAction(view: View) {
        // Nothing to share until the detail is loaded.
        if (houseInfo == null) return
        shareDialog?.show()
    }

    /**
     * 关注
     */
    fun AttentionAction(view: View) {
        // Follow needs the detail, since it sends the numeric houseId.
        if (houseInfo == null) return
        if (isLogin()) {
            follow()
        } else {
            clickFollow = true
            clickIM = false
            loginManager?.requestFlashLogin()
        }
    }

    private fun follow() {
        attentionPresenter.setInfoType(infoType.toString()).setInfoIDs(houseId)
        if (isAttention) {
            attentionPresenter.CancleAttention()
        } else {
            attentionPresenter.AddAttention()
        }
    }

    /**
     * 地图
     */
    fun MapNearAction(view: View) {
        val info = houseInfo ?: return
        val intent = Intent(this, HouseLocationMapActivity::class.java)
        intent.putExtra("Lat", info.latitude)
        intent.putExtra("Lon", info.longitude)
        intent.putExtra("BuildingName", info.buildingName)
        intent.putExtra("Address", info.xqAddress)
        intent.putExtra("Position", 0)
        // The average price text is sent only when it is positive, else a placeholder.
        intent.putExtra("price", if (info.avgPrice > 0) info.avgPriceStr else "暂无均价")
        intent.putExtra("BuidingId", info.buildingCode)
        intent.putExtra("houseType", infoType)
        JumpActivity(intent)
    }

    /**
     * Only these callbacks change isAttention, so the icon and the next add-or-cancel choice
     * follow the server's answers.
     */
    override fun HouseAttentionOk(baseApiResult: BaseApiResult<Any>) {
        isAttention = true
        ivOfficeFollow.setImageResource(R.mipmap.collection_on)
    }

    override fun HouseCancleAttentionOk(baseApiResult: BaseApiResult<Any>) {
        isAttention = false
        ivOfficeFollow.setImageResource(R.mipmap.collection_off)
    }

    /**
     * Agent follow, detail, guess-like and consult callbacks come with the shared interfaces; this
     * screen acts on none of them.
     */
    override fun AgentAttentionOk(baseApiResult: BaseApiResult<Any>) {
    }

    override fun AgentCancleAttentionOk(baseApiResult: BaseApiResult<Any>) {
    }

    override fun DetailSucess(houseDetailsResponseBean: HouseDetailsResponseBean?) {
    }

    override fun GuessLikeSuess(guessLikeBean: GuessLikeBean?) {
    }

    override fun AgentConsultOk(infoid: Int) {
    }

    override fun onResume() {
        super.onResume()
        // Republished only after a detail has filled the card.
        if (houseInfo != null) {
            BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(imHouseInfo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        shareDialog?.dismiss()
        agentValidationDialog?.dismiss()
        // Cleared when the screen goes away, so the shared card no longer holds this listing.
        BaseAndroidUntils.HouseInfoJson = ""
        // Pairs with the registerReceiver in onCreate.
        unregisterReceiver(receiver)
    }
}
