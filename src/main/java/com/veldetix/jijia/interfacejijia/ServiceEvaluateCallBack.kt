/*
 * One no-argument success notification, so the implementer receives no result data.
 */
package com.veldetix.jijia.interfacejijia

interface ServiceEvaluateCallBack {
    fun success()
}
