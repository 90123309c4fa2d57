/*
 * Declares one callback that receives an EditUserSubscribeReturnBean; the interface declares no
 * error method.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.EditUserSubscribeReturnBean;

/**
 * 修改订阅
 */
public interface EditUserSubscribeCallBack {
    void EditSubscribeCallBack(EditUserSubscribeReturnBean editUserSubscribeReturnBean);
}
