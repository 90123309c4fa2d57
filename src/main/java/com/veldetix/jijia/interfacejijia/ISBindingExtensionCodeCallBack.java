/*
 * Callback contract with two result methods, one taking an ExtensionCodeBean and one a
 * BindingCodeCallBackBean, and a single no-argument error signal.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.BindingCodeCallBackBean;
import com.veldetix.jijia.entity.ExtensionCodeBean;

/**
 * 是否已绑定"推广码"
 */
public interface ISBindingExtensionCodeCallBack {
    void extensionCodeCallBack(ExtensionCodeBean bindingCodeBean);
    void bindingCodeCallBack(BindingCodeCallBackBean bindingCodeCallBackBean);
    void showError();
}
