/*
 * Two independent data handlers, one for a ShopOfficeDetailBean and one for a
 * ShopOfficeRecommendBean, with no error counterpart for either.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.ShopOfficeDetailBean
import com.veldetix.jijia.entity.ShopOfficeRecommendBean

interface ShopOfficeDetailCallBack {
    fun getDetail(shopOfficeDetailBean: ShopOfficeDetailBean)
    fun getRecommend(shopOfficeRecommendBean: ShopOfficeRecommendBean)
}
