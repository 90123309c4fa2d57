package com.veldetix.jijia.fragment

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseFragment
import com.drarodor.androidbaselibrary.view.CommonDialog
import com.jaygoo.widget.RangeSeekBar
import com.veldetix.jijia.R
import com.veldetix.jijia.activity.personal.SubscribeActivity
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.AddUserSubscribeBackBean
import com.veldetix.jijia.entity.ApiSendMsgBean
import com.veldetix.jijia.entity.LoginBean
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean
import com.veldetix.jijia.entity.SubscribeHouseNumBean
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack
import com.veldetix.jijia.interfacejijia.LoginView
import com.veldetix.jijia.interfacejijia.SubscribeTipsCallBack
import com.veldetix.jijia.presenter.AddUserSubscribePresenter
import com.veldetix.jijia.utils.CommonUtil
import com.veldetix.jijia.utils.ShuntIndexUntils

class SubscribeFragment : BaseFragment(), AddUserSubscribeCallBack, SubscribeTipsCallBack, LoginView {
    override fun SubscribeTipsSuccess(subscribeHouseNumBean: SubscribeHouseNumBean) {
        if (subscribeHouseNumBean.isSuccess){
            if (subscribeHouseNumBean.data!=null){
                if (subscribeHouseNumBean.data.houseNum>0){
                    ToastUtils.showShort("系统已为您筛选到${subscribeHouseNumBean.data.houseNum}套")
                }else{
                    // The gravity is set only before the no-match message, not before the count
                    // message.
                    ToastUtils.setGravity(Gravity.BOTTOM,0,300)
                    ToastUtils.showShort("暂未找到合适房源，系统会第一时间为您推送")
                }
            }
        }
    }

    override fun SubscribeCallBack(addUserSubscribeBackBean: AddUserSubscribeBackBean) {
        if (addUserSubscribeBackBean.isSuccess){
            // Finishes any existing recommendation screen first, so only the one opened below
            // stays in the stack.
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

    override fun sendMsg(msgBean: ApiSendMsgBean) {
        CommonUtil.showNotification(context, msgBean.msg)
        // The countdown runs 60 s and ticks every 1 s. The code button stays unclickable until
        // onFinish turns it back on.
        myCount= MyCount(60000,1000)
        loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).isClickable=false
        myCount.start()
    }
    lateinit var loginDialog: CommonDialog
    private lateinit var addUserSubscribePresenter : AddUserSubscribePresenter
    private lateinit var requestAddUserSubscribeBean: RequestAddUserSubscribeBean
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
            // setParame rebuilds the request before the presenter is handed it. This resends the
            // subscription that was waiting on login.
            setParame()
            addUserSubscribePresenter?.requestAddUserSubscribeBean = requestAddUserSubscribeBean
            addUserSubscribePresenter?.getHttpData(tipDialog)
        }else{
            CommonUtil.SetToast()
            ToastUtils.showShort(loginBean.msg)
        }
    }



    /**
     * Rental prices in 元/月. When the thumbs are 1000 or less apart, both values go on the right
     * indicator and the left one is blanked. For example, 4500 and 5000 shows "4500元/月   不限".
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
            // Leaves priceMax at 0 whenever the upper bound is unlimited.
            priceMax=0
        }else{
            // For example, 2000 and 2600 are within 800, so the right indicator shows "2000元/月
            // 2600元/月".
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
     * Resale prices in 万. Same layout rules as setCZFPricre, with thresholds of 490, 100 and 70.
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
            // Leaves priceMax at 0 whenever the upper bound is unlimited.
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

    private var priceMin=0
    private var priceMax=0
    lateinit var myCount : MyCount

    private lateinit var loginLayout:LinearLayout

    inner class MyCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).isClickable=true
            loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).text="获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            // Assumes the host is SubscribeActivity; any other host makes this cast throw. Ticks
            // that land while the activity is finishing leave the text unchanged.
            if (!(context as SubscribeActivity).isFinishing){
            loginLayout.findViewById<TextView>(R.id.login_get_verification_code_tv).text= (millisUntilFinished/1000).toString()+"s"
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog and timer are only created once login or code sending happens. Without these
        // checks, touching them would throw UninitializedPropertyAccessException.
        if (this::loginDialog.isInitialized){
            loginDialog.dismiss()
        }
        if (this::myCount.isInitialized){
            myCount.cancel()
        }
    }
    private lateinit var contentView:View

}
