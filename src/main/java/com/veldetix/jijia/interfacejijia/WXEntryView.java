/*
 * Receives an error message, a LoginBean after login, or a WXbindBean after binding.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.WXbindBean;

public interface WXEntryView {
    void onError(String msg);
    void login(LoginBean loginBean);
    void bindWX(WXbindBean bean);
}
