/*
 * Declares one callback that receives a LoginBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.LoginBean;

/**
 * 闪光登陆
 */
public interface FlashLoginCallBack {
    void flashLoginCallBack(LoginBean loginBean);
}
