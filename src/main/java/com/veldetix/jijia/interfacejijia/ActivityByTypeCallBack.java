/*
 * Declares one callback that hands an ActivityByTypeBean to its implementer.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ActivityByTypeBean;

/**
 * 活动列表
 */
public interface ActivityByTypeCallBack {
    void activityByTypeCallBack(ActivityByTypeBean activityByTypeBean);
}
