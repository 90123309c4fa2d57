/*
 * Single-method callback that passes a SubscribeHouseNumBean to SubscribeTipsSuccess.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.SubscribeHouseNumBean

interface SubscribeTipsCallBack {
    fun SubscribeTipsSuccess(subscribeHouseNumBean: SubscribeHouseNumBean)
}
