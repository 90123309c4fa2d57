/*
 * Callback contract with two methods, one receiving a VoiceBean and the other a MsgVoiceBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.MsgVoiceBean;
import com.veldetix.jijia.entity.VoiceBean;

public interface MsgVoiceSegmentCallBack {
    void VoiceCallBack(VoiceBean voiceBean);
    void MsgVoiceCallBack(MsgVoiceBean msgVoiceBean);
}
