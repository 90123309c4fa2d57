/*
 * Single-method listener receiving a list of HouseScreenBean MoreBean entries.
 */
package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.entity.HouseScreenBean

interface NewHouseParamCallBack {

    fun onSuccess(
        moreBean: List<HouseScreenBean.DataBean.MoreBean>
    )
}
