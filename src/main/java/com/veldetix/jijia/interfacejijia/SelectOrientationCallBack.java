/*
 * Callback contract: a SelectOrientationBean on success, or a no-argument error signal.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.SelectOrientationBean;

public interface SelectOrientationCallBack {
    void OrientationCallBack(SelectOrientationBean backBean);
    void OrientationOnError();
}
