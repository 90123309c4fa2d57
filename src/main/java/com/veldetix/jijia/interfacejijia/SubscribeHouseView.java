/*
 * Receives subscription info, subscription list data with an int type, list error and empty
 * signals, and cancel results.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.CancelUserSubscribeBean;
import com.veldetix.jijia.entity.MySubscribeBean;
import com.veldetix.jijia.entity.MySubscribeListBean;

public interface SubscribeHouseView {
    void MySubscribeInfo(MySubscribeBean info);
    void MySubscribeList(MySubscribeListBean info,int type);
    void listError();
    void showEmpty();
    void CancelCallBack(CancelUserSubscribeBean info);
}
