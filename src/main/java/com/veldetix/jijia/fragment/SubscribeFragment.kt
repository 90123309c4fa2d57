/*
 * Builds a subscription form for sale or rental housing. It has a location filter (a district with
 * its sub-areas, or a metro line with its stations), price and floor-area range sliders, and a
 * grid of house types that allows up to three choices. onCreateView reads houseType, the city and
 * an optional saved subscription, then sets up each section, and each section restores its values
 * from the saved subscription when one is present. Every tap or slider release updates fragment
 * fields. Once a location and a house type are both set, setParame copies those fields into
 * requestAddUserSubscribeBean and the count presenter is queried, which answers through
 * SubscribeTipsSuccess. Confirm validates the form, then submits through the add presenter; when
 * the user is not logged in it opens a phone-code login dialog, and a successful login submits the
 * same request.
 */
package com.veldetix.jijia.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.personal.SubscribeActivity
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity
import com.veldetix.jijia.adapter.personalcenter.SubscribeFristTagAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscribeHouseTypeAdapter
import com.veldetix.jijia.adapter.personalcenter.SubscribeSecTagAdapter
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.AddUserSubscribeBackBean
import com.veldetix.jijia.entity.ApiSendMsgBean
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.entity.LoginBean
import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean
import com.veldetix.jijia.entity.SubscribeHouseNumBean
import com.veldetix.jijia.entity.SubscribeHouseTypeBean
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack
import com.veldetix.jijia.presenter.AddUserSubscribePresenter
import com.veldetix.jijia.presenter.LoginPresenter
import com.veldetix.jijia.presenter.SendMsgPresenter
import com.veldetix.jijia.presenter.SubscribeHouseNumPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.ShuntIndexUntils

/**
 * Subscription filter screen. It collects a location (area or metro), price, floor area and house
 * type into requestAddUserSubscribeBean and submits it only when the user is logged in.
 * Acts as the callback for both presenters created in onCreateView and as the LoginView.
 */
class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack,SubscribeTipsCallBack,LoginView {
    /**
     * Adapter for the four-column house-type grid; houseTypeSelect binds housetypeList to it, and
     * the reset handler refreshes it after clearing the selection flags.
     */
    private lateinit var subscribeHouseTypeAdapter: SubscribeHouseTypeAdapter
    private lateinit var subscribeFirstTagAdapter: SubscribeFristTagAdapter
    private lateinit var subscribeSecTagAdapter: SubscribeSecTagAdapter
    private lateinit var contentView: View
    /**
     * Read once from the arguments in onCreateView. Every branch in this class tests only for 2 or
     * 3, and setParame sends the value as the subscribe type.
     */
    private var houseType = 0//2二手房3租房

    /**
     * Assigned only when the arguments carry a saved subscription, so reads are guarded by
     * hasSubscribeBean; reading a lateinit property before assignment throws.
     */
    lateinit var subscribeBean: MySubscribeBackBean.DataBean.SubscribeBean

    private lateinit var addUserSubscribePresenter: AddUserSubscribePresenter
    private lateinit var subscribeHouseNumPresenter: SubscribeHouseNumPresenter
    /**
     * Created at the end of onCreateView. setParame rewrites its location, range, house-type, city
     * and type fields from this fragment's state before every count query and every submit,
     * because both presenters read this one object.
     */
    private lateinit var requestAddUserSubscribeBean: RequestAddUserSubscribeBean
    private lateinit var loginLayout: LinearLayout
    lateinit var loginDialog: CommonDialog
    /**
     * Created by sendMsg only after a code request returns, so the dismiss listener and onDestroy
     * check isInitialized before cancelling it.
     */
    lateinit var myCount: MyCount
    /**
     * District entries taken from the cached screen data. It starts as an empty list, so it can be
     * bound and looped over even when nothing is cached. metroBean, by contrast, exists only when
     * the data has a metro section.
     */
    private var qyBean: MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean> = ArrayList()
    lateinit var metroBean: MutableList<HouseScreenBean.DataBean.LocationBean.LocationDataBean>
    /**
     * The second-level list the second-tag click handler is editing; it is pointed at sqBean or
     * zdBean, whichever the adapter currently shows.
     */
    lateinit var bean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>
    /**
     * Children of the selected district (sqBean) and of the selected line (zdBean). A first-level
     * tap replaces them, and getdata sets them when restoring.
     */
    lateinit var sqBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>
    lateinit var zdBean: List<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean>

    /**
     * City read from preferences. It is sent with the request and compared with the saved
     * subscription's city, so choices saved for another city are not restored.
     */
    private var CityId = 0
    /**
     * Price bounds in the active slider's unit. setESFPricre and setCZFPricre turn an upper bound
     * past the top step into 0, and 0 is the value sent for no upper limit.
     */
    private var priceMin = 0//最低价
    private var priceMax = 0//最高价
    /**
     * Area bounds in square metres. setArea sets areaMax to 0 past 490, the same way the price
     * setters mark an unlimited upper bound.
     */
    private var areaMin = 0//最小面积
    private var areaMax = 0//最大面积
    /**
     * True when a saved subscription came in the arguments; initSeekBar, houseTypeSelect and
     * getdata each read it to decide whether to restore values.
     */
    private var hasSubscribeBean = false
    /**
     * metroOn and areaOn are always set as opposites by every handler that touches them. setParame
     * uses them to blank the location fields of the inactive mode.
     */
    private var metroOn = false
    private var areaOn = true
    /**
     * The selection lists start empty and are filled as tags are picked. secSelectedList points at
     * secSqBeanList or secZdBeanList, depending on the active mode.
     */
    private var secSelectedList = ArrayList<Int>()
    /**
     * Names of the chosen line and district, shown in the header. An empty name makes the mode
     * switches show the first-level list instead of the second.
     */
    private var chooseMetro = ""
    private var chooseSq = ""
    private var secBeanList = ArrayList<Int>()
    /**
     * IDs of the selected sub-areas and stations, in the order picked. Entry 0 of each
     * second-level list acts as unlimited, and its ID stands alone in the list whenever nothing
     * else is picked.
     */
    private var secSqBeanList = ArrayList<Int>()
    private var secZdBeanList = ArrayList<Int>()
    /**
     * Selected house-type IDs (1 to 6) in the order picked, at most three; CountFS is their
     * comma-joined form, and an empty CountFS blocks both confirm and count queries.
     */
    private var countFList = ArrayList<Int>()
    private var CountFS = ""
    /**
     * Comma-separated IDs sent as the sub-area selection (ShangQuanId) or the station selection
     * (MetroSiteID). They are rebuilt from the ID lists after each second-level tap.
     */
    private var ShangQuanId = ""
    private var MetroSiteID = ""
    /**
     * Only one of AreaId and MetroID is filled at a time: picking a district clears MetroID and
     * picking a line clears AreaId, and confirm checks the one that matches the mode.
     */
    private var MetroID = ""// 地铁id
    private var AreaId = ""// 订阅板块id

    /**
     * 户型选择，数据
     */
    var housetypeList = ArrayList<SubscribeHouseTypeBean>()


