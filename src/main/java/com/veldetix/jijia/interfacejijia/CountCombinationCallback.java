/*
 * Callback contract: a CountCombinationBean on success, or a no-argument error signal.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.CountCombinationBean;

/**
 * 组合贷款的利率
 */
public interface CountCombinationCallback {
    void InterestCallBack(CountCombinationBean bean);
    void InterestErrorCallBack();
}
