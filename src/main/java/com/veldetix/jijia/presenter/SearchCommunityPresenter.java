/*
 * Searches buildings with a RequestSearchBuildingListBean fixed at construction and hands the
 * parsed SearchCommunityBean to a SearchCommunityView. The view must be set before getHttpData,
 * because the success callback calls it without a check.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.RequestSearchBuildingListBean;
import com.veldetix.jijia.entity.SearchCommunityBean;
import com.veldetix.jijia.interfacejijia.SearchCommunityView;

public class SearchCommunityPresenter extends BasePresenter {

    RequestSearchBuildingListBean requestSearchBuildingListBean;
    SearchCommunityView searchCommunityView;

    public SearchCommunityView getSearchCommunityView() {
        return searchCommunityView;
    }

    public void setSearchCommunityView(SearchCommunityView searchCommunityView) {
        this.searchCommunityView = searchCommunityView;
    }

    /**
     * The bean is kept by reference, so changes the caller makes to it before getHttpData are
     * included in the request.
     */
    public SearchCommunityPresenter(RequestSearchBuildingListBean requestSearchBuildingListBean) {
        this.requestSearchBuildingListBean = requestSearchBuildingListBean;
    }

    @Override
    public void getHttpData(Dialog progressDialog) {
        super.getHttpData(progressDialog);
        // The dialog goes to the base method but not to this AppCallBack, and only success is
        // handled, so the view hears nothing when the request fails.
        AppRepository.getInstance().requestGetSearchBuildingList(requestSearchBuildingListBean).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                SearchCommunityBean bean = GsonUtils.toBean(s, SearchCommunityBean.class);
                searchCommunityView.getSearchData(bean);
            }
        });
    }
}
