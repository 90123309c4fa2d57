/*
 * Delivers either a MySubscribeBackBean or a SubscribeHouseBackBean to its implementer.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.MySubscribeBackBean
import com.veldetix.jijia.entity.SubscribeHouseBackBean

interface SubscribeInfoCallBack {
    fun subscribeInfoSuccess(mySubscribeBackBean: MySubscribeBackBean)
    /**
     * Only this parameter is nullable, so implementers must handle a null SubscribeHouseBackBean.
     */
    fun subscribeHouseListSuccess(subscribeHouseBackBean: SubscribeHouseBackBean?)
}
