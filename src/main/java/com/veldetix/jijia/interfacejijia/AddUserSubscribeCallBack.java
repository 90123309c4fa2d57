/*
 * Declares one callback that delivers an AddUserSubscribeBackBean to whoever implements it.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.AddUserSubscribeBackBean;

/**
 * 添加订阅
 */
public interface AddUserSubscribeCallBack {
    void SubscribeCallBack(AddUserSubscribeBackBean addUserSubscribeBackBean);
}
