/*
 * Declares one callback that receives a UserNameCallBack entity.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.UserNameCallBack;

/**
 * 更换用户名
 */
public interface EditUserNameCallBack {
    void editUserNameCallBack(UserNameCallBack userNameCallBack);
}
