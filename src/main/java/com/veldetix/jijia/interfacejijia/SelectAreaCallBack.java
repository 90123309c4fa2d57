/*
 * Declares one callback that receives a SelectAreaBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.SelectAreaBean;

public interface SelectAreaCallBack {
    void AreaCallBack(SelectAreaBean areaBean);
}
