/*
 * Single-method callback that delivers a CancelUserSubscribeBean through cancelCallBack.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.CancelUserSubscribeBean

interface CancelSubscribeCallBack {
    fun cancelCallBack(cancelUserSubscribeBean: CancelUserSubscribeBean)
}
