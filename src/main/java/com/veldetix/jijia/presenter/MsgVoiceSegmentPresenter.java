/*
 * Fetches the voice-segment message data while a loading dialog is shown, and passes the parsed
 * MsgVoiceBean to the registered callback. On failure it shows the exception message as a long
 * toast.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MsgVoiceBean;
import com.veldetix.jijia.interfacejijia.MsgVoiceSegmentCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

/**
 * @名称：MsgVoiceSegmentPresenter
 */


public class MsgVoiceSegmentPresenter extends BasePresenter {
    MsgVoiceSegmentCallBack msgVoiceSegmentCallBack;

    public MsgVoiceSegmentPresenter setMsgVoiceSegmentCallBack(MsgVoiceSegmentCallBack msgVoiceSegmentCallBack) {
        this.msgVoiceSegmentCallBack = msgVoiceSegmentCallBack;
        return this;
    }

    @Override
    public void getHttpData(Dialog loadingDialog) {
        super.getHttpData(loadingDialog);
        AppRepository.getInstance().requestgetMsgVoiceSegment().execute(new AppCallBack<String>(loadingDialog) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The parsed bean is passed on without a null check on the callback, so
                // setMsgVoiceSegmentCallBack must be called before the reply arrives.
                msgVoiceSegmentCallBack.MsgVoiceCallBack(GsonUtils.toBean(s,MsgVoiceBean.class));

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // CommonUtil.SetToast() runs before showLong, so any toast setup it performs
                // applies to this message.
                CommonUtil.SetToast();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
