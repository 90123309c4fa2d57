/*
 * Sends one request with the house type and city ID held in this object, parses the JSON reply
 * into a HouseScreenBean and passes it to houseScreenCallBack.
 */
package com.veldetix.jijia.store.http

import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.HouseScreenBean
import com.veldetix.jijia.interfacejijia.HouseScreenCallBack

class GetQueryParameter {
    var houseScreenCallBack :HouseScreenCallBack? = null
    var hType = 0
    var cityId = 0
     fun httpStoryOfficeParameter(){

        // hType and cityId are read when this runs, so set them before calling; if left unset,
        // each is sent as "0".
        AppRepository.getInstance().GetQueryParameter()
                .params("HType", hType.toString() + "")
                .params("CityID", cityId.toString() + "")
                .execute(object : AppCallBack<String>() {


                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        val entity =GsonUtils.toBean(s, HouseScreenBean::class.java)
                       // Only onSuccess is overridden here; if no callback has been set, the
                       // parsed result is dropped.
                       houseScreenCallBack?.onParameterSuccess(entity)
                    }


                })

    }

}
