/*
 * Loads a page of the user's booked house listings and hands it to SubscribeHouseView. Both entry
 * points send the same request with the same pageIndex. getHttpData() goes through the
 * StateManager, passing isRefresh to StateAppCallBack, and reports page 1 to the view.
 * getHttpData(Dialog) skips the state layout and reports the current pageIndex. Unparseable
 * replies call listError on the view, and so do errors on both paths.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Utils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MySubscribeListBean;
import com.veldetix.jijia.interfacejijia.SubscribeHouseView;
import com.zhouyou.http.exception.ApiException;

/**
 * 我的预约房源列表P
 */


@SuppressWarnings({"ALL", "UnusedReturnValue"})
public class MySubscribeListPresenter extends BasePresenter {
    SubscribeHouseView subscribeHouseView;
    StateManager stateManager;
    // Sent with both requests. Only getHttpData(Dialog) forwards it to the view; getHttpData()
    // passes the literal 1.
    int pageIndex;
    // Only passed into StateAppCallBack. getHttpData(Dialog) does not read it.
    boolean isRefresh;

    public MySubscribeListPresenter setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }

    public MySubscribeListPresenter setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SubscribeHouseView getSubscribeHouseView() {
        return subscribeHouseView;
    }

    public void setSubscribeHouseView(SubscribeHouseView subscribeHouseView) {
        this.subscribeHouseView = subscribeHouseView;
    }

    public MySubscribeListPresenter(Object object) {
        stateManager = this.getStateManage(object);
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestgetMySubscribeHouseList(pageIndex).execute(new StateAppCallBack<String>(stateManager, isRefresh) {
            @Override
            public void onSuccess(String s) {
                final MySubscribeListBean bean = GsonUtils.toBean(s, MySubscribeListBean.class);
                if (bean == null) {
                    subscribeHouseView.listError();
                    return;
                }
                // Code 2001 calls Utils.LoginOut() but does not stop processing, so the content
                // layout is still shown and the bean still reaches the view.
                if (bean.getCode() == 2001) {
                    Utils.LoginOut();
                }
                stateManager.showContent();
                // The view is told page 1 whatever pageIndex was sent. For example, a request with
                // pageIndex 3 is still reported as 1.
                subscribeHouseView.MySubscribeList(bean, 1);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                subscribeHouseView.listError();
            }

            @Override
            public void onSuccessOk(String s) {
            }
        });
    }

    @Override
    public void getHttpData(Dialog loadingDialog) {
        super.getHttpData(loadingDialog);
        // The AppCallBack is built without the dialog, which is passed only to super.getHttpData.
        AppRepository.getInstance().requestgetMySubscribeHouseList(pageIndex).execute(new AppCallBack<String>() {
            @Override
            public void onSuccessOk(String s) {
                final MySubscribeListBean bean = GsonUtils.toBean(s, MySubscribeListBean.class);
                if (bean == null) {
                    subscribeHouseView.listError();
                    return;
                }
                // The bean reaches the view without the code 2001 check made in getHttpData().
                subscribeHouseView.MySubscribeList(bean, pageIndex);
            }

            @Override
            public void onError(ApiException e) {

                subscribeHouseView.listError();
            }
        });
    }


}
