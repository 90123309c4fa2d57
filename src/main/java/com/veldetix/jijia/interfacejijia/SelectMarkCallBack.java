/*
 * Declares one callback that receives a SelectMarkBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.SelectMarkBean;

public interface SelectMarkCallBack {
    void MarkCallBack(SelectMarkBean markBean);
}
