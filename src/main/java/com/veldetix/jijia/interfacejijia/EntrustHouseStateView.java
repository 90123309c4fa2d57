/*
 * Declares one callback, getData, that receives an EntrustHouseStateBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.EntrustHouseStateBean;

/**
 * 委托房源的状态
 *
 */
public interface EntrustHouseStateView {
    void getData(EntrustHouseStateBean bean);
}
