/*
 * Loads the paged community list for RequestCommunityListBean and adds CommonUtil.XQhttpParams and
 * CityID as extra parameters on each request. getHttpData() is the first or refreshed load: it
 * chooses the empty, error or content state from the reply and reports page 1. getHttpData(Dialog)
 * loads further pages and handles network errors separately from other errors. The callback, city
 * id and refresh flag must be set before a load, because each is read when the request is built or
 * when the reply arrives.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CommunityListBaen;
import com.veldetix.jijia.entity.RequestCommunityListBean;
import com.veldetix.jijia.interfacejijia.CommunityListCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.zhouyou.http.exception.ApiException;

public class CommunityListPresenter extends BasePresenter {
    CommunityListCallBack communityListCallBack;
    StateManager stateManager;
    boolean isRefresh;

    public CommunityListPresenter(Object o) {
        stateManager = getStateManage(o);
    }

    public CommunityListPresenter setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    /**
     * Sent as the string form of the int, so an unset value is sent as "0".
     */
    private int cityId = 0;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setCommunityListCallBack(CommunityListCallBack communityListCallBack) {
        this.communityListCallBack = communityListCallBack;
    }

    public CommunityListPresenter setRequestCommunityListBean(RequestCommunityListBean requestCommunityListBean) {
        this.requestCommunityListBean = requestCommunityListBean;
        return this;
    }

    RequestCommunityListBean requestCommunityListBean = new RequestCommunityListBean();

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        // Captures the bean held at call time, so the page index reported on success still matches
        // this request if a new bean is set meanwhile. onCommonError reads the field instead.
        RequestCommunityListBean requestBean = requestCommunityListBean;
        AppRepository.getInstance().requestPostCommunityList(requestCommunityListBean).params(CommonUtil.XQhttpParams).params("CityID", cityId + "").execute(new AppCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                CommunityListBaen communityListBaen = GsonUtils.toBean(s, CommunityListBaen.class);
                if (communityListBaen == null || communityListBaen.getData() == null) {
                    communityListCallBack.listError();
                } else {
                    communityListCallBack.listCallBack(communityListBaen, requestBean.getPageIndex());
                }
            }

            @Override
            public void onNetworkError(ApiException e) {
                super.onNetworkError(e);
                communityListCallBack.listError();
                CommonUtil.SetToast();
                ToastUtils.showLong("网络异常");
            }

            @Override
            public void onCommonError(ApiException e) {
                super.onCommonError(e);
                communityListCallBack.listError();
                ToastUtils.showLong(e.getMessage());
                ShuntIndexUntils.PageDataType(requestCommunityListBean.getPageIndex(), 2);
            }
        });
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestPostCommunityList(requestCommunityListBean).params(CommonUtil.XQhttpParams).params("CityID", cityId + "").execute(new StateAppCallBack<String>(stateManager, isRefresh) {
            // Left empty because onSuccess below is overridden without calling super, so the base
            // class's onSuccess does not run for this request and all reply handling happens
            // there.
            @Override
            public void onSuccessOk(String s) {

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                communityListCallBack.listError();
            }

            @Override
            public void onSuccess(String s) {
                CommunityListBaen communityListBaen = GsonUtils.toBean(s, CommunityListBaen.class);
                if (communityListBaen == null) {
                    stateManager.showError();
                    return;
                }
                // With no data, the reply code picks the state. A code of 2000 shows empty, and
                // any other code shows error.
                if (communityListBaen.getData() == null) {
                    if (communityListBaen.getCode() != 2000) {
                        stateManager.showError();
                    } else {
                        stateManager.showEmpty();
                    }
                } else {
                    // When data is present but the build list is null or empty, the empty state
                    // shows. Otherwise content shows and page 1 is reported.
                    if (communityListBaen.getData().getBuildList() == null || communityListBaen.getData().getBuildList().size() <= 0) {
                        stateManager.showEmpty();
                    } else {
                        stateManager.showContent();
                        communityListCallBack.listCallBack(communityListBaen, 1);
                    }
                }
            }
        });
    }
}
