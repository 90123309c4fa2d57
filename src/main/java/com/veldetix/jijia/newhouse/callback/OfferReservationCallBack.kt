/*
 * Single-method listener that is passed one PublicCallBackBean instance.
 */
package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.entity.PublicCallBackBean

interface OfferReservationCallBack {
    fun offerReservationCallBack(publicCallBackBean: PublicCallBackBean)
}
