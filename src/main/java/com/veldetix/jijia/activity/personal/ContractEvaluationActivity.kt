/*
 * Lets the user rate an agent from one to five stars on three scores, add an optional note of up
 * to 100 characters, and submit the result through ServiceEvaluatePresenter. initVariables reads
 * the evaluation id and agent details from the intent, shows them, and wires the rating, text,
 * call and submit listeners. Each rating listener keeps only the latest whole-star value in its
 * field. The submit handler checks those fields, copies them into the shared request bean, and
 * starts the presenter. The presenter reports back through success(), which closes the screen.
 */
package com.veldetix.jijia.activity.personal

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.ToastUtils
import com.drarodor.androidbaselibrary.base.BaseActivity
import com.veldetix.jijia.R
import com.veldetix.jijia.entity.ServiceEvaluateRequestBean
import com.veldetix.jijia.interfacejijia.ServiceEvaluateCallBack
import com.veldetix.jijia.presenter.ServiceEvaluatePresenter
import com.veldetix.jijia.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_contract_evaluation.*

class ContractEvaluationActivity : BaseActivity(), ServiceEvaluateCallBack {

    // Each star field stays 0 until its bar is touched, and submit rejects any value below 1. The
    // float rating is cut down by toInt, so 3.5 is stored as 3 and 0.5 as 0.
    var majorStar: Int = 0
    var friendlyStar: Int = 0
    var responseStar: Int = 0
    // One bean is reused for every submit, and each submit overwrites all five fields before the
    // request is sent.
    var serviceEvaluateRequestBean: ServiceEvaluateRequestBean = ServiceEvaluateRequestBean()

    override fun getLayoutId(): Int = R.layout.activity_contract_evaluation

    override fun initVariables(savedInstanceState: Bundle?) {
        setTittile("评价")
        // If the extra is missing, the id defaults to 0 and that is what gets submitted.
        val id = intent.getIntExtra("EvaluationID", 0)
        val img = intent.getStringExtra("AgentImg")
        val name = intent.getStringExtra("AgentName")
        val mobile = intent.getStringExtra("AgentPhone")
        customerServiceTV.text = CommonUtil.ServiceTel()
        CommonUtil.LoadingImage(this, R.mipmap.agent_default_icon, img, agentIv)
        agentNameTv.text = name

        majorRatingBar.setOnRatingChangeListener { RatingCount, _ ->
            majorStar = RatingCount.toInt()
        }
        friendlyRatingBar.setOnRatingChangeListener { RatingCount, _ ->
            friendlyStar = RatingCount.toInt()
        }
        responseRatingBar.setOnRatingChangeListener { RatingCount, _ ->
            responseStar = RatingCount.toInt()
        }

        infoET.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // When a paste brings the note to 105 characters, it is trimmed and cut to its
                // first 100. The setText call fires this watcher again, but the new length is no
                // more than 100, so it does not loop. The cursor is then moved to the end, because
                // setText resets it.
                if(p0 != null && p0.length >100){
                    ToastUtils.showShort("限100字以内")
                    infoET.setText(infoET.text.toString().trim().take(100))
                    infoET.setSelection(infoET.text.length)
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        phoneIV.setOnClickListener { CommonUtil.callPhone(this@ContractEvaluationActivity, mobile, "") }

        val presenter = ServiceEvaluatePresenter()
        commit_btn.setOnClickListener {
            // The checks run in order, professionalism first, then friendliness, then
            // responsiveness. Only the first failing rating shows its toast, and the request is
            // not sent.
            if(majorStar < 1){
                ToastUtils.showShort("专业度最低一星评分哦")
                return@setOnClickListener
            }
            if(friendlyStar < 1){
                ToastUtils.showShort("友善度最低一星评分哦")
                return@setOnClickListener
            }
            if(responseStar < 1){
                ToastUtils.showShort("响应度最低一星评分哦")
                return@setOnClickListener
            }
            serviceEvaluateRequestBean.setId(id)
            serviceEvaluateRequestBean.setContent(infoET.text.toString().trim())
            serviceEvaluateRequestBean.setFriendliness(friendlyStar)
            serviceEvaluateRequestBean.setProfessionalism(majorStar)
            serviceEvaluateRequestBean.setResponsiveness(responseStar)
            // The presenter is created once and reused for every tap, so the bean and callback are
            // assigned again before each request.
            presenter.serviceEvaluateRequestBean = serviceEvaluateRequestBean
            presenter.serviceEvaluateCallBack = this
            presenter.getHttpData(tipDialog)
        }

        customerServiceTV.setOnClickListener { CommonUtil.callPhone(this@ContractEvaluationActivity, CommonUtil.ServiceTel(), "") }
    }

    // RESULT_OK tells the calling screen that the evaluation went through.
    override fun success() {
        ToastUtils.showShort("评价成功")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
