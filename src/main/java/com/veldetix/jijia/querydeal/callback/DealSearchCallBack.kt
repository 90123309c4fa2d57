/*
 * Callback contract that hands one DealSearchListBean result to its implementer.
 */
package com.veldetix.jijia.querydeal.callback

import com.veldetix.jijia.querydeal.entity.DealSearchListBean

interface DealSearchCallBack {
    fun getSearchList(bean: DealSearchListBean)
}
