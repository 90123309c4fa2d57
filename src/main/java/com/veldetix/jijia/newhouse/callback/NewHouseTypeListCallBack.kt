/*
 * Single-method listener that is passed one NewHouseTypeListBean instance.
 */
package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.newhouse.entity.NewHouseTypeListBean

interface NewHouseTypeListCallBack {

    fun newHouseTypeListCallBack(
        newHouseTypeListBean: NewHouseTypeListBean
    )
}
