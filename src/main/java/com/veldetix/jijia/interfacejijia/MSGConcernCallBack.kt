/*
 * Delivers a ConcernBean through getData, or calls dataError, which carries no details.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.ConcernBean

interface MSGConcernCallBack {
    fun getData(concernBean: ConcernBean)
    fun dataError()
}
