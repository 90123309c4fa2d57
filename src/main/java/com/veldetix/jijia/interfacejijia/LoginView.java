/*
 * Callback contract with separate methods for a LoginBean result and an ApiSendMsgBean result.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.LoginBean;

public interface LoginView {
    void login(LoginBean loginBean);
    void sendMsg(ApiSendMsgBean apiSendMsgBean);
}
