/*
 * Callback contract: a MyEntrustBean result, or a no-argument empty signal.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.MyEntrustBean;

public interface MyEntrustView {
    void getData(MyEntrustBean myEntrustBean);
    void showEmpty();
}
