/*
 * Posts a map house search and passes the parsed MapHouseBean, which may be null, to
 * mapRequestCallBack if one has been assigned.
 */
package com.veldetix.jijia.presenter

import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.MapHouseBean
import com.veldetix.jijia.entity.MapHouseRequestBean
import com.veldetix.jijia.interfacejijia.MapReuqestCallBack

class MapHouseRequest {

    lateinit var mapRequestCallBack:MapReuqestCallBack

    fun postMapHouseRequest(mapHouseRequest: MapHouseRequestBean){
        AppRepository.getInstance().postNewMapFindHouse(mapHouseRequest).execute(object :AppCallBack<String>(){
            override fun onSuccessOk(s: String?) {
                val bean = GsonUtils.toBean(s, MapHouseBean::class.java)
                // If the callback was never assigned, the response is dropped instead of throwing.
                if (::mapRequestCallBack.isInitialized){
                    mapRequestCallBack.MapHouseSucess(bean)
                }
            }

        })
    }
}
