/*
 * Callback contract: an InterestDetailBean on success, or a no-argument error.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.InterestDetailBean;

public interface CountBusinessCallBack {
    void InterestCallBack(InterestDetailBean bean);
    void InterestErrorCallBack();
}
