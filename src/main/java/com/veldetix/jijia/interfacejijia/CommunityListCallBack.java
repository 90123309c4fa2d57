/*
 * Callback contract: a CommunityListBaen paired with an int, or a no-argument error.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.CommunityListBaen;

public interface CommunityListCallBack {
    void listCallBack(CommunityListBaen listBaen,int num);
    void listError();
}
