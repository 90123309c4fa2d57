/*
 * Shows one new-house listing and runs the requests and dialogs around it. initVariables asks
 * NewHouseDetailsPresenter for the listing named by the houseId extra. The presenter answers
 * through NHDetailsData, which stores nhDetails and fills the header view built and wired in
 * initViewHead: image pager, tags, house types, agents, dynamics and activities. Presenters for
 * following, opening notices, SMS codes and activity signup report back through the
 * NewHouseDetailsCallBack and OfferReservationCallBack methods, which update views and show
 * dialogs created once in initViewHead. The notice and discount dialogs share one MyCount timer
 * for their code buttons, a Handler runnable counts down the fixed activity, and a login broadcast
 * receiver resumes a follow started while logged out.
 */
package com.veldetix.jijia.newhouse.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseApiResult
import com.drarodor.androidbaselibrary.base.BaseApplication
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.TXPlayVideoActivity
import com.veldetix.jijia.activity.VRWebViewActivity
import com.veldetix.jijia.activity.WebViewActivity
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.activity.detail.GroupBuyingActivity
import com.veldetix.jijia.activity.detail.PreviewImageActivity
import com.veldetix.jijia.activity.list.MyConcernActivity
import com.veldetix.jijia.activity.map.HouseLocationMapActivity
import com.veldetix.jijia.adapter.RvFlowTagAdapter
import com.veldetix.jijia.adapter.houselist.ImgTypesRVAdapter
import com.veldetix.jijia.adapter.houselist.PeripheryIconAdapter
import com.veldetix.jijia.entity.AddfeedBackBean
import com.veldetix.jijia.entity.ApiSendMsgBean
import com.veldetix.jijia.entity.ClickHistorySPBean
import com.veldetix.jijia.entity.DetailsImageBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean
import com.veldetix.jijia.entity.ImgTypesBean
import com.veldetix.jijia.entity.InsertOpeningCallBackBean
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.entity.OfferReservationRequestBean
import com.veldetix.jijia.entity.PeripheryIconBean
import com.veldetix.jijia.entity.PublicCallBackBean
import com.veldetix.jijia.newhouse.adapter.BuidingTypeAdapter
import com.veldetix.jijia.newhouse.adapter.DynamicListAdapter
import com.veldetix.jijia.newhouse.adapter.NewHouseAgentAdapter
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.Buildingimage
import com.veldetix.jijia.newhouse.entity.InsertOpeningRequestBean
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.newhouse.presenter.InsertOpeningPresenter
import com.veldetix.jijia.newhouse.presenter.NewHouseDetailsPresenter
import com.veldetix.jijia.newhouse.presenter.OfferReservationPresenter
import com.veldetix.jijia.newhouse.presenter.OpeningNoticePresenter
import com.veldetix.jijia.newhouse.presenter.SendNewHouseCouponMsgPresenter
import com.veldetix.jijia.presenter.AttentionPresenter
import com.veldetix.jijia.presenter.SendMsgPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.LoginManager
import com.veldetix.jijia.utils.ShuntIndexUntils
import com.veldetix.jijia.utils.SpannableStringUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Detail screen for one new-house listing: the header (gallery, tags, house types, periphery), the
 * follow dialog, the dynamics entry, the activity countdown, the group-buy signup and the
 * opening-notice and discount dialogs. It handles clicks on the gallery, the agent entries and the
 * opening-notice entry. Most branches act only once nhDetails has been loaded.
 */
