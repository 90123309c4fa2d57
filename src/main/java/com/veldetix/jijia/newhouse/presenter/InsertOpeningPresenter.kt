/*
 * Sends an opening insert request and passes the parsed reply to a details callback. Both lateinit
 * properties must be set before getHttpData runs. The dialog passed in goes to the base presenter
 * and to AppCallBack.
 */
package com.veldetix.jijia.newhouse.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.InsertOpeningCallBackBean
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.entity.InsertOpeningRequestBean

class InsertOpeningPresenter() : BasePresenter() {

    lateinit var newHouseDetailsCallBack: NewHouseDetailsCallBack
    lateinit var insertOpeningRequestBean: InsertOpeningRequestBean
    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        AppRepository.getInstance().requestInsertNewHouseOpening(insertOpeningRequestBean)
            .execute(object : AppCallBack<String>(tipDialog) {
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    val insertOpeningCallBackBean = GsonUtils.toBean(s,InsertOpeningCallBackBean::class.java)
                    // The bean is forwarded exactly as GsonUtils returns it, with no null check at
                    // this point.
                    newHouseDetailsCallBack.InsertOpening(insertOpeningCallBackBean)
                }
            })
    }
}
