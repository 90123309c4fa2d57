/*
 * Listener for several independent results: an NHDetailsBean, BaseApiResult<Any> replies for the
 * attention and cancel-attention calls, ApiSendMsgBean for two message sends, an AddfeedBackBean
 * or String error for opening notices, and an InsertOpeningCallBackBean.
 */
package com.veldetix.jijia.newhouse.callback

import com.drarodor.androidbaselibrary.base.BaseApiResult
import com.veldetix.jijia.entity.AddfeedBackBean
import com.veldetix.jijia.entity.ApiSendMsgBean
import com.veldetix.jijia.entity.InsertOpeningCallBackBean
import com.veldetix.jijia.newhouse.entity.NHDetailsBean

interface NewHouseDetailsCallBack {

    fun NHDetailsData(nhDetails: NHDetailsBean)

    fun AttentionOk(apiResult: BaseApiResult<Any>)
    fun CancleAttentionOk(apiResult: BaseApiResult<Any>)

    fun sendMsg(msgBean: ApiSendMsgBean)
    fun openingNoticeCallback(openingNoticeBean: AddfeedBackBean)
    fun openingNoticeError(msg: String)

    fun sendMsgOfferReservation(msgBean: ApiSendMsgBean)
    fun InsertOpening(insertOpeningCallBackBean: InsertOpeningCallBackBean)


}
