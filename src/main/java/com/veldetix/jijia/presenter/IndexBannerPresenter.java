/*
 * Loads home-page banners and activities for the IndexFrgView given at construction. getHttpData
 * fetches the banner JSON, saves the raw string in SPUtils under the key "index_banner", then
 * renders it through UpdateBanner. UpdateBanner is public and accepts any JSON string.
 * getIndexPageActivity is a separate request that parses an IndexConfigBean. Each request reports
 * its failures through its own view method.
 */
package com.veldetix.jijia.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.IndexBannerBean;
import com.veldetix.jijia.entity.IndexConfigBean;
import com.veldetix.jijia.interfacejijia.IndexFrgView;
import com.zhouyou.http.exception.ApiException;

/**
 * 首页广告页Presenter
 */
public class IndexBannerPresenter extends BasePresenter {
    IndexFrgView indexFrgView;

    public IndexBannerPresenter(IndexFrgView indexFrgView) {
        this.indexFrgView = indexFrgView;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().requestIndexBanner().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The raw body is saved before parsing, so a body that parses to null still
                // replaces the stored copy.
                SPUtils.getInstance().put("index_banner",s);
                UpdateBanner(s);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Banner failures reach bannerError after the base error handling.
                indexFrgView.bannerError();
            }
        });
    }


    //更新首页广告页
    public void UpdateBanner(String s) {
        // Blank or whitespace-only strings are skipped entirely, and the view is not told.
        if (!StringUtils.isTrimEmpty(s)) {
            // Whatever toBean returns, including null, is passed to getBannerBean when the view
            // exists.
            IndexBannerBean indexBannerBean = GsonUtils.toBean(s, IndexBannerBean.class);
            if (indexFrgView != null) {
                indexFrgView.getBannerBean(indexBannerBean);
            }
        }

    }
    /**
     * 获取活动
     */
    public void getIndexPageActivity() {
        AppRepository.getInstance().requestSelectActivitys().execute(
                new AppCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        indexFrgView.IndexActivityError();
                    }

                    @Override
                    public void onSuccess(String o) {
                        super.onSuccess(o);
                        IndexConfigBean indexActivityBean = GsonUtils.toBean(o, IndexConfigBean.class);
                        // Each guard returns silently, so a null view, a null bean or null data
                        // all end with no call to the view.
                        if (indexFrgView == null) {
                            return;
                        }
                        if (indexActivityBean == null) {
                            return;
                        }
                        if (indexActivityBean.getData() != null) {
                            indexFrgView.IndexActivityCallBack(indexActivityBean);
                        }
                    }
                }
        );
    }
}
