/*
 * Deletes one user message, identified by message ID and type. It calls DeleteCallBack.deleteOK
 * after a successful request and toasts a failure message on error. The callback is set through
 * setMsgSecondLevCallBack and must be present before getHttpData, because the success path calls
 * it without a null check.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.interfacejijia.DeleteCallBack;
import com.zhouyou.http.exception.ApiException;

public class DelUserPresenter extends BasePresenter {
    /**
     * Both values are fixed by the constructor and sent as-is to RequestDelUserAppMsg.
     */
    int MsgID;
    int MsgType;
    DeleteCallBack deleteCallBack;

    public DelUserPresenter setMsgSecondLevCallBack(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
        return this;
    }

    public DelUserPresenter(int msgID, int msgType) {
        this.MsgID = msgID;
        this.MsgType = msgType;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData();
        AppRepository.getInstance().RequestDelUserAppMsg(MsgID, MsgType)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccessOk(String jsonObject) {
                        super.onSuccessOk(jsonObject);
                        deleteCallBack.deleteOK();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error path: the base handling runs first, then the fixed failure toast.
                        ToastUtils.showShort("消息删除失败");
                    }
                });
    }
}
