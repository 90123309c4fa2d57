/*
 * Loads one house type by id and reports the parsed details to htCallBack. Set id and htCallBack
 * before calling getNHHouseTypeOne. This class does not extend BasePresenter.
 */
package com.veldetix.jijia.newhouse.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.newhouse.callback.NHHouseTypeCallBack
import com.veldetix.jijia.newhouse.entity.NHTypeDetailsInfo

class NHHouseTypePresenter {
    var id = 0
    lateinit var htCallBack: NHHouseTypeCallBack
    fun getNHHouseTypeOne(tipDialog: Dialog?){
        AppRepository.getInstance().getHouseId(id)
            .execute(object : AppCallBack<String>(tipDialog){
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    // A null parse result is dropped, so the callback never fires for it.
                    GsonUtils.toBean(s, NHTypeDetailsInfo::class.java)?.let {
                        htCallBack.NHHouseTypeOne(it)
                    }
                }
            })
    }
}
