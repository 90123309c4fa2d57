/*
 * Fetches the details for houseId and passes the parsed bean to nhDetailsCallBack, with the given
 * dialog handed to AppCallBack. Set houseId and the lateinit callback before calling
 * NewHouseDetails. A null parse result reaches no callback.
 */
package com.veldetix.jijia.newhouse.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack
import com.veldetix.jijia.newhouse.entity.NHDetailsBean

class NewHouseDetailsPresenter {
    var houseId = 0L
    lateinit var nhDetailsCallBack : NewHouseDetailsCallBack

    fun NewHouseDetails(tipDialog: Dialog){
        AppRepository.getInstance().NewHouseDetailGet(houseId)
            .execute(object : AppCallBack<String>(tipDialog){
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    GsonUtils.toBean(s,NHDetailsBean::class.java)?.let {
                        nhDetailsCallBack.NHDetailsData(it)
                    }


                }
            })
    }
}
