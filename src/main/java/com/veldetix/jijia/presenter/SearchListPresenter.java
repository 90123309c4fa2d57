/*
 * Calls requestGetSearchBuildingList as SearchCommunityPresenter does, but stands alone without
 * the base presenter. Both fields are public and set through chained setters, and onSearchList
 * sends whichever request bean is current.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.RequestSearchBuildingListBean;
import com.veldetix.jijia.entity.SearchCommunityBean;
import com.veldetix.jijia.interfacejijia.SearchCommunityView;

public class SearchListPresenter {
    public SearchCommunityView searchCommunityView;
    public RequestSearchBuildingListBean requestSearchBuildingListBean;

    public SearchListPresenter setSearchCommunityView(SearchCommunityView searchCommunityView) {
        this.searchCommunityView = searchCommunityView;
        return this;
    }

    public SearchListPresenter setRequestSearchBuildingListBean(RequestSearchBuildingListBean requestSearchBuildingListBean) {
        this.requestSearchBuildingListBean = requestSearchBuildingListBean;
        return this;
    }


    /**
     * The bean is read when the call starts, so a later setter call affects only the next search.
     */
    public void onSearchList() {

        AppRepository.getInstance().requestGetSearchBuildingList(requestSearchBuildingListBean)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);

                        SearchCommunityBean bean = GsonUtils.toBean(s, SearchCommunityBean.class);
                        // A null view drops the result, so setting the view to null before the
                        // response arrives detaches the caller without further action.
                        if (searchCommunityView != null) {
                            searchCommunityView.getSearchData(bean);
                        }
                    }
                });


    }
}
