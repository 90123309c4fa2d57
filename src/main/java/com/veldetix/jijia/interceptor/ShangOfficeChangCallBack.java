/*
 * Callback with three outcomes: a ShangOfficeChangResultBean result, a ShangOfficeChangCancelBean
 * cancel result, or an error that carries no data.
 */
package com.veldetix.jijia.interceptor;

import com.veldetix.jijia.entity.ShangOfficeChangCancelBean;
import com.veldetix.jijia.entity.ShangOfficeChangResultBean;

public interface ShangOfficeChangCallBack {

    void getOfficeData(ShangOfficeChangResultBean bean);

    void OfficeCancel(ShangOfficeChangCancelBean bean);

    void DataError();
}
