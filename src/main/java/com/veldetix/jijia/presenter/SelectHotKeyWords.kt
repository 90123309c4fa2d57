/*
 * Requests hot search keywords for houseType and positionType and sends the parsed
 * SelectHotKeyWordsBean to whichever of indexFrgView and searchCallBack is set. Both listeners are
 * nullable and may be left unset; only indexFrgView is told about errors.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog

import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.SelectHotKeyWordsBean
import com.veldetix.jijia.interfacejijia.IndexFrgView
import com.veldetix.jijia.search.SearchCallBack
import com.zhouyou.http.exception.ApiException

class SelectHotKeyWords {
    var houseType: Int = 0
    var positionType: Int = 0
    var searchCallBack: SearchCallBack? = null
    var indexFrgView: IndexFrgView? = null
    /**
     * Same request, with no dialog handed to AppCallBack.
     */
    fun RequestSelectHotKeyWords() {
        RequestSelectHotKeyWords(null)
    }

    fun RequestSelectHotKeyWords(tipDialog: Dialog?) {
        AppRepository.getInstance().SelectHotKeyWords(houseType, positionType)
                .execute(object : AppCallBack<String>(tipDialog) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        // The parsed bean is not null-checked here, so both listeners receive
                        // exactly what GsonUtils returns.
                        var hotKeyWordsBean = GsonUtils.toBean(data, SelectHotKeyWordsBean::class.java)
                        indexFrgView?.getSelectHotKeyWords(hotKeyWordsBean)
                        searchCallBack?.HotSearchResult(hotKeyWordsBean)
                    }

                    // searchCallBack gets nothing on failure, so a search screen relying only on
                    // it is not notified.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        indexFrgView?.SelectHotError()
                    }
                })
    }
}
