/*
 * Declares one callback that receives a PushMessageBean update.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.PushMessageBean;

public interface PushMessageCallBack {
    void PushMessageUpdate(PushMessageBean message);
}
