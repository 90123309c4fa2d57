/*
 * Fetches the user's followed new-house list for the current infoType and sends the result either
 * to the state manager's empty view or to one of two callbacks. getHttpData sends the request with
 * stateManager and isRefresh. On success, the raw JSON is parsed into PropertiesConcernBackBean
 * when infoType is 5, or into NHHouseTypeConcernBean when it is 6. Any other infoType only gets
 * the empty text centered. Assign the callback matching infoType before getHttpData returns data,
 * since both callbacks are lateinit and read without an initialization check.
 */
package com.veldetix.jijia.presenter

import android.view.Gravity
import android.widget.TextView

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.StateAppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.R
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.NHHouseTypeConcernBean
import com.veldetix.jijia.entity.PropertiesConcernBackBean
import com.veldetix.jijia.interfacejijia.NHHouseTypeConcernCallBack
import com.veldetix.jijia.interfacejijia.PropertiesConcernCallback

/**
 * Describe:新房关注数逻辑类
 */
class NHFollowPresenter(any: Any) : BasePresenter(){
    /**
     * Read when each StateAppCallBack is built, so set it before calling getHttpData.
     */
    internal var isRefresh = false
    /**
     * Resolved once at construction from the constructor argument; every state switch and
     * empty-message change below goes through this instance.
     */
    var stateManager = getStateManage(any)
    /**
     * Picks the parse branch in both handlers: 5 parses PropertiesConcernBackBean, 6 parses
     * NHHouseTypeConcernBean, and any other value gets neither a message nor a state change.
     */
    var infoType = 0
    /**
     * Read only when infoType is 5 and the list has entries; reading it unassigned then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var propertiesConcernCallback: PropertiesConcernCallback
    lateinit var nhHouseTypeConcernCallBack: NHHouseTypeConcernCallBack

    override fun getHttpData() {
        super.getHttpData()
        AppRepository.getInstance().requestNHFollowList(infoType)
                .execute(object : StateAppCallBack<String>(stateManager, isRefresh) {
                    override fun onSuccessOk(data: String) {
                        // Centering runs before the branch, so whichever message is set below is
                        // centered, including for infoType values outside 5 and 6.
                        stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).gravity=Gravity.CENTER
                        if(infoType == 5){
                            // A null parse result, null data and an empty list all lead to the
                            // same message and showEmpty, so the callback only receives a bean
                            // with at least one entry.
                            var propertiesConcernBackBean: PropertiesConcernBackBean? = GsonUtils.toBean(data, PropertiesConcernBackBean::class.java)
                            if(propertiesConcernBackBean!= null) {
                                if (propertiesConcernBackBean.data != null) {
                                    if (propertiesConcernBackBean.data.size == 0) {
                                        stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).text ="您还没有关注任何楼盘哦~\n关注楼盘  掌握一手房源动态"
                                        stateManager.showEmpty()
                                    } else {
                                        // Example: a response whose data holds 3 entries reaches
                                        // here and is handed to propertiesConcernCallback, while 0
                                        // entries took the branch above.
                                        stateManager.showContent()
                                        propertiesConcernCallback.propertiesConcernCallBack(propertiesConcernBackBean)
                                    }
                                }
                                else{
                                    stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).text ="您还没有关注任何楼盘哦~\n关注楼盘  掌握一手房源动态"
                                    stateManager.showEmpty()
                                }
                            }else{
                                stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).text ="您还没有关注任何楼盘哦~\n关注楼盘  掌握一手房源动态"
                                stateManager.showEmpty()
                            }
                        }else if(infoType == 6){
                            // Same three-way check as the type-5 branch, using the house-type
                            // message and nhHouseTypeConcernCallBack.
                            var nhHouseTypeConcernBean: NHHouseTypeConcernBean? = GsonUtils.toBean(data, NHHouseTypeConcernBean::class.java)
                            if(nhHouseTypeConcernBean!= null) {
                                if (nhHouseTypeConcernBean.data != null) {
                                    if (nhHouseTypeConcernBean.data.size == 0) {
                                        stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).text ="您还没有关注任何户型哦~\n关注户型  掌握一手房源动态"
                                        stateManager.showEmpty()
                                    } else {
                                        stateManager.showContent()
                                        nhHouseTypeConcernCallBack.nhHouseTypeConcernCallBack(nhHouseTypeConcernBean)
                                    }
                                }
                                else{
                                    stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).text ="您还没有关注任何户型哦~\n关注户型  掌握一手房源动态"
                                    stateManager.showEmpty()
                                }
                            }else{
                                stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).text ="您还没有关注任何户型哦~\n关注户型  掌握一手房源动态"
                                stateManager.showEmpty()
                            }
                        }



                    }

                    // Calls super first, then only centers the text and sets the message matching
                    // infoType. This override never calls showEmpty itself, and for infoType other
                    // than 5 or 6 the existing text is kept.
                    override fun onEmpty() {
                        super.onEmpty()
                        stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).gravity=Gravity.CENTER
                        if(infoType == 5){
                            stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).text ="您还没有关注任何楼盘哦~\n关注楼盘  掌握一手房源动态"
                        }else if(infoType == 6){
                            stateManager.getStateLayout().getEmptyView().findViewById<TextView>(R.id.tv_empty_state).text ="您还没有关注任何户型哦~\n关注户型  掌握一手房源动态"
                        }
                    }
                })
    }
}
