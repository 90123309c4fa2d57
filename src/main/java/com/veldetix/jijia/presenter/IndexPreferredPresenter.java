/*
 * Loads preferred houses for the home page, filtered by a houseType that defaults to 0 and can be
 * changed through a chained setter. getHttpData and getSelectData call the same repository method
 * with the same houseType. They store the raw response under different SPUtils keys and deliver it
 * to different view methods. getHttpData reports a null bean, null data or an ApiException through
 * IndexPreferredError, while getSelectData delivers only complete results and stays silent
 * otherwise.
 */
package com.veldetix.jijia.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.IndexPreferredBean;
import com.veldetix.jijia.interfacejijia.IndexFrgView;
import com.zhouyou.http.exception.ApiException;

/**
 * 首页优选房源
 */
public class IndexPreferredPresenter extends BasePresenter {
    IndexFrgView indexFrgView;
    /**
     * Sent to the repository as it is; 0 is used when setHouseType is never called.
     */
    int houseType = 0;

    public IndexPreferredPresenter(IndexFrgView indexFrgView) {
        this.indexFrgView = indexFrgView;
    }

    public IndexPreferredPresenter setHouseType(int houseType) {
        this.houseType = houseType;
        return this;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().requestSelectOptimizationHouse(houseType).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The raw body is stored even when it is blank or parses to null, overwriting the
                // previous copy under "index_goodhouse".
                SPUtils.getInstance().put("index_goodhouse",s);
                // A blank body skips both delivery and IndexPreferredError, so the view hears
                // nothing.
                if (!StringUtils.isTrimEmpty(s)) {
                    IndexPreferredBean indexPreferredBean = GsonUtils.toBean(s, IndexPreferredBean.class);
                    if (indexPreferredBean != null) {
                        if (indexPreferredBean.getData() != null) {
                            indexFrgView.getPreferredHouse(indexPreferredBean);
                        }else {
                            indexFrgView.IndexPreferredError();
                        }
                    }else {
                        indexFrgView.IndexPreferredError();
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
               // The view is called without a null check, so indexFrgView must stay non-null while
               // the request runs.
               indexFrgView.IndexPreferredError();

            }
        });
    }


    /**
     * 获取精选房源数据
     */
    public void getSelectData() {
        AppRepository.getInstance().requestSelectOptimizationHouse(houseType).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // This key differs from the one in getHttpData, so the two stored responses do not
                // overwrite each other.
                SPUtils.getInstance().put("index_selectgoodhouse",s);
                // No branch here leads to IndexPreferredError; only a non-null bean with non-null
                // data reaches getPreferredSelectHouse.
                if (!StringUtils.isTrimEmpty(s)) {
                    IndexPreferredBean indexPreferredBean = GsonUtils.toBean(s, IndexPreferredBean.class);
                    if (indexPreferredBean != null) {
                        if (indexPreferredBean.getData() != null) {
                            indexFrgView.getPreferredSelectHouse(indexPreferredBean);
                        }
                    }

                }
            }
        });
    }
}
