/*
 * Declares one callback that passes an ApiSendMsgBean to the implementer.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ApiSendMsgBean;

/**
 * 绑定手机
 */
public interface BindPhoneView {
    void bindCallBack(ApiSendMsgBean apiSendMsgBean);
}
