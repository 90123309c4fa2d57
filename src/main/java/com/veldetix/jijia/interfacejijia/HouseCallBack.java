/*
 * Callback contract in which both success methods take a HouseListBean, while failure carries the
 * HTTP library's ApiException.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.HouseListBean;
import com.zhouyou.http.exception.ApiException;

public interface HouseCallBack {
    void onIndexSuccess(HouseListBean houseListBean);
    void onSecondSuccess(HouseListBean houseListBean);
    void onCommonError(ApiException t);
}
