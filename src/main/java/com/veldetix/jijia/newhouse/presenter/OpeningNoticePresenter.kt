/*
 * Sends `buildingCode` and `editMobile` to the new-house opening endpoint. It reports the outcome
 * through `newHouseDetailsCallBack`, either as a parsed AddfeedBackBean or as an error message.
 * Both the success path and the error path dismiss the optional dialog themselves. Assign both
 * fields and the callback before calling `getHttpData`.
 */
package com.veldetix.jijia.newhouse.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.AddfeedBackBean
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.zhouyou.http.exception.ApiException

class OpeningNoticePresenter : BasePresenter() {
    public var buildingCode: Int = 0
    /**
     * This is lateinit, so calling `getHttpData` before it is set throws before any request is
     * made.
     */
    public lateinit var editMobile: String

    lateinit var newHouseDetailsCallBack: NewHouseDetailsCallBack

    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        AppRepository.getInstance().requestSelectHasNewHouseOpening(buildingCode, editMobile)
            .execute(object : AppCallBack<String>(tipDialog) {
                // This overrides `onSuccess` instead of `onSuccessOk`, so it dismisses the dialog
                // itself and handles the raw string directly.
                override fun onSuccess(data: String?) {
                    tipDialog?.dismiss()
                    var addfeedBackBean = GsonUtils.toBean(data, AddfeedBackBean::class.java)
                    // `also` returns the non-null bean, so the elvis branch runs only when parsing
                    // gives null, and the user then gets the fixed message.
                    addfeedBackBean?.also {
                        newHouseDetailsCallBack.openingNoticeCallback(it)
                    } ?: newHouseDetailsCallBack.openingNoticeError("出异常了，请稍后再试！")
                }

                override fun onError(e: ApiException) {
                    tipDialog?.dismiss()
                    newHouseDetailsCallBack?.openingNoticeError(e.message!!)

                }


            })
    }


}
