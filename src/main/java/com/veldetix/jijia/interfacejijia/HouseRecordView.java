/*
 * Callback contract that overloads getData for HouseRecordBean and HouseSeeListBean, chosen at
 * compile time by the argument type, plus empty and error signals.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.HouseRecordBean;
import com.veldetix.jijia.entity.HouseSeeListBean;

public interface HouseRecordView {
    void getData(HouseRecordBean bean);
    void showEmpty();
    void getData(HouseSeeListBean bean);
    void onError();
}
