/*
 * Callback contract: a HistoryListBean on success, or a no-argument error.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.HistoryListBean;

public interface HistoricalBrowsingView {
    void getData(HistoryListBean bean);
    void dataError();
}
