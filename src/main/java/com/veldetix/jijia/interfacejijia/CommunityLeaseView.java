/*
 * Callback contract with four data methods, each pairing a bean with an int page, plus no-argument
 * empty and error signals. Two of them take CommunityLeaseBean and two take CommunityEsBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.CommunityEsBean;
import com.veldetix.jijia.entity.CommunityLeaseBean;

public interface CommunityLeaseView {
    void getCZFdata(CommunityLeaseBean bean,int page);
    void getESFdata(CommunityEsBean bean,int page);
    void getCZRentdata(CommunityLeaseBean bean,int page);
    void getCJEsdata(CommunityEsBean bean,int page);
    void showEmpty();
    void showError();
}
