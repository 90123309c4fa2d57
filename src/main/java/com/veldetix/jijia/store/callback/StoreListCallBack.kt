/*
 * Turns a string network callback into StoreHouseListCallBack events: the raw response is parsed
 * into HouseListBean and each outcome goes to the optional callBack.
 */
package com.veldetix.jijia.store.callback

import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.entity.HouseListBean
import com.zhouyou.http.exception.ApiException

class StoreListCallBack : AppCallBack<String>(){

    /**
     * Assign this before the request completes; while it is null, every outcome is dropped
     * silently.
     */
    var callBack :StoreHouseListCallBack? = null

    override fun onSuccess(t: String?) {
        super.onSuccess(t)
      // A null result from toBean is handled by the null check below.
      var homeListBean= GsonUtils.toBean(t,HouseListBean::class.java) as HouseListBean?
        if(homeListBean?.data != null){
            callBack?.houseListSuccess(homeListBean)
        }else{
            onEmpty()
        }
    }

    override fun onEmpty() {
        callBack?.houseEmpty()
    }

    override fun onNetworkError(e: ApiException) {
        super.onNetworkError(e)
        callBack?.houseListNetWorkError()
    }
    override fun onCommonError(e: ApiException) {
        super.onCommonError(e)
        callBack?.houseListError()
    }
}
