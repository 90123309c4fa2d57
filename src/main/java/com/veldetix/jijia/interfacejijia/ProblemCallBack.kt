/*
 * Success and error pairs for two results, an AddfeedBackBean and a FeedBackTypeBackBean, where
 * each error method takes no arguments.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.AddfeedBackBean
import com.veldetix.jijia.entity.FeedBackTypeBackBean

interface ProblemCallBack {
    fun getAddfeedBackSuccess(addfeedBackBean: AddfeedBackBean)
    fun getFeedBackTypeSuccess(feedBackTypeBackBean: FeedBackTypeBackBean)
    fun getAddfeedBackError()
    fun getFeedBackTypeError()
}
