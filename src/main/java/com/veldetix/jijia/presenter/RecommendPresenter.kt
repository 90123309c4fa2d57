/*
 * Loads the home activity list described by activitiesListRequestBean and hands the parsed
 * RecommendMSGBean to recommendCallBack. getHttpData() drives a StateManager through empty and
 * content states. getHttpData(tipDialog) uses a plain AppCallBack and leaves page state untouched.
 * Both need activitiesListRequestBean and recommendCallBack assigned beforehand, since they are
 * lateinit and read unchecked.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.drarodor.androidbaselibrary.view.statemanager.StateManager
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ActivitiesListRequestBean
import com.veldetix.jijia.entity.RecommendMSGBean
import com.veldetix.jijia.interfacejijia.RecommendCallBack

/**
 *推荐
 */
class RecommendPresenter (any : Any) : BasePresenter() {
    /**
     * Passed to StateAppCallBack and also consulted by the empty-list check in onSuccessOk.
     */
    internal var isRefresh = false
    lateinit var activitiesListRequestBean: ActivitiesListRequestBean
    var stateManager: StateManager
    lateinit var recommendCallBack: RecommendCallBack
    init {
        stateManager = getStateManage(any)
    }
    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance().requestHomeActivitiesList(activitiesListRequestBean)
                .execute(object : StateAppCallBack<String>(stateManager, isRefresh) {
                    override fun onSuccessOk(data: String) {
                        var homeRecommendBean: RecommendMSGBean? = GsonUtils.toBean(data, RecommendMSGBean::class.java)
                                //无更多数据，显示空状态
                        if (!isRefresh && (homeRecommendBean!=null && homeRecommendBean.data != null && homeRecommendBean.data.activityData != null && homeRecommendBean.data.activityData.size == 0 )) {
                            stateManager.showEmpty()
                        }else{
                            if (homeRecommendBean != null && homeRecommendBean.data != null && homeRecommendBean.data.activityData != null) {
                                stateManager.showContent();
                                recommendCallBack.recommendCallBack(homeRecommendBean)
                            } else {
                                stateManager.showEmpty();
                                recommendCallBack.recommendError()
                            }
                        }
                    }
                })
    }



    /**
     * tipDialog goes to super only, and AppCallBack is built without it. Here an empty
     * activityData list is passed to recommendCallBack rather than reported as empty.
     */
    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        AppRepository.getInstance().requestHomeActivitiesList(activitiesListRequestBean)
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(data: String) {
                        var homeRecommendBean: RecommendMSGBean? = GsonUtils.toBean(data, RecommendMSGBean::class.java)
                                if (homeRecommendBean != null && homeRecommendBean.data != null && homeRecommendBean.data.activityData != null) {
                                    recommendCallBack.recommendCallBack(homeRecommendBean)
                                } else {
                                    recommendCallBack.recommendError()
                                }
                    }
                })
    }

}
