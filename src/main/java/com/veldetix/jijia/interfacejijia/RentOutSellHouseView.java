/*
 * Callback contract: a ReleaseEntrustmentBean on success, or an error given as a String.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ReleaseEntrustmentBean;

/**
 * 我要出租/出售房源
 */
public interface RentOutSellHouseView {
    void showSuccess(ReleaseEntrustmentBean successBean);
    void showError(String s);
}
