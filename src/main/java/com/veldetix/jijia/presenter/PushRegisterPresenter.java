/*
 * Registers the device for push by posting the stored RequstRigisterPushBean as JSON to
 * postRegisterPush. The request carries MC-ID, MC-Version V1 and an Authorization value from the
 * inherited getAuth. Call setRigisterPushBean before RequstRegisterPush; both the response and any
 * error are ignored.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.JIJIAApiService;
import com.veldetix.jijia.entity.RequstRigisterPushBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class PushRegisterPresenter extends PushPresenter {
    private RequstRigisterPushBean rigisterPushBean;

    public PushRegisterPresenter() {
    }

    public PushRegisterPresenter setRigisterPushBean(RequstRigisterPushBean rigisterPushBean) {
        this.rigisterPushBean = rigisterPushBean;
        return this;
    }

    public void RequstRegisterPush() {
        // getAuth runs while the request is built, so the header's timestamp is taken at that
        // moment and not at send time.
        PostRequest request = EasyHttp.post(JIJIAApiService.postRegisterPush)
                .upJson(GsonUtils.toJson(rigisterPushBean))
                .headers("MC-ID", XID)
                .headers("MC-Version", "V1")
                .headers("Authorization", getAuth());
        request.execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
