/*
 * Callback contract that delivers a DealListBean on success, or calls onError, with no data, on
 * failure.
 */
package com.veldetix.jijia.querydeal.callback

import com.veldetix.jijia.querydeal.entity.DealListBean

interface DealListCallBack{
    fun getDealList(dealListBean: DealListBean)
    fun onError()
}
