package com.veldetix.jijia.newhouse.activity

import android.content.BroadcastReceiver
import android.os.Handler
import android.os.Message
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.adapter.RvFlowTagAdapter
import com.veldetix.jijia.adapter.houselist.ImgTypesRVAdapter
import com.veldetix.jijia.entity.DetailsImageBean
import com.veldetix.jijia.entity.HouseDetailsResponseBean
import com.veldetix.jijia.entity.OfferReservationRequestBean
import com.veldetix.jijia.newhouse.adapter.BuidingTypeAdapter
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.InsertOpeningRequestBean
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.newhouse.presenter.InsertOpeningPresenter
import com.veldetix.jijia.newhouse.presenter.NewHouseDetailsPresenter
import com.veldetix.jijia.newhouse.presenter.OfferReservationPresenter
import com.veldetix.jijia.presenter.AttentionPresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.LoginManager
import java.util.ArrayList

class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener,
    NewHouseDetailsCallBack, OfferReservationCallBack {

    private var houseInfo = IMHouseBean()
    var isRequestOK = false//标记是否请求过数据
    lateinit var nhDetails: NHDetailsBean
    /**
     * 楼盘户型详细adapter
     */
    lateinit var buidingTypeAdapter: BuidingTypeAdapter

    //图片类型列表适配器在头部中
    private lateinit var imgTypesRVAdapter: ImgTypesRVAdapter
    internal lateinit var rvFlowTagAdapter: RvFlowTagAdapter
    lateinit var headView: View
    private var videoNum = 0
    private var vrNum = 0

    //头部的倒计时的值
    private var leftTime:Long = 0
    /**
     * -1 means no image is selected.
     */
    private var picPosition = -1//选中图片的下标
    private var discountCode=""
    private var phoneNum = ""

    //优惠码弹窗和成功弹窗
    private lateinit var getDiscountDialog: CommonDialog
    private var discountSuccessDialog:CommonDialog?=null

    private lateinit var noticeDialog: CommonDialog
    private var noticeSuccessDialog: CommonDialog? = null
    private var attentionDialog: CommonDialog? = null

    //自定义的优惠码弹窗View
    private lateinit var dialogDiscountLayout: View

    private lateinit var verificationCodeTv: TextView
    private lateinit var phoneET: EditText//验证手机号
    private lateinit var verificationCodeET: EditText//验证码

    //获取优惠密码
    private lateinit var offerReservationRequestBean: OfferReservationRequestBean
    private lateinit var offerReservationPresenter: OfferReservationPresenter
    private lateinit var loginManager: LoginManager//账号
    private var loginBroadcastReceiver: BroadcastReceiver? = null

    //新房详情数据获取
    var nhDetailsPreparer: NewHouseDetailsPresenter = NewHouseDetailsPresenter()

    //关注及取消关注
    private var clickFollow = false//点击了关注
    private var attentionClick = false//点击了取消关注
    private var attentionPresenter = AttentionPresenter()

    private var dialogAttentionLayout: ConstraintLayout? = null

    private var isReceive = false

    private var insertOpeningRequestBean = InsertOpeningRequestBean()
    private var insertOpeningPresenter = InsertOpeningPresenter()
    private var name = ""
    private var myCount = MyCount(60000, 1000)

    val imageBeans = ArrayList<DetailsImageBean>()

    var houseImgBeans: List<HouseDetailsResponseBean.DataBean.HouseImgBean> = ArrayList()
    internal var handler = Handler()

    /**
     * 倒计时
     */
    internal var updateThread = object : Runnable {
        override fun run() {
            var message:Message
            // leftTime counts down one unit per 1000 ms, so it is in seconds. Zero is still shown
            // and then decremented, so with leftTime = 3 the ticks show 3, 2, 1, 0 and the end
            // text appears on the fifth run.
            if (leftTime < 0) {
                message = Message()
                message.what = 1
                // Returning without reposting already ends the loop; the message also resets the
                // value through handlerStop.
                handlerStop.sendMessage(message)
                headView.findViewById<TextView>(R.id.countDownTv).text="活动结束"
                return
            } else {
                formatLongToTimeStr(leftTime)
                leftTime--
                handler.postDelayed(this, 1000)
            }
        }
    }
    val handlerStop: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // Resetting to 0 keeps leftTime non-negative after the countdown ends.
                leftTime = 0
                // This also drops any copy of updateThread still queued on handler, so the
                // countdown cannot tick again after it has ended.
                handler.removeCallbacks(updateThread)
            }
            super.handleMessage(msg)
        }
    }

    override fun onResume() {
        super.onResume()
        // nhDetails is lateinit, so it may only be read after isRequestOK is set; the ?.let does
        // not guard an unassigned property.
        if (isRequestOK) {
            nhDetails?.let {
               CommonUtil.propertyFee = it.data.property_cost
            }

        }
        // The house JSON is only published when the id is not "0". StringUtils.equals also accepts
        // a null id without throwing.
        if (houseInfo != null && !StringUtils.equals(houseInfo.getHouseid(), "0")){
            BaseAndroidUntils.HouseInfoJson= GsonUtils.toJson(houseInfo)
        }
    }
}
