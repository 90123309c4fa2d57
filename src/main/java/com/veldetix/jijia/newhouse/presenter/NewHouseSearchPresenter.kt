/*
 * Runs a keyword building search and keeps only the latest request alive. Each call cancels the
 * previous subscription, then stores the Disposable of the new one. Parsed results go to
 * newHouseSearchCallBack when it is set and are dropped otherwise.
 */
package com.veldetix.jijia.newhouse.presenter

import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.newhouse.callback.NewHouseSearchCallBack
import com.veldetix.jijia.newhouse.entity.NewHouseSearchBean
import com.zhouyou.http.EasyHttp
import io.reactivex.disposables.Disposable

class NewHouseSearchPresenter {
    var disposable: Disposable?=null
    var newHouseSearchCallBack: NewHouseSearchCallBack? = null

    fun GetBuildingList(KeyWord: String){
        // Cancelling first stops an earlier, slower search from delivering results after a newer
        // keyword has been sent.
        EasyHttp.cancelSubscription(disposable)
        disposable=AppRepository.getInstance().GetBuildingList(KeyWord)
            .execute(object : AppCallBack<String>(){
                override fun onSuccess(s: String?) {
                    super.onSuccess(s)
                    GsonUtils.toBean(s,NewHouseSearchBean::class.java)?.let {
                        // The callback is nullable and may be unset, so results are delivered only
                        // while one is attached.
                        if(newHouseSearchCallBack!=null){
                            newHouseSearchCallBack!!.getSearchList(it)
                        }

                    }
                }
            })
    }
}
