/*
 * Callback contract with separate methods for a LoginBean of user info and a FeedBackNumBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.FeedBackNumBean;
import com.veldetix.jijia.entity.LoginBean;

public interface MyUserInfoCallBack {
    void userInfoCallBack(LoginBean loginBean);
    void FeedbackCallBack(FeedBackNumBean numBean);
}
