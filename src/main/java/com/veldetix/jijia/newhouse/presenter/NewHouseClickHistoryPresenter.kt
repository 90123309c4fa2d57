/*
 * Records a click on a house info item by sending cityID, infoID as a string and the fixed value
 * 5, and ignores the outcome.
 */
package com.veldetix.jijia.newhouse.presenter

import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.veldetix.jijia.api.AppRepository
import com.zhouyou.http.exception.ApiException

class NewHouseClickHistoryPresenter : BasePresenter() {

    /**
     * Defaults to city 1 when the caller sets no city.
     */
    var cityID: Int = 1
    var infoID: Int = 0

    override fun getHttpData() {
        super.getHttpData()
        // Concatenating with an empty string turns infoID into its decimal text, so 42 becomes
        // "42".
        AppRepository.getInstance().RequestAddUserClickHistory(cityID, "" + infoID,5)
            .execute(object : AppCallBack<String>() {

                // 点击记录的结果无需处理
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(t: String) {
                }

                override fun onErrorMsg(msg: String) {
                }
            })
    }

}
