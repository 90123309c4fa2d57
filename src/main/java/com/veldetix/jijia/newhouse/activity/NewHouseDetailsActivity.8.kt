package com.veldetix.jijia.newhouse.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.detail.GroupBuyingActivity
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.presenter.SendMsgPresenter
import com.veldetix.jijia.utils.CommonUtil

// This file shows part 8 of 9 of NewHouseDetailsActivity: the discount dialogs and the
// countdown display in the header. Members declared in other parts that this part uses:
//   private var updateThread: Runnable
//   val nhDetails: NHDetailsBean  (getNhDetails())
//   private var offerReservationPresenter: OfferReservationPresenter
//   private var offerReservationRequestBean: OfferReservationRequestBean
//   private var phoneET: EditText
//   private var verificationCodeET: EditText
//   inner class MyCount : CountDownTimer
class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener, NewHouseDetailsCallBack, OfferReservationCallBack {

    lateinit var headView: View//头部布局对象
    private var phoneNum = ""

    private var handler = Handler()//Handler()方法
    /**
     * A 60-second countdown that ticks once per second. It is cancelled when the discount dialog
     * is dismissed.
     */
    private var myCount = MyCount(60000, 1000L)
    private lateinit var dialogDiscountLayout: View//获取底价弹窗布局
    private lateinit var getDiscountDialog: CommonDialog//获取底价加微信领取礼包的dialog
    private var discountSuccessDialog: CommonDialog? = null//获优惠领取取成功的dialog

    /**
     * 创建获取底价dialog
     */
    private fun createDiscountDialog() {
        // Inflated without a parent. The dialog size comes from the width and height passed to
        // getDialog.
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
        // This listener replaces the empty one set just above. A view keeps only the last click
        // listener.
        dialogDiscountLayout.findViewById<TextView>(R.id.verificationTv).setOnClickListener {
            phoneNum = dialogDiscountLayout.findViewById<EditText>(R.id.phoneEt).text.toString().trim()

            // An empty string fails the format check, so it falls through to the empty check and
            // gets the "fill in number" message.
            if (RegexUtils.isMobileSimple(phoneNum)) {
                val sendMsgPresenter = SendMsgPresenter(phoneNum, 4.toString())
                sendMsgPresenter.context = this
                sendMsgPresenter.newHouseDetailsCallBack = this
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
                // The phone number is checked before the verification code, so only one message
                // shows per tap.
                if (!StringUtils.isEmpty(getDiscountDialog.findViewById<EditText>(R.id.phoneEt).text.toString().trim())) {
                    if (!StringUtils.isEmpty(getDiscountDialog.findViewById<EditText>(R.id.verificationCodeEt).text.toString().trim())) {
                        // The request bean is reused across submissions, so every field is
                        // overwritten on each confirm.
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
                getDiscountDialog?.dismiss()
                CommonUtil.showNotification(this, "请稍后再试")
            }
        }

        //设置dialog消失后触发的方法
        getDiscountDialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            phoneET.setText("");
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
        val discountSuccessLayout: View = LayoutInflater.from(this).inflate(R.layout.dialog_discount_success_layout, null)

        //设置弹窗宽高
        val width = resources.getDimension(R.dimen.x540).toInt()
        val height = resources.getDimension(R.dimen.y885).toInt()

        // A new dialog replaces any earlier instance each time this method runs.
        discountSuccessDialog = CommonDialog.getDialog(this, R.style.DialogStyle, discountSuccessLayout, width, height, Gravity.CENTER, true)
        //点击退出小窗口
        discountSuccessLayout.findViewById<ImageView>(R.id.closeSecIv).setOnClickListener {
            discountSuccessDialog?.dismiss()
        }

        //点击领取礼包
        discountSuccessLayout.findViewById<TextView>(R.id.addWeChatTv).setOnClickListener {
            // The dialog is dismissed before the group-buying screen opens, so it is not left over
            // this activity.
            discountSuccessDialog?.dismiss()
            JumpActivity(GroupBuyingActivity::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun formatLongToTimeStr(date: Long?): Unit {
        // The input is a count of seconds, and a null throws here. For example, 90061 seconds
        // gives 1 day, 1 hour, 1 minute and 1 second.
        val secondTime: Long = date!!
        val dayTime: Long = secondTime / 86400
        val hourTime: Long = secondTime / 3600
        val day: Long = dayTime
        // Whole days are subtracted, so the hour is the remainder within the current day (0–23 for
        // non-negative input).
        val hour: Long = hourTime - dayTime * 24
        val minuteTime: Long = secondTime / 60
        val minute: Long = minuteTime - dayTime * 24 * 60 - hour * 60
        val second: Long = secondTime - dayTime * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
        // The second part is negative only when the input is negative. The header then shows zeros
        // and stops re-posting updateThread.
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


}
