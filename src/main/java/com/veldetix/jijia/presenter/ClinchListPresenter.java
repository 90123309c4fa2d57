/*
 * Loads a paged list for RequestClinchListBean and passes the parsed ClinchListBean to a
 * ParameterCallBack. getHttpData() is the first or refreshed load: it drives the StateManager
 * built from the constructor argument and reports page 1. getHttpData(Dialog) loads further pages
 * without touching the state view and reports the request bean's page index. Both paths call
 * clinchListError when the request fails, so the callback must be set before any load.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ClinchListBean;
import com.veldetix.jijia.entity.RequestClinchListBean;
import com.veldetix.jijia.interfacejijia.ParameterCallBack;
import com.zhouyou.http.exception.ApiException;

public class ClinchListPresenter extends BasePresenter {
    private ParameterCallBack parameterCallBack;
    private StateManager stateManager;
    /**
     * Passed to StateAppCallBack when getHttpData() builds it, so it must be set before that call.
     */
    boolean isRefresh;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public ClinchListPresenter(Object o) {
        stateManager = getStateManage(o);
    }

    public ClinchListPresenter setRequestClinchListBean(RequestClinchListBean requestClinchListBean) {
        this.requestClinchListBean = requestClinchListBean;
        return this;
    }

    /**
     * Defaults to a new bean. The load-more path reads its page index when the reply arrives, not
     * when the request is sent.
     */
    RequestClinchListBean requestClinchListBean = new RequestClinchListBean();

    public ClinchListPresenter setParameterCallBack(ParameterCallBack parameterCallBack) {
        this.parameterCallBack = parameterCallBack;
        return this;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestPostClinchList(requestClinchListBean).execute(new StateAppCallBack<String>(stateManager, isRefresh) {
            @Override
            public void onSuccessOk(String s) {
                ClinchListBean clinchListBean = GsonUtils.toBean(s, ClinchListBean.class);
                // A null body, a null list or a list of size zero or less shows the empty state,
                // and no callback is made.
                if (clinchListBean == null || clinchListBean.getData() == null || clinchListBean.getData().size() <= 0) {
                    stateManager.showEmpty();
                } else {
                    stateManager.showContent();
                    parameterCallBack.clinchListCallBack(clinchListBean, 1);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Base error handling runs before the callback is told of the failure.
                super.onError(e);
                parameterCallBack.clinchListError();
            }
        });
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestPostClinchList(requestClinchListBean).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ClinchListBean clinchListBean = GsonUtils.toBean(s, ClinchListBean.class);
                // An empty list is passed on here rather than treated as an error. Only a null
                // body or a null list calls clinchListError.
                if (clinchListBean == null || clinchListBean.getData() == null) {
                    parameterCallBack.clinchListError();
                } else {
                    parameterCallBack.clinchListCallBack(clinchListBean, requestClinchListBean.getPageIndex());

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                parameterCallBack.clinchListError();

            }
        });
    }
}
