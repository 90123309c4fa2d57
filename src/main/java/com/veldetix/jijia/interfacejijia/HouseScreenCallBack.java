/*
 * Declares one callback that receives a HouseScreenBean of parameters.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.HouseScreenBean;

public interface HouseScreenCallBack {
    void onParameterSuccess(HouseScreenBean screenBean);
}
