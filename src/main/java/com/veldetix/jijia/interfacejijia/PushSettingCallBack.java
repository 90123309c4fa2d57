/*
 * Callback contract with separate methods for a loaded PushSettingBean and a PushSettingUpdateBean
 * after an update.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.PushSettingBean;
import com.veldetix.jijia.entity.PushSettingUpdateBean;

public interface PushSettingCallBack {
    void settingCallBack(PushSettingBean settingBean);
    void settingUpdateCallBack(PushSettingUpdateBean updateBean);
}
