/*
 * Listener that receives an NHDynamicsBean on success, or a failure signal with no details.
 */
package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.newhouse.entity.NHDynamicsBean

interface DynamicsCallBack {

    fun onDynamicsSuccess(nhDynamicsBean: NHDynamicsBean)
    fun onDynamicsError()

}
