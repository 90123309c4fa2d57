/*
 * Looks up the consultant for one house listing and hands the parsed ConsultAgentBean to the
 * callback. getHttpData checks houseId and shangQuanID, then uses type to pick between two
 * repository endpoints. Both replies go through setAgentData, so the parsing and delivery steps
 * exist in one place only.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ConsultAgentBean
import com.veldetix.jijia.interfacejijia.AdvisoryAgentCallBack

class AdvisoryAgentPresenter : BasePresenter() {


    /**
     * 2查询二手房顾问，3查询出租房顾问
     */
    var type = 0

    /**
     * 此房源id
     */
    var houseId = 0

    /**
     * 当前浏览的用户id
     */
    var agentId = 0

    /**
     * 商圈ID
     */
    var shangQuanID = 0

    lateinit var advisoryAgentCallBack: AdvisoryAgentCallBack

    override fun getHttpData() {
        super.getHttpData()
        // Both ids must be positive. Example: type 3, houseId 10 and shangQuanID 0 sends no
        // request. agentId is not checked, so 0 is sent as is.
        if (houseId > 0 && shangQuanID > 0) {
            if (type == 2) {
                AppRepository.getInstance()
                    .EsfSelectAdvisoryAgent(houseId, agentId, shangQuanID)
                    .execute(object : AppCallBack<String>() {
                        override fun onSuccess(s: String) {
                            setAgentData(s)
                        }
                    })
            } else if (type == 3) {
                AppRepository.getInstance()
                    .CzfSelectAdvisoryAgent(houseId, agentId, shangQuanID)
                    .execute(object : AppCallBack<String>() {
                        override fun onSuccess(s: String) {
                            setAgentData(s)
                        }
                    })
            }
        }
    }

    private fun setAgentData(s: String?) {
        val agentBean = GsonUtils.toBean(s, ConsultAgentBean::class.java)
        // If no callback was set, the parsed bean is dropped quietly instead of throwing
        // UninitializedPropertyAccessException.
        if (this::advisoryAgentCallBack.isInitialized) {
            advisoryAgentCallBack.ConsultAgentSuess(agentBean)
        }
    }
}
