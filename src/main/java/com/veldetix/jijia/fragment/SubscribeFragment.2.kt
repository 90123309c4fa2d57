package com.veldetix.jijia.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.veldetix.jijia.R
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack
import com.veldetix.jijia.presenter.LoginPresenter
import com.veldetix.jijia.presenter.SendMsgPresenter
import com.veldetix.jijia.utils.CommonUtil

class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack, SubscribeTipsCallBack, LoginView {

    private lateinit var loginLayout: LinearLayout

    lateinit var loginDialog: CommonDialog

    private var myCount: MyCount? = null

    private fun createLoginDialog() {
        loginLayout = LayoutInflater.from(context).inflate(R.layout.dialog_login, null) as LinearLayout
        loginDialog =
            CommonDialog.getDialog(context, R.style.DialogStyle1, loginLayout, resources.getDimension(R.dimen.x580).toInt(), -2, Gravity.CENTER, true)

        loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).setOnClickListener {
            val phoneNum: String = loginLayout.findViewById<EditText>(R.id.login_phone_et).text.toString().trim()//phoneNum手机号
            if (RegexUtils.isMobileSimple(phoneNum)) {
                // The code field is made focusable first because requestFocus has no effect on a
                // view that cannot take focus, and the soft keyboard needs a focused field.
                loginLayout.findViewById<EditText>(R.id.login_verification_code_et).isFocusable = true
                loginLayout.findViewById<EditText>(R.id.login_verification_code_et).isFocusableInTouchMode = true
                loginLayout.findViewById<EditText>(R.id.login_verification_code_et).requestFocus()
                //弹出软键盘
                KeyboardUtils.showSoftInput(loginLayout.findViewById<EditText>(R.id.login_verification_code_et))
                //通过手机号获取验证码
                val presenter = SendMsgPresenter(phoneNum, "1")
                // This fragment receives the presenter's results through LoginView.
                presenter.setLoginView(this@SubscribeFragment)
                presenter.setContext(context)
                presenter.getHttpData(tipDialog)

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

        //登录
        loginLayout.findViewById<View>(R.id.pricerange_login).setOnClickListener {
            // Both fields are read again at click time, so a number edited after requesting the
            // code is the one sent.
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
                // An empty number and a malformed one get different toasts; both cases stop before
                // any request.
                if (StringUtils.isEmpty(phoneNum)) {
                    CommonUtil.SetToast()
                    ToastUtils.showShort("请填写手机号码")
                } else {
                    CommonUtil.SetToast()
                    ToastUtils.showShort("手机号码格式不正确")
                }
            }
        }

        // Reset happens only when myCount was set, so the get-code button regains its click and
        // default label only after a request started it.
        loginDialog.setOnDismissListener {
            if (myCount != null) {
                myCount!!.cancel()
                loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).isClickable = true
                loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).text = "获取验证码"
            }

        }
    }

}
