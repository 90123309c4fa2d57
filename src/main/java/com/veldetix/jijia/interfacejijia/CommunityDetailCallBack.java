/*
 * Declares one callback that receives a CommunityDetailBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.CommunityDetailBean;

public interface CommunityDetailCallBack {
    void detailCallBack(CommunityDetailBean detailBean);
}
