/*
 * Sends a delete request for a followed entry identified by delInfo and passes the parsed
 * ShangOfficeChangCancelBean to shangOfficeChangCallBack. Set delInfo before calling
 * getHttpData(tipDialog), which passes the dialog to both the base presenter and AppCallBack.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ShangOfficeChangCancelBean
import com.veldetix.jijia.interceptor.ShangOfficeChangCallBack

class PostDeleteShangOfficeChangFollowInfoPresenter : BasePresenter() {
    lateinit var shangOfficeChangCallBack: ShangOfficeChangCallBack
    /**
     * Starts empty and is passed unchanged to PostDeleteShangOfficeChangFollowInfo.
     */
    var delInfo: String = ""
    override fun getHttpData(tipDialog: Dialog) {
        super.getHttpData(tipDialog)
        AppRepository.getInstance().PostDeleteShangOfficeChangFollowInfo(delInfo)
                .execute(object : AppCallBack<String>(tipDialog) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        var aboutCaseBean: ShangOfficeChangCancelBean? = GsonUtils.toBean(data, ShangOfficeChangCancelBean::class.java)
                        // The listener is checked with isInitialized. A missing listener or an
                        // unparseable response drops the result without any error.
                        if (::shangOfficeChangCallBack.isInitialized && aboutCaseBean != null) {
                            shangOfficeChangCallBack.OfficeCancel(aboutCaseBean)
                        }
                    }
                })
    }
}
