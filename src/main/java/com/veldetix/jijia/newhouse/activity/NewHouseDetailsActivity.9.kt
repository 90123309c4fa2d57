package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.os.CountDownTimer
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.entity.IMHouseBean
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.drarodor.androidbaselibrary.view.RoundImageView
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.ApiSendMsgBean
import com.veldetix.jijia.entity.PublicCallBackBean
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.newhouse.presenter.SendNewHouseCouponMsgPresenter
import com.veldetix.jijia.utils.CommonUtil

class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener, NewHouseDetailsCallBack, OfferReservationCallBack {

    lateinit var nhDetails: NHDetailsBean
    lateinit var headView: View

    /**
     * One timer serves both verification buttons, the notice dialog's and the discount dialog's:
     * it runs 60 seconds and ticks every second, so starting it again restarts the shared
     * countdown.
     */
    private val myCount = MyCount(60 * 1000L, 1000.toLong())
    private var phoneNum = ""

    private lateinit var getDiscountDialog: CommonDialog
    private lateinit var dialogDiscountLayout: View
    private var discountSuccessDialog: CommonDialog? = null

    /**
     * 活动报名回调
     */
    override fun offerReservationCallBack(publicCallBackBean: PublicCallBackBean) {
        if (publicCallBackBean.isSuccess) {
            if (CommonUtil.isLogin()) {
                headView.findViewById<ImageView>(R.id.receiveIv).setImageResource(R.mipmap.have_received)
                headView.findViewById<RelativeLayout>(R.id.discountLayout).isClickable = false
            }
            discountSuccessDialog?.show()
            if (CommonUtil.isLogin()) {
                // When not logged in, phoneNum keeps its earlier value, initially "".
                phoneNum = SPUtils.getInstance().getString("phoneNum")
            }
            if (nhDetails != null && nhDetails.data != null) {
                val number  = publicCallBackBean.data
                SendNewHouseCouponMsgPresenter().apply { buildName = nhDetails.data.name
                    mobile=phoneNum
                    this.number=number
                    getHttpData()
                }

            }
            // Dismissed only after a successful sign-up; on failure the dialog stays open.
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
        CommonUtil.showNotification(this, msgBean.msg)
        // The button stays unclickable until MyCount.onFinish re-enables it.
        dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).isClickable = false
        myCount.start()
    }

    /**
     * Each callback updates only the first dialog found showing, checking noticeDialog before
     * getDiscountDialog; a hidden dialog's button is left as it was.
     */
    inner class MyCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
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
            // Ticks arriving while the activity is finishing are ignored, so no dialog view is
            // touched.
            if (isFinishing) {
                return
            }
            if (noticeDialog.isShowing) {
                // Shows whole seconds left, truncated; e.g. 59500 ms left gives "59s".
                verificationCodeTv.text = "" + millisUntilFinished / 1000 + "s"
            } else if (getDiscountDialog.isShowing) {
                dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).text = "" + millisUntilFinished / 1000 + "s"
            }

        }
    }

    /**
     * 房源信息
     */
    internal var houseInfo = IMHouseBean()
    fun setHouseInfo() {
        // Reads the lateinit nhDetails, so this must run only after the details are loaded.
        val data = nhDetails.data

        houseInfo.houseid = "" + data.id
        houseInfo.housetype = 4
        houseInfo.housepurpose = data.project_Type
        houseInfo.buildingname = data.name
        houseInfo.imgurl = data.cover_Photo
        houseInfo.layout = data.huXingStr
        houseInfo.price = data.totalPriceStr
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
        // Stores the result as JSON in a static field shared through BaseAndroidUntils.
        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(houseInfo)
    }


    /**
     *  关闭activity
     */
    override fun onBackPressed() {
        findViewById<RoundImageView>(R.id.ivBannerBase).alpha = 1.0f
        onSysBackPressed()
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        // Without a "pageIndex" extra the banner stays on its current page.
        val intExtra = data.getIntExtra("pageIndex", findViewById<ViewPager>(R.id.detailImageBannerBase).currentItem)
        findViewById<ViewPager>(R.id.detailImageBannerBase).setCurrentItem(intExtra)

    }

    override fun getType(): Int {
        return 5;
    }
}
