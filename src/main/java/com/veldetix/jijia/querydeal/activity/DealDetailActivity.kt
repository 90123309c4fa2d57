/*
 * Shows one closed deal: the "id" extra starts a DealDetailPresenter request whose getDealDetail
 * callback fills the screen from one DealDetailBean, from the image banner and type tabs to agent
 * contact, deal statistics, history, community map, recent deals and same-community listings.
 * initVariables must run first, since the callback writes into the base-data pages and adapters it
 * creates. Click handlers and ClickCallBack later read houseInfo, buidingInfo, dealAgentInfo and
 * imageBeans as that callback set them. A house summary in houseIfo is serialized into the shared
 * BaseAndroidUntils.HouseInfoJson on load and on resume, and emptied in onDestroy.
 */
package com.veldetix.jijia.querydeal.activity

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.squareup.picasso.Picasso
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.TXPlayVideoActivity
import com.veldetix.jijia.activity.VRWebViewActivity
import com.veldetix.jijia.activity.detail.AgentDetailsActivity
import com.veldetix.jijia.activity.detail.CommunityDetailActivity
import com.veldetix.jijia.activity.detail.PreviewImageActivity
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity
import com.veldetix.jijia.activity.list.RentTwoHouseListActivity
import com.veldetix.jijia.activity.list.SecondTwoHouseListActivity
import com.veldetix.jijia.activity.map.HouseLocationMapActivity
import com.veldetix.jijia.adapter.houselist.BDViewPagerAdapter
import com.veldetix.jijia.adapter.houselist.HouseTagAdapter
import com.veldetix.jijia.adapter.houselist.ImgTypesRVAdapter
import com.veldetix.jijia.adapter.houselist.PeripheryIconAdapter
import com.veldetix.jijia.entity.DetailsImageBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean
import com.veldetix.jijia.entity.ImgTypesBean
import com.veldetix.jijia.entity.MDPhoneDateInfo
import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak
import com.veldetix.jijia.querydeal.DealDetailPresenter
import com.veldetix.jijia.querydeal.adapter.BuidingHouseAdapter
import com.veldetix.jijia.querydeal.adapter.HistorDealAdapter
import com.veldetix.jijia.querydeal.adapter.RecentlyDealAdapter
import com.veldetix.jijia.querydeal.callback.DealDetailCallBack
import com.veldetix.jijia.querydeal.entity.DealDetailBean
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.GyroscopeTransFormation
import com.veldetix.jijia.utils.SpannableStringUtils
import com.veldetix.jijia.utils.vrAnimationBottom
import com.veldetix.jijia.utils.vrAnimationTop
import com.veldetix.jijia.view.GyroscopeImageView
import com.veldetix.jijia.view.SlideHolderScrollView
import com.veldetix.jijia.view.ViewPagerIndicator

import kotlinx.android.synthetic.main.activity_deal_detail.*

import java.io.Serializable

/**
 * Implements DealDetailCallBack to receive the loaded deal in getDealDetail, and
 * HouseDetailImageCallBak so taps on banner pages come back through ClickCallBack with the page
 * index.
 */
