/*
 * Callback contract: a JiangYuBackBean list, or a no-argument error.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.JiangYuBackBean;

public interface JiangYuListCallBack {
    void listCallBack(JiangYuBackBean backBean);

    void listError();
}
