/*
 * Single-method listener that is passed one NewHouseSearchBean result.
 */
package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.newhouse.entity.NewHouseSearchBean

interface NewHouseSearchCallBack {

    fun getSearchList(
        newHouseSearchBean: NewHouseSearchBean
    )
}
