/*
 * Callback contract with two methods: one takes a GongyuHouseAttentionBean, the other a
 * JYCancelBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.GongyuHouseAttentionBean;
import com.veldetix.jijia.entity.JYCancelBean;

public interface GongyuHouseCallBack {
    void gongyuHouseCallBack(GongyuHouseAttentionBean bean);
    void ConcertCancel(JYCancelBean cancelBean);
}
