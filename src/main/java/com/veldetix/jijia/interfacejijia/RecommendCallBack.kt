/*
 * Passes a RecommendMSGBean to recommendCallBack, or calls the argument-free recommendError.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.RecommendMSGBean

interface RecommendCallBack {
    fun recommendCallBack(recommendMSGBean: RecommendMSGBean)
    fun recommendError()
}
