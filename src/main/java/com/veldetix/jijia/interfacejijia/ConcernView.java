/*
 * Callback contract for a ConcernBean list, a cancel result, an empty further page and a failure.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.entity.ConcernCancelBean;

public interface ConcernView {
    void getData(ConcernBean bean);
    void ConcernCancel(ConcernCancelBean bean);
    void getMoreDataEmpty();
    void DataError();
}