class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener,
    NewHouseDetailsCallBack, OfferReservationCallBack {

    /**
     * 房源信息
     */
    private var houseInfo = IMHouseBean()
    /**
     * Set to true only in NHDetailsData, after the response data has proved non-null. onResume
     * checks it before reading nhDetails, because reading an unassigned lateinit property throws.
     */
    var isRequestOK = false//标记是否请求过数据
    /**
     * Assigned only when a detail response carries non-null data. Click handlers that can run
     * before then check ::nhDetails.isInitialized (or isRequestOK) first; without that check an
     * early tap would throw.
     */
    lateinit var nhDetails: NHDetailsBean
    /**
     * 楼盘户型详细adapter
     */
    lateinit var buidingTypeAdapter: BuidingTypeAdapter

    //图片类型列表适配器在头部中
    private lateinit var imgTypesRVAdapter: ImgTypesRVAdapter
    /**
     * Receives the listing's tag list in initFlowLayout. markRV uses a wrapping flexbox row, so
     * tags that do not fit move onto the next line instead of scrolling.
     */
    lateinit var rvFlowTagAdapter: RvFlowTagAdapter
    lateinit var headView: View//头部布局对象
    /**
     * Image counts of the type-11 group and the type-12 group, filled by setHouseImagesData. Both
     * are subtracted from imageBeans.size, so the banner counter's total counts only the other
     * pictures.
     */
    private var videoNum = 0
    private var vrNum = 0

    /**
     * 头部的倒计时的值. Countdown remaining for the fixed activity. It is only set when the
     * activity's timeInterval is positive.
     */
    private var leftTime:Long = 0
    /**
     * Index of the first group in buildingimage whose type is neither 11 nor 12, or -1 while none
     * has been found. onPageSelected subtracts it from the page number, and setHouseImagesData
     * draws the first counter only when it is 0.
     */
    private var picPosition = -1//选中图片的下标
    private var discountCode=""
    /**
     * Phone number read from the discount dialog when its code button is tapped. When the user is
     * logged in, offerReservationCallBack replaces it with the stored "phoneNum" preference and
     * sends the coupon message to it.
     */
    private var phoneNum = ""

    //优惠码弹窗和成功弹窗
    private lateinit var getDiscountDialog: CommonDialog//获取底价加微信领取礼包的dialog
    /**
     * Built in createDiscountSuccessDialog and shown only by a successful
     * offerReservationCallBack.
     */
    private var discountSuccessDialog:CommonDialog?=null//获优惠领取取成功的dialog

    /**
     * Built in showNoticeDialog. MyCount reads noticeDialog.isShowing on every tick, so it must
     * exist before the timer first starts.
     */
    private lateinit var noticeDialog: CommonDialog
    private var noticeSuccessDialog: CommonDialog? = null
    /**
     * Shown only after a follow that began at the dynamics entry, where attentionClick is set; a
     * follow from the toolbar ends in a toast instead.
     */
    private var attentionDialog: CommonDialog? = null

    //自定义的优惠码弹窗View
    private lateinit var dialogDiscountLayout: View//获取底价弹窗布局

    /**
     * These views belong to the notice dialog's layout and are bound in showNoticeDialog. The
     * discount dialog's matching fields are looked up through dialogDiscountLayout on each use.
     */
    private lateinit var verificationCodeTv: TextView
    private lateinit var phoneET: EditText//验证手机号
    private lateinit var verificationCodeET: EditText//验证码

    //获取优惠密码
    private lateinit var offerReservationRequestBean: OfferReservationRequestBean
    /**
     * One bean and one presenter serve both signup paths: the one-tap path for logged-in users in
     * activityAndDynamicLayout and the dialog path in createDiscountDialog. Each path sets the
     * building, city, activity, entry and code fields before it sends.
     */
    private lateinit var offerReservationPresenter: OfferReservationPresenter
    private lateinit var loginManager: LoginManager//账号
    /**
     * Registered in initViewHead and unregistered in onDestroy.
     */
    private lateinit var loginBroadcastReceiver: BroadcastReceiver

    //新房详情数据获取
    var nhDetailsPreparer: NewHouseDetailsPresenter = NewHouseDetailsPresenter()

    //关注及取消关注
    private var clickFollow = false//点击了关注
    /**
     * clickFollow marks a follow started from the toolbar (AttentionHouseActon), attentionClick
     * one started from the dynamics entry; each start sets one flag and clears the other. The
     * login receiver retries the follow when either is set, and AttentionOk uses attentionClick to
     * pick the notice dialog over a toast.
     */
    private var attentionClick = false//点击了取消关注
    private var attentionPresenter = AttentionPresenter()

    /**
     * Inflated in createAttentionDialog. AttentionOk shows or hides its openNoticeTv again from
     * the current notification setting each time the dialog is about to appear.
     */
    private var dialogAttentionLayout: ConstraintLayout? = null

    /**
     * Mirrors fixedActivities.isGetfixedActivities. When it is true the discount entry shows the
     * received image and stops taking clicks.
     */
    private var isReceive = false

    /**
     * Reused by the logged-in list tap and by the notice dialog's commit. InsertOpening reads its
     * editMobile to tell the two apart: the tap path leaves it empty.
     */
    private var insertOpeningRequestBean = InsertOpeningRequestBean()
    private var insertOpeningPresenter = InsertOpeningPresenter()
    /**
     * Copied from data.name in NHDetailsData and sent as buildingName by both opening-notice
     * paths. Before the details arrive it still holds its initial value.
     */
    private var name = ""
    /**
     * One timer serves both verification buttons, the notice dialog's and the discount dialog's:
     * it runs 60 seconds and ticks every second, so starting it again restarts the shared
     * countdown. Built once and kept for the activity's lifetime; the dismiss listeners of the
     * notice dialog and of the discount dialog cancel it.
     */
    private var myCount = MyCount(60000, 1000)

    /**
     * Flattened gallery: one entry per picture, in buildingimage group order, so a pager index is
     * also an index into this list. ClickCallBack, onPageSelected and the type-tab click all rely
     * on that match.
     */
    val imageBeans = ArrayList<DetailsImageBean>()

    /**
     * One summary entry per picture group, without URLs. It is passed to the preview screen along
     * with imageBeans.
     */
    var houseImgBeans: MutableList<HouseDetailsResponseBean.DataBean.HouseImgBean> = ArrayList()
    /**
     * Runs updateThread on the main thread once a second while an activity countdown is live.
     */
    internal var handler = Handler()

    /**
     * 倒计时
     */
    internal var updateThread = object : Runnable {
        // leftTime is in seconds. Each run draws it and then decrements it, so a start of 2 shows
        // 2, 1 and 0 and stops on the fourth run, when the value is -1.
        override fun run() {
            var message:Message
            // Once the count goes negative, stopping is handed to handlerStop, the end-of-activity
            // text replaces the timer, and the runnable stops rescheduling itself.
            if (leftTime < 0) {
                message = Message()
                message.what = 1
                handlerStop.sendMessage(message)
                headView.findViewById<TextView>(R.id.countDownTv).text="活动结束"
                return
            } else {
                // The value is drawn before it is decremented, so the first frame shows the full
                // interval received from the server.
                formatLongToTimeStr(leftTime)
                leftTime--
                handler.postDelayed(this, 1000)
            }
        }
    }
    /**
     * Stops the countdown only on a message with what == 1. It zeroes leftTime and removes any
     * pending updateThread post.
     */
    val handlerStop: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                leftTime = 0
                handler.removeCallbacks(updateThread)
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Putting the property fee and serialized house info back into shared statics on resume
     * restores them if another detail screen changed them meanwhile.
     */
    override fun onResume() {
        super.onResume()
        if (isRequestOK) {
            nhDetails?.let {
               CommonUtil.propertyFee = it.data.property_cost
            }

        }
        // The house-info JSON is published only when houseid is not "0", so no listing is
        // advertised before setHouseInfo has filled the bean.
        if (houseInfo != null && !StringUtils.equals(houseInfo.getHouseid(), "0")){
            BaseAndroidUntils.HouseInfoJson= GsonUtils.toJson(houseInfo)
        }
    }

    /**
     * Inflates and wires the header, the gallery pager, the bottom call button, all dialogs and
     * the bottom-sheet behaviour, then returns headView. Data-dependent content is filled later by
     * NHDetailsData.
     */
    override fun initViewHead(): View {
        findViewById<RoundImageView>(R.id.ivBannerBase).visibility = View.VISIBLE
        findViewById<ViewPager>(R.id.detailImageBannerBase).visibility = View.VISIBLE
        // Read once as a string for click tracking and the login receiver. An absent extra gives
        // "0".
        val houseId = intent.getLongExtra("houseId", 0L).toString() + ""
        //新房点击相关
        ShuntIndexUntils.HouseClick(houseId, "", 15)
        loginManager = LoginManager(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.veldetix.jijia.loginok")
        // When a login broadcast arrives after the user tapped a follow entry while logged out,
        // the follow is sent again. clickFollow is cleared here; attentionClick stays set so
        // AttentionOk still shows the notice dialog. The retry always calls AddAttention,
        // whichever entry was tapped.
        loginBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (StringUtils.equals(intent.action, "com.veldetix.jijia.loginok")
                        && (clickFollow || attentionClick)) {
                    if (attentionPresenter != null) {
                        clickFollow = false
                        attentionPresenter.setNewHouseDetailsCallBack(this@NewHouseDetailsActivity)
                        attentionPresenter.setInfoType("5").setInfoIDs(houseId)
                        attentionPresenter.AddAttention()
                    }
                }
            }
        }
        registerReceiver(loginBroadcastReceiver, intentFilter)

        // Inflated without a parent, so findViewById on the activity does not reach its children;
        // every header lookup goes through headView.
        headView = LayoutInflater.from(this).inflate(R.layout.head_nh_details, null)
        headView.findViewById<TextView>(R.id.tvNHName).setText(intent.getStringExtra("houseTitle"))
        CommonUtil.LoadingImage(this, intent.getStringExtra("houseImage"), findViewById<RoundImageView>(R.id.ivBannerBase))
        headView.findViewById<ConstraintLayout>(R.id.allTypeLayout).setOnClickListener(this)
        headView.findViewById<LinearLayout>(R.id.llNHNotice).setOnClickListener(this)
        headView.findViewById<LinearLayout>(R.id.llHouseInfo).setOnClickListener(this)
        headView.findViewById<LinearLayout>(R.id.llAddressName).setOnClickListener(this)
        headView.findViewById<ConstraintLayout>(R.id.groupBuyingLayout).setOnClickListener(this)

        findViewById<TextView>(R.id.newIMtv).setOnClickListener(this)
        findViewById<TextView>(R.id.newPhonetv).setOnClickListener(this)

        headView.findViewById<RelativeLayout>(R.id.moreAgentLayout).setOnClickListener(this)

        // imgTypeRV lives in the activity layout, not in the header, so it is looked up on the
        // activity.
        findViewById<RecyclerView>(R.id.imgTypeRV).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imgTypesRVAdapter = ImgTypesRVAdapter()
        findViewById<RecyclerView>(R.id.imgTypeRV).adapter = imgTypesRVAdapter
        // The price, total price and project-type fields share one bundled font so their numbers
        // line up.
        val typeface = ResourcesCompat.getFont(this, R.font.akrobatblack)
        headView.findViewById<TextView>(R.id.tvAvgPrice).typeface = typeface
        headView.findViewById<TextView>(R.id.tvTotalPrice).typeface = typeface
        headView.findViewById<TextView>(R.id.tvHouseType).typeface = typeface
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW//设置主轴排列方式
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP//设置是否换行
        headView.findViewById<RecyclerView>(R.id.markRV).layoutManager = flexboxLayoutManager
        headView.findViewById<RecyclerView>(R.id.markRV).isNestedScrollingEnabled = false
        rvFlowTagAdapter = RvFlowTagAdapter()
        headView.findViewById<RecyclerView>(R.id.markRV).adapter = rvFlowTagAdapter

        buidingTypeAdapter = BuidingTypeAdapter()
        headView.findViewById<RecyclerView>(R.id.rlNHHouseType).layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false)
        headView.findViewById<RecyclerView>(R.id.rlNHHouseType).adapter = buidingTypeAdapter
        // Opens the house-type screen for the tapped entry's ID, taken from the adapter's current
        // data.
        buidingTypeAdapter.setOnItemClickListener { adapter, view, position ->
            var intentActivity = Intent(this@NewHouseDetailsActivity, HouseTypeActivity::class.java)
            intentActivity.putExtra("housetypeId", buidingTypeAdapter.data[position].ID)
            JumpActivity(intentActivity)
        }

        // bdViewPage comes from the base class. Its page views are supplied later by
        // setHouseImagesData.
        findViewById<ViewPager>(R.id.detailImageBannerBase).adapter = bdViewPage
        findViewById<ViewPager>(R.id.detailImageBannerBase).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The counter hides on type-11 and type-12 pages. Otherwise it shows position + 1 -
            // picPosition over the picture total. Example: picPosition 1, 5 images, one of them
            // type 11: selecting page 3 shows "3/4".
            override fun onPageSelected(position: Int) {
                if (imageBeans != null && imageBeans.size > 0) {
                    if (imageBeans.get(position).collectImageType == 11 || imageBeans.get(position).collectImageType == 12) {
                        findViewById<TextView>(R.id.tvImageNumBase).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvImageNumBase).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvImageNumBase).setText(String.format("%d/%d", position + 1 - picPosition, imageBeans.size - vrNum - videoNum))
                    }
                }
                // Keeps the type tabs in step with swiping by selecting only the tab whose
                // collectImageType matches the current page.
                for (i in 0 until imgTypesRVAdapter.data.size) {
                    imgTypesRVAdapter.data.get(i).setSelect(imageBeans.get(position).collectImageType == imgTypesRVAdapter.data.get(i).collectImageType)
                }
                imgTypesRVAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Works only after details load. The tracking JSON records the house ID, phone position 4
        // and the dialed number before CommonUtil.callPhone places the call.
        findViewById<RelativeLayout>(R.id.call_phone_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (this@NewHouseDetailsActivity::nhDetails.isInitialized) {
                    var callbackExtraData = MDPhoneDateInfo()
                    callbackExtraData.houseID = getIntent().getLongExtra("houseId", 0L).toString()
                    callbackExtraData.phonePosition = 4
                    callbackExtraData.setAgentMobile(nhDetails.data.mobile)
                    var data = GsonUtils.toJson(callbackExtraData)
                    CommonUtil.callPhone(this@NewHouseDetailsActivity, nhDetails.data.mobile, data)
                }
            }

        })
        // Dialogs are built before any click can reach them. The notice dialog's dismiss listener
        // reads dialogDiscountLayout, and the discount dialog's listener reads phoneET; both are
        // in place by the time either dialog can be dismissed.
        showNoticeDialog()
        createDiscountDialog()
        createDiscountSuccessDialog()
        createNoticeSuccessDialog()
        createAttentionDialog()
        attentionDynamics()
        // Created after the dialogs but before any click handler that uses them can fire.
        offerReservationPresenter = OfferReservationPresenter()
        offerReservationRequestBean = OfferReservationRequestBean()


        // Six columns, so the periphery icons fill one row of six.
        val galleryLayoutManager = GridLayoutManager(this, 6)
        headView.findViewById<RecyclerView>(R.id.peripheryIconRv).layoutManager = galleryLayoutManager
        var peripheryIconAdapter: PeripheryIconAdapter = PeripheryIconAdapter()
        headView.findViewById<RecyclerView>(R.id.peripheryIconRv).adapter = peripheryIconAdapter
        // The first category starts selected. Taps pass position + 1 to JumpToMap, leaving 0 for
        // the address row and the map image.
        val peripheryDate: List<PeripheryIconBean> = CommonUtil.setPeripheryTitle()
        peripheryDate[0].setSelect(true)
        peripheryIconAdapter.setNewData(peripheryDate)
        peripheryIconAdapter.setOnItemClickListener { adapter, view, position ->
            JumpToMap(position + 1)
        }
        // Start state for the expanded gallery: white icons over dark round backgrounds, with the
        // title bar fully transparent. onSlide blends toward the collapsed look.
        findViewById<ImageView>(R.id.iv_detail_back).setImageResource(R.mipmap.iv_back_w)
        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_w)
        findViewById<LinearLayout>(R.id.ll_detail_top).setAlpha(0F)
        findViewById<ImageView>(R.id.iv_share).setImageResource(R.mipmap.share_w)
        findViewById<ImageView>(R.id.iv_attention_bg).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_back_bg).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_share_bg).setVisibility(View.VISIBLE)
        // The detail list acts as a bottom sheet over the gallery; its peek height decides how
        // much of the gallery shows at first.
        val bottomSheetBehavior = BottomSheetBehavior.from(findViewById<RecyclerView>(R.id.rlNHDetails))
        // Posted so the height is read after layout; read earlier, it is still 0.
        findViewById<ConstraintLayout>(R.id.activityRootLayout).post(object : Runnable {//起始就收起上面的信息
            override fun run() { //布局完成后才能拿到根布局的高度
                // Peek height = root height - 270dp. Example: a 2000px root at density 3 (270dp =
                // 810px) gives a peek of 1190px.
                bottomSheetBehavior.setPeekHeight(findViewById<ConstraintLayout>(R.id.activityRootLayout).height - ConvertUtils.dp2px(270f))
            }

        })
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            // As the sheet rises, the title bar and top info fade in with slideOffset while the
            // round icon backgrounds fade out with 1 - slideOffset.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset 0.0 ~ 1.0 100%~0%——>
                findViewById<LinearLayout>(R.id.topInfoLayout).setAlpha(slideOffset)
                findViewById<LinearLayout>(R.id.ll_detail_top).setAlpha(slideOffset)
                findViewById<ImageView>(R.id.iv_back_bg).setAlpha(1 - slideOffset)
                findViewById<ImageView>(R.id.iv_share_bg).setAlpha(1 - slideOffset)
                findViewById<ImageView>(R.id.iv_attention_bg).setAlpha(1 - slideOffset)
                // Above 0.6 the dark icons are used, otherwise the white ones. The follow icon
                // stays the selected one either way while isAttention is true.
                if (slideOffset > 0.6) {
                    findViewById<ImageView>(R.id.iv_detail_back).setImageResource(R.mipmap.iv_back)
                    findViewById<ImageView>(R.id.iv_share).setImageResource(R.mipmap.share)
                    if (isAttention) {
                        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)
                    } else {
                        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention)
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_detail_back).setImageResource(R.mipmap.iv_back_w)
                    findViewById<ImageView>(R.id.iv_share).setImageResource(R.mipmap.share_w)
                    if (isAttention) {
                        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)
                    } else {
                        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_w)
                    }
                }
            }
        })


        return headView
    }

    /**
     * Builds the post-follow dialog once. The open-notification prompt appears only when system
     * notifications are off for the app, and tapping it opens the app's settings page.
     */
    private fun createAttentionDialog() {
        dialogAttentionLayout = LayoutInflater.from(this).inflate(R.layout.dialog_attention_layout, null) as ConstraintLayout
        val width = resources.getDimension(R.dimen.x580).toInt()
        val height = resources.getDimension(R.dimen.y561).toInt()
        attentionDialog = CommonDialog.getDialog(this@NewHouseDetailsActivity, R.style.DialogStyle, dialogAttentionLayout, width, height, Gravity.CENTER, true)
        dialogAttentionLayout?.findViewById<ImageView>(R.id.attentionCloseIv)?.setOnClickListener {
            attentionDialog?.dismiss()
        }

        dialogAttentionLayout?.findViewById<TextView>(R.id.iknowTv)?.setOnClickListener {
            attentionDialog?.dismiss()
        }

        // The visibility set here is refreshed again in AttentionOk each time before the dialog
        // shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (CommonUtil.isNotificationEnabled(this@NewHouseDetailsActivity)) { //判断是否开启通知

                dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.visibility = View.GONE
            } else {
                dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.visibility = View.VISIBLE
            }
        }

        dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.text = Html.fromHtml("检测到您未开启APP通知，<font color='#507DAF'>立即开启</font>")
        // Closes the dialog first, then starts a settings activity in a new task, pointed at this
        // app's package.
        dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.setOnClickListener {
            //去开启
            attentionDialog?.dismiss()
            val openNoticeLayout = Intent()
            openNoticeLayout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From API 9 on, the standard application-details settings action with a package URI
            // is used; the else branch covers API 8 and below.
            if (Build.VERSION.SDK_INT >= 9) {
                openNoticeLayout.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                openNoticeLayout.data = Uri.fromParts("package", BaseApplication.getInstance().packageName, null)
            } else if (Build.VERSION.SDK_INT <= 8) {
                openNoticeLayout.action = Intent.ACTION_VIEW
                openNoticeLayout.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                openNoticeLayout.putExtra("com.android.settings.ApplicationPkgName", BaseApplication.getInstance().packageName)
            }
            startActivity(openNoticeLayout)
        }
    }

    /**
     * 关注楼盘动态
     */
    private fun attentionDynamics() {
        // Sets attentionClick so that success shows the notice dialog. When logged out, it asks
        // LoginManager to log in, and the login receiver then resends the follow.
        headView.findViewById<RelativeLayout>(R.id.attentionDynamicsRl).setOnClickListener {
            attentionClick = true
            clickFollow = false
            // attentionPresenter is a non-null property here, so let always runs its block.
            attentionPresenter?.let {
                if (CommonUtil.isLogin()) {
                    val houseId = intent.getLongExtra("houseId", 0).toString()
                    attentionPresenter.setNewHouseDetailsCallBack(this@NewHouseDetailsActivity)
                    attentionPresenter.setInfoType("5").setInfoIDs(houseId)
                    attentionPresenter.AddAttention()
                } else {
                    loginManager.requestFlashLogin()
                }
            }
        }
        // Opens the dynamics list with the contact number, its display label, the IM flag and the
        // house ID. The agent info is added as a Serializable extra only when present.
        headView.findViewById<ConstraintLayout>(R.id.dynamicConstraintLayout).setOnClickListener {
            val dynamicsIntent = Intent()
            dynamicsIntent.setClass(this, NHDynamicsActivity::class.java)
            dynamicsIntent.putExtra("Mobile", nhDetails.data.mobile)
            dynamicsIntent.putExtra("MobileMark", nhDetails.data.mobileMark)
            dynamicsIntent.putExtra("houseId", "" + intent.getLongExtra("houseId", 0))
            dynamicsIntent.putExtra("IsNewHouseIM", nhDetails.data.isNewHouseIM)
            if (nhDetails.data.agentInfo != null) {
                val bundle = Bundle()
                bundle.putSerializable("nhAgentInfo", nhDetails.data.agentInfo as Serializable)
                dynamicsIntent.putExtras(bundle)
            }
            JumpActivity(dynamicsIntent)
        }
    }

    /**
     * Sets up the fixed-activity countdown and the signup click. Called from NHDetailsData only
     * when fixedActivities is non-null.
     */
    fun activityAndDynamicLayout(nhDetails: NHDetailsBean) {
        val timeInterval = nhDetails.data.fixedActivities.timeInterval
        // A non-positive interval means the activity is over, so the timer row hides and no
        // runnable is posted.
        if (timeInterval <= 0) {
            //已经结束
            headView.findViewById<ConstraintLayout>(R.id.timeLayout).visibility = View.GONE
        } else {
            headView.findViewById<ConstraintLayout>(R.id.timeLayout).visibility = View.VISIBLE
            leftTime = timeInterval.toLong()
            handler.post(updateThread)
        }
        //团购
        headView.findViewById<RelativeLayout>(R.id.discountLayout).setOnClickListener {
            // A logged-in user signs up at once with an empty message code and no code dialog. The
            // result arrives in offerReservationCallBack.
            if (CommonUtil.isLogin()) {
                offerReservationRequestBean.setBuildingCode(nhDetails.data.id)
                offerReservationRequestBean.setBuildingName(nhDetails.data.name)
                offerReservationRequestBean.setCityID(nhDetails.data.cityID)
                offerReservationRequestBean.setEnumNewHouseGetCusType(1)//新房获客类型
                offerReservationRequestBean.setFixedActivitiesId(nhDetails.data.fixedActivities.id) //活动id
                offerReservationRequestBean.setMsgCode("")
                offerReservationRequestBean.setSourceEntry(nhDetails.data.fixedActivities.position)
                offerReservationPresenter.offerReservationRequestBean = offerReservationRequestBean
                offerReservationPresenter.offerReservationCallBack = this
                offerReservationPresenter.getHttpData(tipDialog)
            } else {
                // Logged out: the code button and phone field are reset before the dialog shows,
                // because MyCount.onFinish restores the button only while a dialog is showing.
                dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).isClickable = true
                dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).text = "获取验证码"
                dialogDiscountLayout.findViewById<EditText>(R.id.phoneEt).isFocusable = true
                dialogDiscountLayout.findViewById<EditText>(R.id.phoneEt).isFocusableInTouchMode = true
                dialogDiscountLayout.findViewById<EditText>(R.id.phoneEt).requestFocus()
                getDiscountDialog.show()
            }
        }
    }

    /**
     * Opens the tapped gallery page. Type 11 opens the VR web page, type 12 opens the video
     * player, and any other type opens the image preview. Extras for VR and video are added to
     * every intent, whichever screen it opens.
     */
    override fun ClickCallBack(position: Int) {
        if (::nhDetails.isInitialized && nhDetails.data != null) {
            val intent = Intent()

            // Share title for the VR page: a fixed prefix, then the listing name and a space.
            var name = "全景看房 | "
            name += nhDetails.data.name + " "
            intent.putExtra("url", nhDetails.data.houseVRUrl)
            intent.putExtra("image", nhDetails.data.cover_Photo)
            intent.putExtra("content", "看房不出门，一触即到")
            intent.putExtra("name", name)
            intent.putExtra("shareUrl", nhDetails.data.shareHouseVRUrl)
            intent.putExtra("videoUrl", nhDetails.data.houseTVUrl)
            intent.putExtra("videoSign", nhDetails.data.houseTVSign)

            // With an empty VR URL it returns without opening anything.
            if (imageBeans[position].collectImageType == 11) {
                intent.setClass(this, VRWebViewActivity::class.java)
                if (nhDetails.data.houseVRUrl.isEmpty()) {
                    return
                }
            } else if (imageBeans[position].collectImageType == 12) {
                // The video player opens straight away, skipping the shared-element path below.
                intent.setClass(this, TXPlayVideoActivity::class.java)
                JumpActivity(intent)
                return
            } else {
                // Preview gets the page index and both image lists; onActivityReenter later reads
                // "pageIndex" from the result to move the pager to the last image viewed.
                intent.setClass(this, PreviewImageActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("imageBeans", imageBeans as java.io.Serializable)
                intent.putExtra("houseImgBeans", houseImgBeans as java.io.Serializable)

                //共享元素转场到图片预览
                val sharedView = bdViewPage.contentView.findViewById<RoundImageView>(R.id.photoView)
                // On API 21 and above the banner's photoView animates into the preview as shared
                // element "PhotoView". Older versions use JumpActivity.
                if (Build.VERSION.SDK_INT >= 21) {
                    this.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this as Activity?, sharedView, "PhotoView")
                            .toBundle())
                    return
                }
            }
            JumpActivity(intent)
        }
    }

    /**
     * Routes taps on the header and bottom-bar views that registered this activity as their
     * listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Position 0 opens the map on its default tab; periphery icons send 1 and up.
            R.id.llAddressName -> JumpToMap(0)
            R.id.allTypeLayout -> {
                // The house-type list opens only when the houseId extra is positive. Contact and
                // agent extras are added only when details have loaded.
                val nhHouseTypeId = intent.getLongExtra("houseId", 0)
                val intent = Intent(this, NewHouseTypeListActivity::class.java)
                if (nhHouseTypeId > 0) {
                    intent.putExtra("HouseTypeID", nhHouseTypeId)
                    if (::nhDetails.isInitialized && nhDetails.data != null) {
                        intent.putExtra("Mobile", nhDetails.data.mobile)
                        intent.putExtra("MobileMark", nhDetails.data.mobileMark)
                        intent.putExtra("IsNewHouseIM", nhDetails.data.isNewHouseIM)
                        val bundle = Bundle()
                        bundle.putSerializable("nhAgentInfo", nhDetails.data.agentInfo as java.io.Serializable?)
                        intent.putExtras(bundle)
                    }

                    JumpActivity(intent)
                }
            }
            // The group-buying row opens its screen without any extras.
            R.id.groupBuyingLayout -> JumpActivity(GroupBuyingActivity::class.java)
            // Passes the whole NHDetailsBean as a Serializable bundle extra, so it works only
            // after the details have loaded.
            R.id.llHouseInfo -> {
                if (::nhDetails.isInitialized) {
                    val intent1 = Intent(this, NewHouseInfoActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("nhHouseDetails", nhDetails as java.io.Serializable)
                    intent1.putExtras(bundle)
                    JumpActivity(intent1)
                }
            }
            R.id.llNHNotice -> {
                // A logged-in user registers for the opening notice at once with empty mobile and
                // code fields. InsertOpening treats the empty mobile as this path and shows the
                // success dialog.
                if (CommonUtil.isLogin()) {
                    insertOpeningRequestBean.buildingCode = intent.getLongExtra("houseId", 0).toInt()
                    insertOpeningRequestBean.buildingName = name
                    insertOpeningRequestBean.editMobile = ""
                    if (::nhDetails.isInitialized && nhDetails.data != null) {
                        insertOpeningRequestBean.cityID = nhDetails.data.cityID
                    } else {
                        // When details have not loaded, city 1 is sent as the fallback.
                        insertOpeningRequestBean.cityID = 1
                    }
                    insertOpeningRequestBean.msgCode = ""
                    //开盘通知请求
                    insertOpeningPresenter.insertOpeningRequestBean = insertOpeningRequestBean
                    insertOpeningPresenter.newHouseDetailsCallBack = this
                    insertOpeningPresenter.getHttpData(tipDialog)
                } else {
                    // Logged out: the code button and phone field are reset before the notice
                    // dialog opens, as the discount entry also does.
                    verificationCodeTv.isClickable = true
                    verificationCodeTv.text = "获取验证码"
                    phoneET.isFocusable = true
                    phoneET.isFocusableInTouchMode = true
                    phoneET.requestFocus()
                    noticeDialog.show()
                }
            }
            // Hands the whole data object to the agent list, which needs details to be loaded.
            R.id.moreAgentLayout -> {
                if (::nhDetails.isInitialized && nhDetails.data != null) {
                    val agentListIntent = Intent(this, NewHouseAgentListActivity::class.java)
                    agentListIntent.putExtra("NHDetails", nhDetails.data as java.io.Serializable)
                    JumpActivity(agentListIntent)
                }
            }
            // Same call-tracking JSON as the bottom call button, plus the agent ID when agent info
            // exists.
            R.id.tvVideoAgentMessage -> {
                if (::nhDetails.isInitialized && nhDetails.data != null) {
                    val info = MDPhoneDateInfo()
                    info.setHouseID("" + intent.getLongExtra("houseId", 0))
                    info.setPhonePosition(4)
                    info.setAgentMobile(nhDetails.data.mobile)
                    if (nhDetails.data.agentInfo != null) {
                        info.setAgentID(nhDetails.data.agentInfo.e_Id)
                    }
                    val json = GsonUtils.toJson(info)
                    CommonUtil.callPhone(this, nhDetails.data.mobile, json)
                }
            }
            R.id.llHouseAgentMessage -> {
                if (::nhDetails.isInitialized && nhDetails.data != null) {
                    if (nhDetails.data.agentInfo != null) {
                        // isAgent == 1 routes to the general agent chat; any other value routes to
                        // the new-house agent chat with channel 3.
                        if (nhDetails.data.agentInfo.isAgent == 1) {
                            CommonUtil.JumpAgentMessage(this, nhDetails.data.agentInfo.e_Guid, nhDetails.data.agentInfo.e_Name, nhDetails.data.agentInfo.mobile, nhDetails.data.agentInfo.e_Id)
                        } else {
                            CommonUtil.JumpNHAgentMessage(this, nhDetails.data.agentInfo.e_Id, nhDetails.data.agentInfo.e_Guid, nhDetails.data.agentInfo.e_Name, nhDetails.data.agentInfo.mobile, 3)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the map centred on the listing's coordinates. position picks the starting tab: 0 from
     * the address and map image, 1 or more from a periphery icon. Does nothing before details
     * load.
     */
    private fun JumpToMap(position: Int) {
        val intent = Intent()
        if (this::nhDetails.isInitialized && nhDetails != null) {
            intent.setClass(this, HouseLocationMapActivity::class.java)
            intent.putExtra("Lat", nhDetails.data.latitude)
            intent.putExtra("Lon", nhDetails.data.longitude)
            intent.putExtra("BuildingName", nhDetails.data.name)
            intent.putExtra("price", nhDetails.data.buildingAvgPrice)
            intent.putExtra("Address", nhDetails.data.address)
            intent.putExtra("BuidingId", nhDetails.data.id)
            intent.putExtra("houseType", 5)
            intent.putExtra("Position", position)
            JumpActivity(intent)
        }
    }

    /**
     * Builds the opening-notice dialog for logged-out users. Its code button first checks the
     * number with OpeningNoticePresenter, and its commit button sends the phone and code through
     * InsertOpeningPresenter.
     */
    private fun showNoticeDialog() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_notice, null) as ConstraintLayout
        noticeDialog = CommonDialog.getDialog(
            this, R.style.DialogStyle1,
            view,
            resources.getDimension(R.dimen.x580).toInt(),
            resources.getDimension(R.dimen.y640).toInt(),
            Gravity.CENTER,
            false
        )
        phoneET = view.findViewById(R.id.phoneET)
        verificationCodeET = view.findViewById(R.id.verificationCodeET)
        verificationCodeTv = view.findViewById(R.id.verificationCodeTv)
        val closeIv = view.findViewById<ImageView>(R.id.closeIv)
        val commitBtn = view.findViewById<TextView>(R.id.commitBtn)
        closeIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                noticeDialog.dismiss()
            }
        })
        // Commit checks in order: the phone must pass RegexUtils.isMobileSimple, then the code
        // must be non-blank. Each failure shows its own message and sends nothing.
        commitBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val telStr = phoneET.text.toString().trim()
                if (RegexUtils.isMobileSimple(telStr)) {
                    val verificationCode = verificationCodeET.text.toString()
                    if (!StringUtils.isEmpty(verificationCode.trim())) {
                        insertOpeningRequestBean.setBuildingCode(
                            intent.getLongExtra(
                                "houseId",
                                0
                            ).toInt()
                        )
                        insertOpeningRequestBean.setBuildingName(name)
                        insertOpeningRequestBean.setEditMobile(phoneET.text.toString().trim())
                        // City falls back to 1 when details are not loaded, matching the list-tap
                        // path.
                        if (nhDetails != null && nhDetails.data != null) {
                            insertOpeningRequestBean.setCityID(
                                nhDetails.data.cityID
                            )
                        }
                        else {
                            insertOpeningRequestBean.setCityID(1)
                        }
                        insertOpeningRequestBean.setMsgCode(
                            verificationCodeET.text.toString().trim()
                        )
                        insertOpeningPresenter.insertOpeningRequestBean = insertOpeningRequestBean
                        insertOpeningPresenter.newHouseDetailsCallBack = this@NewHouseDetailsActivity
                        insertOpeningPresenter.getHttpData(tipDialog)
                    } else {
                        CommonUtil.showNotification(
                            this@NewHouseDetailsActivity,
                            "验证码为空"
                        )
                    }
                } else {
                    if (StringUtils.isEmpty(telStr)) {
                        CommonUtil.showNotification(
                            this@NewHouseDetailsActivity,
                            "请填写手机号码"
                        )
                    } else {
                        CommonUtil.showNotification(
                            this@NewHouseDetailsActivity,
                            "手机号码格式不正确"
                        )
                    }
                }
            }

        })
        // Clears the phone and code fields of both dialogs and cancels the shared timer, so the
        // next dialog opened starts with empty fields.
        noticeDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                phoneET.setText("")
                verificationCodeET.setText("")
                dialogDiscountLayout.findViewById<EditText>(R.id.phoneEt).setText("")
                dialogDiscountLayout.findViewById<EditText>(R.id.verificationCodeEt).setText("")
                myCount?.cancel()
            }
        })
        //获取验证码
        view.findViewById<TextView>(R.id.verificationCodeTv).setOnClickListener(object : View.OnClickListener {
            // A valid number goes first to OpeningNoticePresenter. openingNoticeCallback then
            // decides whether an SMS code is sent.
            override fun onClick(v: View?) {
                val phoneStr = phoneET.text.toString().trim()
                if (RegexUtils.isMobileSimple(phoneStr)) {
                    // A new presenter is made per tap and given the house ID as an int, plus the
                    // typed number.
                    val openingNotice = OpeningNoticePresenter()
                    openingNotice.buildingCode = intent.getLongExtra("houseId", 0).toInt()
                    openingNotice.editMobile = phoneStr
                    openingNotice.newHouseDetailsCallBack = this@NewHouseDetailsActivity
                    openingNotice.getHttpData(tipDialog)
                } else {
                    if (StringUtils.isEmpty(phoneStr)) {
                        CommonUtil.showNotification(
                            this@NewHouseDetailsActivity,
                            "请填写手机号码"
                        )
                    } else {
                        CommonUtil.showNotification(
                            this@NewHouseDetailsActivity,
                            "手机号码格式不正确"
                        )
                    }
                }

            }

        })
    }

    /**
     * Builds the success dialog used after a logged-in opening-notice signup, showing the stored
     * login phone in masked form.
     */
    private fun createNoticeSuccessDialog() {

        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_notice_success, null) as ConstraintLayout
        noticeSuccessDialog = CommonDialog.getDialog(
            this, R.style.DialogStyle, view,
            resources.getDimension(R.dimen.x580).toInt(),
            resources.getDimension(R.dimen.y680).toInt(), Gravity.CENTER, false
        )
        val noticeSuccessCloseIv = view.findViewById<ImageView>(R.id.noticeSuccessCloseIv)
        noticeSuccessCloseIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                noticeSuccessDialog?.dismiss()
            }

        })
        // The phone is read once, when the dialog is built. Digits 4–9 are masked: "13812345678"
        // becomes "138******78".
        val phone = SPUtils.getInstance().getString("phoneNum")
        if (phone.length > 0) {
            val phoneTv = view.findViewById<TextView>(R.id.phoneTv)
            phoneTv.text = phone.replace(phone.substring(3, 9), "******")
        }
        val noticeSuccessConfirmTv = view.findViewById<TextView>(R.id.noticeSuccessConfirmTv)
        noticeSuccessConfirmTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                noticeSuccessDialog?.dismiss()
            }
        })
    }

    /**
     * After the base class handles the network error, the details request is sent again.
     */
    override fun onNetError() {
        super.onNetError()
        nhDetailsPreparer.NewHouseDetails(tipDialog)
    }

    /**
     * Points the details presenter at the houseId extra and this callback, then sends the first
     * request; the reply arrives in NHDetailsData.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        nhDetailsPreparer.houseId = intent.getLongExtra("houseId", 0)
        nhDetailsPreparer.nhDetailsCallBack = this
        nhDetailsPreparer.NewHouseDetails(tipDialog)
    }

    /**
     * Fills the whole screen from one details response: title, share dialog, click history,
     * contact bar, follow state, header fields, gallery, dynamics, activities and agents. It also
     * starts the countdown through activityAndDynamicLayout.
     */
    override fun NHDetailsData(nhDetails: NHDetailsBean) {

        // A logged-in user's "updateNews" broadcast is sent even when the data turns out to be
        // null.
        if (CommonUtil.isLogin()) {
            var intent = Intent()
            intent.action = "updateNews"
            sendBroadcast(intent)
        }

        // Returns before nhDetails is assigned, so the isInitialized guards elsewhere still see no
        // data.
        if (nhDetails.data == null) return
        this.nhDetails = nhDetails
        findViewById<TextView>(R.id.titelNameTV).text = nhDetails.data.name
        // The placeholder price text is shown as it is; any other value gets the average-price
        // prefix.
        findViewById<TextView>(R.id.titlePriceTV).text = if (nhDetails.data.buildingAvgPrice == "价格待定") nhDetails.data.buildingAvgPrice else "均价" + nhDetails.data.buildingAvgPrice
        this.isRequestOK = true
        this.setHouseInfo()
        CommonUtil.propertyFee = nhDetails.data.property_cost
        // An empty cover photo falls back to the literal "jijia" as the share image argument.
        var pic = if (nhDetails.data.cover_Photo.isEmpty()) "jijia" else nhDetails.data.cover_Photo

        CreatShareDialog(nhDetails.data.cityID, 5, nhDetails.data.id,
                nhDetails.data.name + "  " + nhDetails.data.buildingAvgPrice
                , nhDetails.data.address, pic, nhDetails.data.shareUrl, "")
        var clickHistorySPBean = ClickHistorySPBean()
        // Records this view in the click history with the current local time and info type 5.
        var date = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        clickHistorySPBean.createDate = date
        clickHistorySPBean.infoID = nhDetails.data.id
        clickHistorySPBean.infoType = 5
        CommonUtil.SavaHouseClickHistoryToJson(clickHistorySPBean, 5)
        // With agent info and a non-empty e_Guid the agent IM bar shows; otherwise the plain call
        // bar shows, labelled with mobileMark.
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
                // Tapping the avatar opens the agent page. isAgent == 1 selects the general-agent
                // page URL, any other value the new-house-agent URL; both pass the agent ID.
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
        // The follow icon and label change only for a followed listing. Otherwise they keep the
        // state set in initViewHead.
        isAttention = if (nhDetails.data.isFollow == 1) true else false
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
        // Splits at the first "元": the number part is drawn 1.6× larger and the unit and the rest
        // are appended at normal size. "25000元/㎡" gives "25000" large and "元/㎡" normal. Without
        // the unit, the whole text is drawn 1.25× larger.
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
        // Same split for the total price, at the first "万".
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
            // detailsAdapter comes from the base class; each project advantage is appended as its
            // own item.
            for (i in 0 until nhDetails.data.goodBuildings.size) {
                detailsAdapter.addData(nhDetails.data.goodBuildings[i])
            }
        }

        //户型介绍
        if (nhDetails.data.hxBuildingimage.isEmpty()) {
            headView.findViewById<RelativeLayout>(R.id.relNHHTLayout).visibility = View.GONE

        } else {
            headView.findViewById<RelativeLayout>(R.id.relNHHTLayout).visibility = View.VISIBLE
            // House-type cards load only when the list is non-empty; otherwise the whole section
            // hides.
            buidingTypeAdapter.setNewData(nhDetails.data.hxBuildingimage)
        }

        //楼盘图文详情
        setHouseImagesData(nhDetails.data.buildingimage)
        // Tabs are set after imageBeans has been filled, which the tab click searches for the
        // first image of a type.
        setHouseImgTypes(nhDetails.data.imgTypes)

        // The "all house types" count shows only when hxNum is non-empty.
        if (nhDetails.data.hxNum.isNotEmpty()) {
            headView.findViewById<TextView>(R.id.tvNHTypeNum).text = "全部户型 (" + nhDetails.data.hxNum + ")"
        }

        // 已下架房源
        if (nhDetails.data.violationType == 1) {
            // A violationType of 1 hands the unlisted message to the base class's UnshelveHouse.
            UnshelveHouse("该楼盘已下架！")
        }


        //周边配套
        var lat = "" + nhDetails.data.latitude
        // Coordinates become strings for CommonUtil.getMapImageUrl, which gives the static map
        // image shown in the periphery section.
        var lon = "" + nhDetails.data.longitude

        CommonUtil.LoadingImage(this@NewHouseDetailsActivity, CommonUtil.getMapImageUrl(lat, lon), headView.findViewById(R.id.peripheryMapIv))
        headView.findViewById<TextView>(R.id.mapCommunityNameTv).text = nhDetails.data.name // 地图上的楼盘名称
        headView.findViewById<TextView>(R.id.mapCommunityAddressTv).text = nhDetails.data.address // 地图上的楼盘地址
        headView.findViewById<RelativeLayout>(R.id.mapRl).visibility = View.VISIBLE // 地图显示
        headView.findViewById<RoundImageView>(R.id.peripheryMapIv).setOnClickListener {
            // 地图跳转
            JumpToMap(0)
        }

        //最新动态
        if (nhDetails.data != null && nhDetails.data.newHouseDynamic != null && nhDetails.data.newHouseDynamic.totalCount > 0) {
            // The dynamics block shows only when totalCount is positive. The adapter gets the same
            // contact data that a tapped item forwards to NHDynamicsActivity.
            headView.findViewById<ConstraintLayout>(R.id.dynamicLayout).visibility = View.VISIBLE
            headView.findViewById<TextView>(R.id.dynamicTitleTV).text = "最新动态（" + nhDetails.data.newHouseDynamic.totalCount + ")"
            findViewById<RecyclerView>(R.id.dynamicRV).layoutManager = LinearLayoutManager(this@NewHouseDetailsActivity)
            val dynamicListAdapter = DynamicListAdapter()
            findViewById<RecyclerView>(R.id.dynamicRV).adapter = dynamicListAdapter
            dynamicListAdapter.Mobile = nhDetails.data.mobile
            dynamicListAdapter.MobileMark = nhDetails.data.mobileMark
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
                intent.putExtra("houseId", "" + this@NewHouseDetailsActivity.intent.getLongExtra("houseId", 0L))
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
            // The activity block hides only when both the fixed and the custom activity are null;
            // each one then controls its own row.
            if (nhDetails.data.fixedActivities == null && nhDetails.data.coustomActivities == null) {
                headView.findViewById<ConstraintLayout>(R.id.activityLayout).visibility = View.GONE
            } else {
                headView.findViewById<ConstraintLayout>(R.id.activityLayout).visibility = View.VISIBLE
                if (nhDetails.data.fixedActivities != null) {
                    headView.findViewById<RelativeLayout>(R.id.discountLayout).visibility = View.VISIBLE
                    // Names over 8 characters are cut to 8 and followed by "...". A 10-character
                    // name shows its first 8 characters and the dots.
                    headView.findViewById<TextView>(R.id.couponTitleTv).text = if (nhDetails.data.fixedActivities.activityName.length > 8) nhDetails.data.fixedActivities.activityName.substring(0, 8) + "..." else nhDetails.data.fixedActivities.activityName
                    // Starts the countdown and wires the signup click; it runs only here, inside
                    // the non-null fixedActivities branch.
                    activityAndDynamicLayout(nhDetails)
                    // Signing up earlier locks the entry: the received image shows and clicks are
                    // turned off.
                    isReceive = nhDetails.data.fixedActivities.isGetfixedActivities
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
            // The "more" entry shows only above three agents, and the adapter size is capped at 3.
            // With 5 agents the title reads (5), three rows show and "more" is visible.
            if (nhDetails.data.agents.size <= 3) {
                headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<RelativeLayout>(R.id.moreAgentLayout).visibility = View.GONE
            } else {
                headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<RelativeLayout>(R.id.moreAgentLayout).visibility = View.VISIBLE
            }
            headView.findViewById<View>(R.id.newHouseAgentLayout).visibility = View.VISIBLE
            headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<TextView>(R.id.titleTV).text = "优质置业顾问(" + nhDetails.data.agents.size + ")"
            headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<RecyclerView>(R.id.nhAgentRV).layoutManager = LinearLayoutManager(this@NewHouseDetailsActivity)
            var newHouseAgentAdapter = NewHouseAgentAdapter(R.layout.item_detail_nh_agent)
            if (nhDetails.data.agents.size > 3) newHouseAgentAdapter.size = 3 else newHouseAgentAdapter.size = nhDetails.data.agents.size
            newHouseAgentAdapter.isNewHouseIM=nhDetails.data.isNewHouseIM
            headView.findViewById<View>(R.id.newHouseAgentLayout).findViewById<RecyclerView>(R.id.nhAgentRV).adapter = newHouseAgentAdapter
            newHouseAgentAdapter.setNewData(nhDetails.data.agents)

        } else {
            headView.findViewById<View>(R.id.newHouseAgentLayout).visibility = View.GONE
        }
    }

    /**
     * 设置类型图片
     */
    private fun setHouseImgTypes(imgTypes: List<ImgTypesBean>) {
        // The type tabs show only with more than one type. The first tab starts selected, matching
        // pager page 0.
        if (imgTypes != null && imgTypes.size > 1) {
            findViewById<RecyclerView>(R.id.imgTypeRV).visibility = View.VISIBLE
            imgTypes[0].isSelect = true
            imgTypesRVAdapter.setNewData(imgTypes)
        } else {
            findViewById<RecyclerView>(R.id.imgTypeRV).visibility = View.GONE
        }

        // A tapped tab moves the pager to the first image of that type, then selects only that tab
        // and refreshes both adapters.
        imgTypesRVAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0..imageBeans.size - 1) {
                val imageBean = imageBeans[i]
                if (imageBean.collectImageType == imgTypes[position].collectImageType) {
                    findViewById<ViewPager>(R.id.detailImageBannerBase).currentItem = i
                    break
                }
            }

            for (i in 0..imgTypes.size - 1) {
                imgTypes[i].isSelect = i == position
            }
            bdViewPage.notifyDataSetChanged()
            imgTypesRVAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 设置图片
     */
    private fun setHouseImagesData(houseImgBeans: List<Buildingimage>) {
        //设置底部图片数量

        if (houseImgBeans.size > 0) {

            // Flattens the picture groups into imageBeans, one entry per URL, plus one
            // houseImgBeans summary per group. Example: groups [type 11 with 1 URL, type 1 with 4
            // URLs] give picPosition 1, videoNum 1 and 5 images, so the counter total is 4.
            for (i in 0..houseImgBeans.size - 1) {
                if (houseImgBeans[i].collectImageType == 11) {
                    videoNum = houseImgBeans[i].imgUrl.size
                } else if (houseImgBeans[i].collectImageType == 12) {
                    vrNum = houseImgBeans[i].imgUrl.size
                }
                if (houseImgBeans[i].collectImageType != 11 && houseImgBeans[i].collectImageType != 12) {
                    // Only the first qualifying group is recorded; later groups leave picPosition
                    // unchanged.
                    if (picPosition == -1) {
                        picPosition = i
                    }
                }

                //给ImageBeans加入图片  图片类型 和 图片的类型名称
                val list = ArrayList(houseImgBeans[i].imgUrl)
                // Each image copies its group's type, type name and group count, so the pager and
                // the preview can show which group it belongs to.
                for (j in list.indices) {
                    val bean = DetailsImageBean()
                    bean.groupCount = houseImgBeans[i].pictureTypeNum
                    bean.imageTypeName = houseImgBeans[i].pictureTypeName
                    bean.imageUrl = list[j].img_url
                    bean.collectImageType = houseImgBeans[i].collectImageType
                    imageBeans.add(bean)

                }

                //给HouseImgBeans 给图片类型数据加入
                val bean = HouseDetailsResponseBean.DataBean.HouseImgBean()
                // The summary carries no URLs, only the group's count, name and type.
                bean.groupCount = houseImgBeans[i].pictureTypeNum
                bean.imageTypeName = houseImgBeans[i].pictureTypeName
                bean.collectImageType = houseImgBeans[i].collectImageType
                this.houseImgBeans.add(bean)
            }


            // With images, the cover fades out and the pager fades in over 500ms each. fillAfter
            // keeps the end state; without images the cover stays fully opaque.
            if (imageBeans.size > 0) {
                // 图片条数
                if (picPosition == 0) {
                    // The first counter is drawn only when the first group is an ordinary picture
                    // group; otherwise onPageSelected draws it later.
                    findViewById<TextView>(R.id.tvImageNumBase).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvImageNumBase).text = String.format("%d/%d", 1, imageBeans.size - vrNum - videoNum)
                }


                val anim = AlphaAnimation(1.0f, 0.0f)
                anim.duration = 500
                anim.fillAfter = true
                findViewById<RoundImageView>(R.id.ivBannerBase).startAnimation(anim)

                val anim2 = AlphaAnimation(0.0f, 1.0f)
                anim2.duration = 500
                anim2.fillAfter = true
                findViewById<ViewPager>(R.id.detailImageBannerBase).startAnimation(anim2)

            } else {
                findViewById<RoundImageView>(R.id.ivBannerBase).alpha = 1.0f
            }

            // The pager's page views are built from the flattened list, one page per entry.
            bdViewPage.setmListViews(getBannerViewPage(imageBeans))
        }
    }

    //初始化流式布局
    private fun initFlowLayout(nhDetails: NHDetailsBean) {

        // Tags load only when the mark list is non-empty; otherwise the tag row hides.
        if (nhDetails.data.mark.isNotEmpty()) {
            headView.findViewById<RecyclerView>(R.id.markRV).visibility = View.VISIBLE
            if (rvFlowTagAdapter!=null){
                rvFlowTagAdapter?.setNewData(nhDetails.data.mark)
            }
        } else {
            headView.findViewById<RecyclerView>(R.id.markRV).visibility = View.GONE
        }
    }

    /**
     * On success a showing notice dialog closes with the server message. An empty editMobile means
     * the logged-in path, which shows the masked-phone success dialog instead. Failures only show
     * the message.
     */
    override fun InsertOpening(insertOpeningCallBackBean: InsertOpeningCallBackBean) {
        if (insertOpeningCallBackBean.isSuccess){
            if (noticeDialog.isShowing){
                noticeDialog.dismiss()
                CommonUtil.showNotification(this, insertOpeningCallBackBean.msg)
            }


            if (insertOpeningRequestBean.editMobile.isEmpty()){
                noticeSuccessDialog?.show()
            }
        }else{
            CommonUtil.showNotification(this, insertOpeningCallBackBean.msg)

        }
    }

    /**
     * Toolbar follow toggle: cancels when already followed, otherwise follows. Logged out, it asks
     * for login, and the receiver later always sends a follow.
     */
    override fun AttentionHouseActon(view: View) {
        clickFollow=true
        attentionClick = false
        attentionPresenter.setNewHouseDetailsCallBack(this)
        attentionPresenter
            .setInfoType("5")
            .setInfoIDs(intent.getLongExtra("houseId", 0).toString())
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
     * Marks the listing followed in both icons and the bottom label, and tells the follow list to
     * refresh if it is open. A dynamics-entry follow then shows the notice dialog; a toolbar
     * follow shows the server message as a toast.
     */
    override fun AttentionOk(apiResult: BaseApiResult<Any>) {
        isAttention = true
        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)
        findViewById<ImageView>(R.id.iv_attention_bottom).setImageResource(R.mipmap.collection_on)
        findViewById<TextView>(R.id.attentionBottomTV).text = "已关注"

        updateFollow()
        // attentionClick is cleared here so that a later toolbar follow falls through to the
        // toast.
        if (attentionClick) {
            attentionClick = false
            //关注后根据通知权限显示开启通知提示
            if (android.os.Build.VERSION.SDK_INT >= 19) {
                if (!CommonUtil.isNotificationEnabled(this)) {
                    dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.visibility = View.VISIBLE
                } else {
                    dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.visibility = View.GONE
                }
            }

            attentionDialog?.show()

        } else {
            CommonUtil.SetToast()
            ToastUtils.showShort(apiResult.msg)
        }
    }

    /**
     * Resets both icons and the label to unfollowed and notifies the follow list in the same way.
     */
    override fun CancleAttentionOk(apiResult: BaseApiResult<Any>) {
        isAttention = false
        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention)
        findViewById<ImageView>(R.id.iv_attention_bottom).setImageResource(R.mipmap.collection_off)
        findViewById<TextView>(R.id.attentionBottomTV).text = "关注"
        updateFollow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Broadcasts "updateProperties" only while MyConcernActivity is in the stack; otherwise
     * nothing listens for it.
     */
    private fun updateFollow() {
        if (ActivityUtils.isActivityExistsInStack(MyConcernActivity::class.java)) {
            CommonUtil.sendBroad("updateProperties", this)
        }

    }

    /**
     * The notice dialog's SMS was sent: the code button stops taking taps and the shared 60-second
     * timer starts.
     */
    override fun sendMsg(msgBean: ApiSendMsgBean) {

        CommonUtil.showNotification(this, msgBean.msg)
        verificationCodeTv.isClickable = false
        myCount.start()
    }

    /**
     * Cancels the code timer, unregisters the login receiver and removes the countdown runnable.
     * Without the removal, updateThread could run against a destroyed activity.
     */
    override fun onDestroy() {
        myCount.cancel()
        unregisterReceiver(loginBroadcastReceiver)
        leftTime = 0
        handler.removeCallbacks(updateThread)
        super.onDestroy()
    }

    /**
     * 开盘提醒回调
     */
    override fun openingNoticeCallback(openingNoticeBean: AddfeedBackBean) {
        // A success result from the opening-notice check only shows its message. Any other result
        // sends an SMS code, with type "3", to the typed number, and sendMsg then starts the
        // timer.
        if (openingNoticeBean.isSuccess) {
            CommonUtil.showNotification(this, openingNoticeBean.msg)
        } else {
            val trim = phoneET.text.toString().trim()
            // The number is read again from phoneET when the response arrives, not from the value
            // checked at tap time.
            val presenter = SendMsgPresenter(trim, "${3}")
            presenter.setContext(this)
            presenter.setNewHouseDetailsCallBack(this)
            presenter.getHttpData(tipDialog)
        }
    }

    /**
     * Check errors only show their message; no code is sent.
     */
    override fun openingNoticeError(msg: String) {

        CommonUtil.showNotification(this, msg)
    }

    /**
     * 创建获取底价dialog
     */
    private fun createDiscountDialog() {
        // Builds the activity signup dialog for logged-out users. The code button sends an SMS
        // with type "4", and confirm sends the phone and code through OfferReservationPresenter.
        dialogDiscountLayout = LayoutInflater.from(this).inflate(R.layout.dialog_discount_layout, null)
        //设置弹窗宽高
        val width = resources.getDimension(R.dimen.x580).toInt()
        val height = resources.getDimension(R.dimen.y680).toInt()
        getDiscountDialog = CommonDialog.getDialog(this, R.style.DialogStyle1, dialogDiscountLayout, width, height, Gravity.CENTER, true)

        //点击退出小窗
        dialogDiscountLayout.findViewById<ImageView>(R.id.closeIv).setOnClickListener {
            getDiscountDialog?.dismiss()
        }

        //设置提示文字
        val tipsTv = dialogDiscountLayout.findViewById<TextView>(R.id.tipsTv)
        tipsTv.text = Html.fromHtml("<font color='#FA573A'>*</font>每个手机用户只能领取一次");

        //点击获取验证码
        dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).setOnClickListener { }
        // This listener replaces the empty one set just above. A valid number is kept in phoneNum
        // for the coupon message and an SMS is requested; the reply arrives in
        // sendMsgOfferReservation.
        dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).setOnClickListener {
            phoneNum = dialogDiscountLayout.findViewById<EditText>(R.id.phoneEt).text.toString().trim()

            if (RegexUtils.isMobileSimple(phoneNum)) {
                // A new presenter is made for each tap.
                val sendMsgPresenter = SendMsgPresenter(phoneNum, 4.toString())
                sendMsgPresenter.setContext(this)
                sendMsgPresenter.setNewHouseDetailsCallBack(this)
                sendMsgPresenter.getHttpData(tipDialog)

            } else if (StringUtils.isEmpty(phoneNum)) {
                CommonUtil.showNotification(this, "请填写手机号码")
            } else {
                CommonUtil.showNotification(this, "手机号码格式不正确")
            }
        }

        //点击确定以后
        dialogDiscountLayout.findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            //确认以后
            if (nhDetails.data != null && nhDetails.data.fixedActivities != null) {
                // Confirm needs a non-blank phone and code and then fills every field of the
                // shared request bean. When details or the fixed activity are missing, the dialog
                // closes with a retry message.
                if (!StringUtils.isEmpty(getDiscountDialog.findViewById<EditText>(R.id.phoneEt).text.toString().trim())) {
                    if (!StringUtils.isEmpty(getDiscountDialog.findViewById<EditText>(R.id.verificationCodeEt).text.toString().trim())) {
                        offerReservationRequestBean.buildingCode = (nhDetails.data.id)
                        offerReservationRequestBean.buildingName = (nhDetails.data.name)
                        offerReservationRequestBean.cityID = (nhDetails.data.cityID)
                        offerReservationRequestBean.enumNewHouseGetCusType = 1
                        offerReservationRequestBean.fixedActivitiesId = (nhDetails.data.fixedActivities.id)
                        offerReservationRequestBean.msgCode = getDiscountDialog.findViewById<EditText>(R.id.verificationCodeEt).text.toString().trim()
                        offerReservationRequestBean.sourceEntry = (nhDetails.data.fixedActivities.position)
                        offerReservationRequestBean.editMobile = getDiscountDialog.findViewById<EditText>(R.id.phoneEt).text.toString().trim()
                        offerReservationPresenter.offerReservationRequestBean = offerReservationRequestBean
                        offerReservationPresenter.offerReservationCallBack = this
                        offerReservationPresenter.getHttpData(tipDialog)//发送
                    } else {
                        CommonUtil.showNotification(this, "验证码为空")
                    }

                } else {
                    CommonUtil.showNotification(this, "手机号码不能为空")
                }

            } else {
                // No details or no fixed activity: the dialog closes and a try-later message
                // shows.
                getDiscountDialog?.dismiss()
                CommonUtil.showNotification(this, "请稍后再试")
            }
        }

        //设置dialog消失后触发的方法
        getDiscountDialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            phoneET.setText("");
            // Mirrors the notice dialog's dismiss listener: clears all four fields and cancels the
            // shared timer.
            verificationCodeET.setText("");
            dialogDiscountLayout.findViewById<EditText>(R.id.phoneEt).setText("");
            dialogDiscountLayout.findViewById<EditText>(R.id.verificationCodeEt).setText("");

            if (myCount != null) {
                myCount.cancel()
            }
        })
    }

    /**
     * 创建优惠领取成功dialog
     */
    private fun createDiscountSuccessDialog() {
        // Builds the signup success dialog. Its gift button closes it and opens the group-buying
        // screen.
        val discountSuccessLayout: View = LayoutInflater.from(this).inflate(R.layout.dialog_discount_success_layout, null)

        //设置弹窗宽高
        val width = resources.getDimension(R.dimen.x540).toInt()
        val height = resources.getDimension(R.dimen.y885).toInt()

        discountSuccessDialog = CommonDialog.getDialog(this, R.style.DialogStyle, discountSuccessLayout, width, height, Gravity.CENTER, true)
        //点击退出小窗口
        discountSuccessLayout.findViewById<ImageView>(R.id.closeSecIv).setOnClickListener {
            discountSuccessDialog?.dismiss()
        }

        //点击领取礼包
        discountSuccessLayout.findViewById<TextView>(R.id.addWeChatTv).setOnClickListener {
            // Closes before navigating, so the dialog is gone when the user returns.
            discountSuccessDialog?.dismiss()
            JumpActivity(GroupBuyingActivity::class.java)
        }
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds for the four timer fields.
     * Example: 90061 gives day 1, hour 25 − 24 = 1, minute 1501 − 1440 − 60 = 1, second 90061 −
     * 86400 − 3600 − 60 = 1.
     */
    @SuppressLint("SetTextI18n")
    private fun formatLongToTimeStr(date: Long?): Unit {
        val secondTime: Long = date!!
        val dayTime: Long = secondTime / 86400
        val hourTime: Long = secondTime / 3600
        val day: Long = dayTime
        val hour: Long = hourTime - dayTime * 24
        val minuteTime: Long = secondTime / 60
        val minute: Long = minuteTime - dayTime * 24 * 60 - hour * 60
        val second: Long = secondTime - dayTime * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
        // A negative remainder zeroes all four fields and removes the pending runnable.
        if (second < 0) {
            headView.findViewById<TextView>(R.id.dayNumTv).text = "0"
            headView.findViewById<TextView>(R.id.hourNumTv).text = "0"
            headView.findViewById<TextView>(R.id.minuteNumTv).text = "0"
            headView.findViewById<TextView>(R.id.secNumTv).text = "0"
            handler.removeCallbacks(updateThread)
        } else {
            headView.findViewById<TextView>(R.id.dayNumTv).text = day.toString()
            headView.findViewById<TextView>(R.id.hourNumTv).text = hour.toString()
            headView.findViewById<TextView>(R.id.minuteNumTv).text = minute.toString()
            headView.findViewById<TextView>(R.id.secNumTv).text = second.toString()
        }

    }

    /**
     * 活动报名回调
     */
    override fun offerReservationCallBack(publicCallBackBean: PublicCallBackBean) {
        // On success a logged-in user's entry is marked received, and the success dialog shows. A
        // coupon message with the returned data goes to phoneNum, then the signup dialog closes if
        // it is open. Failures only show the message.
        if (publicCallBackBean.isSuccess) {
            if (CommonUtil.isLogin()) {
                headView.findViewById<ImageView>(R.id.receiveIv).setImageResource(R.mipmap.have_received)
                headView.findViewById<RelativeLayout>(R.id.discountLayout).isClickable = false
            }
            discountSuccessDialog?.show()
            if (CommonUtil.isLogin()) {
                // A logged-in user has typed no number, so the stored login phone becomes the
                // message target.
                phoneNum = SPUtils.getInstance().getString("phoneNum")
            }
            if (nhDetails != null && nhDetails.data != null) {
                val number  = publicCallBackBean.data
                // The coupon message goes out with the building name, the phone and the returned
                // number, without a progress dialog.
                SendNewHouseCouponMsgPresenter().apply { buildName = nhDetails.data.name
                    mobile=phoneNum
                    this.number=number
                    getHttpData()
                }

            }
            if (getDiscountDialog.isShowing) {
                getDiscountDialog.dismiss()
            }
        } else {
            CommonUtil.showNotification(this, publicCallBackBean.msg)
        }
    }

    /**
     * 发送消息回调
     */
    override fun sendMsgOfferReservation(msgBean: ApiSendMsgBean) {
        // The discount dialog's SMS was sent: its code button stops taking taps and the shared
        // timer starts.
        CommonUtil.showNotification(this, msgBean.msg)
        dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).isClickable = false
        myCount.start()
    }

    /**
     * Shared 60-second code timer. Each tick and the finish update only the dialog that is
     * showing; the notice dialog is checked first.
     */
    inner class MyCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Re-enables the showing dialog's code button and puts back its label. If neither dialog
         * is showing nothing changes here, and both entry points reset the button before showing
         * their dialog.
         */
        override fun onFinish() {
            if (noticeDialog.isShowing) {
                verificationCodeTv.isClickable = true
                verificationCodeTv.text = "获取验证码"
            } else if (getDiscountDialog.isShowing) {
                dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).isClickable = true
                dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).text = "获取验证码"
            }

        }

        override fun onTick(millisUntilFinished: Long) {
            // No text is updated once the activity is finishing.
            if (isFinishing) {
                return
            }
            // Shows the remaining whole seconds: 42500ms left shows "42s".
            if (noticeDialog.isShowing) {
                verificationCodeTv.text = "" + millisUntilFinished / 1000 + "s"
            } else if (getDiscountDialog.isShowing) {
                dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).text = "" + millisUntilFinished / 1000 + "s"
            }

        }
    }

    /**
     * Copies the loaded details into the shared IM house bean and publishes it as JSON in
     * BaseAndroidUntils.HouseInfoJson. onResume publishes it again once houseid is set.
     */
    fun setHouseInfo() {
        val data = nhDetails.data

        houseInfo.houseid = "" + data.id
        // House type 4 is fixed for every listing shown here.
        houseInfo.housetype = 4
        houseInfo.housepurpose = data.project_Type
        houseInfo.buildingname = data.name
        houseInfo.imgurl = data.cover_Photo
        houseInfo.layout = data.huXingStr
        houseInfo.price = data.totalPriceStr
        // The area text gets a floor-area prefix; decorateType and renovation both take the
        // project type name.
        houseInfo.square = "建面" + data.areaRange
        houseInfo.syscode = ""
        houseInfo.orientation = ""
        houseInfo.decorateType = data.project_TypeName
        houseInfo.renovation = data.project_TypeName
        houseInfo.areaname = data.areaName
        houseInfo.shangquanname = data.shangQuanName
        houseInfo.isManual = false
        houseInfo.avgprice = nhDetails.data.buildingAvgPrice
        houseInfo.cityid = nhDetails.data.cityID
        houseInfo.housepurposeName = nhDetails.data.project_TypeName
        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseInfo)
    }

    /**
     *  关闭activity
     */
    override fun onBackPressed() {
        // The cover image is made fully opaque again before the base class's back handling runs.
        findViewById<RoundImageView>(R.id.ivBannerBase).alpha = 1.0f
        onSysBackPressed()
    }

    /**
     * Coming back from the preview, the pager jumps to the "pageIndex" returned in the result and
     * keeps its current page when the extra is absent.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        val intExtra = data.getIntExtra("pageIndex", findViewById<ViewPager>(R.id.detailImageBannerBase).currentItem)
        findViewById<ViewPager>(R.id.detailImageBannerBase).setCurrentItem(intExtra)

    }

    /**
     * Type 5 is the same info type used for click history, the share dialog and follow requests on
     * this screen.
     */
    override fun getType(): Int {
        return 5;
    }
}