    /**
     * Order matters here. hasSubscribeBean must be known before initSeekBar, houseTypeSelect and
     * LocationSelect run, because each of them restores saved values during setup. The request
     * bean and both presenters are created last; the listeners registered above use them only on
     * user input, by which time they exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(R.layout.subscribe_frag, null)

        // Requires the arguments to carry an Int under houseType; the cast throws when the key is
        // absent.
        houseType = arguments?.get("houseType") as Int
        // Falls back to 0 when no city has been stored.
        CityId = SPUtils.getInstance().getInt("city_id", 0)

        // A saved subscription is optional; with it the form opens pre-filled, without it the
        // defaults below apply.
        if(arguments?.getSerializable("SubscribeBean")!=null){
            subscribeBean = arguments?.getSerializable("SubscribeBean") as MySubscribeBackBean.DataBean.SubscribeBean
        }
        if(this::subscribeBean.isInitialized && subscribeBean!=null)
            hasSubscribeBean = true

        // Sale (2) gets one header text set and background; every other type, rental included,
        // gets the other set.
        if (houseType == 2) {
            contentView.findViewById<TextView>(R.id.infoTv1).text = "\u514d\u8d39\u5b9a\u5236\u60a8\u7684\u8d2d\u623f\u9700\u6c42"
            contentView.findViewById<TextView>(R.id.infoTv2).text = "\u586b\u5199\u8d2d\u623f\u610f\u5411"
            contentView.findViewById<RelativeLayout>(R.id.infoLayout).setBackgroundResource(R.mipmap.subscribe_bg)
        } else {
            contentView.findViewById<TextView>(R.id.infoTv1).text = "\u514d\u8d39\u5b9a\u5236\u60a8\u7684\u79df\u623f\u9700\u6c42"
            contentView.findViewById<TextView>(R.id.infoTv2).text = "\u586b\u5199\u79df\u623f\u610f\u5411"
            contentView.findViewById<RelativeLayout>(R.id.infoLayout).setBackgroundResource(R.mipmap.subscribe2_bg)
        }

        initSeekBar()

        houseTypeSelect()

        LocationSelect()

        resetAndConfirm()

        createLoginDialog()

        //init postbean
        requestAddUserSubscribeBean = RequestAddUserSubscribeBean()
        addUserSubscribePresenter = AddUserSubscribePresenter()
        addUserSubscribePresenter.setAddUserSubscribeCallBack(this)
        subscribeHouseNumPresenter = SubscribeHouseNumPresenter()
        subscribeHouseNumPresenter.subscribeTipsCallBack = this

        return contentView
    }

    /**
     * Builds the login dialog once. The confirm handler shows it only when CommonUtil.isLogin() is
     * false. This fragment is the LoginView for both presenters started here, so their results
     * arrive in sendMsg and login.
     */
    private fun createLoginDialog() {
        loginLayout = LayoutInflater.from(context).inflate(R.layout.dialog_login, null) as LinearLayout
        loginDialog =
            CommonDialog.getDialog(context, R.style.DialogStyle1, loginLayout, resources.getDimension(R.dimen.x580).toInt(), -2, Gravity.CENTER, true)

        // A code is requested only for a number that passes the simple mobile pattern check. Focus
        // and the keyboard move to the code field at once, while the countdown starts later in
        // sendMsg.
        loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).setOnClickListener {
            val phoneNum: String = loginLayout.findViewById<EditText>(R.id.login_phone_et).text.toString().trim()//phoneNum手机号
            if (RegexUtils.isMobileSimple(phoneNum)) {
                loginLayout.findViewById<EditText>(R.id.login_verification_code_et).isFocusable = true
                loginLayout.findViewById<EditText>(R.id.login_verification_code_et).isFocusableInTouchMode = true
                loginLayout.findViewById<EditText>(R.id.login_verification_code_et).requestFocus()
                //弹出软键盘
                KeyboardUtils.showSoftInput(loginLayout.findViewById<EditText>(R.id.login_verification_code_et))
                //通过手机号获取验证码
                val presenter = SendMsgPresenter(phoneNum, "1")
                // A new presenter is made per tap; its result comes back through sendMsg, which
                // disables this button for the countdown.
                presenter.setLoginView(this@SubscribeFragment)
                presenter.setContext(context)
                presenter.getHttpData(tipDialog)

            } else {
                // Empty input and a malformed number get different toasts; no request is made in
                // either case.
                if (StringUtils.isEmpty(phoneNum)) {
                    CommonUtil.SetToast()
                    ToastUtils.showShort("请填写手机号码")
                } else {
                    CommonUtil.SetToast()
                    ToastUtils.showShort("手机号码格式不正确")
                }
            }
        }

        //登录
        loginLayout.findViewById<View>(R.id.pricerange_login).setOnClickListener {
            // Login needs a number that passes the same pattern check and a code that is not blank
            // after trimming. On success, login() saves the data and submits the pending
            // subscription.
            val phoneNum: String = loginLayout.findViewById<EditText>(R.id.login_phone_et).text.toString().trim()//phoneNum手机号
            val verification_code: String = loginLayout.findViewById<EditText>(R.id.login_verification_code_et).text.toString().trim()//验证码

            if (RegexUtils.isMobileSimple(phoneNum)) {
                if (!StringUtils.isTrimEmpty(verification_code)) {
                    //验证码登录
                    val presenter = LoginPresenter()
                    presenter.setLoginView(this@SubscribeFragment)
                    presenter.setLoginPattern("0")
                    presenter.setTheContext(activity)
                    presenter.setVerification_code(verification_code)
                    presenter.setPhoneNum(phoneNum)
                    presenter.getHttpData(tipDialog)

                } else {
                    CommonUtil.SetToast()
                    ToastUtils.showShort("验证码为空")
                }
            } else {
                if (StringUtils.isEmpty(phoneNum)) {
                    CommonUtil.SetToast()
                    ToastUtils.showShort("请填写手机号码")
                } else {
                    CommonUtil.SetToast()
                    ToastUtils.showShort("手机号码格式不正确")
                }
            }
        }

