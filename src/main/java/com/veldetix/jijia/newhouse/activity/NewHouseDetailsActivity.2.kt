package com.veldetix.jijia.newhouse.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.RvFlowTagAdapter
import com.veldetix.jijia.adapter.houselist.ImgTypesRVAdapter
import com.veldetix.jijia.adapter.houselist.PeripheryIconAdapter
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.entity.OfferReservationRequestBean
import com.veldetix.jijia.entity.PeripheryIconBean
import com.veldetix.jijia.newhouse.adapter.BuidingTypeAdapter
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.newhouse.presenter.OfferReservationPresenter
import com.veldetix.jijia.presenter.AttentionPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.LoginManager
import com.veldetix.jijia.utils.ShuntIndexUntils

class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener, NewHouseDetailsCallBack, OfferReservationCallBack {

    private val attentionPresenter = AttentionPresenter()
    private var offerReservationPresenter: OfferReservationPresenter? = null
    private var offerReservationRequestBean: OfferReservationRequestBean? = null
    private var clickFollow = false
    private var attentionClick = false
    lateinit var buidingTypeAdapter: BuidingTypeAdapter
    lateinit var headView: View
    private lateinit var imgTypesRVAdapter: ImgTypesRVAdapter
    private lateinit var loginBroadcastReceiver: BroadcastReceiver
    private var loginManager: LoginManager? = null
    lateinit var nhDetails: NHDetailsBean
    lateinit var rvFlowTagAdapter: RvFlowTagAdapter
    private var videoNum = 0
    private var vrNum = 0

    private var picPosition = -1


    override fun initViewHead(): View? {
        findViewById<RoundImageView>(R.id.ivBannerBase).visibility = View.VISIBLE
        findViewById<ViewPager>(R.id.detailImageBannerBase).visibility = View.VISIBLE
        // Falls back to "0" when the extra is missing. The same string is used for click logging
        // and for the attention request.
        val houseId = intent.getLongExtra("houseId", 0L).toString() + ""
        //新房点击相关
        ShuntIndexUntils.HouseClick(houseId, "", 15)
        loginManager = LoginManager(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.veldetix.jijia.loginok")
        loginBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Acts only when a follow or attention click was made before login, so an
                // unrelated login does not add an attention.
                if (StringUtils.equals(intent.action, "com.veldetix.jijia.loginok")
                        && (clickFollow || attentionClick)) {
                    if (attentionPresenter != null) {
                        clickFollow = false
                        attentionPresenter.setNewHouseDetailsCallBack(this@NewHouseDetailsActivity)
                        // Uses info type "5" and the houseId string captured when the header was
                        // built.
                        attentionPresenter.setInfoType("5").setInfoIDs(houseId)
                        attentionPresenter.AddAttention()
                    }
                }
            }
        }
        registerReceiver(loginBroadcastReceiver, intentFilter)

        // Inflated without a parent because the header is returned for the caller to attach.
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

        findViewById<RecyclerView>(R.id.imgTypeRV).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imgTypesRVAdapter = ImgTypesRVAdapter()
        findViewById<RecyclerView>(R.id.imgTypeRV).adapter = imgTypesRVAdapter
        val typeface = ResourcesCompat.getFont(this, R.font.akrobatblack)
        headView.findViewById<TextView>(R.id.tvAvgPrice).typeface = typeface
        headView.findViewById<TextView>(R.id.tvTotalPrice).typeface = typeface
        headView.findViewById<TextView>(R.id.tvHouseType).typeface = typeface
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW//设置主轴排列方式
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP//设置是否换行
        headView.findViewById<RecyclerView>(R.id.markRV).layoutManager = flexboxLayoutManager
        // Keeps the tag list from taking nested scroll events away from the enclosing list.
        headView.findViewById<RecyclerView>(R.id.markRV).isNestedScrollingEnabled = false
        rvFlowTagAdapter = RvFlowTagAdapter()
        headView.findViewById<RecyclerView>(R.id.markRV).adapter = rvFlowTagAdapter

