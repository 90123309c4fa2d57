/*
 * Runs a deal search for keyWord and hands the parsed list to dealSearchCallBack. Both lateinit
 * fields must be set before requestSearchList runs, or reading them throws.
 */
package com.veldetix.jijia.querydeal

import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.querydeal.callback.DealSearchCallBack
import com.veldetix.jijia.querydeal.entity.DealSearchListBean

class DealSearchListPresenter {

    lateinit var keyWord :String

    lateinit var dealSearchCallBack: DealSearchCallBack

    fun requestSearchList() {
        AppRepository.getInstance().RequestDealSearch(keyWord)
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(response: String) {
                        val dealSearchListBean= GsonUtils.toBean(response, DealSearchListBean::class.java)
                        // Unlike the detail presenter, this passes the parsed bean on with no null
                        // check.
                        dealSearchCallBack.getSearchList(dealSearchListBean)
                    }
                })
    }
}
