/*
 * Fetches the home-page hot-theme list and passes it to the IndexFrgView given at construction.
 * getHttpData forwards the raw response to UpadateHotTheme, which is public and skips blank input.
 * Errors are left to AppCallBack's default handling.
 */
package com.veldetix.jijia.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.IndexHotThemeBean;
import com.veldetix.jijia.interfacejijia.IndexFrgView;

/**
 * 首页热选主题Presenter
 */
public class IndexHotThemePresenter extends BasePresenter {
    IndexFrgView indexFrgView;

    public IndexHotThemePresenter(IndexFrgView indexFrgView) {
        this.indexFrgView = indexFrgView;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().requestgetHomePageTheme().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                UpadateHotTheme(s);
            }

        });
    }

    /**
     * 更新热搜主题
     *
     * @param s
     */
    public void UpadateHotTheme(String s) {
        // Blank or whitespace-only input is ignored; any other string is parsed, and the result,
        // null or not, goes to getHotTheme.
        if (!StringUtils.isTrimEmpty(s)) {
            IndexHotThemeBean hotThemeBean = GsonUtils.toBean(s, IndexHotThemeBean.class);
            indexFrgView.getHotTheme(hotThemeBean);
        }
    }
}
