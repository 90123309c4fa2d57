/*
 * Single-method listener that is handed a list of HouseScreenBean base-data entries.
 */
package com.veldetix.jijia.newhouse.callback

import com.veldetix.jijia.entity.HouseScreenBean

interface NHScreenCallBack {

    fun ShortcutScreenData(data: List<HouseScreenBean.DataBean.BaseDataBean>)
}
