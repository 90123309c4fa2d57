/*
 * Submits an offer reservation by posting `offerReservationRequestBean` and passes the parsed
 * reply on to `offerReservationCallBack`. Callers fill the bean's fields and set the callback,
 * then call `getHttpData`. The optional dialog is handed to AppCallBack. The raw response string
 * is turned into a PublicCallBackBean with Gson.
 */
package com.veldetix.jijia.newhouse.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.OfferReservationRequestBean
import com.veldetix.jijia.entity.PublicCallBackBean
import com.veldetix.jijia.newhouse.callback.OfferReservationCallBack

class OfferReservationPresenter : BasePresenter() {

    lateinit var offerReservationCallBack: OfferReservationCallBack

    /**
     * The same instance is kept between calls, so fields left from an earlier request are sent
     * again unless they are overwritten.
     */
    public var offerReservationRequestBean = OfferReservationRequestBean()

    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        AppRepository.getInstance().PostOfferReservation(offerReservationRequestBean)
            .execute(object : AppCallBack<String>(tipDialog) {
                override fun onSuccessOk(data: String?) {
                    super.onSuccessOk(data)
                    var commonCallBackBean =
                        GsonUtils.toBean(data, PublicCallBackBean::class.java)
                    // The parsed bean may be null, and it is passed on unchecked.
                    offerReservationCallBack?.offerReservationCallBack(commonCallBackBean)

                }
            })
    }
}
