/*
 * Requests a voice verification code for the stored mobile number through AppRepository. A
 * non-null parsed VoiceBean is passed to the MsgVoiceSegmentCallBack set through the chained
 * setter, and an error shows its message in a long toast.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.VoiceBean;
import com.veldetix.jijia.interfacejijia.MsgVoiceSegmentCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 语音验证码
 */
public class VoiceSendMsgPresenter extends BasePresenter {
    String mobile;
    MsgVoiceSegmentCallBack msgVoiceSegmentCallBack;
    public VoiceSendMsgPresenter(String mobile){
        this.mobile=mobile;
    }

    public MsgVoiceSegmentCallBack getMsgVoiceSegmentCallBack() {
        return msgVoiceSegmentCallBack;
    }

    public VoiceSendMsgPresenter setMsgVoiceSegmentCallBack(MsgVoiceSegmentCallBack msgVoiceSegmentCallBack) {
        this.msgVoiceSegmentCallBack = msgVoiceSegmentCallBack;
        return this;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        // AppCallBack is created without tipDialog here, so the dialog only reaches the base
        // getHttpData call above.
        AppRepository.getInstance().requestPostVoiceSendMsg(mobile).execute(new AppCallBack<String>(){
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                VoiceBean voiceBean = GsonUtils.toBean(response, VoiceBean.class);
                // A null parse result is dropped without any message, so the callback only ever
                // receives a VoiceBean instance.
                if(voiceBean!=null){
                    msgVoiceSegmentCallBack.VoiceCallBack(voiceBean);
                }
            }
        });
    }
}