class DealDetailActivity : BaseActivity(), DealDetailCallBack, HouseDetailImageCallBak {
    //基础数据
    lateinit var view1: View
    /**
     * view1 and view2 are the two pages of the base-data pager; getViewPageViews inflates them and
     * setBaseData later writes the house fields into them, so getViewPageViews has to run before
     * setBaseData.
     */
    lateinit var view2: View
    lateinit var bdViewPagerAdapter: BDViewPagerAdapter
    //房源图片
    lateinit var imageBeans: MutableList<DetailsImageBean>
    /**
     * imageBeans is the flattened list with one entry per image, whose index equals the banner
     * page index; houseImgBeans keeps the original groups so they can be handed to the preview
     * screen together with imageBeans.
     */
    private lateinit var houseImgBeans: List<HouseDetailsResponseBean.DataBean.HouseImgBean>
    //楼盘二手房列表
    private lateinit var buildeHouseAdapter: BuidingHouseAdapter
    //周边配套
    private var peripheryIconAdapter: PeripheryIconAdapter? = null
    /**
     * dealAgentInfo, buidingInfo and houseInfo are lateinit and first assigned in getDealDetail,
     * so any handler that reads them is only reachable after that callback has run.
     */
    lateinit var dealAgentInfo: DealDetailBean.DataBean.DealAgentInfoBean
    private lateinit var buidingInfo: DealDetailBean.DataBean.BuildingInfoBean
    private lateinit var houseInfo: DealDetailBean.DataBean.HouseInfoBean
    /**
     * Image counts of the groups whose collectImageType is 11 (videoNum) or 12 (vrNum);
     * onPageSelected subtracts both from the total shown in the page counter. A later group of the
     * same type overwrites the count rather than adding to it.
     */
    private var videoNum: Int = 0
    private var vrNum: Int = 0
    var width = 0
    /**
     * This is the page index in imageBeans of the first image in a group of another type, and -1
     * means no group of another type has been seen yet.
     */
    private var picPosition = -1
    /**
     * Horizontal tab list of image types; its items' isSelect flags are kept in step with the
     * banner page by onPageSelected and by the tab click handler.
     */
    private var imgTypesRVAdapter = ImgTypesRVAdapter()
    /**
     * House summary filled by setHouseInfo and serialized as JSON into
     * BaseAndroidUntils.HouseInfoJson; the agent message, call and resume paths read its houseid.
     */
    val houseIfo = IMHouseBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // The request starts before the adapters and pages below exist, so getDealDetail depends
        // on its result arriving only after this method returns.
        httpInit()
        rl_menu.visibility = View.GONE
        // An empty listener makes the top bar consume taps, so touches on it do not reach the
        // content scrolled underneath.
        topInfoLayout.setOnClickListener { }
        val fontTJ = ResourcesCompat.getFont(this@DealDetailActivity, R.font.akrobatblack)
        tv_detail_houetype.typeface = fontTJ
        tv_detail_area.typeface = fontTJ
        tv_detail_price.typeface = fontTJ
        tvPriceDy.typeface = fontTJ
        tvDealTime.typeface = fontTJ
        tvPriceAdjust.typeface = fontTJ
        tvTotalLook.typeface = fontTJ
        tvAttentionNum.typeface = fontTJ
        tvBrowseNum.typeface = fontTJ
        // Nested scrolling is turned off so the horizontal tabs don't take part in the outer
        // scroll view's scrolling.
        ImgTypesRV.layoutManager = LinearLayoutManager(this@DealDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        ImgTypesRV.isNestedScrollingEnabled = false
        ImgTypesRV.adapter = imgTypesRVAdapter
        // Two pages, so the dot indicator is built for viewList.size, which is 2.
        val viewList = getViewPageViews()
        val baseDataAdapter = BDViewPagerAdapter(viewList)
        detail_basedata_vp.adapter = baseDataAdapter
        detail_basedata_vp.addOnPageChangeListener(
                ViewPagerIndicator(
                        this@DealDetailActivity, detail_basedata_vp, dot_linear, viewList.size
                )
        )
        bdViewPagerAdapter = BDViewPagerAdapter()
        // Registering this activity lets a tapped banner page call ClickCallBack with its index
        // into imageBeans.
        bdViewPagerAdapter.setImageCallBak(this@DealDetailActivity)
        detail_image_banner.adapter = bdViewPagerAdapter
        detail_image_banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // For pages of type 11 or 12 the counter is hidden. Otherwise the numerator is offset
            // by picPosition and the denominator leaves out the video and VR counts. Example:
            // groups of 1 image of type 11, 1 of type 12 and 5 photos give indices 0, 1 and 2..6
            // with picPosition 2; page 2 shows "1/5" (2+1-2 over 7-1-1) and page 6 shows "5/5".
            // With no other types picPosition stays -1, but then every page is hidden anyway.
            override fun onPageSelected(position: Int) {
                if (imageBeans.size > 0) {
                    if (imageBeans[position].collectImageType == 11 || imageBeans[position].collectImageType == 12) {
                        tv_image_num.visibility = View.GONE
                    } else {
                        tv_image_num.visibility = View.VISIBLE
                        tv_image_num.text = String.format(
                                "%d/%d",
                                position + 1 - picPosition,
                                imageBeans.size - vrNum - videoNum
                        )
                    }
                }
                // Marks the tab whose collectImageType matches the current page, so swiping across
                // a group boundary moves the tab highlight too.
                for (j in 0 until imgTypesRVAdapter.data.size) {
                    val bean = imgTypesRVAdapter.data[j] as ImgTypesBean
                    bean.isSelect = imageBeans[position].collectImageType == (imgTypesRVAdapter.data[j] as ImgTypesBean).collectImageType
                }
                imgTypesRVAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        scview_detail.setScrollViewListener(object : SlideHolderScrollView.ScrollViewListener {
            override fun onScrollChanged(scrollView: SlideHolderScrollView, x: Int, y: Int, xOld: Int, yOld: Int) {
                // Fades the top bar in over the height of the title view. Example: a 100 px title
                // gives alpha 0.5 at y = 50 and 1 from y = 100 on. While the height is still 0 the
                // float quotient is Infinity or NaN, neither compares below 1, so the bar is fully
                // opaque.
                val currentProgress = y / tv_detail_tittle.height.toFloat()
                if (currentProgress < 1) { //titleBar弹出
                    topInfoLayout.alpha = currentProgress
                } else {
                    topInfoLayout.alpha = 1f
                }
            }
        })
    }

    private fun httpInit() {
        val intent = intent
        // Without the "id" extra no request is made and rvHouseList gets no adapter, leaving
        // buildeHouseAdapter unassigned.
        val id = intent.getStringExtra("id")
        if (id != null) {
            // The presenter receives the id, the dialog and this activity as its callback before
            // the request starts, so the response can reach getDealDetail.
            dealDetailPresenter = DealDetailPresenter()
            dealDetailPresenter.id = id
            dealDetailPresenter.tipDialog = tipDialog
            dealDetailPresenter.dealDetailCallBack = this
            dealDetailPresenter.dealDeatailHttp()
            // Disabling vertical scrolling makes the list lay out at full height and leaves
            // scrolling to the outer scroll view; the two other lists below do the same.
            rvHouseList.layoutManager = object : LinearLayoutManager(this@DealDetailActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            buildeHouseAdapter = BuidingHouseAdapter()
            rvHouseList.adapter = buildeHouseAdapter
            buildeHouseAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val intent = Intent()
                // houseType 2 opens the second-hand detail screen and any other value opens the
                // rental detail screen; both receive the item id as "houseId".
                if ((buildeHouseAdapter.data[position] as DealDetailBean.DataBean.BuildingAllBean.BuildingBean).houseType == 2) {
                    intent.setClass(this@DealDetailActivity, SecondHouseDetailActivity::class.java)
                } else {
                    intent.setClass(this@DealDetailActivity, RentHouseDeatilActivity::class.java)
                }
                intent.putExtra("houseId", (buildeHouseAdapter.data[position] as DealDetailBean.DataBean.BuildingAllBean.BuildingBean).id)
                startActivity(intent)
            }
        }
    }

    private lateinit var dealDetailPresenter: DealDetailPresenter
    /**
     * 设置滚动图片的数据
     *
     * @param houseImgBeans
     */
    fun setHouseImagesData(houseImgBeans: List<HouseDetailsResponseBean.DataBean.HouseImgBean>) {
        // A new list on each call, so calling this again replaces the pages rather than appending
        // to them.
        imageBeans = ArrayList()
        this.houseImgBeans = houseImgBeans
        for (i in houseImgBeans.indices) {
            if (houseImgBeans[i].collectImageType == 11) {
                videoNum = houseImgBeans[i].imageList.size
            } else if (houseImgBeans[i].collectImageType == 12) {
                vrNum = houseImgBeans[i].imageList.size
            }
            if ((houseImgBeans[i].collectImageType != 11) and (houseImgBeans[i].collectImageType != 12)) {
                // picPosition is set only while it is still -1 and is never reset. It keeps the
                // page index of the first image in a group of any type other than 11 or 12 from
                // the first call, so a later call cannot move it.
                if (picPosition == -1) {
                    picPosition = imageBeans.size
                }
            }
            // Every image in a group becomes one DetailsImageBean carrying the group's type fields
            // plus the image's own URL and photo metadata.
            val list = ArrayList(houseImgBeans[i].imageList)
            for (j in list.indices) {
                val imageBean = DetailsImageBean()
                imageBean.setGroupCount(houseImgBeans[i].groupCount)
                        .setImageTypeName(houseImgBeans[i].imageTypeName)
                        .setCollectImageType(houseImgBeans[i].collectImageType)
                        .setImageType(houseImgBeans[i].imageType)
                imageBean.setImageUrl(list[j].imageUrl)
                        .setCreatDate(list[j].creatDate)
                        .setPhotoAddress(list[j].photoAddress)
                        .setPhotoDevice(list[j].photoDevice)
                        .setPhotoPerson(list[j].photoPerson)
                        .setPhotoTime(list[j].photoTime)
                imageBeans.add(imageBean)
            }
        }
        if (imageBeans.size > 0) {
            tv_image_num.visibility = View.VISIBLE
            // This first text counts all images, types 11 and 12 included; the first
            // onPageSelected replaces it with the narrower count.
            tv_image_num.text = String.format("%d/%d", 1, imageBeans.size)
            iv_banner.visibility = View.GONE
        } else {
            iv_banner.visibility = View.VISIBLE
        }
        // The banner views are rebuilt from imageBeans in the same order, which keeps view index
        // and list index aligned.
        bdViewPagerAdapter.setmListViews(getBannerViewPage())
    }

    fun setImgTypes(imgTypes: List<ImgTypesBean>?) {
        // Tabs appear only for two or more types, with the first one preselected; null, empty or
        // single-type lists hide the row.
        if (imgTypes != null && imgTypes.size > 1) {
            ImgTypesRV.visibility = View.VISIBLE
            imgTypes[0].isSelect = true
            imgTypesRVAdapter.setNewData(imgTypes)
        } else {
            ImgTypesRV.visibility = View.GONE
        }
        // Jumps the banner to the first image whose collectImageType equals the tapped tab's, then
        // selects only that tab. Example: if the tapped type begins at index 2, the banner moves
        // to page 2, which also runs onPageSelected.
        imgTypesRVAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in imageBeans.indices) {
                if (imageBeans[i].collectImageType == imgTypes!![position].collectImageType) {
                    detail_image_banner.currentItem = i
                    break
                }
            }
            for (i in imgTypes!!.indices) {
                imgTypes[i].isSelect = i == position
            }
            bdViewPagerAdapter.notifyDataSetChanged()
            imgTypesRVAdapter.notifyDataSetChanged()
        }
    }

    //主页banner页面
    private fun getBannerViewPage(): List<View> {
        // Chooses a layout by imageType: 11 gets the gyroscope image with animated top and bottom
        // arrows, 12 the video cover layout, and anything else the plain image layout; house_bg is
        // the placeholder in all three.
        val viewPageViews: MutableList<View> = ArrayList()
        for (i in imageBeans.indices) {
            if ((imageBeans[i].imageType == 11)) {
                val view = layoutInflater.inflate(R.layout.item_detail_image, null)
                val vrYjImg = view.findViewById<View>(R.id.vr_yj) as ImageView
                val ivVrTop = view.findViewById<View>(R.id.ivVrTop) as ImageView
                val ivVrBottom = view.findViewById<View>(R.id.ivVrBottom) as ImageView
                vrAnimationTop(ivVrTop)
                vrAnimationBottom(ivVrBottom)
                val image = view.findViewById<View>(R.id.giv_house) as GyroscopeImageView
                Picasso.get()
                        .load(imageBeans[i].imageUrl)
                        .placeholder(R.mipmap.house_bg)
                        .error(R.mipmap.house_bg)
                        .transform(GyroscopeTransFormation(resources.getDimensionPixelSize(R.dimen.x750), resources.getDimensionPixelSize(R.dimen.y562)))
                        .into(image)
                viewPageViews.add(view)
            } else if ((imageBeans[i].imageType == 12)) {
                val view = layoutInflater.inflate(R.layout.item_detail_image_video, null) as ConstraintLayout
                val videoHouseIV = view.findViewById<View>(R.id.videoHouseIV) as ImageView
                CommonUtil.LoadingImage(this, R.mipmap.house_bg, imageBeans[i].imageUrl, videoHouseIV);
                viewPageViews.add(view)
            } else {
                val view = layoutInflater.inflate(R.layout.item_detail_image2, null) as ConstraintLayout
                CommonUtil.LoadingImage(this, R.mipmap.house_bg, imageBeans[i].imageUrl, view.findViewById<View>(R.id.imgIV) as ImageView)
                viewPageViews.add(view)
            }
        }
        return viewPageViews
    }

    override fun getDealDetail(dealDetailBean: DealDetailBean) {
        // houseInfo has to be set before setHouseInfo, which reads it to build houseIfo.
        houseInfo = dealDetailBean.data.houseInfo
        titelNameTV.text = dealDetailBean.data.buildingInfo.buildingName
        titlePriceTV.text = CommonUtil.formatNum(dealDetailBean.data.houseInfo.price) + dealDetailBean.data.houseInfo.priceUnit
        setHouseInfo()
        dealAgentInfo = dealDetailBean.data.dealAgentInfo
        val dealState = dealDetailBean.data.dealState //成交周期
        val dealHitory = dealDetailBean.data.historyDeal //历史成交
        buidingInfo = dealDetailBean.data.buildingInfo //小区信息
        val buildingDeal = dealDetailBean.data.buildingDeal //最近成交
        val esfListBean = dealDetailBean.data.buildingEsf //二手房列表
        val czfListBean = dealDetailBean.data.buildingCzf //租房列表
        // Tag chips are shown only when the house has at least one mark; with none, the tag row
        // keeps its layout visibility.
        if (houseInfo.markNameAndColor.size > 0) {
            llHouseDetailTag.visibility = View.VISIBLE
            id_detail_flowlayout.adapter = HouseTagAdapter(houseInfo.markNameAndColor, this)
        }
        //房屋图片
        setHouseImagesData(dealDetailBean.data.houseImg)
        //图片大类
        setImgTypes(dealDetailBean.data.imgTypes)
        //------------------基础数据-------------------
        tv_detail_tittle.text = houseInfo.title
        // Digits are drawn 1.8 times larger than their unit characters; countF 3, countT 2 and
        // countW 1 read "3室2厅1卫" with the three numbers enlarged.
        tv_detail_houetype.text = SpannableStringUtils.getBuilder(houseInfo.countF.toString())
                .setProportion(1.8f)
                .append("室")
                .append(houseInfo.countT.toString())
                .setProportion(1.8f)
                .append("厅")
                .append(houseInfo.countW.toString())
                .setProportion(1.8f)
                .append("卫").create()
        tv_detail_area.text = SpannableStringUtils.getBuilder(CommonUtil.formatNum(houseInfo.producingArea))
                .setProportion(1.8f)
                .append("m\u00B2")
                .create()
        tv_detail_price.text = SpannableStringUtils.getBuilder(CommonUtil.formatNum(houseInfo.price))
                .setProportion(1.8f)
                .append(houseInfo.priceUnit)
                .create()
        tv_adress.text = houseInfo.xqAddress
        setBaseData(houseInfo)
        //------------------基础数据 end-------------------
        //置业顾问信息
        if (!dealAgentInfo.isEmpty) {
            // Both agent cards cut names longer than four characters to their first four plus
            // "..."; a six-character name keeps four, and a four-character name stays whole.
            viewBottom.visibility = View.VISIBLE
            CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, dealAgentInfo.imageUrl, ivAgentImag)
            tvAgentName.text = if (dealAgentInfo.agentName.length > 4) dealAgentInfo.agentName.substring(0, 4) + "..." else dealAgentInfo.agentName
            tvFavorableRate.text = dealAgentInfo.feedbackRateStr
            // isConfinement equal to 1 hides the message buttons of both cards.
            if (dealAgentInfo.isConfinement == 1) {
                ivSendMsg.visibility = View.GONE
            }
            ivSendMsg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // HouseInfoJson is rewritten only when it has been emptied and houseid isn't
                    // "0"; messaging then goes through CommonUtil.JumpAgentMessage with the
                    // agent's sysCode, name, mobile and ID.
                    if (StringUtils.isEmpty(BaseAndroidUntils.HouseInfoJson) and (houseIfo != null) and !StringUtils.equals(houseIfo.houseid, "0")) {
                        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseIfo)
                    }
                    CommonUtil.JumpAgentMessage(this@DealDetailActivity, dealAgentInfo.sysCode, dealAgentInfo.agentName, dealAgentInfo.mobile, dealAgentInfo.agentID)
                }
            })
            ivCallImag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Call records use phonePosition 20. The check reads houseIfo.houseid, which
                    // holds sysCode, while the value stored in houseID is houseInfo.id; if houseid
                    // is "0", houseID is not set at all.
                    val info = MDPhoneDateInfo()
                    if (houseIfo != null) {
                        if (!StringUtils.equals(houseIfo.houseid, "0"))
                            info.houseID = houseInfo.id.toString() + ""
                    }
                    info.phonePosition = 20
                    info.agentMobile = dealAgentInfo.mobile
                    info.agentID = dealAgentInfo.agentID
                    val phoneDataJson = GsonUtils.toJson(info)
                    CommonUtil.callPhone(this@DealDetailActivity, dealAgentInfo.mobile, phoneDataJson)
                }
            })
            CommonUtil.LoadingCircleImage(R.mipmap.agent_default_icon, dealAgentInfo.imageUrl, ivBottomAgentImg);
            tvBottomAgentName.text = if (dealAgentInfo.agentName.length > 4) dealAgentInfo.agentName.substring(0, 4) + "..." else dealAgentInfo.agentName;
            tvBottomAgentFrom.text = dealAgentInfo.brandName;
            if (dealAgentInfo.isConfinement == 1) {
                BottomAgentMsg.visibility = View.GONE
            }
            BottomAgentMsg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (StringUtils.isEmpty(BaseAndroidUntils.HouseInfoJson)
                            and !StringUtils.equals(houseIfo.houseid, "0")) {
                        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseIfo)
                    }
                    CommonUtil.JumpAgentMessage(this@DealDetailActivity, dealAgentInfo.sysCode, dealAgentInfo.agentName, dealAgentInfo.mobile, dealAgentInfo.agentID);
                }
            })

            tvAgentCall.setOnClickListener {
                val info = MDPhoneDateInfo();
                if (houseIfo != null) {
                    if (!StringUtils.equals(houseIfo.houseid, "0")) {
                        info.houseID = "${houseInfo.id}"

                    }
                }
                info.phonePosition = 20
                info.agentMobile = dealAgentInfo.mobile
                info.agentID = dealAgentInfo.agentID
                val phoneDataJson = GsonUtils.toJson(info);
                CommonUtil.callPhone(this@DealDetailActivity, dealAgentInfo.mobile, phoneDataJson);
            }
            // Both agent avatars open AgentDetailsActivity with a url built from agentID and the
            // bare agentID as "AgentID".
            ivAgentImag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(this@DealDetailActivity, AgentDetailsActivity::class.java);
                    intent.putExtra("url", "http://appapi.house.example/Agent/Index?id=" + dealAgentInfo.agentID);
                    intent.putExtra("AgentID", dealAgentInfo.agentID);
                    startActivity(intent);
                }
            })
            ivBottomAgentImg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(this@DealDetailActivity, AgentDetailsActivity::class.java);
                    intent.putExtra("url", "http://appapi.house.example/Agent/Index?id=" + dealAgentInfo.agentID);
                    intent.putExtra("AgentID", dealAgentInfo.agentID);
                    startActivity(intent)
                }
            })
        } else {
            // Without an agent the agent section is swapped for noAgentStyle, which calls
            // CommonUtil.ServiceTel() and still records dealAgentInfo.agentID.
            tvDealAgentTittle.visibility = View.GONE;
            qmuiRlayout.visibility = View.GONE;
            noAgentStyle.visibility = View.VISIBLE;
            noAgentStyle.setOnClickListener {
                var info = MDPhoneDateInfo();
                if (houseIfo != null) {
                    if (!StringUtils.equals(houseIfo.houseid, "0")) {
                        info.houseID = "${houseInfo.id}"
                    }
                }
                info.phonePosition = 20
                info.agentMobile = CommonUtil.ServiceTel();
                info.agentID = dealAgentInfo.agentID;
                val phoneDataJson = GsonUtils.toJson(info);
                CommonUtil.callPhone(this@DealDetailActivity, CommonUtil.ServiceTel(), phoneDataJson)
            }
        }
        //成交周期
        if (dealState != null) {
            // Every statistic is shown via toString(), so an absent dealState leaves the layout's
            // defaults in place.
            tvPriceDy.text = dealState.price.toString()
            tvDealTime.text = dealState.dealCycle.toString()
            tvPriceAdjust.text = dealState.priceAdjustmentNum.toString()
            tvTotalLook.text = dealState.seeNum.toString()
            tvAttentionNum.text = dealState.followNum.toString()
            // clickNum is a string; more than five characters displays as "99999+", so "123456"
            // shows as "99999+" while "99999" stays unchanged.
            if (dealState.clickNum.length > 5) {
                tvBrowseNum.text = "99999+"
            } else {
                tvBrowseNum.text = dealState.clickNum.toString()
            }
            // A value of "--" hides its unit label, so no unit is shown beside a missing figure.
            if (tvPriceDy.text == "--") {
                tvPriceDyUnit.visibility = View.GONE
            }
            if (tvDealTime.text == "--") {
                tvDealTimeUnit.visibility = View.GONE
            }
            if (tvPriceAdjust.text == "--") {
                tvPriceAdjustUnit.visibility = View.GONE
            }
            if (tvTotalLook.text == "--") {
                tvTotalLookUnit.visibility = View.GONE
            }
            if (tvAttentionNum.text == "--") {
                tvAttentionNumUnit.visibility = View.GONE
            }
            if (tvBrowseNum.text == "--") {
                tvBrowseNumUnit.visibility = View.GONE
            }
        }
        val histoyDealAdapter = HistorDealAdapter()
        rlHistoryDeal.layoutManager = object : LinearLayoutManager(this@DealDetailActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rlHistoryDeal.adapter = histoyDealAdapter
        val threeBean: MutableList<DealDetailBean.DataBean.HistoryDealBean> = ArrayList()
        // Beyond three entries only the first three are shown and the expand row appears; three or
        // fewer are all shown and the row is hidden.
        if (dealHitory.size > 3) {
            viewLine.visibility = View.VISIBLE
            rlMoreDeal.visibility = View.VISIBLE
            // Copies indices 0, 1 and 2 and stops; with 5 entries threeBean holds 3.
            for (i in dealHitory.indices) {
                threeBean.add(dealHitory[i])
                if (i == 2) break
            }
            histoyDealAdapter.addData(threeBean)
        } else {
            viewLine.visibility = View.GONE
            rlMoreDeal.visibility = View.GONE
            histoyDealAdapter.setNewData(dealHitory)
        }
        // The current size decides the toggle: three or fewer expands to the full list with the up
        // arrow, more collapses back to threeBean. With 5 entries, taps alternate between showing
        // 5 and 3.
        rlMoreDeal.setOnClickListener { v ->
            if (histoyDealAdapter.data.size <= 3) {
                histoyDealAdapter.setNewData(dealHitory)
                ivMoreTag.setImageResource(R.mipmap.img_up)
            } else {
                histoyDealAdapter.setNewData(threeBean)
                ivMoreTag.setImageResource(R.mipmap.img_down)
            }
        }
        //楼盘信息
        tv_housing_name.text = buidingInfo.buildingName
        tv_housing_price.text = buidingInfo.avgPriceStr
        tv_sell_count.text = addStrs(buidingInfo.esfNum.toString(), "套")
        tv_nearby_metro.text = buidingInfo.beApartFromMetro
        //地图 周边配套
        map_rl.visibility = View.VISIBLE
        // The periphery icons sit in a six-column grid.
        periphery_icon_rv.layoutManager = GridLayoutManager(this@DealDetailActivity, 6)
        map_community_name_tv.text = buidingInfo.buildingName
        map_community_address_tv.text = houseInfo.xqAddress
        width = periphery_icon_rv.width
        val lat = houseInfo.latitude.toString()
        val lon = houseInfo.longitude.toString()
        // The static map image is requested for the house's latitude and longitude, not the
        // community's.
        CommonUtil.LoadingImage(this@DealDetailActivity, CommonUtil.getMapImageUrl(lat, lon), periphery_map_iv)
        val peripheryList = CommonUtil.setPeripheryTitle()
        peripheryIconAdapter = PeripheryIconAdapter()
        periphery_icon_rv.adapter = peripheryIconAdapter
        // The first periphery category starts selected.
        peripheryList[0].isSelect = true
        peripheryIconAdapter!!.setNewData(peripheryList)
        // Icon i opens the map with Position i + 1, while the map image uses Position 0, so 0
        // stays for the plain map view.
        peripheryIconAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position -> jumpToMap(position + 1) }
        periphery_map_iv.setOnClickListener { v -> jumpToMap(0) }
        //最近成交
        rlRecentlyDeal.layoutManager = object : LinearLayoutManager(this@DealDetailActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The recent-deals header and its "more" link are added only when there is at least one
        // recent deal.
        val recentlyDealAdapter = RecentlyDealAdapter()
        rlRecentlyDeal.adapter = recentlyDealAdapter
        recentlyDealAdapter.setNewData(buildingDeal)
        if (buildingDeal.size > 0) {
            val view = LayoutInflater.from(this@DealDetailActivity).inflate(R.layout.recently_deal_head, null)
            val tvDealNum = view.findViewById<TextView>(R.id.tvDealNum)
            // With dealState null the header count shows "--".
            tvDealNum.text = addStrs("小区最近成交(", dealState?.buildingDealNum?.toString() ?: "--", ")")
            recentlyDealAdapter.addHeaderView(view)
            val tvDealMore = view.findViewById<TextView>(R.id.tvDealMore)
            // "More" opens QueryDealActivity limited to this community's BuildingCode, with
            // isHasBuiding false.
            tvDealMore.setOnClickListener {
                val intent = Intent(this@DealDetailActivity, QueryDealActivity::class.java);
                intent.putExtra("isHasBuiding", false);
                intent.putExtra("BuildingCode", buidingInfo.buildingCode);
                JumpActivity(intent)
            }
        }
        // A recent deal opens a new DealDetailActivity with its sysCode as "id"; that instance
        // writes its own HouseInfoJson, and onResume here restores this one's on return.
        recentlyDealAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val intent = Intent(this@DealDetailActivity, DealDetailActivity::class.java)
            intent.putExtra("id", (recentlyDealAdapter.data[position] as DealDetailBean.DataBean.BuildingDealBean).sysCode)
            JumpActivity(intent)
        }
        //在售租房
        val headView = LayoutInflater.from(this@DealDetailActivity).inflate(R.layout.headview_buidhouse_deal, null)
        //只有一个不出现切换
        val footView = LayoutInflater.from(this@DealDetailActivity).inflate(R.layout.index_footer, null)
        // The footer's text tells which list is active: sale text contains "售" and rent text
        // doesn't, and the footer click uses that to choose the list screen.
        val footerTv = footView.findViewById<TextView>(R.id.footer_tv)
        // Header and footer appear only when sale or rent data exists, and old ones are removed
        // first, so the adapter holds exactly one of each.
        if (esfListBean.data.size > 0 || czfListBean.data.size > 0) {
            buildeHouseAdapter.removeAllHeaderView()
            buildeHouseAdapter.addHeaderView(headView)
            buildeHouseAdapter.removeAllFooterView()
            buildeHouseAdapter.addFooterView(footView)
            // Sale listings come first when present, with the rent tab shown only if rentals exist
            // too; otherwise the rentals are shown and the rent tab gets the highlight colour
            // #5CA52A.
            if (esfListBean.data.size > 0) {
                headView.findViewById<TextView>(R.id.tvShell).visibility = View.VISIBLE
                buildeHouseAdapter.setNewData(esfListBean.data)
                footerTv.text = addStrs("同小区", esfListBean.esfNum.toString(), "套在售")
                if (czfListBean.data.size > 0) {
                    headView.findViewById<TextView>(R.id.tvRent).visibility = View.VISIBLE
                }
            } else if (czfListBean.data.size > 0) {
                footerTv.text = addStrs("同小区", czfListBean.czfNum.toString(), "套在租")
                headView.findViewById<TextView>(R.id.tvRent).visibility = View.VISIBLE
                buildeHouseAdapter.setNewData(czfListBean.data)
                headView.findViewById<TextView>(R.id.tvShell).setTextColor(Color.parseColor("#333333"))
                headView.findViewById<TextView>(R.id.tvRent).setTextColor(Color.parseColor("#5CA52A"))
            }
        }

        // Switching tabs swaps the adapter data, the footer count text and which tab has the
        // #5CA52A colour.
        headView.findViewById<TextView>(R.id.tvShell).setOnClickListener { v ->
            footerTv.text = addStrs("同小区", esfListBean.esfNum.toString(), "套在售")
            buildeHouseAdapter.setNewData(esfListBean.data)
            headView.findViewById<TextView>(R.id.tvShell).setTextColor(Color.parseColor("#5CA52A"))
            headView.findViewById<TextView>(R.id.tvRent).setTextColor(Color.parseColor("#333333"))
        }
        headView.findViewById<TextView>(R.id.tvRent).setOnClickListener { v ->
            footerTv.text = addStrs("同小区", czfListBean.czfNum.toString(), "套在租")
            buildeHouseAdapter.setNewData(czfListBean.data)
            headView.findViewById<TextView>(R.id.tvShell).setTextColor(Color.parseColor("#333333"))
            headView.findViewById<TextView>(R.id.tvRent).setTextColor(Color.parseColor("#5CA52A"))
        }
        footerTv.setOnClickListener {
            val intent = Intent();
            val txt = footerTv.text;
            // The list screen is picked from the footer text, so it follows the last tab chosen.
            if (txt.contains("售")) {
                intent.setClass(this@DealDetailActivity, SecondTwoHouseListActivity::class.java);
            } else {
                intent.setClass(this@DealDetailActivity, RentTwoHouseListActivity::class.java);
            }
            intent.putExtra("SearchId", buidingInfo.buildingCode);
            intent.putExtra("SearchName", buidingInfo.buildingName);
            intent.putExtra("SearchType", 5);
            intent.putExtra("isSearch", true);
            // CityID goes along only when the house's city is positive and differs from the saved
            // "city_id" preference (default 0). Example: saved 1 and house 3 sends CityID 3; house
            // 1 sends nothing.
            val savedCityId = SPUtils.getInstance().getInt("city_id", 0);
            if (houseInfo.cityID > 0 && houseInfo.cityID != savedCityId) {
                intent.putExtra("CityID", houseInfo.cityID);
            }
            JumpActivity(intent)
        }
    }

    /**
     * Opens the community map centred on the house, with position choosing the initial category: 0
     * from the map image or MapNearAction, i + 1 from periphery icon i.
     */
    private fun jumpToMap(position: Int) {
        val intent = Intent(this@DealDetailActivity, HouseLocationMapActivity::class.java)
        intent.putExtra("Lat", houseInfo.latitude)
        intent.putExtra("Lon", houseInfo.longitude)
        intent.putExtra("BuildingName", buidingInfo.buildingName)
        intent.putExtra("Address", houseInfo.xqAddress)
        intent.putExtra("Position", position)
        // A positive avgPrice is formatted with "元/m²"; zero or below sends "暂无均价".
        if (buidingInfo.avgPrice > 0) {
            intent.putExtra("price", CommonUtil.formatNum(buidingInfo.avgPrice) + "元/m²")
        } else {
            intent.putExtra("price", "暂无均价")
        }
        intent.putExtra("BuidingId", buidingInfo.buildingCode)
        intent.putExtra("houseType", 2)
        JumpActivity(intent)
    }

    /**
     * 房源情况信息
     */
    private fun getViewPageViews(): List<View> {
        // Both pages are kept in fields because setBaseData fills them after the response arrives;
        // the first page's label is changed to "成交：".
        view1 = layoutInflater.inflate(R.layout.detail_base_index, null)
        view2 = layoutInflater.inflate(R.layout.detail_base_two, null)
        view1.findViewById<TextView>(R.id.tvGXText).text = "成交："
        val viewPageViews = ArrayList<View>()
        viewPageViews.add(view1)
        viewPageViews.add(view2)
        return viewPageViews
    }

    /**
     * 基础数据信息
     *
     * @param houseInfo
     */
    private fun setBaseData(houseInfo: DealDetailBean.DataBean.HouseInfoBean) {
        // Fields are assigned as given, except payment, expenses and propertyFee, which show "--"
        // when empty.
        view1.findViewById<TextView>(R.id.tv_gp_time).text = houseInfo.listedTime
        view1.findViewById<TextView>(R.id.tv_floor).text = houseInfo.louCengStr
        view1.findViewById<TextView>(R.id.tv_orientation).text = houseInfo.orientation
        view1.findViewById<TextView>(R.id.tv_thqk).text = houseInfo.ladderHouseholds
        view1.findViewById<TextView>(R.id.tv_zhgx).text = houseInfo.signContractDateStr
        view1.findViewById<TextView>(R.id.tv_fwyt).text = houseInfo.purposeTypeName
        view1.findViewById<TextView>(R.id.tv_zxqk).text = houseInfo.decorateTypeName
        view1.findViewById<TextView>(R.id.tv_dt).text = houseInfo.hasElevator
        view1.findViewById<TextView>(R.id.tv_jcnd).text = houseInfo.completionDateStr
        view1.findViewById<TextView>(R.id.tv_unit_price).text = addStrs(CommonUtil.formatNum(houseInfo.unitPrice), "元/㎡")
        view2.findViewById<TextView>(R.id.tv_scjy).text = houseInfo.lastDealTimeStr
        view2.findViewById<TextView>(R.id.tv_fbbj).text = houseInfo.roomParts
        view2.findViewById<TextView>(R.id.tv_dkxx).text = houseInfo.hasLoan
        view2.findViewById<TextView>(R.id.tv_tdnx).text = houseInfo.landTime
        view2.findViewById<TextView>(R.id.tv_cz).text = houseInfo.produceEvidence
        view2.findViewById<TextView>(R.id.tv_cqxz).text = houseInfo.propertyRights
        view2.findViewById<TextView>(R.id.tv_jjbh).text = houseInfo.certificationID
        view2.findViewById<TextView>(R.id.tv_fk).text =
                if (StringUtils.isEmpty(houseInfo.payment)) "--" else houseInfo.payment
        view2.findViewById<TextView>(R.id.tv_sf).text =
                if (StringUtils.isEmpty(houseInfo.expenses)) "--" else houseInfo.expenses
        view2.findViewById<TextView>(R.id.tv_fyf_two).text =
                if (StringUtils.isEmpty(houseInfo.propertyFee)) "--" else houseInfo.propertyFee

        // The copy button copies the certification ID through copyNum.
        view2.findViewById<TextView>(R.id.tv_copy_jjbh1).setOnClickListener {
            copyNum(houseInfo.certificationID)
        }
    }

    /**
     * 复制房源编码
     * @param num
     */
    private fun copyNum(num: String) {
        // Only values containing "JJW" are copied and confirmed with a toast; anything else is
        // silently ignored.
        if (num.contains("JJW")) {
            // Uses the older android.text.ClipboardManager, whose text property sets the clipboard
            // content directly.
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //将文本内容放到系统剪贴板里。
            cmb.text = num
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * position is a banner page index into imageBeans. The shared extras (VR, share and video
     * URLs, title) go to every target; the image types then pick the screen.
     */
    override fun ClickCallBack(position: Int) {
        val intent = Intent();
        // Title example: community "A" with countF 3 and countT 2 gives "全景看房 | A 3室2厅".
        var houseName = "全景看房 | " + buidingInfo.buildingName + " " + houseInfo.countF + "室" + houseInfo.countT + "厅";
        intent.putExtra("url", houseInfo.houseVRUrl);
        intent.putExtra("image", houseInfo.imageUrl);
        intent.putExtra("content", "看房不出门，一触即到");
        intent.putExtra("name", houseName);
        intent.putExtra("shareUrl", houseInfo.shareHouseVRUrl);
        intent.putExtra("videoUrl", houseInfo.houseTVUrl);
        intent.putExtra("videoSign", houseInfo.houseTVSign);
        // imageType 11 opens the VR web view through the final JumpActivity call.
        if (imageBeans[position].imageType == 11) {
            intent.setClass(this@DealDetailActivity, VRWebViewActivity::class.java)
        } else {
            // collectImageType 12 opens the video player and returns at once.
            if (imageBeans[position].collectImageType == 12) {
                intent.setClass(this@DealDetailActivity, TXPlayVideoActivity::class.java)
                JumpActivity(intent)
                return;
            }
            // Other pages open the preview with the index and both image lists, so it can page
            // through the same sequence.
            intent.setClass(this, PreviewImageActivity::class.java);
            intent.putExtra("position", position)
            intent.putExtra("imageBeans", imageBeans as Serializable);
            intent.putExtra("houseImgBeans", houseImgBeans as Serializable);
            // On Lollipop and later, the adapter's current image_view is the shared element
            // "PhotoView" for the transition; older versions fall through to JumpActivity.
            val imageView = bdViewPagerAdapter.getContentView()
                    .findViewById<RoundImageView>(R.id.image_view)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions
                        .makeSceneTransitionAnimation(this, imageView, "PhotoView")
                        .toBundle())
                return
            }
        }
        JumpActivity(intent)
    }

    /**
     * 跳转小区地图
     */
    fun MapNearAction(view: View) {
        // Opens the map in its plain view, the same as tapping the map image.
        jumpToMap(0)
    }

    /**
     * 跳转小区详情
     * @param view
     */
    fun BuildDetailAction(view: View) {
        // A buildingCode of 0 opens nothing.
        if (buidingInfo.buildingCode == 0) return
        val intent = Intent(this@DealDetailActivity, CommunityDetailActivity::class.java)
        intent.putExtra("BuildingCode", buidingInfo.buildingCode)
        JumpActivity(intent)
    }

    /**
     * 组装房源信息并保存为 HouseInfoJson
     */
    fun setHouseInfo() {
        if (houseInfo == null) return;
        // houseid and syscode both come from sysCode; housetype is 2 and isDeal true, and avgprice
        // is set only when unitPrice is positive.
        houseIfo.houseid = houseInfo.sysCode.toString() + "";
        houseIfo.housetype = 2;
        houseIfo.buildingname = houseInfo.title;
        houseIfo.imgurl = houseInfo.imageUrl;
        houseIfo.layout = "" + houseInfo.countF + "室" + houseInfo.countT + "厅" + houseInfo.countW + "卫"
        houseIfo.price = "" + CommonUtil.formatNum(houseInfo.price) + houseInfo.priceUnit;
        houseIfo.square = "" + CommonUtil.formatNum(houseInfo.producingArea) + "m²";
        houseIfo.syscode = houseInfo.sysCode;
        houseIfo.orientation = houseInfo.orientation;
        houseIfo.decorateType = houseInfo.decorateTypeName;
        houseIfo.renovation = houseInfo.decorateTypeName;
        houseIfo.isDeal = true;
        houseIfo.isManual = false;
        houseIfo.cityid = houseInfo.cityID;
        houseIfo.housepurposeName = houseInfo.purposeTypeName;
        if (houseInfo.unitPrice > 0) {
            houseIfo.setAvgprice("" + CommonUtil.formatNum(houseInfo.unitPrice) + "元/m²");
        }
        // The JSON is written to a shared static, so whichever deal screen ran this last owns its
        // content.
        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseIfo);
    }

    override fun onResume() {
        super.onResume()
        // Restores this screen's house JSON after another screen has overwritten or cleared it, as
        // a nested DealDetailActivity does in its setHouseInfo and onDestroy; nothing is written
        // while houseid is empty.
        if (houseIfo != null) {
            if (houseIfo.houseid.length > 0) {
                BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseIfo);
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        // Empties the shared JSON so no later screen picks up this deal's summary.
        BaseAndroidUntils.HouseInfoJson = "";
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        // On return from the shared-element preview, "pageIndex" moves the banner to the page the
        // preview was on; without it the current page stays.
        val pageIndex = data.getIntExtra("pageIndex", detail_image_banner.currentItem)
        detail_image_banner.currentItem = pageIndex
    }

    /**
     * The content layout whose views the kotlinx synthetic imports from activity_deal_detail refer
     * to.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_deal_detail
    }
}
