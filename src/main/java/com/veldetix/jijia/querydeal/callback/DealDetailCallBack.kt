/*
 * Callback contract through which a caller receives one loaded DealDetailBean.
 */
package com.veldetix.jijia.querydeal.callback

import com.veldetix.jijia.querydeal.entity.DealDetailBean

interface DealDetailCallBack{
    fun getDealDetail(dealDetailBean: DealDetailBean)
}
