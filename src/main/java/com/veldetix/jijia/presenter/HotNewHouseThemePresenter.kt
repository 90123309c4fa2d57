/*
 * Requests the hot new-house theme and forwards the parsed IndexHotNewHouseBean to indexFrgView.
 * No onError override exists, so failures get only AppCallBack's default handling. indexFrgView is
 * used without an initialization check and must be set before the response arrives.
 */
package com.veldetix.jijia.presenter

import com.blankj.utilcode.util.StringUtils
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.IndexHotNewHouseBean
import com.veldetix.jijia.interfacejijia.IndexFrgView

class HotNewHouseThemePresenter : BasePresenter() {
    lateinit var indexFrgView: IndexFrgView

    override fun getHttpData() {
        AppRepository.getInstance().requestSelectHotNewHouseTheme()
                .execute(object : AppCallBack<String>() {
                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        UpadateHotNewHouseTheme(s)
                    }
                })
    }

    /**
     * Public, so a response string can also be passed in directly without a request.
     */
    fun UpadateHotNewHouseTheme(s: String?) {
        // A null, empty or whitespace-only response is ignored, and the view receives nothing.
        if (!StringUtils.isTrimEmpty(s)) {
            val newHouseBean = GsonUtils.toBean(s, IndexHotNewHouseBean::class.java)
            indexFrgView.getHotNewHouseTheme(newHouseBean)
        }
    }
}