        // Closing the dialog stops a running countdown and re-enables the code button at once, so
        // reopening the dialog never shows a stale count.
        loginDialog.setOnDismissListener {
            if (this::myCount.isInitialized) {
                myCount!!.cancel()
                loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).isClickable = true
                loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).text = "获取验证码"
            }

        }
    }

    /**
     * Wires the reset and confirm buttons. Reset puts every section back to the defaults
     * initSeekBar uses and clears the request bean; confirm validates the form and then submits or
     * asks for login.
     */
    private fun resetAndConfirm() {
        contentView.findViewById<TextView>(R.id.resetTv).setOnClickListener {
            // Reset always lands in district mode, with the district switch highlighted and the
            // metro switch greyed.
            areaOn = true
            metroOn = false
            contentView.findViewById<TextView>(R.id.areaTv).setTextColor(context!!.resources.getColor(R.color.mainback))

            contentView.findViewById<TextView>(R.id.metroTv).setTextColor(context!!.resources.getColor(R.color.colorCommon2))
            // metroBean exists only when the cached data had a metro section, so its selection
            // flags are cleared only when it has been assigned.
            if (::metroBean.isInitialized) {
                for (n in (0..metroBean.size - 1)) {
                    metroBean[n].setSlecte(false)
                    for (z in 0..metroBean[n].data.size - 1) {
                        var metroBeanx: HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean = metroBean[n].data[z] as HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean

                        metroBeanx.setSlecte(false)
                    }
                }
            }

            // Clears every district flag and every child flag so that no tag shows as selected
            // after reset.
            for (n in (0..qyBean.size - 1)) {
                qyBean[n].setSlecte(false)
                for (z in 0..qyBean[n].data.size - 1) {
                    var qyBeanxx: HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean = qyBean[n].data[z] as HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean
                    qyBeanxx.setSlecte(false)
                }
            }
            // The first list shows districts again and the second list is emptied.
            subscribeFirstTagAdapter.setNewData(qyBean)
            subscribeSecTagAdapter.setNewData(null)
            // The defaults are 50 to 200 for sale and 500 to 2000 per month for rent, matching
            // initSeekBar. The labels are written directly here rather than through setESFPricre
            // or setCZFPricre.
            if (houseType == 2) {
                contentView.findViewById<TextView>(R.id.priceTv).text = "购房预算"
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).visibility = View.VISIBLE
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).visibility = View.GONE
                //预算
                priceMin = 50
                priceMax = 200
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).setValue(50.0f, 200.0f)
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).rightSeekBar.setIndicatorText("200万")
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).leftSeekBar
                        .setIndicatorText("50万")
            } else if (houseType == 3) {
                //预算
                contentView.findViewById<TextView>(R.id.priceTv).text = "租房预算"
                contentView.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).visibility = View.GONE
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).visibility = View.VISIBLE
                priceMin = 500
                priceMax = 2000
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).setValue(500.0f, 2000.0f)
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).rightSeekBar.setIndicatorText("2000元/月")
                contentView.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).leftSeekBar
                        .setIndicatorText("500元/月")
            }

            //面积
            areaMin = 50
            // The area slider goes back to 50 to 200 m², the same default initSeekBar sets.
            areaMax = 200
            contentView.findViewById<RangeSeekBar>(R.id.areaSeek).setValue(50.0f, 200.0f)
            contentView.findViewById<RangeSeekBar>(R.id.areaSeek).setIndicatorTextDecimalFormat("1m²")
            contentView.findViewById<RangeSeekBar>(R.id.areaSeek).rightSeekBar.setIndicatorText("200m²")
            contentView.findViewById<RangeSeekBar>(R.id.areaSeek).leftSeekBar.setIndicatorText("50m²")
            //户型
            for (x in 0..housetypeList.size - 1) {
                // Unselects every house type; countFList is cleared below so the three-type limit
                // starts over.
                var houseTypeBeanx = housetypeList[x]
                houseTypeBeanx.setSelect(false)
            }
            countFList.clear()
            subscribeHouseTypeAdapter.notifyDataSetChanged()
            // Request fields return to empty strings and zeros. setParame overwrites them again
            // before any count query or submit.
            requestAddUserSubscribeBean.setAreaId("")
            requestAddUserSubscribeBean.setAreaMax(0)
            requestAddUserSubscribeBean.setAreaMin(0)
            requestAddUserSubscribeBean.setMetroID("")
            requestAddUserSubscribeBean.setMetroSiteID("")
            requestAddUserSubscribeBean.setPriceMax(0)
            requestAddUserSubscribeBean.setPriceMin(0)
            requestAddUserSubscribeBean.setShangQuanId("")
            requestAddUserSubscribeBean.setSubscribeType(0)
            requestAddUserSubscribeBean.setCountFS("")

            // With AreaId, MetroID and CountFS empty, confirm refuses to submit until a new
            // location and house type are picked, and no count query runs.
            AreaId = ""
            CountFS = ""
            MetroID = ""
            MetroSiteID = ""
            ShangQuanId = ""

        }
        // Checks run in order: first a location for the active mode, then at least one house type.
        // Example: in metro mode with MetroID empty, the location toast shows and nothing is sent,
        // even if house types are chosen.
        contentView.findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            if (areaOn && StringUtils.isEmpty(AreaId)) {
                ToastUtils.showShort("请选择区域或地铁")
                return@setOnClickListener
            }
            if (metroOn && StringUtils.isEmpty(MetroID)) {
                ToastUtils.showShort("请选择区域或地铁")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(CountFS)) {
                ToastUtils.showShort("请选择宜居户型")
                return@setOnClickListener
            }
            // When logged in, state is copied and submitted, and the result arrives in
            // SubscribeCallBack. Otherwise the login dialog opens with the phone field focused,
            // and a successful login() submits the same request.
            if (CommonUtil.isLogin()) {
                setParame()
                addUserSubscribePresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                addUserSubscribePresenter.getHttpData(tipDialog as Dialog)
            } else {
                loginDialog.show()
                loginLayout.findViewById<EditText>(R.id.login_phone_et).isFocusable = true
                loginLayout.findViewById<EditText>(R.id.login_phone_et).isFocusableInTouchMode = true
                loginLayout.findViewById<EditText>(R.id.login_phone_et).requestFocus()
                KeyboardUtils.showSoftInput(loginLayout.findViewById<EditText>(R.id.login_phone_et))
            }
        }
    }

    /**
     * Copies fragment state into requestAddUserSubscribeBean. The mode flags decide which location
     * pair is sent, and the other pair is blanked, so a district choice and a line choice never go
     * out together. It is called before every count query and submit, because the presenters read
     * this bean.
     */
    private fun setParame() {
        //装载参数
        if (areaOn) {
            // District mode sends empty metro fields even if a line was picked earlier and is
            // still held in MetroID.
            requestAddUserSubscribeBean.setMetroID("")
            requestAddUserSubscribeBean.setMetroSiteID("")
        } else {
            requestAddUserSubscribeBean.setMetroID(MetroID)
            requestAddUserSubscribeBean.setMetroSiteID(MetroSiteID)
        }
        if (metroOn) {
            requestAddUserSubscribeBean.setAreaId("")
            requestAddUserSubscribeBean.setShangQuanId("")
        } else {
            requestAddUserSubscribeBean.setAreaId(AreaId)
            requestAddUserSubscribeBean.setShangQuanId(ShangQuanId)
        }
        requestAddUserSubscribeBean.setAreaMax(areaMax)
        requestAddUserSubscribeBean.setAreaMin(areaMin)
        requestAddUserSubscribeBean.setCountFS(CountFS)
        // A priceMax or areaMax of 0 here means the slider's upper bound was set to unlimited.
        requestAddUserSubscribeBean.setCityID(CityId)
        requestAddUserSubscribeBean.setPriceMax(priceMax)
        requestAddUserSubscribeBean.setPriceMin(priceMin)
        requestAddUserSubscribeBean.setSubscribeType(houseType)
    }

    // Sets up the area/metro location filter: the first-level and second-level tag lists and their switches
    private fun LocationSelect() {
        // Both cached strings are parsed, but only the one matching houseType (sale for 2, rental
        // for 3) is loaded into the lists through getdata. The click handlers then keep AreaId and
        // ShangQuanId, or MetroID and MetroSiteID, in step with the taps.
        val czfhouseScreenLn = SPUtils.getInstance().getString("czfhouseScreenLn")
        val bean1 = GsonUtils.toBean(SPUtils.getInstance().getString("esfhouseScreenLn"), HouseScreenBean::class.java)
        val bean2 = GsonUtils.toBean(czfhouseScreenLn, HouseScreenBean::class.java)
        // Both tag lists lay out left to right and wrap into rows; nested scrolling is turned off
        // on both.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
        contentView.findViewById<RecyclerView>(R.id.firstListRv).layoutManager = flexboxLayoutManager
        contentView.findViewById<RecyclerView>(R.id.firstListRv).setNestedScrollingEnabled(false)
        val flexboxLayoutManager2 = FlexboxLayoutManager(context)
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP)

        contentView.findViewById<RecyclerView>(R.id.secondListRv).layoutManager = flexboxLayoutManager2
        contentView.findViewById<RecyclerView>(R.id.secondListRv).setNestedScrollingEnabled(false)
        subscribeFirstTagAdapter = SubscribeFristTagAdapter()
        subscribeSecTagAdapter = SubscribeSecTagAdapter()
        contentView.findViewById<RecyclerView>(R.id.firstListRv).adapter = subscribeFirstTagAdapter
        contentView.findViewById<RecyclerView>(R.id.secondListRv).adapter = subscribeSecTagAdapter
        if (houseType==2) {
            if (bean1 != null) {
                getdata(bean1)
            }
        } else if (houseType==3){
            if (bean2 != null) {
                getdata(bean2)
            }
        }
        // getdata may already have bound a restored list. Only an empty adapter gets qyBean, which
        // is still the empty default when nothing was cached.
        if (subscribeFirstTagAdapter.data.size == 0 ) {
            subscribeFirstTagAdapter.setNewData(qyBean)
        }
        // The handler tells which first-level list is shown by comparing the adapter's data with
        // qyBean, then with metroBean. A tap selects that one entry and binds its children as the
        // second list, with the first child preselected. It then hides the first list behind the
        // header row.
        subscribeFirstTagAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener {
            adapter, view, pos ->
            if (adapter.data == qyBean){
                // Example: tapping district 3 marks only qyBean[3], sets AreaId to its ID and
                // ShangQuanId to its first child's ID, clears MetroID, and shows that district's
                // children.
                val size = qyBean.size
                for (i in 0 until size){
                    if (i==pos ){
                        qyBean[i].isSlecte = true
                    }else{
                        qyBean[i].isSlecte = false
                    }
                }
                // Picking a district resets the sub-area selection to its first child alone,
                // replacing any earlier picks.
                sqBean = qyBean[pos].getData()
                sqBean[0].isSlecte = true
                secSqBeanList.clear()
                secSqBeanList.add(sqBean[0].paramID)
                ShangQuanId= sqBean[0].paramID.toString() + ""
                if (sqBean.size > 0){
                    for (itemBean in 1 until sqBean.size) {
                        sqBean[itemBean].isSlecte = false
                    }
                }
                subscribeSecTagAdapter.setNewData(sqBean)
                // Clearing the other mode's ID keeps only one kind of location set, which confirm
                // and setParame rely on.
                MetroID = ""
                AreaId = qyBean[pos].getParamID().toString() + ""

                chooseSq = qyBean[pos].paramName
                contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换区域"
                contentView.findViewById<TextView>(R.id.lineTv).text = chooseSq

            }else if (adapter.data ==metroBean){

                // This is the metro branch of the same logic: single line selection, first station
                // preselected, AreaId cleared, and MetroID and MetroSiteID set from the tapped
                // line.
                val size = metroBean.size
                for (posi in 0 until size) {
                    if (posi==pos){
                        metroBean[posi].isSlecte = true
                    }else{
                        metroBean[posi].isSlecte = false
                    }
                }
                zdBean = metroBean[pos].getData()
                zdBean[0].isSlecte = true
                secZdBeanList.clear()
                secZdBeanList.add(zdBean[0].paramID)
                MetroSiteID = zdBean[0].paramID.toString() + ""
                if (zdBean.size > 0){
                    for (zdBeanItem in 1 until zdBean.size) {
                        zdBean[zdBeanItem].isSlecte = false
                    }
                }
                subscribeSecTagAdapter.setNewData(zdBean)
                AreaId = ""
                MetroID= metroBean[pos].getParamID().toString() + ""
                chooseMetro = metroBean[pos].paramName
                contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换线路"
                contentView.findViewById<TextView>(R.id.lineTv).text = chooseMetro
            }

            contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
            subscribeFirstTagAdapter.notifyDataSetChanged()
            contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
            contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
            // A count query needs a house type too; the location was just set above.
            if (!StringUtils.isEmpty(CountFS)){
                setParame()
                subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                subscribeHouseNumPresenter.getHttpData()
            }
        }
        // Handles multi-select over the shown second-level list, up to three IDs. Entry 0 acts as
        // unlimited: it is selected alone, and picking any other entry drops it. After each tap
        // the active list is joined into ShangQuanId or MetroSiteID, and the count is refreshed.
        subscribeSecTagAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener {
            adapter, view, pos ->
            if(this::sqBean.isInitialized&&subscribeSecTagAdapter.data == sqBean){
                // 多选
                bean = sqBean
            }else if (this::zdBean.isInitialized&&subscribeSecTagAdapter.data == zdBean){
                bean = zdBean
            }
            if (bean == null) {
                return@OnItemClickListener
            }
            // The ID list edited follows the mode flag rather than which level-two list matched
            // above.
            if(areaOn){
                secSelectedList = secSqBeanList
            }else{
                secSelectedList = secZdBeanList
            }
            //默认选第一个 代表 不限
            if (secSelectedList.size >= 3 && !secSelectedList.contains(bean[pos].paramID) ){
                // With a full list and an entry not yet chosen, only entry 0 is allowed, and it
                // resets the list to that entry alone. Example: with three IDs picked, tapping
                // entry 0 leaves just its ID, while tapping another unpicked entry shows the limit
                // toast.
                if (pos != 0){
                    ToastUtils.showShort("最多选择3个")
                    return@OnItemClickListener
                }
                for (itemBean in 1 until bean.size){
                    bean[itemBean].isSlecte = false
                }
                bean[0].isSlecte = true
                if (areaOn){
                    secSqBeanList.clear()
                    secSqBeanList.add(bean[0].paramID)
                }else{
                    secZdBeanList.clear()
                    secZdBeanList.add(bean[0].paramID)
                }
            }else if (!bean[pos].getParamName().equals("不限")){
                // Any entry not named 不限 toggles. Entry 0 is dropped first, and if removing this
                // entry empties the list, entry 0 is selected again so the list is never empty.
                // Example: with only ID 5 picked, tapping it again leaves just entry 0's ID.
                if (bean[0].isSlecte){
                    bean[0].isSlecte = false
                    if (areaOn){
                        secSqBeanList.remove(bean[0].paramID)
                    }else{
                        secZdBeanList.remove(bean[0].paramID)
                    }
                }
                if (bean[pos].isSlecte){
                    bean[pos].isSlecte = false
                    if (areaOn){
                        secSqBeanList.remove(bean[pos].paramID)
                        if (secSqBeanList.size == 0){
                            bean[0].isSlecte = true
                            secSqBeanList.add(bean[0].paramID)
                        }
                    }else{
                        secZdBeanList.remove(bean.get(pos).getParamID())
                        if (secZdBeanList.size == 0){
                            bean[0].isSlecte = true
                            secZdBeanList.add(bean[0].paramID)
                        }
                    }
                }else{
                    bean[pos].isSlecte = true
                    if(areaOn)
                        secSqBeanList.add(bean.get(pos).getParamID())
                    else
                        secZdBeanList.add(bean.get(pos).getParamID())
                }
            }else{
                // The 不限 entry clears every other pick, and the ID list keeps only entry 0's ID.
                for(itemBean in 1 until bean.size){
                    bean[itemBean].isSlecte = false
                }
                bean[pos].isSlecte = true
                if(areaOn){
                    secSqBeanList.clear()
                    secSqBeanList.add(bean[0].paramID)
                }else{
                    secZdBeanList.clear()
                    secZdBeanList.add(bean[0].paramID)
                }
            }
            // Joins the active ID list with commas; for example [7, 9, 12] becomes "7,9,12", and a
            // single ID has no comma.
            var allID = ""
            if (areaOn){
                for (i in secSqBeanList.indices) {
                        if (secSqBeanList.size > 0) {
                            allID += if (i == secSqBeanList.size - 1) {
                                secSqBeanList.get(i).toString() + ""
                            } else {
                                "" + secSqBeanList.get(i) + ","
                            }
                        }
                }
            }else{
                for (i in secZdBeanList.indices) {
                        if (secZdBeanList.size > 0) {
                            allID += if (i == secZdBeanList.size - 1) {
                                secZdBeanList.get(i).toString() + ""
                            } else {
                                "" + secZdBeanList.get(i) + ","
                            }
                    }
                }
            }
            // The joined string goes only to the field of the active mode; the other mode's field
            // keeps its last value until setParame blanks it.
            if(metroOn){
                MetroSiteID = allID
            }else if (areaOn){
                ShangQuanId= allID
            }
            // The match count is refreshed only once a house type has been chosen.
            if (!StringUtils.isEmpty(CountFS)){
                setParame()
                subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                subscribeHouseNumPresenter.getHttpData()
            }
            subscribeSecTagAdapter.notifyDataSetChanged()
        }

        // Switching modes keeps the other mode's choice in its fields, and setParame blanks it
        // when sending. If this mode already has a chosen line, its second-level list comes back;
        // otherwise the first-level list is shown.
        contentView.findViewById<TextView>(R.id.metroTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                areaOn = false
                metroOn = true
                contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换线路"
                contentView.findViewById<TextView>(R.id.lineTv).text = chooseMetro
                contentView.findViewById<TextView>(R.id.metroTv).setTextColor(context!!.resources.getColor(R.color.mainback))
                contentView.findViewById<TextView>(R.id.areaTv).setTextColor(context!!.resources.getColor(R.color.colorCommon2))
                // getdata makes the metro switch visible only when the data has a metro section,
                // which is also what assigns metroBean.
                subscribeFirstTagAdapter.setNewData(metroBean)
                if (StringUtils.isEmpty(chooseMetro)) {
                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.VISIBLE
                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.GONE
                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.GONE
                } else {
                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
                    if (zdBean != null) {
                        subscribeSecTagAdapter.setNewData(zdBean)
                    }
                }
            }
        })
        contentView.findViewById<TextView>(R.id.areaTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                areaOn = true
                metroOn = false
                contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换区域"
                contentView.findViewById<TextView>(R.id.lineTv).text = chooseSq
                contentView.findViewById<TextView>(R.id.areaTv).setTextColor(context!!.resources.getColor(R.color.mainback))
                contentView.findViewById<TextView>(R.id.metroTv).setTextColor(context!!.resources.getColor(R.color.colorCommon2))
                subscribeFirstTagAdapter.setNewData(qyBean)
                if (StringUtils.isEmpty(chooseSq)) {
                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.VISIBLE
                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.GONE
                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.GONE
                } else {
                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
                    if (sqBean != null) {
                        subscribeSecTagAdapter.setNewData(sqBean)
                    }
                }
            }
        })
        // Returns to the first-level list for the active mode and forgets its choice. Selection
        // flags, the ID and the header name are cleared, so confirm and the count queries wait for
        // a new pick.
        contentView.findViewById<TextView>(R.id.chanegeLineTV).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.VISIBLE
                contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.GONE
                contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.GONE
                if (areaOn) {
                    var size = qyBean.size
                    for (itemBean in 0 until size) {
                        qyBean[itemBean].isSlecte = false
                        var size = qyBean[itemBean].getData().size
                        for (data in 0 until size) {
                            val bean = qyBean[itemBean].getData()[data]
                            bean.isSlecte = false
                        }
                    }
                    AreaId = ""
                    chooseSq = ""
                }
                if (metroOn) {
                    var size1 = metroBean.size
                    for (k in 0 until size1) {
                        metroBean[k].isSlecte = false
                        var size = metroBean[k].getData().size
                        for (f in 0 until size) {
                            val bean = metroBean[k].getData().get(f)
                            bean.isSlecte = false
                        }
                    }
                    MetroID = ""
                    chooseMetro = ""
                }
                subscribeFirstTagAdapter.notifyDataSetChanged()
                subscribeSecTagAdapter.setNewData(null)
            }
        })
    }

    // Applies a saved subscription's area and metro choices to the screen filter lists and their views.
    private fun getdata(screenBean: HouseScreenBean?) {
        // The ID lists are cleared first, so a restore starts from nothing. Location entries with
        // paramID 1 fill qyBean and entries with paramID 2 fill metroBean; the selection fields
        // are restored from the saved subscription.
        secSqBeanList.clear()
        secZdBeanList.clear()
        screenBean?.let {
            // Index of the 不限 entry at each level. It is removed only after its loop finishes, so
            // the loop indices stay valid while restoring.
            var qySelect = -1
            var metroSelect = -1
            //区域
            for (i in 0 until it.data.location.size) {
                if (it.data.location[i].paramID == 1) {
                    qyBean = it.data.location[i].data
                    for (j in qyBean.indices) {
                        if (qyBean[j].paramName == "不限") {
                            qySelect = j
                        }
                        // A restore applies only when the saved subscription is for the current
                        // city and its areaId equals this district's ID written as text.
                        if (hasSubscribeBean) {//存在订阅 区域id
                            if (subscribeBean.cityID == CityId) {
                                if (subscribeBean.areaId.equals("" + qyBean[j].paramID)) {
                                    qyBean[j].isSlecte = true
                                    AreaId = subscribeBean.areaId
                                    ShangQuanId = subscribeBean.shangQuanId
                                    chooseSq = subscribeBean.areaName
                                    //恢复区域
                                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
                                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
                                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
                                    contentView.findViewById<TextView>(R.id.lineTv).text = subscribeBean.areaName
                                    contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换区域"
                                    // The saved ShangQuanId is comma-separated. Each child whose
                                    // ID matches is marked and added to secSqBeanList; for
                                    // example, "21,23" marks the children with IDs 21 and 23.
                                    val split = ShangQuanId.split(",")
                                    sqBean = qyBean[j].data
                                    for (k in sqBean.indices) {
                                        for (t in split.indices) {
                                            if (sqBean[k].paramID == split[t].toInt()) {
                                                sqBean[k].isSlecte = true
                                                secSqBeanList.add(sqBean[k].paramID)
                                            }
                                        }
                                    }
                                    subscribeFirstTagAdapter.setNewData(qyBean)
                                    subscribeSecTagAdapter.setNewData(sqBean)
                                }
                            }
                        }
                    }
                    // Drops the 不限 district once the loop is done, so the first level never offers
                    // that entry.
                    if (qySelect > -1) {
                        qyBean.removeAt(qySelect)
                    }

                } else if (it.data.location[i].paramID == 2) {//地铁
                    // The metro switch is shown only when the data carries a metro section.
                    contentView.findViewById<TextView>(R.id.metroTv).visibility = View.VISIBLE
                    metroBean = it.data.location[i].data
                    for (j in metroBean.indices) {
                        if (metroBean[j].paramName == "不限") {
                            metroSelect = j
                        }

                        if (hasSubscribeBean) {//存在订阅 地铁id
                            if (subscribeBean.cityID == CityId) {
                                if (subscribeBean.metroID.equals("" + metroBean[j].paramID)) {

                                    // A saved line match switches the screen to metro mode and
                                    // blanks the district IDs. The stations are then restored from
                                    // MetroSiteID the same way sub-areas are restored above.
                                    areaOn = false
                                    metroOn = true
                                    AreaId = ""
                                    ShangQuanId = ""
                                    chooseMetro = subscribeBean.metroName
                                    //恢复线路
                                    contentView.findViewById<TextView>(R.id.metroTv).setTextColor(context!!.resources.getColor(R.color.mainback))
                                    contentView.findViewById<TextView>(R.id.areaTv).setTextColor(context!!.resources.getColor(R.color.colorCommon2))

                                    metroBean[j].isSlecte = true
                                    MetroID = subscribeBean.metroID
                                    MetroSiteID = subscribeBean.metroSiteID
                                    contentView.findViewById<RecyclerView>(R.id.firstListRv).visibility = View.GONE
                                    contentView.findViewById<RelativeLayout>(R.id.firstSelectRl).visibility = View.VISIBLE
                                    contentView.findViewById<RecyclerView>(R.id.secondListRv).visibility = View.VISIBLE
                                    contentView.findViewById<TextView>(R.id.lineTv).text = subscribeBean.metroName
                                    contentView.findViewById<TextView>(R.id.chanegeLineTV).text = "切换线路"
                                    val split = MetroSiteID.split(",")
                                    zdBean = metroBean[j].data
                                    for (k in zdBean.indices) {
                                        for (tt in split.indices) {
                                            if (zdBean[k].paramID == split[tt].toInt()) {
                                                zdBean[k].isSlecte = true
                                                secZdBeanList.add(zdBean[k].paramID)
                                            }
                                        }
                                    }
                                    subscribeFirstTagAdapter.setNewData(metroBean)
                                    subscribeSecTagAdapter.setNewData(zdBean)

                                }
                            }
                        }


                    }
                    if (metroSelect > -1) {
                        metroBean.removeAt(metroSelect)
                    }

                }
            }

        }

    }

    //添加户型
    private fun houseTypeSelect() {
        // Builds six house-type tags in a four-column grid: IDs 1 to 5 for one to five rooms and
        // ID 6 for more. Up to three can be selected. CountFS is rebuilt after each tap, and when
        // a location is also set, the match count is queried.
        contentView.findViewById<RecyclerView>(R.id.housetypeRv).layoutManager = GridLayoutManager(context, 4)
        subscribeHouseTypeAdapter = SubscribeHouseTypeAdapter()
        contentView.findViewById<RecyclerView>(R.id.housetypeRv).adapter = subscribeHouseTypeAdapter

        var bean: SubscribeHouseTypeBean
        // The entry at index i gets typeId i + 1; the restore below depends on this to find an
        // entry from its ID.
        for (i in 1..6) {
            bean = SubscribeHouseTypeBean()
            if (i == 6) {
                bean.type = "5室以上"
                bean.typeId = 6
            } else {
                bean.type = i.toString() + "室"
                bean.typeId = i
            }
            housetypeList.add(bean)
        }

        subscribeHouseTypeAdapter.setNewData(housetypeList)


        // Restores saved house types: each saved ID n selects housetypeList[n - 1], so "2,3"
        // selects the second and third entries and fills countFList with 2 and 3.
        if (hasSubscribeBean) {
            CountFS = subscribeBean.countFS
            val countFStr = CountFS.split(",")
            for (i in countFStr.indices) {
                countFList.add(countFStr[i].toInt())
                housetypeList[countFStr[i].toInt() - 1].isSelect = true
            }
            subscribeHouseTypeAdapter.notifyDataSetChanged()
        }

        subscribeHouseTypeAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // With three types chosen, only deselecting is allowed; tapping an unselected
                // fourth shows a toast and changes nothing.
                if (countFList.size >= 3) {
                    if (!housetypeList[i].isSelect) {
                        ToastUtils.showShort("最多选择三种户型")
                        return
                    }
                }

                // CountFS is rebuilt from countFList after each toggle. Example: picking 2 then 4
                // gives "2,4", unselecting 2 gives "4", and unselecting everything gives an empty
                // string, which blocks confirm.
                CountFS = ""
                if (housetypeList[i].isSelect) {
                    housetypeList[i].isSelect = false
                    countFList.remove(housetypeList[i].typeId)
                } else {
                    housetypeList[i].isSelect = true
                    countFList.add(housetypeList[i].typeId)
                }

                for (j in countFList.indices) {
                    if (countFList.size > 0) {
                        CountFS += if (j == countFList.size - 1) {
                            countFList[j].toString()
                        } else {
                            countFList[j].toString() + ","
                        }
                    }

                }
                // A count query needs a location of either kind plus at least one house type.
                if ((!StringUtils.isEmpty(AreaId) || !StringUtils.isEmpty(MetroID)) &&
                        !StringUtils.isEmpty(CountFS)) {
                    setParame()
                    subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(
                            requestAddUserSubscribeBean)
                    subscribeHouseNumPresenter.getHttpData()
                }
                subscribeHouseTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 初始化滑动块 包含价格滑动块和面积滑动块
     */
    private fun initSeekBar() {
        // Sets up the price slider for houseType and the area slider, restoring saved values when
        // present, and registers listeners that snap values down to a step and refresh the labels.
        // Only onStopTrackingTouch queries the count, so dragging does not send a request per
        // move. For sale, a saved priceMax of 0 is placed at 500, and setESFPricre then turns it
        // back into 0 with an unlimited label.
        if (houseType == 2) {
            contentView?.findViewById<TextView>(R.id.priceTv)!!.text = "购房预算"
            contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.visibility = View.VISIBLE
            contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.visibility = View.GONE
            priceMin = 50
            priceMax = 200
            contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.setValue(50f, 200f)
            if (hasSubscribeBean) {
                priceMin = subscribeBean.priceMin!!
                priceMax = subscribeBean.priceMax!!
                if (priceMax == 0) {
                    priceMax = 500
                }
                contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.setValue(priceMin.toFloat(), priceMax.toFloat())
                setESFPricre()
            }
            contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.setIndicatorTextDecimalFormat("1\u4e07")
        } else if (houseType == 3) {
            contentView?.findViewById<TextView>(R.id.priceTv)!!.text = "租房预算"
            contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.visibility = View.GONE
            contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.visibility = View.VISIBLE
            priceMin = 500
            priceMax = 2000
            contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.setValue(500f, 2000f)

            // For rent, a saved priceMax of 0 is placed at 5000, above the 4900 limit in
            // setCZFPricre, so it is labelled unlimited and goes back to 0.
            if (hasSubscribeBean) {
                priceMin = subscribeBean.priceMin!!
                priceMax = subscribeBean.priceMax!!

                if (priceMax == 0) {
                    priceMax = 5000
                }
                contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.setValue(priceMin.toFloat(), priceMax.toFloat())
                setCZFPricre()
            }
            contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.setIndicatorTextDecimalFormat("1\u5143/\u6708")
        }

        //默认值50-200m
        areaMin = 50
        areaMax = 200
        contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.setValue(50f, 200f)
        // Saved area works the same way: 0 becomes 500, and setArea, with its 490 limit, labels it
        // unlimited and resets areaMax to 0.
        if (hasSubscribeBean) {
            areaMin = subscribeBean.areaMin!!
            areaMax = subscribeBean.areaMax!!

            if (areaMax == 0) {
                areaMax = 500
            }
            contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.setValue(areaMin.toFloat(), areaMax.toFloat())
            setArea()
        }
        contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.setIndicatorTextDecimalFormat("1m\u00b2")
        //添加价格滑动监听
        var maxESFValue = 200f
        // The last snapped values, captured by the listener below and kept across its callbacks.
        var minESFValue = 50f
        contentView?.findViewById<RangeSeekBar>(R.id.esf_price_seekbar)!!.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean) {
                //以10为单位设置
                if (max % 10 != 0f) {
                    // Snaps down to a multiple of 10; for example, 137.5 becomes 130 and 140 stays
                    // 140.
                    maxESFValue = max - max % 10
                } else {
                    maxESFValue = max
                }

                if (min % 10 != 0f) {
                    minESFValue = min - min % 10
                } else {
                    minESFValue = min
                }

                // priceMax may become 0 right after this, in setESFPricre, when it is past the
                // unlimited limit.
                priceMin = minESFValue.toInt()
                priceMax = maxESFValue.toInt()
                setESFPricre()
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // Queries only when a district or a line is chosen and a house type is set; the
                // values were already stored by onRangeChanged.
                if (!(StringUtils.isEmpty(AreaId) && StringUtils.isEmpty(MetroID)) && !StringUtils.isEmpty(CountFS)) {
                    setParame()
                    subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                    subscribeHouseNumPresenter.getHttpData()
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }
        })
        var maxCZFValue = 2000f
        var minCZFValue = 500f
        contentView?.findViewById<RangeSeekBar>(R.id.czf_price_seekbar)!!.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean) {
                //以100为单位设置
                if (max % 100 != 0f) {
                    // Rent snaps down to multiples of 100; for example, 2345 becomes 2300.
                    maxCZFValue = max - max % 100
                } else {
                    maxCZFValue = max
                }

                if (min % 100 != 0f) {
                    minCZFValue = min - min % 100
                } else {
                    minCZFValue = min
                }

                priceMin = minCZFValue.toInt()
                priceMax = maxCZFValue.toInt()
                setCZFPricre()
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

                if (!(StringUtils.isEmpty(AreaId) && StringUtils.isEmpty(MetroID)) && !StringUtils.isEmpty(CountFS)) {
                    setParame()
                    subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                    subscribeHouseNumPresenter.getHttpData()
                }

            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {


            }
        })

        var maxAreaValue = 200f
        var minAreaValue = 50f
        contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean) {

                //以10为单位设置
                if (max % 10 != 0f) {
                    // Area snaps down to multiples of 10; for example, 87 becomes 80.
                    maxAreaValue = max - max % 10
                } else {
                    maxAreaValue = max
                }

                if (min % 10 != 0f) {
                    minAreaValue = min - min % 10
                } else {
                    minAreaValue = min
                }

                areaMin = minAreaValue.toInt()
                areaMax = maxAreaValue.toInt()
                setArea()
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

                if (!(StringUtils.isEmpty(AreaId) && StringUtils.isEmpty(MetroID)) && !StringUtils.isEmpty(CountFS)) {
                    setParame()
                    subscribeHouseNumPresenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean)
                    subscribeHouseNumPresenter.getHttpData()
                }

            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {


            }
        })
    }

    /**
     * 设置面积滑动块
     */
    private fun setArea() {
        // Writes the area labels from areaMin and areaMax. Past 490 the upper bound is shown as
        // unlimited, and areaMax becomes 0, the value sent for no limit. When the thumbs are
        // close, both values go on the right label and the left label is blank. Example: 150 to
        // 200 has a gap of 50, within 70, so the right label reads both bounds; 50 to 500 shows 50
        // on the left and unlimited on the right.
        if (areaMax > 490) {
            if (areaMax - areaMin <= 80) {
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.rightSeekBar.setIndicatorText(areaMin.toString() + "m\u00b2" + "   " + "不限")
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.leftSeekBar.setIndicatorText("")
            } else {
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.rightSeekBar.setIndicatorText("不限")
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.leftSeekBar.setIndicatorText(areaMin.toString() + "m\u00b2")
            }
            areaMax = 0
        } else {
            if (areaMax - areaMin <= 70) {
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.rightSeekBar.setIndicatorText(areaMin.toString() + "m\u00b2" + "   " + areaMax + "m\u00b2")
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.leftSeekBar.setIndicatorText("")
            } else {
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.rightSeekBar.setIndicatorText(areaMax.toString() + "m\u00b2")
                contentView?.findViewById<RangeSeekBar>(R.id.areaSeek)!!.leftSeekBar.setIndicatorText(areaMin.toString() + "m\u00b2")
            }
        }

    }

    /**
     * Result of the count query from SubscribeHouseNumPresenter. It shows how many houses match,
     * or a message placed at the bottom with a 300 offset when there are none. An unsuccessful or
     * empty response shows nothing.
     */
    override fun SubscribeTipsSuccess(subscribeHouseNumBean: SubscribeHouseNumBean) {
        if (subscribeHouseNumBean.isSuccess){
            if (subscribeHouseNumBean.data!=null){
                if (subscribeHouseNumBean.data.houseNum>0){
                    ToastUtils.showShort("系统已为您筛选到${subscribeHouseNumBean.data.houseNum}套")
                }else{
                    ToastUtils.setGravity(Gravity.BOTTOM,0,300)
                    ToastUtils.showShort("暂未找到合适房源，系统会第一时间为您推送")
                }
            }
        }
    }

    /**
     * On success, any SubscriptionRecommendationActivity already in the stack is finished first,
     * so only the newly started one remains. A SubscribeChange broadcast is sent, and the host
     * activity closes with the keyboard hidden. On failure, the server message is shown and the
     * form stays as it was.
     */
    override fun SubscribeCallBack(addUserSubscribeBackBean: AddUserSubscribeBackBean) {
        if (addUserSubscribeBackBean.isSuccess){
            if (ActivityUtils.isActivityExistsInStack(SubscriptionRecommendationActivity::class.java)){
                ActivityUtils.finishActivity(SubscriptionRecommendationActivity::class.java)
            }
            CommonUtil.sendBroad("SubscribeChange",context)
            JumpActivity(SubscriptionRecommendationActivity::class.java)
            activity?.finish()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }else{
            ToastUtils.showShort(addUserSubscribeBackBean.msg)
        }
    }

    /**
     * Called with the code-request result. It posts its message as a notification and starts a
     * 60-second countdown with 1-second ticks, keeping the code button unclickable until onFinish
     * or until the dialog is dismissed.
     */
    override fun sendMsg(msgBean: ApiSendMsgBean) {
        CommonUtil.showNotification(context, msgBean.msg)
        myCount= MyCount(60000,1000)
        loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).isClickable=false
        myCount.start()
    }

    /**
     * On success, saves the login data, calls AppRepository.ShuntIndex with the mobile number and
     * closes the dialog. It then submits the pending subscription from the current form state, so
     * the user need not tap confirm again. On failure, the server message is shown and the dialog
     * stays open.
     */
    override fun login(loginBean: LoginBean) {
        if (loginBean.isSuccess){
            CommonUtil.saveLoginData(loginBean.data.cookieId,
                    loginBean.data.userName,loginBean.data.mobile,loginBean.data.userImg,
                    loginBean.data.isWeiXinIsBinding,
                    loginBean.data.weiXinUnionID,
                    loginBean.data.sex,
                    loginBean.data.birthday)
            AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(
                    loginBean.data.mobile,4),
                    8)
            CommonUtil.SetToast()
            ToastUtils.showShort("登录成功")
            loginDialog.dismiss()
            setParame()
            addUserSubscribePresenter?.requestAddUserSubscribeBean = requestAddUserSubscribeBean
            addUserSubscribePresenter?.getHttpData(tipDialog)
        }else{
            CommonUtil.SetToast()
            ToastUtils.showShort(loginBean.msg)
        }
    }

    /**
     * Labels the rental slider from priceMin and priceMax. Close bounds share the right label; the
     * gap limit is 1000 when the upper bound is unlimited and 800 otherwise. Example: 4000 to 5000
     * is past 4900 with a gap of 1000, so the right label reads 4000 and unlimited, the left is
     * blank, and priceMax becomes 0. For 1000 to 3000, each bound shows on its own thumb.
     */
    private fun setCZFPricre() {
        // Above the top step the upper bound counts as unlimited
        if (priceMax>4900){
            if ((priceMax-priceMin)<=1000){
                contentView!!.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).rightSeekBar.setIndicatorText("$priceMin"+"元/月"+"   "+"不限")
                contentView!!.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).leftSeekBar.setIndicatorText("")
            }else{
                contentView!!.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).rightSeekBar.setIndicatorText("不限")
                contentView!!.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).leftSeekBar.setIndicatorText("$priceMin"+"元/月")
            }
            priceMax=0
        }else{
            if ((priceMax-priceMin)<=800){
                contentView!!.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).rightSeekBar.setIndicatorText("$priceMin"+"元/月"+"   "+"$priceMax"+"元/月")
                contentView!!.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).leftSeekBar.setIndicatorText("")
            }else{
                contentView!!.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).rightSeekBar.setIndicatorText("$priceMax"+"元/月")
                contentView!!.findViewById<RangeSeekBar>(R.id.czf_price_seekbar).leftSeekBar.setIndicatorText("$priceMin"+"元/月")
            }
        }
    }

    /**
     * Labels the sale slider, with limits 490 for unlimited and gaps of 100 or 70. Example: 450 to
     * 500 is past 490 with a gap of 50, so the right label shows 450 and unlimited, and priceMax
     * becomes 0. For 100 to 300, the gap of 200 puts each bound on its own thumb.
     */
    private fun setESFPricre() {
        // Above the top step the upper bound counts as unlimited
        if (priceMax>490){
            if ((priceMax-priceMin)<=100){
                contentView!!.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).rightSeekBar.setIndicatorText("$priceMin"+"万"+"   "+"不限")
                contentView!!.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).leftSeekBar.setIndicatorText("")
            }else{
                contentView!!.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).rightSeekBar.setIndicatorText("不限")
                contentView!!.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).leftSeekBar.setIndicatorText("$priceMin"+"万")
            }
            priceMax=0
        }else{
            if ((priceMax-priceMin)<=70){
                contentView!!.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).rightSeekBar.setIndicatorText("$priceMin"+"万"+"   "+"$priceMax"+"万")
                contentView!!.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).leftSeekBar.setIndicatorText("")
            }else{
                contentView!!.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).rightSeekBar.setIndicatorText("$priceMax"+"万")
                contentView!!.findViewById<RangeSeekBar>(R.id.esf_price_seekbar).leftSeekBar.setIndicatorText("$priceMin"+"万")
            }
        }
    }

    /**
     * Countdown for the code button. Each tick shows the whole seconds left; for example, 42000 ms
     * left shows 42s. onFinish makes the button clickable again with its original text.
     */
    inner class MyCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).isClickable=true
            loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).text="获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Skips the label update once the host activity is finishing; the cast requires the
            // host to be a SubscribeActivity.
            if (!(context as SubscribeActivity).isFinishing){
            loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).text= (millisUntilFinished/1000).toString()+"s"
            }
        }

    }

    /**
     * Dismisses the dialog and stops the timer so that no tick updates a view after the fragment
     * is gone. Both are checked first, because the timer exists only after a code was requested.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::loginDialog.isInitialized){
            loginDialog.dismiss()
        }
        if (this::myCount.isInitialized){
            myCount.cancel()
        }
    }
}
