/*
 * Listener handed a NewHouseListRequest together with an Int position and a String title.
 */
package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.newhouse.entity.NewHouseListRequest

interface NewHouseMenuCallBack {

    fun onSuccess(newHouseListRequest: NewHouseListRequest, position: Int, title: String)
}
