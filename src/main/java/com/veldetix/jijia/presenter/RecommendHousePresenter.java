/*
 * Fetches the recommended-house list for the index screen and passes it to an IndexFrgView. The
 * view must be set through setIndexFrgView before getHttpData runs, because both callbacks call it
 * directly. The raw response text is stored in SPUtils under "index_recommend_house" before any
 * parsing, so even a blank or unparsable body replaces the stored copy.
 */
package com.veldetix.jijia.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.RecommendHouseBean;
import com.veldetix.jijia.interfacejijia.IndexFrgView;
import com.zhouyou.http.exception.ApiException;

public class RecommendHousePresenter extends BasePresenter {

    IndexFrgView indexFrgView;

    /**
     * Returns this so the view can be attached in the same expression that creates the presenter.
     */
    public RecommendHousePresenter setIndexFrgView(IndexFrgView indexFrgView) {
        this.indexFrgView = indexFrgView;
        return this;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().requestSelectRecommendHouse().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                SPUtils.getInstance().put("index_recommend_house", s);
                // A blank body ends here without any view callback, neither success nor error.
                if (!StringUtils.isTrimEmpty(s)) {
                    RecommendHouseBean recommendHouseBean = GsonUtils.toBean(s, RecommendHouseBean.class);
                    // A failed parse and a bean with null data both go to RecommendHouseError, so
                    // the view has a single error path for all three failure cases.
                    if (recommendHouseBean != null) {
                        if (recommendHouseBean.getData() != null) {
                            indexFrgView.getRecommendHouse(recommendHouseBean);
                        } else {
                            indexFrgView.RecommendHouseError();
                        }
                    } else {
                        indexFrgView.RecommendHouseError();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                indexFrgView.RecommendHouseError();
            }
        });
    }
}
