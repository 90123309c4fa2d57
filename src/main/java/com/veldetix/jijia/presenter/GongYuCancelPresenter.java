/*
 * Sends an attention-state update for one room and reports the parsed JYCancelBean to a callback.
 * The room ID comes in through the constructor and the callback through a chained setter.
 * getHttpData takes the dialog shown during the request and passes it to both the base class and
 * AppCallBack. On success the dialog is dismissed before parsing, and a network error shows a
 * centred short toast.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.JYCancelBean;
import com.veldetix.jijia.interfacejijia.GongyuHouseCallBack;
import com.zhouyou.http.exception.ApiException;

public class GongYuCancelPresenter extends BasePresenter {
    GongyuHouseCallBack gongyuHouseCallBack;
    String roomId;

    public GongyuHouseCallBack getGongyuHouseCallBack() {
        return gongyuHouseCallBack;
    }

    public GongYuCancelPresenter setGongyuHouseCallBack(GongyuHouseCallBack gongyuHouseCallBack) {
        this.gongyuHouseCallBack = gongyuHouseCallBack;
        return this;
    }

    public GongYuCancelPresenter(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().postUpdateUserAttentionState(roomId).execute(new AppCallBack<String>(tipDialog) {
            @Override
            public void onSuccess(String o) {
                // Dismissing before parsing means the dialog closes even when the body yields a
                // null bean.
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                JYCancelBean jyCancelBean = GsonUtils.toBean(o, JYCancelBean.class);
                // A null bean leaves the callback uncalled; the callback must be set before a
                // non-null result arrives.
                if (jyCancelBean != null) {
                    gongyuHouseCallBack.ConcertCancel(jyCancelBean);
                }
            }

            @Override
            public void onNetworkError(ApiException e) {
                super.onNetworkError(e);
                // Gravity is set before the toast is shown, so it appears centred with no x or y
                // offset.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("网络异常");
            }
        });

    }
}
