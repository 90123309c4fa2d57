/*
 * Loads the user's current booking and passes it to SubscribeHouseView. When the reply carries
 * data, it also caches the raw JSON under the "Subscribe" key in SPUtils and sets
 * CommonUtil.isSubscription to true. getHttpData() drives the StateManager built in the
 * constructor and tells network loss apart from other errors. getHttpData(Dialog) runs the same
 * request and success handling without touching the state layout, and it ignores errors. The view
 * is optional: with none set, the cache and flag are still updated.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Utils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MySubscribeBean;
import com.veldetix.jijia.interfacejijia.SubscribeHouseView;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

/**
 * 我的预约P
 */


@SuppressWarnings({"ALL", "UnusedReturnValue"})
public class MySubscribePresenter extends BasePresenter {
    SubscribeHouseView subscribeHouseView;
    StateManager stateManager;

    public SubscribeHouseView getSubscribeHouseView() {
        return subscribeHouseView;
    }

    public void setSubscribeHouseView(SubscribeHouseView subscribeHouseView) {
        this.subscribeHouseView = subscribeHouseView;
    }

    public MySubscribePresenter(Object object) {
        stateManager = this.getStateManage(object);
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestgetMySubscribe().execute(new StateAppCallBack<String>(stateManager) {
            @Override
            public void onSuccess(String s) {
                // Content is shown before parsing, so an unparseable reply leaves the content
                // layout visible with nothing delivered.
                stateManager.showContent();
                final MySubscribeBean bean = GsonUtils.toBean(s, MySubscribeBean.class);
                if (bean == null) {
                    return;
                }
                // After calling Utils.LoginOut() for code 2001, processing continues, so the bean
                // is still delivered and cached.
                if (bean.getCode() == 2001) {
                    Utils.LoginOut();
                }
                if (subscribeHouseView != null) {
                    if (bean.getData() != null) {
                        subscribeHouseView.MySubscribeInfo(bean);
                    } else {
                        subscribeHouseView.showEmpty();
                    }
                }
                // Only a reply with non-null data is cached. A later reply with null data leaves
                // the earlier cached string and the isSubscription true flag in place.
                if (bean.getData() != null) {
                    // The raw response string is stored rather than the parsed bean, so readers of
                    // this key must parse it again.
                    SPUtils.getInstance().put("Subscribe", s);
                    CommonUtil.isSubscription = true;
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.d("错误" + e.getMessage());
                // Network availability is checked when the error occurs. No connection shows the
                // net-error layout, and any other failure shows the generic error layout.
                if (!com.zhouyou.http.utils.Utils.isNetworkAvailable(BaseApplication.getInstance())) {
                    if (stateManager != null) {
                        stateManager.showNetError();
                    }
                } else {
                    if (stateManager != null) {
                        stateManager.showError();
                    }
                }
            }

            @Override
            public void onSuccessOk(String s) {
            }
        });
    }


    @Override
    public void getHttpData(Dialog loadingDialog) {
        super.getHttpData(loadingDialog);
        // This variant has no code 2001 check and makes no StateManager calls. Otherwise the view
        // delivery and caching are the same as in getHttpData().
        AppRepository.getInstance().requestgetMySubscribe().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                final MySubscribeBean bean = GsonUtils.toBean(s, MySubscribeBean.class);
                if (bean == null) {
                    return;
                }
                if (subscribeHouseView != null) {
                    if (bean.getData() != null) {
                        subscribeHouseView.MySubscribeInfo(bean);
                    } else {
                        subscribeHouseView.showEmpty();
                    }
                }
                if (bean.getData() != null) {
                    SPUtils.getInstance().put("Subscribe", s);
                    CommonUtil.isSubscription = true;
                }
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccessOk(String s) {
            }
        });
    }
}
