/*
 * Loads one page of today's subscribed house listings for pageIndex and forwards the
 * TodayHouseBean to todayHouseCallBack. getHttpData drives stateManager: it shows content when
 * either czfList or esfList has items, and shows empty otherwise, including for responses that
 * cannot be parsed. The Dialog overload leaves the state view alone and reports problems through
 * dataError, including API errors, while accepting lists that are empty but not null.
 * todayHouseCallBack must be assigned before any response arrives.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.TodayHouseBean
import com.veldetix.jijia.interfacejijia.TodayHouseCallBack
import com.zhouyou.http.exception.ApiException

class MySubscribeTodayHouseListPresenter(stateObject: Any):BasePresenter() {

    var stateManager: StateManager = getStateManage(stateObject)
    var isRefresh= false
    /**
     * Read when the request is built, so it is set before each call to load a given page.
     */
    var pageIndex =1
    lateinit var todayHouseCallBack: TodayHouseCallBack

    override fun getHttpData() {
        super.getHttpData()
        // isRefresh is captured when the callback is constructed, so it must be set before this
        // call.
        AppRepository.getInstance().getMySubscribeTodayHouseList(pageIndex).execute(object:StateAppCallBack<String>(stateManager,isRefresh){
            override fun onSuccessOk(s: String?) {
                val bean = GsonUtils.toBean(s, TodayHouseBean::class.java)
                if (null != bean && null != bean.data){
                    // czfList is checked first; for example, an empty czfList with three esfList
                    // items falls to the second branch, and both branches pass the whole bean on.
                    if (null != bean.data.czfList && bean.data.czfList.size > 0 ){
                        stateManager.showContent()
                        todayHouseCallBack.getData(bean)
                    }else if (null != bean.data.esfList && bean.data.esfList.size > 0){
                        stateManager.showContent()
                        todayHouseCallBack.getData(bean)
                    }else{
                        stateManager.showEmpty()
                    }
                }else{
                    // A missing bean or missing data shows the empty page, not an error page.
                    stateManager.showEmpty()
                }
            }

        })

    }

    override fun getHttpData(dialog: Dialog?) {
        super.getHttpData(dialog)
        AppRepository.getInstance().getMySubscribeTodayHouseList(pageIndex).execute(object:AppCallBack<String>(){
            override fun onSuccessOk(s: String?) {
                val bean = GsonUtils.toBean(s, TodayHouseBean::class.java)
               if (null != bean && null != bean.data){
                   // Only null lists are rejected here; a non-null empty czfList still reaches
                   // getData.
                   if (null != bean.data.czfList  ){
                       todayHouseCallBack.getData(bean)
                   }else if (null != bean.data.esfList){
                       todayHouseCallBack.getData(bean)
                   }else{
                       todayHouseCallBack.dataError()
                   }
               }else{
                   todayHouseCallBack.dataError()
               }
            }

            // Runs the base error handling first and then tells the callback, so failed requests
            // reach the same dataError path as bad payloads.
            override fun onError(e: ApiException?) {
                super.onError(e)
                todayHouseCallBack.dataError()
            }
        })
    }
}
