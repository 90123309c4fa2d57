/*
 * Loads the detail and the recommendations for a shop or office listing, choosing the endpoint by
 * type: 3 uses the rental (Czf) calls and 2 the second-hand (Esf) calls. Callers set type,
 * purposeType and id before calling getHttpData or getRecommendData; any other type makes both
 * methods send nothing. Each response string is parsed with GsonUtils in setDetail or setRecommend
 * and handed to shopOfficeDetailCallBack if it has been assigned. Only onSuccess is overridden, so
 * failures reach no callback.
 */
package com.veldetix.jijia.presenter

import android.app.Dialog
import com.drarodor.androidbaselibrary.base.BasePresenter
import com.drarodor.androidbaselibrary.http.AppCallBack
import com.drarodor.androidbaselibrary.untils.GsonUtils
import com.veldetix.jijia.api.AppRepository
import com.veldetix.jijia.entity.ShopOfficeDetailBean
import com.veldetix.jijia.entity.ShopOfficeRecommendBean
import com.veldetix.jijia.interfacejijia.ShopOfficeDetailCallBack

class ShopOfficeDetailPresenter : BasePresenter() {
    /**
     * purposeType：物业用途类型；type：页面类型，2：二手商铺写字楼、3：出租商铺写字楼
     */
    var type: Int = 0
    var purposeType: Int = 0
    /**
     * Listing id passed unchanged to the detail request, so it must be set before getHttpData.
     */
    var id = ""


    override fun getHttpData(tipDialog: Dialog?) {
        super.getHttpData(tipDialog)
        when (type) {
            3 -> {
                AppRepository.getInstance().getCzfShopOfficeDetail(id)
                        .execute(object : AppCallBack<String>(tipDialog) {
                            override fun onSuccess(t: String?) {
                                super.onSuccess(t)
                                setDetail(t)//渲染
                            }
                        })
            }
            2 -> {
                AppRepository.getInstance().getEsfShopOfficeDetail(id)
                        .execute(object : AppCallBack<String>(tipDialog) {
                            override fun onSuccess(t: String?) {
                                super.onSuccess(t)
                                setDetail(t)//渲染
                            }
                        })
            }
        }
    }


    /**
     * Unlike setRecommend, there is no null check on the parsed bean here, so the callback must
     * accept whatever GsonUtils returns.
     */
    private fun setDetail(string: String?) {
        val shopOfficeDetailBean = GsonUtils.toBean(string, ShopOfficeDetailBean::class.java)
        if (this::shopOfficeDetailCallBack.isInitialized) {
            shopOfficeDetailCallBack.getDetail(shopOfficeDetailBean)
        }
    }

    /**
     * houseId and the stored purposeType select the recommendations. These requests pass no dialog
     * to AppCallBack, unlike the detail requests.
     */
    fun getRecommendData(houseId: Int) {
        when (type) {
            3 -> {
                AppRepository.getInstance().getCzfShopOfficeRecommend(houseId, purposeType)
                        .execute(object : AppCallBack<String>() {
                            override fun onSuccess(t: String?) {
                                super.onSuccess(t)
                                setRecommend(t)
                            }
                        })
            }
            2 -> {
                AppRepository.getInstance().getEsfShopOfficeRecommend(houseId, purposeType)
                        .execute(object : AppCallBack<String>() {
                            override fun onSuccess(t: String?) {
                                super.onSuccess(t)
                                setRecommend(t)
                            }
                        })
            }
        }
    }


    private fun setRecommend(string: String?) {
        val shopOfficeRecommendBean = GsonUtils.toBean(string, ShopOfficeRecommendBean::class.java)
        // Recommendations are dropped silently when parsing gives null or the bean has no data, so
        // the callback only sees populated results.
        if (this::shopOfficeDetailCallBack.isInitialized && shopOfficeRecommendBean != null && shopOfficeRecommendBean.data != null) {
            shopOfficeDetailCallBack.getRecommend(shopOfficeRecommendBean)
        }
    }

    lateinit var shopOfficeDetailCallBack: ShopOfficeDetailCallBack

}
