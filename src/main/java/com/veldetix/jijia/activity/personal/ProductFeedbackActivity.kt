/*
 * Feedback hub screen that opens the feedback history and complaint screens, dials the service
 * number, opens the app market, or closes. Each time the screen comes to the front, onResume reads
 * the stored FeedBackTipsNum count and shows the history indicator only when it is above zero.
 */
package com.veldetix.jijia.activity.personal

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils
import com.veldetix.jijia.R
import com.veldetix.jijia.utils.CommonUtil

import kotlinx.android.synthetic.main.activity_product_feedback.*

class ProductFeedbackActivity: BaseActivity(), View.OnClickListener{
    override fun getLayoutId(): Int {
       return R.layout.activity_product_feedback
    }

    override fun initVariables(savedInstanceState: Bundle?) {
            setListener()
    }
    // Set in onResume rather than initVariables, so the indicator is refreshed on coming back from
    // another screen.
    private var feedBackTipsNum = 0
    private var productFeedbackNum = 0
    override fun onResume() {
        super.onResume()
        feedBackTipsNum = SPUtils.getInstance().getInt("FeedBackTipsNum", 0)
        if(feedBackTipsNum > 0){
            history_feedback_iv.visibility = View.VISIBLE
        }else{
            history_feedback_iv.visibility = View.GONE
        }
    }
    private fun setListener() {
        feedback_back_iv.setOnClickListener(this)
        history_feedback_tv.setOnClickListener(this)
        make_complaints_iv.setOnClickListener(this)
        encourage_iv.setOnClickListener(this)
        customer_service_num_rl.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The full-screen base layout is set before super.onCreate, so the value is already in
        // place while the base class runs its creation.
        setSuperLayoutId(R.layout.activity_base_full)
        super.onCreate(savedInstanceState)
    }

    override fun onClick(v: View?) {
        // v is nullable; a null view matches no branch and does nothing.
        when (v?.id) {
            // 意见反馈记录
            R.id.history_feedback_tv -> {
                JumpActivity(HistoryFeedbackActivity::class.java)
            }
            // 投诉建议
            R.id.make_complaints_iv -> {
                JumpActivity(ProblemActivity::class.java)
            }
            R.id.customer_service_num_rl ->{
                // PhoneUtils.dial opens the dialer with the number filled in, and the user still
                // places the call.
                PhoneUtils.dial(CommonUtil.ServiceTel())
            }
            R.id.encourage_iv -> {
                //打开应用市场
                BaseAndroidUntils.OpenMarketGrad()
            }
            R.id.feedback_back_iv -> {
                finish()
            }
        }
    }
}