        buidingTypeAdapter = BuidingTypeAdapter()
        headView.findViewById<RecyclerView>(R.id.rlNHHouseType).layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false)
        headView.findViewById<RecyclerView>(R.id.rlNHHouseType).adapter = buidingTypeAdapter
        buidingTypeAdapter.setOnItemClickListener { adapter, view, position ->
            var intentActivity = Intent(this@NewHouseDetailsActivity, HouseTypeActivity::class.java)
            // The house type id is read from the adapter's current data at the clicked position.
            intentActivity.putExtra("housetypeId", buidingTypeAdapter.data[position].getID())
            JumpActivity(intentActivity)
        }

        findViewById<ViewPager>(R.id.detailImageBannerBase).adapter = getBdViewPage()
        findViewById<ViewPager>(R.id.detailImageBannerBase).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (imageBeans != null && imageBeans.size > 0) {
                    // Pages whose collectImageType is 11 or 12 hide the counter entirely, so it
                    // only shows on the remaining pages.
                    if (imageBeans.get(position).collectImageType == 11 || imageBeans.get(position).collectImageType == 12) {
                        findViewById<TextView>(R.id.tvImageNumBase).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvImageNumBase).visibility = View.VISIBLE
                        // The counter offsets the index by picPosition and subtracts vrNum and
                        // videoNum from the total. For example, with 10 beans, vrNum 1, videoNum 1
                        // and picPosition 2, page position 2 reads "1/8".
                        findViewById<TextView>(R.id.tvImageNumBase).setText(String.format("%d/%d", position + 1 - picPosition, imageBeans.size - vrNum - videoNum))
                    }
                }
                // Marks as selected the type tab whose collectImageType matches the current page,
                // so the tab row follows swiping.
                for (i in 0 until imgTypesRVAdapter.data.size) {
                    imgTypesRVAdapter.data.get(i).setSelect(imageBeans.get(position).collectImageType == imgTypesRVAdapter.data.get(i).collectImageType)
                }
                imgTypesRVAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        findViewById<RelativeLayout>(R.id.call_phone_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignores taps until the details have loaded, because the mobile number comes from
                // nhDetails.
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
        showNoticeDialog()
        createDiscountDialog()
        createDiscountSuccessDialog()
        createNoticeSuccessDialog()
        createAttentionDialog()
        attentionDynamics()
        offerReservationPresenter = OfferReservationPresenter()
        offerReservationRequestBean = OfferReservationRequestBean()


        val galleryLayoutManager = GridLayoutManager(this, 6)
        headView.findViewById<RecyclerView>(R.id.peripheryIconRv).layoutManager = galleryLayoutManager
        var peripheryIconAdapter: PeripheryIconAdapter = PeripheryIconAdapter()
        headView.findViewById<RecyclerView>(R.id.peripheryIconRv).adapter = peripheryIconAdapter
        val peripheryDate: List<PeripheryIconBean> = CommonUtil.setPeripheryTitle()
        // The first periphery category starts selected.
        peripheryDate[0].setSelect(true)
        peripheryIconAdapter.setNewData(peripheryDate)
        // The map index is 1-based, so the first icon (position 0) opens map index 1.
        peripheryIconAdapter.setOnItemClickListener { adapter, view, position ->
            JumpToMap(position + 1)
        }
        findViewById<ImageView>(R.id.iv_detail_back).setImageResource(R.mipmap.iv_back_w)
        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_w)
        // The top bar starts fully transparent to match a collapsed sheet at offset 0. The white
        // icons and their round backgrounds stay visible over the banner.
        findViewById<LinearLayout>(R.id.ll_detail_top).setAlpha(0F)
        findViewById<ImageView>(R.id.iv_share).setImageResource(R.mipmap.share_w)
        findViewById<ImageView>(R.id.iv_attention_bg).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_back_bg).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_share_bg).setVisibility(View.VISIBLE)
        val bottomSheetBehavior = BottomSheetBehavior.from(findViewById<RecyclerView>(R.id.rlNHDetails))
        // The root height is only known after layout, so the peek height is set in a posted
        // runnable rather than directly.
        findViewById<ConstraintLayout>(R.id.activityRootLayout).post(object : Runnable {//起始就收起上面的信息
            override fun run() { //布局完成后才能拿到根布局的高度
                // Peek height is the root height minus 270dp, so the collapsed sheet leaves the
                // top 270dp showing the banner. For example, a 1920px root at density 3 gives 1920
                // - 810 = 1110px.
                bottomSheetBehavior.setPeekHeight(findViewById<ConstraintLayout>(R.id.activityRootLayout).height - ConvertUtils.dp2px(270f))
            }

        })
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            // slideOffset runs from 0 (collapsed) to 1 (expanded). The top bar fades in while the
            // round icon backgrounds fade out by the same amount.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset 0.0 ~ 1.0 100%~0%——>
                findViewById<LinearLayout>(R.id.topInfoLayout).setAlpha(slideOffset)
                findViewById<LinearLayout>(R.id.ll_detail_top).setAlpha(slideOffset)
                findViewById<ImageView>(R.id.iv_back_bg).setAlpha(1 - slideOffset)
                findViewById<ImageView>(R.id.iv_share_bg).setAlpha(1 - slideOffset)
                findViewById<ImageView>(R.id.iv_attention_bg).setAlpha(1 - slideOffset)
                // Above 0.6 the bar is mostly opaque, so the dark icons replace the white ones.
                // The attention icon keeps its selected image either way when isAttention() is
                // true.
                if (slideOffset > 0.6) {
                    findViewById<ImageView>(R.id.iv_detail_back).setImageResource(R.mipmap.iv_back)
                    findViewById<ImageView>(R.id.iv_share).setImageResource(R.mipmap.share)
                    if (isAttention()) {
                        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)
                    } else {
                        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention)
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_detail_back).setImageResource(R.mipmap.iv_back_w)
                    findViewById<ImageView>(R.id.iv_share).setImageResource(R.mipmap.share_w)
                    if (isAttention()) {
                        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_selecte)
                    } else {
                        findViewById<ImageView>(R.id.iv_attention).setImageResource(R.mipmap.attention_w)
                    }
                }
            }
        })


        return headView
    }

}
