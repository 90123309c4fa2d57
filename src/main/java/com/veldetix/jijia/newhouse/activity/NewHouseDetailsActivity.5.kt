package com.veldetix.jijia.newhouse.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.map.HouseLocationMapActivity
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack
import com.veldetix.jijia.newhouse.entity.InsertOpeningRequestBean
import com.veldetix.jijia.newhouse.entity.NHDetailsBean
import com.veldetix.jijia.newhouse.presenter.InsertOpeningPresenter
import com.veldetix.jijia.newhouse.presenter.NewHouseDetailsPresenter
import com.veldetix.jijia.newhouse.presenter.OpeningNoticePresenter
import com.veldetix.jijia.utils.CommonUtil

class NewHouseDetailsActivity : BaseNewHouseDetails(), View.OnClickListener, NewHouseDetailsCallBack,
    OfferReservationCallBack {

    lateinit var nhDetails: NHDetailsBean
    private lateinit var noticeDialog: CommonDialog
    private lateinit var phoneET: EditText
    private lateinit var verificationCodeET: EditText
    private var nhDetailsPreparer = NewHouseDetailsPresenter()
    /**
     * One bean is shared by every submit. Each submit overwrites all of its fields before the
     * request is sent.
     */
    private var insertOpeningRequestBean = InsertOpeningRequestBean()


    /**
     * Built once with 60000 and 1000 and kept for the activity's lifetime. The notice dialog's
     * dismiss listener cancels it.
     */
    private var myCount: MyCount? = MyCount(60000, 1000)


    private lateinit var verificationCodeTv: TextView


    private var noticeSuccessDialog: CommonDialog? = null
    private var name = ""

    private var insertOpeningPresenter=InsertOpeningPresenter()


    private fun JumpToMap(position: Int) {
        val intent = Intent()
        // nhDetails is lateinit, so reading it before the details callback sets it would throw.
        // Until then the map jump does nothing.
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

    private fun showNoticeDialog() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_notice, null) as ConstraintLayout
        // Each call inflates a new layout and reassigns phoneET, verificationCodeET and
        // verificationCodeTv, so the listeners below only see this dialog's views.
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
        commitBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val telStr = phoneET.text.toString().trim()
                // The phone is checked before the code. An empty phone and a malformed phone show
                // different messages.
                if (RegexUtils.isMobileSimple(telStr)) {
                    val verificationCode = verificationCodeET.text.toString()
                    if (!StringUtils.isEmpty(verificationCode.trim())) {
                        // houseId is read as a Long, defaults to 0 when the extra is absent, and
                        // is narrowed to Int for the request.
                        insertOpeningRequestBean.setBuildingCode(
                            intent.getLongExtra(
                                "houseId",
                                0
                            ).toInt()
                        )
                        insertOpeningRequestBean.setBuildingName(name)
                        insertOpeningRequestBean.setEditMobile(phoneET.text.toString().trim())
                        // City 1 is used when the details carry no data.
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
                        // The presenter is reused. Its bean and callback are reassigned before
                        // every request.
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
        // Dismissing clears both notice fields and the discount layout's fields, so the next
        // opening starts empty. It also cancels any running countdown.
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
            // Requesting a code needs only a valid phone. The code field is not checked here.
            override fun onClick(v: View?) {
                val phoneStr = phoneET.text.toString().trim()
                if (RegexUtils.isMobileSimple(phoneStr)) {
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
        // SPUtils returns "" for a missing key, so the length check leaves the phone text unmasked
        // and untouched when no number is stored.
        val phone = SPUtils.getInstance().getString("phoneNum")
        if (phone.length > 0) {
            val phoneTv = view.findViewById<TextView>(R.id.phoneTv)
            // Masks characters 3 to 8 and keeps the rest, e.g. "12345678901" becomes
            // "123******01". It needs at least 9 characters, and replace() swaps every copy of
            // that slice, not just the one at index 3.
            phoneTv.text = phone.replace(phone.substring(3, 9), "******")
        }
        val noticeSuccessConfirmTv = view.findViewById<TextView>(R.id.noticeSuccessConfirmTv)
        noticeSuccessConfirmTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                noticeSuccessDialog?.dismiss()
            }
        })
    }




    override fun onNetError() {
        super.onNetError()
        // After the base class handles the error, the details request is sent again with the same
        // house id.
        nhDetailsPreparer.NewHouseDetails(tipDialog)
    }


    override fun initVariables(savedInstanceState: Bundle?) {
        super.initVariables(savedInstanceState)
        // houseId defaults to 0 when the extra is missing.
        nhDetailsPreparer.setHouseId(intent.getLongExtra("houseId", 0))
        nhDetailsPreparer.setNhDetailsCallBack(this)
        nhDetailsPreparer.NewHouseDetails(tipDialog)
    }


}
