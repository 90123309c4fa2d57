/*
 * Declares one callback that passes a BindNewPhoneBean to the implementer.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.BindNewPhoneBean;

/**
 * 更换绑定手机
 */
public interface ChangePhoneView {
    void changePhone(BindNewPhoneBean bindNewPhoneBean);
}
