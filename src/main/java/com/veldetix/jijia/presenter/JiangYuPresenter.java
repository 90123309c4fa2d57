/*
 * Fetches a list described by a request entity and reports it either through a state view or
 * straight to a callback. The constructor gets a StateManager. The request entity, the refresh
 * flag and the callback are set before getHttpData is called. The no-argument variant uses the
 * state view and tells apart error, empty and content. The dialog variant skips the state view and
 * reports only a list or an error to the callback.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.JiangYuBackBean;
import com.veldetix.jijia.entity.JiangYuRequestEntity;
import com.veldetix.jijia.interfacejijia.JiangYuListCallBack;
import com.zhouyou.http.exception.ApiException;

public class JiangYuPresenter extends BasePresenter {
    StateManager stateManager;
    JiangYuListCallBack jiangYuListCallBack;
    /**
     * Starts as an empty entity, so a request can be sent before setJiangYuRequestEntity is
     * called.
     */
    JiangYuRequestEntity jiangYuRequestEntity = new JiangYuRequestEntity();
    /**
     * Passed to StateAppCallBack along with the state manager. It is read when getHttpData builds
     * the callback, so set it before that call.
     */
    boolean isRefresh;

    public JiangYuPresenter(Object object) {
        this.stateManager = getStateManage(object);
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setJiangYuListCallBack(JiangYuListCallBack jiangYuListCallBack) {
        this.jiangYuListCallBack = jiangYuListCallBack;
    }

    public void setJiangYuRequestEntity(JiangYuRequestEntity jiangYuRequestEntity) {
        this.jiangYuRequestEntity = jiangYuRequestEntity;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();

        // Parsing happens in the onSuccess override, and onSuccessOk does nothing here.
        AppRepository.getInstance().requestGetJiangYuList(jiangYuRequestEntity).execute(new StateAppCallBack<String>(stateManager, isRefresh) {
            @Override
            public void onSuccessOk(String s) {

            }

            @Override
            public void onSuccess(String s) {
                JiangYuBackBean jiangYuBackBean = GsonUtils.toBean(s, JiangYuBackBean.class);
                if (jiangYuBackBean == null) {
                    stateManager.showError();
                }else if (jiangYuBackBean.getData()==null||jiangYuBackBean.getData().getList()==null||jiangYuBackBean.getData().getList().size()==0) {
                    stateManager.showEmpty();
                }else {
                    stateManager.showContent();
                    jiangYuListCallBack.listCallBack(jiangYuBackBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                jiangYuListCallBack.listError();
            }
        });
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestGetJiangYuList(jiangYuRequestEntity).execute(new AppCallBack<String>() {
            @Override
            public void onSuccessOk(String s) {

            }

            @Override
            public void onSuccess(String s) {
                JiangYuBackBean jiangYuBackBean = GsonUtils.toBean(s, JiangYuBackBean.class);
                // Unlike the state-view variant, a list that is empty but not null still goes to
                // listCallBack. Only a null bean, null data or null list counts as an error.
                if (jiangYuBackBean==null||jiangYuBackBean.getData()==null||jiangYuBackBean.getData().getList()==null){
                    jiangYuListCallBack.listError();
                }else {
                    jiangYuListCallBack.listCallBack(jiangYuBackBean);
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                jiangYuListCallBack.listError();
            }
        });
    }
}
