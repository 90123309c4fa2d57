/*
 * Callback contract: an InformationHistoryBean on success, or a no-argument error signal.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.InformationHistoryBean;

/**
 * 首页楼市资讯
 */
public interface InformationHistoryCallBack {
    void informationHistoryCallBack(InformationHistoryBean historyBean);
    void informationHistoryError();
}
