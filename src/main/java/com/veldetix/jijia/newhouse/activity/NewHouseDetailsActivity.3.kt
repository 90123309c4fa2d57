package com.veldetix.jijia.newhouse.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.drarodor.androidbaselibrary.base.BaseApplication
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.presenter.AttentionPresenter
import com.veldetix.jijia.utils.CommonUtil
import java.io.Serializable

/**
 * Detail screen for one new-house listing: the follow dialog, the dynamics entry, the activity
 * countdown and the group-buy signup.
 */
class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener, NewHouseDetailsCallBack, OfferReservationCallBack {

    lateinit var headView: View
    private var attentionPresenter: AttentionPresenter = AttentionPresenter()
    private var attentionDialog: CommonDialog? = null
    private var dialogAttentionLayout: ConstraintLayout? = null
    private var attentionClick: Boolean = false
    private var clickFollow: Boolean = false

    /**
     * Countdown remaining for the fixed activity. It is only set when the activity's timeInterval
     * is positive.
     */
    private var leftTime: Long = 0



    private fun createAttentionDialog() {
        // Inflated with no parent, so the root's layout params are dropped. The dialog size is
        // passed explicitly below instead.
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

        // Below KitKat the notification check is skipped, and the prompt keeps the layout's
        // default visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (CommonUtil.isNotificationEnabled(this@NewHouseDetailsActivity)) { //判断是否开启通知

                dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.visibility = View.GONE
            } else {
                dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.visibility = View.VISIBLE
            }
        }

        // The prompt text and click handler are set even when the prompt is hidden.
        dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.text = Html.fromHtml("检测到您未开启APP通知，<font color='#507DAF'>立即开启</font>")
        dialogAttentionLayout?.findViewById<TextView>(R.id.openNoticeTv)?.setOnClickListener {
            //去开启
            attentionDialog?.dismiss()
            val openNoticeLayout = Intent()
            // Settings opens in its own task, apart from this activity's stack.
            openNoticeLayout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // API 9 and up opens the app-details settings page for this package. Older versions
            // use the legacy InstalledAppDetails screen.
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
        headView.findViewById<RelativeLayout>(R.id.attentionDynamicsRl).setOnClickListener {
            // Both flags are set before the request, so they mark this follow as coming from the
            // dynamics row.
            attentionClick = true
            clickFollow = false
            attentionPresenter?.let {
                if (CommonUtil.isLogin()) {
                    // A missing houseId extra becomes 0, so the request is sent with "0".
                    val houseId = intent.getLongExtra("houseId", 0).toString()
                    // The callback is re-registered on every tap, so the result comes back to this
                    // activity.
                    attentionPresenter.setNewHouseDetailsCallBack(this@NewHouseDetailsActivity)
                    attentionPresenter.setInfoType("5").setInfoIDs(houseId)
                    attentionPresenter.AddAttention()
                } else {
                    loginManager.requestFlashLogin()
                }
            }
        }
        headView.findViewById<ConstraintLayout>(R.id.dynamicConstraintLayout).setOnClickListener {
            val dynamicsIntent = Intent()
            dynamicsIntent.setClass(this, NHDynamicsActivity::class.java)
            dynamicsIntent.putExtra("Mobile", nhDetails.data.mobile)
            dynamicsIntent.putExtra("MobileMark", nhDetails.data.mobileMark)
            // Passed as a String, unlike the Long read here. For example, 123 becomes "123".
            dynamicsIntent.putExtra("houseId", "" + intent.getLongExtra("houseId", 0))
            dynamicsIntent.putExtra("IsNewHouseIM", nhDetails.data.isNewHouseIM)
            // Agent info is attached only when present, so the receiver must cope with it being
            // absent.
            if (nhDetails.data.agentInfo != null) {
                val bundle = Bundle()
                bundle.putSerializable("nhAgentInfo", nhDetails.data.agentInfo as Serializable)
                dynamicsIntent.putExtras(bundle)
            }
            JumpActivity(dynamicsIntent)
        }
    }


    fun activityAndDynamicLayout(nhDetails: NHDetailsBean) {
        val timeInterval = nhDetails.data.fixedActivities.timeInterval
        // Zero or negative means the activity has ended. The countdown is posted only for a
        // positive interval.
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
            if (CommonUtil.isLogin()) {
                offerReservationRequestBean.setBuildingCode(nhDetails.data.iD)
                offerReservationRequestBean.setBuildingName(nhDetails.data.name)
                offerReservationRequestBean.setCityID(nhDetails.data.cityID)
                offerReservationRequestBean.setEnumNewHouseGetCusType(1)//新房获客类型
                offerReservationRequestBean.setFixedActivitiesId(nhDetails.data.fixedActivities.id) //活动id
                // The logged-in path has no verification step, so the code is sent empty.
                offerReservationRequestBean.setMsgCode("")
                offerReservationRequestBean.setSourceEntry(nhDetails.data.fixedActivities.position)
                offerReservationPresenter.setOfferReservationRequestBean(offerReservationRequestBean)
                offerReservationPresenter.setOfferReservationCallBack(this)
                offerReservationPresenter.getHttpData(tipDialog)
            } else {
                // Resets the button and phone field each time the dialog opens, so it starts from
                // the same state.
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
     * Created with the activity, so it posts to the main thread's looper.
     */
    internal var handler: Handler = Handler()

}
