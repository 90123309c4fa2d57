/*
 * Fetches the selectable city list for the home page and passes it to the IndexFrgView supplied at
 * construction. getHttpData parses the response into an IndexCityBean and calls getCityList only
 * when both the bean and its data are non-null. Errors land in an empty onError override, so a
 * failed request leaves the view untouched.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.IndexCityBean;
import com.veldetix.jijia.interfacejijia.IndexFrgView;
import com.zhouyou.http.exception.ApiException;

/**
 * 首页获取城市选择数据Presenter
 */
public class IndexSelectCitysPresenter extends BasePresenter {
    IndexFrgView indexFrgView;

    public IndexSelectCitysPresenter(IndexFrgView indexFrgView) {
        this.indexFrgView = indexFrgView;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().requestgetSelectCitys().execute(
                new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        IndexCityBean indexCityBean = GsonUtils.toBean(data, IndexCityBean.class);
                        // A null bean returns early, and a bean whose data is null falls through
                        // without a call, so only complete results reach the view.
                        if (indexCityBean == null) {
                            return;
                        }
                        if (indexCityBean.getData() != null) {
                            // The view is used without a null check, so it must be non-null when
                            // the response arrives.
                            indexFrgView.getCityList(indexCityBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }

        );
    }
}
