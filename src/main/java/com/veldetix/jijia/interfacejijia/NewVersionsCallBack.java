/*
 * Declares one callback that receives a NewVersionsBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.NewVersionsBean;

/**
 * 获取最新版本
 */
public interface NewVersionsCallBack {
    void versionsCallBack(NewVersionsBean newVersionsBean);
}
