/*
 * Loads the app navigation menu for the home screen view, either from the server or from a cached
 * copy. getHttpData stores each raw reply string in SPUtils under the key index_select_app_navmenu
 * before parsing it. getCacheData reads that same key, so the cache holds the last reply received,
 * whether or not it parsed. Both paths call navMenuCallBack for a bean with data and navMenuError
 * otherwise. indexFrgView must be set first, since it is used without a null check.
 */
package com.veldetix.jijia.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.NavMenuBackBean;
import com.veldetix.jijia.interfacejijia.IndexFrgView;
import com.zhouyou.http.exception.ApiException;

/**
 * 查询APP导航菜单
 */
public class SelectAppNavMenuPresenter extends BasePresenter {

    private IndexFrgView indexFrgView;

    public  SelectAppNavMenuPresenter setIndexFrgView(IndexFrgView indexFrgView) {
        this.indexFrgView = indexFrgView;
        return this;
    }

    @Override
    public void getHttpData() {

        AppRepository.getInstance()
                .RequestSelectAppNavMenu()
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);

                        // The reply is cached before it is checked, so a later getCacheData also
                        // sees a reply with no data, and then it reports an error.
                        SPUtils.getInstance().put("index_select_app_navmenu",response);
                        NavMenuBackBean navMenuBackBean = GsonUtils.toBean(response, NavMenuBackBean.class);

                        if (navMenuBackBean==null || navMenuBackBean.getData() == null){
                            indexFrgView.navMenuError();
                        }else {
                            indexFrgView.navMenuCallBack(navMenuBackBean);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        indexFrgView.navMenuError();
                    }
                });
    }

    public void getCacheData(){

        String string = SPUtils.getInstance().getString("index_select_app_navmenu");
        // A missing or empty cached string reports the error without any parsing.
        if (!StringUtils.isEmpty(string)){
            NavMenuBackBean navMenuBackBean = GsonUtils.toBean(string, NavMenuBackBean.class);
            if (navMenuBackBean == null || navMenuBackBean.getData() == null){
                indexFrgView.navMenuError();
            }else {
                indexFrgView.navMenuCallBack(navMenuBackBean);
            }
        }else {
            indexFrgView.navMenuError();
        }
    }
}
